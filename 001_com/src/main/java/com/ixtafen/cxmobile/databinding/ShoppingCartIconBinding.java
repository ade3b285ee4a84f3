/*
 * Holds a plain ImageView and a LottieAnimationView of a cart icon layout, together with the
 * AncillaryPaymentBaseViewModel that layout binds; a subclass supplies the views and implements
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel;

public abstract class ShoppingCartIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivShoppingCartIconNoAnim;
    @NonNull
    public final LottieAnimationView lavMmbCartIcon;

    @Bindable
    protected AncillaryPaymentBaseViewModel mViewModel;

    /**
     * Keeps both views exactly as passed; nothing in this class chooses which of the two is
     * visible.
     */
    protected ShoppingCartIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivShoppingCartIconNoAnim, LottieAnimationView lavMmbCartIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShoppingCartIconNoAnim = ivShoppingCartIconNoAnim;
        this.lavMmbCartIcon = lavMmbCartIcon;
    }

    public abstract void setViewModel(@Nullable AncillaryPaymentBaseViewModel viewModel);

}
