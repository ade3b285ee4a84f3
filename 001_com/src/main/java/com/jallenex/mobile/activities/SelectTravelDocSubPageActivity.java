/*
 * A picker that lists the stored travel-companion profiles sent in the launching Intent. The user
 * chooses one in TravelCompanionAdapter and taps the Done CTA. That returns RESULT_OK with the
 * adapter's selected index under "travel_doc_selection_index" and finishes. The nav-bar back
 * finishes without setting a result, so the caller gets the default cancelled result.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.mobile.adapters.TravelCompanionAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.ixtafen.cxmobile.databinding.HeaderRecyclerBinding;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class SelectTravelDocSubPageActivity extends BaseActivity {
    private HeaderRecyclerBinding binding;
    private TravelCompanionAdapter mAdapter;
    /**
     * Read from the "travel_doc_sub_page_selected_model" extra and handed straight to the adapter.
     */
    private ArrayList<TravelCompanionProfile> dataList;

    private void setupViewModel() {
        // The listener given to the CTA view model; onItemClick returns the adapter's currently
        // selected index rather than the position argument.
        ActionButtonViewModel viewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                int selectedIndex = mAdapter.getSelectedIndex();
                Intent data = new Intent();
                data.putExtra("travel_doc_selection_index",
                        selectedIndex);
                SelectTravelDocSubPageActivity.this.setResult(RESULT_OK, data);
                SelectTravelDocSubPageActivity.this.finish();
            }
        }, LocalizationLookup.getLocalizedLabel("common.done"));

        // The CTA is shown and enabled from the start, with its more button off.
        viewModel.isMoreBtnEnable.set(false);
        viewModel.isVisible.set(true);
        viewModel.isEnabled.set(true);
        binding.setCtaModel(viewModel);
    }

    private void setupStatusBar() {
        View pageNavBar = findViewById(R.id.page_nav_bar);
        if (pageNavBar != null) {
            statusBar = new StatusBar(pageNavBar);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectStoredTravelDocumentHeader"));
        // Back finishes without setResult, so the caller sees RESULT_CANCELED.
        statusBar.setOnBackListener(v -> SelectTravelDocSubPageActivity.this.finish());
    }

    private void initContent() {
        // The header and CTA are always set up; the list gets an adapter only when the profile
        // extra is present.
        setupStatusBar();
        setupViewModel();
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("travel_doc_sub_page_selected_model")) {
            dataList =
                    (ArrayList<TravelCompanionProfile>) intent.getSerializableExtra("travel_doc_sub_page_selected_model");
            mAdapter = new TravelCompanionAdapter(dataList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initContent, which sets its CTA model and recycler view.
        binding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_select_travel_doc_sub_page);
        initContent();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("General",
                "frmDataSelector",
                "Data Selector");
    }
}
