/*
 * Abstract binding for a seat legend header: a title label and two numbered icon and label pairs.
 * It has no bindable variables, so its content is set directly through the view fields. Both
 * static inflate methods end in inflateInternal on the seat_legend_header layout and return the
 * concrete binding generated for it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatLegendHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seatLegendHeaderIcon1Iv;

  @NonNull
  public final ImageView seatLegendHeaderIcon2Iv;

  @NonNull
  public final CustomTextView seatLegendHeaderLabel1Tv;

  @NonNull
  public final CustomTextView seatLegendHeaderLabel2Tv;

  @NonNull
  public final CustomTextView seatLegendHeaderTitleTv;

  /**
   * Each icon pairs by number with a label, so icon 1 goes with label 1. The two ImageViews and
   * the three CustomTextViews are passed by position, so their order must match the subclass call.
   */
  protected SeatLegendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seatLegendHeaderIcon1Iv, ImageView seatLegendHeaderIcon2Iv,
      CustomTextView seatLegendHeaderLabel1Tv, CustomTextView seatLegendHeaderLabel2Tv,
      CustomTextView seatLegendHeaderTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatLegendHeaderIcon1Iv = seatLegendHeaderIcon1Iv;
    this.seatLegendHeaderIcon2Iv = seatLegendHeaderIcon2Iv;
    this.seatLegendHeaderLabel1Tv = seatLegendHeaderLabel1Tv;
    this.seatLegendHeaderLabel2Tv = seatLegendHeaderLabel2Tv;
    this.seatLegendHeaderTitleTv = seatLegendHeaderTitleTv;
  }

  @NonNull
  public static SeatLegendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatLegendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<SeatLegendHeaderBinding>inflateInternal(inflater, R.layout.seat_legend_header, root, attachToRoot, component);
  }
}
