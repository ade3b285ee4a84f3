/*
 * Holds only four view references for a remark row, a description text, an icon, a title text and
 * a divider; it declares no bindable variable, so nothing here writes to them.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class RemarkItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctRemarkDesc;

  @NonNull
  public final ImageView ctRemarkIcon;

  @NonNull
  public final CustomTextView ctRemarkTitle;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored in the given order; ctRemarkDesc and ctRemarkTitle share a type, so
   * swapping them would still compile.
   */
  protected RemarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctRemarkDesc, ImageView ctRemarkIcon, CustomTextView ctRemarkTitle, View divider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctRemarkDesc = ctRemarkDesc;
    this.ctRemarkIcon = ctRemarkIcon;
    this.ctRemarkTitle = ctRemarkTitle;
    this.divider = divider;
  }
}
