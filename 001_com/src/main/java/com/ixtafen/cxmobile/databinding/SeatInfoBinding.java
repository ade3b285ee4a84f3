/*
 * Abstract binding that keeps a ConstraintLayout, one CustomTextView, a divider View and an
 * ImageView as final public fields. It also holds a bindable ActionFooterViewModel field for which
 * no setter is declared here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.ActionFooterViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomTextView ctvSTSeatInfo;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSTShowMoreRight;

  /**
   * Only subclasses or code in the same package can assign it.
   */
  @Bindable
  protected ActionFooterViewModel mPaxTabTravelDocFooterVM;

  protected SeatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, CustomTextView ctvSTSeatInfo, View divider,
      ImageView ivSTShowMoreRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.ctvSTSeatInfo = ctvSTSeatInfo;
    this.divider = divider;
    this.ivSTShowMoreRight = ivSTShowMoreRight;
  }
}
