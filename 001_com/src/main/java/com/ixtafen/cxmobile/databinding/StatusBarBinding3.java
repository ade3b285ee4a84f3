/*
 * Holds the views of a header bar: back and menu icons, a title as both an image and a text, a
 * sign-in text, a notification area with a Lottie animation and a message counter, and a divider.
 * A StatusBarViewModel is supplied through setStatusBarViewModel, which a concrete subclass
 * implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.StatusBarViewModel;

public abstract class StatusBarBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * A LottieAnimationView despite its iv prefix, so animation calls such as playAnimation apply to
   * it.
   */
  @NonNull
  public final LottieAnimationView ivRing;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlHeaderComponent;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final CustomTextView tvMessageCounter;

  @NonNull
  public final CustomTextView tvSignIn;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Null until setStatusBarViewModel runs; the layout's expressions read it.
   */
  @Bindable
  protected StatusBarViewModel mStatusBarViewModel;

  /**
   * Assigns the ten view references after ViewDataBinding has set up the root and observed-field
   * tracking.
   */
  protected StatusBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMenu, LottieAnimationView ivRing, ImageView ivTitle,
      RelativeLayout rlHeaderComponent, RelativeLayout rlNotification,
      CustomTextView tvMessageCounter, CustomTextView tvSignIn, CustomTextView tvTitle,
      View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivRing = ivRing;
    this.ivTitle = ivTitle;
    this.rlHeaderComponent = rlHeaderComponent;
    this.rlNotification = rlNotification;
    this.tvMessageCounter = tvMessageCounter;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setStatusBarViewModel(@Nullable StatusBarViewModel statusBarViewModel);
}
