/*
 * Abstract binding carrying one bindable String, mItemText, with an abstract setter and no view
 * fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  @Bindable
  protected String mItemText;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null argument is allowed by the annotation.
   */
  public abstract void setItemText(@Nullable String itemText);
}
