/*
 * Shows the status of one flight in a FlightStatusResultFragment and reloads it when the user
 * swipes down. onCreate reads the flight, the search parameters, the date and the last update time
 * from the intent, then builds the header and the fragment, and after that the shared Retrofit
 * callback. Each swipe calls fetchFlightStatus, which builds a by-route or by-flight-number query
 * for the selected date. When the network is available it enqueues the query behind a loading
 * dialog. When offline it stores the call and callback in the application-wide NoInternetApiModel
 * and opens the no-internet page. On success the first flight returned is passed to the fragment.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.FlightStatusApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.fragment.FlightStatusResultFragment;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightStatusDetailActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FlightModel mFlightModel;
    private StatusBar mStatusBar;
    private FlightStatusResultFragment mFragment;
    /**
     * Created on the first refresh and reused for later ones.
     */
    private FlightStatusApi searchFlightApi;
    /**
     * Built once in onCreate and reused for every refresh, including the copy kept for the
     * no-internet page.
     */
    private BaseRetrofitCallback<SearchFlightModel> apiCallback;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SearchFlightStatusParamModel searchParamModel;
    private Date mSelectDate;
    /**
     * Set in onCreate before setupApiCallback, because the callback is constructed with it.
     */
    private Context mContext;
    private String mLastUpdateTime;

    /**
     * The keys must match those the launching screen uses; a missing extra leaves its field null.
     */
    private void readIntentExtras() {
        mFlightModel = (FlightModel) getIntent().getSerializableExtra("flight");
        searchParamModel = (SearchFlightStatusParamModel) getIntent().getSerializableExtra("searchFlightStatusParam");
        mSelectDate = (Date) getIntent().getSerializableExtra("date");
        mLastUpdateTime = getIntent().getStringExtra("flight_status_last_udpate");
    }

    private void setupApiCallback() {
        apiCallback = new BaseRetrofitCallback<SearchFlightModel>(mContext) {

            @Override
            public void onSuccess(Response<SearchFlightModel> response) {
                SearchFlightModel searchFlightModel = response.body();
                // A null body or an empty flight list leaves the fragment as it is; otherwise only
                // the first flight in the list is used.
                if (searchFlightModel != null && searchFlightModel.getFlights() != null
                        && !searchFlightModel.getFlights().isEmpty()) {
                    mFragment.updateFlightData(searchFlightModel.getFlights().get(0), mSelectDate, searchFlightModel.getLastUpdateTime());
                }
            }

            @Override
            public void onResponseResult(Response<SearchFlightModel> response) {
                // Both this path and the failure path stop the swipe spinner and dismiss the
                // dialog that fetchFlightStatus shows.
                mSwipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
            }
        };
        apiCallback.setRequireDialogShowing(true);
    }

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.status_bar);
        if (statusBarView != null) {
            mStatusBar = new StatusBar(statusBarView);
        }
        // These settings run after the lookup above, so they depend on R.id.status_bar being
        // present in the layout.
        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(true);
        mStatusBar.setTitle(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.formHeader"));

        mStatusBar.setOnMenuListener(this);
        mStatusBar.setOnBackListener(this);
    }

    private void setupFragment() {

        setupStatusBar();

        mFragment = FlightStatusResultFragment.newInstance(mFlightModel, searchParamModel, mSelectDate, mLastUpdateTime);
        // replace swaps out any fragment already in the container rather than adding another on
        // top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragment).commit();

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.flight_status_swipe_refresh_container);
        CxUtils.setRefreshColors(mSwipeRefreshLayout);
        // Registering the listener here makes a swipe the only shown route into fetchFlightStatus.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void fetchFlightStatus() {

        if (searchFlightApi == null) {
            searchFlightApi = RetrofitFactory.getFlightStatusApi(this).create(FlightStatusApi.class);
        }

        // The swipe spinner is stopped at once, and the loading dialog shows progress instead.
        mSwipeRefreshLayout.setRefreshing(false);

        // Locale.US keeps the digits in ASCII whatever the device language is; the result is a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final String dateString = simpleDateFormat.format(mSelectDate);
        // "D" when the search was for departures, otherwise "A"; both query types send it.
        final String dOrA = searchParamModel.isDeparting() ? "D" : "A";

        Call<SearchFlightModel> call;
        // A by-city search sends both airport codes; otherwise the flight number is sent. Both
        // queries use version "v1" and the app locale.
        if (searchParamModel.isByCity()) {
            call = searchFlightApi.getFlightStatusByRoute("v1", dateString, dOrA, searchParamModel.getDepartureAirportCode(), searchParamModel.getArrivalAirportCode(), CxUtils.getLocale());
        } else {
            call = searchFlightApi.getFlightStatusByNumber("v1", dateString, dOrA, searchParamModel.getFlightNumber(), CxUtils.getLocale());
        }

        if (CxUtils.checkNetworkAvailable(this)) {
            showLoadingDialog();
            call.enqueue(apiCallback);
        } else {
            // The single call and callback are wrapped in lists and stored in a static application
            // field, so the no-internet page can hold on to them after this activity hands over.
            List<Call> noInternetRequestList = new ArrayList<>();
            noInternetRequestList.add(call);
            List<Callback> noInternetCallbackList = new ArrayList<>();
            noInternetCallbackList.add(apiCallback);
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(
                    LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.formHeader"),
                    noInternetRequestList,
                    noInternetCallbackList);
            CxUtils.openNoInternetPage(this, LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.formHeader"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.flight_status_detail);
        initBaseViews();

        mContext = this;

        // Extras are read before setupFragment, because the fragment is created from them.
        readIntentExtras();

        setupFragment();

        setupApiCallback();

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ivBack) {
            // Back first closes the fragment's notification info if it is showing, and finishes
            // the activity only when it is not.
            if (mFragment != null && mFragment.isNotificationInfoVisible()) {
                mFragment.hideNotificationInfo();
            } else {
                finish();
            }
        } else if (id == R.id.ivMenu) {
            openNavigationMenu();
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Flight Status", "frmFlightStatusResultDetail", "Result details");
    }

    @Override
    public void onRefresh() {
        fetchFlightStatus();
    }
}
