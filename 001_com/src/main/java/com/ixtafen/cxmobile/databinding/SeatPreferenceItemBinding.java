/*
 * Holds final references to a View, a RadioButton and a CustomTextView of one layout, together
 * with a bindable SeatPreferenceCodeListModel set through an abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatPreferenceItemBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final RadioButton rbSeatPreferenceItem;

  @NonNull
  public final CustomTextView tvSeatPreference;

  /**
   * The name differs from the mViewModel used elsewhere; the abstract setter below is named to
   * match it.
   */
  @Bindable
  protected SeatPreferenceCodeListModel mSeatPreferenceListModel;

  protected SeatPreferenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivLine, RadioButton rbSeatPreferenceItem,
      CustomTextView tvSeatPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.rbSeatPreferenceItem = rbSeatPreferenceItem;
    this.tvSeatPreference = tvSeatPreference;
  }

  /**
   * Implementations store the argument in mSeatPreferenceListModel. Passing null is allowed.
   */
  public abstract void setSeatPreferenceListModel(
      @Nullable SeatPreferenceCodeListModel seatPreferenceListModel);
}
