/*
 * Gives typed access to the views of a seat legend layout and holds a seat legend view model. The
 * views are an image, a label and a price view for regular seats and the same for extra legroom
 * seats, a container for non-economy class entries, a frame for more options and a view-legend
 * text. Subclasses find the views and pass them up through the constructor, and they implement
 * setViewModel to take the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class DynamicLegendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutDynamicLegendExtraLegroomIv;

  @NonNull
  public final CustomTextView layoutDynamicLegendExtraLegroomPriceTv;

  @NonNull
  public final CustomTextView layoutDynamicLegendExtraLegroomTv;

  @NonNull
  public final FrameLayout layoutDynamicLegendMoreFl;

  @NonNull
  public final LinearLayout layoutDynamicLegendNonEconomyClassLl;

  @NonNull
  public final ImageView layoutDynamicLegendRegularIv;

  @NonNull
  public final CustomTextView layoutDynamicLegendRegularPriceTv;

  @NonNull
  public final CustomTextView layoutDynamicLegendRegularTv;

  @NonNull
  public final CustomTextView layoutDynamicLegendViewLegendTv;

  /**
   * Protected so subclass binding code reads it directly; it stays null until a subclass assigns
   * it.
   */
  @Bindable
  protected SeatLegendViewModel mViewModel;

  protected DynamicLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutDynamicLegendExtraLegroomIv,
      CustomTextView layoutDynamicLegendExtraLegroomPriceTv,
      CustomTextView layoutDynamicLegendExtraLegroomTv, FrameLayout layoutDynamicLegendMoreFl,
      LinearLayout layoutDynamicLegendNonEconomyClassLl, ImageView layoutDynamicLegendRegularIv,
      CustomTextView layoutDynamicLegendRegularPriceTv, CustomTextView layoutDynamicLegendRegularTv,
      CustomTextView layoutDynamicLegendViewLegendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDynamicLegendExtraLegroomIv = layoutDynamicLegendExtraLegroomIv;
    this.layoutDynamicLegendExtraLegroomPriceTv = layoutDynamicLegendExtraLegroomPriceTv;
    this.layoutDynamicLegendExtraLegroomTv = layoutDynamicLegendExtraLegroomTv;
    this.layoutDynamicLegendMoreFl = layoutDynamicLegendMoreFl;
    this.layoutDynamicLegendNonEconomyClassLl = layoutDynamicLegendNonEconomyClassLl;
    this.layoutDynamicLegendRegularIv = layoutDynamicLegendRegularIv;
    this.layoutDynamicLegendRegularPriceTv = layoutDynamicLegendRegularPriceTv;
    this.layoutDynamicLegendRegularTv = layoutDynamicLegendRegularTv;
    this.layoutDynamicLegendViewLegendTv = layoutDynamicLegendViewLegendTv;
  }

  /**
   * The parameter is marked nullable, so every implementation must accept null as a way to detach
   * the current model.
   */
  public abstract void setViewModel(@Nullable SeatLegendViewModel viewModel);
}
