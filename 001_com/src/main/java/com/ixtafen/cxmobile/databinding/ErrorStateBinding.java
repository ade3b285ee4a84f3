/*
 * Carries six bindable booleans for an error-state layout and no view references; the constructor
 * only passes the binding component, root and local field count up.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsInsideTravelDoc;

  @Bindable
  protected boolean mIsPreviousErrorShow;

  @Bindable
  protected boolean mShowTopLine;

  @Bindable
  protected boolean mShowBottomLine;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mShowDivider;

  protected ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsInsideTravelDoc(boolean isInsideTravelDoc);

  public abstract void setIsPreviousErrorShow(boolean isPreviousErrorShow);

  /**
   * The four concrete setters only store the value; none of them marks the binding dirty, calls
   * notifyPropertyChanged or requests a rebind.
   */
  public void setShowTopLine(boolean showTopLine) {
    mShowTopLine = showTopLine;
  }

  public void setShowBottomLine(boolean showBottomLine) {
    mShowBottomLine = showBottomLine;
  }

  public void setShowError(boolean showError) {
    mShowError = showError;
  }

  public void setShowDivider(boolean showDivider) {
    mShowDivider = showDivider;
  }
}
