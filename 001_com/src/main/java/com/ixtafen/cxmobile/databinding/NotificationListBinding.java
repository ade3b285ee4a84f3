/*
 * Abstract binding for the notification list screen. It exposes the list RecyclerView and the
 * SwipeRefreshLayout around it, and keeps a MessageListViewModel for a subclass to bind; the
 * constructor stores the two views in parameter order.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageListViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvNotificationList;
    @NonNull
    public final SwipeRefreshLayout srlNotificationList;

    @Bindable
    protected MessageListViewModel mViewModel;

    protected NotificationListBinding(Object _bindingComponent, View root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, root, _localFieldCount);
        this.rvNotificationList = recyclerView;
        this.srlNotificationList = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable MessageListViewModel messageListViewModel);
}
