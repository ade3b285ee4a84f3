/*
 * Holds the views of a seat preference screen, among them a ViewPager2, a RecyclerView for seat
 * selection, a CxRemarkBar, a CXRemarkPanel and a CXCtaButton. It carries a
 * SelectSeatPreferenceFragmentViewModel supplied through setViewModel. No adapters are attached to
 * the ViewPager2 or the RecyclerView here, so callers set them up through the public fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CxRemarkBar;

public abstract class SeatPreferenceBinding2 extends ViewDataBinding {
    /**
     * Null until setViewModel runs; it is the only model this binding carries.
     */
    @Bindable
    protected SelectSeatPreferenceFragmentViewModel mViewModel;
    @NonNull
    public final CustomTextView ctvPreferenceRemarkMsg;
    @NonNull
    public final CxRemarkBar cxRemarkBar;
    @NonNull
    public final CXCtaButton cxSaveCTA;
    @NonNull
    public final LinearLayout llPaxTab;
    @NonNull
    public final CXRemarkPanel remarkPanel;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvSeatSelection;
    @NonNull
    public final View vDivider;
    @NonNull
    public final ViewPager2 vpPaxTab;

    protected SeatPreferenceBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvPreferenceRemarkMsg, CxRemarkBar cxRemarkBar, CXCtaButton cxSaveCTA, LinearLayout llPaxTab, CXRemarkPanel remarkPanel, RelativeLayout rlRoot, RecyclerView rvSeatSelection, View vDivider, ViewPager2 vpPaxTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvPreferenceRemarkMsg = ctvPreferenceRemarkMsg;
        this.cxRemarkBar = cxRemarkBar;
        this.cxSaveCTA = cxSaveCTA;
        this.llPaxTab = llPaxTab;
        this.remarkPanel = remarkPanel;
        this.rlRoot = rlRoot;
        this.rvSeatSelection = rvSeatSelection;
        this.vDivider = vDivider;
        this.vpPaxTab = vpPaxTab;
    }

    /**
     * Abstract; the concrete subclass decides which views read from the model.
     */
    public abstract void setViewModel(@Nullable SelectSeatPreferenceFragmentViewModel viewModel);
}
