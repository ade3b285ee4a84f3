package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.StatusBarViewModel2;

/**
 * Status bar with a close icon and a title, bound to StatusBarViewModel2.
 */
public abstract class StatusBarBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Set only through the subclass's setStatusBarViewModel, which may pass null.
   */
  @Bindable
  protected StatusBarViewModel2 mStatusBarViewModel;

  protected StatusBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setStatusBarViewModel(@Nullable StatusBarViewModel2 statusBarViewModel);
}
