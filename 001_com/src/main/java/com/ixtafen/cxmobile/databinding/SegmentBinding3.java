/*
 * Declares the binding for a booking segment detail layout. It holds ten text views in value and
 * label pairs for aircraft, miles, booking status, class and reference, plus a bindable segment
 * model set through setSegment.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SegmentBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAircraft;

  @NonNull
  public final CustomTextView tvAircraftLabel;

  @NonNull
  public final CustomTextView tvAsiaMiles;

  @NonNull
  public final CustomTextView tvAsiaMilesLabel;

  @NonNull
  public final CustomTextView tvBookingStatus;

  @NonNull
  public final CustomTextView tvBookingStatusLabel;

  @NonNull
  public final CustomTextView tvClass;

  @NonNull
  public final CustomTextView tvClassLabel;

  @NonNull
  public final CustomTextView tvReference;

  @NonNull
  public final CustomTextView tvReferenceLabel;

  /**
   * Marked bindable so that a change to it can be announced to observers under its property id.
   */
  @Bindable
  protected SegmentModel mSegment;

  /**
   * Each label view is passed right after its value view, so the argument order must match the
   * field order assigned below.
   */
  protected SegmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvAircraft, CustomTextView tvAircraftLabel, CustomTextView tvAsiaMiles,
      CustomTextView tvAsiaMilesLabel, CustomTextView tvBookingStatus,
      CustomTextView tvBookingStatusLabel, CustomTextView tvClass, CustomTextView tvClassLabel,
      CustomTextView tvReference, CustomTextView tvReferenceLabel) {
    // The local field count is forwarded unchanged to ViewDataBinding, which sizes its table of
    // field observers from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAircraft = tvAircraft;
    this.tvAircraftLabel = tvAircraftLabel;
    this.tvAsiaMiles = tvAsiaMiles;
    this.tvAsiaMilesLabel = tvAsiaMilesLabel;
    this.tvBookingStatus = tvBookingStatus;
    this.tvBookingStatusLabel = tvBookingStatusLabel;
    this.tvClass = tvClass;
    this.tvClassLabel = tvClassLabel;
    this.tvReference = tvReference;
    this.tvReferenceLabel = tvReferenceLabel;
  }

  public abstract void setSegment(@Nullable SegmentModel segment);
}
