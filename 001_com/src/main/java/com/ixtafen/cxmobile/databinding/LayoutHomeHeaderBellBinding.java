/*
 * Abstract binding for the home header bell. Setting the UnreadCountViewModel is left to the
 * concrete subclass, and getViewModel returns the held field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.home.viewModel.UnreadCountViewModel;

/**
 * The home header's bell with the unread message count over it.
 */
public abstract class LayoutHomeHeaderBellBinding extends ViewDataBinding {
    @Bindable
    protected UnreadCountViewModel mViewModel;

    /**
     * The unread count's text view, passed in by the subclass and fixed at construction.
     */
    @NonNull
    public final TextView tvUnreadCount;

    protected LayoutHomeHeaderBellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnreadCount = tvUnreadCount;
    }

    public abstract void setViewModel(@Nullable UnreadCountViewModel viewModel);

    @Nullable
    public UnreadCountViewModel getViewModel() {
        return mViewModel;
    }
}
