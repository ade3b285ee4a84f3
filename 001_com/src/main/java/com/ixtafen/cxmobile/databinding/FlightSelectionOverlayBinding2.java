/*
 * Abstract binding holder for a flight selection overlay. It exposes three CustomTextViews, two
 * ImageViews and a RelativeLayout, and holds one bindable FlightQuoteFlightSegments. A concrete
 * subclass sets that segment through setSegment. The constructor only forwards the component, root
 * and field count to ViewDataBinding and stores the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSelectionOverlayBinding2 extends ViewDataBinding {

  @NonNull
  public final CustomTextView ctvFlightSelectionOverlayFareRule;

  @NonNull
  public final CustomTextView ctvFlightSelectionOverlayMonth;

  @NonNull
  public final CustomTextView ctvFlightSelectionOverlayTransit;

  @NonNull
  public final ImageView ivFlightSelectionOverlayIcon;

  @NonNull
  public final ImageView ivFlightSelectionOverlayKaLogo;

  @NonNull
  public final RelativeLayout rlFlightSelectionOverlayTransit;

  @Bindable
  protected FlightQuoteFlightSegments mSegment;

  /**
   * Three CustomTextViews and then two ImageViews are passed side by side. Swapping two arguments
   * of the same type still compiles, so the argument order must match the order the concrete
   * subclass uses.
   */
  protected FlightSelectionOverlayBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvFlightSelectionOverlayFareRule,
      CustomTextView ctvFlightSelectionOverlayMonth, CustomTextView ctvFlightSelectionOverlayTransit,
      ImageView ivFlightSelectionOverlayIcon, ImageView ivFlightSelectionOverlayKaLogo,
      RelativeLayout rlFlightSelectionOverlayTransit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvFlightSelectionOverlayFareRule = ctvFlightSelectionOverlayFareRule;
    this.ctvFlightSelectionOverlayMonth = ctvFlightSelectionOverlayMonth;
    this.ctvFlightSelectionOverlayTransit = ctvFlightSelectionOverlayTransit;
    this.ivFlightSelectionOverlayIcon = ivFlightSelectionOverlayIcon;
    this.ivFlightSelectionOverlayKaLogo = ivFlightSelectionOverlayKaLogo;
    this.rlFlightSelectionOverlayTransit = rlFlightSelectionOverlayTransit;
  }

  /**
   * Declared here so callers can set the segment through this abstract type without knowing the
   * concrete binding.
   */
  public abstract void setSegment(@Nullable FlightQuoteFlightSegments segment);
}
