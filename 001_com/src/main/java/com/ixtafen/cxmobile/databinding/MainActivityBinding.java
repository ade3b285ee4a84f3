/*
 * Abstract data-binding base for the main activity layout: a DrawerLayout with a content frame, a
 * loading container, and included bindings for the header bar and navigation tray. The constructor
 * registers both included bindings as contained children, so they rebind through this parent. The
 * bindable MainActivityViewModel is set by the abstract setViewModel and read back by
 * getViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallenex.mobile.module.home.viewModel.MainActivityViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    @Bindable
    protected MainActivityViewModel mViewModel;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final HomeHeaderBarBinding layoutHeader;

    @NonNull
    public final NavTrayBinding layoutNavigation;

    @NonNull
    public final RelativeLayout loadingContent;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout layoutContent, HomeHeaderBarBinding layoutHeader, NavTrayBinding layoutNavigation, RelativeLayout loadingContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        // Each included binding is registered right after its field is assigned, so both children
        // are linked before the constructor returns.
        setContainedBinding(this.layoutHeader);
        this.layoutNavigation = layoutNavigation;
        setContainedBinding(this.layoutNavigation);
        this.loadingContent = loadingContent;
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    /**
     * Returns the current field value, which is null until a subclass assigns a model, so callers
     * must check for null.
     */
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }
}
