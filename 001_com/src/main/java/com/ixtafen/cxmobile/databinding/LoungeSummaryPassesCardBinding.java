/*
 * Gives typed access to the fourteen views of a lounge passes summary card, two CXCtaButton
 * actions, several text views, some layouts and two plain Views, plus a
 * LoungeSummaryPassesCardViewModel slot. The protected constructor stores each view once in a
 * final field. This class declares no setter, so subclasses reach mViewModel directly.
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
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class LoungeSummaryPassesCardBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton ctaErrorRetry;

  @NonNull
  public final CXCtaButton ctaViewPasses;

  @NonNull
  public final CustomTextView errorContent;

  /**
   * ivBgPassCard and vBottomGap are declared as plain View, so only View methods work on them
   * without a cast.
   */
  @NonNull
  public final View ivBgPassCard;

  /**
   * Prefixes do not match types: ivPassCard is a RelativeLayout, ivSharedCardBg is a FrameLayout
   * and llExpireLabel is a text view.
   */
  @NonNull
  public final RelativeLayout ivPassCard;

  @NonNull
  public final FrameLayout ivSharedCardBg;

  @NonNull
  public final CustomTextView llExpireLabel;

  @NonNull
  public final LinearLayout llNoDataErrorContainer;

  @NonNull
  public final RelativeLayout rlSummaryContainer;

  /**
   * Two CustomTextView classes appear here. errorContent and llExpireLabel use the uicomponent
   * class imported above, while these four fields spell out the ui package to tell the two apart.
   */
  @NonNull
  public final com.jallenex.mobile.ui.CustomTextView textEligibilityBanner;

  @NonNull
  public final com.jallenex.mobile.ui.CustomTextView tvBusinessLabel;

  @NonNull
  public final com.jallenex.mobile.ui.CustomTextView tvExpireTimeMsg;

  @NonNull
  public final com.jallenex.mobile.ui.CustomTextView tvPassengerName;

  @NonNull
  public final View vBottomGap;

  /**
   * Bindable and protected; it starts null.
   */
  @Bindable
  protected LoungeSummaryPassesCardViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order. Neighbours of one type, such as the two buttons or
   * the four ui text views, would be swapped without any error if a caller passed them out of
   * order.
   */
  protected LoungeSummaryPassesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CXCtaButton ctaErrorRetry, CXCtaButton ctaViewPasses,
      CustomTextView errorContent, View ivBgPassCard, RelativeLayout ivPassCard,
      FrameLayout ivSharedCardBg, CustomTextView llExpireLabel, LinearLayout llNoDataErrorContainer,
      RelativeLayout rlSummaryContainer, com.jallenex.mobile.ui.CustomTextView textEligibilityBanner,
      com.jallenex.mobile.ui.CustomTextView tvBusinessLabel,
      com.jallenex.mobile.ui.CustomTextView tvExpireTimeMsg,
      com.jallenex.mobile.ui.CustomTextView tvPassengerName, View vBottomGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaErrorRetry = ctaErrorRetry;
    this.ctaViewPasses = ctaViewPasses;
    this.errorContent = errorContent;
    this.ivBgPassCard = ivBgPassCard;
    this.ivPassCard = ivPassCard;
    this.ivSharedCardBg = ivSharedCardBg;
    this.llExpireLabel = llExpireLabel;
    this.llNoDataErrorContainer = llNoDataErrorContainer;
    this.rlSummaryContainer = rlSummaryContainer;
    this.textEligibilityBanner = textEligibilityBanner;
    this.tvBusinessLabel = tvBusinessLabel;
    this.tvExpireTimeMsg = tvExpireTimeMsg;
    this.tvPassengerName = tvPassengerName;
    this.vBottomGap = vBottomGap;
  }
}
