/*
 * Abstract binding for a flight filter bar. It holds a container layout, a flight count text view,
 * a filter text view and a BookingFlightFilterModel, which is supplied through setViewModel and
 * may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.bookingPanel.BookingFlightFilterModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightFilterBinding2
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout lyFilterAndFlight;
  @NonNull
  public final CustomTextView tvFlightCount;
  @NonNull
  public final CustomTextView tvFlightFilter;
  @Bindable
  protected BookingFlightFilterModel mViewModel;
  
  /**
   * The parameter order follows the field declaration order, so subclasses must pass the container
   * first, then the count view, then the filter view.
   */
  protected FlightFilterBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout lyFilterAndFlight, CustomTextView tvFlightCount, CustomTextView tvFlightFilter)
  {
    super(bindingComponent, root, localFieldCount);
    this.lyFilterAndFlight = lyFilterAndFlight;
    this.tvFlightCount = tvFlightCount;
    this.tvFlightFilter = tvFlightFilter;
  }
  
  public abstract void setViewModel(@Nullable BookingFlightFilterModel viewModel);
}
