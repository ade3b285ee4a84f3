/*
 * Abstract binding for a passenger row within a segment. It holds seven views and two bindable
 * models, a passengers model and a segment model. The subclass implements a separate setter for
 * each model, so setting one does not require a value for the other.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerSegmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPressReader;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Despite its ll prefix, this field is a RelativeLayout, so any cast or layout params built for
   * it must use the RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llPassengerLayout;

  @NonNull
  public final CustomTextView tvCheckedIn;

  @NonNull
  public final CustomTextView tvInfant;

  @NonNull
  public final CustomTextView tvPassengerName;

  @NonNull
  public final CustomTextView tvPassengerNumber;

  @Bindable
  protected PassengersModel mPassengersModel;

  @Bindable
  protected SegmentModel mSegmentModel;

  /**
   * Views are taken in alphabetical order of field name. The four CustomTextView arguments share a
   * type, so their order must match the subclass call or the labels swap without a compile error.
   */
  protected PassengerSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPressReader, ImageView ivRightArrow, RelativeLayout llPassengerLayout,
      CustomTextView tvCheckedIn, CustomTextView tvInfant, CustomTextView tvPassengerName,
      CustomTextView tvPassengerNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPressReader = ivPressReader;
    this.ivRightArrow = ivRightArrow;
    this.llPassengerLayout = llPassengerLayout;
    this.tvCheckedIn = tvCheckedIn;
    this.tvInfant = tvInfant;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerNumber = tvPassengerNumber;
  }

  public abstract void setPassengersModel(@Nullable PassengersModel passengersModel);

  public abstract void setSegmentModel(@Nullable SegmentModel segmentModel);
}
