/*
 * Shows the Asia Miles benefits text by inflating the page through data binding and passing its
 * title text view, with a localized label, to an HtmlHyperlinkHandler whose render method is then
 * called.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.ixtafen.cxmobile.databinding.AsiaMilesTitleBinding;
import com.ixtafen.cxmobile.R;

public class AsiaMilesBenefitsFragment extends BaseFragment {

    private AsiaMilesTitleBinding mBinding;

    /**
     * Creates the fragment with an empty arguments Bundle; this class never reads any argument
     * back.
     */
    public static AsiaMilesBenefitsFragment newInstance() {
        Bundle args = new Bundle();
        AsiaMilesBenefitsFragment fragment = new AsiaMilesBenefitsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself; initView needs mBinding to be set first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_asia_miles_benefits, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler(mBinding.tvAsiaMilesTitle,LocalizationLookup.getLocalizedLabel("ibe.frmIbeLoyaltyBenefits.benefitsDescriptionAm"));
        htmlHyperlinkHandler.render();
    }

}
