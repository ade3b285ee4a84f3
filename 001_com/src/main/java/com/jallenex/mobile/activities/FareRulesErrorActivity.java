/*
 * Sets up a fixed error screen with no logic beyond onCreate. It inflates the layout through data
 * binding, colours the status bar, and fills the binding's navigation bar with a localized title
 * and one back item.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FareRulesErrorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by ActivityUtils.openFareRules when there are no fare rules to list: the binding shows the
 * error title and message under a navigation bar with a back item.
 */
public class FareRulesErrorActivity extends BaseActivity {

    private FareRulesErrorBinding mBinding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fare_rules_error);
        // The colour is passed as a resource id for the helper to apply to this activity's window.
        ActivityUtils.setStatusBarColor2(this, (R.color.color_197e80));

        CXNavigationBar navigationBar = mBinding.statusBar;
        // The title is looked up by its key each time the screen is created.
        navigationBar.setTitleText(navigationBar, LocalizationLookup.getLocalizedLabel("payment.frmPaymentFareRules.formHeader"));
        List<CXNavigationBarItem> navigationBarItemList = new ArrayList<>();
        final CXNavigationBarItem backButton = new CXNavigationBarItem(this, false,
                R.drawable.ic_back_button_android, null);
        // The back item goes through onBackPressed, so tapping it and pressing the system back
        // take the same path.
        backButton.setOnClickListener(navigationBarItem -> onBackPressed());
        navigationBarItemList.add(backButton);
        // The list holds just the one back item, placed in the bar's left group.
        navigationBar.setLeftItemsGroup(navigationBarItemList);
    }
}
