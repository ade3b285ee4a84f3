/*
 * Binds a notification item that exposes only its icon ImageView and takes a
 * MessageDetailViewModel through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageDetailViewModel;

/**
 * Abstract, so only a concrete subclass can be instantiated, and that subclass supplies
 * setViewModel.
 */
public abstract class NotificationItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView itemNotificationIcon;
    @Bindable
    protected MessageDetailViewModel mViewModel;

    protected NotificationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemNotificationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNotificationIcon = itemNotificationIcon;
    }

    public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);
}
