package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;

/**
 * Base for a route header that shows origin and destination codes and names plus an icon. A
 * subclass supplies setViewModel.
 */
public abstract class RouteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTvName;

  @NonNull
  public final RelativeLayout rlTvCode;

  @NonNull
  public final CustomTextView tvDestinationCode;

  @NonNull
  public final CustomTextView tvDestinationName;

  @NonNull
  public final CustomTextView tvOriginCode;

  @NonNull
  public final CustomTextView tvOriginName;

  /**
   * Holds the last FlightRouteViewModel passed to the subclass's setViewModel.
   */
  @Bindable
  protected FlightRouteViewModel mViewModel;

  /**
   * Views are stored exactly as passed. The subclass must pass them in this parameter order.
   */
  protected RouteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTvName, RelativeLayout rlTvCode,
      CustomTextView tvDestinationCode, CustomTextView tvDestinationName,
      CustomTextView tvOriginCode, CustomTextView tvOriginName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTvName = llTvName;
    this.rlTvCode = rlTvCode;
    this.tvDestinationCode = tvDestinationCode;
    this.tvDestinationName = tvDestinationName;
    this.tvOriginCode = tvOriginCode;
    this.tvOriginName = tvOriginName;
  }

  public abstract void setViewModel(@Nullable FlightRouteViewModel viewModel);
}
