/*
 * Holds every view of a booking confirmation screen wrapped in a drawer layout. These include a
 * navigation bar, a content list, remark panels for status and for a failed add, a CTA button and
 * two dividers. Nested bindings for the nav tray and a rating dialog are registered as contained.
 * Two bindable models, the activity model and a rating dialog model, each have an abstract setter
 * and a plain getter that returns the stored field. That field is null until a model is stored.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;

public abstract class NdcBookingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CXRemarkPanel addBookingFailedMsg;

  @NonNull
  public final CXCtaButton cxPaymentCTA;

  @NonNull
  public final DrawerLayout dlNdcBookingConfirmation;

  @NonNull
  public final CXNavigationBar headerNdcBookingConfirmation;

  @NonNull
  public final NavTrayBinding navNdcBookingConfirmation;

  @NonNull
  public final RatingDialogBinding2 rating;

  @NonNull
  public final RecyclerView rvNdcBookingConfirmationContent;

  @NonNull
  public final CXRemarkPanel status;

  @NonNull
  public final View vCtaDivider;

  @NonNull
  public final View vHeaderDivider;

  @Bindable
  protected RatingDialogViewModel mRatingDialogViewModel;

  @Bindable
  protected NdcBookingConfirmationActivityViewModel mViewModel;

  protected NdcBookingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CXRemarkPanel addBookingFailedMsg, CXCtaButton cxPaymentCTA,
      DrawerLayout dlNdcBookingConfirmation, CXNavigationBar headerNdcBookingConfirmation,
      NavTrayBinding navNdcBookingConfirmation, RatingDialogBinding2 rating,
      RecyclerView rvNdcBookingConfirmationContent, CXRemarkPanel status, View vCtaDivider,
      View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookingFailedMsg = addBookingFailedMsg;
    this.cxPaymentCTA = cxPaymentCTA;
    this.dlNdcBookingConfirmation = dlNdcBookingConfirmation;
    this.headerNdcBookingConfirmation = headerNdcBookingConfirmation;
    this.navNdcBookingConfirmation = navNdcBookingConfirmation;
    // Nested bindings, unlike plain views, are registered as contained right after assignment so
    // their rebind requests go through this binding; rating below follows the same rule.
    setContainedBinding(this.navNdcBookingConfirmation);
    this.rating = rating;
    setContainedBinding(this.rating);
    this.rvNdcBookingConfirmationContent = rvNdcBookingConfirmationContent;
    this.status = status;
    this.vCtaDivider = vCtaDivider;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setRatingDialogViewModel(
      @Nullable RatingDialogViewModel ratingDialogViewModel);

  /**
   * Returns the field directly, so the result is null unless a model has been stored.
   */
  @Nullable
  public RatingDialogViewModel getRatingDialogViewModel() {
    return mRatingDialogViewModel;
  }

  public abstract void setViewModel(@Nullable NdcBookingConfirmationActivityViewModel viewModel);

  /**
   * Uses the same pattern as getRatingDialogViewModel, here for the activity model; callers must
   * handle null before a model is set.
   */
  @Nullable
  public NdcBookingConfirmationActivityViewModel getViewModel() {
    return mViewModel;
  }
}
