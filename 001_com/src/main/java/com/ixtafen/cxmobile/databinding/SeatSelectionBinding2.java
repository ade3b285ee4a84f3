/*
 * Binds a seat preference screen with two pagers, a ViewPager2 (vpPaxTab) and a NoScrollViewPager
 * (vpSeatSelection). Around them are a root LinearLayout, a pax tab container, a header, a divider
 * and a CTA button. An ObservableBoolean flag and an OlciSeatPreferenceActivityViewModel are its
 * bindable variables.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenex.mobile.ui.NoScrollViewPager;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel;

public abstract class SeatSelectionBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySeatSelection;
    @NonNull
    public final CXCtaButton ctaPreference;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout layPaxTab;
    @NonNull
    public final View vDivider;
    /**
     * vpPaxTab is an androidx ViewPager2, which takes a RecyclerView.Adapter, while
     * vpSeatSelection is a NoScrollViewPager, a different type; code that works with both must not
     * treat them alike.
     */
    @NonNull
    public final ViewPager2 vpPaxTab;
    @NonNull
    public final NoScrollViewPager vpSeatSelection;
    /**
     * Observable, so the flag can change through set() on the shared object after it is bound.
     */
    @Bindable
    protected ObservableBoolean mIsMaskingTabLayout;
    @Bindable
    protected OlciSeatPreferenceActivityViewModel mActivityViewModel;

    protected SeatSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activitySeatSelection, CXCtaButton ctaPreference, View header,
        LinearLayout layPaxTab, View vDivider, ViewPager2 vpPaxTab,
        NoScrollViewPager vpSeatSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySeatSelection = activitySeatSelection;
        this.ctaPreference = ctaPreference;
        this.header = header;
        this.layPaxTab = layPaxTab;
        this.vDivider = vDivider;
        this.vpPaxTab = vpPaxTab;
        this.vpSeatSelection = vpSeatSelection;
    }

    public abstract void setIsMaskingTabLayout(@Nullable ObservableBoolean isMaskingTabLayout);

    public abstract void setActivityViewModel(@Nullable OlciSeatPreferenceActivityViewModel activityViewModel);
}
