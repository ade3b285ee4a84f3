/*
 * Lets a group of passengers pick seat preferences for one flight during check-in, sends them to
 * the check-in API and returns the updated passenger model to the caller. Intent extras set up a
 * shared activity ViewModel. Its map holds one preference ViewModel for each passenger who has no
 * fixed seat, and any change in those ViewModels recomputes whether the submit button is enabled.
 * A passenger pager and a pax tab strip follow the ViewModel's current pax index, and the title
 * and notice text are rebuilt for the passenger on screen. Submitting needs a network, and only a
 * successful response writes the chosen codes back and finishes with RESULT_OK.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.adapters.PassengerPagerAdapter2;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.olci.passenger.Seat;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.asr.viewModel.SeatSelectionViewModel;
import com.jallenex.mobile.ui.NoScrollViewPager;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DimenUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceAdapterViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.SeatSelectionBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class OlciSeatPreferenceActivity extends BaseActivity implements SeatSelectionViewModel.PaxTabListener {

    private static final String TAG = OlciSeatPreferenceActivity.class.getName();
    private boolean mIsOcci;
    private Context context;

    /**
     * Holds the passenger count times 1000 plus the passenger position, not the plain position.
     * Pager positions and passenger lookups reduce it with a modulo.
     */
    private int mPassengerIndex;
    private String mSegmentID;
    private OlciPassengerModel olciPassengerModel;
    private int flightPosition;
    private ArrayList<FlightDidModel> flightDidList;
    /**
     * When true, only passengers without a seat on the chosen flight get a preference to fill in,
     * and the page shows the full-seat title and guideline.
     */
    private boolean isFullSeats;
    private String operationCompanyNumber;

    private OlciSeatPreferenceActivityViewModel activityViewModel;
    private StatusBar statusBar;

    private SeatSelectionBinding2 mBinding;
    private PassengerPagerAdapter2 mAdapter;
    private NoScrollViewPager mViewPager;
    /**
     * Makes the first emission of the current pax index observer a no-op, because setupPaxPager
     * already places both pagers and the text for the starting passenger.
     */
    private boolean mIsInitPaxTab = true;

    public ObservableBoolean isMaskingTabLayout = new ObservableBoolean(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_seat_preference_selection);
        context = this;

        // The order matters. The pager must be bound before setupPaxPager uses it, and
        // initSeatPreferences creates the activity ViewModel that setupViews and setupPaxPager
        // both read.
        initBaseViews();
        bindViewPager();
        initSeatPreferences();
        setupViews();
        setupPaxPager();

        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isNetworkAvailable) {
                // Connectivity changes set the button state from network availability and the selections.
                activityViewModel.ctaButtonEnable.set(isNetworkAvailable && isSubmitEnabled());
            }
        });
    }

    private void bindViewPager() {
        mViewPager = mBinding.vpSeatSelection;
    }

    private void initSeatPreferences() {
        Intent intent = getIntent();
        if (intent != null) {
            mPassengerIndex = intent.getIntExtra("passenger_index", 0);
            olciPassengerModel = (OlciPassengerModel) intent.getSerializableExtra("olciPassengerModel");
            flightPosition = intent.getIntExtra("flightPosition", 0);
            flightDidList = (ArrayList<FlightDidModel>) intent.getSerializableExtra("flightDid");
            isFullSeats = intent.getBooleanExtra("isFullSeats", false);
            // only for Analytics purpose
            mIsOcci = intent.getBooleanExtra("occiEligible", false);
            operationCompanyNumber = intent.getStringExtra("operateCompany");
            mSegmentID = intent.getStringExtra("selected_booking_segment_id");
        }
        activityViewModel = ViewModelProviders.of(this).get(OlciSeatPreferenceActivityViewModel.class);
        mBinding.setActivityViewModel(activityViewModel);
        mBinding.setLifecycleOwner(this);
        // Offsets the start index by the passenger count times 1000 so that a modulo by the count
        // gives back the passenger. With 3 passengers and index 1 this is 3001, and 3001 % 3 is 1.
        mPassengerIndex = (olciPassengerModel.getPassengers().size() * 1000) + mPassengerIndex;
        activityViewModel.initData(mSegmentID, mPassengerIndex, olciPassengerModel, isFullSeats, operationCompanyNumber);
        // Builds the map keyed by unique customer id. A passenger left out of the map is neither
        // checked by isSubmitEnabled nor updated by saveSeatPreferences.
        for (int i = 0; i < olciPassengerModel.getPassengers().size(); i++) {
            HubPassenger passenger = olciPassengerModel.getPassengers().get(i);
            String seatPreference = passenger.getFlights().get(flightPosition).getSeatPreference();
            // A missing preference is passed to the passenger's ViewModel as an empty string
            // rather than null.
            if (seatPreference == null) {
                seatPreference = "";
            }

            // Initialize the seat preference selection ViewModel for each guest
            if (!isFullSeats || passenger.getFlights().get(flightPosition).getSeat() == null) {
                activityViewModel.getSeatPrefMap().put(passenger.getUniqueCustomerId(),
                        new OlciSeatPreferenceAdapterViewModel(seatPreference, new CommonActionCallback() {

                            @Override
                            public void onCommonAction(int actionType, Object data, String showSomething, int position, boolean something) {
                                // Any action from a passenger's preference ViewModel refreshes
                                // both the button widget and the bound enabled flag from the same
                                // isSubmitEnabled check.
                                CXCtaButton.setDisable(mBinding.ctaPreference, !isSubmitEnabled());
                                activityViewModel.ctaButtonEnable.set(isSubmitEnabled());
                            }
                        }));
            }
        }
    }

    private void setupViews() {
        View headerView = findViewById(R.id.status_bar);

        ImageView leftIcon = findViewById(R.id.ivBack);
        ImageView rightIcon = findViewById(R.id.ivMenu);
        CustomTextView title = findViewById(R.id.tvTitle);
        leftIcon.setImageResource(R.drawable.arrow_left_grey);
        rightIcon.setImageResource(R.drawable.btn_close_dark);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setTextColor(getColor(com.jallenex.mobile.ifecatalog.presentation.R.color.cx_dark_grey));
        if (headerView != null) {
            // The status bar wrapper is built only when the header view is found in the layout.
            statusBar = new StatusBar(headerView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });

        // cta button default disable
        activityViewModel.ctaButtonEnable.set(false);
        mBinding.ctaPreference.setOnclickListener(v -> {
            submitSeatPreferences();
        });

        // After the skipped first emission, each new index refreshes the passenger text and moves
        // the passenger pager to the index modulo the page count. For example, with 3 pages index
        // 3002 shows page 2. The tab strip is moved only when it is not already on the index, and
        // it animates only when the ViewModel reports a change made by the user.
        activityViewModel.getCurrentPaxIndex().observe(this, (index) -> {
            if (mIsInitPaxTab) {
                mIsInitPaxTab = false;
            } else {
                updatePassengerInfo(index);
                if (mPassengerIndex != index) {
                    mPassengerIndex = index;
                    mViewPager.setCurrentItem(mPassengerIndex % mAdapter.getCount());
                }
                if (mPassengerIndex != mBinding.vpPaxTab.getCurrentItem()) {
                    activityViewModel.updatePaxArrowsVisibility();
                    mBinding.vpPaxTab.setCurrentItem(mPassengerIndex, activityViewModel.getChangePaxIndexByUser());
                }

            }
        });
    }

    /**
     * Returns true only if every passenger in the map has a non-empty selected code and the
     * network is connected. With an empty map the result rests on connectivity alone.
     */
    private boolean isSubmitEnabled() {
        Map<String, OlciSeatPreferenceAdapterViewModel> viewModelMap = activityViewModel.getSeatPrefMap();
        for (Map.Entry<String, OlciSeatPreferenceAdapterViewModel> vm : viewModelMap.entrySet()) {
            if (CxUtils.isEmpty(vm.getValue().mSelectedCode.get())) {
                return false;
            }
        }
        return isNetworkConnected();
    }

    /**
     * Runs only from a successful submit response. It copies each mapped passenger's selected code
     * into that passenger's flight at flightPosition, returns the same model as the
     * "olciPassengerModel" extra with RESULT_OK, and closes the screen.
     */
    private void saveSeatPreferences() {
        for (HubPassenger passenger : olciPassengerModel.getPassengers()) {
            if (activityViewModel.getSeatPrefMap().containsKey(passenger.getUniqueCustomerId())) {
                String seatPrefCode = activityViewModel.getSeatPrefMap().get(passenger.getUniqueCustomerId()).mSelectedCode.get();
                passenger.getFlights().get(flightPosition).setSeatPreference(seatPrefCode);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("olciPassengerModel", olciPassengerModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 11 resubmits the preferences. Other results only reach the
        // base class.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                submitSeatPreferences();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without setting a result, so the caller gets RESULT_CANCELED and no passenger
        // model.
        finish();
    }

    private void setupPaxPager() {
        // Builds the passenger pages on the shared ViewModel and disables user input on the tab
        // strip so it moves only from code. The tab strip gets the offset index and the passenger
        // pager gets its modulo before the text is filled.
        mAdapter = new PassengerPagerAdapter2(getSupportFragmentManager(), this, flightPosition, olciPassengerModel.getPassengers(), activityViewModel);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setNoScroll(false);
        activityViewModel.loadPaxTab();
        mBinding.vpPaxTab.setUserInputEnabled(false);
        mBinding.vpPaxTab.setCurrentItem(mPassengerIndex, false);
        mBinding.setIsMaskingTabLayout(isMaskingTabLayout);
        mViewPager.setCurrentItem(mPassengerIndex % mAdapter.getCount());
        updatePassengerInfo(mPassengerIndex);
    }

    private void submitSeatPreferences() {
        // Without a network the no-internet page opens and nothing is sent.
        if (!CxUtils.checkNetworkAvailable(context)) {
            CxUtils.openNoInternetPage((Activity) context, "");
            return;
        }

        showLoadingDialog();
        // The loading dialog is dismissed in onBeforeHandling, ahead of whichever result callback
        // runs. Only onSuccess saves and finishes; the error callbacks show a message and keep the
        // screen open.
        ApiCallback<ResponseBody> apiCallback = new ApiCallback<>(new ApiCallback.ApiCallbackListener<ResponseBody>() {

            @Override
            public void onBeforeHandling() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(
                        0,
                        context, errorModel);
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            @Override
            public void onSuccess(Response<ResponseBody> response) {
                saveSeatPreferences();
            }

            @Override
            public void onTechIssueError(Throwable throwable) {
                ErrorHandler.showApiErrorDefault(
                        0,
                        context);
            }

        });
        // The request body is built from the flight list, the preference map and the model's
        // journey id, and the call runs asynchronously through enqueue.
        RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                .updateSeatSelection(
                        "v3", "",
                        OlciHandler.getJourneyId(context),
                        ApiUtils.createJsonBody(OlciHandler.buildSeatChangeRequest(context, flightDidList, null, activityViewModel.getSeatPrefMap(),olciPassengerModel.getJourneyId())))
                .enqueue(apiCallback);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The OCCI flag read from the intent picks which event name and page title are reported.
        String appEventAction = mIsOcci ? "frmOlciSeatPreferenceForOcci" : "frmOlciSeatPreference";
        String title = mIsOcci ? "OCCI Seat preference" : "OLCI Seat preference";
        return new PageViewTrackingModel("Check in", appEventAction, title);
    }

    //region update title and description for pax
    private void updatePassengerInfo(final int index) {
        // Reduces the offset index to a passenger position; for example, 3001 with 3 passengers
        // gives 1.
        int passengerIndex = index % olciPassengerModel.getPassengers().size();
        HubPassenger selectedPassenger = olciPassengerModel.getPassengers().get(passengerIndex);
        Flight selectedFlight = selectedPassenger.getFlights().get(flightPosition);

        String title = "";
        String guideline = "";

        // In full-seat mode the options are hidden whether or not the passenger has a seat. The
        // guideline is set only when a seat is assigned, otherwise it stays empty.
        if (isFullSeats) {
            Seat seat = selectedFlight.getSeat();
            title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.specialAssistanceTitle");

            if (seat != null) {
                activityViewModel.isDisplayOptions.set(false);
                guideline = LocalizationLookup.getLocalizedLabel("olci.frmOlciSeatPreference.seatMapFullSeatSelected");
            } else {
                activityViewModel.isDisplayOptions.set(false);
            }
        } else {
            title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.selectSeatPreferenceTitle");
            guideline = getSeatPreferenceNotice(selectedFlight.getSeatPreference());
        }

        // The carrier checks run last, so in both modes they replace any guideline set above.
        if (selectedFlight.isUO())
            guideline = LocalizationLookup.getLocalizedLabel("olci.seatpreferencepage.uo.exitRowDisclaimer");
        else if (!selectedFlight.isCxKa())
            guideline = LocalizationLookup.getLocalizedLabel("olci.seatpreferencepage.oa.exitRowDisclaimer");

        activityViewModel.displayTitleNotice.set(formatTitle(title, selectedFlight));
        activityViewModel.displaySelectionNotice.set(guideline);
    }

    private String getSeatPreferenceNotice(String preselected) {
        if (CxUtils.isHkExpressCarrier(operationCompanyNumber))
            return LocalizationLookup.getLocalizedLabel("olci.seatpreferencepage.uo.exitRowDisclaimer");

        else if (!CxUtils.isCathayGroupCarrier(operationCompanyNumber))
            return LocalizationLookup.getLocalizedLabel("olci.seatpreferencepage.oa.exitRowDisclaimer");

        String notice;
        // An empty preference or "N" gives the notice for a first choice. Any other code is put
        // into the template as the selector label found for that code.
        if (TextUtils.isEmpty(preselected) || preselected.equals("N"))
            notice = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelectedOnce");
        else
            notice = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelected")).execute(new HashMap<String, Object>() {{
                put("seatPreference", LocalizationLookup.getSelectorLabelByValue("olci.frmOlciRequireInfo.requestType", preselected));
            }});
        return notice;
    }

    /**
     * Fills the title template's flightNumber placeholder with the flight's carrier code. With
     * defaultValue("") any other placeholder renders as empty text.
     */
    private String formatTitle(String title, Flight selectedFlight) {
        return Mustache.compiler().defaultValue("").compile(title).execute(new HashMap<String, Object>() {{
            put("flightNumber", selectedFlight.getCarrierCode());
        }});
    }
    //endregion

    //region changePaxTabViewHeight
    @Override
    public void updatePaxTabHeight(boolean isMasked) {
        // Uses 90 dp when masked and 68 dp otherwise, then converts to pixels for the screen
        // density and truncates to int; at density 2.0, 90 dp becomes 180 px. The pax tab
        // container gets full-width params with that height.
        float height = isMasked ? 90.0F : 68.0F;
        LinearLayout.LayoutParams paxLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics()));
        mBinding.layPaxTab.setLayoutParams(paxLayoutParams);
    }
    //endregion
}
