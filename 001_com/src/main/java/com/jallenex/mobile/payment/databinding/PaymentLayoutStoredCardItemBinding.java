/*
 * Declares the typed handle for payment_layout_stored_card_item, a stored card row. It exposes the
 * row's text fields, labels, images and containers as final non-null fields and holds a bindable
 * PaymentStoredCardItemViewModel. Its static inflate and bind entry points route through the data
 * binding library with either the default component or a given one.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentStoredCardItemViewModel;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * A concrete subclass must implement setViewModel and the abstract ViewDataBinding methods such as
 * executeBindings.
 */
public abstract class PaymentLayoutStoredCardItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clCardItemSummary;
    @NonNull
    public final CXTextField ctfExpiryDate;
    @NonNull
    public final CXTextField ctfSecurityCode;
    @NonNull
    public final CustomTextView ctvCardHolderName;
    @NonNull
    public final CustomTextView ctvCardNum;
    @NonNull
    public final CustomTextView ctvCardStatus;
    @NonNull
    public final ImageView ivCardDelete;
    @NonNull
    public final ImageView ivCardType;
    @NonNull
    public final ImageView ivSecurityProvider;
    @NonNull
    public final LinearLayout llSecurityProvider;
    @NonNull
    public final LinearLayout llStoreCardContainer;
    /**
     * Set by the subclass's setViewModel and read back through getViewModel; null until a model is
     * supplied.
     */
    @Bindable
    protected PaymentStoredCardItemViewModel mViewModel;

    /**
     * The subclass passes its observed field count and the views located in the inflated layout,
     * and each is stored as given. Argument order therefore matters: the two CXTextFields, the
     * three CustomTextViews or the three ImageViews could be swapped without a compile error.
     */
    public PaymentLayoutStoredCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clCardItemSummary
        , CXTextField ctfExpiryDate
        , CXTextField ctfSecurityCode
        , CustomTextView ctvCardHolderName
        , CustomTextView ctvCardNum
        , CustomTextView ctvCardStatus
        , ImageView ivCardDelete
        , ImageView ivCardType
        , ImageView ivSecurityProvider
        , LinearLayout llSecurityProvider
        , LinearLayout llStoreCardContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardItemSummary = clCardItemSummary;
        this.ctfExpiryDate = ctfExpiryDate;
        this.ctfSecurityCode = ctfSecurityCode;
        this.ctvCardHolderName = ctvCardHolderName;
        this.ctvCardNum = ctvCardNum;
        this.ctvCardStatus = ctvCardStatus;
        this.ivCardDelete = ivCardDelete;
        this.ivCardType = ivCardType;
        this.ivSecurityProvider = ivSecurityProvider;
        this.llSecurityProvider = llSecurityProvider;
        this.llStoreCardContainer = llStoreCardContainer;
    }
    public abstract void setViewModel(@Nullable PaymentStoredCardItemViewModel viewModel);
    @Nullable
    public PaymentStoredCardItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default-component overloads delegate to the variants that take a component, passing
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static PaymentLayoutStoredCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentLayoutStoredCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentLayoutStoredCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutStoredCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates payment_layout_stored_card_item and returns its binding; the
        // cast relies on that fixed layout id.
        return (PaymentLayoutStoredCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_layout_stored_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutStoredCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and not attached, the caller must add the returned root view to a
        // hierarchy itself.
        return (PaymentLayoutStoredCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_layout_stored_card_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutStoredCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; it must come from payment_layout_stored_card_item
        // for the cast to hold.
        return (PaymentLayoutStoredCardItemBinding)bind(bindingComponent, view, R.layout.payment_layout_stored_card_item);
    }
}
