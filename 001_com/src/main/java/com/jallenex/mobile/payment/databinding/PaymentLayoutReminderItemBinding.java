/*
 * Declares the typed handle for payment_layout_reminder_item. It exposes the reminder panel and
 * its container frame as non-null fields and holds the bindable PaymentReminderItemViewModel. Its
 * static inflate and bind entry points all route through the data binding library, using either
 * the default component or a given one.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class PaymentLayoutReminderItemBinding extends ViewDataBinding {
    @NonNull
    public final CXRemarkPanel crpReminderPanel;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Read through getViewModel and assigned only by the subclass's setViewModel; null until a
     * model is supplied.
     */
    @Bindable
    protected PaymentReminderItemViewModel mViewModel;

    /**
     * The subclass passes its observed field count and the two views it located, and both views
     * are stored unchanged.
     */
    public PaymentLayoutReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CXRemarkPanel crpReminderPanel
        , FrameLayout flContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crpReminderPanel = crpReminderPanel;
        this.flContainer = flContainer;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable PaymentReminderItemViewModel viewModel);
    @Nullable
    public PaymentReminderItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The convenience overloads fill in DataBindingUtil's default component and delegate to the
     * variants that take a component.
     */
    @NonNull
    public static PaymentLayoutReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentLayoutReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentLayoutReminderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the reminder layout and returns its binding, so the cast holds
        // only because the layout id is fixed here.
        return (PaymentLayoutReminderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_layout_reminder_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return (PaymentLayoutReminderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_layout_reminder_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PaymentLayoutReminderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (PaymentLayoutReminderItemBinding)bind(bindingComponent, view, R.layout.payment_layout_reminder_item);
    }
}
