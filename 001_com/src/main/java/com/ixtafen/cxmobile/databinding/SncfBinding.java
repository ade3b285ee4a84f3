package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

/**
 * Exposes one text view and declares no variable.
 */
public abstract class SncfBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvSncf;

  protected SncfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvSncf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSncf = tvSncf;
  }
}
