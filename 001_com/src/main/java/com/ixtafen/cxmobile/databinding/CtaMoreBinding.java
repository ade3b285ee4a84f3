/*
 * Binds a layout that pairs an image button with a call-to-action button. Both views are fixed at
 * construction, and the shared action button model arrives later through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class CtaMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCtaMore;

  @NonNull
  public final CXCtaButton ctaButton;

  @Bindable
  protected ActionButtonViewModel mViewModel;

  /**
   * The super call must come first in Java, so the base binding holds the root view before the two
   * child views are stored.
   */
  protected CtaMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCtaMore, CXCtaButton ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCtaMore = btnCtaMore;
    this.ctaButton = ctaButton;
  }

  public abstract void setViewModel(@Nullable ActionButtonViewModel viewModel);
}
