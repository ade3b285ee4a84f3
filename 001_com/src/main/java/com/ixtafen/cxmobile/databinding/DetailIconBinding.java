/*
 * Holds references to ivIcon, tvDetail and tvTitle together with three bindable values, a detail
 * string, an icon drawable and a title string, that a subclass writes into those views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class DetailIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected String mDetail;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  protected DetailIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvDetail, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Both setters declared here are abstract and accept null, so the subclass decides how a value
   * reaches its view.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);
}
