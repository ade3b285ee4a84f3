/*
 * Abstract binding base for a cabin-class layout: it exposes one text view and keeps three
 * bindable values, a benefits string and left and right drawables, which subclasses set and push
 * to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CabinClassBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cabinClassDescription;

  @Bindable
  protected String mAddedBenefits;

  @Bindable
  protected Drawable mLeftImage;

  @Bindable
  protected Drawable mRightImage;

  protected CabinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cabinClassDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinClassDescription = cabinClassDescription;
  }

  /**
   * All three setters are abstract and accept null; a concrete subclass supplies how each value
   * reaches the layout.
   */
  public abstract void setLeftImage(@Nullable Drawable leftImage);

  public abstract void setAddedBenefits(@Nullable String addedBenefits);

  public abstract void setRightImage(@Nullable Drawable rightImage);
}
