package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.StatusBarBinding3;
import com.ixtafen.cxmobile.databinding.RatingDialogBinding2;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel;

/**
 * The booking confirmation screen: its status, frequent-flyer status, ticket list and rating.
 */
public abstract class FfpStatusBaseBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton ctvConfirm;

  @NonNull
  public final LinearLayout ffpStatus;

  @NonNull
  public final StatusBarBinding3 header;

  @NonNull
  public final ImageView ivFfpStatusTile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llWrapperStatus;

  @NonNull
  public final RatingDialogBinding2 rating;

  @NonNull
  public final RecyclerView rvTicketStatus;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final CustomTextView tvAlertContent;

  @NonNull
  public final CustomTextView tvFFPAlertContent;

  @Bindable
  protected PaymentSuccessViewModel mViewModel;

  @Bindable
  protected RatingDialogViewModel mRatingDialogViewModel;

  protected FfpStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CXCtaButton ctvConfirm, LinearLayout ffpStatus, StatusBarBinding3 header, ImageView ivFfpStatusTile, ImageView ivIcon, LinearLayout llWrapperStatus, RatingDialogBinding2 rating, RecyclerView rvTicketStatus, LinearLayout status, CustomTextView tvAlertContent, CustomTextView tvFFPAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvConfirm = ctvConfirm;
    this.ffpStatus = ffpStatus;
    this.header = header;
    this.ivFfpStatusTile = ivFfpStatusTile;
    this.ivIcon = ivIcon;
    this.llWrapperStatus = llWrapperStatus;
    this.rating = rating;
    this.rvTicketStatus = rvTicketStatus;
    this.status = status;
    this.tvAlertContent = tvAlertContent;
    this.tvFFPAlertContent = tvFFPAlertContent;
  }

  public abstract void setViewModel(@Nullable PaymentSuccessViewModel viewModel);

  @Nullable
  public PaymentSuccessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRatingDialogViewModel(@Nullable RatingDialogViewModel ratingDialogViewModel);

  @Nullable
  public RatingDialogViewModel getRatingDialogViewModel() {
    return mRatingDialogViewModel;
  }

  @NonNull
  public static FfpStatusBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_booking_confirmation, root, attachToRoot);
  }

  @NonNull
  public static FfpStatusBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_booking_confirmation, null, false);
  }

  public static FfpStatusBaseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
