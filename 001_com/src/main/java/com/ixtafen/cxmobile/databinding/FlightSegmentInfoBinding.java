/*
 * Declares the views of a flight-segment row: route codes and times, date, flight number, cabin,
 * price and a remark panel, plus an NdcFlightInfoItemViewModel slot. A subclass finds every view,
 * passes them to the constructor in the listed order and implements setViewModel to push
 * view-model values into them. Two of the fields are nested divider bindings rather than views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class FlightSegmentInfoBinding extends ViewDataBinding {
  /**
   * Like every other field, the remark panel is final and is set once in the constructor.
   */
  @NonNull
  public final CXRemarkPanel crpFlightRemarkMsg;

  @NonNull
  public final CustomTextView ctvArrivalCode;

  @NonNull
  public final CustomTextView ctvArrivalTime;

  @NonNull
  public final CustomTextView ctvDepartureCode;

  @NonNull
  public final CustomTextView ctvDepartureTime;

  @NonNull
  public final CustomTextView ctvLabelCabinNameAndClass;

  @NonNull
  public final CustomTextView ctvLabelFlightDate;

  @NonNull
  public final CustomTextView ctvLabelFlightDestinationCrossDay;

  @NonNull
  public final CustomTextView ctvLabelFlightNumber;

  @NonNull
  public final CustomTextView ctvLabelFlightType;

  @NonNull
  public final CustomTextView ctvPriceCurrency;

  @NonNull
  public final CustomTextView ctvPriceNumber;

  @NonNull
  public final CustomTextView ctvPriceSupplement;

  @NonNull
  public final FrameLayout flJourneysDivider;

  @NonNull
  public final ImageView ivDepartureCabinDiffIcon;

  @NonNull
  public final ImageView ivFlightNumberNotify;

  @NonNull
  public final ImageView ivFlightODArrow;

  @NonNull
  public final LinearLayout llClassPanel;

  @NonNull
  public final LinearLayout llDateAndFlightNumberPanel;

  @NonNull
  public final LinearLayout llFlightODPanel;

  @NonNull
  public final LinearLayout llPricePanel;

  @NonNull
  public final RelativeLayout rlFlightInfo;

  @NonNull
  public final RelativeLayout rlPriceAmount;

  /**
   * This field uses the uicomponent CustomTextView, while the other text fields use the ui package
   * class of the same simple name. The full name keeps the two types apart in this file.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView tvFareType;

  /**
   * This is a plain View, while vFlightODDivider is an ImageView despite the same v prefix.
   */
  @NonNull
  public final View vFlightDateDivider;

  /**
   * This is a nested binding, not a view; its own root view is reached through the binding.
   */
  @NonNull
  public final NdcDividerItemBinding vFlightItemDivider;

  @NonNull
  public final ImageView vFlightODDivider;

  @NonNull
  public final NdcDividerItemBinding vPricePanelDivider;

  /**
   * Subclasses store this in setViewModel and read it during their binding pass.
   */
  @Bindable
  protected NdcFlightInfoItemViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes the found views. Most
   * widgets share a type and are positional, so a swap would still compile but would put views
   * into the wrong fields.
   */
  protected FlightSegmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXRemarkPanel crpFlightRemarkMsg, CustomTextView ctvArrivalCode, CustomTextView ctvArrivalTime,
      CustomTextView ctvDepartureCode, CustomTextView ctvDepartureTime,
      CustomTextView ctvLabelCabinNameAndClass, CustomTextView ctvLabelFlightDate,
      CustomTextView ctvLabelFlightDestinationCrossDay, CustomTextView ctvLabelFlightNumber,
      CustomTextView ctvLabelFlightType, CustomTextView ctvPriceCurrency,
      CustomTextView ctvPriceNumber, CustomTextView ctvPriceSupplement,
      FrameLayout flJourneysDivider, ImageView ivDepartureCabinDiffIcon,
      ImageView ivFlightNumberNotify, ImageView ivFlightODArrow, LinearLayout llClassPanel,
      LinearLayout llDateAndFlightNumberPanel, LinearLayout llFlightODPanel,
      LinearLayout llPricePanel, RelativeLayout rlFlightInfo, RelativeLayout rlPriceAmount,
      com.jallenex.mobile.uicomponent.CustomTextView tvFareType, View vFlightDateDivider,
      NdcDividerItemBinding vFlightItemDivider,
      ImageView vFlightODDivider, NdcDividerItemBinding vPricePanelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crpFlightRemarkMsg = crpFlightRemarkMsg;
    this.ctvArrivalCode = ctvArrivalCode;
    this.ctvArrivalTime = ctvArrivalTime;
    this.ctvDepartureCode = ctvDepartureCode;
    this.ctvDepartureTime = ctvDepartureTime;
    this.ctvLabelCabinNameAndClass = ctvLabelCabinNameAndClass;
    this.ctvLabelFlightDate = ctvLabelFlightDate;
    this.ctvLabelFlightDestinationCrossDay = ctvLabelFlightDestinationCrossDay;
    this.ctvLabelFlightNumber = ctvLabelFlightNumber;
    this.ctvLabelFlightType = ctvLabelFlightType;
    this.ctvPriceCurrency = ctvPriceCurrency;
    this.ctvPriceNumber = ctvPriceNumber;
    this.ctvPriceSupplement = ctvPriceSupplement;
    this.flJourneysDivider = flJourneysDivider;
    this.ivDepartureCabinDiffIcon = ivDepartureCabinDiffIcon;
    this.ivFlightNumberNotify = ivFlightNumberNotify;
    this.ivFlightODArrow = ivFlightODArrow;
    this.llClassPanel = llClassPanel;
    this.llDateAndFlightNumberPanel = llDateAndFlightNumberPanel;
    this.llFlightODPanel = llFlightODPanel;
    this.llPricePanel = llPricePanel;
    this.rlFlightInfo = rlFlightInfo;
    this.rlPriceAmount = rlPriceAmount;
    this.tvFareType = tvFareType;
    this.vFlightDateDivider = vFlightDateDivider;
    this.vFlightItemDivider = vFlightItemDivider;
    // Registering the nested divider binding makes its pending bindings run with this one's;
    // vPricePanelDivider is registered the same way.
    setContainedBinding(this.vFlightItemDivider);
    this.vFlightODDivider = vFlightODDivider;
    this.vPricePanelDivider = vPricePanelDivider;
    setContainedBinding(this.vPricePanelDivider);
  }

  /**
   * Each subclass decides which views the view model drives.
   */
  public abstract void setViewModel(@Nullable NdcFlightInfoItemViewModel viewModel);
}
