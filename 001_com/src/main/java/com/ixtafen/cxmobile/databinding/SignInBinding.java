/*
 * Binds a sign-in screen: sign-in and sign-up buttons inside a container, a background image and
 * two gradient images, a back icon, a skip text, and a title, a content text and a background view
 * whose names share the RU tag. A LaunchViewModel arrives through setViewModel and the layout
 * reads it, while these fields give direct access to the same views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.LaunchViewModel;

public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton cxbSignIn;

  @NonNull
  public final CXCtaButton cxbSignUp;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ImageView gradientBackground2;

  @NonNull
  public final ImageView ivSignInBack;

  @NonNull
  public final ImageView ivSignInBg;

  @NonNull
  public final LinearLayout llcxb;

  @NonNull
  public final CustomTextView tvSignInRUContent;

  @NonNull
  public final CustomTextView tvSignInRUTitle;

  /**
   * A text view rather than a button, so taps on it are handled through ordinary View listeners.
   */
  @NonNull
  public final CustomTextView tvSignInSkip;

  @NonNull
  public final View viewSignInRUBg;

  /**
   * Null until setViewModel runs; binding expressions read it.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Assigns the eleven view arguments in order after the superclass constructor has stored the
   * root and the observed-field count.
   */
  protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCtaButton cxbSignIn, CXCtaButton cxbSignUp, ImageView gradientBackground,
      ImageView gradientBackground2, ImageView ivSignInBack, ImageView ivSignInBg,
      LinearLayout llcxb, CustomTextView tvSignInRUContent, CustomTextView tvSignInRUTitle,
      CustomTextView tvSignInSkip, View viewSignInRUBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxbSignIn = cxbSignIn;
    this.cxbSignUp = cxbSignUp;
    this.gradientBackground = gradientBackground;
    this.gradientBackground2 = gradientBackground2;
    this.ivSignInBack = ivSignInBack;
    this.ivSignInBg = ivSignInBg;
    this.llcxb = llcxb;
    this.tvSignInRUContent = tvSignInRUContent;
    this.tvSignInRUTitle = tvSignInRUTitle;
    this.tvSignInSkip = tvSignInSkip;
    this.viewSignInRUBg = viewSignInRUBg;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
}
