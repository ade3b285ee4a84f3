/*
 * Abstract binding for a layout holding only a navigation bar, exposed as statusBar, with no bound
 * model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class StatusBarBinding6
  extends ViewDataBinding
{
  @NonNull
  public final CXNavigationBar statusBar;
  
  protected StatusBarBinding6(Object bindingComponent, View root, int localFieldCount, CXNavigationBar statusBar)
  {
    super(bindingComponent, root, localFieldCount);
    this.statusBar = statusBar;
  }
}
