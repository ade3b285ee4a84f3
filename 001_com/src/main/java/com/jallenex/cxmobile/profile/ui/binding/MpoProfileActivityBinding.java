/*
 * Declares the typed view holder for the profile activity layout: app bar, collapsing header,
 * remark bar, tab indicator, view pager, loading bar and a status bar placeholder view, plus two
 * nested bindings for included layouts. MpoProfileActivityBindingImpl fills these fields from the
 * inflated tree and binds the activity view model to them.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.view.NonSwipeableViewPager;
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileActivityViewModel;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.uicomponent.CxRemarkBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MpoProfileActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout alRootContainer;


    /**
     * A nested binding rather than a View: it owns the views and variables of the included header
     * layout, just as navBar does for the nav bar layout.
     */
    @NonNull
    public final MembershipHeaderLayoutBinding appbarHeader;


    @NonNull
    public final CoordinatorLayout clRoot;


    @NonNull
    public final CollapsingToolbarLayout ctlHeaderContainer;


    @NonNull
    public final CxRemarkBar cxRemarkBar;


    @NonNull
    public final NavBarBinding navBar;


    @NonNull
    public final ProgressBar pbLoading;


    @NonNull
    public final View systemStatusBar;


    @NonNull
    public final CXTabLayout tabLayoutIndicator;


    @NonNull
    public final NonSwipeableViewPager vpContainer;

    @Bindable
    protected MpoProfileActivityViewModel mActivityViewModel;

    protected MpoProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout alRootContainer, MembershipHeaderLayoutBinding appbarHeader, CoordinatorLayout clRoot,
                                        CollapsingToolbarLayout ctlHeaderContainer, CxRemarkBar cxRemarkBar, NavBarBinding navBar,
                                        ProgressBar pbLoading, View systemStatusBar, CXTabLayout tabLayoutIndicator,
                                        NonSwipeableViewPager vpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alRootContainer = alRootContainer;
        this.appbarHeader = appbarHeader;
        // Makes this binding the container of the header binding, so changes inside the header
        // report to this binding's onFieldChange. It must run after the field is assigned, because
        // it reads the field.
        setContainedBinding(this.appbarHeader);
        this.clRoot = clRoot;
        this.ctlHeaderContainer = ctlHeaderContainer;
        this.cxRemarkBar = cxRemarkBar;
        this.navBar = navBar;
        setContainedBinding(this.navBar);
        this.pbLoading = pbLoading;
        this.systemStatusBar = systemStatusBar;
        this.tabLayoutIndicator = tabLayoutIndicator;
        this.vpContainer = vpContainer;
    }

    /**
     * The subclass stores the model here, and its change feeds the status bar background binding.
     */
    public abstract void setActivityViewModel(@Nullable MpoProfileActivityViewModel activityViewModel);

}
