/*
 * Holds the views of a flight-rearrange screen, the bindings of four included layouts, and a
 * single FlightRearrangeActivityViewModel variable. The constructor first runs the ViewDataBinding
 * constructor, then stores each view. Right after storing each included binding, it calls
 * setContainedBinding on it. That call makes this binding the container, so a rebind requested
 * inside an included layout is forwarded here. A concrete subclass must implement
 * setFlightRearrangeModel, which is where mFlightRearrangeModel gets its value.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * The CustomTextView used here is imported from the uicomponent package. It is a different class
 * from the ui-package CustomTextView that other bindings in this package import, so code written
 * against one does not carry over unchanged.
 */
public abstract class FlightRearrangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctBookingReferenceTitle;

  @NonNull
  public final CustomTextView ctHeaderTitle;

  @NonNull
  public final CXCtaButton ctaOneButtonPrimary;

  @NonNull
  public final CXCtaButton ctaTwoButtonPrimary;

  @NonNull
  public final CXCtaButton ctaTwoButtonSecondary;

  @NonNull
  public final CustomTextView ctvPnr;

  @NonNull
  public final View footerDivider;

  /**
   * header, headerFlightRearrange, layoutLoadingFailed and remarkFooter are bindings of included
   * layouts rather than views. Their own views are reached through those bindings.
   */
  @NonNull
  public final StatusBarBinding5 header;

  @NonNull
  public final BookingHeaderBinding headerFlightRearrange;

  @NonNull
  public final ViewBookingBinding4 layoutLoadingFailed;

  @NonNull
  public final ConstraintLayout llLoadingContainer;

  @NonNull
  public final RemarkBarBinding remarkFooter;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvFlightRearrange;

  @Bindable
  protected FlightRearrangeActivityViewModel mFlightRearrangeModel;

  protected FlightRearrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctBookingReferenceTitle, CustomTextView ctHeaderTitle,
      CXCtaButton ctaOneButtonPrimary, CXCtaButton ctaTwoButtonPrimary,
      CXCtaButton ctaTwoButtonSecondary, CustomTextView ctvPnr, View footerDivider,
      StatusBarBinding5 header, BookingHeaderBinding headerFlightRearrange,
      ViewBookingBinding4 layoutLoadingFailed, ConstraintLayout llLoadingContainer,
      RemarkBarBinding remarkFooter, RelativeLayout rlFooter, RecyclerView rvFlightRearrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctBookingReferenceTitle = ctBookingReferenceTitle;
    this.ctHeaderTitle = ctHeaderTitle;
    this.ctaOneButtonPrimary = ctaOneButtonPrimary;
    this.ctaTwoButtonPrimary = ctaTwoButtonPrimary;
    this.ctaTwoButtonSecondary = ctaTwoButtonSecondary;
    this.ctvPnr = ctvPnr;
    this.footerDivider = footerDivider;
    this.header = header;
    // Each setContainedBinding call reads the field assigned just above it, so it has to stay
    // after that assignment. Only the four included bindings are registered. llLoadingContainer
    // and the other plain views are not.
    setContainedBinding(this.header);
    this.headerFlightRearrange = headerFlightRearrange;
    setContainedBinding(this.headerFlightRearrange);
    this.layoutLoadingFailed = layoutLoadingFailed;
    setContainedBinding(this.layoutLoadingFailed);
    this.llLoadingContainer = llLoadingContainer;
    this.remarkFooter = remarkFooter;
    setContainedBinding(this.remarkFooter);
    this.rlFooter = rlFooter;
    this.rvFlightRearrange = rvFlightRearrange;
  }

  public abstract void setFlightRearrangeModel(@Nullable FlightRearrangeActivityViewModel flightRearrangeModel);
}
