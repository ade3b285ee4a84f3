package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

/**
 * An icon beside a message text: MessageIconBinding, the type TicketInfoAdapter reads, under the
 * name its Impl extends.
 */
public abstract class IconTextBaseBinding extends MessageIconBinding {
  protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvMessage, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount, ctvMessage, ivIcon);
  }
}
