/*
 * Binds an ancillary error block of a title, a content text and a retry button to one
 * FullPageErrorViewModel. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding, then keeps each view in a final field. The abstract setViewModel is
 * where a concrete subclass fills mViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.activity.FullPageErrorViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class AncillaryErrorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvMmbAncillaryErrorContent;

  /**
   * The retry control is a CXCtaButton, not a text view, although it shares the tvMmb prefix with
   * its siblings.
   */
  @NonNull
  public final CXCtaButton tvMmbAncillaryErrorRetry;

  @NonNull
  public final CustomTextView tvMmbAncillaryErrorTitle;

  @Bindable
  protected FullPageErrorViewModel mViewModel;

  protected AncillaryErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvMmbAncillaryErrorContent, CXCtaButton tvMmbAncillaryErrorRetry,
      CustomTextView tvMmbAncillaryErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMmbAncillaryErrorContent = tvMmbAncillaryErrorContent;
    this.tvMmbAncillaryErrorRetry = tvMmbAncillaryErrorRetry;
    this.tvMmbAncillaryErrorTitle = tvMmbAncillaryErrorTitle;
  }

  public abstract void setViewModel(@Nullable FullPageErrorViewModel viewModel);
}
