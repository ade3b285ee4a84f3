/*
 * Holds the five controls of activity_flight_selection_overlay and a bindable fare summary model
 * under the property name data. setData is abstract and left to the implementing binding, and
 * getData reads the stored field. The static methods inflate or bind the layout through
 * DataBindingUtil. Cancel is an ImageButton, close is a text view, and select is a whole
 * LinearLayout, so a click listener for each attaches to a different view type.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FareSummaryModel;

/**
 * The flight details overlay of flight selection: its close, cancel and select controls and its segment list.
 */
public abstract class FlightSelectionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFlightSelectionOverlayCtaCancel;

  @NonNull
  public final CustomTextView ctvDetailFlightOverlayClose;

  @NonNull
  public final LinearLayout llFlightSelectionOverlayCtaSelect;

  @NonNull
  public final LinearLayout llFlightSelectionOverlayList;

  @NonNull
  public final RecyclerView rvFlightSelectionOverlay;

  /**
   * Protected field behind getData; it stays null until a setter assigns it.
   */
  @Bindable
  protected FareSummaryModel mData;

  /**
   * The two LinearLayouts share a type, so they must be passed in parameter order; a swap would
   * compile.
   */
  protected FlightSelectionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnFlightSelectionOverlayCtaCancel, CustomTextView ctvDetailFlightOverlayClose, LinearLayout llFlightSelectionOverlayCtaSelect, LinearLayout llFlightSelectionOverlayList, RecyclerView rvFlightSelectionOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlightSelectionOverlayCtaCancel = btnFlightSelectionOverlayCtaCancel;
    this.ctvDetailFlightOverlayClose = ctvDetailFlightOverlayClose;
    this.llFlightSelectionOverlayCtaSelect = llFlightSelectionOverlayCtaSelect;
    this.llFlightSelectionOverlayList = llFlightSelectionOverlayList;
    this.rvFlightSelectionOverlay = rvFlightSelectionOverlay;
  }

  /**
   * Storing the model and applying it to the views belong to the implementing binding; null is
   * accepted, as the annotation allows.
   */
  public abstract void setData(@Nullable FareSummaryModel data);

  @Nullable
  public FareSummaryModel getData() {
    return mData;
  }

  @NonNull
  public static FlightSelectionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the inflated overlay to its parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_flight_selection_overlay, root, attachToRoot);
  }

  @NonNull
  public static FlightSelectionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_flight_selection_overlay, null, false);
  }

  public static FlightSelectionOverlayBinding bind(@NonNull View view) {
    // The view must be this layout's root; an already bound view returns its existing binding.
    return DataBindingUtil.bind(view);
  }
}
