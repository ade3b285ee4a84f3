/*
 * Abstract binding that stores forty-nine views of a booking segment layout as final public
 * fields, plus a bindable FlightSegmentViewModel. The protected constructor forwards the
 * component, root and observed-field count to ViewDataBinding, then assigns each view argument to
 * the field of the same name; subclasses implement setViewModel. Two CustomTextView classes are in
 * use: the one imported from the ui package and, for travelBubble alone, the uicomponent one,
 * named in full.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.FlightSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class ViewBookingSegmentBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order by name, and the constructor parameters follow
   * that same order.
   */
  @NonNull
  public final LinearLayout bookingLabelInfoContainer;

  @NonNull
  public final ConstraintLayout clAirportCode;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clODName;

  @NonNull
  public final ConstraintLayout clODTerminal;

  @NonNull
  public final ConstraintLayout clSegInfo;

  @NonNull
  public final ConstraintLayout clTicketInfo;

  @NonNull
  public final CustomTextView ctvTravelNoticeContent;

  /**
   * One of three CXRemarkPanel fields, along with remarkPanelDisruptionMessage and rlReadyToFly;
   * they share a type, so only constructor position tells them apart.
   */
  @NonNull
  public final CXRemarkPanel cxRemarkPanelTravelBubbleContent;

  /**
   * A plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View footerDivider;

  /**
   * First of nine consecutive ImageView fields ending at ivTNIcon. The constructor takes them in
   * this same order, and a swapped pair would compile but bind the wrong views.
   */
  @NonNull
  public final ImageView ivDashedLine;

  @NonNull
  public final ImageView ivDashedLineRemark;

  @NonNull
  public final ImageView ivDestinationDot;

  @NonNull
  public final ImageView ivDestinationTransportIcon;

  @NonNull
  public final ImageView ivOriginDot;

  @NonNull
  public final ImageView ivOriginTransportIcon;

  @NonNull
  public final ImageView ivStopOverDot;

  @NonNull
  public final ImageView ivTNArrow;

  @NonNull
  public final ImageView ivTNIcon;

  /**
   * Typed as a plain View rather than ImageView, unlike the fields before it, so image setters
   * need a cast.
   */
  @NonNull
  public final View ivTransportLine;

  @NonNull
  public final ConstraintLayout layMmbOLCIReminder;

  /**
   * A ConstraintLayout, so children added in code need ConstraintLayout layout params.
   */
  @NonNull
  public final ConstraintLayout llCabinClassContainer;

  @NonNull
  public final CXRemarkPanel remarkPanelDisruptionMessage;

  @NonNull
  public final CXRemarkPanel rlReadyToFly;

  /**
   * The only RecyclerView here; it shows nothing until an adapter and a layout manager are set,
   * and this class sets neither.
   */
  @NonNull
  public final RecyclerView rlTicketInfo;

  @NonNull
  public final ConstraintLayout rlTravelNoticeContainer;

  /**
   * A Space view, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spPlaceHolder;

  /**
   * Written with its full package because the simple name CustomTextView is imported from the ui
   * package, while this field needs the uicomponent class.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView travelBubble;

  /**
   * From here to the end, every field except tvMmbGetMbp is a ui CustomTextView, twenty in all,
   * and they are passed to the constructor in declaration order.
   */
  @NonNull
  public final CustomTextView tvAircraftType;

  @NonNull
  public final CustomTextView tvArrivalTime;

  @NonNull
  public final CustomTextView tvBookingReference;

  @NonNull
  public final CustomTextView tvBrandNameOrFareClass;

  @NonNull
  public final CustomTextView tvCabinClass;

  @NonNull
  public final CustomTextView tvDepartureTime;

  @NonNull
  public final CustomTextView tvDestinationCode;

  @NonNull
  public final CustomTextView tvDestinationName;

  @NonNull
  public final CustomTextView tvDestinationTerminal;

  @NonNull
  public final CustomTextView tvLastUpdatedTime;

  @NonNull
  public final CustomTextView tvMmbCheckIn;

  /**
   * Declared as a LinearLayout, so it holds child views rather than text.
   */
  @NonNull
  public final LinearLayout tvMmbGetMbp;

  @NonNull
  public final CustomTextView tvMmbOLCIReminder;

  @NonNull
  public final CustomTextView tvOnHoldLabel;

  @NonNull
  public final CustomTextView tvOperatingCompany;

  @NonNull
  public final CustomTextView tvOriginCode;

  @NonNull
  public final CustomTextView tvOriginName;

  @NonNull
  public final CustomTextView tvOriginTerminal;

  @NonNull
  public final CustomTextView tvRedemptionLabel;

  @NonNull
  public final CustomTextView tvRemarkMessage;

  @NonNull
  public final CustomTextView tvStopOverCode;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected FlightSegmentViewModel mViewModel;

  /**
   * The view arguments are stored without null checks, even though the fields carry NonNull, so
   * callers must pass real views.
   */
  protected ViewBookingSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookingLabelInfoContainer, ConstraintLayout clAirportCode,
      ConstraintLayout clBottomContainer, ConstraintLayout clODName, ConstraintLayout clODTerminal,
      ConstraintLayout clSegInfo, ConstraintLayout clTicketInfo, CustomTextView ctvTravelNoticeContent,
      CXRemarkPanel cxRemarkPanelTravelBubbleContent, View footerDivider, ImageView ivDashedLine,
      ImageView ivDashedLineRemark, ImageView ivDestinationDot,
      ImageView ivDestinationTransportIcon, ImageView ivOriginDot,
      ImageView ivOriginTransportIcon, ImageView ivStopOverDot, ImageView ivTNArrow,
      ImageView ivTNIcon, View ivTransportLine, ConstraintLayout layMmbOLCIReminder,
      ConstraintLayout llCabinClassContainer, CXRemarkPanel remarkPanelDisruptionMessage,
      CXRemarkPanel rlReadyToFly, RecyclerView rlTicketInfo, ConstraintLayout rlTravelNoticeContainer,
      Space spPlaceHolder, com.jallenex.mobile.uicomponent.CustomTextView travelBubble,
      CustomTextView tvAircraftType, CustomTextView tvArrivalTime,
      CustomTextView tvBookingReference, CustomTextView tvBrandNameOrFareClass,
      CustomTextView tvCabinClass, CustomTextView tvDepartureTime,
      CustomTextView tvDestinationCode, CustomTextView tvDestinationName,
      CustomTextView tvDestinationTerminal, CustomTextView tvLastUpdatedTime,
      CustomTextView tvMmbCheckIn, LinearLayout tvMmbGetMbp, CustomTextView tvMmbOLCIReminder,
      CustomTextView tvOnHoldLabel, CustomTextView tvOperatingCompany, CustomTextView tvOriginCode,
      CustomTextView tvOriginName, CustomTextView tvOriginTerminal,
      CustomTextView tvRedemptionLabel, CustomTextView tvRemarkMessage,
      CustomTextView tvStopOverCode) {
    // ViewDataBinding uses the observed-field count to size its array of property listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingLabelInfoContainer = bookingLabelInfoContainer;
    this.clAirportCode = clAirportCode;
    this.clBottomContainer = clBottomContainer;
    this.clODName = clODName;
    this.clODTerminal = clODTerminal;
    this.clSegInfo = clSegInfo;
    this.clTicketInfo = clTicketInfo;
    this.ctvTravelNoticeContent = ctvTravelNoticeContent;
    this.cxRemarkPanelTravelBubbleContent = cxRemarkPanelTravelBubbleContent;
    this.footerDivider = footerDivider;
    this.ivDashedLine = ivDashedLine;
    this.ivDashedLineRemark = ivDashedLineRemark;
    this.ivDestinationDot = ivDestinationDot;
    this.ivDestinationTransportIcon = ivDestinationTransportIcon;
    this.ivOriginDot = ivOriginDot;
    this.ivOriginTransportIcon = ivOriginTransportIcon;
    this.ivStopOverDot = ivStopOverDot;
    this.ivTNArrow = ivTNArrow;
    this.ivTNIcon = ivTNIcon;
    this.ivTransportLine = ivTransportLine;
    this.layMmbOLCIReminder = layMmbOLCIReminder;
    this.llCabinClassContainer = llCabinClassContainer;
    this.remarkPanelDisruptionMessage = remarkPanelDisruptionMessage;
    this.rlReadyToFly = rlReadyToFly;
    this.rlTicketInfo = rlTicketInfo;
    this.rlTravelNoticeContainer = rlTravelNoticeContainer;
    this.spPlaceHolder = spPlaceHolder;
    this.travelBubble = travelBubble;
    this.tvAircraftType = tvAircraftType;
    this.tvArrivalTime = tvArrivalTime;
    this.tvBookingReference = tvBookingReference;
    this.tvBrandNameOrFareClass = tvBrandNameOrFareClass;
    this.tvCabinClass = tvCabinClass;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDestinationCode = tvDestinationCode;
    this.tvDestinationName = tvDestinationName;
    this.tvDestinationTerminal = tvDestinationTerminal;
    this.tvLastUpdatedTime = tvLastUpdatedTime;
    this.tvMmbCheckIn = tvMmbCheckIn;
    this.tvMmbGetMbp = tvMmbGetMbp;
    this.tvMmbOLCIReminder = tvMmbOLCIReminder;
    this.tvOnHoldLabel = tvOnHoldLabel;
    this.tvOperatingCompany = tvOperatingCompany;
    this.tvOriginCode = tvOriginCode;
    this.tvOriginName = tvOriginName;
    this.tvOriginTerminal = tvOriginTerminal;
    this.tvRedemptionLabel = tvRedemptionLabel;
    this.tvRemarkMessage = tvRemarkMessage;
    // This is the last assignment; the constructor does nothing after storing the views, so no
    // binding runs during construction.
    this.tvStopOverCode = tvStopOverCode;
  }

  /**
   * Subclasses implement this, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable FlightSegmentViewModel viewModel);
}
