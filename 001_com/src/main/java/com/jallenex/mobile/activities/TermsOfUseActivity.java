/*
 * Shows the terms of use as a list built from a TermsOfUseViewModel. onCreate wraps a TermsAdapter
 * of term titles and details in a GenericListAdapter and sets the status bar title from the view
 * model's header. It adds a header row that renders the form description as HTML with links, then
 * binds the view model to the layout.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.GenericListAdapter;
import com.jallenex.mobile.adapters.TermsAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.TermsOfUseViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.HeaderBinding2;
import com.ixtafen.cxmobile.databinding.TermsOfUseBinding;

public class TermsOfUseActivity extends BaseActivity {
    private StatusBar statusBar;
    private TermsOfUseBinding mBinding;
    private TermsOfUseViewModel viewModel;
    private GenericListAdapter<TermsAdapter> mAdapter;

    /**
     * The header layout is inflated with no parent and is not attached, because the adapter places
     * it in the list. The adapter must exist before this runs.
     */
    private void addFormDescription(TermsOfUseViewModel viewModel) {
        HeaderBinding2 headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_terms_of_ues_header, null, false);
        new HtmlHyperlinkHandler(headerBinding.ctvHeader, viewModel.formDescription).render();
        mAdapter.addHeaderView(headerBinding.getRoot());
    }

    private void setupStatusBar(String formHeader) {
        View bannerView = findViewById(R.id.status_bar);
        if (bannerView != null) {
            statusBar = new StatusBar(bannerView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setRlNotificationVisible(false);
        statusBar.setTitle(formHeader);
        // The back button on the status bar just finishes the activity.
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_terms_of_use);
        viewModel = new TermsOfUseViewModel();
        // The adapter must be built before addFormDescription, which adds its header view to
        // mAdapter.
        TermsAdapter termsAdapter = new TermsAdapter(this, viewModel.selectorTermsTitleList, viewModel.selectorTermsDetailList);
        mAdapter = new GenericListAdapter<>(termsAdapter);
        setupStatusBar(viewModel.formHeader);
        addFormDescription(viewModel);
        mBinding.setViewModel(viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.termsOfUseRecyclerView.setLayoutManager(layoutManager);
        mBinding.termsOfUseRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Setting", "frmTermsOfUse", "Terms of use");
    }
}
