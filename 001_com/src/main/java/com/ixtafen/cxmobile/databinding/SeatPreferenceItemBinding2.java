/*
 * Binds one seat preference choice, a radio button with a text label and a line image, to a plain
 * String name that the layout reads. A concrete subclass passes the three views to the constructor
 * and implements setName for mName. setName accepts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatPreferenceItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RadioButton rbSeatPreferenceItem;

  @NonNull
  public final CustomTextView tvSeatPreference;

  @Bindable
  protected String mName;

  protected SeatPreferenceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, RadioButton rbSeatPreferenceItem, CustomTextView tvSeatPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.rbSeatPreferenceItem = rbSeatPreferenceItem;
    this.tvSeatPreference = tvSeatPreference;
  }

  public abstract void setName(@Nullable String name);
}
