package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.AgreeConsentBinding;
import com.ixtafen.cxmobile.databinding.ConsentIntroBinding;

/**
 * The rows of one consent page: the intro, then the declaration with its agree check box, whose
 * state enables the page's Continue. The labels are the page's own "ibe.common.KR..." ones, 1 for
 * the CX page and 2 for the third parties page, as the page title is. Unconfirmed reading: the
 * intro, declaration and agree label keys.
 */
public class ConsentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_INTRO = 0;
    private static final int VIEW_TYPE_DECLARATION = 1;

    private final KrConsentActivity mActivity;
    private final String mPage;

    public ConsentListAdapter(KrConsentActivity activity, int displayMode) {
        mActivity = activity;
        mPage = displayMode == KrConsentActivity.KRCONSENT_DISPLAY_MODE_CX ? "1" : "2";
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_INTRO : VIEW_TYPE_DECLARATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_INTRO ? R.layout.item_kr_consent_intro : R.layout.item_kr_consent_declaration;
        // the rows' bindings (ConsentIntroBinding2, CheckBoxItemBinding) hold their views
        View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_INTRO) {
            DataBindingUtil.<ConsentIntroBinding>getBinding(holder.itemView).ctConsentIntro
                    .setText(LocalizationLookup.getString("ibe.common.KRFormIntro" + mPage));
            return;
        }
        AgreeConsentBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.ctConsentDeclaration.setText(LocalizationLookup.getString("ibe.common.KRFormDeclaration" + mPage));
        binding.ctAgreeConsentTitle.setText(LocalizationLookup.getString("ibe.common.KRFormAgree" + mPage));
        binding.cbAgreeConsent.setOnCheckedChangeListener((button, isChecked) -> mActivity.setCtaEnabled(isChecked));
    }
}
