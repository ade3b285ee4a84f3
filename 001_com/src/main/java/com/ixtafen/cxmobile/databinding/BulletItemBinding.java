/*
 * Abstract binding holder for a bullet row: a bullet TextView, a CustomTextView, and a bindable
 * text string that a concrete subclass stores through setItemText.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class BulletItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView ivBullet;

  @NonNull
  public final CustomTextView tvBulletTxt;

  /**
   * setItemText accepts null, so this field may hold no text.
   */
  @Bindable
  protected String mItemText;

  protected BulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBullet, CustomTextView tvBulletTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBullet = ivBullet;
    this.tvBulletTxt = tvBulletTxt;
  }

  public abstract void setItemText(@Nullable String itemText);
}
