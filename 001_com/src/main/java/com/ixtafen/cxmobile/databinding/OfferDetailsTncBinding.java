/*
 * Holds two views of an offer terms screen, a header view and a web view, set once in the
 * constructor. No bindable variable is declared, so nothing here is data-bound.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OfferDetailsTncBinding extends ViewDataBinding {
  @NonNull
  public final View offerDetailsTncHeader;

  @NonNull
  public final WebView wvTnc;

  protected OfferDetailsTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View offerDetailsTncHeader, WebView wvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsTncHeader = offerDetailsTncHeader;
    this.wvTnc = wvTnc;
  }
}
