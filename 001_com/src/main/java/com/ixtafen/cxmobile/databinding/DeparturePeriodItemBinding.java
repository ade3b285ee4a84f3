/*
 * Abstract base for the binding of the offer_detail_departure_period_item layout: it holds one
 * bindable DeparturePeriodViewModel and offers static inflate methods that return the inflated
 * binding typed as this class.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.DeparturePeriodViewModel;

public abstract class DeparturePeriodItemBinding extends ViewDataBinding {

    /**
     * Bindable item view model, kept protected for subclasses; this class declares no setter for
     * it.
     */
    @Bindable
    protected DeparturePeriodViewModel mDeparturePeriodItem;

    protected DeparturePeriodItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
     * need not supply one.
     */
    @NonNull
    public static DeparturePeriodItemBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal; bindingComponent may be null, and root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static DeparturePeriodItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast holds only while that layout's binding class extends this type.
        return (DeparturePeriodItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.offer_detail_departure_period_item, root, attachToRoot, bindingComponent);
    }
}
