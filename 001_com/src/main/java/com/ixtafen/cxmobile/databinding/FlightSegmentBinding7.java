/*
 * Holds the views of a flight segment row, together with the SegmentModel that its layout
 * expressions read. Two of these members are not plain views but nested bindings of included
 * layouts. A concrete subclass passes every view and nested binding into the constructor and
 * implements setSegment to supply the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FlightSegmentBinding7 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvOperatedCompany;

  @NonNull
  public final SegmentBinding3 flightDetails;

  @NonNull
  public final SegmentDetailsBinding flightItem;

  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final SimpleDraweeView sdvBannerImage;

  @NonNull
  public final CustomTextView tvViewMilesEarned;

  @Bindable
  protected SegmentModel mSegment;

  protected FlightSegmentBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvOperatedCompany, SegmentBinding3 flightDetails,
      SegmentDetailsBinding flightItem, ImageView ivFlightIcon, SimpleDraweeView sdvBannerImage,
      CustomTextView tvViewMilesEarned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvOperatedCompany = ctvOperatedCompany;
    this.flightDetails = flightDetails;
    // Registers the included SegmentBinding3 with this binding, so that executing this binding's
    // pending bindings also runs the nested one. Without the call, the included layout's
    // expressions would not refresh along with this row.
    setContainedBinding(this.flightDetails);;
    this.flightItem = flightItem;
    // The same registration for the SegmentDetailsBinding, done right after its field is assigned.
    setContainedBinding(this.flightItem);;
    this.ivFlightIcon = ivFlightIcon;
    this.sdvBannerImage = sdvBannerImage;
    this.tvViewMilesEarned = tvViewMilesEarned;
  }

  public abstract void setSegment(@Nullable SegmentModel segment);
}
