/*
 * Builds and shows the filter and sort popup for a flight selection list, and filters and sorts
 * flight lists in place. showFilterPopup dims the activity, builds option lists with counts from
 * the view model's flights and fills a filter adapter with the list for the chosen tab. Choices
 * are kept as strings on the shared FlightFilterViewModel and read back on each popup build to
 * mark the selected row. filterFlights and sortFlights overwrite the list passed in. Dismissing
 * the popup restores the window, resets the sort icon and redraws the flight adapter.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.FlightSelectionAdapter;
import com.jallenex.mobile.adapters.BookingFlightSelectionFilterAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.BookingFlightFilterModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;
import com.ixtafen.cxmobile.databinding.FilterBinding;

import java.util.ArrayList;
import java.util.List;

public class FlightFilterHandler {
    /**
     * Tab codes a caller passes to showFilterPopup as onClickTarget; any other value sets no tab
     * flag and leaves every tab in the regular font.
     */
    private static final int TYPE_ONCLICK_FLIGHT = 1;
    private static final int TYPE_ONCLICK_ANYTIME_SHORT = 2;
    private static final int TYPE_ONCLICK_ANYTIME_LONG = 3;
    private static final int TYPE_ONCLICK_SORT = 4;

    private static final String MODEL_TIME_PERIOD_MORNING = "morning";
    private static final String MODEL_TIME_PERIOD_EVENING = "evening";
    private static final String MODEL_TIME_PERIOD_AFTERNOON = "afternoon";

    private BookingFlightSelectionViewModel mBookingFlightSelectionViewModel;
    private FlightSelectionAdapter mBookingFlightSelectionAdapter;
    private FlightFilterViewModel mFilterViewModel;

    /**
     * Option lists shown in the popup; they stay null until buildFilterOptions runs and are
     * replaced with new lists on every popup build.
     */
    private List<BookingFlightFilterModel> mFilterFlightTypeStringData;
    private List<BookingFlightFilterModel> mFilterTimeStringData;
    private List<BookingFlightFilterModel> mSortStringData;

    public FlightFilterHandler(FlightFilterViewModel filterViewModel, BookingFlightSelectionViewModel bookingFlightSelectionViewModel,
                               FlightSelectionAdapter bookingFlightSelectionAdapter) {
        mBookingFlightSelectionAdapter = bookingFlightSelectionAdapter;
        mFilterViewModel = filterViewModel;
        mBookingFlightSelectionViewModel = bookingFlightSelectionViewModel;
    }

    /**
     * Appends the four sort options to mSortStringData, which buildFilterOptions must already have
     * created; each count is 0, and the row whose key equals the stored sort string is marked
     * selected, or none if nothing matches.
     */
    private void buildSortOptions() {
        BookingFlightFilterModel sort1 = new BookingFlightFilterModel(2, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.sortType211", "depart_soonest"), 0, "depart_soonest");
        BookingFlightFilterModel sort2 = new BookingFlightFilterModel(2, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.sortType211", "arrive_soonest"), 0, "arrive_soonest");
        BookingFlightFilterModel sort3 = new BookingFlightFilterModel(2, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.sortType211", "shortest_duration"), 0, "shortest_duration");
        BookingFlightFilterModel sort4 = new BookingFlightFilterModel(2, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.sortType211", "least_expensive"), 0, "least_expensive");

        switch (mFilterViewModel.getSortFilterSelectedFilterStr()) {
            case "depart_soonest":
                sort1.setSelected(true);
                break;
            case "arrive_soonest":
                sort2.setSelected(true);
                break;
            case "shortest_duration":
                sort3.setSelected(true);
                break;
            case "least_expensive":
                sort4.setSelected(true);
                break;
        }
        mSortStringData.add(sort1);
        mSortStringData.add(sort2);
        mSortStringData.add(sort3);
        mSortStringData.add(sort4);
    }

    /**
     * The anchor's parent must be a RecyclerView and its context an Activity, since both are cast.
     * The list scrolls to the top first, and the y offset of minus the anchor's height puts the
     * popup's top edge on the anchor's top, so the popup covers the anchor.
     */
    public void showFilterPopup(int onClickTarget, View anchor) {
        final RecyclerView rv = (RecyclerView) anchor.getParent();
        rv.smoothScrollToPosition(0);

        PopupWindow popupWindow = createFilterPopup(onClickTarget, anchor.getContext());
        popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight());
    }

    @NonNull
    private PopupWindow createFilterPopup(final int onClickTarget, final Context context) {
        // Full width, height sized to the filter layout; focusable so the popup takes focus while
        // open.
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        final FilterBinding binding = DataBindingUtil.inflate(inflater, R.layout.pup_flight_filtering_and_sorting, null, false);

        // Must run before the binding gets its view model and root view, because it sets the tab
        // flags and fills the list the layout shows.
        setupFilterList(onClickTarget, binding, popupWindow);

        binding.setViewModel(mFilterViewModel);
        // Setting the content of the PopupWindow with the root view of the filter binding
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setTouchable(true);
        // A background drawable is set so the popup handles touches outside its bounds;
        // transparent keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Screen Dimmer setup
        final Activity parentActivity = (Activity) context;
        WindowManager.LayoutParams paramsForDimmer = parentActivity.getWindow().getAttributes();
        // Lowers the activity window's alpha to 0.4 and sets FLAG_DIM_BEHIND while the popup is
        // open; onDismiss undoes both changes, or the screen would stay dimmed after the popup
        // closes.
        paramsForDimmer.alpha = 0.4f;
        parentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        parentActivity.getWindow().setAttributes(paramsForDimmer);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1.0f;
                parentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                parentActivity.getWindow().setAttributes(params);
                // Puts back the default sort icon and redraws the flight list so it shows any
                // filter or sort chosen in the popup.
                mFilterViewModel.iconRes.set(mFilterViewModel.getDefaultSortIconRes());
                mBookingFlightSelectionAdapter.notifyDataSetChanged();
            }
        });

        // Style 0 turns off the popup's show and hide animation.
        popupWindow.setAnimationStyle(0);

        return popupWindow;
    }

    /**
     * True only if candidate's first segment departs strictly after selected's. Dates and times
     * are parsed apart: a later date wins outright, and the times are compared only on the same
     * date, e.g. 09:00 against 10:30 gives true and equal times give false. Each flight needs at
     * least one segment.
     */
    private boolean departsLater(FlightQuoteFlightsModel selected, FlightQuoteFlightsModel candidate) {
        List<FlightQuoteFlightSegments> selectedSegments = selected.getFlightSegments();
        long depDateSelected = CxUtils.parseDate(selectedSegments.get(0).getDepartureDate(), "yyyy-MM-dd").getTime();
        long depTimeSelected = CxUtils.parseDate(selected.getFlightSegments().get(0).getDepartureTime(), "HH:mm").getTime();
        long depDateCandidate= CxUtils.parseDate(candidate.getFlightSegments().get(0).getDepartureDate(), "yyyy-MM-dd").getTime();
        long depTimeCandidate = CxUtils.parseDate(candidate.getFlightSegments().get(0).getDepartureTime(), "HH:mm").getTime();
        long timeDiff = depDateCandidate - depDateSelected;
        if (timeDiff > 0L) {
            return true;
        } else if (timeDiff == 0L && (depTimeCandidate - depTimeSelected) > 0L) {
            return true;
        }
        return false;
    }

    /**
     * Order matters: the tab flag set by applySelectedTabFont decides the list that
     * populateFilterAdapter chooses, and buildFilterOptions must create the lists before that call
     * reads them.
     */
    private void setupFilterList(int onClickTarget, FilterBinding binding, PopupWindow popupWindow) {
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        BookingFlightSelectionFilterAdapter bookingFlightSelectionFilterAdapter = new BookingFlightSelectionFilterAdapter(mFilterViewModel, popupWindow, mBookingFlightSelectionAdapter);
        binding.rvFilter.setAdapter(bookingFlightSelectionFilterAdapter);
        applySelectedTabFont(onClickTarget, binding);
        buildFilterOptions();
        populateFilterAdapter(bookingFlightSelectionFilterAdapter);
        View.OnClickListener listener = createFilterClickListener(binding, bookingFlightSelectionFilterAdapter);
        binding.tvFlight.setOnClickListener(listener);
        binding.tvTimeLong.setOnClickListener(listener);
        binding.tvTimeShort.setOnClickListener(listener);
        binding.tvSort.setOnClickListener(listener);
        // Reset action: puts the flight type back to all flights and the time back to anytime,
        // with localized labels, refreshes the shown flights and closes the popup, which also runs
        // the dismiss listener.
        binding.tvAllFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFilterViewModel.flightFilterName.set(LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.flightTypeFilter", "allFlights"));
                mFilterViewModel.setFlightFilterSelectedFilterStr("allFlights");
                mFilterViewModel.timeFilterName.set(LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDayFilter", "anytime"));
                mFilterViewModel.setTimeFilterSelectedFilterStr("anytime");
                mBookingFlightSelectionAdapter.refreshDisplayFlights();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets every tab to regular and then only the tapped tab to medium, so exactly one tab looks
     * active; it also raises the view model flag that populateFilterAdapter reads.
     */
    private void applySelectedTabFont(int onClickTarget, FilterBinding binding) {
        String fontMedium = binding.getRoot().getContext().getResources().getString(R.string.font_medium);
        applyRegularTabFont(binding);
        switch (onClickTarget) {
            case TYPE_ONCLICK_FLIGHT:
                mFilterViewModel.setFilterFlightSelected(true);
                binding.tvFlight.setTypeface(fontMedium);
                break;
            case TYPE_ONCLICK_ANYTIME_SHORT:
                mFilterViewModel.setFilterTimeSelected(true);
                binding.tvTimeShort.setTypeface(fontMedium);
                break;
            case TYPE_ONCLICK_ANYTIME_LONG:
                mFilterViewModel.setFilterAnytimeSelected(true);
                binding.tvTimeLong.setTypeface(fontMedium);
                break;
            case TYPE_ONCLICK_SORT:
                mFilterViewModel.setFilterSortSelected(true);
                binding.tvSort.setTypeface(fontMedium);
                break;
        }
    }

    /**
     * Each matching flag replaces the adapter's items, so if more than one flag reads true the
     * last call wins: sort over time, and time over flight type. The short and long time tabs
     * share the same time list.
     */
    private void populateFilterAdapter(BookingFlightSelectionFilterAdapter bookingFlightSelectionFilterAdapter) {
        if (mFilterViewModel.isFilterFlightSelected()) {
            bookingFlightSelectionFilterAdapter.setFilterItems(mFilterFlightTypeStringData);
        }

        if (mFilterViewModel.isFilterAnytimeSelected() || mFilterViewModel.isFilterTimeSelected()) {
            bookingFlightSelectionFilterAdapter.setFilterItems(mFilterTimeStringData);
        }

        if (mFilterViewModel.isFilterSortSelected()) {
            bookingFlightSelectionFilterAdapter.setFilterItems(mSortStringData);
        }
    }

    /**
     * Direct and connection counts cover every flight, but the morning, afternoon and evening
     * counts cover only flights that pass the stored flight-type filter. With 3 direct and 2
     * connection flights and filter "direct", where 2 direct flights are morning and 1 evening,
     * the time counts are 2, 0 and 1 and anytime shows 3. An unknown filter string gives zero time
     * counts.
     */
    private void buildFilterOptions() {
        int direct = 0, connection = 0, timeMorningModel = 0, timeAfternoonModel = 0, timeEveningModel = 0;
        List<FlightQuoteFlightsModel> flightQuoteList = mBookingFlightSelectionViewModel.getDataSourceFlights();

        for (FlightQuoteFlightsModel flightQuote : flightQuoteList) {
            if (flightQuote.isDirect()) {
                direct ++;
            } else {
                connection ++;
            }

            boolean isSelectedDirectOrConnection = false;
            switch (mFilterViewModel.getFlightFilterSelectedFilterStr()) {
                case "direct":
                    isSelectedDirectOrConnection = flightQuote.isDirect();
                    break;
                case "connection":
                    isSelectedDirectOrConnection = !flightQuote.isDirect();
                    break;
                case "allFlights":
                    isSelectedDirectOrConnection = true;
                    break;
                default:
                    isSelectedDirectOrConnection = false;
                    break;
            }

            if (isSelectedDirectOrConnection) {
                // The period string must match one of the three constants exactly; a flight with
                // any other period adds to no time count.
                if (flightQuote.getTimePeriod().equals(MODEL_TIME_PERIOD_MORNING)) {
                    timeMorningModel++;
                }
                if (flightQuote.getTimePeriod().equals(MODEL_TIME_PERIOD_EVENING)) {
                    timeEveningModel++;
                }
                if (flightQuote.getTimePeriod().equals(MODEL_TIME_PERIOD_AFTERNOON)) {
                    timeAfternoonModel++;
                }
            }
        }

        // The lists are made only after counting, and the three builders add to these fields, so
        // they cannot run before this point.
        mFilterFlightTypeStringData = new ArrayList<>();
        mFilterTimeStringData = new ArrayList<>();
        mSortStringData = new ArrayList<>();

        buildFlightTypeFilters(direct, connection);
        buildTimeFilters(timeMorningModel, timeAfternoonModel, timeEveningModel);
        buildSortOptions();
    }

    /**
     * The anytime count is the sum of the three period counts, not the number of flights, so
     * flights whose period matches none of the three are left out of it.
     */
    private void buildTimeFilters(int morning, int afternoon, int evening) {
        BookingFlightFilterModel timeMorning = new BookingFlightFilterModel(1, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDaySelector", "morning"), morning, MODEL_TIME_PERIOD_MORNING);
        BookingFlightFilterModel timeEvening = new BookingFlightFilterModel(1, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDaySelector", "evening"), evening, MODEL_TIME_PERIOD_EVENING);
        BookingFlightFilterModel timeAfternoon = new BookingFlightFilterModel(1, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDaySelector", "afternoon"), afternoon, MODEL_TIME_PERIOD_AFTERNOON);
        BookingFlightFilterModel timeAnyTime = new BookingFlightFilterModel(1, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.timeOfDaySelector", "anytime"), morning + afternoon + evening, "anytime");

        switch (mFilterViewModel.getTimeFilterSelectedFilterStr()) {
            case "morning":
                timeMorning.setSelected(true);
                break;
            case "evening":
                timeEvening.setSelected(true);
                break;
            case "afternoon":
                timeAfternoon.setSelected(true);
                break;
            case "anytime":
                timeAnyTime.setSelected(true);
                break;
        }

        // The rows are added in the order morning, afternoon, evening, anytime, which differs from
        // the order they are built above.
        mFilterTimeStringData.add(timeMorning);
        mFilterTimeStringData.add(timeAfternoon);
        mFilterTimeStringData.add(timeEvening);
        mFilterTimeStringData.add(timeAnyTime);
    }

    /**
     * The all-flights count is direct plus connection, and the rows are added as direct,
     * connection, all.
     */
    private void buildFlightTypeFilters(int direct, int connection) {
        BookingFlightFilterModel allFlight = new BookingFlightFilterModel(0, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.flightTypeFilter", "allFlights"), direct + connection, "allFlights");
        BookingFlightFilterModel directFlights = new BookingFlightFilterModel(0, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.flightTypeFilter", "direct"), direct, "direct");
        BookingFlightFilterModel connectionFlights = new BookingFlightFilterModel(0, LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSearchResult.flightTypeFilter", "connection"), connection, "connection");

        switch (mFilterViewModel.getFlightFilterSelectedFilterStr()) {
            case "allFlights":
                allFlight.setSelected(true);
                break;
            case "direct":
                directFlights.setSelected(true);
                break;
            case "connection":
                connectionFlights.setSelected(true);
                break;
        }

        mFilterFlightTypeStringData.add(directFlights);
        mFilterFlightTypeStringData.add(connectionFlights);
        mFilterFlightTypeStringData.add(allFlight);
    }

    /**
     * One listener serves all four tabs and tells them apart by view id. It changes only which
     * list is shown; counts stay as they were when the popup was built.
     */
    @NonNull
    private View.OnClickListener createFilterClickListener(final FilterBinding binding, final BookingFlightSelectionFilterAdapter flightFilterAdapter) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fontMedium = binding.getRoot().getContext().getResources().getString(R.string.font_medium);
                applyRegularTabFont(binding);
                switch (view.getId()) {
                    case R.id.tv_flight:
                        mFilterViewModel.setFilterFlightSelected(true);
                        binding.tvFlight.setTypeface(fontMedium);
                        break;
                    case R.id.tv_sort:
                        mFilterViewModel.setFilterSortSelected(true);
                        binding.tvSort.setTypeface(fontMedium);
                        break;
                    case R.id.tv_time_long:
                        mFilterViewModel.setFilterAnytimeSelected(true);
                        binding.tvTimeLong.setTypeface(fontMedium);
                        break;
                    case R.id.tv_time_short:
                        mFilterViewModel.setFilterTimeSelected(true);
                        binding.tvTimeShort.setTypeface(fontMedium);
                        break;
                }
                // Setting the view model again makes the binding refresh the views bound to the
                // changed flags.
                binding.setViewModel(mFilterViewModel);
                populateFilterAdapter(flightFilterAdapter);
            }
        };
    }

    /**
     * The regular font name comes from a resource class other than the one used for the medium
     * font.
     */
    private void applyRegularTabFont(FilterBinding binding) {
        String fontRegular = binding.getRoot().getContext().getResources().getString(com.jallenex.mobile.ifepub.presentation.R.string.font_regular);
        binding.tvFlight.setTypeface(fontRegular);
        binding.tvSort.setTypeface(fontRegular);
        binding.tvTimeLong.setTypeface(fontRegular);
        binding.tvTimeShort.setTypeface(fontRegular);
    }

    /**
     * Overwrites flightQuoteList in two passes: first by flight type, skipped when
     * isFilterDirectOrConnection is false or flightsType is "allFlights", then by time period
     * unless timeType is "anytime". With the flag set, a flightsType other than "direct" or
     * "connection" leaves the list empty. Example: type "direct" and time "morning" keep only
     * direct flights whose period equals "morning".
     */
    public void filterFlights(String flightsType, String timeType, List<FlightQuoteFlightsModel> flightQuoteList, boolean isFilterDirectOrConnection) {
        List<FlightQuoteFlightsModel> flightToShow = new ArrayList<>();
        if (isFilterDirectOrConnection && !flightsType.equals("allFlights")) {
            for (FlightQuoteFlightsModel flightQuote : flightQuoteList) {
                if (flightQuote.isDirect() && flightsType.equals("direct")) {
                    flightToShow.add(flightQuote);
                } else if (!flightQuote.isDirect() && flightsType.equals("connection")) {
                    flightToShow.add(flightQuote);
                }
            }
        } else {
            flightToShow.addAll(flightQuoteList);
        }

        // flightToShow is a scratch buffer: its contents replace the caller's list and it is
        // cleared so the time pass can reuse it.
        flightQuoteList.clear();
        flightQuoteList.addAll(flightToShow);
        flightToShow.clear();

        if (!timeType.equals("anytime")) {
            for (FlightQuoteFlightsModel flightQuote : flightQuoteList) {
                if (flightQuote.getTimePeriod().equals(timeType)) {
                    flightToShow.add(flightQuote);
                }
            }
            flightQuoteList.clear();
            flightQuoteList.addAll(flightToShow);
            flightToShow.clear();
        }
    }

    /**
     * Exchange sort in place: for each position i every later j is compared and swapped in when it
     * should come first, so position i ends with the first flight under the chosen order. Every
     * order costs O(n²) comparisons, and the comparators for the two time-based orders parse dates
     * on each call. An unknown sortType leaves the list unchanged.
     */
    public void sortFlights(String sortType, List<FlightQuoteFlightsModel> flightQuoteList) {
        boolean swap;

        // exchange sort
        for (int i = 0; i < flightQuoteList.size(); i++) {
            for (int j = i + 1; j < flightQuoteList.size(); j++) {
                switch (sortType) {
                    case "depart_soonest":
                        // Swaps when i departs after j, or when neither departs after the other
                        // and i has the longer total duration, so shorter trips come first among
                        // equal departures.
                        swap = departsLater(flightQuoteList.get(j), flightQuoteList.get(i))
                                || (!departsLater(flightQuoteList.get(i), flightQuoteList.get(j)) && flightQuoteList.get(i).getTotalDuration() > flightQuoteList.get(j).getTotalDuration());
                        break;
                    case "arrive_soonest":
                        // Swaps whenever j does not arrive strictly after i, so flights with equal
                        // arrivals are swapped as well.
                        swap = !arrivesLater(flightQuoteList.get(i), flightQuoteList.get(j));
                        break;
                    case "shortest_duration":
                        swap = flightQuoteList.get(i).getTotalDuration() > flightQuoteList.get(j).getTotalDuration();
                        break;
                    case "least_expensive":
                        swap = flightQuoteList.get(i).getTotalAmount() > flightQuoteList.get(j).getTotalAmount();
                        break;
                    default:
                        swap = false;
                }

                if (swap) {
                    FlightQuoteFlightsModel temp = flightQuoteList.get(i);
                    flightQuoteList.set(i, flightQuoteList.get(j));
                    flightQuoteList.set(j, temp);
                }
            }
        }
    }

    /**
     * Same test as departsLater but on the last segment's arrival date and time, which the four
     * dep-prefixed values hold; candidate must arrive strictly later to give true.
     */
    private boolean arrivesLater(FlightQuoteFlightsModel selected, FlightQuoteFlightsModel candidate) {
        List<FlightQuoteFlightSegments> selectedSegments = selected.getFlightSegments();
        int selectedSegCount = selectedSegments.size();
        int candidateSegCount = candidate.getFlightSegments().size();
        long depDateSelected = CxUtils.parseDate(selected.getFlightSegments().get(selectedSegCount - 1).getArrivalDate(), "yyyy-MM-dd").getTime();
        long depTimeSelected = CxUtils.parseDate(selected.getFlightSegments().get(selectedSegCount - 1).getArrivalTime(), "HH:mm").getTime();
        long depDateCandidate= CxUtils.parseDate(candidate.getFlightSegments().get(candidateSegCount - 1).getArrivalDate(), "yyyy-MM-dd").getTime();
        long depTimeCandidate = CxUtils.parseDate(candidate.getFlightSegments().get(candidateSegCount - 1).getArrivalTime(), "HH:mm").getTime();
        long timeDiff = depDateCandidate - depDateSelected;
        if (timeDiff > 0L) {
            return true;
        } else if (timeDiff == 0L && (depTimeCandidate - depTimeSelected) > 0L) {
            return true;
        }
        return false;
    }
}
