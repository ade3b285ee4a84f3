/*
 * Holds the views of a baggage notice: a header, title and security notice texts, a contact-us
 * text, and three rows (llDangerousGoods, llLithium, llSecurity). All three rows share the
 * DetailIconBinding type, so one row layout is reused with different content. A bindable
 * call-to-action model is set through an abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CcBaggageNoticeBinding extends ViewDataBinding {
    @NonNull
    public final View baggageNoticeHeader;
    @NonNull
    public final LinearLayout llCcBaggageNotice;
    @NonNull
    public final DetailIconBinding llDangerousGoods;
    @NonNull
    public final DetailIconBinding llLithium;
    @NonNull
    public final DetailIconBinding llSecurity;
    @NonNull
    public final CustomTextView tvCcBaggageSecNotice;
    @NonNull
    public final CustomTextView tvCcBaggageTitle;
    @NonNull
    public final CustomTextView tvContactUs;
    @Bindable
    protected com.jallenex.mobile.viewModel.ActionButtonViewModel mCtaModel;

    protected CcBaggageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View baggageNoticeHeader, LinearLayout llCcBaggageNotice, DetailIconBinding llDangerousGoods,
        DetailIconBinding llLithium, DetailIconBinding llSecurity, CustomTextView tvCcBaggageSecNotice,
        CustomTextView tvCcBaggageTitle, CustomTextView tvContactUs) {
            super(_bindingComponent, _root, _localFieldCount);
            this.baggageNoticeHeader = baggageNoticeHeader;
            this.llCcBaggageNotice = llCcBaggageNotice;
            this.llDangerousGoods = llDangerousGoods;
            // Each included row is registered as a contained binding right after its field is set,
            // so all three are rebound with this binding; a row stored without this call would not
            // be.
            setContainedBinding(this.llDangerousGoods);
            this.llLithium = llLithium;
            setContainedBinding(this.llLithium);
            this.llSecurity = llSecurity;
            setContainedBinding(this.llSecurity);
            this.tvCcBaggageSecNotice = tvCcBaggageSecNotice;
            this.tvCcBaggageTitle = tvCcBaggageTitle;
            this.tvContactUs = tvContactUs;
    }

    public abstract void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel);

}
