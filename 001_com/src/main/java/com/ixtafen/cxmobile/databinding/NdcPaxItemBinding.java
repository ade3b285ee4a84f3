/*
 * Declares the views of a passenger row in an NDC summary: adult and infant icons and names, the
 * containers around them, and a dotted line view. The row is bound to an NdcSummaryItemViewModel.
 * A concrete subclass implements setViewModel, and getViewModel reads back what it stored.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ndc.flightsummary.pax.item.NdcSummaryItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class NdcPaxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNdcPaxAdult;

  @NonNull
  public final ImageView ivNdcPaxInfant;

  @NonNull
  public final LinearLayout llNdcPaxInfant;

  @NonNull
  public final LinearLayout llNdcPaxName;

  @NonNull
  public final LinearLayout llPaxItem;

  @NonNull
  public final CustomTextView tvNdcPaxAdultName;

  @NonNull
  public final CustomTextView tvNdcPaxInfantName;

  @NonNull
  public final View vDotLine;

  @Bindable
  protected NdcSummaryItemViewModel mViewModel;

  protected NdcPaxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNdcPaxAdult, ImageView ivNdcPaxInfant, LinearLayout llNdcPaxInfant,
      LinearLayout llNdcPaxName, LinearLayout llPaxItem, CustomTextView tvNdcPaxAdultName,
      CustomTextView tvNdcPaxInfantName, View vDotLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNdcPaxAdult = ivNdcPaxAdult;
    this.ivNdcPaxInfant = ivNdcPaxInfant;
    this.llNdcPaxInfant = llNdcPaxInfant;
    this.llNdcPaxName = llNdcPaxName;
    this.llPaxItem = llPaxItem;
    this.tvNdcPaxAdultName = tvNdcPaxAdultName;
    this.tvNdcPaxInfantName = tvNdcPaxInfantName;
    this.vDotLine = vDotLine;
  }

  /**
   * Returns the view model a subclass last stored, or null before any has been set.
   */
  @Nullable
  public NdcSummaryItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NdcSummaryItemViewModel ViewModel);
}
