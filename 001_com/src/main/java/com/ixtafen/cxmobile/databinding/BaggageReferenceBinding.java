/*
 * Exposes a label view and a divider view from one layout and carries a ReferViewModel, which a
 * concrete subclass binds into them once setViewModel is called.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.d2.confirmation.ReferViewModel;

public abstract class BaggageReferenceBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvItemBookingConfirmationBaggageReference;
    @Bindable
    protected ReferViewModel mViewModel;
    @NonNull
    public final View vItemBookingConfirmationBaggageReferenceDivider;

    protected BaggageReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvItemBookingConfirmationBaggageReference, View vItemBookingConfirmationBaggageReferenceDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemBookingConfirmationBaggageReference = ctvItemBookingConfirmationBaggageReference;
        this.vItemBookingConfirmationBaggageReferenceDivider = vItemBookingConfirmationBaggageReferenceDivider;
    }

    /**
     * Abstract, so the mapping from the model to the two views lives in the implementing subclass;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable ReferViewModel viewModel);
}
