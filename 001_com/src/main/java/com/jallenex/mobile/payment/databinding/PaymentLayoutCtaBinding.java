/*
 * Gives typed access to the views of the payment_layout_cta layout and to its
 * CXPaymentCTAViewModel. The static bind and inflate methods create or attach an instance through
 * DataBindingUtil. A subclass supplies setViewModel and the work that copies view model values
 * onto the views. Each view reference is fixed once the constructor runs, and only mViewModel
 * changes afterwards, through setViewModel.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentLayoutCtaBinding extends ViewDataBinding {
    @NonNull
    public final CXCtaButton ctaButton;

    @NonNull
    public final CustomTextView ctvLabelAmount;

    @NonNull
    public final CustomTextView ctvLabelRemarkMsg;

    @NonNull
    public final CustomTextView ctvLabelTotalFare;

    /**
     * Held as a plain View, so only View-level calls such as setVisibility can be made on it
     * without a cast.
     */
    @NonNull
    public final View googlePayCtaButton;

    @NonNull
    public final LinearLayout llFare;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Read back by getViewModel; it stays null until setViewModel is called and can be set back to
     * null, since setViewModel accepts null.
     */
    @Bindable
    protected CXPaymentCTAViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive already resolved from the inflated layout, in the order listed here.
     */
    protected PaymentLayoutCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CXCtaButton ctaButton, CustomTextView ctvLabelAmount, CustomTextView ctvLabelRemarkMsg,
        CustomTextView ctvLabelTotalFare, View googlePayCtaButton, LinearLayout llFare,
        RelativeLayout rlBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.ctvLabelAmount = ctvLabelAmount;
        this.ctvLabelRemarkMsg = ctvLabelRemarkMsg;
        this.ctvLabelTotalFare = ctvLabelTotalFare;
        this.googlePayCtaButton = googlePayCtaButton;
        this.llFare = llFare;
        this.rlBottom = rlBottom;
    }

    public abstract void setViewModel(@Nullable CXPaymentCTAViewModel viewModel);

    @Nullable
    public CXPaymentCTAViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches to a view tree already inflated from payment_layout_cta, using the default binding
     * component set on DataBindingUtil.
     */
    public static PaymentLayoutCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentLayoutCtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentLayoutCtaBinding)bind(component, view, R.layout.payment_layout_cta);
    }

    @NonNull
    public static PaymentLayoutCtaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentLayoutCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentLayoutCtaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates payment_layout_cta and returns its binding; when attachToRoot
        // is false, root only supplies layout parameters and the tree is not added to it.
        return (PaymentLayoutCtaBinding)inflateInternal(inflater, R.layout.payment_layout_cta, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentLayoutCtaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is detached and no parent layout parameters are
        // applied.
        return (PaymentLayoutCtaBinding)inflateInternal(inflater, R.layout.payment_layout_cta, null, false, component);
    }
}
