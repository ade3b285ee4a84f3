/*
 * Gives typed access to the views of payment_layout_dialog and to its CXPaymentDialogViewModel.
 * The static bind and inflate methods produce instances through DataBindingUtil. A subclass
 * supplies setViewModel and the copying of view model values onto the views.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handle on payment_layout_dialog. The four text views and the button group are fixed at
 * construction, and the CXPaymentDialogViewModel can be replaced.
 */
public abstract class PaymentLayoutDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvDialogContent;

    @NonNull
    public final CustomTextView ctvDialogTitle;

    @NonNull
    public final CustomTextView ctvNegativeBtn;

    @NonNull
    public final CustomTextView ctvPositiveBtn;

    @NonNull
    public final LinearLayout llDialogBtnGroup;

    /**
     * Read back by getViewModel; stays null until setViewModel is called with a view model.
     */
    @Bindable
    protected CXPaymentDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already resolved from the inflated layout, in the order of these parameters.
     */
    protected PaymentLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvDialogContent, CustomTextView ctvDialogTitle,
        CustomTextView ctvNegativeBtn, CustomTextView ctvPositiveBtn,
        LinearLayout llDialogBtnGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvDialogContent = ctvDialogContent;
        this.ctvDialogTitle = ctvDialogTitle;
        this.ctvNegativeBtn = ctvNegativeBtn;
        this.ctvPositiveBtn = ctvPositiveBtn;
        this.llDialogBtnGroup = llDialogBtnGroup;
    }

    public abstract void setViewModel(@Nullable CXPaymentDialogViewModel viewModel);

    @Nullable
    public CXPaymentDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches to a view tree already inflated from payment_layout_dialog, using the default
     * binding component set on DataBindingUtil.
     */
    public static PaymentLayoutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentLayoutDialogBinding)bind(component, view, R.layout.payment_layout_dialog);
    }

    @NonNull
    public static PaymentLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; when attachToRoot is
        // true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding returned by inflateInternal; when root is given but attachToRoot is
        // false, root only supplies layout parameters.
        return (PaymentLayoutDialogBinding)inflateInternal(inflater, R.layout.payment_layout_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (PaymentLayoutDialogBinding)inflateInternal(inflater, R.layout.payment_layout_dialog, null, false, component);
    }
}
