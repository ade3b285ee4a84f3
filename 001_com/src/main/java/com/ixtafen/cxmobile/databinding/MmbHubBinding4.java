/*
 * Gives access to a hub screen built around a DrawerLayout. It holds a fragment container, a
 * navigation bar, a relative layout and two included layouts, the footer and the navigation tray,
 * each with its own binding. The only bindable variable is a hub view model, set through the
 * abstract setViewModel.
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

import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel2;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class MmbHubBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final RemarkBarBinding footer;
    @NonNull
    public final NavTrayBinding layoutMmbHubNavigation;
    @NonNull
    public final CXNavigationBar layoutMmbNavBar;
    @NonNull
    public final DrawerLayout mmbHubDrawerLayout;
    @NonNull
    public final RelativeLayout mmbRelativeLayout;
    @Bindable
    protected MmbHubViewModel2 mViewModel;

    protected MmbHubBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flFragmentContainer, RemarkBarBinding footer,
        NavTrayBinding layoutMmbHubNavigation, CXNavigationBar layoutMmbNavBar,
        DrawerLayout mmbHubDrawerLayout, RelativeLayout mmbRelativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
        this.footer = footer;
        // Marks the footer binding as contained by this one, so its rebind requests are handed up
        // to this binding instead of being scheduled on their own.
        setContainedBinding(this.footer);
        this.layoutMmbHubNavigation = layoutMmbHubNavigation;
        // The navigation tray binding is contained the same way, for the same reason.
        setContainedBinding(this.layoutMmbHubNavigation);
        this.layoutMmbNavBar = layoutMmbNavBar;
        this.mmbHubDrawerLayout = mmbHubDrawerLayout;
        this.mmbRelativeLayout = mmbRelativeLayout;
    }

    public abstract void setViewModel(@Nullable MmbHubViewModel2 viewModel);
}
