/*
 * Declares an abstract binding base that holds a description string, a drawable and a nullable
 * visibility flag as bindable fields, and leaves the three setters for concrete subclasses to
 * implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
  @Bindable
  protected String mDescription;

  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected Boolean mIsVisible;

  protected ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  public abstract void setDescription(@Nullable String description);
}
