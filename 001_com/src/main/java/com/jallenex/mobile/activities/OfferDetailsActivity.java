/*
 * Shows the details of one promotional offer, passed in the launching intent under "offerItem",
 * and prepares a featured-offers booking from it. initActivity builds the OfferDetailViewModel and
 * binds the layout. It then wires the header, the highlights toggle, the terms link, the
 * departure-period list and a scroll-on-destination callback, and finally clears the shared
 * NdcDataManager cache. refreshFormState keeps the call-to-action disabled for a promotional offer
 * with no destination, and it runs again after dates come back in an activity result. Several
 * public methods only show or hide the loading dialog.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.DeparturePeriodAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel;
import com.jallenex.mobile.ui.StatusBarUtil;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.viewModel.OfferDetailViewModel;
import com.ixtafen.cxmobile.databinding.OfferDetailBinding;

import java.util.ArrayList;
import java.util.List;
import com.ixtafen.cxmobile.R;

/**
 * Booking screen for a single offer; the view model lives in the inherited activityViewModel field
 * and is cast to OfferDetailViewModel wherever its offer-specific fields are needed.
 */
public class OfferDetailsActivity extends BookingPanelActivity {

    public static final String TAG = OfferDetailsActivity.class.getName();
    private Context mContext;
    private OfferDetailBinding mBinding;
    /**
     * Offer read from the intent; setupDeferredPrefill reads its image path and terms text and
     * hands it whole to the departure-period adapter, so it must be set before that runs.
     */
    private BFFOfferCardOfferItemModel bffOfferCardOfferItemModel;
    /**
     * Mirrors whether the highlights section is expanded; starts collapsed and is flipped by each
     * tap on the highlights container.
     */
    private boolean showHighlights = false;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        // The caller must put a serialized BFFOfferCardOfferItemModel under "offerItem", since the
        // view model and every later setup step read it.
        bffOfferCardOfferItemModel = (BFFOfferCardOfferItemModel) getIntent().getSerializableExtra("offerItem");
        activityViewModel = new OfferDetailViewModel(this, bffOfferCardOfferItemModel);
        // The form's state is computed once the view model is held here (refreshFormState reads it).
        refreshFormState();
        // The binding has to exist before setupDeferredPrefill, which reaches every view through
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details);
        mContext = this;
        initBaseViews();
        setupDeferredPrefill();
        // Runs last so the shared NdcDataManager singleton starts with no cached data from an
        // earlier flow and is tagged as a featured-offers flow.
        resetNdcBookingFlow();
    }

    private void resetNdcBookingFlow() {
        NdcDataManager.INSTANCE.cleanAllCachedData();
        NdcDataManager.INSTANCE.setNdcFlowType(NdcDataManager.NdcFlowType.FEATURED_OFFERS);
    }

    private void setupDeferredPrefill() {
        // Binds the view model so layout expressions, such as the highlights visibility, observe
        // its fields.
        mBinding.setActivityViewModel((OfferDetailViewModel) activityViewModel);
        StatusBarUtil.setContentFitsSystemWindows(this, true);
        ActivityUtils.setStatusBarColor2(this, R.color.passenger_detail_status_bar);
        CXNavigationBar header = mBinding.header;
        header.setTitleText(header, LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.formHeader"));
        List<CXNavigationBarItem> leftMenuItemList = new ArrayList<>();
        // Left-side back arrow that triggers the normal back behaviour.
        CXNavigationBarItem backBtn = new CXNavigationBarItem(this, false, R.drawable.arrow_left_dark, null);
        backBtn.setOnClickListener(view -> onBackPressed());
        leftMenuItemList.add(backBtn);
        header.setLeftItemsGroup(leftMenuItemList);
        // Lets links inside the highlights text respond to taps.
        mBinding.tvHighlights.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.llHighlightsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap turns false into true, so the view model's showHighlights
                // becomes VISIBLE and the arrow points up; the next tap reverses both.
                showHighlights = !showHighlights;
                mBinding.getActivityViewModel().showHighlights.set(showHighlights ? View.VISIBLE : View.GONE);
                mBinding.ivExpandCollapseHighlights.setImageResource(showHighlights ? R.drawable.general_arrow_up : R.drawable.general_arrow_down);
            }
        });
        // Parses the offer's image path as a URI and loads it into the destination image view.
        mBinding.ivDestination.setImageURI(Uri.parse(bffOfferCardOfferItemModel.getImagePath()));
        mBinding.rlTermsAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(mContext, OfferDetailsTncActivity.class);
                // Hands the raw terms text under "tncContent", the key OfferDetailsTncActivity
                // reads and renders as HTML.
                newIntent.putExtra("tncContent", bffOfferCardOfferItemModel.getOfferTermsAndConditions());
                startActivity(newIntent);
            }
        });
        // Departure periods come straight from the offer model and are laid out vertically, not
        // reversed.
        DeparturePeriodAdapter adapter = new DeparturePeriodAdapter(bffOfferCardOfferItemModel);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvDeparturePeriod.setLayoutManager(layoutManager);
        mBinding.rvDeparturePeriod.setAdapter(adapter);

        ((OfferDetailViewModel) activityViewModel).selectedOfferDetailDestinationViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Whenever the chosen destination changes, the scroll view jumps so the bottom
                // edge of the terms row sits at the top of the visible area.
                mBinding.scrollview.scrollTo(0, mBinding.rlTermsAndCondition.getBottom());
            }
        });
    }

    @Override
    public void refreshFormState() {
        // Runs first so the override below has the last word on ctaButtonEnable.
        super.refreshFormState();
        //Disable CTA Button when promotional offers is 'Yes' AND 'Destination:' field is missing
        OfferDetailViewModel viewModel = (OfferDetailViewModel) this.activityViewModel;
        // Only ever clears the flag; when the offer is not promotional or a destination is set,
        // whatever value super left stands.
        if (viewModel.isPromotionalOffer.get() && viewModel.selectedOfferDetailDestinationViewModel.get() == null) {
            viewModel.ctaButtonEnable.set(false);
        }
    }

    public void initTabLayout() {
        hideLoadingDialog();
    }

    public void loadAirportList() {
        // The promotion offer's answer has come: its loading dialog goes.
        dismissLoadingDialog();
    }

    public void openDepartingSearchResults() {
        // Shows the loading dialog with empty title and message strings.
        showLoadingDialog("", "");
    }

    public void handleTokenRefresh() {
        // The promotion offer is being fetched: the loading dialog shows until its answer.
        showLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; any other result code is ignored and no form
        // refresh happens.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Request code 14 returns departing and returning date strings as result
                    // extras, which are passed to the view model's setDates.
                    case 14:
                        activityViewModel.setDates(data.getStringExtra("departing_date"),
                                data.getStringExtra("returning_date"));
                        break;
                }
                // Runs for every successful result, whatever the request code, so the
                // call-to-action rule is reapplied after new dates.
                refreshFormState();
                break;
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Builds a new tracking model on each call from this screen's page name, form id and
        // description.
        return new PageViewTrackingModel("Offer Detail", "frmOffersDetail", "Offers detail page");
    }

    @Override
    public OfferDetailViewModel getActivityViewModel() {
        // Callers get the typed view model without casting it themselves.
        return (OfferDetailViewModel) activityViewModel;
    }
}
