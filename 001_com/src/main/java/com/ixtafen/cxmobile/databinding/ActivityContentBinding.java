/*
 * Holds the views of a content screen: a frame layout for the screen's content and a header view,
 * both fixed when the binding is built. It also holds an ObservableViewModel, which concrete
 * subclasses apply through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.ObservableViewModel;

public abstract class ActivityContentBinding extends ViewDataBinding {
  @Bindable
  protected ObservableViewModel mViewModel;

  @NonNull
  public final FrameLayout flActivityContent;

  @NonNull
  public final View header;

  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActivityContent, View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityContent = flActivityContent;
    this.header = header;
  }

  /**
   * Nullable, so the layout's expressions must cope with no model being set.
   */
  public abstract void setViewModel(@Nullable ObservableViewModel viewModel);
}
