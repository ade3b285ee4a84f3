/*
 * Exposes the six views of activity_booking_flight_selection as final fields and has no variables
 * to bind, so any change to the views, including the alert, is made by calling code through these
 * references. The static methods inflate the layout or bind an existing root through
 * DataBindingUtil.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;

/**
 * The flight selection screen: its list, header and the alert that slides in over it.
 */
public abstract class FlightSelectionAlertBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so callers that need a more specific type must cast it.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout llFlightSelection;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TextView tbAlert;

  /**
   * The two LinearLayouts share a type, so the argument order must follow the parameter list; a
   * swap would still compile.
   */
  protected FlightSelectionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, ImageView ivAlert, LinearLayout layoutAlert, LinearLayout llFlightSelection, RecyclerView rvContentList, TextView tbAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAlert = ivAlert;
    this.layoutAlert = layoutAlert;
    this.llFlightSelection = llFlightSelection;
    this.rvContentList = rvContentList;
    this.tbAlert = tbAlert;
  }

  @NonNull
  public static FlightSelectionAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is the binding DataBindingUtil maps to
    // activity_booking_flight_selection, cast to this type.
    return DataBindingUtil.inflate(inflater, R.layout.activity_booking_flight_selection, root, attachToRoot);
  }

  @NonNull
  public static FlightSelectionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_booking_flight_selection, null, false);
  }

  public static FlightSelectionAlertBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
