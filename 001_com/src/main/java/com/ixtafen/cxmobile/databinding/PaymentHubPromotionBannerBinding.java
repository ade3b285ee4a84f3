/*
 * Stores the three views passed to its constructor as public final fields and keeps the view model
 * in a protected field that subclasses read. The model is set through the abstract setViewModel,
 * which a subclass implements; this class pushes nothing to the views itself.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.PaymentHubViewModel2;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding for a promotion banner, driven by a PaymentHubViewModel2. It holds a
 * text view, its container and a Fresco SimpleDraweeView for the image.
 */
public abstract class PaymentHubPromotionBannerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvItemPaymentHubPromotionBanner;
    @NonNull
    public final RelativeLayout rlItemPromotionBanner;
    @NonNull
    public final SimpleDraweeView sdvItemPayHubPromotionBanner;
    @Bindable
    protected PaymentHubViewModel2 mViewModel;

    protected PaymentHubPromotionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView ctvItemPaymentHubPromotionBanner
            , RelativeLayout rlItemPromotionBanner
            , SimpleDraweeView sdvItemPayHubPromotionBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemPaymentHubPromotionBanner = ctvItemPaymentHubPromotionBanner;
        this.rlItemPromotionBanner = rlItemPromotionBanner;
        this.sdvItemPayHubPromotionBanner = sdvItemPayHubPromotionBanner;
    }

    public abstract void setViewModel(@Nullable PaymentHubViewModel2 ViewModel);
}
