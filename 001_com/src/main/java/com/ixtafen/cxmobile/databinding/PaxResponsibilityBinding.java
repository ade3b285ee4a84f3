/*
 * Holds a header view and a text view for the Pax responsibility screen. It also carries one
 * bindable ActionButtonViewModel, which a subclass sets through setCtaModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class PaxResponsibilityBinding extends ViewDataBinding {
    /**
     * The header is a plain View, not a nested binding, so the constructor does not link it with
     * setContainedBinding.
     */
    @NonNull
    public final View paxResponsibilityHeader;
    @NonNull
    public final CustomTextView tvPaxResponsibility;
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    protected PaxResponsibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View paxResponsibilityHeader, CustomTextView tvPaxResponsibility) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paxResponsibilityHeader = paxResponsibilityHeader;
        this.tvPaxResponsibility = tvPaxResponsibility;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
