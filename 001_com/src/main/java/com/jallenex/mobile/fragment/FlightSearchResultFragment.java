/*
 * Shows the results of a flight-status search for one date: a list of flights with a route header
 * and an optional "last updated" footer, or a localized message when there are no flights.
 * newInstance packs the search result, the search parameters, the date and the tab label into
 * arguments. Each onCreateView reads them again through loadArguments, which runs populateResults
 * on a root view that is kept and reused. Tapping a flight comes back through onCommonAction and
 * opens the detail screen with the same date, parameters and update time.
 */
package com.jallenex.mobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.FlightStatusDetailActivity;
import com.jallenex.mobile.activities.FlightStatusSummaryActivity;
import com.jallenex.mobile.adapters.FlightListAdapter;
import com.jallenex.mobile.adapters.GenericListAdapter;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.decoration.DividerItemDecoration2;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.RouteHeaderBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightSearchResultFragment extends BaseFragment implements CommonActionCallback {

    private static final String TAG = FlightSearchResultFragment.class.getSimpleName();
    /**
     * Set in onAttach only when the host is a FlightStatusSummaryActivity; updateLastUpdateTime
     * calls it without checking, so the fragment must have that host whenever there are results to
     * show.
     */
    private FlightStatusSummaryActivity mFlightStatusSummaryActivity;
    private RecyclerView mRecyclerView;
    private SearchFlightModel mSearchFlightModel;
    private SearchFlightStatusParamModel searchParamModel;
    private TextView mTvEmptyView;
    private TextView mTvLastUpdatedTime;
    private View mRootView;
    /**
     * Inflated once and then reused, so removing and adding the footer again keeps the same view
     * and its text field.
     */
    private View mCardFooterView;
    private RouteHeaderBinding mLayoutFlightSummaryHeaderBinding;
    /**
     * Wraps FlightListAdapter so header and footer views can sit around the flight rows;
     * getAdapter() returns the wrapped adapter.
     */
    private GenericListAdapter<FlightListAdapter> mAdapter;
    /**
     * Its last-item flag is switched together with the footer: it is on when the footer is removed
     * and off when the footer is added.
     */
    private DividerItemDecoration2 mCustomDividerItemDecoration;
    private Date mDate;
    private String dateInTabLayout;

    /**
     * The bundle keys here must match the ones read in loadArguments and hasFlightArguments.
     */
    public static FlightSearchResultFragment newInstance(SearchFlightModel searchFlightModel, SearchFlightStatusParamModel searchParamModel, Date date, String dateInTabLayout) {
        Bundle args = new Bundle();
        args.putSerializable("flightList", searchFlightModel);
        args.putSerializable("searchFlightStatusParam", searchParamModel);
        args.putSerializable("date", date);
        args.putString("date_in_tab_layout", dateInTabLayout);

        FlightSearchResultFragment fragment = new FlightSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only when the root view is first inflated, so the adapter and the divider are created
     * once for the fragment's lifetime.
     */
    private void initView() {
        mRecyclerView = mRootView.findViewById(R.id.rv_summary);
        mTvEmptyView = mRootView.findViewById(R.id.tv_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCustomDividerItemDecoration = new DividerItemDecoration2(getContext(), 1);
        mCustomDividerItemDecoration.setDivider(getResources().getDrawable(R.drawable.rv_divider));
        mRecyclerView.addItemDecoration(mCustomDividerItemDecoration);
        mAdapter = new GenericListAdapter<>(new FlightListAdapter(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void addFooterView() {
        if (mCardFooterView == null) {
            // Passing the RecyclerView as parent with attachToRoot false gives the footer the
            // right layout params without attaching it; the adapter adds it.
            mCardFooterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_flight_summary_footer, mRecyclerView, false);
            mTvLastUpdatedTime = mCardFooterView.findViewById(R.id.tv_last_udpate_time);
        }
        mAdapter.addFooter(mCardFooterView);
    }

    private void addHeaderView() {
        inflateHeaderBinding();
        mAdapter.addHeader(mLayoutFlightSummaryHeaderBinding.getRoot());
    }

    /**
     * A null model, a null list or an empty list all count as no results; for example, a list of
     * size 0 goes to showEmptyMessage.
     */
    private void populateResults() {
        boolean hasResults = mSearchFlightModel != null && mSearchFlightModel.getFlights() != null && mSearchFlightModel.getFlights().size() != 0;
        if (hasResults) {
            // The selected date is given to the inner adapter before bindFlights hands it the
            // search result.
            mAdapter.getAdapter().setSelectDate(mDate);
            bindHeaderAirports();
            updateLastUpdateTime();
            bindFlights();
        } else {
            showEmptyMessage();
        }
    }

    /**
     * Inflates the header binding only the first time, so later header adds reuse the same bound
     * view.
     */
    private void inflateHeaderBinding() {
        if (mLayoutFlightSummaryHeaderBinding == null || mLayoutFlightSummaryHeaderBinding.getRoot() == null) {
            mLayoutFlightSummaryHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.layout_flight_summary_header, mRecyclerView, false);
        }
    }

    private void updateLastUpdateTime() {
        if (mSearchFlightModel == null)
            return;

        // When CxUtils.isExpiredMinutes returns true for the last-update time and 30, the time
        // goes to the activity and the footer is dropped. Otherwise the footer is shown with the
        // time in it.
        boolean isRefreshRequired = CxUtils.isExpiredMinutes(mSearchFlightModel.getLastUpdateTime(), 30);
        if (isRefreshRequired) {
            mFlightStatusSummaryActivity.setLastUpdateTime(mSearchFlightModel.getLastUpdateTime());
            removeFooterView();
            mCustomDividerItemDecoration.setShowLastItem(true);
        } else {
            mFlightStatusSummaryActivity.hideProgress();
            // The footer count check stops a second footer from being added, since populateResults
            // runs again on every onCreateView.
            if (mAdapter.getFooterCount() == 0) {
                addFooterView();
                mCustomDividerItemDecoration.setShowLastItem(false);
            }

            String lastUpdateTime = mSearchFlightModel.getLastUpdateTime();
            if (TextUtils.isEmpty(lastUpdateTime)) {
                // With no update time the footer stays in the adapter but is hidden.
                mCardFooterView.setVisibility(View.GONE);
            } else {
                String updateTimestamp = DateFormatHandler.renderUpdateTimestamp(
                        lastUpdateTime, "flightstatus.frmFlightStatusSearchResult.lastUpdateTimestampMsg");
                // The rendered message is parsed as HTML, so markup in the localized template
                // turns into styled spans.
                mTvLastUpdatedTime.setText(Html.fromHtml(updateTimestamp), TextView.BufferType.SPANNABLE);
            }
        }
    }

    private void bindHeaderAirports() {
        // Adds the header only once, on the first bind.
        if (mAdapter.getHeaderCount() == 0)
            addHeaderView();
        FlightRouteViewModel viewModel = null;

        // A search by city takes the route from the searched codes. Otherwise it takes the
        // departure and arrival airports of the first flight in the list.
        if (searchParamModel.isByCity()) {
            viewModel = new FlightRouteViewModel(searchParamModel.getDepartureAirportCode(), searchParamModel.getArrivalAirportCode());
        } else {
            List<FlightModel> flightList = mSearchFlightModel.getFlights();
            if (flightList != null && flightList.size() > 0) {
                FlightModel flight = flightList.get(0);
                viewModel = new FlightRouteViewModel(
                        flight.getDeparture().getAirport(),
                        flight.getArrival().getAirport());
            }
        }
        mLayoutFlightSummaryHeaderBinding.setViewModel(viewModel);
    }

    private void bindFlights() {
        mAdapter.getAdapter().setSearchResult(mSearchFlightModel);
    }

    private void removeFooterView() {
        if (mAdapter.getFooterCount() > 0 && mCardFooterView != null) {
            mAdapter.removeFooter(mCardFooterView);
        }
    }

    /**
     * Swaps the list for the text view, then fills a localized Mustache template whose values are
     * wrapped in bold tags.
     */
    private void showEmptyMessage() {
        mTvEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        String msg;
        if (this.searchParamModel.isByCity()) {
            // If the code is not in the airport metadata map, the city becomes an empty string and
            // the template shows nothing in its place.
            String originAirportName =
                    MetadataHelper.getAirportInfoMap().get(this.searchParamModel.getDepartureAirportCode()) != null
                            ? String.format("<b>%s</b>", ((MetadataAirportDetailModel) MetadataHelper.getAirportInfoMap()
                            .get(this.searchParamModel.getDepartureAirportCode())).getCity().getName()) : "";
            String destinationAirportName =
                    MetadataHelper.getAirportInfoMap().get(this.searchParamModel.getArrivalAirportCode()) != null
                            ? String.format("<b>%s</b>", ((MetadataAirportDetailModel) MetadataHelper.getAirportInfoMap()
                            .get(this.searchParamModel.getArrivalAirportCode())).getCity().getName()) : "";
            String searchDate = String.format("<b>%s</b>", dateInTabLayout);

            String errMessage = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.serverSideErrors.noFlightFoundByCity");
            // defaultValue("") renders missing keys as empty, and escapeHTML(false) keeps the bold
            // tags so Html.fromHtml can style them.
            Template tmpl = Mustache.compiler().defaultValue("").escapeHTML(false).compile(errMessage);
            Map<String, String> params = new HashMap<>();
            params.put("Origin", originAirportName);
            params.put("Destination", destinationAirportName);
            params.put("Date", searchDate);
            msg = tmpl.execute(params);

        } else {
            // The flight-number case ignores the tab label and formats mDate as yyyy-MM-dd
            // instead.
            String searchDate = String.format("<b>%s</b>", CxUtils.formatDate(mDate, "yyyy-MM-dd"));
            String errMessage = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.serverSideErrors.noFlightFoundByFlightNo");
            Template tmpl = Mustache.compiler().defaultValue("").escapeHTML(false).compile(errMessage);
            Map<String, String> params = new HashMap<>();
            params.put("Date", searchDate);
            msg = tmpl.execute(params);
        }

        mTvEmptyView.setText(Html.fromHtml(msg));
    }

    /**
     * Called on every onCreateView, so the arguments are read again and the results are bound
     * again each time the view is returned.
     */
    public void loadArguments() {
        if (getArguments() != null) {

            Bundle bundle = getArguments();
            mSearchFlightModel = (SearchFlightModel) bundle.getSerializable("flightList");
            searchParamModel = (SearchFlightStatusParamModel) bundle.getSerializable("searchFlightStatusParam");
            mDate = (Date) bundle.getSerializable("date");
            dateInTabLayout = bundle.getString("date_in_tab_layout");
            populateResults();
        }
    }

    public boolean hasFlightArguments() {
        // Only checks that the key exists; the stored search result itself may still be null.
        return getArguments() != null && getArguments().containsKey("flightList");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FlightStatusSummaryActivity) {
            mFlightStatusSummaryActivity = (FlightStatusSummaryActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view re-creation. If a parent still holds it, it is
        // detached first, because a view can have only one parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_flight_summary, container, false);
            initView();
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        loadArguments();
        return mRootView;
    }

    @Override
    public void onCommonAction(int actionId, Object object, String extra, int adapterPosition, boolean selected) {
        // Action id 1 is the flight-row tap from FlightListAdapter, and its object is the tapped
        // FlightModel.
        if (actionId == 1) {
            Intent i = new Intent(getContext(), FlightStatusDetailActivity.class);
            FlightModel flightModel = (FlightModel) object;
            i.putExtra("flight", flightModel);
            i.putExtra("date", mDate);
            i.putExtra("searchFlightStatusParam", searchParamModel);
            i.putExtra("flight_status_last_udpate", mSearchFlightModel.getLastUpdateTime());
            startActivity(i);
        }
    }
}
