package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FlightNoSearchViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;

/**
 * Abstract binding for the search-by-flight-number layout. It holds nine view references, each
 * assigned once in the constructor, and two independent view-model variables whose setters
 * subclasses implement.
 */
public abstract class SearchByFlightNoBinding extends ViewDataBinding {

  @NonNull
  public final CustomEditText cetSearchByFlightNo;

  @NonNull
  public final CustomTextView ctvSearchByFlightNoDescription;

  @NonNull
  public final CustomTextView ctvSearchByFlightNoFlightNo;

  @NonNull
  public final LinearLayout llSearchByFlightNoErrorMsg;

  @NonNull
  public final CustomRadioButtonA rbSearchByFlightNoArriving;

  @NonNull
  public final CustomRadioButtonA rbSearchByFlightNoDeparting;

  @NonNull
  public final RadioGroup rgSearchByFlightNoDepartureOrArrival;

  @NonNull
  public final Spinner spSearchByFlightNoDatePicker;

  @NonNull
  public final CustomTextView tvSearchByFlightNoAirwayCode;

  @Bindable
  protected FlightNoSearchViewModel mViewModel;

  @Bindable
  protected FlightStatusSearchViewModel mActivityViewModel;

  /**
   * The view arguments are positional and several share a type, so swapping two CustomTextView or
   * CustomRadioButtonA arguments would still compile but wire the wrong views.
   */
  protected SearchByFlightNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearchByFlightNo, CustomTextView ctvSearchByFlightNoDescription,
      CustomTextView ctvSearchByFlightNoFlightNo, LinearLayout llSearchByFlightNoErrorMsg,
      CustomRadioButtonA rbSearchByFlightNoArriving, CustomRadioButtonA rbSearchByFlightNoDeparting,
      RadioGroup rgSearchByFlightNoDepartureOrArrival, Spinner spSearchByFlightNoDatePicker,
      CustomTextView tvSearchByFlightNoAirwayCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearchByFlightNo = cetSearchByFlightNo;
    this.ctvSearchByFlightNoDescription = ctvSearchByFlightNoDescription;
    this.ctvSearchByFlightNoFlightNo = ctvSearchByFlightNoFlightNo;
    this.llSearchByFlightNoErrorMsg = llSearchByFlightNoErrorMsg;
    this.rbSearchByFlightNoArriving = rbSearchByFlightNoArriving;
    this.rbSearchByFlightNoDeparting = rbSearchByFlightNoDeparting;
    this.rgSearchByFlightNoDepartureOrArrival = rgSearchByFlightNoDepartureOrArrival;
    this.spSearchByFlightNoDatePicker = spSearchByFlightNoDatePicker;
    this.tvSearchByFlightNoAirwayCode = tvSearchByFlightNoAirwayCode;
  }

  /**
   * Null is accepted, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable FlightNoSearchViewModel viewModel);

  public abstract void setActivityViewModel(@Nullable FlightStatusSearchViewModel activityViewModel);
}
