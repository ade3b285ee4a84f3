/*
 * Holds final references to three views of one layout (an AppCompatCheckBox, a CustomTextView and
 * a RelativeLayout) and a bindable name string. A subclass supplies setName.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ApplyToAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbApplyToAll;

  @NonNull
  public final CustomTextView ctvSelectMealRemark;

  @NonNull
  public final RelativeLayout rlApplyToAllCheckBox;

  /**
   * Holds the value last given to setName. It is protected so that the subclass implementing
   * setName can store it and read it when binding.
   */
  @Bindable
  protected String mName;

  protected ApplyToAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbApplyToAll, CustomTextView ctvSelectMealRemark,
      RelativeLayout rlApplyToAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbApplyToAll = cbApplyToAll;
    this.ctvSelectMealRemark = ctvSelectMealRemark;
    this.rlApplyToAllCheckBox = rlApplyToAllCheckBox;
  }

  public abstract void setName(@Nullable String mName);
}
