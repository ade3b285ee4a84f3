/*
 * Shows the TSA notice text from TsaNoticeViewModel under a white navigation bar with a back
 * arrow. It reports the screen to analytics as part of booking or check-in, depending on which
 * flow opened it.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ui.ActivityUtils;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.viewModel.TsaNoticeViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NavigationScrollBaseBinding;

import java.util.ArrayList;
import java.util.List;

import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class FrmOlciTsaNoticeActivity extends TLPlatformActivity {

    private NavigationScrollBaseBinding mBinding;
    private TsaNoticeViewModel viewModel;

    private CXNavigationBar mCxNavigationBar;

    @Override
    public ProductType getProductType() {
        return ProductType.IBE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_frm_olci_tsa_notice);
        viewModel = new TsaNoticeViewModel();

        setupHeader2(viewModel.formHeader);
        showTsaNoticeContent(viewModel.tsaNoticeContent);
    }

    @Override
    public TrackingInfo getPageTrackingInfo() {
        // The openBy extra picks the tracking context: IBE and OLCI each get their own screen
        // name. Any other product type, or a missing extra, gives null.
        if (getIntent() != null && getIntent().getSerializableExtra("openBy") != null) {
            ProductType mProductType = (ProductType) getIntent().getSerializableExtra("openBy");
            if (mProductType != null) {
                switch (mProductType) {

                    case IBE:
                        return new TrackingInfo("Booking", "frmIbeTsaNotice", "TSA notice");
                    case OLCI:
                        return new TrackingInfo("Check in", "frmOlciTsaNotice", "TSA notice");
                    default:
                        return null;
                }
            }
        }
        return null;
    }


    public final void showTsaNoticeContent(final String content) {
        // The movement method lets links in the formatted notice text respond to taps.
        mBinding.tvContentDetail.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlHyperlinkHandler formatter = new HtmlHyperlinkHandler(mBinding.tvContentDetail, content).setOpenUrlWithOption(0);
        formatter.render();
    }

    public final void setupHeader2(String title) {
        // Dark status bar icons on a white status bar, matching the white header.
        ActivityUtils.setLightStatusBar(this, true);
        ActivityUtils.setStatusBarColor(this, R.color.cx_color_white);

        mCxNavigationBar = mBinding.header;
        mCxNavigationBar.setTitleText(mCxNavigationBar, LocalizedStrings.get("ibe.frmIbeTsaNotice.formHeader"));
        List<CXNavigationBarItem> leftItems = new ArrayList<>();
        CXNavigationBarItem backItem = new CXNavigationBarItem(this, false,
                R.drawable.ic_arrow_left_black, null);
        // The back arrow goes through the back-pressed dispatcher, so registered back callbacks
        // can intercept it; otherwise the activity's default back handling applies.
        backItem.setOnClickListener(this::onBackClicked7);
        leftItems.add(backItem);
        mCxNavigationBar.setLeftItemsGroup(leftItems);
    }

    public final void onBackClicked7(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

}
