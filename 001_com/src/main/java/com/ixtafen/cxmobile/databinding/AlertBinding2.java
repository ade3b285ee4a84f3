/*
 * Declares the views and variables of an alert layout that a concrete binding must supply. The
 * constructor hands the root to ViewDataBinding and stores the icon and text views. Subclasses
 * implement the setters for a success flag and a message.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class AlertBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvAlertContent;

  /**
   * These backing fields change only through the abstract setters, so a subclass decides how a new
   * value leads to a rebind.
   */
  @Bindable
  protected Boolean mIsSuccessful;

  @Bindable
  protected String mMessage;

  protected AlertBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAlertContent = tvAlertContent;
  }

  public abstract void setIsSuccessful(@Nullable Boolean IsSuccessful);

  public abstract void setMessage(@Nullable String Message);
}
