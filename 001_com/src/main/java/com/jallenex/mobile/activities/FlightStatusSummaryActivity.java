/*
 * Shows flight status search results as a pager of date tabs, and fetches results for a date when
 * its tab is picked or the list is pulled to refresh. The launching intent supplies the first
 * result, the search parameters and the starting date index. That result seeds a map from date
 * index to result, which the pager adapter reads. Every fetch goes through one shared callback,
 * which either replaces the map with the new result or moves the pager back to the last date that
 * loaded.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.handlers.DateFormatHandler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.adapters.FlightDatePagerAdapter;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.fragment.FlightSummaryResultPageFragment;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.FlightDateManager;
import com.jallenex.mobile.utils.CxUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.jallenex.mobile.api.FlightStatusApi;

import retrofit2.Call;
import retrofit2.Response;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class FlightStatusSummaryActivity extends TLPlatformActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = FlightStatusSummaryActivity.class.getSimpleName();
    /**
     * Holds results keyed by date index. replaceFlightModel clears it before every put, so at most
     * one date is cached at a time, and the adapter is handed this same map object.
     */
    private HashMap<Integer, SearchFlightModel> flightCacheMap;
    private FlightDatePagerAdapter mAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Context mContext;
    private SwipeRefreshLayout mRefreshLayout;
    private LinearLayout mNotificationBarLayout, mNotificationInfoLayout;
    private TextView mTvNotificationBarLeft, mTvNotificationBarRight;
    private ArrayList<FlightDateListObject> dateList;
    private StatusBar mStatusBar;
    /**
     * isDestroy stops the success, error and failure handlers from touching views after onDestroy.
     * isRefreshEnable records whether pull to refresh is allowed, so page scrolling only toggles
     * the refresh layout in that case.
     */
    private boolean isDestroy = false, isRefreshEnable = false;
    /**
     * datePosition is the date index last requested; lastPosition is the one whose result is
     * shown, used to move the pager back after a failed fetch and as the date to reload on
     * refresh. Both start at -1, which is also the value read when the intent carries no position.
     */
    private int datePosition = -1, lastPosition = -1;
    private FlightStatusApi searchFlightApi;
    private SearchFlightStatusParamModel searchParamModel;
    /**
     * Shared by every fetch, so results for any date land in the same handlers, which use
     * datePosition to know which date they belong to.
     */
    private ApiCallback<SearchFlightModel> apiCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_status_summary);
        mContext = this;
        // initViews must run first: initData calls updateRefreshState, which uses the refresh
        // layout, and initView builds the adapter from the map and date index that initData fills.
        initViews();
        initData();
        initView();
        initApiCallback();
        initApiCallback();
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
        // isDestroy is set before this, so the handlers of a fetch still running
        // skip their UI work once the fragments and cache are dropped.
        mAdapter.clearFragments();
        if (flightCacheMap != null) {
            flightCacheMap.clear();
            flightCacheMap = null;
        }
    }

    private void initData() {
        dateList = FlightDateManager.getInstance().getFlightDateList();
        final Intent intent = getIntent();
        if (intent != null) {
            final SearchFlightModel flightModel = (SearchFlightModel) intent.getSerializableExtra("flightList");
            searchParamModel = (SearchFlightStatusParamModel) intent.getSerializableExtra("searchFlightStatusParam");
            // The same index seeds both the requested and the shown date, because the intent's
            // result is already the one on screen for it.
            datePosition = lastPosition = intent.getIntExtra("position", -1);
            flightCacheMap = new HashMap<>();
            updateRefreshState(flightModel);
            // Seeding the cache lets the starting page render without a network call.
            flightCacheMap.put(datePosition, flightModel);
        }
    }

    private void initView() {
        initStatusBar();
        initViewPager();
    }

    public final void updateRefreshState(final SearchFlightModel model) {
        // Refresh is allowed only for a flight-number search that returned exactly one flight. A
        // by-city search, a missing list, or for example two flights all disable it.
        if (searchParamModel.isByCity() || model.getFlights() == null || model.getFlights().size() != 1) {
            mRefreshLayout.setEnabled(false);
            isRefreshEnable = false;
        } else {
            mRefreshLayout.setEnabled(true);
            isRefreshEnable = true;
        }
    }

    public final void initViews() {
        initNotificationViews();
        mTabLayout = findViewById(R.id.flightSummaryTabLayout);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mViewPager = findViewById(R.id.flightStatusSummaryViewPager);
    }

    public void hideNotificationBar() {
        mNotificationBarLayout.setVisibility(View.GONE);
    }

    private void hideNotificationInfo() {
        if (mNotificationInfoLayout != null) {
            mNotificationInfoLayout.setVisibility(View.GONE);
        }
    }

    private void initApiCallback() {

        (apiCallback = new ApiCallback<SearchFlightModel>(mContext) {
            @Override
            public void onSuccess(Response<SearchFlightModel> response) {
                if (isDestroy) {
                    return;
                }

                final SearchFlightModel model = response.body();

                if (model != null && model.getFlights() != null) {
                    // A usable body becomes the only cached result, and the requested date becomes
                    // the shown one.
                    replaceFlightModel(model);
                } else {
                    // A null body or flight list leaves the cache as it was and moves the pager
                    // back to the date still being shown.
                    mViewPager.setCurrentItem(lastPosition);
                }
            }

            @Override
            public void onError(Response<SearchFlightModel> response) {
                if (!isDestroy) {
                    FlightStatusSummaryActivity.this.hideLoading();
                    // A 500 is shown as an empty flight list for the requested date.
                    // replaceFlightModel then sets lastPosition to that date, so the
                    // setCurrentItem below keeps the pager on it. For other failed codes
                    // lastPosition is unchanged, and the pager returns to the previous date.
                    if (response.code() == 500) {
                        final SearchFlightModel model = new SearchFlightModel();
                        model.setFlights(new ArrayList<>());
                        replaceFlightModel(model);
                    }
                    if (!response.isSuccessful()) {
                        mViewPager.setCurrentItem(lastPosition);
                    }
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                if (isDestroy) {
                    return;
                }
                FlightStatusSummaryActivity.this.hideLoading();
                // A network failure leaves the cache untouched and returns the pager to the last
                // date that loaded.
                mViewPager.setCurrentItem(lastPosition);
            }
        }).setShowProgress(true);
        apiCallback.setCancelable(false);
    }

    private void initStatusBar() {
        final View statusBarLayout = findViewById(R.id.layStatusBar);
        if (statusBarLayout != null) {
            mStatusBar = new StatusBar(statusBarLayout);
        }
        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setTitle(LocalizedStrings.get("flightstatus.frmFlightStatusSearchResult.formHeaderDeparting"));
        mStatusBar.setOnBackListener(this);
    }

    public final void replaceFlightModel(final SearchFlightModel model) {
        // Clearing before the put means switching dates discards the previous date's result. The
        // tabs are then redrawn from the new map, and refresh is re-evaluated for the new result.
        flightCacheMap.clear();
        flightCacheMap.put(datePosition, model);
        lastPosition = datePosition;
        refreshTabs();
        updateRefreshState(model);
    }

    public final void loadFlightsForDate(int position) {

        if (searchFlightApi == null) {
            searchFlightApi = RetrofitFactory.getFlightStatusApi(this).create(FlightStatusApi.class);
        }
        // Ends the pull-to-refresh spinner before the loading dialog appears.
        mRefreshLayout.setRefreshing(false);
        // Recorded before the call so that the callback caches the result under this date.
        datePosition = position;
        String dateInApiCall = dateList.get(position).getDateInApiCall();
        // The schedule flag is D for departures and A for arrivals. A by-city search queries by
        // the departure and arrival airport codes, otherwise by flight number; both pass v1 and
        // the app language.
        String schedule = searchParamModel.isDeparting() ? "D" : "A";
        final Call<SearchFlightModel> flightCall = searchParamModel.isByCity() ? searchFlightApi.getFlightStatusByRoute("v1", dateInApiCall, schedule, searchParamModel.getDepartureAirportCode(), searchParamModel.getArrivalAirportCode(), CxUtils.getAppLanguage()) : searchFlightApi.getFlightStatusByNumber("v1", dateInApiCall, schedule, searchParamModel.getFlightNumber(), CxUtils.getAppLanguage());
        DialogUtils.showLoadingDialog(this, new DialogUtils.DialogCallback() {
            @Override
            public void onDialogShown() {
                FlightStatusSummaryActivity.this.showLoading();
                // The call is enqueued only once the loading dialog is shown, so the dialog is
                // already up when any callback runs.
                flightCall.enqueue(apiCallback);
            }
        });

    }

    public void showLastUpdateNotification(String time) {
        mNotificationBarLayout.setVisibility(View.VISIBLE);
        // The timestamp is formatted into the localized title and parsed as HTML so that its
        // markup renders.
        mTvNotificationBarLeft.setText(Html.fromHtml(DateFormatHandler.renderUpdateTimestamp(time, "flightstatus.common.lastUpdateTimestampNotificationBarTitle")));
    }

    public final void refreshTabs() {
        mAdapter.setFlightCache(flightCacheMap);
        mAdapter.notifyDataSetChanged();
        CxUtils.setupTabs(this, mTabLayout, false);
        // Reselects the tab for the pager's current page once the tab layout has been restyled.
        CxUtils.selectTab(mTabLayout, mViewPager.getCurrentItem());
    }

    @Override
    public void onRefresh() {
        // Reloads the date whose result is currently shown, not one that failed to load.
        loadFlightsForDate(lastPosition);

    }

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("Result summary", "GENERAL");
    }

    public final void initNotificationViews() {

        mNotificationBarLayout = findViewById(R.id.notificationBarLayout);
        mTvNotificationBarLeft = findViewById(R.id.tvNotificationBarLeft);
        mTvNotificationBarRight = findViewById(R.id.tvNotificationBarRight);
        // The right-hand text is hidden; the whole bar is the click target that toggles the detail
        // panel in onClick.
        mTvNotificationBarRight.setVisibility(View.GONE);
        mNotificationBarLayout.setOnClickListener(this);
        mNotificationInfoLayout = findViewById(R.id.notificationInfoLayout);
        TextView tvInfoTitle = findViewById(R.id.tvInfoTitle);
        TextView tvInfoContent = findViewById(R.id.tvInfoContent);
        tvInfoTitle.setText(LocalizedStrings.get("flightstatus.common.lastUpdateTimestampNotificationDetailTitle"));
        tvInfoContent.setText(LocalizedStrings.get("flightstatus.common.lastUpdateTimestampNotificationDetailContent"));
    }

    public final void initViewPager() {
        CxUtils.setRefreshColors(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter gets the same map object as the activity, seeded with the intent's result at
        // datePosition.
        mAdapter = new FlightDatePagerAdapter(getSupportFragmentManager(), datePosition, dateList, flightCacheMap, searchParamModel);
        mViewPager.addOnPageChangeListener(viewPagerChangeListener);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        CxUtils.setupTabs(this, mTabLayout, false);
        // Jumps to the starting date without animation.
        mViewPager.setCurrentItem(datePosition, false);
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.ivBack) {
            // Back first closes an open detail panel, and only finishes the screen when the panel
            // is already hidden.
            if (mNotificationInfoLayout.getVisibility() == View.VISIBLE) {
                hideNotificationInfo();
            } else {
                finish();
            }
        }
        if (id == R.id.notificationBarLayout) {
            // Each tap toggles the panel. Opening it reports the detail view to analytics; closing
            // it reports this screen again.
            if (mNotificationInfoLayout.getVisibility() == View.GONE) {
                mNotificationInfoLayout.setVisibility(View.VISIBLE);
                TealiumTracker.track(this, new TrackingInfo("Notification Bar Details", "GENERAL"));
            } else {
                mNotificationInfoLayout.setVisibility(View.GONE);
                TealiumTracker.track(this, getPageTrackingInfo());
            }

        }

    }

    private ViewPager.OnPageChangeListener viewPagerChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(final int state) {
            // While the pager is dragged or settling, pull to refresh is turned off so the two
            // gestures don't compete. It is switched back on only when refresh is allowed for the
            // current result.
            if (isRefreshEnable) {
                mRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int position) {
            CxUtils.selectTab(mTabLayout, position);
            // Load the selected date only when its page has no flight list yet
            if (mAdapter.getFragment(position) instanceof FlightSummaryResultPageFragment && !((FlightSummaryResultPageFragment) mAdapter.getFragment(position)).hasFlightListArgument()) {
                loadFlightsForDate(position);
            }
        }
    };
}
