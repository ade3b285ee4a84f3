/*
 * Holds a seat tab title's text view and image view plus a bindable SeatTabItemViewModel field
 * named mSeattabtitlevm.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.SeatTabItemViewModel;

public abstract class SeatTabTitleBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvSeatText;
    @NonNull
    public final ImageView ivSeatTab;
    /**
     * No setter or getter is declared, so only a subclass can assign or read this; it stays null
     * otherwise.
     */
    @Bindable
    protected SeatTabItemViewModel mSeattabtitlevm;

    protected SeatTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomTextView ctvSeatText, ImageView ivSeatTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvSeatText = ctvSeatText;
        this.ivSeatTab = ivSeatTab;
    }
}
