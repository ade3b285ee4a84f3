/*
 * Holds a sample-name text view and an image view for a subclass to fill, plus a @Bindable mData
 * slot set through the abstract setData.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerNameInputTipModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerNameTipBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvPassengerNameInputTipSampleName;
    @NonNull
    public final ImageView imageView2;
    /**
     * The setter for this slot is setData, not setModel or setViewModel as in the sibling
     * bindings.
     */
    @Bindable
    protected PassengerNameInputTipModel mData;

    protected PassengerNameTipBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvPassengerNameInputTipSampleName, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvPassengerNameInputTipSampleName = ctvPassengerNameInputTipSampleName;
        this.imageView2 = imageView2;
    }

    public abstract void setData(@Nullable PassengerNameInputTipModel passengerNameInputTipModel);
}
