/*
 * Fragment that lists a benefit category's items in a RecyclerView, with a remark header on top.
 * The category view model arrives as a Parcelable argument under "BenefitSummaryData". It is bound
 * to both the fragment layout and the header layout, and its benefitItems feed the item adapter.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.BenefitItemsAdapter;
import com.jallenex.mobile.adapters.HeaderAdapterWrapper;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.LoungePassRemarkBinding;
import com.ixtafen.cxmobile.databinding.FragmentBenefitsSummaryBinding;

public class BenefitsSummaryFragment extends TLBaseFragment {

    FragmentBenefitsSummaryBinding mBinding;
    BenefitCategoryViewModel benefitCategoryViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is discarded; only the layout inflated below is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("BenefitSummaryData");
            if (parcelable != null) {
                // A value of any other type is ignored, and the field keeps its previous value,
                // which starts as null.
                if (parcelable instanceof BenefitCategoryViewModel) {
                    benefitCategoryViewModel = (BenefitCategoryViewModel) parcelable;
                }
            }
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_summary, container, false);
        mBinding.setViewModel(benefitCategoryViewModel);
        // attachToRoot is false because this view goes to the header adapter, not to the
        // container.
        LoungePassRemarkBinding remarkBinding = DataBindingUtil.inflate(inflater, R.layout.lounge_pass_remark, container, false);
        remarkBinding.setViewModel(benefitCategoryViewModel);
        remarkBinding.loungePassRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The wrapper places the remark view ahead of the BenefitItemsAdapter rows, which are
        // built from the view model's benefitItems.
        HeaderAdapterWrapper headerAdapterWrapper = new HeaderAdapterWrapper<>(new BenefitItemsAdapter(benefitCategoryViewModel.benefitItems));
        headerAdapterWrapper.addHeader(remarkBinding.getRoot());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(headerAdapterWrapper);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone, while the fragment instance may live on.
        mBinding = null;
    }

}
