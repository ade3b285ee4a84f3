/*
 * Holds the state behind a flight-results filter bar: which flight-type, time-of-day and sort
 * option is chosen, which button is highlighted, and which drawable or label each button shows.
 * Most answers are computed on demand from the flight lists of the BookingFlightSelectionViewModel
 * passed to the constructor, so they reflect whatever those lists hold at call time. The four
 * selection setters share one rule: each clears all highlight flags before setting its own, so at
 * most one button is highlighted. Flight-type counts are cached by hasMixedFlightTypes and read
 * later by hasOnlyDirectFlights, and two static binding adapters apply resource ids to TextViews.
 */
package com.jallenex.mobile.viewModel;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;

public class FlightFilterViewModel {
    /**
     * Selector values for flight type; DIRECT is the initial selection and also the key used to
     * look up the initial flight filter label.
     */
    public static final String FILTER_FLIGHT_SELECTOR_STRING_VALUE_ALL_FLIGHTS = "allFlights";
    public static final String FILTER_FLIGHT_SELECTOR_STRING_VALUE_DIRECT = "direct";
    public static final String FILTER_FLIGHT_SELECTOR_STRING_VALUE_CONNECTION = "connection";

    /**
     * Time-of-day selector values; ANYTIME is the initial choice, and ALL_FLIGHTS is the lookup
     * key for the label in getFlightCountLabel.
     */
    public static final String FILTER_TIME_SELECTOR_STRING_VALUE_ALL_FLIGHTS = "allFlights";
    public static final String FILTER_TIME_SELECTOR_STRING_VALUE_ANYTIME = "anytime";
    public static final String FILTER_TIME_SELECTOR_STRING_VALUE_MORNING = "morning";
    public static final String FILTER_TIME_SELECTOR_STRING_VALUE_AFTERNOON = "afternoon";
    public static final String FILTER_TIME_SELECTOR_STRING_VALUE_EVENING = "evening";

    /**
     * Sort keys matched by the switches in getSortFilterIconRes and getDefaultSortIconRes; any
     * other string falls through to the depart-soonest icons.
     */
    public static final String SORT_TYPE_LEAST_EXPENSIVE = "least_expensive";
    public static final String SORT_TYPE_SHORTEST_DURATION = "shortest_duration";
    public static final String SORT_TYPE_DEPART_SOONEST = "depart_soonest";
    public static final String SORT_TYPE_ARRIVE_SOONEST = "arrive_soonest";

    /**
     * Observable labels and icon id for data binding; they are set once in the constructor and no
     * method shown here refreshes them.
     */
    public ObservableField<String> flightFilterName = new ObservableField<>();
    public ObservableField<String> timeFilterName = new ObservableField<>();
    public ObservableField<String> sortingFilterName = new ObservableField<>();
    public ObservableField<String> anytimeName = new ObservableField<>();
    public ObservableInt iconRes = new ObservableInt();

    /**
     * Current selector values, seeded by the constructor. The sort value must not be null, because
     * both icon methods switch on it and a switch on a null String throws NullPointerException.
     */
    private String flightFilterSelectedFilterStr ;
    private String timeFilterSelectedFilterStr ;
    private String sortFilterSelectedFilterStr ;

    /**
     * Highlight flags for four buttons. They change only through setters that clear all four
     * first, so at most one is true at a time.
     */
    private boolean isFilterFlightSelected = false;
    private boolean isFilterTimeSelected = false;
    private boolean isFilterSortSelected = false;
    private boolean isFilterAnytimeSelected = false;
    private BookingFlightSelectionViewModel mBookingFlightSelectionViewModel;

    /**
     * Counts cached by hasMixedFlightTypes; they stay zero until that method runs.
     */
    private int mDirectCount = 0;
    private int mConnectionCount = 0;

    public FlightFilterViewModel(BookingFlightSelectionViewModel bookingFlightSelectionViewModel) {
        flightFilterSelectedFilterStr = FILTER_FLIGHT_SELECTOR_STRING_VALUE_DIRECT;
        timeFilterSelectedFilterStr = FILTER_TIME_SELECTOR_STRING_VALUE_ANYTIME;
        sortFilterSelectedFilterStr = SORT_TYPE_DEPART_SOONEST;
        mBookingFlightSelectionViewModel = bookingFlightSelectionViewModel;
        // The flight-type label and both time labels come from selector lookups keyed by the
        // initial values seeded above, while the sort label is a fixed localized title.
        flightFilterName.set(LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.flightTypeFilter", FILTER_FLIGHT_SELECTOR_STRING_VALUE_DIRECT));
        sortingFilterName.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.sort"));
        timeFilterName.set(LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDaySelector", FILTER_TIME_SELECTOR_STRING_VALUE_ANYTIME));
        anytimeName.set(LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDaySelector", FILTER_TIME_SELECTOR_STRING_VALUE_ANYTIME));
        // Must come after the booking view model is assigned, because getDefaultSortIconRes reads
        // its display-flight list through hasSingleDisplayFlight.
        iconRes.set(getDefaultSortIconRes());
    }

    /**
     * Recounts direct and connecting flights in the data-source list and reports whether both
     * kinds are present. For example, 2 direct and 1 connection gives true, while 3 direct and 0
     * connections gives false. The list must be non-null because it is iterated without a check.
     */
    private boolean hasMixedFlightTypes() {
        // Counts are reset first so repeated calls do not accumulate totals across changes to the
        // list.
        mDirectCount = 0;
        mConnectionCount = 0;
        for (FlightQuoteFlightsModel flightQuoteFlightsModel: mBookingFlightSelectionViewModel.getDataSourceFlights()) {
            if (flightQuoteFlightsModel.isDirect()) {
                mDirectCount++;
            } else {
                mConnectionCount++;
            }
        }
        return mDirectCount != 0 && mConnectionCount != 0 ? true : false;
    }

    private void resetFilterSelections() {
        isFilterFlightSelected = false;
        isFilterAnytimeSelected = false;
        isFilterSortSelected = false;
        isFilterTimeSelected = false;
    }

    public void setFlightFilterSelectedFilterStr(String flightFilterSelectedFilterStr) { this.flightFilterSelectedFilterStr = flightFilterSelectedFilterStr; }

    public void setSortFilterSelectedFilterStr(String sortFilterSelectedFilterStr) { this.sortFilterSelectedFilterStr = sortFilterSelectedFilterStr; }

    public void setTimeFilterSelectedFilterStr(String timeFilterSelectedFilterStr) { this.timeFilterSelectedFilterStr = timeFilterSelectedFilterStr; }

    /**
     * Like the other selection setters, this clears every flag before setting its own, so
     * selecting sort un-highlights the flight, time and anytime buttons.
     */
    public void setFilterSortSelected(boolean filterSortSelected) {
        resetFilterSelections();
        isFilterSortSelected = filterSortSelected;
    }

    public String getFlightFilterSelectedFilterStr() { return flightFilterSelectedFilterStr; }

    // Drawable resource ids: selected icon vs. normal icon
    public int getFlightFilterIconRes() {
        return isFilterFlightSelected ? R.drawable.btn_sort_filter_flight_selected : R.drawable.btn_sort_filter_flight;
    }

    public int getAnytimeFilterIconRes() {
        return isFilterAnytimeSelected ? R.drawable.btn_sort_filter_anytime_selected : R.drawable.btn_sort_filter_anytime;
    }

    public int getTimeFilterIconRes() {
        return isFilterTimeSelected ? R.drawable.btn_sort_filter_time_selected : R.drawable.btn_sort_filter_time;
    }

    /**
     * Picks the icon for the current sort key, using the highlighted variant when the sort button
     * is selected; an unrecognised key is treated as depart soonest.
     */
    public int getSortFilterIconRes() {
        switch (getSortFilterSelectedFilterStr()) {
            case SORT_TYPE_LEAST_EXPENSIVE:
                return isFilterSortSelected ? R.drawable.btn_sort_filter_least_expensive_selected : R.drawable.btn_sort_filter_least_expensive;
            case SORT_TYPE_ARRIVE_SOONEST:
                return isFilterSortSelected ? R.drawable.btn_sort_filter_arrive_soonest_selected : R.drawable.btn_sort_filter_arrive_soonest;
            case SORT_TYPE_SHORTEST_DURATION:
                return isFilterSortSelected ? R.drawable.btn_sort_filter_shortest_duration_selected : R.drawable.btn_sort_filter_shortest_duration;
            case SORT_TYPE_DEPART_SOONEST:
            default:
                return isFilterSortSelected ? R.drawable.btn_sort_filter_depart_soonest_selected : R.drawable.btn_sort_filter_depart_soonest;
        }
    }

    public String getSortFilterSelectedFilterStr() {
        return sortFilterSelectedFilterStr;
    }

    /**
     * Uses the same sort-key mapping as getSortFilterIconRes but picks the single-flight variants
     * when the displayed list holds exactly one flight; zero flights, several flights or a null
     * list all get the normal variants.
     */
    public int getDefaultSortIconRes() {
        boolean singleDisplayFlight = hasSingleDisplayFlight();
        switch (getSortFilterSelectedFilterStr()) {
            case SORT_TYPE_LEAST_EXPENSIVE:
                return !singleDisplayFlight ? R.drawable.btn_filter_least_expensive : R.drawable.btn_filter_single_least_expensive;
            case SORT_TYPE_ARRIVE_SOONEST:
                return !singleDisplayFlight ? R.drawable.btn_filter_arrive_soonest : R.drawable.btn_filter_single_arrive_soonest;
            case SORT_TYPE_SHORTEST_DURATION:
                return !singleDisplayFlight ? R.drawable.btn_filter_shortest_duration : R.drawable.btn_filter_single_shortest_duration;
            case SORT_TYPE_DEPART_SOONEST:
            default:
                return !singleDisplayFlight ? R.drawable.btn_filter_depart_soonest : R.drawable.btn_filter_single_depart_soonest;
        }
    }

    public String getTimeFilterSelectedFilterStr() {
        return timeFilterSelectedFilterStr;
    }

    /**
     * Reads the counts cached by the last hasMixedFlightTypes call, which runs through
     * isFilterAvailable. Before such a call both counts are zero, so this returns false.
     */
    public boolean hasOnlyDirectFlights() {
        return mDirectCount != 0 && mConnectionCount == 0;
    }

    /**
     * Checks the unfiltered data-source list, unlike hasSingleDisplayFlight, which checks the
     * displayed list; a null or empty list yields false.
     */
    public boolean hasSingleDataSourceFlight() {
        return mBookingFlightSelectionViewModel.getDataSourceFlights() != null && mBookingFlightSelectionViewModel.getDataSourceFlights().size() == 1;
    }

    public boolean hasSingleDisplayFlight() {
        return mBookingFlightSelectionViewModel.getDisplayFlights() != null && mBookingFlightSelectionViewModel.getDisplayFlights().size() == 1;
    }

    public boolean isFilterAnytimeSelected() {
        return isFilterAnytimeSelected;
    }

    /**
     * The flight, anytime and time buttons are disabled only when exactly one source flight
     * exists; an empty list leaves them enabled.
     */
    public boolean isFlightFilterEnabled() {
        return !hasSingleDataSourceFlight();
    }

    public boolean isFilterFlightSelected() {
        return isFilterFlightSelected;
    }

    public boolean isAnytimeFilterEnabled() {
        return !hasSingleDataSourceFlight();
    }

    public boolean isFilterSortSelected() {
        return isFilterSortSelected;
    }

    public boolean isTimeFilterEnabled() {
        return !hasSingleDataSourceFlight();
    }

    public boolean isFilterTimeSelected() {
        return isFilterTimeSelected;
    }

    /**
     * True unless both direct and connecting flights exist: 4 direct with 0 connections gives
     * true, while 2 direct and 1 connection gives false. As a side effect it refreshes the counts
     * that hasOnlyDirectFlights reads.
     */
    public boolean isFilterAvailable() {
        return !hasMixedFlightTypes() || hasSingleDataSourceFlight();
    }

    /**
     * The background variants depend on the data-source count, so a single source flight selects
     * the single-flight drawables.
     */
    public int getTimeBackgroundRes() {
        return !hasSingleDataSourceFlight() ? R.drawable.btn_filter_time : R.drawable.btn_filter_single_time;
    }

    public int getAnytimeBackgroundRes() {
        return !hasSingleDataSourceFlight() ? R.drawable.btn_filter_anytime : R.drawable.btn_filter_single_anytime;
    }

    public int getFlightBackgroundRes() {
        return !hasSingleDataSourceFlight() ? 2131231011 : R.drawable.btn_filter_single_flight;
    }

    /**
     * Joins the localized all-flights label and the source-list size in parentheses with no
     * separator, so five flights give the label followed directly by (5). The list must be
     * non-null.
     */
    public String getFlightCountLabel() {
        return String.format("%s%s", LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDayFilter", FILTER_TIME_SELECTOR_STRING_VALUE_ALL_FLIGHTS), "(" + mBookingFlightSelectionViewModel.getDataSourceFlights().size() + ")");
    }

    public void setFilterAnytimeSelected(boolean isFilterAnytimeSelected) {
        resetFilterSelections();
        this.isFilterAnytimeSelected = isFilterAnytimeSelected;
    }

    public void setFilterFlightSelected(boolean isFilterFlightSelected) {
        resetFilterSelections();
        this.isFilterFlightSelected = isFilterFlightSelected;
    }

    public void setFilterTimeSelected(boolean isFilterTimeSelected) {
        resetFilterSelections();
        this.isFilterTimeSelected = isFilterTimeSelected;
    }

    /**
     * Binding for the bind:background attribute; the int is applied as a drawable resource id, so
     * values from the background getters fit it.
     */
    @BindingAdapter(value={"bind:background"})
    public static void setViewBackground(TextView textView, int resId) {
        textView.setBackgroundResource(resId);
    }

    /**
     * Resolves a color resource id through the view's resources, so it expects ids such as those
     * from getFilterTextColor, not packed color values.
     */
    @BindingAdapter(value={"bind:textColor"})
    public static void setViewTextColor(TextView textView, int textColorResId) {
        textView.setTextColor(textView.getContext().getResources().getColor(textColorResId));
    }

    // Color resource ids
    public int getFilterTextColor(boolean isSelected) {
        if (isSelected) {
            return R.color.filter_text;
        } else {
            return R.color.filter_text_unselected;
        }
    }
}
