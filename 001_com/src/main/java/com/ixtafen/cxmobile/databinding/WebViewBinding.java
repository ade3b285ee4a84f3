/*
 * Holds the views of a web page screen: a CXNavigationBar header, a content frame layout and a
 * WebView. It has no bindable model, so page loading and header setup work on these fields
 * directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CXNavigationBar header;

  @NonNull
  public final WebView webview;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, CXNavigationBar header, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.header = header;
    this.webview = webview;
  }
}
