/*
 * Abstract binding base for a smart tips bar: a content text view and an icon inside a
 * RelativeLayout. Its one bindable input, the tip string, is set through the abstract
 * setSmartTips. setMessage forwards to that same setter, so either name updates the same variable,
 * and a null value is passed through unchanged.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class SmartTipsBinding extends ViewDataBinding {
  protected SmartTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvContent, ImageView icnSmartTips, RelativeLayout rlSmartTipsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvContent = ctvContent;
    this.icnSmartTips = icnSmartTips;
    this.rlSmartTipsBar = rlSmartTipsBar;
  }

  @Bindable
  protected String mSmartTips;

  @NonNull
  public final CustomTextView ctvContent;

  @NonNull
  public final ImageView icnSmartTips;

  @NonNull
  public final RelativeLayout rlSmartTipsBar;

  public abstract void setSmartTips(@Nullable String smartTips);

  /** The same variable, under the name the adapters set it by. */
  public void setMessage(@Nullable String value) {
    setSmartTips(value);
  }
}
