/*
 * Declares the abstract data-binding holder for a payment confirmation item layout. It keeps final
 * references to the layout's text views, image views, containers, divider and highlight
 * RecyclerView, plus a bindable PaymentConfirmViewModel slot. A concrete subclass resolves the
 * views, passes them to the protected constructor, and implements setViewModel. Callers then use
 * these public fields directly and hand the model in through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.d2.confirmation.PaymentConfirmViewModel;

/**
 * Abstract because the code that moves values from the view model into these views belongs to a
 * subclass; this class only fixes the field set and the setter contract.
 */
public abstract class ItemBookingConfirmationPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvItemBookingConfirmationFFPErrorMessage;
    @NonNull
    public final CustomTextView ctvItemBookingConfirmationPaymentConfirmFFPTitle;
    @NonNull
    public final CustomTextView ctvItemBookingConfirmationPaymentConfirmGift;
    @NonNull
    public final CustomTextView ctvItemBookingConfirmationPaymentConfirmLine4;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout ffpItemBookingConfirmationPaymentConfirm;
    @NonNull
    public final ImageView ivItemBookingConfirmationPaymentConfirmArrowup;
    @NonNull
    public final ImageView ivItemBookingConfirmationPaymentConfirmTick4;
    @NonNull
    public final LinearLayout llItemBookingConfirmationPaymentConfirmMore;
    @NonNull
    public final RelativeLayout rlItemBookingConfirmationPaymentConfirm;
    @NonNull
    public final RecyclerView rvHighlightItems;
    @Bindable
    protected PaymentConfirmViewModel mViewModel;

    /**
     * The views arrive in the same order as the fields are declared and are stored as given. All
     * are plain views rather than nested bindings, so none is registered with setContainedBinding.
     */
    protected ItemBookingConfirmationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    CustomTextView ctvItemBookingConfirmationFFPErrorMessage, CustomTextView ctvItemBookingConfirmationPaymentConfirmFFPTitle,
                                                    CustomTextView ctvItemBookingConfirmationPaymentConfirmGift, CustomTextView ctvItemBookingConfirmationPaymentConfirmLine4,
                                                    View divider, LinearLayout ffpItemBookingConfirmationPaymentConfirm, ImageView ivItemBookingConfirmationPaymentConfirmArrowup,
                                                    ImageView ivItemBookingConfirmationPaymentConfirmTick4, LinearLayout llItemBookingConfirmationPaymentConfirmMore,
                                                    RelativeLayout rlItemBookingConfirmationPaymentConfirm, RecyclerView rvHighlightItems) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemBookingConfirmationFFPErrorMessage = ctvItemBookingConfirmationFFPErrorMessage;
        this.ctvItemBookingConfirmationPaymentConfirmFFPTitle = ctvItemBookingConfirmationPaymentConfirmFFPTitle;
        this.ctvItemBookingConfirmationPaymentConfirmGift = ctvItemBookingConfirmationPaymentConfirmGift;
        this.ctvItemBookingConfirmationPaymentConfirmLine4 = ctvItemBookingConfirmationPaymentConfirmLine4;
        this.divider = divider;
        this.ffpItemBookingConfirmationPaymentConfirm = ffpItemBookingConfirmationPaymentConfirm;
        this.ivItemBookingConfirmationPaymentConfirmArrowup = ivItemBookingConfirmationPaymentConfirmArrowup;
        this.ivItemBookingConfirmationPaymentConfirmTick4 = ivItemBookingConfirmationPaymentConfirmTick4;
        this.llItemBookingConfirmationPaymentConfirmMore = llItemBookingConfirmationPaymentConfirmMore;
        this.rlItemBookingConfirmationPaymentConfirm = rlItemBookingConfirmationPaymentConfirm;
        this.rvHighlightItems = rvHighlightItems;
    }

    /**
     * Nullable, so a caller may pass null to detach the current model.
     */
    public abstract void setViewModel(@Nullable PaymentConfirmViewModel viewModel);
}
