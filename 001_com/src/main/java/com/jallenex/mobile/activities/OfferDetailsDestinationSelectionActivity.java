/*
 * Lets the user pick one destination from a list passed in the intent and returns it to the
 * caller. The list arrives under "offerFaresDestinationList" and the promotion code under
 * "promotionCode"; both go to OfferDetailDestinationAdapter, which holds the selection. The Done
 * button starts disabled and is re-enabled from the adapter's selection callback. When pressed, it
 * sets a RESULT_OK intent carrying the selected view model under "offerFareDestination" and
 * finishes.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.OfferDetailDestinationAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.databinding.DestinationListBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class OfferDetailsDestinationSelectionActivity extends BaseActivity {

    DestinationListBinding mBinding;
    /**
     * Drives the Done button bound into the layout; its enabled flag follows the adapter's
     * selection callback.
     */
    protected ActionButtonViewModel ctaButtonViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setupDestinationList, which reads the header and list views through this
        // binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details_destination_selection);
        setupDestinationList();
    }

    public void setupDestinationList() {
        // Raw, unchecked cast of the serialized extra; the list is handed to the adapter as is.
        ArrayList offerFaresDestinationList = (ArrayList) getIntent().getSerializableExtra("offerFaresDestinationList");
        String promotionalOfferCode = getIntent().getStringExtra("promotionCode");
        statusBar = new StatusBar(mBinding.header);
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("offers.frmOffersSelectAirport.formHeaderDestination"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter gets this activity as its third argument, along with the list and the
        // promotion code.
        OfferDetailDestinationAdapter adapter = new OfferDetailDestinationAdapter(offerFaresDestinationList, promotionalOfferCode,this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvDestinationList.setLayoutManager(layoutManager);
        mBinding.rvDestinationList.setAdapter(adapter);
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                //cta click
                Intent intent = new Intent();
                // The result carries the adapter's whole selected view model rather than a code,
                // which is why that model type has to fit an Intent extra.
                intent.putExtra("offerFareDestination", adapter.getSelectedViewModel());
                setResult(RESULT_OK, intent);
                finish();
            }
        }, LocalizationLookup.getLocalizedLabel("common.done"));
        // Disabled until the adapter reports a selection change.
        ctaButtonViewModel.isEnabled.set(false);
        adapter.selectedOfferDetailDestinationViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Set from whether the callback's sender, the adapter's selection property, is
                // non-null.
                ctaButtonViewModel.isEnabled.set(sender != null);
            }
        });

        mBinding.setCtaModel(ctaButtonViewModel);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Offer", "frmOffersSelectAirport", "Offer Select Origin or Destination");
    }
}
