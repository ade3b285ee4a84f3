/*
 * Abstract binding for the home screen layout. It exposes the app bar, a Lottie icon, the
 * swipe-refresh container and four included section bindings, plus the screen view model that a
 * subclass binds through setViewModel.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.home.customerView.CxVerticalSwipeRefreshLayout;
import com.jallenex.mobile.home.viewModel.HomeScreenViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @Bindable
    protected HomeScreenViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LottieAnimationView iconDown;
    @NonNull
    public final HomeMmbBinding layMMB;
    @NonNull
    public final HomeGreetingBarBinding layMemberInfo;
    @NonNull
    public final HomeNewsBinding layNews;
    @NonNull
    public final HomeOffersBinding layOffers;
    @NonNull
    public final CxVerticalSwipeRefreshLayout refreshLayout;

    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LottieAnimationView iconDown, HomeMmbBinding layMMB, HomeGreetingBarBinding layMemberInfo, HomeNewsBinding layNews, HomeOffersBinding layOffers, CxVerticalSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.iconDown = iconDown;
        this.layMMB = layMMB;
        // Each included section binding is registered with this parent right after assignment, so
        // the four nested layouts are tied to this binding's rebinding. The app bar, icon and
        // refresh layout are plain views and skip this step.
        setContainedBinding(this.layMMB);
        this.layMemberInfo = layMemberInfo;
        setContainedBinding(this.layMemberInfo);
        this.layNews = layNews;
        setContainedBinding(this.layNews);
        this.layOffers = layOffers;
        setContainedBinding(this.layOffers);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HomeScreenViewModel viewModel);
}
