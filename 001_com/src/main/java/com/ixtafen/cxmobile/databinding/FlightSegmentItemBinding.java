/*
 * Abstract binding for the flight_segment_item layout. It exposes the ivSaveToPhone image view and
 * keeps a FlightSegementItemViewModel for a subclass to bind. Callers create it through the static
 * inflate methods, which inflate that layout and return the binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel;

public abstract class FlightSegmentItemBinding extends ViewDataBinding {

    @Bindable
    protected FlightSegementItemViewModel mItemViewModel;
    @NonNull
    public final ImageView ivSaveToPhone;

    protected FlightSegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSaveToPhone = imageView;
    }

    @NonNull
    public static FlightSegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies DataBindingUtil's default component, so callers need
        // no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightSegmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.flight_segment_item and returns its binding; the cast
        // assumes that binding is a FlightSegmentItemBinding.
        return (FlightSegmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.flight_segment_item, root, attachToRoot, component);
    }

    public abstract void setItemViewModel(@Nullable FlightSegementItemViewModel flightSegementItemViewModel);
}
