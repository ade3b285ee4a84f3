/*
 * Shows the localized benefits description as hyperlinked HTML in a single text view; newInstance
 * attaches an empty argument bundle, and nothing else is read or kept.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MpoBenefitsBinding;

public class MpoBenefitsFragment extends BaseFragment {

    public static MpoBenefitsFragment newInstance() {
        Bundle args = new Bundle();

        MpoBenefitsFragment fragment = new MpoBenefitsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MpoBenefitsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mpo_benefits, container, false);
        // HtmlHyperlinkHandler takes the target text view and the localized HTML label; render()
        // fills the view with it.
        HtmlHyperlinkHandler helpFAQHandler = new HtmlHyperlinkHandler(mBinding.tvMpoBenefitsContent,
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeLoyaltyBenefits.benefitsDescriptionMpo"));
        helpFAQHandler.render();
        return mBinding.getRoot();
    }
}
