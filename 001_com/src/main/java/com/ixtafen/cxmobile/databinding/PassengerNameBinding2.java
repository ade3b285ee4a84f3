/*
 * Abstract data binding base for a passenger name row with a separator View and a name
 * CustomTextView. It holds one bindable MbpPassengerNameModel, which a subclass applies through
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mbp.MbpPassengerNameModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerNameBinding2 extends ViewDataBinding {

    @NonNull
    public final View ivSeparator;

    @NonNull
    public final CustomTextView tvPassenger;
    @Bindable
    protected MbpPassengerNameModel mViewModel;

    protected PassengerNameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View ivSeparator, CustomTextView tvPassenger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeparator = ivSeparator;
        this.tvPassenger = tvPassenger;
    }

    public abstract void setViewModel(@Nullable MbpPassengerNameModel viewModel);

}
