/*
 * Declares the typed view fields and the static inflate and bind factories for the
 * payment_layout_dialog_origin_style layout, and holds the CXPaymentDialogViewModel that a
 * subclass binds into those views.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.CXPaymentDialogViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Abstract: setViewModel and the binding logic come from a subclass, such as
 * PaymentLayoutDialogOriginStyleBindingImpl in this package.
 */
public abstract class PaymentLayoutDialogOriginStyleBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btPositive;
    @NonNull
    public final CustomTextView ctvCardHolderName;
    @NonNull
    public final CustomTextView ctvCardNum;
    @NonNull
    public final CustomTextView ctvDialogContent;
    @NonNull
    public final CustomTextView ctvDialogTitle;
    @NonNull
    public final CustomTextView ctvPositiveBtn;
    @NonNull
    public final ImageView ivCardType;
    @NonNull
    public final LinearLayout llDialogBtnGroup;
    @NonNull
    public final View vDivision;
    @Bindable
    protected CXPaymentDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers (5 in
     * PaymentLayoutDialogOriginStyleBindingImpl). The views arrive already resolved from the
     * subclass's mapped bindings array.
     */
    protected PaymentLayoutDialogOriginStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btPositive
        , CustomTextView ctvCardHolderName
        , CustomTextView ctvCardNum
        , CustomTextView ctvDialogContent
        , CustomTextView ctvDialogTitle
        , CustomTextView ctvPositiveBtn
        , ImageView ivCardType
        , LinearLayout llDialogBtnGroup
        , View vDivision
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPositive = btPositive;
        this.ctvCardHolderName = ctvCardHolderName;
        this.ctvCardNum = ctvCardNum;
        this.ctvDialogContent = ctvDialogContent;
        this.ctvDialogTitle = ctvDialogTitle;
        this.ctvPositiveBtn = ctvPositiveBtn;
        this.ivCardType = ivCardType;
        this.llDialogBtnGroup = llDialogBtnGroup;
        this.vDivision = vDivision;
    }

    public abstract void setViewModel(@Nullable CXPaymentDialogViewModel viewModel);
    @Nullable
    public CXPaymentDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated view is
     * added to root.
     */
    @NonNull
    public static PaymentLayoutDialogOriginStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the layout params of the layout's root
     * element are not applied.
     */
    @NonNull
    public static PaymentLayoutDialogOriginStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static PaymentLayoutDialogOriginStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component; inflateInternal inflates
     * R.layout.payment_layout_dialog_origin_style and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static PaymentLayoutDialogOriginStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentLayoutDialogOriginStyleBinding>inflateInternal(inflater, R.layout.payment_layout_dialog_origin_style, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutDialogOriginStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentLayoutDialogOriginStyleBinding>inflateInternal(inflater, R.layout.payment_layout_dialog_origin_style, null, false, component);
    }
    @Deprecated
    public static PaymentLayoutDialogOriginStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (PaymentLayoutDialogOriginStyleBinding)bind(component, view, R.layout.payment_layout_dialog_origin_style);
    }
}
