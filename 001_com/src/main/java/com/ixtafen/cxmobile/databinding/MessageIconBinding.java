/*
 * Abstract binding that exposes a message text view and an icon image view from one layout; it
 * declares no variables, so callers set text and image directly on these fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class MessageIconBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvMessage;

  @NonNull
  public final ImageView ivIcon;

  protected MessageIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvMessage, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvMessage = ctvMessage;
    this.ivIcon = ivIcon;
  }
}
