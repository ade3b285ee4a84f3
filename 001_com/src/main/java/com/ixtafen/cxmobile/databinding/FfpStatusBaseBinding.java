/*
 * Adds only layout-specific entry points over the RatingDialogBinding it extends. The constructor
 * forwards every view unchanged to the superclass, and getViewModel reads the inherited view model
 * field. The static methods inflate or bind activity_booking_confirmation through DataBindingUtil.
 * All views are reached through the superclass's fields.
 */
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
 * The booking confirmation screen: its status, frequent-flyer status, ticket list and rating; the
 * views and variables are RatingDialogBinding's, the type the screen casts its binding to.
 */
public abstract class FfpStatusBaseBinding extends RatingDialogBinding {
  /**
   * Several views share a type (three LinearLayouts, two ImageViews, two CustomTextViews), so a
   * swapped argument would still compile; the order must match the superclass parameter list one
   * for one.
   */
  protected FfpStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CXCtaButton ctvConfirm, LinearLayout ffpStatus, StatusBarBinding3 header, ImageView ivFfpStatusTile, ImageView ivIcon, LinearLayout llWrapperStatus, RatingDialogBinding2 rating, RecyclerView rvTicketStatus, LinearLayout status, CustomTextView tvAlertContent, CustomTextView tvFFPAlertContent) {
    super(_bindingComponent, _root, _localFieldCount, ctvConfirm, ffpStatus, header, ivFfpStatusTile, ivIcon, llWrapperStatus, rating, rvTicketStatus, status, tvAlertContent, tvFFPAlertContent);
  }

  @Nullable
  public PaymentSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FfpStatusBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is whatever binding DataBindingUtil maps to
    // activity_booking_confirmation, so the generic cast to this type holds only if that binding
    // extends it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_booking_confirmation, root, attachToRoot);
  }

  @NonNull
  public static FfpStatusBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_booking_confirmation, null, false);
  }

  public static FfpStatusBaseBinding bind(@NonNull View view) {
    // Expects the root view of activity_booking_confirmation; if the view is already bound, its
    // existing binding is returned.
    return DataBindingUtil.bind(view);
  }
}
