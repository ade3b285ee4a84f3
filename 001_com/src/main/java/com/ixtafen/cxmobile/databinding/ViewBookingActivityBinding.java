/*
 * Exposes the view booking screen: a header, a check-in time text, two notification bars, a
 * no-internet icon, a manage flight button image, a swipe-refresh container, and a tab layout
 * paired with a view pager. Three bindable models back it: an activity model, a call-to-action
 * model and a flight segment model for the manage flight button. The activity and button models
 * have getters and abstract setters. The call-to-action model has neither here and is reached only
 * through the protected field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.ui.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewBookingActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvViewBookingCheckInTime;
    @NonNull
    public final ImageView ivManageFlightBtn;
    @NonNull
    public final LinearLayout llViewBookingMBPNotificationBar;
    @NonNull
    public final LinearLayout llViewBookingNotificationBar;
    @NonNull
    public final ImageView noInternetBarIcon;
    @NonNull
    public final SwipeRefreshLayout srlViewBookingActivity;
    /**
     * This is the Material Components TabLayout, not the CXTabLayout used by other bindings here.
     */
    @NonNull
    public final TabLayout tlViewBooking;
    @NonNull
    public final View viewBookingHeader;
    @NonNull
    public final ViewPager vpViewBooking;
    @Bindable
    protected com.jallenex.mobile.viewModel.ActivityViewModel3 mActivityViewModel;
    @Bindable
    protected com.jallenex.mobile.viewModel.ActionButtonViewModel mCtaModel;
    @Bindable
    protected com.jallenex.mobile.viewModel.FlightSegmentViewModel mManageFlightBtnViewModel;

    /**
     * Several parameters share a type (two LinearLayouts, two ImageViews), so arguments must stay
     * in this order to land in the right fields.
     */
    protected ViewBookingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvViewBookingCheckInTime, ImageView ivManageFlightBtn, LinearLayout llViewBookingMBPNotificationBar,
        LinearLayout llViewBookingNotificationBar, ImageView noInternetBarIcon,
        SwipeRefreshLayout srlViewBookingActivity, TabLayout tlViewBooking, View viewBookingHeader,
        ViewPager vpViewBooking) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ctvViewBookingCheckInTime = ctvViewBookingCheckInTime;
            this.ivManageFlightBtn = ivManageFlightBtn;
            this.llViewBookingMBPNotificationBar = llViewBookingMBPNotificationBar;
            this.llViewBookingNotificationBar = llViewBookingNotificationBar;
            this.noInternetBarIcon = noInternetBarIcon;
            this.srlViewBookingActivity = srlViewBookingActivity;
            this.tlViewBooking = tlViewBooking;
            this.viewBookingHeader = viewBookingHeader;
            this.vpViewBooking = vpViewBooking;
    }

    @Nullable
    public com.jallenex.mobile.viewModel.ActivityViewModel3 getActivityViewModel() {
        // Both getters return the stored fields as they are and may give null.
        return mActivityViewModel;
    }

    @Nullable
    public com.jallenex.mobile.viewModel.FlightSegmentViewModel getManageFlightBtnViewModel() {
        return mManageFlightBtnViewModel;
    }

    public abstract void setManageFlightBtnViewModel(@Nullable com.jallenex.mobile.viewModel.FlightSegmentViewModel manageFlightBtnViewModel);

    public abstract void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.ActivityViewModel3 activityViewModel);

}
