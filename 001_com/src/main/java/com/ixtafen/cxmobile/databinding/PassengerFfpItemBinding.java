/*
 * Exposes the views of a passenger FFP item and holds the FFP model they are bound to. The views
 * are a member number edit text, an add text view, a dismiss image and a selector row. Subclasses
 * implement setFfpModel, and setModel forwards to it, so both names reach one variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailFFPItemModel;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerFfpItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetItemPassengerDetailMemberNumber;

  @NonNull
  public final CustomTextView ctvItemPassengerDetailAddFfp;

  @NonNull
  public final ImageView ivItemPassengerDetailFfpDismiss;

  @NonNull
  public final LinearLayout llItemPassengerDetailFfpSelector;

  /**
   * Protected so subclass binding code can read it directly; it is null until assigned.
   */
  @Bindable
  protected PassengerDetailFFPItemModel mFfpModel;

  /**
   * The views are stored as passed and are never replaced afterwards.
   */
  protected PassengerFfpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetItemPassengerDetailMemberNumber,
      CustomTextView ctvItemPassengerDetailAddFfp, ImageView ivItemPassengerDetailFfpDismiss,
      LinearLayout llItemPassengerDetailFfpSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetItemPassengerDetailMemberNumber = cetItemPassengerDetailMemberNumber;
    this.ctvItemPassengerDetailAddFfp = ctvItemPassengerDetailAddFfp;
    this.ivItemPassengerDetailFfpDismiss = ivItemPassengerDetailFfpDismiss;
    this.llItemPassengerDetailFfpSelector = llItemPassengerDetailFfpSelector;
  }

  /**
   * The parameter is marked nullable, so an implementation must accept null.
   */
  public abstract void setFfpModel(@Nullable PassengerDetailFFPItemModel ffpModel);

  /** The same variable, under the name the adapters set it by. */
  public void setModel(@Nullable PassengerDetailFFPItemModel value) {
    setFfpModel(value);
  }
}
