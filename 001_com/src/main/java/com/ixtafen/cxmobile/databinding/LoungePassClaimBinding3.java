/*
 * Gives typed access to the views of a lounge pass claim summary screen and binds them to one
 * LoungePassClaimSummaryViewModel. Two members, airportCard and cta, are bindings of included
 * layouts rather than plain views, and the constructor links each of them to this binding. The
 * other fields are widgets: a check box, a list, a scroll container, layouts and several text
 * views. A subclass supplies setViewModel, which accepts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimSummaryViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class LoungePassClaimBinding3 extends ViewDataBinding {
    /**
     * Nested binding for an included airport item layout. It is linked to this binding by the
     * setContainedBinding call in the constructor.
     */
    @NonNull
    public final AirportItemBinding airportCard;
    @NonNull
    public final CheckBox cbIfAgree;
    @NonNull
    public final CtaMoreBinding cta;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout llTerms;
    @NonNull
    public final RelativeLayout rlLoungePassClaimSummary;
    @NonNull
    public final RecyclerView rvLoungePass;
    @NonNull
    public final NestedScrollView svLoungePassClaimSummary;
    @NonNull
    public final CustomTextView tvInstruction;
    @NonNull
    public final CustomTextView tvTermsContent;
    @NonNull
    public final CustomTextView tvTermsTitle;
    @Bindable
    protected LoungePassClaimSummaryViewModel mViewModel;

    protected LoungePassClaimBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                      AirportItemBinding airportCard, CheckBox cbIfAgree, CtaMoreBinding cta, View header,
                                      LinearLayout llTerms, RelativeLayout rlLoungePassClaimSummary, RecyclerView rvLoungePass,
                                      NestedScrollView svLoungePassClaimSummary, CustomTextView tvInstruction, CustomTextView tvTermsContent,
                                      CustomTextView tvTermsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airportCard = airportCard;
        // Registering the nested binding lets ViewDataBinding route its rebind requests through
        // this parent binding. Without it, the included layout would refresh on its own schedule,
        // apart from the parent.
        setContainedBinding(this.airportCard);
        this.cbIfAgree = cbIfAgree;
        this.cta = cta;
        // Same registration, for the included cta binding.
        setContainedBinding(this.cta);
        this.header = header;
        this.llTerms = llTerms;
        this.rlLoungePassClaimSummary = rlLoungePassClaimSummary;
        this.rvLoungePass = rvLoungePass;
        this.svLoungePassClaimSummary = svLoungePassClaimSummary;
        this.tvInstruction = tvInstruction;
        this.tvTermsContent = tvTermsContent;
        this.tvTermsTitle = tvTermsTitle;
    }

    public abstract void setViewModel(@Nullable LoungePassClaimSummaryViewModel viewModel);
}
