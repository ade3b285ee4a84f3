/*
 * Holds direct references to the views of the membership header, which include text for the name,
 * member id, renewal date and tier, several images, the header and member info layouts, a quick
 * link row, a tier row and a bottom view. It also keeps the MembershipCardViewModel2 that feeds
 * them. A concrete subclass implements setHeaderViewModel and the work of copying view model
 * values into these views.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel2;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class MembershipHeaderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView ctvMemberId;
  @NonNull
  public final CustomTextView ctvName;
  @NonNull
  public final CustomTextView ctvRenewalDate;
  @NonNull
  public final CustomTextView ctvTier;
  @NonNull
  public final CustomTextView ctvTierDot;
  @NonNull
  public final ImageView ivCXLogo;
  @NonNull
  public final ImageView ivHotline;
  @NonNull
  public final ImageView ivMembershipCard;
  @NonNull
  public final ImageView ivTierBackground;
  @NonNull
  public final RelativeLayout layoutHeader;
  @NonNull
  public final RelativeLayout layoutMemberInfo;
  @NonNull
  public final LinearLayout llQuickLink;
  @NonNull
  public final LinearLayout llTier;
  @NonNull
  public final View viewBottom;
  @Bindable
  protected MembershipCardViewModel2 mHeaderViewModel;

  protected MembershipHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvMemberId, CustomTextView ctvName,
      CustomTextView ctvRenewalDate, CustomTextView ctvTier, CustomTextView ctvTierDot,
      ImageView ivCXLogo, ImageView ivHotline, ImageView ivMembershipCard, ImageView ivTierBackground,
      RelativeLayout layoutHeader, RelativeLayout layoutMemberInfo, LinearLayout llQuickLink,
      LinearLayout llTier, View viewBottom) {
    // The constructor forwards the component, the root and the local field count to
    // ViewDataBinding, then stores each view as given, in parameter order. It applies no values;
    // content appears only after a header view model is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvMemberId = ctvMemberId;
    this.ctvName = ctvName;
    this.ctvRenewalDate = ctvRenewalDate;
    this.ctvTier = ctvTier;
    this.ctvTierDot = ctvTierDot;
    this.ivCXLogo = ivCXLogo;
    this.ivHotline = ivHotline;
    this.ivMembershipCard = ivMembershipCard;
    this.ivTierBackground = ivTierBackground;
    this.layoutHeader = layoutHeader;
    this.layoutMemberInfo = layoutMemberInfo;
    this.llQuickLink = llQuickLink;
    this.llTier = llTier;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is permitted by the
   * annotation.
   */
  public abstract void setHeaderViewModel(@Nullable MembershipCardViewModel2 headerViewModel);
}
