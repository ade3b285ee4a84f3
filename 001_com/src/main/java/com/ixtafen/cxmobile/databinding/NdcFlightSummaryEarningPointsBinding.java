/*
 * Abstract binding that keeps five CustomTextViews as final public fields, plus a bindable
 * NdcFlightSummaryEarningPointsViewModel that is assigned through the subclass's setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryEarningPointsViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class NdcFlightSummaryEarningPointsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAsiaMilesTitle;

  @NonNull
  public final CustomTextView tvEarningAsiaMiles;

  @NonNull
  public final CustomTextView tvEarningClubPoint;

  @NonNull
  public final CustomTextView tvEarningPointsTitle;

  @NonNull
  public final CustomTextView tvMarcoPoloTitle;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected NdcFlightSummaryEarningPointsViewModel mViewModel;

  /**
   * All five views share one type, so the parameter order, which follows field declaration order,
   * is the only thing pairing each argument with its field.
   */
  protected NdcFlightSummaryEarningPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvAsiaMilesTitle, CustomTextView tvEarningAsiaMiles,
      CustomTextView tvEarningClubPoint, CustomTextView tvEarningPointsTitle,
      CustomTextView tvMarcoPoloTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAsiaMilesTitle = tvAsiaMilesTitle;
    this.tvEarningAsiaMiles = tvEarningAsiaMiles;
    this.tvEarningClubPoint = tvEarningClubPoint;
    this.tvEarningPointsTitle = tvEarningPointsTitle;
    this.tvMarcoPoloTitle = tvMarcoPoloTitle;
  }

  /**
   * Subclasses implement this, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable NdcFlightSummaryEarningPointsViewModel viewModel);
}
