/*
 * Holds the icon view of a message-centre item together with the MessageItem it represents. A
 * concrete subclass provides setViewModel, which delivers that item to the view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageItem;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemNotificationIcon;

    @Bindable
    protected MessageItem mViewModel;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemNotificationIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNotificationIcon = itemNotificationIcon;
    }

    public abstract void setViewModel(@Nullable MessageItem MessageItem);
}
