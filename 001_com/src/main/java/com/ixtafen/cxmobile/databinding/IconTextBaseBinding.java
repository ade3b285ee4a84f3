package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

/**
 * An icon beside a message text.
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvMessage;

  @NonNull
  public final ImageView ivIcon;

  protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvMessage, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvMessage = ctvMessage;
    this.ivIcon = ivIcon;
  }
}
