/*
 * Abstract data-binding base for a home header bar: it holds the bindable HomeHeaderBarViewModel
 * and the CXNavigationBar view, and a subclass must supply setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HomeHeaderBarBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.jallenex.mobile.module.home.viewModel.HomeHeaderBarViewModel mViewModel;

  @NonNull
  public final com.jallenex.mobile.uicomponent.CXNavigationBar layoutHomeNavBar;

  /**
   * The local field count goes to ViewDataBinding, which keeps one observer slot for each local
   * field.
   */
  protected HomeHeaderBarBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final com.jallenex.mobile.uicomponent.CXNavigationBar layoutHomeNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomeNavBar = layoutHomeNavBar;
  }

  public abstract void setViewModel(
      @Nullable com.jallenex.mobile.module.home.viewModel.HomeHeaderBarViewModel viewModel);
}
