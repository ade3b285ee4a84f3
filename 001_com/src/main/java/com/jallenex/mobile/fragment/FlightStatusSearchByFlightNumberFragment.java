/*
 * Looks up flight status by flight number and date, then opens the summary screen with the
 * results. onCreateView builds a view model, applies any prefill from the activity's shared view
 * model, wires the date spinner and a text watcher, and prepares the API callback. Edits and date
 * changes run refreshSearchState, which allows searching only with at least three characters and a
 * selected date, and may fire a pending auto-search once. searchFlight shows a progress dialog and
 * enqueues the request. isCancel lets a cancelled dialog make the callback skip its dismissal.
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

import androidx.databinding.DataBindingUtil;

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
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.FlightDateManager;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.FlightNumberSearchViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FragmentFlightNumberSearchBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import api.FlightStatusApi;

import retrofit2.Call;
import retrofit2.Response;

public class FlightStatusSearchByFlightNumberFragment extends FlightStatusSearchTabFragment {

    /**
     * Handle to the fragment last handed out by getInstance, held weakly so the cached fragment
     * can still be collected once nothing else references it.
     */
    private static WeakReference<FlightStatusSearchByFlightNumberFragment> instance;

    private static final String TAG = FlightStatusSearchByFlightNumberFragment.class.getSimpleName();
    private FragmentFlightNumberSearchBinding mBinding;
    private CustomTextView ctvDescription;
    private CustomTextView airwayCode;
    private FlightNumberSearchViewModel mViewModel;
    private FlightStatusSearchViewModel activityViewModel;
    private Spinner spDateSelector;
    private CustomEditText cetFlightNo;
    private RadioGroup rgAirway;
    private ArrayList<FlightDateListObject> dateList;
    private LinearLayout llInputErrorMsg;
    private Dialog mDialog;
    private ApiCallback<SearchFlightModel> apiCallback;
    private FlightStatusApi searchFlightApi;
    /**
     * Set by the progress dialog's cancel listener and read by the API callback. It is reset at
     * the start of each search and whenever the callback consumes it.
     */
    private boolean isCancel = false;
    private boolean isDestroy = false;
    /**
     * Captured when the request is built, so the success callback names the number actually
     * searched even if the field changed while the request was pending.
     */
    private String requestFlightNumber;
    private TextWatcher watcher;
    /**
     * Set by prefill when its action is "search"; refreshSearchState consumes it once, the first
     * time the inputs are valid.
     */
    private boolean autoSearch = false;
    /**
     * Built once as a field, so every progress dialog created in searchFlight gets the same
     * listener instance.
     */
    private DialogInterface.OnCancelListener cancelRequestApiListener = dialog -> onCancelRequest(dialog);

    public FlightStatusSearchByFlightNumberFragment() {
    }

    private void bindViews() {
        ctvDescription = mBinding.ctvSearchByFlightNoDescription;
        airwayCode = mBinding.tvSearchByFlightNoAirwayCode;
        cetFlightNo = mBinding.cetSearchByFlightNo;
        spDateSelector = mBinding.spSearchByFlightNoDatePicker;
        llInputErrorMsg = mBinding.llSearchByFlightNoErrorMsg;
    }

    /**
     * Reuses the cached fragment while it is still reachable; otherwise it creates a new one and
     * caches it weakly. The new fragment is then strongly held only by the returned reference, so
     * callers must keep it.
     */
    public static FlightStatusSearchByFlightNumberFragment getInstance() {
        FlightStatusSearchByFlightNumberFragment fragment = instance == null ? null : instance.get();
        if (fragment == null) {
            fragment = new FlightStatusSearchByFlightNumberFragment();
            instance = new WeakReference<>(fragment);
        }
        return fragment;
    }

    /**
     * Drops the cache so the next getInstance builds a fresh fragment.
     */
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_number_search, container, false);
        activityViewModel = ((FlightStatusSearchActivity) getActivity()).getViewModel();

        mViewModel = new FlightNumberSearchViewModel(this);
        // Must follow both lines above: the prefill data comes from the activity's view model, and
        // applyPrefill writes into mViewModel's fields.
        applyPrefill(activityViewModel.getPrefillData());

        mBinding.setViewModel(mViewModel);
        mBinding.setActivityViewModel(activityViewModel);
        // Reads the views out of mBinding and must run before initView, which uses ctvDescription,
        // spDateSelector and cetFlightNo.
        bindViews();

        initView();
        initApiCallback();
        return mBinding.getRoot();
    }

    private void initApiCallback() {
        apiCallback = new ApiCallback<SearchFlightModel>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                // A cancelled request consumes the flag here and leaves the dialog alone.
                // Otherwise mDialog, created in searchFlight before the call was enqueued, is
                // dismissed.
                if (isDestroy || isCancel) {
                    isCancel = false;
                    return;
                }
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<SearchFlightModel> response) {
                if (isDestroy || isCancel) {
                    return;
                }
                SearchFlightModel searchFlightModel = response.body();
                // Uses the activity's current departing/arriving choice and the number captured in
                // searchFlight, not the live text field.
                SearchFlightStatusParamModel searchFlightStatusParamModel = new SearchFlightStatusParamModel(false, activityViewModel.isDeparting.get(), null, null, requestFlightNumber);

                // A null body, a null flight list or an empty list all count as no results, and a
                // localized message is shown instead of navigating.
                if (searchFlightModel == null || searchFlightModel.getFlights() == null || searchFlightModel.getFlights().size() <= 0) {
                    new DialogHandler(getContext())
                            .useDefaults()
                            .setMessage(LocalizedStrings.getString("flightstatus.common.serverSideErrors.errFlightStatus005.flightnumber"), getContext())
                            .setPositiveButton(LocalizedStrings.getString("common.ok"))
                            .setCancelable(true)
                            .show();
                    return;
                }

                Intent intent = new Intent(getContext(), FlightStatusSummaryActivity.class);
                intent.putExtra("flightList", searchFlightModel);
                intent.putExtra("searchFlightStatusParam", searchFlightStatusParamModel);
                // The position is read from the spinner when the response arrives, so a date
                // changed while the request was pending is the one that gets passed.
                intent.putExtra("position", spDateSelector.getSelectedItemPosition());
                startActivity(intent);
            }

            @Override
            public void onComplete(Response<SearchFlightModel> endPoints) {
                if (isDestroy || isCancel) {
                    isCancel = false;
                    return;
                }
                mDialog.dismiss();
            }
        };
        apiCallback.setProgressEnabled(true);
    }

    private void initView() {
        new HtmlHyperlinkHandler(ctvDescription, LocalizedStrings.getString("flightstatus.frmFlightStatusSearch.notesDetails")).apply();

        setupDateSpinner();
        // The field guard means the watcher is created only the first time initView runs for this
        // fragment instance; it is attached to each newly created input field.
        if (watcher == null) {
        	watcher = createTextWatcher();
        }
        cetFlightNo.addTextChangedListener(watcher);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog that is still showing before dropping the reference; clearing mBinding
        // releases the inflated view hierarchy.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mBinding = null;
        isDestroy = true;
    }

    private void onCancelRequest(DialogInterface dialog) {
        // Only sets the flag; the enqueued call is not cancelled here, and its callback checks the
        // flag instead.
        isCancel = true;
    }

    private void applyPrefill(FlightStatusSearchPrefillDataModel prefillData) {
        // A null prefill leaves the view model's defaults untouched.
        if (prefillData == null) {
            return;
        }
        mViewModel.isCXFlight.set(prefillData.isCX());
        mViewModel.flightNumber.set(prefillData.getFlightNumber());
        // Only an action equal to "search", ignoring case, schedules the automatic search. Any
        // other action, or null, only fills the fields.
        if ("search".equalsIgnoreCase(prefillData.getAction())) {
            autoSearch = true;
        }
    }

    private void setupDateSpinner() {
        dateList = FlightDateManager.getInstance().getFlightDateList();
        ArrayAdapter dateAdapter = new ArrayAdapter(getContext(), R.layout.listview_drop_down_item, dateList);
        spDateSelector.setAdapter(dateAdapter);
        // A stored position of 0 or more in the shared view model restores a date picked earlier.
        // A negative value means nothing has been chosen yet, so the helper's default position is
        // used.
        if (activityViewModel.dateSelection.get() >= 0) {
            spDateSelector.setSelection(activityViewModel.dateSelection.get());
        } else {
            spDateSelector.setSelection(FlightDateManager.getInstance().getDefaultPosition());
        }
        spDateSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the API-format date for that entry, mirrors the position into the shared
                // view model and pushes it back to the activity before re-checking whether search
                // is allowed.
                mViewModel.selectedDate.set(((FlightDateListObject) dateList.get(position)).getDateInApiCall());
                activityViewModel.dateSelection.set(position);
                ((FlightStatusSearchActivity) getActivity()).updateViewModel(activityViewModel);
                refreshSearchState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void refreshSearchState() {
        // Skipped while this tab isn't visible or the fragment is detached, so a hidden tab cannot
        // change the shared search state.
        if (!getUserVisibleHint() || getActivity() == null) {
            return;
        }

        super.refreshSearchState();

        // Requires at least three typed characters and a non-empty date string. For example, "12"
        // disables search and "123" with a date enables it.
        if (cetFlightNo != null
                && cetFlightNo.getText().toString() != null
                && cetFlightNo.getText().toString().length() >= 3
                && !TextUtils.isEmpty(mViewModel.selectedDate.get())) {
            setSearchButtonEnabled(true);

            // The pending prefill search fires only on the first valid state; the flag is then
            // cleared so later edits don't search again.
            if (autoSearch) {
                ((FlightStatusSearchActivity) getActivity()).refreshSearchMethod();
                autoSearch = false;
            }
        } else {
            setSearchButtonEnabled(false);
        }
    }
    
    public void searchFlight() {
        // Resetting both flags here stops a cancel from an earlier request from swallowing this
        // request's callback.
        isCancel = false;
        isDestroy = false;

        // The service is created lazily once and reused for later searches.
        if (searchFlightApi == null) {
            searchFlightApi = RetrofitFactory.getFlightStatusApi(getContext()).create(FlightStatusApi.class);
        }

        // Joins the airway code label's text and the typed digits, e.g. "AB" and "123" give
        // "AB123".
        requestFlightNumber = airwayCode.getText().toString() + cetFlightNo.getText().toString();
        String direction = activityViewModel.isDeparting.get() ? "D" : "A";
        final Call<SearchFlightModel> searchCall = searchFlightApi.searchFlights("v1", mViewModel.selectedDate.get(), direction, requestFlightNumber, CxUtils.getAppLanguage());
        // The call is built now but enqueued only when DialogUtils invokes the action. The
        // progress dialog is created there first, so mDialog exists before any callback runs.
        DialogUtils.showDialog(requireActivity(), new DialogUtils.DialogCallback() {
            @Override
            public void onDialogAction() {
                mDialog = LoadingDialogUtil.createLoadingDialog(getContext(), cancelRequestApiListener);
                mDialog.show();
                searchCall.enqueue(apiCallback);
            }
        });
    }
    
    public TextWatcher createTextWatcher() {
    	return new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The title shows whenever there is any text. Every edit then re-checks the input
				// error and the search state.
				if (s != null && s.toString().length() > 0) {
					mViewModel.flightNoTitleVisibility.set(View.VISIBLE);
				} else {
					mViewModel.flightNoTitleVisibility.set(View.GONE);
				}
				updateInputError();
				refreshSearchState();
			}
    	};
    }
    
    public void setSearchButtonEnabled(boolean isEnabled) {
    	// Forwards the flag to the activity's setFragmentLoading only when the activity is
    	// attached and reports itself active; otherwise nothing happens.
    	FlightStatusSearchActivity activity = (FlightStatusSearchActivity)getActivity();
    	if (activity != null && activity.isActive()) {
    		activity.setFragmentLoading(isEnabled);
    	}
    }

    public void updateInputError() {
        String flightNo = cetFlightNo.getText().toString();

        // The short-input error shows only for one or two characters, so an empty field isn't
        // flagged. For example, "1" shows it, while "" and "123" hide it.
        if (flightNo == null || flightNo.length() == 0 || flightNo.length() >= 3){
            llInputErrorMsg.setVisibility(View.GONE);
        } else {
            llInputErrorMsg.setVisibility(View.VISIBLE);
        }
    }

}
