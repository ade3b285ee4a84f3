/*
 * Binds one flight selection list item. The constructor receives three text views and three linear
 * layouts and stores each in a final field, and the flight quote model for the row is passed in
 * through setData. Callers reach the views directly through the public fields, while the model is
 * kept in the protected bindable field mData.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvFlightSelectionListItemFlightNumber;

  @NonNull
  public final CustomTextView ctvFlightSelectionListSelectBtn;

  @NonNull
  public final CustomTextView ctvFlightSelectionTravelBubble;

  @NonNull
  public final LinearLayout llFlightSelectionCardFlightInfo;

  @NonNull
  public final LinearLayout llFlightSelectionCardSeatClass;

  @NonNull
  public final LinearLayout llFlightSelectionListCardMainContainer;

  /**
   * Bindable, so layout expressions for this row can read the current flight quote model; like any
   * unset Java field, it starts as null.
   */
  @Bindable
  protected FlightQuoteFlightsModel mData;

  protected FlightSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvFlightSelectionListItemFlightNumber,
      CustomTextView ctvFlightSelectionListSelectBtn,
      CustomTextView ctvFlightSelectionTravelBubble, LinearLayout llFlightSelectionCardFlightInfo,
      LinearLayout llFlightSelectionCardSeatClass,
      LinearLayout llFlightSelectionListCardMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvFlightSelectionListItemFlightNumber = ctvFlightSelectionListItemFlightNumber;
    this.ctvFlightSelectionListSelectBtn = ctvFlightSelectionListSelectBtn;
    this.ctvFlightSelectionTravelBubble = ctvFlightSelectionTravelBubble;
    this.llFlightSelectionCardFlightInfo = llFlightSelectionCardFlightInfo;
    this.llFlightSelectionCardSeatClass = llFlightSelectionCardSeatClass;
    this.llFlightSelectionListCardMainContainer = llFlightSelectionListCardMainContainer;
  }

  /**
   * Abstract, so a concrete subclass supplies how the model reaches the six views; a null model is
   * accepted.
   */
  public abstract void setData(@Nullable FlightQuoteFlightsModel data);
}
