/*
 * Binds a confirmation layout that combines a booking list, two status rows with icons and alert
 * text, a footer with a confirm button, and two nested bindings for a status bar header and a
 * rating section. It carries two bindable variables, a rating dialog view model and a payment
 * success view model, each with its own setter. Only the rating one also has a getter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel;

public abstract class RatingDialogBinding extends ViewDataBinding {
  @Bindable
  protected RatingDialogViewModel mRatingDialogViewModel;

  @NonNull
  public final CXCtaButton ctvConfirm;

  @NonNull
  public final LinearLayout ffpStatus;

  @NonNull
  public final StatusBarBinding3 header;

  @NonNull
  public final ImageView ivFfpIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RatingDialogBinding2 rating;

  @NonNull
  public final RecyclerView rvBookingConfirmation;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final CustomTextView tvAlertContent;

  @NonNull
  public final CustomTextView tvFFPAlertContent;

  /**
   * There is no public getter for this field, so outside code can supply it through setViewModel
   * but cannot read it back from this class.
   */
  @Bindable
  protected PaymentSuccessViewModel mViewModel;

  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCtaButton ctvConfirm, LinearLayout ffpStatus, StatusBarBinding3 header, ImageView ivFfpIcon,
      ImageView ivIcon, LinearLayout layoutFooter, RatingDialogBinding2 rating,
      RecyclerView rvBookingConfirmation, LinearLayout status, CustomTextView tvAlertContent,
      CustomTextView tvFFPAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvConfirm = ctvConfirm;
    this.ffpStatus = ffpStatus;
    this.header = header;
    // Both nested bindings, the header here and the rating section below, are registered as
    // contained so that their rebind requests flow through this parent.
    setContainedBinding(this.header);
    this.ivFfpIcon = ivFfpIcon;
    this.ivIcon = ivIcon;
    this.layoutFooter = layoutFooter;
    this.rating = rating;
    setContainedBinding(this.rating);
    this.rvBookingConfirmation = rvBookingConfirmation;
    this.status = status;
    this.tvAlertContent = tvAlertContent;
    this.tvFFPAlertContent = tvFFPAlertContent;
  }

  /**
   * Returns the field as it is, so the result is null until setRatingDialogViewModel has stored a
   * value.
   */
  @Nullable
  public RatingDialogViewModel getRatingDialogViewModel() {
    return mRatingDialogViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentSuccessViewModel viewModel);

  public abstract void setRatingDialogViewModel(@Nullable RatingDialogViewModel ratingDialogViewModel);
}
