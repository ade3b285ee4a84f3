package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no variables and no views named for its callers.
 */
public abstract class PlainBinding extends ViewDataBinding {
  protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
