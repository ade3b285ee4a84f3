/*
 * Holds direct references to the views of a baggage allowance screen layout and to the view model
 * bound to it, on top of the data binding library's ViewDataBinding. A concrete subclass passes
 * every view into the protected constructor once, and the final fields never change after that.
 * The constructor registers the two nested bindings with this parent so that their pending
 * bindings run when this one's do. The view model reaches the layout only through setViewModel,
 * which the subclass implements to store it in mViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentCTA;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CXTabLayout;

public abstract class AncillaryBaggageAllowanceBinding extends ViewDataBinding {

    @NonNull
    public final CXPaymentCTA cxPaymentCTA;

    @NonNull
    public final DrawerLayout dlMmbAncillaryOrderReview;

    @NonNull
    public final CXNavigationBar headerMmbAncillaryOrderReview;

    @NonNull
    public final LinearLayout llTabBarContainer;

    /**
     * This is a nested binding for an included layout, not a plain view, so the constructor
     * registers it as contained.
     */
    @NonNull
    public final MultipleLineTabBarBinding multipleLineTab;

    @NonNull
    public final NavTrayBinding navMmbAncillaryOrderReview;

    @NonNull
    public final CXTabLayout segmentTab;

    @NonNull
    public final View singleTabIndicator;

    @NonNull
    public final View vCtaDivider;

    @NonNull
    public final View vHeaderDivider;

    @NonNull
    public final ViewPager vpMmbAncillaryBaggageAllowanceContent;

    @Bindable
    protected AncillaryBaggageAllowanceActivityViewModel mViewModel;

    protected AncillaryBaggageAllowanceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CXPaymentCTA cxPaymentCTA,
            DrawerLayout dlMmbAncillaryOrderReview,
            CXNavigationBar headerMmbAncillaryOrderReview,
            LinearLayout llTabBarContainer,
            MultipleLineTabBarBinding multipleLineTab,
            NavTrayBinding navMmbAncillaryOrderReview,
            CXTabLayout segmentTab,
            View singleTabIndicator,
            View vCtaDivider,
            View vHeaderDivider,
            ViewPager vpMmbAncillaryBaggageAllowanceContent) {
        // The superclass must be built first so that setContainedBinding below has a parent to
        // attach to. _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cxPaymentCTA = cxPaymentCTA;
        this.dlMmbAncillaryOrderReview = dlMmbAncillaryOrderReview;
        this.headerMmbAncillaryOrderReview = headerMmbAncillaryOrderReview;
        this.llTabBarContainer = llTabBarContainer;
        this.multipleLineTab = multipleLineTab;
        // Registers the included tab bar binding as a child of this binding, so it is executed
        // along with this parent rather than on its own.
        setContainedBinding(this.multipleLineTab);
        this.navMmbAncillaryOrderReview = navMmbAncillaryOrderReview;
        setContainedBinding(this.navMmbAncillaryOrderReview);
        this.segmentTab = segmentTab;
        this.singleTabIndicator = singleTabIndicator;
        this.vCtaDivider = vCtaDivider;
        this.vHeaderDivider = vHeaderDivider;
        this.vpMmbAncillaryBaggageAllowanceContent = vpMmbAncillaryBaggageAllowanceContent;
    }

    public abstract void setViewModel(@Nullable AncillaryBaggageAllowanceActivityViewModel viewModel);

}
