/*
 * Lets the user pick a country and language from an expandable list. LanguageSelectorViewModel
 * supplies the adapter and is bound to the layout, while the activity keeps every group expanded,
 * restores the previous selection, and wires the search-clear icon. A first-installation flag from
 * the extras is passed to the view model, together with a callback that closes this screen.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.adapters.LocaleExpandableListAdapter;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.LanguageSelectorViewModel;
import com.ixtafen.cxmobile.databinding.CountrySelectBinding;
import com.ixtafen.cxmobile.R;

public class LocaleSelectionListActivity extends BaseActivity
{
    private CountrySelectBinding mBinding;

    private LocaleExpandableListAdapter mAdapter;
    private LanguageSelectorViewModel viewModel;

    private void setupSearchClear(){
        mBinding.ivCancelSearch.setOnClickListener(v -> {
            // An already empty search field is left untouched.
            if (!TextUtils.isEmpty(mBinding.searchET.getText())) {
                mBinding.searchET.setText("");
            }
        });
    }

    private void setupCountryList() {
        mAdapter = viewModel.getLanguageSelectorAdapter();
        mBinding.countryListview.setAdapter(mAdapter);
        mBinding.countryListview.setGroupIndicator(null);
        // Every group is expanded once here. The group-click listener below consumes clicks, so
        // groups never collapse.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mBinding.countryListview.expandGroup(i);
        }
        // groups stay expanded: consume group clicks
        mBinding.countryListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // The adapter receives the list view before restoreSelection, which runs after all groups
        // are expanded so the previous selection can be restored against the fully expanded list.
        mAdapter.setExpandableListView(mBinding.countryListview);
        mAdapter.restoreSelection();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_first_local_select_list);
        AndroidI18nHelper helper = new AndroidI18nHelper(this);
        ActivityHelperImpl p = new ActivityHelperImpl(this);
        // Missing extras, or a missing flag, count as not a first installation.
        boolean isFirstInstallation =
                getIntent().getExtras() != null &&
                        getIntent().getExtras().getBoolean("IS_FIRST_INSTALLATION", false);
        viewModel = new LanguageSelectorViewModel(
                p,
                helper,
                isFirstInstallation,
                view -> finish());
        mBinding.setSelectViewModel(viewModel);
        setupCountryList();
        setupSearchClear();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("General", "frmDataPicker","Data Picker");
    }
}
