/*
 * Base binding for a status-bar layout that exposes two text views, an image view, an image
 * button, two LinearLayouts and a RelativeLayout as public final fields. It holds a bindable
 * TitleLabelModel, which a subclass receives through setStatusBarViewModel and uses when binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.title.model.TitleLabelModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class StatusBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView buttonText;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLeftView;

  @NonNull
  public final LinearLayout llRightView;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final RelativeLayout rlStatusBar;

  /**
   * This field is protected and has no getter here, so callers outside the package set it only
   * through setStatusBarViewModel.
   */
  @Bindable
  protected TitleLabelModel mStatusBarViewModel;

  /**
   * The seven views arrive already located and are stored under the names of their parameters, so
   * the order of the arguments matters.
   */
  protected StatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView buttonText, CustomTextView ctvTitle, ImageView ivBack, LinearLayout llLeftView,
      LinearLayout llRightView, ImageButton rightButton, RelativeLayout rlStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.ctvTitle = ctvTitle;
    this.ivBack = ivBack;
    this.llLeftView = llLeftView;
    this.llRightView = llRightView;
    this.rightButton = rightButton;
    this.rlStatusBar = rlStatusBar;
  }

  /**
   * A null model is allowed.
   */
  public abstract void setStatusBarViewModel(@Nullable TitleLabelModel statusBarViewModel);
}
