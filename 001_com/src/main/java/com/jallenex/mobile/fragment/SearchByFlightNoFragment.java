/*
 * Search page that looks up a flight's status by flight number and date. onCreateView binds the
 * views, applies any prefill from the activity's view model, wires the date spinner and a text
 * watcher, and builds the Retrofit callback. After that, text edits and date changes call refresh,
 * which enables the activity's search action only when at least three characters are typed, a date
 * is set and the network is up. searchFlight builds the request from the airline code text and the
 * typed number, then either enqueues it behind a cancellable loading dialog or stores it in
 * CXMobileApplication.noInternetApiModel and opens the no-internet page. A result with one or more
 * flights opens FlightStatusSummaryActivity, and anything else shows an error dialog.
 */
package com.jallenex.mobile.fragment;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.FlightStatusSummaryActivity;
import com.jallenex.mobile.api.FlightStatusApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.dataModel.flightstatus.FlightStatusSearchPrefillDataModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.FlightDateManager;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.FlightNoSearchViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SearchByFlightNoBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchByFlightNoFragment extends BaseSearchFragment {

    /**
     * Process-wide instance returned by getInstance until clearInstance resets it.
     */
    private static SearchByFlightNoFragment instance = null;
    private static final String TAG = SearchByFlightNoFragment.class.getSimpleName();

    private FlightStatusSearchViewModel activityViewModel;
    private FlightNoSearchViewModel mViewModel;
    private SearchByFlightNoBinding mBinding;
    private Dialog mDialog;
    private RadioGroup rgAirway;
    private CustomTextView airwayCode,ctvDescription;

    private FlightStatusApi searchFlightApi;
    private CustomEditText cetFlightNo;
    private Spinner spDateSelector;
    private ArrayList<FlightDateListObject> dateList;
    /**
     * Built in setupApiCallback and reused by every searchFlight call on this view.
     */
    private BaseRetrofitCallback<SearchFlightModel> apiCallback;
    private LinearLayout llInputErrorMsg;

    /**
     * Created and attached only on the first initView.
     */
    private TextWatcher watcher;

    /**
     * Full number sent in the latest request, reused by onSuccess when building the search
     * parameters.
     */
    private String requestFlightNumber;
    /**
     * isCancel is set when the loading dialog is cancelled and isDestroy in onDestroy.
     * searchFlight resets both before each request.
     */
    private boolean isCancel = false, isDestroy = false;

    /**
     * The request itself keeps running; the flag only makes its callback return early without
     * dismissing the dialog.
     */
    private DialogInterface.OnCancelListener cancelRequestApiListener = dialog -> {
        isCancel = true;
    };

    /**
     * Search triggered automatically if true.
     */
    private boolean autoSearch = false;


    public SearchByFlightNoFragment() {
        // Required empty public constructor
    }

    private void initView(){
        // Renders the localized notes into ctvDescription through HtmlHyperlinkHandler.
        HtmlHyperlinkHandler hyperlinkHandler = new HtmlHyperlinkHandler(ctvDescription, LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.notesDetails"));
        hyperlinkHandler.render();
        setupDateSpinner();
        // The null check adds the listener once per fragment object.
        if (watcher == null) {
            watcher = createTextWatcher();
            cetFlightNo.addTextChangedListener(watcher);
        }
    }

    public static void clearInstance() {
        instance = null;
    }

    private void bindViews(){
        ctvDescription = mBinding.ctvSearchByFlightNoDescription;
        airwayCode = mBinding.tvSearchByFlightNoAirwayCode;
        cetFlightNo = mBinding.cetSearchByFlightNo;
        spDateSelector = mBinding.spSearchByFlightNoDatePicker;
        llInputErrorMsg = mBinding.llSearchByFlightNoErrorMsg;
    }


    /**
     * Lazily creates the shared fragment, so repeated calls return the same object until
     * clearInstance.
     */
    public static SearchByFlightNoFragment getInstance() {
        if ( instance == null)
            instance = new SearchByFlightNoFragment();
        return instance;
    }


    private void setupApiCallback() {
        apiCallback = new BaseRetrofitCallback<SearchFlightModel>(getActivity()) {
            @Override
            public void onSuccess(Response<SearchFlightModel> response) {
                SearchFlightModel searchFlight = response.body();
                // The parameters carry the departing flag from the shared model and
                // requestFlightNumber, with the two middle fields left null.
                SearchFlightStatusParamModel searchParamModel =
                        new SearchFlightStatusParamModel(false, activityViewModel.isDeparting.get(), null, null, requestFlightNumber);
                // A null body, a null flight list and an empty list all lead to the error dialog.
                // Only one or more flights opens the summary.
                if (null != searchFlight && searchFlight.getFlights() != null && searchFlight.getFlights().size() > 0) {

                    Intent intent = new Intent(getContext(), FlightStatusSummaryActivity.class);
                    intent.putExtra("flightList",searchFlight);
                    intent.putExtra("searchFlightStatusParam", searchParamModel);
                    // The date spinner index travels with the result under "position".
                    intent.putExtra("position",spDateSelector.getSelectedItemPosition());
                    startActivity(intent);
                } else {
                    CustomDialog dialog = new CustomDialog(getContext());
                    dialog.newBuilder()
                            .setMessage(LocalizationLookup.getLocalizedLabel("flightstatus.common.serverSideErrors.errFlightStatus005.flightnumber"))
                            .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.ok"))
                            .setCancelable(true)
                            .show();
                }
            }


            @Override
            public void onResponseResult(Response<SearchFlightModel> response) {
                // A response arriving after cancel or destroy returns before touching mDialog, and
                // resets isCancel so the next request is handled normally.
                if (isDestroy || isCancel) {
                    isCancel = false;
                    return;
                }
                mDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                if (isDestroy || isCancel) {
                    isCancel = false;
                    return;
                }
                mDialog.dismiss();
            }
        };
        apiCallback.setRequireDialogShowing(true);
    }

    private void setupDateSpinner(){
        // The chosen index lives in the activity view model. A negative stored value, such as -1,
        // falls back to FlightDateManager's default position.
        dateList = FlightDateManager.getInstance().getFlightDateList();
        ArrayAdapter datadapter =  new ArrayAdapter(getContext(), R.layout.item_flight_date_spinner,dateList);
        spDateSelector.setAdapter(datadapter);
        if(activityViewModel.dateSelection.get() >= 0) {
            spDateSelector.setSelection(activityViewModel.dateSelection.get());
        } else {
            spDateSelector.setSelection(FlightDateManager.getInstance().getDefaultPosition());
        }
        spDateSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the date string used in the API call, mirrors the index into the shared
                // model and pushes the model to the activity, then re-evaluates the search button.
                mViewModel.selectedDate.set(dateList.get(position).getDateInApiCall());
                activityViewModel.dateSelection.set(position);
                ((FlightStatusSearchActivity)getActivity()).setViewModel(activityViewModel);
                refresh();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void refresh() {

        // Skipped when this page is not the visible pager page or the fragment is detached, so
        // only the shown page drives the activity's search button.
        if (!getUserVisibleHint())
            return;
        if (getActivity() == null)
            return;
        super.refresh();

        // Enables search when the input has at least three characters, a date is set and the
        // network is available. For example, "12" disables it, while "123" with a date while
        // online enables it.
        if(cetFlightNo != null && cetFlightNo.getText().toString() != null &&
                cetFlightNo.getText().toString().length() >= 3 &&
                !TextUtils.isEmpty(mViewModel.selectedDate.get()) &&
                CxUtils.checkNetworkAvailable(getContext())) {
            setSearchEnabled(true);
            // autoSearch comes from a prefill whose action is "search". It is cleared after one
            // trigger, so later refreshes do not search again.
            if (autoSearch) {
                // Trigger the search automatically once when prefilled with a search action.
                ((FlightStatusSearchActivity)getActivity()).updateSearchMethod();
                autoSearch = false;
            }
        } else {
            setSearchEnabled(false);
        }

    }

    public void searchFlight(){
        isCancel = false;
        isDestroy = false;

        if(searchFlightApi ==null){
            searchFlightApi= RetrofitFactory.getFlightStatusApi(getContext()).create(FlightStatusApi.class);
        }

        // The request number is the airline code text followed by the input, e.g. code "XY" and
        // input "123" give "XY123".
        requestFlightNumber = airwayCode.getText().toString() + cetFlightNo.getText().toString();
        // Direction is "D" when the shared model says departing, otherwise "A".
        String direction = activityViewModel.isDeparting.get() ? "D" : "A";

        // The call is built before the network check so the offline branch can hand over the same
        // unsent call.
        Call<SearchFlightModel> call =  searchFlightApi.getFlightStatusByNumber("v1",mViewModel.selectedDate.get(),
                direction, requestFlightNumber,
                CxUtils.getLocale());

        // Online, a new cancellable loading dialog replaces mDialog before enqueueing, and the
        // callback dismisses that latest dialog.
        if(CxUtils.checkNetworkAvailable(getContext())){
            mDialog = LoadingDialogUtil.createLoadingDialog(getContext(), cancelRequestApiListener);
            mDialog.show();
            call.enqueue(apiCallback);
        } else {
            // No network access
            List<Call> apiCallList = new ArrayList<>();
            // Offline, the unsent call and its callback are stored together in the global
            // NoInternetApiModel before the no-internet page opens with the same header label.
            apiCallList.add(call);
            List<Callback> callbackList = new ArrayList<>();
            callbackList.add(apiCallback);
            NoInternetApiModel model = new NoInternetApiModel(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.formHeader"), apiCallList, callbackList);
            CXMobileApplication.noInternetApiModel = model;
            CxUtils.openNoInternetPage(getActivity(), LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.formHeader"));
        }
    }

    public TextWatcher createTextWatcher(){

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or null text hides the field title and any text shows it; the error row
                // and the search state are then recomputed.
                if(s == null || s.toString().length() <= 0){
                    mViewModel.flightNoTitleVisibility.set(View.GONE);
                }
                else{
                    mViewModel.flightNoTitleVisibility.set(View.VISIBLE);
                }
                updateErrorVisibility();
                // Status is updated after the text changes.
                refresh();
            }
        };
        return watcher;
    }

    public void updateErrorVisibility(){
        String flightNoInput = cetFlightNo.getText().toString();
        // The error shows only for partial input of one or two characters. Empty input hides it,
        // as does input of three or more.
        if(flightNoInput != null && flightNoInput.length() != 0 && flightNoInput.length() < 3){
                llInputErrorMsg.setVisibility(View.VISIBLE);
        }
        else{
            llInputErrorMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is discarded; the data-binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.flight_status_search_by_flight_number, container, false);

        activityViewModel = ((FlightStatusSearchActivity)getActivity()).getViewModel();

        mViewModel = new FlightNoSearchViewModel(this);
        // The prefill lands in mViewModel before it is bound, so the layout starts with the
        // prefilled values.
        applyPrefill(activityViewModel.getPrefillDataModel());
        mBinding.setViewModel(mViewModel);
        mBinding.setActivityViewModel(activityViewModel);
        // bindViews must come first because initView and the spinner use the fields it fills, and
        // activityViewModel must already be set when initView reads dateSelection.
        bindViews();
        initView();
        // Created here, so searchFlight can only run after onCreateView.
        setupApiCallback();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Lets callbacks that arrive after destruction skip dismissing the dialog.
        isDestroy = true;
        super.onDestroy();
    }

    public void setSearchEnabled(boolean enabled) {
        FlightStatusSearchActivity flightSearchActivity = ((FlightStatusSearchActivity)getActivity());
        // Updates the activity only while it is attached and reports itself active.
        if (null != flightSearchActivity && flightSearchActivity.isActive())
            flightSearchActivity.setSearchVisible(enabled);
    }

    private void applyPrefill(FlightStatusSearchPrefillDataModel prefillData) {
        if (null != prefillData) {
            mViewModel.isCXFlight.set(prefillData.isCX());
            mViewModel.flightNumber.set(prefillData.getFlightNumber());
            // A case-insensitive match on the prefill action turns on the one-time auto search
            // consumed in refresh.
            if ("search".equalsIgnoreCase(prefillData.getAction()))
                autoSearch = true;
        }
    }
}
