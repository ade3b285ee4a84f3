/*
 * Abstract binding for a web view screen with an included status bar toolbar whose binding is
 * nested in this one. It binds no model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXWebView;

public abstract class WebViewBinding3
  extends ViewDataBinding
{
  @NonNull
  public final CXWebView cxWebView;
  @NonNull
  public final StatusBarBinding toolBarWebView;
  
  protected WebViewBinding3(Object bindingComponent, View root, int localFieldCount, CXWebView cxWebView, StatusBarBinding toolBarWebView)
  {
    super(bindingComponent, root, localFieldCount);
    this.cxWebView = cxWebView;
    this.toolBarWebView = toolBarWebView;
    // Registers the toolbar binding as contained, so its rebind requests are forwarded to this
    // binding.
    setContainedBinding(toolBarWebView);
  }
}
