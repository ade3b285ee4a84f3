/*
 * Lets a user pick a departure airport, an arrival airport, a date and a departing/arriving mode,
 * then requests flight status for that route and opens a summary screen with the results. State is
 * split in two. A fragment-owned DepartureArrivalViewModel holds the airport codes, display names,
 * selected date and readiness flag. The host activity's FlightStatusSearchViewModel holds the
 * departing flag, the date index and prefill data. onCreateView must run first: it builds both
 * models, applies prefill and saved state, inflates the binding, wires the views and creates the
 * callback that requestFlightStatus later enqueues. City pickers, text edits and spinner changes
 * all funnel into refresh, which recomputes whether a search is possible.
 */
package com.jallenex.mobile.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.CitySelectionActivity;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.FlightStatusSummaryActivity;
import com.jallenex.mobile.api.FlightStatusApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.dataModel.flightstatus.FlightStatusSearchPrefillDataModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.FlightDateManager;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.DepartureArrivalViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SearchByCityBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kept as a static singleton through getInstance, so the same fragment object is reused until
 * clearInstance is called.
 */
public class FlightStatusSearchFragment extends BaseSearchFragment {

    private static final String TAG = FlightStatusSearchFragment.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * which city picker returned.
     */
    public static final int ACTION_SELECT_DEPARTURE_CITY = 101;
    public static final int ACTION_SELECT_ARRIVAL_CITY = 102;
    /**
     * Index into the flight date list. It starts at the entry whose date value is "0", can be
     * overridden by the activity's saved selection, and is sent to the summary screen as
     * "position".
     */
    private int datePosition = 0;

    private SearchByCityBinding mBinding;
    private RadioGroup rgDepartureArrival;
    private CustomRadioButtonA rbArriving;
    private CustomRadioButtonA rbDeparting;
    private Spinner spDatePicker;
    /**
     * Set by the loading dialog's cancel listener. The API callbacks read it to skip dismissing a
     * dialog the user already cancelled, then reset it.
     */
    private boolean isCancel = false;
    /**
     * Set in onDestroy so a late response does not touch the loading dialog of a destroyed
     * fragment.
     */
    private boolean isDestroy = false;
    private FlightStatusSearchViewModel activityViewModel;
    private DepartureArrivalViewModel mViewModel;
    private static FlightStatusSearchFragment instance;
    private TextView tvDeparture, tvArrival, tvDescription;
    /**
     * Loading dialog created anew for each request made while the network is available; the
     * callbacks dismiss it.
     */
    private Dialog mDialog;
    /**
     * Armed when prefill data asks for a search. refresh consumes it the first time all search
     * inputs are ready.
     */
    private boolean autoSearch = false;

    private BaseRetrofitCallback<SearchFlightModel> apiCallback;

    /**
     * Drops the shared instance so the next getInstance call builds a fresh fragment.
     */
    public static void clearInstance() {
        instance = null;
    }

    public static FlightStatusSearchFragment getInstance() {

        if (instance == null) {
            instance = new FlightStatusSearchFragment();
        }
        return instance;
    }

    /**
     * Only records the cancellation; the in-flight call is not stopped, so its callback still runs
     * later.
     */
    private DialogInterface.OnCancelListener apiRequestCancelListener = dialog -> isCancel = true;

    /**
     * Needs both view models to exist, because onSuccess reads them when the response arrives, not
     * when the request was sent. onCreateView therefore calls this after the models are built.
     */
    private void createApiCallback() {
        apiCallback = new BaseRetrofitCallback<SearchFlightModel>(getActivity()) {
            @Override
            public void onSuccess(Response<SearchFlightModel> response) {
                SearchFlightModel flightList = response.body();
                // Route and mode are taken from the current view model values at response time and
                // handed to the summary screen.
                SearchFlightStatusParamModel searchFlightStatusParamModel =
                        new SearchFlightStatusParamModel(true,
                                activityViewModel.isDeparting.get(),
                                mViewModel.departureAirportCode.get(),
                                mViewModel.arrivalAirportCode.get(),
                                null);
                // A null body, a null flight list or an empty flight list all show the same
                // localized error dialog instead of navigating.
                if (flightList == null || flightList.getFlights() == null || flightList.getFlights().size() <= 0) {
                    CustomDialog dialogHandler = new CustomDialog(getContext());
                    dialogHandler.getDialog();

                    dialogHandler.newBuilder()
                            .setMessage(LocalizationLookup.getString("flightstatus.common.serverSideErrors.errFlightStatus004"))
                            .setPositiveButtonText(LocalizationLookup.getString("common.ok"))
                            .setErrorCallback(new ViewActionListener() {
                                @Override
                                public void onViewAttached(View mView) {
                                }

                                @Override
                                public void onViewDetached(View mView) {
                                }
                            })
                            .setCancelable(true)
                            .show();
                } else {
                    // Results go to the summary activity together with the search parameters and
                    // the date index used for the request.
                    Intent intent = new Intent(getContext(), FlightStatusSummaryActivity.class);
                    intent.putExtra("flightList", flightList);
                    intent.putExtra("searchFlightStatusParam",
                            searchFlightStatusParamModel);
                    intent.putExtra("position", datePosition);
                    startActivity(intent);
                }
            }

            @Override
            public void onResponseResult(Response<SearchFlightModel> response) {
                // Dismisses the dialog only when the fragment is alive and the user did not
                // cancel. Example: the user cancels, so isCancel becomes true; when the response
                // arrives the dismiss is skipped and isCancel returns to false for the next
                // request.
                if (!isDestroy && !isCancel) {
                    mDialog.dismiss();
                } else {
                    isCancel = false;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures follow the same dismiss-or-reset rule as responses, so the cancel flag
                // is cleared on either outcome.
                if (!isDestroy && !isCancel) {
                    mDialog.dismiss();
                } else {
                    isCancel = false;
                }
            }

        };
        apiCallback.setRequireDialogShowing(true);
    }

    /**
     * Must run after mBinding and both view models are set. spDatePicker is assigned before
     * setupDatePicker, which depends on it.
     */
    private void bindViews() {
        tvDeparture = mBinding.fieldDeparture.input;
        tvArrival = mBinding.fieldArrival.input;
        rgDepartureArrival = mBinding.rgSearchByCity;

        rbDeparting = mBinding.rbSearchByCityDeparting;
        rbArriving = mBinding.rbSearchByCityArriving;

        spDatePicker = mBinding.spDatePicker;
        tvDescription = mBinding.ctDescription;
        setupDatePicker();

        HTMLLinkFormatter htmlLinkFormatter = new HTMLLinkFormatter(getContext(),
                LocalizationLookup.getString("flightstatus.frmFlightStatusSearch.notesDetails"), tvDescription, true);
        htmlLinkFormatter.init();

        // A default departure is filled in only when no departure name exists yet, so prefill or
        // saved choices are not overwritten.
        if (TextUtils.isEmpty(mViewModel.departingFrom.get())) {
            mViewModel.initDefaultDeparture(getContext(), tvDeparture);
        }


        // The watchers are added last, so anything written while filling the default departure
        // happens before they exist. After this, every edit of either field calls refresh.
        this.mBinding.fieldDeparture.input.addTextChangedListener(airportCodeTextWatcher);
        this.mBinding.fieldArrival.input.addTextChangedListener(airportCodeTextWatcher);

    }

    /**
     * Builds the spinner labels and picks the starting index. If several entries have date value
     * "0", the last one wins. A saved activity index of 0 or more then takes precedence. Example:
     * three dates with "0" at index 1 and a saved index of -1 give position 1; a saved index of 2
     * gives position 2.
     */
    private void setupDatePicker() {
        ArrayList<FlightDateListObject> dateList = FlightDateManager.getInstance().getFlightDateList();
        String[] dateString = new String[dateList.size()];
        for (int x = 0; x < dateList.size(); x++) {
            if (dateList.get(x).getDateValue().equals("0")) {
                datePosition = x;
            }
            dateString[x] = dateList.get(x).getDateInTabLayout();
        }
        if (activityViewModel.dateSelection.get() >= 0) {
            datePosition = activityViewModel.dateSelection.get();
        }
        ArrayAdapter<String> spinnerArrayAdapter =
                new ArrayAdapter<String>(getContext(), R.layout.layout_item_spinner_normal, dateString);

        spDatePicker.setAdapter(spinnerArrayAdapter);
        spDatePicker.setSelection(datePosition);

        ((FlightStatusSearchActivity) getActivity()).setViewModel(activityViewModel);

        spDatePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The model stores the API-format date string, while the spinner shows the
                // tab-layout label of the same entry.
                mViewModel.selectedDate.set(dateList.get(position).getDateInApiCall());
                datePosition = position;
                activityViewModel.dateSelection.set(datePosition);

                ((FlightStatusSearchActivity) getActivity()).setViewModel(activityViewModel);
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Does nothing while the fragment is not user-visible or is detached from its activity.
     */
    @Override
    public void refresh() {
        if (!getUserVisibleHint()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        super.refresh();
        // A search is ready only when both airport codes and a date are non-empty and the network
        // is available. The activity's search button visibility follows this flag.
        mViewModel.isReady.set(!TextUtils.isEmpty(mViewModel.departureAirportCode.get())
                && !TextUtils.isEmpty(mViewModel.arrivalAirportCode.get())
                && !TextUtils.isEmpty(mViewModel.selectedDate.get())
                && CxUtils.checkNetworkAvailable(getContext()));

        ((FlightStatusSearchActivity) getActivity()).setSearchVisible(mViewModel.isReady.get());

        // autoSearch is cleared only once the inputs are ready. If prefill lacks a date or the
        // network is down, the automatic search waits for a later refresh.
        if(autoSearch && mViewModel.isReady.get()){
            ((FlightStatusSearchActivity) getActivity()).updateSearchMethod();
            autoSearch = false;
        }

        // Keeps the radio group in step with the activity's departing flag, including when that
        // flag was restored from saved state.
        if (activityViewModel.isDeparting.get()) {
            rgDepartureArrival.check(rbDeparting.getId());
        } else {
            rgDepartureArrival.check(rbArriving.getId());
        }

    }

    /**
     * Retrofit service created on the first request and reused afterwards.
     */
    private FlightStatusApi searchFlightApi;

    /**
     * Requests flight status for the selected route and date.
     */
    public void requestFlightStatus() {
        // Both flags are reset so an earlier cancel or destroy does not suppress dismissing this
        // request's dialog.
        isCancel = false;
        isDestroy = false;
        if (searchFlightApi == null) {
            searchFlightApi = RetrofitFactory.getFlightStatusApi(getContext()).create(FlightStatusApi.class);
        }
        // The mode is sent as "D" when departing and "A" when arriving, along with the date, both
        // airport codes and the device locale.
        Call<SearchFlightModel> call = searchFlightApi.getFlightStatusByRoute(
                "v1",
                mViewModel.selectedDate.get(),
                activityViewModel.isDeparting.get() ? "D" : "A",
                mViewModel.departureAirportCode.get(),
                mViewModel.arrivalAirportCode.get(),
                CxUtils.getLocale());


        // With a network, a cancelable loading dialog is shown before the call is enqueued.
        if (CxUtils.checkNetworkAvailable(getContext())) {
            mDialog = LoadingDialogUtil.createLoadingDialog(getContext(), apiRequestCancelListener);
            mDialog.show();

            call.enqueue(apiCallback);
        } else {
            // Without a network, the unsent call and its callback are stored in the
            // application-wide NoInternetApiModel, and the no-internet page is opened with the
            // results header.
            List<Call> apiArray = new ArrayList<>();
            apiArray.add(call);

            List<Callback> callbackArray = new ArrayList<>();
            callbackArray.add(apiCallback);

            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocalizationLookup.getString("flightstatus.frmFlightStatusSearchResult.formHeader"), apiArray, callbackArray);
            CxUtils.openNoInternetPage(getActivity(), LocalizationLookup.getString("flightstatus.frmFlightStatusSearchResult.formHeader"));
        }
    }

    public void openArrivalCitySelection() {
        Intent intent = new Intent(getContext(), CitySelectionActivity.class);
        // The chosen departure code is passed to the picker under the same key the picker returns
        // its selection with.
        intent.putExtra("citySelectionAirportCode", mViewModel.departureAirportCode.get());
        startActivityForResult(intent, ACTION_SELECT_ARRIVAL_CITY);
    }

    public void openDepartureCitySelection() {
        Intent intent = new Intent(getContext(), CitySelectionActivity.class);
        startActivityForResult(intent, ACTION_SELECT_DEPARTURE_CITY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, leaves all fields
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            MetadataAirportDetailModel airportDetailModel;
            if (requestCode == ACTION_SELECT_DEPARTURE_CITY) {
                String departure = data.getStringExtra("citySelectionAirportCode");
                // Choosing a different departure clears the arrival code and field, because the
                // old arrival was picked for the old origin. Example: changing from "ABC" to "XYZ"
                // sets the code to "XYZ", empties the arrival, and shows "City (XYZ)".
                if (!TextUtils.isEmpty(departure) && !departure.equals(mViewModel.departureAirportCode.get())) {
                    mViewModel.departureAirportCode.set(departure);
                    mViewModel.arrivalAirportCode.set("");
                    tvArrival.setText("");
                }
                airportDetailModel = MetadataHelper.getAirportInfoMap().get(mViewModel.departureAirportCode.get());
                mViewModel.departingFrom.set(String.format("%s (%s)", airportDetailModel.getCity().getName(), departure));
                refresh();
            } else if (requestCode == ACTION_SELECT_ARRIVAL_CITY) {
                // The arrival's display text is built as "City (CODE)" from the airport metadata
                // map, and its title is made visible.
                mViewModel.arrivalAirportCode.set(data.getStringExtra("citySelectionAirportCode"));
                airportDetailModel = MetadataHelper.getAirportInfoMap()
                        .get(mViewModel.arrivalAirportCode.get());
                mViewModel.arrivalTitleVisibility.set(View.VISIBLE);
                mViewModel.arrivingAt.set(String.format("%s (%s)", airportDetailModel.getCity().getName(), mViewModel.arrivalAirportCode.get()));
                refresh();
            }
        }
    }

    private TextWatcher airportCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refresh();
        }
    };

    /**
     * Order matters: the view models come before prefill, saved state is applied after prefill so
     * it wins, the binding comes before bindViews, and the callback is created last.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mViewModel = new DepartureArrivalViewModel(FlightStatusSearchFragment.this);
        activityViewModel = ((FlightStatusSearchActivity) getActivity()).getViewModel();

        applyPrefill(activityViewModel.getPrefillDataModel());

        // Restoring a rotated or recreated fragment: saved codes and date replace any prefill
        // values. The departing flag is restored only when its key was saved.
        if (savedInstanceState != null) {
            mViewModel.departureAirportCode.set(savedInstanceState.getString("flight_status_departure_airport_code"));
            mViewModel.arrivalAirportCode.set(savedInstanceState.getString("flight_status_arrival_airport_code"));
            mViewModel.selectedDate.set(savedInstanceState.getString("flight_status_date_selection"));
            if (savedInstanceState.containsKey("is_departure")) {
                activityViewModel.isDeparting.set(savedInstanceState.getBoolean("is_departure"));
            }
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.flight_status_search_by_city, container, false);

        mBinding.setViewModel(mViewModel);
        mBinding.setActivityViewModel(activityViewModel);

        bindViews();

        createApiCallback();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Marked before the superclass call so any callback arriving afterwards sees the fragment
        // as destroyed.
        isDestroy = true;
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        super.onSaveInstanceState(saveInstance);
        // These keys must match the ones read back in onCreateView.
        saveInstance.putString("flight_status_departure_airport_code", mViewModel.departureAirportCode.get());
        saveInstance.putString("flight_status_arrival_airport_code", mViewModel.arrivalAirportCode.get());
        saveInstance.putBoolean("is_departure", activityViewModel.isDeparting.get());
        saveInstance.putString("flight_status_date_selection", mViewModel.selectedDate.get());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null prefill changes nothing. Each code is applied only when it is non-empty and known to
     * the airport metadata map; an unknown code is ignored and leaves the current value in place.
     */
    private void applyPrefill(FlightStatusSearchPrefillDataModel prefill) {
        if (prefill == null) {
            return;
        }
        String originCode = prefill.getOrigin();
        if (!TextUtils.isEmpty(originCode)) {
            MetadataAirportDetailModel model = MetadataHelper.getAirportInfoMap().get(originCode);
            if (model != null) {
                mViewModel.departureAirportCode.set(originCode);
                mViewModel.departingFrom.set(String.format("%s (%s)", model.getCity().getName(), originCode));
            }
        }

        String destinationCode = prefill.getDestination();
        if (!TextUtils.isEmpty(destinationCode)) {
            MetadataAirportDetailModel model = MetadataHelper.getAirportInfoMap().get(destinationCode);
            if (model != null) {
                mViewModel.arrivalAirportCode.set(destinationCode);
                mViewModel.arrivingAt.set(String.format("%s (%s)", model.getCity().getName(), destinationCode));
            }
        }

        String action = prefill.getAction();
        // The action is compared case-insensitively, so "Search" or "SEARCH" also arm the
        // automatic search.
        if ("search".equalsIgnoreCase(action)) {
            autoSearch = true;
        }
    }
}
