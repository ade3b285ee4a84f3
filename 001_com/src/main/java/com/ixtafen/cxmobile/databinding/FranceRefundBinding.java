/*
 * Holds the two remark text views and the shadow line of a refund layout as public final fields.
 * Subclasses supply the resolved views and the local field count to this constructor.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FranceRefundBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvFranceRefundRemark1;

  @NonNull
  public final CustomTextView ctvFranceRefundRemark2;

  @NonNull
  public final View viewLineShadow;

  protected FranceRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvFranceRefundRemark1, CustomTextView ctvFranceRefundRemark2,
      View viewLineShadow) {
    // The local field count sizes the set of observer slots that ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvFranceRefundRemark1 = ctvFranceRefundRemark1;
    this.ctvFranceRefundRemark2 = ctvFranceRefundRemark2;
    this.viewLineShadow = viewLineShadow;
  }
}
