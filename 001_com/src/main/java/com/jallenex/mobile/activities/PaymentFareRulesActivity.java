/*
 * Shows the fare rules held in NdcDataManager as a vertical list under a navigation bar with a
 * localized title and a back button. onCreate inflates the layout, builds FareRulesViewModel,
 * loads the stored rules into it and binds it, then attaches the view model's adapter to the
 * RecyclerView. getPageViewTrackingModel supplies the labels for page-view tracking.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.payment.FareRulesViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ActivityFareRulesBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentFareRulesActivity extends BaseActivity {

    public static final String TAG = PaymentFareRulesActivity.class.getSimpleName();
    private ActivityFareRulesBinding mBinding;
    private FareRulesViewModel viewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding's views, such as statusBar and fareRulesRecyclerView, are only usable after
        // this call has set the content view, so it must come before the lines that use them.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fare_rules_page);
        ActivityUtils.setStatusBarColor2(this, (R.color.color_197e80));

        CXNavigationBar navigationBar = mBinding.statusBar;
        navigationBar.setTitleText(navigationBar, LocalizationLookup.getLocalizedLabel("payment.frmPaymentFareRules.formHeader"));

        // Set Back Button Item
        List navigationBarItemList = new ArrayList<>();
        // Builds a left-side item that calls onBackPressed when tapped, so the arrow closes the
        // screen the same way as the system back key.
        final CXNavigationBarItem backButton = new CXNavigationBarItem(this, false,
                R.drawable.ic_back_button_android, null);
        backButton.setOnClickListener(navigationBarItem -> onBackPressed());
        navigationBarItemList.add(backButton);
        navigationBar.setLeftItemsGroup(navigationBarItemList);

        final ActivityHelperImpl activityHelper = new ActivityHelperImpl(this);
        viewModel = new FareRulesViewModel(activityHelper);
        // The rules come from the shared NdcDataManager singleton rather than from the Intent, so
        // this screen shows whatever an earlier booking step stored there.
        viewModel.loadFareRules(NdcDataManager.INSTANCE.getLongFareRules());
        mBinding.setViewModel(viewModel);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A RecyclerView without a layout manager lays out no items, so it is set before the
        // adapter is attached.
        mBinding.fareRulesRecyclerView.setLayoutManager(layoutManager);
        mBinding.fareRulesRecyclerView.setAdapter(viewModel.getAdapter());
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Category, page name and title used when this screen's view is tracked.
        return new PageViewTrackingModel("Booking", "frmPaymentFareRules", "Fare rules");
    }
}
