/*
 * Holds the two text views of a passenger detail profile item and the PassengerDetailInfoItemModel
 * it binds; setModel and setData both forward to the abstract setItem, so one variable can be set
 * under three names.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerDetailProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvItemPassengerDetailProfileSelectorValue;
    @NonNull
    public final CustomTextView ctvItemPassengerDetailProfileTitle;

    @Bindable
    protected PassengerDetailInfoItemModel mItem;

    protected PassengerDetailProfileItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            CustomTextView ctvItemPassengerDetailProfileSelectorValue,
            CustomTextView ctvItemPassengerDetailProfileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemPassengerDetailProfileSelectorValue = ctvItemPassengerDetailProfileSelectorValue;
        this.ctvItemPassengerDetailProfileTitle = ctvItemPassengerDetailProfileTitle;
    }

    /**
     * The one real setter. Both aliases below only forward here, so whatever it does with null or
     * with a rebind applies to them as well.
     */
    public abstract void setItem(@Nullable PassengerDetailInfoItemModel item);

    /** The same variable, under the name the adapters set it by. */
    public void setModel(@Nullable PassengerDetailInfoItemModel value) {
        setItem(value);
    }

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable PassengerDetailInfoItemModel value) {
        setItem(value);
    }
}
