/*
 * Binding base exposing one CustomTextView and holding a CancelCheckinViewModel in a @Bindable
 * field, without declaring any abstract setter for that field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.CancelCheckinViewModel;

public abstract class CancelCheckInBinding4 extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvCancelCheckIn;
    @Bindable
    protected CancelCheckinViewModel mViewModel;

    protected CancelCheckInBinding4(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvCancelCheckIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelCheckIn = tvCancelCheckIn;
    }

}
