/*
 * Holds ten views of a flight row, among them origin, destination, flight code, day and month
 * texts, a drop-down icon, a separator and a refresh text, plus the bindable MbpFlightModel that a
 * subclass maps onto them.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class MbpFlightItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final View ivSeparator;

  @NonNull
  public final LinearLayout llDepartureDateContainer;

  @NonNull
  public final RelativeLayout rlFlightLayout;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvDestination;

  @NonNull
  public final CustomTextView tvFLightCode;

  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvOrigin;

  @NonNull
  public final CustomTextView tvRefresh;

  @Bindable
  protected MbpFlightModel mViewModel;

  /**
   * Each view argument is stored as a public final field; the subclass must pass them in this
   * exact order, since several share the CustomTextView type and a swap would still compile.
   */
  protected MbpFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDropDown, View ivSeparator, LinearLayout llDepartureDateContainer,
      RelativeLayout rlFlightLayout, CustomTextView tvDay, CustomTextView tvDestination,
      CustomTextView tvFLightCode, CustomTextView tvMonth, CustomTextView tvOrigin,
      CustomTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDropDown = ivDropDown;
    this.ivSeparator = ivSeparator;
    this.llDepartureDateContainer = llDepartureDateContainer;
    this.rlFlightLayout = rlFlightLayout;
    this.tvDay = tvDay;
    this.tvDestination = tvDestination;
    this.tvFLightCode = tvFLightCode;
    this.tvMonth = tvMonth;
    this.tvOrigin = tvOrigin;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Abstract and nullable; how the model's values reach the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MbpFlightModel viewModel);
}
