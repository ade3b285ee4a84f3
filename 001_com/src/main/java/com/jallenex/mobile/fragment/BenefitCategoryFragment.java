/*
 * Displays a benefit category as a vertical RecyclerView list. The category view model arrives in
 * the fragment arguments and is bound to the page layout and to a remark layout. Its benefitItems
 * feed a BenefitsCardAdapter, which is wrapped in a GenericListAdapter that takes the remark view
 * as its header.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.BenefitsCardAdapter;
import com.jallenex.mobile.adapters.GenericListAdapter;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel;
import com.ixtafen.cxmobile.databinding.BenefitCategoryBinding;
import com.ixtafen.cxmobile.databinding.LoungePassRemarkBinding;
import com.ixtafen.cxmobile.R;

public class BenefitCategoryFragment extends BaseFragment {

    BenefitCategoryBinding mBinding;
    BenefitCategoryViewModel benefitCategoryViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Expects a BenefitCategoryViewModel under the key BenefitSummaryData; a missing key
            // or another type leaves the field unassigned, and the benefitItems read below needs
            // it to be non-null.
            Parcelable parcelableData = bundle.getParcelable("BenefitSummaryData");
            if (parcelableData != null && parcelableData instanceof BenefitCategoryViewModel) {
                benefitCategoryViewModel = (BenefitCategoryViewModel) parcelableData;
            }
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_summary, container, false);
        mBinding.setViewModel(benefitCategoryViewModel);

        // The layout_benefit_footer layout is inflated without a parent and bound to the same view
        // model, so the adapter decides where it goes; here it becomes the list header.
        LoungePassRemarkBinding remarkBinding = DataBindingUtil.inflate(inflater, R.layout.layout_benefit_footer, container, false);
        remarkBinding.setViewModel(benefitCategoryViewModel);
        GenericListAdapter genericListAdapter = new GenericListAdapter<>(new BenefitsCardAdapter(benefitCategoryViewModel.benefitItems));
        genericListAdapter.addHeaderView(remarkBinding.getRoot());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(genericListAdapter);
        return mBinding.getRoot();
    }


}
