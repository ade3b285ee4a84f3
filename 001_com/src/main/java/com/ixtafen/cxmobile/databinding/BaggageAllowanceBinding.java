/*
 * Abstract data-binding holder that collects the many views of a baggage-allowance layout into
 * public final fields set once in the constructor: summary text rows, expandable title and detail
 * pairs, and their containers. Callers read and change these views directly, while subclass code
 * binds the bindable passenger view model to them. Unlike the other bindings in this package, its
 * text fields use the CustomTextView from the uicomponent package, so views cannot be exchanged
 * with those bindings without changing the type.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillarySegmentPassengerViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Holds references only; it does not create or inflate views, and every field is final, so a
 * different set of views needs a new instance rather than reassignment.
 */
public abstract class BaggageAllowanceBinding extends ViewDataBinding {
  /**
   * Fields with capitalized names are ordinary per-instance views, not constants or nested types,
   * despite how they read.
   */
  @NonNull
  public final CustomTextView CabinBaggageDesTv;

  @NonNull
  public final CustomTextView CabinBaggageDetailTv;

  @NonNull
  public final CustomTextView CabinBaggageNoDetail;

  @NonNull
  public final CustomTextView CabinBaggageTv;

  @NonNull
  public final CustomTextView CheckInBaggageDesTv;

  @NonNull
  public final CustomTextView CheckInBaggageDetailTv;

  /**
   * A Space, not a text view; it only takes up layout room and has no content to set.
   */
  @NonNull
  public final Space CheckInBaggageEndSpace;

  @NonNull
  public final CustomTextView CheckInBaggageInfantDesTv;

  @NonNull
  public final CustomTextView CheckInBaggageInfantDetailTv;

  @NonNull
  public final CustomTextView CheckInBaggageInfantTv;

  @NonNull
  public final CustomTextView CheckInBaggageNoDetail;

  @NonNull
  public final CustomTextView CheckInBaggageTv;

  @NonNull
  public final CustomTextView PurchasedExtraBaggageDetailTv;

  @NonNull
  public final CustomTextView PurchasedExtraBaggageTv;

  @NonNull
  public final ConstraintLayout cabinBaggageInfo;

  @NonNull
  public final ImageView imgCabinBaggageDetail;

  @NonNull
  public final LinearLayout llBaggageAllowanceBaggage;

  @NonNull
  public final LinearLayout llCheckInBaggageDetail;

  /**
   * Despite its ll prefix this is a ConstraintLayout, so code that expects LinearLayout parameters
   * or orientation from it will not compile.
   */
  @NonNull
  public final ConstraintLayout llCheckInBaggageInfant;

  /**
   * A plain View, so only properties such as visibility and size apply to it.
   */
  @NonNull
  public final View paddingWhenNoDetail;

  /**
   * The three rl-prefixed fields are LinearLayouts, not RelativeLayouts as the prefix might
   * suggest.
   */
  @NonNull
  public final LinearLayout rlCabinBaggageExpand;

  @NonNull
  public final LinearLayout rlCheckInBaggageExpand;

  @NonNull
  public final LinearLayout rlCheckInInfantBaggageExpand;

  /**
   * Expand titles and details come in pairs per category; when adding or removing one, change its
   * partner, the field, the constructor parameter and the assignment together.
   */
  @NonNull
  public final CustomTextView tvCabinBaggageMemberExpandDetail;

  @NonNull
  public final CustomTextView tvCabinBaggageMemberExpandTitle;

  @NonNull
  public final CustomTextView tvCabinBaggagePurchasedExpandDetail;

  @NonNull
  public final CustomTextView tvCabinBaggagePurchasedExpandTitle;

  @NonNull
  public final CustomTextView tvCabinBaggageStandardExpandDetail;

  @NonNull
  public final CustomTextView tvCabinBaggageStandardExpandTitle;

  @NonNull
  public final CustomTextView tvCheckInBaggageMemberExpandDetail;

  @NonNull
  public final CustomTextView tvCheckInBaggageMemberExpandTitle;

  @NonNull
  public final CustomTextView tvCheckInBaggageStandardExpandDetail;

  @NonNull
  public final CustomTextView tvCheckInBaggageStandardExpandTitle;

  @NonNull
  public final CustomTextView tvCheckInBaggageWaiverExpandDetail;

  @NonNull
  public final CustomTextView tvCheckInBaggageWaiverExpandTitle;

  @NonNull
  public final CustomTextView tvCheckInInfantBaggageStandardExpandDetail;

  @NonNull
  public final CustomTextView tvCheckInInfantBaggageStandardExpandTitle;

  /**
   * Bindable, so the library gives it a property id; it is null until subclass code assigns it.
   */
  @Bindable
  protected AncillarySegmentPassengerViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared; most share the type CustomTextView,
   * so passing two in swapped order still compiles but wires each field to the wrong view.
   */
  protected BaggageAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView CabinBaggageDesTv, CustomTextView CabinBaggageDetailTv,
      CustomTextView CabinBaggageNoDetail, CustomTextView CabinBaggageTv,
      CustomTextView CheckInBaggageDesTv, CustomTextView CheckInBaggageDetailTv,
      Space CheckInBaggageEndSpace, CustomTextView CheckInBaggageInfantDesTv,
      CustomTextView CheckInBaggageInfantDetailTv, CustomTextView CheckInBaggageInfantTv,
      CustomTextView CheckInBaggageNoDetail, CustomTextView CheckInBaggageTv,
      CustomTextView PurchasedExtraBaggageDetailTv, CustomTextView PurchasedExtraBaggageTv,
      ConstraintLayout cabinBaggageInfo, ImageView imgCabinBaggageDetail,
      LinearLayout llBaggageAllowanceBaggage, LinearLayout llCheckInBaggageDetail,
      ConstraintLayout llCheckInBaggageInfant, View paddingWhenNoDetail,
      LinearLayout rlCabinBaggageExpand, LinearLayout rlCheckInBaggageExpand,
      LinearLayout rlCheckInInfantBaggageExpand, CustomTextView tvCabinBaggageMemberExpandDetail,
      CustomTextView tvCabinBaggageMemberExpandTitle,
      CustomTextView tvCabinBaggagePurchasedExpandDetail,
      CustomTextView tvCabinBaggagePurchasedExpandTitle,
      CustomTextView tvCabinBaggageStandardExpandDetail,
      CustomTextView tvCabinBaggageStandardExpandTitle,
      CustomTextView tvCheckInBaggageMemberExpandDetail,
      CustomTextView tvCheckInBaggageMemberExpandTitle,
      CustomTextView tvCheckInBaggageStandardExpandDetail,
      CustomTextView tvCheckInBaggageStandardExpandTitle,
      CustomTextView tvCheckInBaggageWaiverExpandDetail,
      CustomTextView tvCheckInBaggageWaiverExpandTitle,
      CustomTextView tvCheckInInfantBaggageStandardExpandDetail,
      CustomTextView tvCheckInInfantBaggageStandardExpandTitle) {
    // Must run first: Java requires the super call before the fields are set, and the superclass
    // sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference; nothing checks for null here, so the @NonNull marks
    // are only a promise the caller must keep.
    this.CabinBaggageDesTv = CabinBaggageDesTv;
    this.CabinBaggageDetailTv = CabinBaggageDetailTv;
    this.CabinBaggageNoDetail = CabinBaggageNoDetail;
    this.CabinBaggageTv = CabinBaggageTv;
    this.CheckInBaggageDesTv = CheckInBaggageDesTv;
    this.CheckInBaggageDetailTv = CheckInBaggageDetailTv;
    this.CheckInBaggageEndSpace = CheckInBaggageEndSpace;
    this.CheckInBaggageInfantDesTv = CheckInBaggageInfantDesTv;
    this.CheckInBaggageInfantDetailTv = CheckInBaggageInfantDetailTv;
    this.CheckInBaggageInfantTv = CheckInBaggageInfantTv;
    this.CheckInBaggageNoDetail = CheckInBaggageNoDetail;
    this.CheckInBaggageTv = CheckInBaggageTv;
    this.PurchasedExtraBaggageDetailTv = PurchasedExtraBaggageDetailTv;
    this.PurchasedExtraBaggageTv = PurchasedExtraBaggageTv;
    this.cabinBaggageInfo = cabinBaggageInfo;
    this.imgCabinBaggageDetail = imgCabinBaggageDetail;
    this.llBaggageAllowanceBaggage = llBaggageAllowanceBaggage;
    this.llCheckInBaggageDetail = llCheckInBaggageDetail;
    this.llCheckInBaggageInfant = llCheckInBaggageInfant;
    this.paddingWhenNoDetail = paddingWhenNoDetail;
    this.rlCabinBaggageExpand = rlCabinBaggageExpand;
    this.rlCheckInBaggageExpand = rlCheckInBaggageExpand;
    this.rlCheckInInfantBaggageExpand = rlCheckInInfantBaggageExpand;
    this.tvCabinBaggageMemberExpandDetail = tvCabinBaggageMemberExpandDetail;
    this.tvCabinBaggageMemberExpandTitle = tvCabinBaggageMemberExpandTitle;
    this.tvCabinBaggagePurchasedExpandDetail = tvCabinBaggagePurchasedExpandDetail;
    this.tvCabinBaggagePurchasedExpandTitle = tvCabinBaggagePurchasedExpandTitle;
    this.tvCabinBaggageStandardExpandDetail = tvCabinBaggageStandardExpandDetail;
    this.tvCabinBaggageStandardExpandTitle = tvCabinBaggageStandardExpandTitle;
    this.tvCheckInBaggageMemberExpandDetail = tvCheckInBaggageMemberExpandDetail;
    this.tvCheckInBaggageMemberExpandTitle = tvCheckInBaggageMemberExpandTitle;
    this.tvCheckInBaggageStandardExpandDetail = tvCheckInBaggageStandardExpandDetail;
    this.tvCheckInBaggageStandardExpandTitle = tvCheckInBaggageStandardExpandTitle;
    this.tvCheckInBaggageWaiverExpandDetail = tvCheckInBaggageWaiverExpandDetail;
    this.tvCheckInBaggageWaiverExpandTitle = tvCheckInBaggageWaiverExpandTitle;
    // The infant check-in pair is the last parameter pair; keep any new parameters and assignments
    // in matching positions.
    this.tvCheckInInfantBaggageStandardExpandDetail = tvCheckInInfantBaggageStandardExpandDetail;
    this.tvCheckInInfantBaggageStandardExpandTitle = tvCheckInInfantBaggageStandardExpandTitle;
  }
}
