/*
 * Abstract data-binding holder that exposes a single RecyclerView as a public final field; it
 * declares no bindable model, so content reaches the list through the field rather than through a
 * bound model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OlciConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOlciConfirmation;

  protected OlciConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOlciConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOlciConfirmation = rvOlciConfirmation;
  }
}
