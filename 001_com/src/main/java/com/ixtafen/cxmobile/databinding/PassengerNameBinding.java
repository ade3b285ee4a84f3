/*
 * Abstract binding base for the layout_cancel_booking_passenger_item layout, holding a
 * LinearLayout, two text views and three bindable variables: two ObservableBoolean masking flags
 * and a DbBookingSegmentPassenger. Callers inflate it through the static inflate methods, then
 * supply the passenger and the flags through the three abstract setters, which a subclass
 * implements. Because the flags are ObservableBoolean, a subclass can listen to them and react to
 * later value changes without another setter call.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerNameBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPassengerLayout;
    @NonNull
    public final CustomTextView tvInfant;
    @NonNull
    public final CustomTextView tvPassengerName;
    /**
     * Held as observables rather than plain booleans, so that a change of value, and not only a
     * new reference, can be tracked.
     */
    @Bindable
    protected ObservableBoolean mIsMaskingInfantName;
    @Bindable
    protected ObservableBoolean mIsMaskingPassengerName;
    @Bindable
    protected DbBookingSegmentPassenger mPassengersModel;

    protected PassengerNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llPassengerLayout
            , CustomTextView tvInfant
            , CustomTextView tvPassengerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPassengerLayout = llPassengerLayout;
        this.tvInfant = tvInfant;
        this.tvPassengerName = tvPassengerName;
    }

    @NonNull
    public static PassengerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PassengerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through inflateInternal with the given component; the cast requires the binding
        // mapped to this layout to extend PassengerNameBinding.
        return (PassengerNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cancel_booking_passenger_item, root, attachToRoot, component);
    }

    public abstract void setIsMaskingInfantName(@Nullable ObservableBoolean IsMaskingInfantName);

    public abstract void setPassengersModel(@Nullable DbBookingSegmentPassenger PassengersModel);

    public abstract void setIsMaskingPassengerName(@Nullable ObservableBoolean IsMaskingPassengerName);
}
