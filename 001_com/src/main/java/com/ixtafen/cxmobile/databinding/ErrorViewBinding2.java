/*
 * Keeps final references to an error view's TextView, ImageView and enclosing RelativeLayout, each
 * assigned once by the protected constructor after the ViewDataBinding base is set up. No binding
 * variable is declared, so the error text and image are set on these views directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorViewBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView ctvError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlErrorView;

  protected ErrorViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ctvError, ImageView ivError, RelativeLayout rlErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvError = ctvError;
    this.ivError = ivError;
    this.rlErrorView = rlErrorView;
  }
}
