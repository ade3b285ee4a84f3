/*
 * Binding base holding typed references to a CustomEditText, a country-code LinearLayout and a
 * divider View, plus a PassengerDetailInfoItemModel as its @Bindable item. setModel is a second
 * entry point that forwards to setItem.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.ui.CustomEditText;

public abstract class PassengerPhoneBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText cetItemPassengerDetailPhoneNumber;
    @NonNull
    public final LinearLayout llPassengerDetailCountryCode;
    @NonNull
    public final View vPassengerDetailPhoneNumDivider;
    @Bindable
    protected PassengerDetailInfoItemModel mItem;

    /**
     * The three views arrive already resolved from the inflated layout and are kept in final
     * fields.
     */
    protected PassengerPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText cetItemPassengerDetailPhoneNumber, LinearLayout llPassengerDetailCountryCode, View vPassengerDetailPhoneNumDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetItemPassengerDetailPhoneNumber = cetItemPassengerDetailPhoneNumber;
        this.llPassengerDetailCountryCode = llPassengerDetailCountryCode;
        this.vPassengerDetailPhoneNumDivider = vPassengerDetailPhoneNumDivider;
    }
    /**
     * Implemented by the concrete subclass; setModel below forwards here, so both names reach one
     * setter.
     */
    public abstract void setItem(@Nullable PassengerDetailInfoItemModel item);

    /** The same variable, under the name the adapters set it by. */
    public void setModel(@Nullable PassengerDetailInfoItemModel value) {
        // Pure delegation with no state of its own, so overriding setItem in a subclass also
        // changes what setModel does, null included.
        setItem(value);
    }
}
