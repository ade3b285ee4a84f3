/*
 * Lets the user pick an origin from a list passed under "offerFaresOriginList" and returns its
 * city code to the caller. The list goes to OfferDetailOriginAdapter, which holds the selection,
 * and the header gets a title and a back button. The Done button is enabled from the start. When
 * pressed, it sets a RESULT_OK intent with the selected origin's cityCode under "offerFareOrigin"
 * and finishes.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.OfferDetailOriginAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.databinding.OriginListBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class OfferDetailsOriginSelectionActivity extends BaseActivity {

    OriginListBinding mBinding;
    /**
     * Done button model, bound into the layout by setCtaModel.
     */
    protected ActionButtonViewModel ctaButtonViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated before setupOriginList, which reads the header and list through this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details_origin_selection);
        setupOriginList();
    }

    public void onClick(View view) {
    }

    public void setupOriginList() {
        // Unchecked cast of the serialized list, which is given to the adapter unchanged.
        ArrayList offerFaresOriginList = (ArrayList) getIntent().getSerializableExtra("offerFaresOriginList");
        statusBar = new StatusBar(mBinding.header);
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("offers.frmOffersSelectAirport.formHeaderOrigin"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        OfferDetailOriginAdapter adapter = new OfferDetailOriginAdapter(offerFaresOriginList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvOriginList.setLayoutManager(layoutManager);
        mBinding.rvOriginList.setAdapter(adapter);
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                //cta click
                Intent intent = new Intent();
                // Only the city code string goes back, unlike the destination picker, which
                // returns the whole model; reading cityCode needs a non-null selection from the
                // adapter.
                intent.putExtra("offerFareOrigin", adapter.getSelectedViewModel().cityCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, LocalizationLookup.getLocalizedLabel("common.done"));
        // Enabled at once; nothing here ties it to the adapter's selection.
        ctaButtonViewModel.isEnabled.set(true);

        mBinding.setCtaModel(ctaButtonViewModel);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Uses the same page name and form id as the destination picker, so both pickers are
        // tracked as one page.
        return new PageViewTrackingModel("Offer", "frmOffersSelectAirport", "Offer Select Origin or Destination");
    }
}
