/*
 * Binding base for a layout with no view fields and no bindable variables; it only forwards its
 * constructor arguments.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoFieldsBinding extends ViewDataBinding {
  protected NoFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
