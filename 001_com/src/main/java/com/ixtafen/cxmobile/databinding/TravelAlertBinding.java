/*
 * Abstract binding holder exposing a CustomTextView, an ImageView, a RelativeLayout and a
 * RecyclerView, plus one bindable TravelAlertViewModel that a concrete subclass stores through
 * setTravelAlertViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.TravelAlertViewModel;

public abstract class TravelAlertBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView ctvTravelAlertNoAlertTips;

  @NonNull
  public final ImageView ivTravelAlertNoAlertIcon;

  @NonNull
  public final RelativeLayout rlTravelAlertNoAlerts;

  @NonNull
  public final RecyclerView rvActivityTravelAlert;

  /**
   * This field is protected so the concrete subclass can store it, and the setter accepts null.
   */
  @Bindable
  protected TravelAlertViewModel mTravelAlertViewModel;

  /**
   * Forwards the component, root and observable count to ViewDataBinding, then keeps the four
   * views as final fields for callers.
   */
  protected TravelAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvTravelAlertNoAlertTips, ImageView ivTravelAlertNoAlertIcon,
      RelativeLayout rlTravelAlertNoAlerts, RecyclerView rvActivityTravelAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTravelAlertNoAlertTips = ctvTravelAlertNoAlertTips;
    this.ivTravelAlertNoAlertIcon = ivTravelAlertNoAlertIcon;
    this.rlTravelAlertNoAlerts = rlTravelAlertNoAlerts;
    this.rvActivityTravelAlert = rvActivityTravelAlert;
  }

  public abstract void setTravelAlertViewModel(@Nullable TravelAlertViewModel travelAlertViewModel);
}
