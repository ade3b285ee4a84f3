/*
 * Builds the flight search result screen as one RecyclerView list of mixed rows: a route banner,
 * an optional travel bubble reminder, filter and sort controls, fare conditions, the lowest fare
 * row, one card per displayed flight and a new search button. refreshDisplayFlights copies the
 * view model's source flights into its display list, filters and sorts them through
 * FlightFilterHandler, then rebuilds mViewTypeList. That list drives the item count, the row types
 * and the offset used to map a row to a flight. onBindViewHolder reads the view model on each
 * bind, and flight cards send the user's choice back to the view model and the
 * CommonActionCallback. The constructor runs refreshDisplayFlights before the list can be queried,
 * then may show a one-time dialog when a returned segment's cabin class differs from the requested
 * one.
 */
package com.jallenex.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.BookingFlightSelectionActivity;
import com.jallenex.mobile.activities.DetailFlightInfoOverlayActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteAdditionalFlightInfoModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.FlightFilterHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;
import com.ixtafen.cxmobile.databinding.BookingFlightSelectionBinding;
import com.ixtafen.cxmobile.databinding.FlightFaresBinding;
import com.ixtafen.cxmobile.databinding.FlightSearchBinding;
import com.ixtafen.cxmobile.databinding.FlightSelectionItemBinding;
import com.ixtafen.cxmobile.databinding.FlightSortBinding;
import com.ixtafen.cxmobile.databinding.NewSearchBinding;
import com.ixtafen.cxmobile.databinding.TravelBubbleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row types are looked up per position in mViewTypeList, so getItemCount and getItemViewType agree
 * with the flight cards only while that list matches the view model's display flights.
 */
public class FlightSelectionAdapter extends RecyclerView.Adapter {
    private static final String TAG = "h0";
    /**
     * Row type codes stored in mViewTypeList; onCreateViewHolder and onBindViewHolder both switch
     * on them, so each value must stay distinct.
     */
    private static final int VIEW_TYPE_OD_BANNER = 1;
    private static final int VIEW_TYPE_FILTERING_AND_SORTING = 2;
    private static final int VIEW_TYPE_FARE_CONDITIONS_INFO = 3;
    private static final int VIEW_TYPE_LOWEST_FARE_AVAILABLE = 4;
    private static final int VIEW_TYPE_FLIGHT_ITEM = 5;
    private static final int VIEW_TYPE_NEW_SEARCH_BUTTON = 6;
    private static final int VIEW_TYPE_TRAVEL_BUBBLE_REMINDER = 7;

    /**
     * Popup kinds passed to FlightFilterHandler.showFilterPopup by the filter row's shared click
     * listener; the flight, short time, long time and sort controls each map to one.
     */
    private static final int TYPE_ONCLICK_FLIGHT = 1;
    private static final int TYPE_ONCLICK_ANYTIME_SHORT = 2;
    private static final int TYPE_ONCLICK_ANYTIME_LONG = 3;
    private static final int TYPE_ONCLICK_SORT = 4;
    /**
     * Request code for the flight detail overlay started from a flight card; it is public, so code
     * outside the adapter can compare a result's request code with it.
     */
    public static final int ACTION_START_OVERLAY_ACTIVITY = 101;

    /**
     * One entry per list row, holding that row's view type; it is null until buildViewTypeList
     * first runs, which the constructor ensures through refreshDisplayFlights.
     */
    private List<Integer> mViewTypeList;
    private CommonActionCallback mCxMobileCallback;

    private Context mContext;
    private LayoutInflater mInflater;

    private FlightFilterViewModel mFilterViewModel;
    private FlightFilterHandler mFlightSelectionFilterAndSortHandler;
    private BookingFlightSelectionViewModel mViewModel;

    /**
     * Position of the first flight card; a flight row at position p shows display flight p minus
     * this. With the travel bubble and three flights the rows are banner, bubble, filter, fares,
     * lowest fare, three flights and new search, so this is 5 and position 6 shows flight 1. It
     * stays -1 until a build finds flights.
     */
    private int firstFlightItemIndex = -1;
    /**
     * True once the cabin class dialog has been shown; it is seeded from the constructor and read
     * back through the getter, so a later adapter can skip the dialog.
     */
    private boolean cabinClassNotAvailableMsgShowed = false;

    public FlightSelectionAdapter(BookingFlightSelectionViewModel viewModel, Context context, CommonActionCallback cxMobileCallback, boolean cabinClassNotAvailableMsgShowed) {
        mCxMobileCallback = cxMobileCallback;
        mViewModel = viewModel;
        // The filter view model and handler are created before refreshDisplayFlights, because that
        // method reads the selected filter strings and calls the handler; the handler also
        // receives this adapter.
        mFilterViewModel = new FlightFilterViewModel(viewModel);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mFlightSelectionFilterAndSortHandler = new FlightFilterHandler(mFilterViewModel, viewModel, this);
        this.cabinClassNotAvailableMsgShowed = cabinClassNotAvailableMsgShowed;
        // Builds the display list and mViewTypeList before any other call, since getItemCount
        // calls size() on that list and it is null until built.
        refreshDisplayFlights();
        checkCabinClassAvailability();
    }

    @Override
    public int getItemCount() {
        return mViewTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each case casts the holder to the class that onCreateViewHolder creates for the same
        // type, so the two switches must stay in step.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TRAVEL_BUBBLE_REMINDER: {
                TravelBubbleViewHolder travelBubbleHolder = (TravelBubbleViewHolder) holder;
                travelBubbleHolder.binding.setViewModel(mViewModel);
                // The click opens the view model's HTML path with ACTION_VIEW. The listener is
                // attached only when the travel bubble flag is set, which is also the only case in
                // which buildViewTypeList adds this row.
                if (mViewModel.isTravelBubble()) {
                    travelBubbleHolder.binding.llTravelBubble.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((Activity) mContext).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mViewModel.getHTMLPath())));
                        }
                    });
                }
                break;
            }
            case VIEW_TYPE_OD_BANNER:
                OdBannerViewHolder odBannerViewHolder = (OdBannerViewHolder) holder;
                odBannerViewHolder.binding.setViewModel(mViewModel);
                break;
            case VIEW_TYPE_FILTERING_AND_SORTING:
                FilteringAndSortingViewHolder filteringAndSortingViewHolder = (FilteringAndSortingViewHolder) holder;
                final FlightSortBinding itemFilteringAndSortingBinding = filteringAndSortingViewHolder.binding;
                itemFilteringAndSortingBinding.setViewModel(mFilterViewModel);
                // Listeners are set again on each bind; each call replaces the view's earlier
                // listener, so rebinding adds no duplicates.
                setupFilterSortListeners(itemFilteringAndSortingBinding);
                break;
            case VIEW_TYPE_FARE_CONDITIONS_INFO:
                FareConditionsViewHolder fareConditionsViewHolder = (FareConditionsViewHolder) holder;
                FlightFaresBinding itemFareConditionsBinding = fareConditionsViewHolder.binding;
                itemFareConditionsBinding.setViewModel(mViewModel);
                // The conditions description is rendered into the text view on every bind, so the
                // text follows the view model's current value.
                HtmlHyperlinkHandler handler = new HtmlHyperlinkHandler(itemFareConditionsBinding.tvFaresDescription, mViewModel.getConditionsDescription());
                handler.render();
                break;
            case VIEW_TYPE_LOWEST_FARE_AVAILABLE:
                LowestFareViewHolder lowestFareViewHolder = (LowestFareViewHolder) holder;
                BookingFlightSelectionBinding itemLowestFareBinding = lowestFareViewHolder.binding;
                itemLowestFareBinding.setViewModel(mViewModel);
                break;
            case VIEW_TYPE_FLIGHT_ITEM:
                FlightItemViewHolder flightViewHolder = (FlightItemViewHolder) holder;
                // Maps the row position to the display list by subtracting firstFlightItemIndex,
                // so the display list must not change without mViewTypeList being rebuilt.
                final FlightQuoteFlightsModel flightModel = mViewModel.getDisplayFlights().get(position - firstFlightItemIndex);
                flightViewHolder.getBinding().setData(flightModel);
                // Builds the flight number line from all segments: airline code then number, each
                // piece coloured green and joined by " > ". For example, segments AB 100 and AB
                // 200 give "AB100 > AB200". The separator is added only once sb holds text, so a
                // single segment gets none.
                if (flightModel.getFlightSegments() != null && flightModel.getFlightSegments().size() > 0) {
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    SpannableStringBuilder tempSb = new SpannableStringBuilder();
                    for (int i = 0; i < flightModel.getFlightSegments().size(); i++) {
                        if (sb.toString().length() > 0)
                            sb.append(" > ");
                        SpannableString ss = new SpannableString(flightModel.getFlightSegments().get(i).getMarketingAirline() + flightModel.getFlightSegments().get(i).getFlightNumber());
                        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cx_green)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append(ss);
                        // Stores the plain-text form on the model after each segment; after the
                        // loop it holds the whole joined string.
                        flightModel.setFlightNumStr(String.valueOf(sb));
                    }
                    flightViewHolder.getBinding().ctvFlightSelectionListItemFlightNumber.setText(sb);
                }
                // A recycled holder keeps the remark rows added for the flight it showed before,
                // so the container is emptied before this flight's remarks are added.
                if (flightViewHolder.getBinding().llFlightSelectionCardSeatClass.getChildCount() > 0) {
                    flightViewHolder.getBinding().llFlightSelectionCardSeatClass.removeAllViews();
                }
                if (flightModel.isRemarkMessageExist()) {
                    for (FlightQuoteAdditionalFlightInfoModel additionalFlightInfoModel : flightModel.getAdditionalFlightInfo()) {
                        View addView = mInflater.inflate(R.layout.item_seat_class, flightViewHolder.getBinding().llFlightSelectionCardSeatClass, false);
                        CustomTextView flightNumberTv = addView.findViewById(R.id.flightNumberTv);
                        // With exactly one segment, each remark's flight number is hidden.
                        // Otherwise, including when segments is null, each remark shows its own
                        // trimmed flight number.
                        if (flightModel.getFlightSegments() != null && flightModel.getFlightSegments().size() == 1) {
                            flightNumberTv.setVisibility(View.GONE);
                        } else {
                            flightNumberTv.setVisibility(View.VISIBLE);
                            flightNumberTv.setText(additionalFlightInfoModel.getFlightNumber().trim());
                        }
                        CustomTextView remarkMessageTv = addView.findViewById(R.id.remarkMessageTv);
                        remarkMessageTv.setText(additionalFlightInfoModel.getMsg().trim());
                        flightViewHolder.getBinding().llFlightSelectionCardSeatClass.addView(addView);
                    }
                }
                // Tapping the card opens the detail overlay with the flight model, the round-trip,
                // returning and tax flags. It starts only when the context is a
                // BookingFlightSelectionActivity, for a result under
                // ACTION_START_OVERLAY_ACTIVITY, and does nothing otherwise.
                flightViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent detailInfoIntent = new Intent(mContext, DetailFlightInfoOverlayActivity.class);
                        detailInfoIntent.putExtra("flight_quote_flight_model", flightModel);
                        detailInfoIntent.putExtra("is_round_trip", mViewModel.isRoundTrip());
                        detailInfoIntent.putExtra("is_returning", mViewModel.isReturning());
                        detailInfoIntent.putExtra("is_tax_include", mViewModel.getFlightQuoteModel().isTaxIncluded());

                        if (mContext instanceof BookingFlightSelectionActivity) {
                            ((BookingFlightSelectionActivity) mContext).startActivityForResult(detailInfoIntent, ACTION_START_OVERLAY_ACTIVITY);
                        }
                    }
                });
                flightViewHolder.getBinding().ctvFlightSelectionListSelectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The two conditions are exclusive. An outbound pick on a round trip
                        // stores the origin flight and reports true. A one-way pick stores the
                        // origin, a return pick stores the destination, and both report false.
                        // Action code 30 goes to the callback unchanged.
                        if (mViewModel.isRoundTrip() && !mViewModel.isReturning()) {
                            mViewModel.setItemOriginFlightModel(flightModel);
                            mCxMobileCallback.onCommonAction(30, null, "", -1, true);
                        }
                        if (!mViewModel.isRoundTrip() || mViewModel.isReturning()) {
                            if (mViewModel.isReturning()) {
                                mViewModel.setItemDestinationFlightModel(flightModel);
                            } else {
                                mViewModel.setItemOriginFlightModel(flightModel);
                            }
                            mCxMobileCallback.onCommonAction(30, null, "", -1, false);
                        }
                    }
                });
                break;
            case VIEW_TYPE_NEW_SEARCH_BUTTON:
                NewSearchViewHolder newSearchViewHolder = (NewSearchViewHolder) holder;
                // New search finishes the hosting activity, which requires mContext to be an
                // Activity.
                newSearchViewHolder.binding.tvNewSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity) mContext).finish();
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them to the parent, because RecyclerView attaches
        // them itself; an unknown type falls through to null.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_OD_BANNER:
                FlightSearchBinding odBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_od_banner, parent, false);
                return new OdBannerViewHolder(odBannerBinding);
            case VIEW_TYPE_FILTERING_AND_SORTING:
                FlightSortBinding flightSortBinding = DataBindingUtil.inflate(inflater, R.layout.item_filtering_and_sorting, parent, false);
                return new FilteringAndSortingViewHolder(flightSortBinding);
            case VIEW_TYPE_FARE_CONDITIONS_INFO:
                FlightFaresBinding flightFaresBinding = DataBindingUtil.inflate(inflater, R.layout.item_fare_conditions_info, parent, false);
                return new FareConditionsViewHolder(flightFaresBinding);
            case VIEW_TYPE_LOWEST_FARE_AVAILABLE:
                BookingFlightSelectionBinding bookingFlightSelectionBinding = DataBindingUtil.inflate(inflater, R.layout.item_lowest_fare_available, parent, false);
                return new LowestFareViewHolder(bookingFlightSelectionBinding);
            case VIEW_TYPE_FLIGHT_ITEM:
                FlightSelectionItemBinding flightSelectionItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight_selection_list_card, parent, false);
                return new FlightItemViewHolder(flightSelectionItemBinding);
            case VIEW_TYPE_NEW_SEARCH_BUTTON:
                NewSearchBinding newSearchBinding = DataBindingUtil.inflate(inflater, R.layout.item_new_search_button, parent, false);
                return new NewSearchViewHolder(newSearchBinding);
            case VIEW_TYPE_TRAVEL_BUBBLE_REMINDER:
                TravelBubbleBinding travelBubbleBinding = DataBindingUtil.inflate(inflater, R.layout.item_flight_selection_travel_bubble_reminder, parent, false);
                return new TravelBubbleViewHolder(travelBubbleBinding);
            default:
        }
        return null;
    }

    /**
     * The row order is fixed: banner, optional travel bubble, filter row, fares, lowest fare, one
     * row per display flight, new search. With no display flights only the fixed rows remain, and
     * firstFlightItemIndex keeps its old value, which no row then reads.
     */
    private void buildViewTypeList() {
        mViewTypeList = new ArrayList<>();
        mViewTypeList.add(VIEW_TYPE_OD_BANNER);

        if (mViewModel.isTravelBubble()) {
            mViewTypeList.add(VIEW_TYPE_TRAVEL_BUBBLE_REMINDER);
        }

        mViewTypeList.add(VIEW_TYPE_FILTERING_AND_SORTING);
        mViewTypeList.add(VIEW_TYPE_FARE_CONDITIONS_INFO);
        mViewTypeList.add(VIEW_TYPE_LOWEST_FARE_AVAILABLE);

        if (mViewModel != null &&
                mViewModel.getFlightQuoteModel() != null &&
                mViewModel.getDisplayFlights() != null &&
                mViewModel.getDisplayFlights().size() > 0) {
            // Recorded before the flight rows are appended, so it equals the number of header
            // rows: 4 without the travel bubble and 5 with it.
            firstFlightItemIndex = mViewTypeList.size();
            for (int i = 0; i < mViewModel.getDisplayFlights().size(); i++) {
                mViewTypeList.add(VIEW_TYPE_FLIGHT_ITEM);
            }
        }

        mViewTypeList.add(VIEW_TYPE_NEW_SEARCH_BUTTON);
    }

    /**
     * Checks every segment of every source flight, not only the displayed ones, against the
     * requested cabin class with equals. The first mismatch shows a localized dialog, sets the
     * flag and returns, so an adapter shows at most one dialog, and none if the flag starts true.
     */
    public void checkCabinClassAvailability() {
        // Show a notice once when any flight segment is not in the requested cabin class
        if (!cabinClassNotAvailableMsgShowed) {
            String cabinClass = mViewModel.getRequestModel().getCabinClass();
            for (FlightQuoteFlightsModel flightsModel : mViewModel.getDataSourceFlights()) {
                for (FlightQuoteFlightSegments segment : flightsModel.getFlightSegments()) {
                    if (!segment.getCabinClass().equals(cabinClass)) {
                        new CustomDialog(mContext).newBuilder()
                                .setButtonText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.technicalErrorCta"))
                                .setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.cabinClassNotAvailableMsgTitle"))
                                .setMessage(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.cabinClassNotAvailableMsgDetail"))
                                .show();
                        cabinClassNotAvailableMsgShowed = true;
                        return;
                    }
                }
            }
        }
    }

    public boolean getCabinClassNotAvailableMsgShowed() {
        return cabinClassNotAvailableMsgShowed;
    }

    public void refreshDisplayFlights() {
        // The display list is cleared in place, so with no source flights it is left empty and the
        // method rebuilds the view types and returns before filtering and sorting.
        mViewModel.getDisplayFlights().clear();

        if (mViewModel.getDataSourceFlights() == null || mViewModel.getDataSourceFlights().size() == 0) {
            buildViewTypeList();
            return;
        }

        mViewModel.getDisplayFlights().addAll(mViewModel.getDataSourceFlights());
        // Reads the current selections from the filter view model: the sort choice, the direct or
        // connection choice and the time window choice.
        String flight = mFilterViewModel.getSortFilterSelectedFilterStr();
        String direct = mFilterViewModel.getFlightFilterSelectedFilterStr();
        String anyLong = mFilterViewModel.getTimeFilterSelectedFilterStr();

        // When filtering is available, the flight filter is replaced by "direct" if only direct
        // flights exist and by "connection" otherwise. The value is written back, so the filter
        // view model holds the value actually used.
        if (mFilterViewModel.isFilterAvailable()) {
            direct = mFilterViewModel.hasOnlyDirectFlights() ? "direct" : "connection";
            mFilterViewModel.setFlightFilterSelectedFilterStr(direct);
        }

        // Filters and then sorts the display list in place, so only the flights that survive the
        // filter are ordered; the last argument is true unless the filter view model reports a
        // single source flight.
        mFlightSelectionFilterAndSortHandler.filterFlights(direct, anyLong, mViewModel.getDisplayFlights(), !mFilterViewModel.hasSingleDataSourceFlight());
        mFlightSelectionFilterAndSortHandler.sortFlights(flight, mViewModel.getDisplayFlights());
        // Resets the sort icon to the default on every refresh, whatever sort was applied.
        mFilterViewModel.iconRes.set(mFilterViewModel.getDefaultSortIconRes());

        // Rebuilt last, so the flight row count and firstFlightItemIndex match the filtered list.
        buildViewTypeList();
    }


    /**
     * One listener serves all four filter row controls, dispatching by view id to the matching
     * popup type; each popup gets the row's root view as its anchor.
     */
    private void setupFilterSortListeners(final FlightSortBinding itemFilteringAndSortingBinding) {
        View.OnClickListener dropdownListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvFlight:
                        mFlightSelectionFilterAndSortHandler.showFilterPopup(TYPE_ONCLICK_FLIGHT, itemFilteringAndSortingBinding.getRoot());
                        break;
                    case R.id.tvTimeLong:
                        mFlightSelectionFilterAndSortHandler.showFilterPopup(TYPE_ONCLICK_ANYTIME_LONG, itemFilteringAndSortingBinding.getRoot());
                        break;
                    case R.id.tvTimeShort:
                        mFlightSelectionFilterAndSortHandler.showFilterPopup(TYPE_ONCLICK_ANYTIME_SHORT, itemFilteringAndSortingBinding.getRoot());
                        break;
                    case R.id.tvSort:
                        mFlightSelectionFilterAndSortHandler.showFilterPopup(TYPE_ONCLICK_SORT, itemFilteringAndSortingBinding.getRoot());
                        break;
                    default:
                        break;
                }
            }
        };

        itemFilteringAndSortingBinding.tvFlight.setOnClickListener(dropdownListener);
        itemFilteringAndSortingBinding.tvTimeLong.setOnClickListener(dropdownListener);
        itemFilteringAndSortingBinding.tvTimeShort.setOnClickListener(dropdownListener);
        itemFilteringAndSortingBinding.tvSort.setOnClickListener(dropdownListener);
    }

    /**
     * Holds the flight card binding; onBindViewHolder reaches it through getBinding, while the
     * other holders expose their binding field directly.
     */
    private class FlightItemViewHolder extends RecyclerView.ViewHolder {
        private FlightSelectionItemBinding binding;

        public FlightItemViewHolder(FlightSelectionItemBinding itemFlightBinding) {
            super(itemFlightBinding.getRoot());
            binding = itemFlightBinding;
        }

        public FlightSelectionItemBinding getBinding() {
            return binding;
        }

    }

    /**
     * The other holders only keep their binding so that onBindViewHolder can set the view model
     * and listeners on it.
     */
    private class OdBannerViewHolder extends RecyclerView.ViewHolder {
        FlightSearchBinding binding;

        public OdBannerViewHolder(FlightSearchBinding itemOdBannerBinding) {
            super(itemOdBannerBinding.getRoot());
            binding = itemOdBannerBinding;
        }
    }

    private class FilteringAndSortingViewHolder extends RecyclerView.ViewHolder {
        FlightSortBinding binding;

        public FilteringAndSortingViewHolder(FlightSortBinding itemFilteringAndSortingBinding) {
            super(itemFilteringAndSortingBinding.getRoot());
            binding = itemFilteringAndSortingBinding;
        }
    }

    private class FareConditionsViewHolder extends RecyclerView.ViewHolder {
        FlightFaresBinding binding;

        public FareConditionsViewHolder(FlightFaresBinding itemFareConditionsInfoBinding) {
            super(itemFareConditionsInfoBinding.getRoot());
            binding = itemFareConditionsInfoBinding;
        }
    }

    private class LowestFareViewHolder extends RecyclerView.ViewHolder {
        BookingFlightSelectionBinding binding;

        public LowestFareViewHolder(BookingFlightSelectionBinding itemLowestFareBinding) {
            super(itemLowestFareBinding.getRoot());
            binding = itemLowestFareBinding;
        }
    }

    private class NewSearchViewHolder extends RecyclerView.ViewHolder {
        NewSearchBinding binding;

        public NewSearchViewHolder(NewSearchBinding newSearchBinding) {
            super(newSearchBinding.getRoot());
            binding = newSearchBinding;
        }
    }

    private class TravelBubbleViewHolder extends RecyclerView.ViewHolder {
        TravelBubbleBinding binding;

        public TravelBubbleViewHolder(TravelBubbleBinding travelBindingReminderBinding) {
            super(travelBindingReminderBinding.getRoot());
            binding = travelBindingReminderBinding;
        }

    }

}
