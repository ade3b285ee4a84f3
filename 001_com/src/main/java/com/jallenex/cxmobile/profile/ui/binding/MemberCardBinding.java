/*
 * Exposes the views of a membership card layout as final fields, alongside a bindable
 * MembershipCardViewModel, on top of Android data binding's ViewDataBinding. The constructor
 * receives every view already resolved and stores each one once. A concrete subclass implements
 * setViewModel to attach the model.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.viewModel.MembershipCardViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class MemberCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView asiaMilesLogo;

  @NonNull
  public final CustomTextView ctvMemberName;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTextView memberSinceContentTextView;

  @NonNull
  public final CustomTextView memberSinceTextView;

  @NonNull
  public final CustomTextView memberTierContentTextView;

  @NonNull
  public final CustomTextView memberTierTextView;

  @NonNull
  public final CustomTextView membershipNumberContentTextView;

  @NonNull
  public final CustomTextView membershipNumberTextView;

  @NonNull
  public final ImageView oneWorldLogo;

  @NonNull
  public final CustomTextView validUntilContentTextView;

  @NonNull
  public final CustomTextView validUntilTextView;

  @Bindable
  protected MembershipCardViewModel mViewModel;

  /**
   * Views are passed in rather than looked up, so this class never searches the layout itself.
   * Because the fields are final, the views cannot be swapped after construction.
   */
  protected MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView asiaMilesLogo, CustomTextView ctvMemberName, ImageButton imageButton5,
      ImageView ivQR, LinearLayout linearLayout, CustomTextView memberSinceContentTextView,
      CustomTextView memberSinceTextView, CustomTextView memberTierContentTextView,
      CustomTextView memberTierTextView, CustomTextView membershipNumberContentTextView,
      CustomTextView membershipNumberTextView, ImageView oneWorldLogo,
      CustomTextView validUntilContentTextView, CustomTextView validUntilTextView) {
    // Must come first in a Java constructor; ViewDataBinding uses _localFieldCount to size its
    // tracking of observed model fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.asiaMilesLogo = asiaMilesLogo;
    this.ctvMemberName = ctvMemberName;
    this.imageButton5 = imageButton5;
    this.ivQR = ivQR;
    this.linearLayout = linearLayout;
    this.memberSinceContentTextView = memberSinceContentTextView;
    this.memberSinceTextView = memberSinceTextView;
    this.memberTierContentTextView = memberTierContentTextView;
    this.memberTierTextView = memberTierTextView;
    this.membershipNumberContentTextView = membershipNumberContentTextView;
    this.membershipNumberTextView = membershipNumberTextView;
    this.oneWorldLogo = oneWorldLogo;
    this.validUntilContentTextView = validUntilContentTextView;
    this.validUntilTextView = validUntilTextView;
  }

  /**
   * Null is permitted by the annotation. How the model reaches the views is left entirely to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MembershipCardViewModel viewModel);
}
