/*
 * Typed references to the views of the sign_in_activity layout (the journey's step container, the
 * loading holder and the view that composes the Lumi dialog) and its bindable SignInActivityViewModel.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel;

/**
 * Abstract base holding the three views; the subclass decides what a new view model does to them.
 */
public abstract class SignInActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  /**
   * Written only by the subclass's setViewModel; the subclass shown binds no expression to it.
   */
  @Bindable
  protected SignInActivityViewModel mViewModel;

  /**
   * The subclass resolves the views and passes them in; its local field count is 0, so nothing is
   * observed.
   */
  protected SignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout container, RelativeLayout rlLoadingHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container = container;
    this.rlLoadingHolder = rlLoadingHolder;
  }

  /**
   * The implementation stores the view model and flags a rebind, which changes no view.
   */
  public abstract void setViewModel(@Nullable SignInActivityViewModel viewModel);

  @Nullable
  public SignInActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast assumes the view was inflated from R.layout.sign_in_activity.
   */
  public static SignInActivityBinding bind(@NonNull View view) {
    return (SignInActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sign_in_activity);
  }
}
