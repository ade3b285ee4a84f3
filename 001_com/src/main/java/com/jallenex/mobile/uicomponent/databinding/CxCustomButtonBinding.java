/*
 * Gives typed access to the six views of the cx_custom_button layout: the background
 * ConstraintLayout, the title row, its left and right icons and text, and a Lottie animation.
 * Static bind and inflate overloads pass the fixed layout id to the Data Binding library. The
 * overloads without a component use DataBindingUtil's default and delegate to the full form. The
 * constructor only stores the views given by a subclass, in its parameter order.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.uicomponent.R;

public abstract class CxCustomButtonBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is what callers add to a parent after inflating.
   */
  @NonNull
  public final ConstraintLayout btnBackground;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout layoutCtaTitle;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LottieAnimationView lottieCtaAnimation;

  @NonNull
  public final ImageView rightIcon;

  /**
   * _localFieldCount is passed to ViewDataBinding and fixes how many observable slots the subclass
   * tracks.
   */
  protected CxCustomButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnBackground, TextView btnText,
      LinearLayout layoutCtaTitle, ImageView leftIcon, LottieAnimationView lottieCtaAnimation,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackground = btnBackground;
    this.btnText = btnText;
    this.layoutCtaTitle = layoutCtaTitle;
    this.leftIcon = leftIcon;
    this.lottieCtaAnimation = lottieCtaAnimation;
    this.rightIcon = rightIcon;
  }

  /**
   * The view is expected to be the root of a cx_custom_button layout, because the layout id passed
   * on is fixed.
   */
  public static CxCustomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxCustomButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Narrows the generic ViewDataBinding result to this layout's binding type.
    return (CxCustomButtonBinding)bind(component, view, R.layout.cx_custom_button);
  }

  @NonNull
  public static CxCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed only with attachToRoot false; otherwise the root is added to the
    // given parent.
    return DataBindingUtil.<CxCustomButtonBinding>inflate(inflater, R.layout.cx_custom_button, root, attachToRoot, component);
  }

  @NonNull
  public static CxCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached, so layout params are not taken from any container and the caller must
    // add the root.
    return DataBindingUtil.<CxCustomButtonBinding>inflate(inflater, R.layout.cx_custom_button, null, false, component);
  }
}
