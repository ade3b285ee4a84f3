package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxRemarkBar;
import com.jallenex.mobile.uicomponent.R;

/**
 * Holds the views of R.layout.cx_remark_bar and the callback variable. The Impl subclass does the
 * binding work.
 */
public abstract class CxRemarkBarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomTextView ctvRemarkMessage;

  @NonNull
  public final ImageView ivRemarkIcon;

  @NonNull
  public final ConstraintLayout llRemarkBar;

  @NonNull
  public final LinearLayout llRemarkBarView;

  @NonNull
  public final LottieAnimationView lottieRemarkLoading;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CustomTextView tvRemarkButton;

  /**
   * A layout variable, written through setRemarkBarCallback.
   */
  @Bindable
  protected CxRemarkBar.CxRemarkBarCallback mRemarkBarCallback;

  protected CxRemarkBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CustomTextView ctvRemarkMessage, ImageView ivRemarkIcon,
      ConstraintLayout llRemarkBar, LinearLayout llRemarkBarView,
      LottieAnimationView lottieRemarkLoading, View shadowView, CustomTextView tvRemarkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ctvRemarkMessage = ctvRemarkMessage;
    this.ivRemarkIcon = ivRemarkIcon;
    this.llRemarkBar = llRemarkBar;
    this.llRemarkBarView = llRemarkBarView;
    this.lottieRemarkLoading = lottieRemarkLoading;
    this.shadowView = shadowView;
    this.tvRemarkButton = tvRemarkButton;
  }

  /**
   * Returns null until a callback has been set.
   */
  @Nullable
  public CxRemarkBar.CxRemarkBarCallback getRemarkBarCallback() {
    return mRemarkBarCallback;
  }

  /**
   * Subclasses decide whether setting the callback triggers a rebind.
   */
  public abstract void setRemarkBarCallback(
      @Nullable CxRemarkBar.CxRemarkBarCallback remarkBarCallback);

  /**
   * This method receives the specified {@code view}}
   * and {@code bindingComponent} to initialize the binding
   *
   * @param view the view for this binding
   * @param bindingComponent the binding component
   * @return the generated binding
   */
  public static CxRemarkBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's layout is R.layout.cx_remark_bar.
    return (CxRemarkBarBinding)bind(bindingComponent, view, R.layout.cx_remark_bar);
  }

  /**
   * This method inflates the view
   * with {@code DataBindingUtil#getDefaultComponent()} to create and
   * bind the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the view
   * with {@code bindingComponent} to create and bind the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @param bindingComponent the binding component
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToParent false, the root is returned detached and gets no layout
    // params from a container.
    return (CxRemarkBarBinding)DataBindingUtil.inflate(inflater, R.layout.cx_remark_bar, null, false, bindingComponent);
  }

  /**
   * This method inflates the view
   * with {@code DataBindingUtil#getDefaultComponent()} to create and bind
   * the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @param parent The parent view group
   * @param attachToParent Whether the inflated view should be attached to the parent or
   * not
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the view
   * with {@code bindingComponent} to create and bind the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @param parent The parent view group
   * @param attachToParent Whether the inflated view should be attached to the parent or
   * not
   * @param bindingComponent the binding component
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent, so parent must be
    // non-null in that case.
    return (CxRemarkBarBinding)DataBindingUtil.inflate(inflater, R.layout.cx_remark_bar, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives the specified {@code view}
   * and bindingComponent = DataBindingUtil.getDefaultComponent() to
   * initialize the binding
   *
   * @param view the view for this binding
   * @return the generated binding
   */
  public static CxRemarkBarBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
