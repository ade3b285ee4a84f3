/*
 * Binds a seat selection screen made of a root LinearLayout, a remark bar, a save CTA button, a
 * tab layout with a ViewPager, and an included status bar held as a nested StatusBarBinding. It
 * has three bindable variables: a seat preference view model, an ObservableBoolean flag and a CTA
 * model. Setters are declared here only for the first two.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.uicomponent.CxRemarkBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class MmbSeatSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySeatSelection;
    @NonNull
    public final CxRemarkBar cxRemarkBar;
    @NonNull
    public final CXCtaButton cxSaveCTA;
    @NonNull
    public final StatusBarBinding header;
    @NonNull
    public final CXTabLayout tlSeatSelection;
    @NonNull
    public final ViewPager vpSeatSelection;
    @Bindable
    protected MmbSeatPreferenceSelectionActivityViewModel mViewModel;
    /**
     * An ObservableBoolean rather than a plain boolean, so its value can be changed with set() on
     * the shared object after it is bound.
     */
    @Bindable
    protected ObservableBoolean mIsMaskingTabLayout;
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    protected MmbSeatSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activitySeatSelection, CxRemarkBar cxRemarkBar, CXCtaButton cxSaveCTA,
        StatusBarBinding header, CXTabLayout tlSeatSelection, ViewPager vpSeatSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySeatSelection = activitySeatSelection;
        this.cxRemarkBar = cxRemarkBar;
        this.cxSaveCTA = cxSaveCTA;
        this.header = header;
        // Only the header is a nested binding, and registering it as contained ties its rebinds to
        // this binding's pass; the CTA button, tab layout and pager are plain widgets.
        setContainedBinding(this.header);
        this.tlSeatSelection = tlSeatSelection;
        this.vpSeatSelection = vpSeatSelection;
    }

    public abstract void setViewModel(@Nullable MmbSeatPreferenceSelectionActivityViewModel viewModel);

    public abstract void setIsMaskingTabLayout(@Nullable ObservableBoolean isMaskingTabLayout);
}
