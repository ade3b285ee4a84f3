/*
 * Holds the two text views of a layout that binds no variables, so it declares no setter and only
 * stores the views it is given.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ViewBookingStudioKaBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvViewBookingStudioKaMsg;

    @NonNull
    public final CustomTextView ctvViewBookingStudioKaTitle;

    /**
     * Both arguments have the same type, so swapping them compiles but puts each view in the
     * other's field.
     */
    protected ViewBookingStudioKaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView ctvViewBookingStudioKaMsg, CustomTextView ctvViewBookingStudioKaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvViewBookingStudioKaMsg = ctvViewBookingStudioKaMsg;
        this.ctvViewBookingStudioKaTitle = ctvViewBookingStudioKaTitle;
    }

}
