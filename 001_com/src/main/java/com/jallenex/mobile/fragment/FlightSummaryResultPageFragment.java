/*
 * Shows the flights found for one date tab: a header with the route, the flight list, and a footer
 * with the last-update time, or an empty-result message when nothing was found. onCreateView
 * inflates the root view once and keeps it, then reloads the arguments and rebinds the data each
 * time it runs. A stale timestamp is reported through the host FlightStatusSummaryActivity, which
 * onAttach captures. A tap on a flight arrives through CommonActionCallback and opens
 * FlightStatusDetailActivity, with extras under the key strings that FlightSummaryCardFragment
 * reads.
 */
package com.jallenex.mobile.fragment;

import com.jallenex.mobile.handlers.DateFormatHandler;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.FlightStatusDetailActivity;
import com.jallenex.mobile.activities.FlightStatusSummaryActivity;
import com.jallenex.mobile.adapters.FlightListAdapter;
import com.jallenex.mobile.adapters.GenericListAdapter;
import com.jallenex.mobile.core.utils.DateFormats;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.utils.MetadataHelper;
import com.samskivert.mustache.Mustache;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSummaryHeaderBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;

import com.jallenex.mobile.utils.CxUtils;

import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;

import com.jallenex.mobile.decoration.DividerItemDecoration2;

import com.jallenex.mobile.base.CommonActionCallback;

import androidx.core.content.ContextCompat;

public class FlightSummaryResultPageFragment extends TLBaseFragment implements CommonActionCallback {
    private static final String TAG = "FlightSummaryResultPageFragment";
    /**
     * Set only when the host is a FlightStatusSummaryActivity; updateLastUpdatedText calls it
     * unconditionally whenever flights are present.
     */
    private FlightStatusSummaryActivity mFlightStatusSummaryActivity;

    private View mRootView;
    private View mCardFooterView;
    private RecyclerView mRecyclerView;
    private TextView mTvEmptyView, mTvLastUpdatedTime;
    private FlightSummaryHeaderBinding mLayoutFlightSummaryHeaderBinding;
    private View mHeaderView;
    private GenericListAdapter<FlightListAdapter> mAdapter;
    private SearchFlightModel mSearchFlightModel;
    private SearchFlightStatusParamModel searchParamModel;
    private Date mDate;
    /**
     * A preformatted date string, used as-is in the by-city empty message.
     */
    private String dateInTabLayout;
    private DividerItemDecoration2 mCustomDividerItemDecoration;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FlightStatusSummaryActivity) {
            mFlightStatusSummaryActivity = (FlightStatusSummaryActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across onCreateView calls, so initView runs once and the adapter
        // and divider are not added twice.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_flight_summary_result_page, container, false);
            initView();
        }
        // A kept view may still be attached to the previous container, and Android throws when a
        // view that has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Runs on every onCreateView, so the data is rebound whenever the view is recreated.
        loadArguments();
        return mRootView;
    }

    private void initView() {
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        mTvEmptyView = mRootView.findViewById(R.id.tv_empty_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mCustomDividerItemDecoration = new DividerItemDecoration2(
                getContext(), DividerItemDecoration.VERTICAL);
        mCustomDividerItemDecoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.flight_status_card_item_divider));
        mRecyclerView.addItemDecoration(mCustomDividerItemDecoration);
        // The inner adapter reports item clicks back to this fragment through onCommonAction.
        mAdapter = new GenericListAdapter<>(new FlightListAdapter(FlightSummaryResultPageFragment.this));
        mRecyclerView.setAdapter(mAdapter);
    }

    public final void initHeader() {
        inflateHeaderBinding();
        mHeaderView = mLayoutFlightSummaryHeaderBinding.getRoot();
        mAdapter.addHeaderView(mHeaderView);
    }

    public final void inflateHeaderBinding() {
        // Inflates a new binding when onDestroyView has cleared the old one.
        if (mLayoutFlightSummaryHeaderBinding == null || mLayoutFlightSummaryHeaderBinding.getRoot() == null) {
            mLayoutFlightSummaryHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.flight_summary_header, mRecyclerView, false);
        }
    }

    public void loadArguments() {
        if (getArguments() != null) {
            Bundle argument = getArguments();
            mSearchFlightModel = (SearchFlightModel) argument.getSerializable("flightList");
            searchParamModel = (SearchFlightStatusParamModel) argument.getSerializable("searchFlightStatusParam");
            mDate = (Date) argument.getSerializable("date");
            dateInTabLayout = argument.getString("date_in_tab_layout");
            initData();
        }
    }

    /**
     * Checks only that the key exists; the stored value may still be null.
     */
    public boolean hasFlightListArgument() {
        if (getArguments() != null) {
            return getArguments().containsKey("flightList");
        }
        return false;
    }

    /**
     * The keys must match those read in loadArguments.
     */
    public static FlightSummaryResultPageFragment newInstance(SearchFlightModel flightList, SearchFlightStatusParamModel sfpm, Date selectedDate, String dateInTabLayout) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("flightList", flightList);
        bundle.putSerializable("searchFlightStatusParam", sfpm);
        bundle.putSerializable("date", selectedDate);
        bundle.putString("date_in_tab_layout", dateInTabLayout);
        FlightSummaryResultPageFragment fragment = new FlightSummaryResultPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        // A null model, a null list and an empty list all lead to the empty view.
        if (mSearchFlightModel == null || mSearchFlightModel.getFlights() == null || mSearchFlightModel.getFlights().size() == 0) {
            showEmptyView();
        } else {
            // The date goes to the inner adapter before setFlights hands it the list.
            mAdapter.getAdapter().setSelectDate(mDate);
            bindHeaderData();
            updateLastUpdatedText();
            refreshAdapterData();
        }
    }


    /**
     * Inflated once and reused, so removeFooterView removes the same instance that was added.
     */
    public final void addFooterView() {
        if (mCardFooterView == null) {
            mCardFooterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_flight_summary_footer, mRecyclerView, false);
            mTvLastUpdatedTime = mCardFooterView.findViewById(R.id.tvLastUpdatedTime);
        }
        mAdapter.addFooterView(mCardFooterView);
    }

    public final void removeFooterView() {
        if (mAdapter.getFooterCount() > 0 && mCardFooterView != null) {
            mAdapter.removeFooterView(mCardFooterView);
        }
    }

    public final void refreshAdapterData() {
        mAdapter.getAdapter().setSearchResult(mSearchFlightModel);
    }

    public final void bindHeaderData() {

        // The header is set only when the adapter has none.
        if (mAdapter.getHeaderCount() == 0) {
            initHeader();
        } else if (mLayoutFlightSummaryHeaderBinding == null) {
            mLayoutFlightSummaryHeaderBinding = DataBindingUtil.getBinding(mHeaderView);
        }

        FlightRouteViewModel routeInfo = null;

        // A by-city search shows the searched airport codes. Otherwise the route comes from the
        // first flight's departure and arrival airports, and routeInfo stays null if the list is
        // empty.
        if (searchParamModel.isByCity()) {
            routeInfo = new FlightRouteViewModel(searchParamModel.getDepartureAirportCode(), searchParamModel.getArrivalAirportCode());
        } else {
            List<FlightModel> flights = mSearchFlightModel.getFlights();
            if (flights != null && flights.size() > 0) {
                FlightModel firstFlightModel = flights.get(0);
                routeInfo = new FlightRouteViewModel(firstFlightModel.getDeparture().getAirport(), firstFlightModel.getArrival().getAirport());
            }
        }
        mLayoutFlightSummaryHeaderBinding.setRouteInfo(routeInfo);

    }

    public final void updateLastUpdatedText() {

        if (mSearchFlightModel != null) {
            // Stale case: the host activity shows the notification with the timestamp, the footer
            // is removed and the divider is enabled. Fresh case: the host hides the bar, a footer
            // is added only if none exists, and the divider is disabled.
            if (CxUtils.isExpiredMinutes(mSearchFlightModel.getLastUpdateTime(), 30)) {
                mFlightStatusSummaryActivity.showLastUpdateNotification(mSearchFlightModel.getLastUpdateTime());
                removeFooterView();
                mCustomDividerItemDecoration.setShowLastItem(true);
            } else {
                mFlightStatusSummaryActivity.hideNotificationBar();
                if (mAdapter.getFooterCount() == 0) {
                    addFooterView();
                    mCustomDividerItemDecoration.setShowLastItem(false);
                }

                String lastUpdateTime = mSearchFlightModel.getLastUpdateTime();
                // An empty timestamp hides the footer and returns before any formatting.
                if (TextUtils.isEmpty(lastUpdateTime)) {
                    mCardFooterView.setVisibility(View.GONE);
                    return;
                }

                String lastUpdateTimeFormatted = DateFormatHandler.renderUpdateTimestamp(lastUpdateTime, "flightstatus.frmFlightStatusSearchResult.lastUpdateTimestampMsg");
                mTvLastUpdatedTime.setText(Html.fromHtml(lastUpdateTimeFormatted), TextView.BufferType.SPANNABLE);
            }
        }
    }

    public final void showEmptyView() {
        // The empty message takes the list's place.
        mTvEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        String messageFormatted = "";

        // A by-city search fills the template's Origin, Destination and Date. An airport code
        // missing from MetadataHelper gives an empty string, so its name simply drops out of the
        // sentence.
        if (searchParamModel.isByCity()) {
            String departureAirportHTMLFormatted;
            if (MetadataHelper.getAirportInfoMap().get(searchParamModel.getDepartureAirportCode()) != null) {
                departureAirportHTMLFormatted = String.format("<b>%s</b>", MetadataHelper.getAirportInfoMap().get(searchParamModel.getDepartureAirportCode()).getAirport().getName());

            } else {
                departureAirportHTMLFormatted = "";
            }
            String arrivalAirportHTMLFormatted;
            if (MetadataHelper.getAirportInfoMap().get(searchParamModel.getArrivalAirportCode()) != null) {
                arrivalAirportHTMLFormatted = String.format("<b>%s</b>", MetadataHelper.getAirportInfoMap().get(searchParamModel.getArrivalAirportCode()).getAirport().getName());
            } else {
                arrivalAirportHTMLFormatted = "";
            }

            String dateHTMLFormatted = String.format("<b>%s</b>", dateInTabLayout);

            String message = LocalizedStrings.getString("flightstatus.frmFlightStatusSearchResult.serverSideErrors.noFlightFoundByCity");
            // With defaultValue(""), placeholders that have no data render as empty, and
            // escapeHTML(false) keeps the inserted <b> tags intact for Html.fromHtml. For example,
            // Origin becomes "<b>" + airport name + "</b>".
            com.samskivert.mustache.Template noFlightFoundByCity = Mustache.compiler().defaultValue("").escapeHTML(false).compile(message);
            Map<String, String> data = new HashMap<String, String>();
            data.put("Origin", departureAirportHTMLFormatted);
            data.put("Destination", arrivalAirportHTMLFormatted);
            data.put("Date", dateHTMLFormatted);
            messageFormatted = noFlightFoundByCity.execute(data);

        } else {
            // This branch formats mDate with the default date format; dateInTabLayout is used only
            // in the by-city message.
            String dateHTMLFormatted = String.format("<b>%s</b>", CxUtils.formatDate(mDate, DateFormats.DEFAULT_DATE_VALUE_FORMAT));
            String message = LocalizedStrings.getString("flightstatus.frmFlightStatusSearchResult.serverSideErrors.noFlightFoundByFlightNo");
            com.samskivert.mustache.Template noFlightFoundByFlightNo = Mustache.compiler().defaultValue("").escapeHTML(false).compile(message);
            Map<String, String> data = new HashMap<String, String>();
            data.put("Date", dateHTMLFormatted);
            messageFormatted = noFlightFoundByFlightNo.execute(data);
        }

        mTvEmptyView.setText(Html.fromHtml(messageFormatted));

    }

    @Override
    public void onCommonAction(int pos, Object extra1, String extra2, final int flightId, boolean isFlightInfoClick) {
        // Only position value 1 is handled, and there extra1 must be a FlightModel; every other
        // value is ignored.
        switch (pos) {
            case 1:
                FlightModel fm = (FlightModel) extra1;
                Intent intent = new Intent(getContext(), FlightStatusDetailActivity.class);
                intent.putExtra("flight", fm);
                intent.putExtra("date", mDate);
                intent.putExtra("searchFlightStatusParam", searchParamModel);
                // The extras use the same key strings that FlightSummaryCardFragment.newInstance
                // puts in its arguments.
                intent.putExtra("flight_status_last_udpate", mSearchFlightModel.getLastUpdateTime());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes inflateHeaderBinding create a fresh one the next time it
        // runs.
        mLayoutFlightSummaryHeaderBinding = null;
    }
}
