/*
 * A flight-status search tab where the user picks departure and arrival airports and a date, sends
 * a search, and opens a summary screen when flights come back. onCreateView creates a per-fragment
 * view model, reads the host activity's shared view model and prefill data, restores saved values,
 * inflates the binding, then wires views and builds the API callback. requestFlightStatus relies
 * on mViewModel and apiCallback, so it works only after the view exists. refreshSearchState reruns
 * whenever airport text, the date or a city selection changes, and reports readiness to the host
 * activity. The isCancel and isDestroy flags are shared by the dialog cancel listener,
 * onDestroyView and the callback, and decide whether the callback dismisses the loading dialog.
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

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.CitySelectionActivity;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.FlightStatusSummaryActivity;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.dataModel.flightstatus.FlightStatusSearchPrefillDataModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.interfaces.ApiCallback;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.FlightDateManager;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel2;
import com.ixtafen.cxmobile.databinding.FragmentFlightStatusSearchByCityBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import listeners.DialogButtonListener;

import api.FlightStatusApi;

import retrofit2.Call;
import retrofit2.Response;

import models.Airport;
import com.ixtafen.cxmobile.R;

public class FlightStatusSearchByCityFragment extends FlightStatusSearchTabFragment {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to decide
     * which field the chosen airport fills.
     */
    static final public int ACTION_SELECT_DEPARTURE_CITY = 101;
    static final public int ACTION_SELECT_ARRIVAL_CITY = 102;

    private static final String TAG = FlightStatusSearchByCityFragment.class.getSimpleName();

    /**
     * Held weakly so the cached fragment can be garbage collected; getInstance makes a new one
     * once the referent is gone.
     */
    private static WeakReference<FlightStatusSearchByCityFragment> instance;

    private FragmentFlightStatusSearchByCityBinding mBinding;
    private FlightStatusSearchViewModel2 mViewModel;
    private FlightStatusSearchViewModel activityViewModel;

    private TextView tvDeparture, tvArrival, tvDescription;
    private RadioGroup rgDepartureArrival;
    private CustomRadioButtonA rbDeparting, rbArriving;

    private Spinner spDatePicker;
    /**
     * Index into the spinner's date list. It defaults to the entry whose date value is "0", may be
     * replaced by the activity's saved selection, and is sent to the summary screen as "position".
     */
    private int datePosition = 0;

    /**
     * isCancel is set when the user cancels the loading dialog and isDestroy when the view is torn
     * down; requestFlightStatus resets both at the start of each search.
     */
    private boolean isCancel = false;
    private boolean isDestroy = false;
    private Dialog mDialog;

    private FlightStatusApi searchFlightApi;

    private WeakReference<Activity> activityRef;

    /**
     * Set by applyPrefill when the prefill action is "search", and consumed once by
     * refreshSearchState after all inputs are filled.
     */
    private boolean autoSearch = false;

    private ApiCallback<SearchFlightModel> apiCallback;

    public static void clearInstance() {
        instance = null;
    }
    /**
     * Returns the cached fragment, or creates and caches a new one when none is held or it has
     * been collected; repeated calls while the first is still reachable return the same object.
     */
    public static FlightStatusSearchByCityFragment getInstance() {
        if (instance == null || instance.get() == null) {
            FlightStatusSearchByCityFragment newInstance = new FlightStatusSearchByCityFragment();
            instance = new WeakReference<>(newInstance);
        }
        return instance.get();
    }

    /**
     * Builds the search call from current state and enqueues it only once the dialog helper
     * reports ready. Direction is sent as "D" when departing and "A" otherwise; date and airport
     * codes are passed as they are, so the caller is expected to act only when isReady is true.
     */
    public void requestFlightStatus() {
        isCancel = isDestroy = false;

        // The API service is created on first use and reused for later searches.
        if (searchFlightApi == null) {
            searchFlightApi = RetrofitFactory.getFlightStatusApi(getContext()).create(FlightStatusApi.class);
        }

        Call<SearchFlightModel> searchCall = searchFlightApi.searchFlight(
                "v1",
                mViewModel.selectedDate.get(),
                activityViewModel.isDeparting.get() ? "D" : "A",
                mViewModel.departureAirportCode.get(),
                mViewModel.arrivalAirportCode.get(), CxUtils.getAppLanguage());

        DialogUtils.runWithDialog(requireActivity(), new DialogUtils.DialogCallback() {
            @Override
            public void onReady() {
                // Stored in mDialog so the callback and onDestroyView can dismiss it; canceling
                // the dialog only sets isCancel and does not stop the network call.
                mDialog = LoadingDialogUtil.createLoadingDialog(getContext(), apiRequestCancelListener);
                mDialog.show();
                searchCall.enqueue(apiCallback);
            }
        });
    }

    @Override
    public void refreshSearchState() {
        // Do not run in background
        if (!getUserVisibleHint()) {
            return;
        }
        if (getActivity() == null)
            return;

        super.refreshSearchState();
        // Ready only when departure code, arrival code and date are all non-empty. For example,
        // choosing a new departure city clears the arrival, so isReady stays false until an
        // arrival is picked again.
        mViewModel.isReady.set(!TextUtils.isEmpty(mViewModel.departureAirportCode.get()) &&
                !TextUtils.isEmpty(mViewModel.arrivalAirportCode.get()) &&
                !TextUtils.isEmpty(mViewModel.selectedDate.get()));

        ((FlightStatusSearchActivity) getActivity()).setFragmentLoading(mViewModel.isReady.get());
        // A prefill-requested search fires at most once; the flag is cleared only when the inputs
        // are ready, so it waits across refreshes until they are complete.
        if (autoSearch) {
            if (mViewModel.isReady.get()) {
                ((FlightStatusSearchActivity) getActivity()).refreshSearchMethod();
                autoSearch = false;
            }
        }
        // Keeps the radio group in step with the shared isDeparting value, which may have been
        // restored from saved state.
        if (activityViewModel.isDeparting.get()) {
            rgDepartureArrival.check(rbDeparting.getId());
        } else {
            rgDepartureArrival.check(rbArriving.getId());
        }
    }

    private DialogInterface.OnCancelListener apiRequestCancelListener = dialog -> {
        isCancel = true;
    };

    /**
     * The chosen airport comes back in onActivityResult under ACTION_SELECT_DEPARTURE_CITY.
     */
    public void openDepartureCitySelection() {
        Intent intent = new Intent(getContext(), CitySelectionActivity.class);
        startActivityForResult(intent, ACTION_SELECT_DEPARTURE_CITY);
    }

    public void openArrivalCitySelection() {
        Intent intent = new Intent(getContext(), CitySelectionActivity.class);
        // Passes the current departure code to the selection screen, using the same key the result
        // is read from.
        intent.putExtra("citySelectionAirportCode", mViewModel.departureAirportCode.get());
        startActivityForResult(intent, ACTION_SELECT_ARRIVAL_CITY);
    }

    /**
     * Must run after mBinding and mViewModel exist, since it reads views from the binding and
     * setupDatePicker uses the activity view model.
     */
    public final void bindViews() {
        tvDeparture = mBinding.fieldDeparture.input;
        tvArrival = mBinding.fieldArrival.input;

        rgDepartureArrival = mBinding.rgSearchByCity;
        rbDeparting = mBinding.rbSearchByCityDeparting;
        rbArriving = mBinding.rbSearchByCityArriving;

        // setup date picker
        spDatePicker = mBinding.spDatePicker;
        setupDatePicker();

        tvDescription = mBinding.ctDescription;

        // Format notes text
        new HtmlHyperlinkHandler(tvDescription,
                LocalizedStrings.get("flightstatus.frmFlightStatusSearch.notesDetails")).format();

        // A default departure is set only when neither prefill nor earlier state filled
        // departingFrom.
        if (TextUtils.isEmpty(mViewModel.departingFrom.get())) {
            mViewModel.setDepartureFrom(getContext(), tvDeparture);
        }

        // Both fields share one watcher, so any text change reruns refreshSearchState. The
        // watchers are added after the default departure is set, so that first fill does not
        // trigger a refresh.
        mBinding.fieldDeparture.input.addTextChangedListener(airportCodeTextWatcher);
        mBinding.fieldArrival.input.addTextChangedListener(airportCodeTextWatcher);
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
            refreshSearchState();
        }
    };


    /**
     * Sets an airport from prefill only when its code is found in MetadataHelper; unknown codes
     * leave that field as it was. Display text has the form location name followed by the code in
     * brackets.
     */
    public final void applyPrefill(FlightStatusSearchPrefillDataModel prefill) {
        if (prefill == null) {
            return;
        }

        String prefillOrigin = prefill.getOrigin();
        if (!TextUtils.isEmpty(prefillOrigin)) {
            Airport departureAirport = (Airport) MetadataHelper.getAirportInfoMap().get(prefillOrigin);
            if (departureAirport != null) {
                mViewModel.departureAirportCode.set(prefillOrigin);
                mViewModel.departingFrom.set(String.format("%s (%s)", departureAirport.getLocation().getName(), prefillOrigin));
            }
        }

        String prefillDestination = prefill.getDestination();
        if (!TextUtils.isEmpty(prefillDestination)) {
            Airport arrivalAirport = (Airport) MetadataHelper.getAirportInfoMap().get(prefillDestination);
            if (arrivalAirport != null) {
                mViewModel.arrivalAirportCode.set(prefillDestination);
                mViewModel.arrivingAt.set(String.format("%s (%s)", arrivalAirport.getLocation().getName(), prefillDestination));
            }
        }

        String action = prefill.getAction();
        // The match ignores case, so "Search" also starts an automatic search.
        if ("search".equalsIgnoreCase(action)) {
            autoSearch = true;
        }
    }

    /**
     * Turns FlightDateManager's date list into spinner labels, picks the starting position, and on
     * each selection writes the API date and index back to both view models.
     */
    public final void setupDatePicker() {
        // Use FlightDateManager to get the generated date
        FlightDateManager flightDateHelper = FlightDateManager.getInstance();

        ArrayList dateList = flightDateHelper.getFlightDateList();  // fetch date list

        String[] arraySpinner = new String[dateList.size()];  // prepare for setting to spinner

        // check whether today in new date list
        for (int i = 0; i < dateList.size(); i++) {
            // If several entries have value "0", the last one wins, because the loop keeps
            // overwriting datePosition.
            if (((FlightDateListObject) dateList.get(i)).getDateValue().equals("0")) {
                datePosition = i;
            }
            arraySpinner[i] = ((FlightDateListObject) dateList.get(i)).getDateInTabLayout(); // update displaying date text
        }

        // A saved selection of zero or more from the activity view model overrides today's
        // position; a negative value means nothing was saved.
        if(activityViewModel.dateSelection.get()>=0 )datePosition = activityViewModel.dateSelection.get();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.cx_selection_field, arraySpinner);
        spDatePicker.setAdapter(adapter);
        spDatePicker.setSelection(datePosition);

        ((FlightStatusSearchActivity) getActivity()).updateActivityViewModel(activityViewModel);

        spDatePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Label and API value come from the same list entry, so the spinner position maps
                // straight to the date the server receives.
                mViewModel.selectedDate.set(((FlightDateListObject) dateList.get(position)).getDateInApiCall());
                datePosition = position;

                // Stored in the shared view model and pushed to the activity so the choice
                // survives this fragment being recreated.
                activityViewModel.dateSelection.set(position);
                ((FlightStatusSearchActivity) getActivity()).updateActivityViewModel(activityViewModel);

                refreshSearchState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed selections are ignored, keeping the previous airports.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_SELECT_DEPARTURE_CITY) {
                String airportCode = data.getStringExtra("citySelectionAirportCode");
                // A different departure clears the arrival, since the arrival was chosen with the
                // old departure passed to the selection screen; picking the same code again keeps
                // it.
                if (!TextUtils.isEmpty(airportCode) && !airportCode.equals(mViewModel.departureAirportCode.get())) {
                    mViewModel.departureAirportCode.set(airportCode);
                    mViewModel.arrivalAirportCode.set("");
                    tvArrival.setText("");
                }
                // The display text is rebuilt from the stored departure code.
                Airport departureAirport = (Airport) MetadataHelper.getAirportInfoMap().get(mViewModel.departureAirportCode.get());
                mViewModel.departingFrom.set(String.format("%s (%s)", departureAirport.getLocation().getName(), airportCode));
                refreshSearchState();
            } else if (requestCode == ACTION_SELECT_ARRIVAL_CITY) {
                String airportCode = data.getStringExtra("citySelectionAirportCode");
                mViewModel.arrivalAirportCode.set(airportCode);
                Airport arrivalAirport = (Airport) MetadataHelper.getAirportInfoMap().get(mViewModel.arrivalAirportCode.get());
                // The arrival title is shown once an arrival has been chosen.
                mViewModel.arrivalTitleVisibility.set(View.VISIBLE);
                mViewModel.arrivingAt.set(String.format("%s (%s)", arrivalAirport.getLocation().getName(), mViewModel.arrivalAirportCode.get()));
                refreshSearchState();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is held weakly; onCreateView returns no view if it has already been
        // collected.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Activity activity = activityRef.get();
        if (activity == null)
            return null;

        mViewModel = new FlightStatusSearchViewModel2(this);
        activityViewModel = ((FlightStatusSearchActivity) activity).getViewModel();
        FlightStatusSearchPrefillDataModel prefill = activityViewModel.getPrefill();
        // Prefill is applied before saved state, so restored codes overwrite prefilled ones.
        applyPrefill(prefill);

        // Restore saved state
        if (savedInstanceState != null) {
            mViewModel.departureAirportCode.set(savedInstanceState.getString("flight_status_departure_airport_code"));

            mViewModel.arrivalAirportCode.set(savedInstanceState.getString("flight_status_arrival_airport_code"));

            mViewModel.selectedDate.set(savedInstanceState.getString("flight_status_date_selection"));

            // isDeparting is restored only when the key is present; otherwise the activity's
            // current value is kept.
            if (savedInstanceState.containsKey("is_departure")) {
                activityViewModel.isDeparting.set(savedInstanceState.getBoolean("is_departure"));
            }
        }

        // Binding layout
        mBinding = DataBindingUtil.inflate(inflater, 2131558705, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setActivityViewModel(activityViewModel);
        // Views are bound and the callback built only after both view models are set on the
        // binding.
        bindViews();
        createApiCallback();
        return mBinding.getRoot();
    }

    private void createApiCallback() {
        apiCallback = new ApiCallback<SearchFlightModel>(getActivity()) {
            @Override
            public void onSuccess(Response<SearchFlightModel> response) {

                SearchFlightModel model = response.body();

                // Search parameters for the summary screen, read from current state when the
                // response arrives rather than when the request was sent.
                SearchFlightStatusParamModel param = new SearchFlightStatusParamModel(true, activityViewModel.isDeparting.get() , mViewModel.departureAirportCode.get(), mViewModel.arrivalAirportCode.get(),null);

                // Opens the summary only when at least one flight came back; a null body, a null
                // list or an empty list shows the localized no-result message instead.
                if(model != null && model.getFlights() != null && model.getFlights().size()>0){
                    Intent it = new Intent(getContext(), FlightStatusSummaryActivity.class);
                    it.putExtra("flightList",model);
                    it.putExtra("searchFlightStatusParam",param);
                    it.putExtra("position",datePosition);
                    startActivity(it);
                }else{
                    new DialogHandler(getContext())
                            .create()
                            .setMessage(LocalizedStrings.get("flightstatus.common.serverSideErrors.errFlightStatus004"),getContext())
                            .setPositiveText(LocalizedStrings.get("common.ok"))
                            .setListener(new DialogButtonListener() {

                                @Override
                                public void onPositive(View view) {

                                }

                                @Override
                                public void onNegative(View view) {

                                }
                            })
                            .setCancelable(true)
                            .show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // After a cancel or a destroyed view, the dialog is not dismissed here, and
                // isCancel is reset so the next request starts clean.
                if (isDestroy || isCancel) {
                    isCancel = false;
                } else {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onComplete(Response<SearchFlightModel> response) {
                // Same rule as onFailure: the dialog is dismissed only when the request was
                // neither canceled nor outlived the view.
                if (isDestroy || isCancel) {
                    isCancel = false;
                } else {
                    mDialog.dismiss();
                }
            }
        };
        apiCallback.setIsLoading(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        // Tells any late callback not to touch mDialog, which has just been set to null.
        isDestroy = true;
        mBinding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // These keys match the ones read back in onCreateView when savedInstanceState is not null.
        bundle.putString("flight_status_departure_airport_code", mViewModel.departureAirportCode.get());

        bundle.putString("flight_status_arrival_airport_code", mViewModel.arrivalAirportCode.get());

        bundle.putBoolean("is_departure", activityViewModel.isDeparting.get());

        bundle.putString("flight_status_date_selection", mViewModel.selectedDate.get());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
