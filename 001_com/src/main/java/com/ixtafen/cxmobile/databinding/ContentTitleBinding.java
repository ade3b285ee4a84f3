/*
 * Abstract binding for a layout that takes two nullable strings, a title key and a content string,
 * through setters that subclasses must implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mTitleKey;

  @Bindable
  protected String mContent;

  protected ContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  public abstract void setContent(@Nullable String content);
}
