/*
 * Lets a check-in user choose seat preferences for every passenger on one booking segment and then
 * submit them. On creation it reads the intent extras and collects one PassengerCheckInState per
 * passenger for the segment. It registers a SeatViewModel for each selectable passenger and hands
 * the list to OlciSeatPreferenceViewModel and a pager adapter. Pax tab selections emitted by the
 * view model drive the header text and keep the seat pager and the tab pager on the same
 * passenger, using a large virtual index taken modulo the passenger count. Each seat change
 * recomputes whether the CTA is enabled. The CTA opens a confirmation dialog whose positive choice
 * posts the preferences, stores the updated booking in BookingSession and finishes with RESULT_OK.
 */
package com.jallenex.mobile.olss.olci.seatMap.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentSeat;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.databinding.ActivityOlciSeatPreferenceSelectionBinding;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.SeatMapViewModel;
import com.jallenex.mobile.olss.olci.seatMap.adapter.SeatMapPagerAdapter;
import com.jallenex.mobile.olss.olci.viewModels.SeatViewModel;
import com.jallenex.mobile.ui.NoScrollViewPager;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.jallenex.mobile.olss.utils.DisplayUtils;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jallenex.mobile.handlers.LocalizedStrings;
import di.PassengerCheckInState;
import jg.OlciApiService;
import session.BookingSession;
import mi.FlightSegmentUtils;
import tracking.OperatingCarrierChecks;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import dialogs.ErrorDialogs;
import qi.OlciSeatPreferenceViewModel;
import retrofit2.Response;

public class OlciSeatPreferenceActivity extends OLSSBaseActivity implements SeatMapViewModel.SeatSelectionListener {
    /**
     * Holds this activity itself, assigned in onCreate, so the anonymous callbacks and
     * DisplayUtils.dpToPx can use it; it is null until onCreate runs.
     */
    private Context context;

    @Override
    public TrackingInfo getPageTrackingInfo() {
        // mIsOcci is only set in readIntentExtras, so any call made before initViewModel reports
        // the OLCI names.
        String name = mIsOcci ? "OCCI Seat preference" : "OLCI Seat preference";
        return new TrackingInfo("Check in",
                mIsOcci ? "frmOlciSeatPreferenceForOcci" : "frmOlciSeatPreference",
                name);
    }

    @Override
    public void updatePaxTabHeight(boolean isDoubleLine) {
        // Height is in dp: 90 when the pax tab label wraps to two lines and 68 otherwise,
        // converted to pixels by DisplayUtils.dpToPx before it is applied.
        float height = isDoubleLine ? 90.0F : 68.0F;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, height));
        mBinding.layPaxTab.setLayoutParams(params);
    }

    private ActivityOlciSeatPreferenceSelectionBinding mBinding;
    private StatusBar mStatusBar;
    private NoScrollViewPager mViewPager;
    private OlciSeatPreferenceViewModel activityViewModel;
    private SeatMapPagerAdapter mAdapter;
    /**
     * Holds one entry per kept passenger, built in loadPassengers and passed to the pager adapter
     * and the view model; updatePassengerHeader indexes it modulo its size.
     */
    private List<PassengerCheckInState> olciPassengerModel;
    /**
     * When true, no SeatViewModel is registered, so isAllSelectionValid depends only on the
     * network, and the header uses the special assistance title.
     */
    private boolean isFullSeats;
    private String operationCompanyNumber;
    private String mSegmentID;
    /**
     * Virtual pager position: the list index of the preselected passenger plus an offset of size
     * times 1000. The real passenger is this value modulo the passenger count.
     */
    private int mPassengerIndex;
    private boolean mIsInitPaxTab = true; // skips the first pax tab event emitted during setup
    private boolean mIsOcci;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false; // set genericTagging to false
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_olci_seat_preference_selection);
        context = this;
        bindViews();
        initViewModel();
        setupHeader();
        setupPager();
        addOnNetworkStatusChangedListener(new BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                // Connectivity changes set the enable flag from the connection state and the
                // seat checks.
                activityViewModel.ctaButtonEnable.set(isConnected && isAllSelectionValid());
            }
        });
    }

    /**
     * This class only passes it to the binding in setupPager; it starts as true.
     */
    public ObservableBoolean isMaskingTabLayout = new ObservableBoolean(true);

    /**
     * Must run after initViewModel, because it needs the passenger list, the view model and the
     * offset mPassengerIndex.
     */
    private void setupPager() {
        mAdapter = new SeatMapPagerAdapter(getSupportFragmentManager(), olciPassengerModel, activityViewModel);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setNoScroll(false);
        activityViewModel.initPagerState();
        // The tab pager ignores swipes and moves only through setCurrentItem calls from this
        // class.
        mBinding.vpPaxTab.setUserInputEnabled(false);
        // Jumps without animation to the virtual index, for example 3001 for the second of three
        // passengers.
        mBinding.vpPaxTab.setCurrentItem(mPassengerIndex, false);
        mBinding.setIsMaskingTabLayout(isMaskingTabLayout);
        // The seat pager gets the real index instead: 3001 % 3 = 1.
        mViewPager.setCurrentItem(mPassengerIndex % mAdapter.getPassengerCount());
        updatePassengerHeader(mPassengerIndex);
    }

    /**
     * Nothing is sent until the dialog invokes onPositive.
     */
    private void submitSeatPreferences() {
        DialogUtils.DialogCallback callback = new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
                // Paired with hideLoading in onComplete.
                setLoadingVisible(true);
                ApiCallback2<MmbBookingModel> apiCallback2 = new ApiCallback2<>(new ApiCallback2.ApiCallbackListener<MmbBookingModel>() {
                    @Override
                    public void onSuccess(Response<MmbBookingModel> response) {
                        // Reads the stored booking and merges the response body into that same
                        // object, then saves it back, so the merge has to come before saveBooking.
                        MmbBookingModel tempMmbBookingModel = BookingSession.getInstance().getMmbBooking();
                        BookingSession.getInstance().updateBookingFromResponse(response.body(), tempMmbBookingModel);
                        BookingSession.getInstance().saveBooking(tempMmbBookingModel);
                        finishWithResult();
                    }

                    @Override
                    public void onError(RetrofitErrorModel error) {
                        // false with an error model covers server-reported errors; onFailure
                        // passes true and no model for a failed call.
                        ErrorDialogs.Companion.getInstance().showErrorDialog(context, false, error, null);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ErrorDialogs.Companion.getInstance().showErrorDialog(context, true, null, null);
                    }

                    // An empty response shows no dialog and does not finish, so the screen stays
                    // open.
                    @Override
                    public void onResponseEmpty(Response checkinResponse) {

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
                ApiUtils apiUtils = ApiUtils.INSTANCE;
                // The request carries API version v3, the client header, the current booking token
                // and a segment request. That request is built from the session's check-in date
                // and origin, the selected segment id and every registered SeatViewModel keyed by
                // passenger.
                apiUtils.getRetrofit(apiUtils.getBaseUrl(), ApiUtils.getHttpClient()).create(OlciApiService.class).submitSeatPreference("v3", apiUtils.getClientHeader(), BookingSession.getInstance().getMmbBooking().getBookingToken(),
                        FlightSegmentUtils.buildSegmentRequest(
                                BookingSession.getInstance().getCheckInDate(),
                                BookingSession.getInstance().getOrigin(),
                                mSegmentID,
                                null,
                                activityViewModel.getSeatViewModels())).enqueue(apiCallback2);
            }
        };
        DialogUtils.showDialog(this, callback);
    }

    private void bindViews() {
        // Caches the seat pager from the binding; setupPager needs it.
        mViewPager = mBinding.vpSeatSelection;
    }

    /**
     * Styles the shared header and wires its back action. It also starts the CTA disabled and
     * subscribes to pax tab selections, so it needs activityViewModel from initViewModel.
     */
    private void setupHeader() {
        View headerView = findViewById(R.id.header);
        ImageView backArrow = findViewById(R.id.ivBack);
        CustomTextView titleView = findViewById(R.id.tvTitle);

        backArrow.setImageResource(R.drawable.arrow_left_dg);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextColor(getColor(com.jallenex.mobile.uicomponent.R.color.cx_dark_grey));
        if (headerView != null) {
            mStatusBar = new StatusBar(headerView);
        }
        mStatusBar.setBackVisible(true);
        mStatusBar.setTitle(LocalizedStrings.get("mmb.frmMmbSelectSeatPreference.formHeader"));
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        activityViewModel.ctaButtonEnable.set(false);
        mBinding.ctaPreference.setOnclickListener(view -> onCtaClick(view));

        // This subscription is bound to the activity lifecycle; its first emission is swallowed by
        // mIsInitPaxTab.
        activityViewModel.getPaxTabSelection().observe(this, selectTabIndex -> onPaxTabChanged(selectTabIndex));
    }

    private void onCtaClick(View view) {
        submitSeatPreferences();
    }

    private void finishWithResult() {
        // The result carries no extras; the caller only learns RESULT_OK.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * A SeatViewModel is registered only for selectable passengers outside full-seat mode, keyed
     * by passenger key; a duplicate key replaces the earlier entry. Each registered model calls
     * onSeatSelected on change, so the CTA state is recomputed.
     */
    public final void registerPassengerModel(PassengerCheckInState model) {
        if (!isFullSeats && model.isSeatSelectable()) {
            activityViewModel.getSeatViewModels().put(model.getPassengerKey(), new SeatViewModel(model.getSeatPreference(),
                    (bookingSegId, seatNo, seatSelected, selectResId, isAdd) -> onSeatSelected(bookingSegId, seatNo, seatSelected, selectResId, isAdd)));
        }
    }

    /**
     * Takes a virtual index and reduces it modulo the list size, so 3001 with three passengers
     * picks entry 1. The title text is chosen by mode and then passed through formatNoticeTemplate
     * to fill flightNumber.
     */
    public final void updatePassengerHeader(int index) {
        String displayTitle = "";
        String displaySelection = "";
        int realIndex = index % olciPassengerModel.size();
        PassengerCheckInState model = olciPassengerModel.get(realIndex);
        // In full-seat mode the options are hidden whether or not a seat exists; an existing seat
        // only changes the selection text.
        if (isFullSeats) {
            BookingSegmentSeat seat = model.getBookingSegmentSeat();
            displayTitle = LocalizedStrings.get("mmb.frmMmbSelectSeatPreference.specialAssistanceTitle");
            if (seat != null) {
                activityViewModel.isDisplayOptions.set(false);
                displaySelection = LocalizedStrings.get("olci.frmOlciSeatPreference.seatMapFullSeatSelected");
            } else {
                activityViewModel.isDisplayOptions.set(false);
            }
        } else {
            displayTitle = LocalizedStrings.get("mmb.frmMmbSelectSeatPreference.selectSeatPreferenceTitle");
            displaySelection = buildSeatPreferenceDescription(model.getSeatPreference());
        }
        if (model.isUoExitRow()) {
            displaySelection = LocalizedStrings.get("olci.seatpreferencepage.uo.exitRowDisclaimer");
        } else if (!model.isOaExitRow()) {
            displaySelection = LocalizedStrings.get("olci.seatpreferencepage.oa.exitRowDisclaimer");
        }
        activityViewModel.displayTitleNotice.set(formatNoticeTemplate(displayTitle, model));
        activityViewModel.displaySelectionNotice.set(displaySelection);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finish();
    }

    public final void readIntentExtras(Intent intent) {
        // Absent extras default to false or null. A null or empty segment id makes loadPassengers
        // accept any segment.
        isFullSeats = intent.getBooleanExtra("isFullSeats", false);
        mIsOcci = intent.getBooleanExtra("occiEligible", false);
        operationCompanyNumber = intent.getStringExtra("operateCompany");
        mSegmentID = intent.getStringExtra("selected_booking_segment_id");
    }

    /**
     * Keeps at most one state per passenger: the first one whose segment matches mSegmentID. A
     * locked state ends that passenger's scan and skips the later segments. targetIndex counts the
     * kept entries, so the preselected passenger's list position lands in mPassengerIndex; order
     * follows the session map's values.
     */
    public final void loadPassengers(final String selectedPaxId, int targetIndex) {
        ArrayList<ArrayList<PassengerCheckInState>> passengers = new ArrayList<>(BookingSession.getInstance().getPassengersByKey().values());
        for (ArrayList<PassengerCheckInState> passengerSegments : passengers) {
            for (PassengerCheckInState state : passengerSegments) {
                if (state.isPassengerLocked()) {
                    break;
                }
                if (!TextUtils.isEmpty(mSegmentID) && !TextUtils.equals(mSegmentID, state.getSegmentId())) {
                    continue;
                }
                // An empty selectedPaxId never matches, which leaves mPassengerIndex at 0.
                if (!TextUtils.isEmpty(selectedPaxId) && TextUtils.equals(selectedPaxId, state.getPassengerKey())) {
                    mPassengerIndex = targetIndex;
                }
                olciPassengerModel.add(state);
                ++targetIndex;
                registerPassengerModel(state);
                break;
            }
        }

    }

    /**
     * The operator checks come first and return a disclaimer regardless of preference. An empty
     * value or "N" gives the generic text. Otherwise Mustache fills seatPreference with the
     * localized request type.
     */
    public final String buildSeatPreferenceDescription(String preference) {
        if (OperatingCarrierChecks.isUoOperated(operationCompanyNumber)) {
            return LocalizedStrings.get("olci.seatpreferencepage.uo.exitRowDisclaimer");
        }
        if (OperatingCarrierChecks.isOaOperated(operationCompanyNumber)) {
            return LocalizedStrings.get("olci.seatpreferencepage.oa.exitRowDisclaimer");
        }
        if (TextUtils.isEmpty(preference) || "N".equals(preference)) {
            return LocalizedStrings.get("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelectedOnce");
        }
        String template = LocalizedStrings.get("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelected");
        // defaultValue("") makes any placeholder without a value render as an empty string instead
        // of failing.
        Template tp = Mustache.compiler().defaultValue("").compile(template);

        Map<String, Object> valueMaps = new HashMap<>();
        valueMaps.put("seatPreference", LocalizedStrings.getFormatted("olci.frmOlciRequireInfo.requestType", preference));
        return tp.execute(valueMaps);
    }

    /**
     * Only flightNumber is supplied, so any other placeholder in the localized title renders
     * empty.
     */
    public final String formatNoticeTemplate(String template, PassengerCheckInState state) {
        Template tp = Mustache.compiler().defaultValue("").compile(template);

        Map<String, Object> valueMaps = new HashMap<>();
        valueMaps.put("flightNumber", state.getFlightNumber());
        return tp.execute(valueMaps);
    }

    public final void initViewModel() {
        // Intent extras must be read before loadPassengers, because mSegmentID and isFullSeats
        // decide which passengers are kept and registered.
        Intent intent = getIntent();
        String preSelected = null;
        if (intent != null) {
            readIntentExtras(intent);
            preSelected = intent.getStringExtra("selected_booking_segment_pax_id");
        }
        activityViewModel = new ViewModelProvider(this).get(OlciSeatPreferenceViewModel.class);
        mBinding.setViewModel(activityViewModel);
        mBinding.setLifecycleOwner(this);

        olciPassengerModel = new ArrayList<>();
        loadPassengers(preSelected, 0);

        // start far from index 0 so the pager can be scrolled in both directions
        int offset = olciPassengerModel.size() * 1000;
        // For example, 4 passengers with the preselected one at list index 2 gives 2 + 4000 =
        // 4002.
        mPassengerIndex += offset;

        // The view model receives the offset index, not the raw list index.
        activityViewModel.initialize(mSegmentID, mPassengerIndex, olciPassengerModel, isFullSeats, operationCompanyNumber);
    }

    /**
     * Returns false as soon as any registered seat has an empty code according to
     * ApiUtils.isEmptySeatCode. With no registered seats, as in full-seat mode, the result is just
     * the network state.
     */
    public final boolean isAllSelectionValid() {
        for (Map.Entry<String, SeatViewModel> entry : activityViewModel.getSeatViewModels().entrySet()) {
            SeatViewModel state = entry.getValue();
            if (ApiUtils.isEmptySeatCode(state.mSelectedCode.get())) {
                return false;
            }
        }
        return isNetworkConnected();
    }

    /**
     * Keeps both pagers on the selected tab: the seat pager gets the real index, and the tab pager
     * is moved only if it is not already there.
     */
    public final void onPaxTabChanged(Integer selectTabIndex) {
        if (mIsInitPaxTab) { // ignore the initial selection event
            mIsInitPaxTab = false;
            return;
        }

        updatePassengerHeader(selectTabIndex);
        // The check skips resetting the seat pager when the event repeats the current passenger.
        if (mPassengerIndex != selectTabIndex) {
            mPassengerIndex = selectTabIndex;
            mViewPager.setCurrentItem(mPassengerIndex % mAdapter.getPassengerCount());
        }

        if (mPassengerIndex != mBinding.vpPaxTab.getCurrentItem()) {
            // Pending selection state in the view model is cleared before the tab pager moves to
            // another passenger.
            activityViewModel.clearPendingSelection();
            mBinding.vpPaxTab.setCurrentItem(mPassengerIndex, activityViewModel.isSmoothScroll());
        }

    }

    // refreshes the CTA state whenever a seat preference changes
    public final void onSeatSelected(int bookingSegId,
                                     Object seatNo,
                                     String seatSelected,
                                     int selectResId,
                                     boolean isAdd) {
        // The callback arguments are ignored; both the button's disabled look and the view model
        // flag come from isAllSelectionValid.
        CXCtaButton.setDisable(mBinding.ctaPreference, !isAllSelectionValid());
        activityViewModel.ctaButtonEnable.set(isAllSelectionValid());
    }
}
