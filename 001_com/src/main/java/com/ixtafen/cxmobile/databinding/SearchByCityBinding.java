/*
 * Binds a search-by-city form made of two included InputTitleBinding fields, a RadioGroup with
 * arriving and departing options, a date Spinner, and several containers and labels. It carries
 * two models, a FlightStatusSearchViewModel and a DepartureArrivalViewModel, and each is set
 * through its own abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.DepartureArrivalViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;

public abstract class SearchByCityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout airportContainer;
    /**
     * Held apart from mViewModel; it stays null until setActivityViewModel runs.
     */
    @Bindable
    protected FlightStatusSearchViewModel mActivityViewModel;
    @NonNull
    public final LinearLayout byCityContainer;
    @NonNull
    public final CustomTextView ctDescription;
    @NonNull
    public final InputTitleBinding fieldArrival;
    @NonNull
    public final InputTitleBinding fieldDeparture;
    @NonNull
    public final LinearLayout radioDateContainer;
    @NonNull
    public final CustomRadioButtonA rbSearchByCityArriving;
    @NonNull
    public final CustomRadioButtonA rbSearchByCityDeparting;
    @NonNull
    public final RadioGroup rgSearchByCity;
    @NonNull
    public final CustomTextView searchTitle;
    @NonNull
    public final Spinner spDatePicker;
    @Bindable
    protected DepartureArrivalViewModel mViewModel;

    protected SearchByCityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout airportContainer, LinearLayout byCityContainer, CustomTextView ctDescription, InputTitleBinding fieldArrival, InputTitleBinding fieldDeparture, LinearLayout radioDateContainer, CustomRadioButtonA rbSearchByCityArriving, CustomRadioButtonA rbSearchByCityDeparting, RadioGroup rgSearchByCity, CustomTextView searchTitle, Spinner spDatePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airportContainer = airportContainer;
        this.byCityContainer = byCityContainer;
        this.ctDescription = ctDescription;
        this.fieldArrival = fieldArrival;
        // Each included field binding is registered as a child right after it is stored, so both
        // fieldArrival and fieldDeparture run their bindings with this one.
        setContainedBinding(this.fieldArrival);
        this.fieldDeparture = fieldDeparture;
        setContainedBinding(this.fieldDeparture);
        this.radioDateContainer = radioDateContainer;
        // rbSearchByCityArriving and rbSearchByCityDeparting share a type, so swapping their
        // arguments would compile but would wire each field to the other button.
        this.rbSearchByCityArriving = rbSearchByCityArriving;
        this.rbSearchByCityDeparting = rbSearchByCityDeparting;
        this.rgSearchByCity = rgSearchByCity;
        this.searchTitle = searchTitle;
        // spDatePicker gets no adapter here; filling its choices is left to the caller or the
        // subclass.
        this.spDatePicker = spDatePicker;
    }

    public abstract void setActivityViewModel(@Nullable FlightStatusSearchViewModel activityViewModel);

    public abstract void setViewModel(@Nullable DepartureArrivalViewModel viewModel);
}
