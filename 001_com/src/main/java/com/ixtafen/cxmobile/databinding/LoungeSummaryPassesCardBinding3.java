/*
 * Holds final references to fourteen views of a lounge passes card layout, among them text views
 * of two different CustomTextView classes, two CXCtaButton buttons, and relative, frame and linear
 * containers. It also declares the LoungeSummaryPassesCardViewModel variable that layout binds. A
 * concrete subclass finds the views and passes them to the constructor, which stores each one
 * unchanged.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPassesCardViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class LoungeSummaryPassesCardBinding3 extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnShared;
    @NonNull
    public final CXCtaButton ctaErrorRetry;
    @NonNull
    public final CXCtaButton ctaViewPasses;
    /**
     * Fully qualified because this is the uicomponent CustomTextView, not the ui one imported
     * above; llExpireLabel has the same type. The two classes are not interchangeable between
     * fields.
     */
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView errorContent;
    @NonNull
    public final RelativeLayout ivPassCard;
    @NonNull
    public final FrameLayout ivSharedCardBg;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView llExpireLabel;
    @NonNull
    public final LinearLayout llNoDataErrorContainer;
    @NonNull
    public final RelativeLayout rlSummaryContainer;
    @NonNull
    public final CustomTextView textEligibilityBanner;
    @NonNull
    public final CustomTextView tvBusinessLabel;
    @NonNull
    public final CustomTextView tvExpireTimeMsg;
    @NonNull
    public final CustomTextView tvPassengerName;
    @NonNull
    public final CustomTextView tvSharedPassesMsg;

    @Bindable
    protected LoungeSummaryPassesCardViewModel mViewModel;

    /**
     * Stores each view as passed, with no null check. Arguments are matched by position, and
     * several share a type, so swapping two of the same type still compiles but binds the wrong
     * view.
     */
    protected LoungeSummaryPassesCardBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTextView btnShared, CXCtaButton ctaErrorRetry,
            CXCtaButton ctaViewPasses, com.jallenex.mobile.uicomponent.CustomTextView errorContent,
            RelativeLayout ivPassCard, FrameLayout ivSharedCardBg,
            com.jallenex.mobile.uicomponent.CustomTextView llExpireLabel,
            LinearLayout llNoDataErrorContainer, RelativeLayout rlSummaryContainer,
            CustomTextView textEligibilityBanner, CustomTextView tvBusinessLabel,
            CustomTextView tvExpireTimeMsg, CustomTextView tvPassengerName,
            CustomTextView tvSharedPassesMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShared = btnShared;
        this.ctaErrorRetry = ctaErrorRetry;
        this.ctaViewPasses = ctaViewPasses;
        this.errorContent = errorContent;
        this.ivPassCard = ivPassCard;
        this.ivSharedCardBg = ivSharedCardBg;
        this.llExpireLabel = llExpireLabel;
        this.llNoDataErrorContainer = llNoDataErrorContainer;
        this.rlSummaryContainer = rlSummaryContainer;
        this.textEligibilityBanner = textEligibilityBanner;
        this.tvBusinessLabel = tvBusinessLabel;
        this.tvExpireTimeMsg = tvExpireTimeMsg;
        this.tvPassengerName = tvPassengerName;
        this.tvSharedPassesMsg = tvSharedPassesMsg;
    }

}
