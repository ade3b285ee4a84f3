/*
 * Wraps a layout whose only exposed view is tvCancelCheckIn; with no view model, the binding holds
 * just the root view and this reference.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CancelCheckInBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvCancelCheckIn;

    protected CancelCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomTextView tvCancelCheckIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelCheckIn = tvCancelCheckIn;
    }
}
