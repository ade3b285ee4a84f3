/*
 * Binds a notification dialog view model to a confirmation layout. The layout exposes a single
 * view, which is a LinearLayout despite the rl prefix on its name. The model stays null until
 * setViewModel is called.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.NotificationDialogViewModel;

public abstract class ConfirmLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rlConfirmlayout;

    @Bindable
    protected NotificationDialogViewModel mViewModel;

    protected ConfirmLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout rlConfirmlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlConfirmlayout = rlConfirmlayout;
    }

    public abstract void setViewModel(@Nullable NotificationDialogViewModel viewModel);

}
