/*
 * Shows the fare rules of one promotion-offer fare, passed under "fareDetailItemModel", by handing
 * that model to the layout's data binding. onCreate inflates the layout first so that
 * setupFareRules can find the header view, set it up with a title and back button, and bind the
 * model.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.ixtafen.cxmobile.databinding.FareRulesBinding;
import com.ixtafen.cxmobile.R;

public class OfferDetailsFareRulesActivity extends BaseActivity {

    private static final String TAG = OfferDetailsFareRulesActivity.class.getName();
    /**
     * Status bar for the header found by id; stays null if the layout has no fareRulesHeader view.
     */
    private StatusBar statusBar;
    private FareRulesBinding mBinding;
    private BFFPromotionOfferFareDetailItemModel fareDetailItemModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details_fare_rules);
        // Read after the layout is set and before setupFareRules, which binds it.
        fareDetailItemModel = (BFFPromotionOfferFareDetailItemModel) getIntent().getSerializableExtra("fareDetailItemModel");
        setupFareRules();
    }

    private void setupFareRules() {
        View statusBarView = findViewById(R.id.fareRulesHeader);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        // Hides the notification area as well as the navigation panel, leaving only the title and
        // the back arrow.
        statusBar.setRlNotificationVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.fareRules"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back here closes the screen directly with finish().
                finish();
            }
        });
        mBinding.setFareModel(fareDetailItemModel);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Offer", "frmOffersFareRules", "Offer Fare Rules");
    }

}
