/*
 * Binds a tabbed screen: a TabLayout paired with a ViewPager under a header. It has two
 * independent models, a BenefitSummaryViewModel and an ActionButtonViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitSummaryViewModel;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class MemberDashboardTabsBinding extends ViewDataBinding {
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected BenefitSummaryViewModel mViewModel;
    @NonNull
    public final View header;
    /**
     * Nothing here links tvtablayout to tvviewpager; the caller has to connect them.
     */
    @NonNull
    public final TabLayout tvtablayout;
    @NonNull
    public final ViewPager tvviewpager;

    /**
     * Only the three views are passed in. Both models start null and arrive later through
     * setViewModel and setCtaModel.
     */
    protected MemberDashboardTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, TabLayout tvtablayout, ViewPager tvviewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvtablayout = tvtablayout;
        this.tvviewpager = tvviewpager;
    }

    public abstract void setViewModel(@Nullable BenefitSummaryViewModel viewModel);

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaActionButtonViewModel);
}
