/*
 * Shows one booking, picked by the "view_booking_pnr" intent extra, as a pager with one page per
 * segment, and merges a second booking response (the OLCI model) into the main one (the MMB
 * model). The flow starts in loadBookingData: it waits for the server time in currentTime and
 * picks the segments whose check-in is open. It then starts an MmbOlciLoader, whose
 * onBookingChanged callback passes both models to setBookingModels. setBookingModels merges them,
 * builds the adapter and tabs, and starts the check-in countdown. Page changes refresh the
 * countdown bar, the boarding pass bar and the manage button. CTA actions arrive through
 * onCommonAction and request the OLCI call again in performOlciAction or startCancelCheckIn.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.adapters.BookingPagerAdapter;
import com.jallenex.mobile.api.ServerTimeApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.BookingUpdateListener;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.MmbErrorCallback;
import com.jallenex.mobile.base.ValueSelectionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.ServerTimeModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.BookingReminderResponseModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.fragment.SegmentFragment;
import com.jallenex.mobile.handlers.CheckInCountdownHandler;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.MmbOlciLoader;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StaticValues;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.FlightSegmentViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel3;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ViewBookingActivityBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pull-to-refresh arrives through onRefresh, and the check-in, boarding pass and home actions
 * arrive through onCommonAction. Page, menu and button listeners are set on their views in
 * setupStatusBar and setupManageFlightButton.
 */
public class ViewBookingActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        CommonActionCallback {

    public static final String TAG = ViewBookingActivity.class.getSimpleName();
    /**
     * These two values are the only ones passed to performOlciAction, which compares them with
     * equals to choose the tracking name and the branch taken on success.
     */
    private static final String PAGE_ACTION_SHOW_CHECK_IN_PAGE = "page_action_show_check_in_page";
    private static final String PAGE_ACTION_SHOW_GET_BOARDING_PASS_PAGE = "page_action_show_get_boarding_pass_page";
    private ViewBookingActivityBinding mBinding;
    /**
     * Booking response that backs the pages; mergeOlciBookings writes OLCI passenger and segment
     * fields into it in place.
     */
    private ViewBookingModel mMMBViewBookingModel;
    /**
     * Stays null until a loader result or an OLCI call sets it, and may be set to null again by a
     * later onBookingChanged.
     */
    private ViewBookingModel mOlciViewBookingModel;
    private Context context;
    /**
     * The booking at bookingIndex inside the MMB model; its segments are the pager pages, so
     * segment indexes and page positions match.
     */
    private BookingModel mCurrentBookingModel;
    private BookingPagerAdapter adapter;
    private TabLayout tabLayout;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created on first use by setupCheckInTimeHandler and reused after that; onDestroy stops its
     * minute timer and clears it.
     */
    private CheckInCountdownHandler checkInTimeHandler;
    private StatusBar statusBar;

    /**
     * Used both to pick bookingIndex in setBookingModels and to filter bookings in
     * getSegmentsForOlci, so it must be set before loadBookingData runs.
     */
    private String pnr;

    private ViewPager viewPager;

    /**
     * Keeps its previous value, 0 at first, when no booking in the MMB model has a matching PNR.
     */
    private int bookingIndex = 0;
    private MmbOlciLoader mmbOlciApiHandler;

    private int tabSize = 0;

    /**
     * Page position; kept across reloads and shifted by adjustSegmentIndex when a reload returns
     * fewer segments.
     */
    private int currentSegmentIndex = 0;
    /**
     * A value of -1 means nothing has loaded yet, so the first adjustSegmentIndex call never
     * shifts the index.
     */
    private int lastBookingSegmentSize = -1;
    /**
     * onBookingChanged ignores loader results after onDestroy has set this.
     */
    private boolean isDestroy = false;
    /**
     * Set when the loading dialog is cancelled; the next onBookingChanged drops its result and
     * clears the flag, so only one load is discarded.
     */
    private boolean isCancel = false;
    /**
     * Set on refresh and on a new intent so that the next setBookingModels runs
     * showOlciAvailabilityMessage once and then clears it.
     */
    private boolean needRefreshOlciMsg = false;
    private String loginType = "";
    /**
     * Segments chosen for the OLCI call by getSegmentsForOlci; showOlciAvailabilityMessage falls
     * back to this list when no OLCI model came back.
     */
    private List<SegmentModel> segmentsForOLCI = null;
    /**
     * True together with a null OLCI model means the call was needed but gave no model;
     * showOlciAvailabilityMessage then shows the "unavailable" label.
     */
    private boolean calledOLCI = false;
    /**
     * -1 means the server time is not yet known; loadBookingData defers its work until
     * fetchServerTime sets a positive value.
     */
    private ObservableField<Long> currentTime = new ObservableField<>(-1L);
    /**
     * Holds at most one waiting callback, so a newer reload replaces an older one that is still
     * waiting for the server time.
     */
    private Observable.OnPropertyChangedCallback pendingTimeCallback;

    private ViewPager.OnPageChangeListener viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Runs on every page change and re-derives the countdown, availability message, manage
        // button and boarding pass bar for the new segment.
        @Override
        public void onPageSelected(int position) {
            CxUtils.selectTab(tabLayout, position);
            // Hidden first; the countdown callback's onTextChanged shows it again if the new
            // segment has check-in text.
            mBinding.llViewBookingNotificationBar.setVisibility(View.GONE);
            currentSegmentIndex = position;
            String journalID = mCurrentBookingModel.getSegments().get(position).getTransport().getJourneyID();
            String firstJournalID = mCurrentBookingModel.getSegments().get(0).getTransport().getJourneyID();
            int index;
            // Segments that share the first segment's journey ID use the countdown of segment 0.
            // For example, with segments 0 and 1 in journey "J1" and segment 2 in "J2", position 1
            // uses index 0 and position 2 uses index 2. An empty journey ID on either side keeps
            // the page's own position.
            if (CxUtils.isEmpty(journalID) || CxUtils.isEmpty(firstJournalID) || !journalID.equals(firstJournalID)) {
                index = position;
            } else {
                index = 0;
            }
            setupCheckInTimeHandler(index);
            showOlciAvailabilityMessage();
            updateManageFlightButton();
            // For a completed flight the check-in bar is hidden through the same onEnd path the
            // countdown uses.
            if (mCurrentBookingModel.getSegments().get(position).isCxKaCompletedFlight()) {
                checkInTimeCallback.onEnd();
            }
            updateBoardingPassNotification(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Pull-to-refresh is turned off while the pager is dragging or settling, so a
            // horizontal swipe does not start a reload.
            refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
        }

    };

    /**
     * Receives events from CheckInCountdownHandler. onStart and onTimeChanged close the loading
     * shown when setupCheckInTimeHandler creates the handler.
     */
    private ValueSelectionListener checkInTimeCallback = new ValueSelectionListener() {

        @Override
        public void onTimeChanged(long checkInTime) {
            showOlciAvailabilityMessage();
            hideLoading();
        }

        @Override
        public void onStart() {
            hideLoading();
        }

        @Override
        public void onEnd() {
            // The view change goes through runOnUiThread so it reaches the main thread whichever
            // thread calls back.
            runOnUiThread(() -> mBinding.llViewBookingNotificationBar.setVisibility(View.GONE));
        }

        @Override
        public void onTextChanged(String text) {
            runOnUiThread(() -> {
                SegmentModel segment = mCurrentBookingModel.getSegments().get(currentSegmentIndex);
                // The bar is only made visible for segments that are not train or bus, but the
                // text is updated in every case.
                if (mBinding.llViewBookingNotificationBar.getVisibility() != View.VISIBLE && !segment.getTransport().isTrainOrBus()) {
                    mBinding.llViewBookingNotificationBar.setVisibility(View.VISIBLE);
                }
                mBinding.ctvViewBookingCheckInTime.setText(text);
            });
        }
    };

    /**
     * Chooses an error message from the OLCI model's first error, or the "MSG_502" label when OLCI
     * was called but returned no model. It applies the message to the current MMB segment through
     * updateSegmentAvailability. When no message is found, it falls back to
     * updateOlciAvailability, which uses the per-segment errors.
     */
    private void showOlciAvailabilityMessage() {
        String errorMsg = null;
        // Because && binds tighter than ||, this is true for a model with both an error code and a
        // message, or for a call that gave no model.
        if (mOlciViewBookingModel != null && !TextUtils.isEmpty(mOlciViewBookingModel.getFirstErrorCode()) && mOlciViewBookingModel.getFirstErrorMessage() != null
                || (calledOLCI && mOlciViewBookingModel == null)) {
            if(mOlciViewBookingModel == null) {
                errorMsg = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbFlightDetails.checkinUnavailableErrorMsg", "MSG_502");
            } else {
                errorMsg = mOlciViewBookingModel.getFirstErrorMessage();
            }

            SegmentModel segment = mMMBViewBookingModel.getBookings().get(bookingIndex).getSegments().get(viewPager.getCurrentItem());
            // Without an OLCI model, the segments chosen before the call decide whether the
            // current segment gets the message.
            if (mOlciViewBookingModel == null && (segmentsForOLCI != null)) {
                updateSegmentAvailability(errorMsg, segment, segmentsForOLCI);
            } else if (mOlciViewBookingModel.getBookings() != null && mOlciViewBookingModel.getBookings().size() > 0) {
                List<SegmentModel> segments = mOlciViewBookingModel.getBookings().get(0).getSegments();
                updateSegmentAvailability(errorMsg, segment, segments);
            }
        }
        if (TextUtils.isEmpty(errorMsg)) {
            updateOlciAvailability();
        }
    }

    /**
     * Copies OLCI results into the MMB booking at bookingIndex. It matches the booking by PNR,
     * segments by transport bridging ID and passengers by passenger bridging ID. Unmatched items
     * are left as they were, and it returns with no change when either bookings list is null or
     * empty.
     */
    private void mergeOlciBookings() {
        if (mMMBViewBookingModel.getBookings() == null || mMMBViewBookingModel.getBookings().size() == 0
                || mOlciViewBookingModel.getBookings() == null || mOlciViewBookingModel.getBookings().size() == 0) {
            return;
        }

        // The OLCI cookie replaces the MMB cookie even when no booking matches by PNR; getCookie
        // later returns this merged value.
        mMMBViewBookingModel.setCookie(mOlciViewBookingModel.getCookie());
        BookingModel matchedMMBBookingModel = mMMBViewBookingModel.getBookings().get(bookingIndex);
        List<SegmentModel> mmbSegments = matchedMMBBookingModel.getSegments();

        // The OLCI error list is copied only when the response's general error list is non-empty.
        if (mOlciViewBookingModel.getErrors() != null && mOlciViewBookingModel.getErrors().size() > 0) {
            mMMBViewBookingModel.setOlciErrors(mOlciViewBookingModel.getOlciErrors());
        }

        String pnr = matchedMMBBookingModel.getPnr();
        BookingModel matchedOlciBookingModel = null;
        for (BookingModel b : mOlciViewBookingModel.getBookings()) {
            if (b.getPnr().equals(pnr)) {
                matchedOlciBookingModel = b;
                break;
            }
        }
        if (matchedOlciBookingModel != null) {
            List<SegmentModel> olciSegments = matchedOlciBookingModel.getSegments();
            for (SegmentModel mmbSegment : mmbSegments) {
                for (SegmentModel olciSegment : olciSegments) {
                    if (mmbSegment.getTransport().getBridgingID().equals(olciSegment.getTransport().getBridgingID())) {
                        mmbSegment.getTransport().setJourneyID(olciSegment.getTransport().getJourneyID());

                        for (PassengersModel mmbPassengersModel : mmbSegment.getTransport().getPassengers()) {
                            for (PassengersModel olciPassengersModel : olciSegment.getTransport().getPassengers()) {
                                if (mmbPassengersModel.getBridgingID().equals(olciPassengersModel.getBridgingID())) {
                                    // The first merge keeps the MMB passenger ID in mmbPassengerID
                                    // before it is replaced, and later merges keep it. For
                                    // example, a passengerID of "P1" with an empty mmbPassengerID
                                    // gives mmbPassengerID "P1" while passengerID takes the OLCI
                                    // value; a second merge leaves "P1".
                                    mmbPassengersModel.setMmbPassengerID(!CxUtils.isEmpty(mmbPassengersModel.getMmbPassengerID()) ?
                                            mmbPassengersModel.getMmbPassengerID() : mmbPassengersModel.getPassengerID());
                                    mmbPassengersModel.setPassengerID(olciPassengersModel.getPassengerID());
                                    mmbPassengersModel.setLoginMember(olciPassengersModel.isLoginMember());

                                    mmbPassengersModel.setCanCheckin(olciPassengersModel.isCanCheckin());
                                    mmbPassengersModel.setCheckedIn(olciPassengersModel.isCheckedIn());
                                    mmbPassengersModel.setInhibitCancelCheckIn(olciPassengersModel.isInhibitCancelCheckIn());
                                    mmbPassengersModel.setInhibitChangeSeat(olciPassengersModel.isInhibitChangeSeat());
                                    mmbPassengersModel.setBoardingPassCode(olciPassengersModel.getBoardingPassCode());
                                    mmbPassengersModel.setInfantList(olciPassengersModel.getInfantList());
                                    mmbPassengersModel.setApplePassNumber(olciPassengersModel.getApplePassNumber());
                                    mmbPassengersModel.setAllowMBP(olciPassengersModel.isAllowMBP());
                                    mmbPassengersModel.setInhibitUSBP(olciPassengersModel.isInhibitUSBP());
                                    mmbPassengersModel.setInhibitBP(olciPassengersModel.isInhibitBP());
                                }
                            }
                        }
                        // Segment Level
                        mmbSegment.getTransport().setDisplayOnly(olciSegment.getTransport().isDisplayOnly());
                        // journeyID
                        mmbSegment.getTransport().setJourneyID(olciSegment.getTransport().getJourneyID());

                        // Flight info is replaced only when the OLCI segment has some, so existing
                        // MMB flight info is never cleared to null.
                        if (olciSegment.getTransport().getFlightInfo() != null) {
                            mmbSegment.getTransport().setFlightInfo(olciSegment.getTransport().getFlightInfo());
                        }
                    }
                }
            }
            collectPassengerBridgingIds(mmbSegments.get(0));
        }
        return;
    }

    /**
     * The order matters: bindViews must run before setupStatusBar, which uses the pager and
     * refresh layout, and pnr must be read before loadBookingData filters by it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_view_booking);
        mBinding.setActivityViewModel(new ActivityViewModel3());
        // Clears Fresco's in-memory image caches before this screen loads its content.
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().clearMemoryCaches();
        initBaseViews();
        context = this;

        Intent getExtra = getIntent();
        pnr = getExtra.getStringExtra("view_booking_pnr");

        bindViews();

        setupStatusBar();

        // Clears any cancel left from earlier, so the first load result is not dropped.
        isCancel = false;

        loadBookingData(false);
    }

    @Override
    public void onDestroy() {
        // Set before teardown so that loader results arriving later do not touch the views.
        isDestroy = true;
        if (checkInTimeHandler != null) {
            checkInTimeHandler.stopMinuteTimer();
            checkInTimeHandler = null;
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the PNR and reloads without requesting the MMB data again, like the event-bus
        // path.
        pnr = intent.getStringExtra("view_booking_pnr");
        loadBookingData(false);
        needRefreshOlciMsg = true;
    }

    @Override
    public void onClick(final View v) {

    }

    private void bindViews() {
        tabLayout = mBinding.tlViewBooking;
        refreshLayout = mBinding.srlViewBookingActivity;
        viewPager = mBinding.vpViewBooking;
    }

    /**
     * Opens MainActivity and closes this screen; it is used by action codes 11 and 33.
     */
    private void returnToMainActivity() {
        hideLoading();
        Intent intentMainActivity = new Intent();
        intentMainActivity.setClass(context, MainActivity.class);
        startActivity(intentMainActivity);
        finish();
    }

    /**
     * For a non-first segment that is not train or bus, walks back to the segment flagged as first
     * in its journey. For example, at index 2 with segment 1 flagged, it returns segment 1. If no
     * earlier segment is flagged, the loop ends having visited index 0, so segment 0 is returned.
     */
    private SegmentModel getCurrentSegment() {
        boolean isBusSegment = mCurrentBookingModel.getSegments().get(currentSegmentIndex).getTransport().isTrainOrBus();
        int index = currentSegmentIndex;
        SegmentModel current = null;
        if (CxUtils.isNotFirstSegment(mMMBViewBookingModel, bookingIndex, currentSegmentIndex) && !isBusSegment) {
            while (index >= 0) {
                current = mCurrentBookingModel.getSegments().get(index);
                if (current.getTransport().isFirstSegmentInJourney()) {
                    break;
                }
                index--;
            }
        } else {
            current = mCurrentBookingModel.getSegments().get(currentSegmentIndex);
        }
        return current;
    }

    /**
     * Passes true so the loader requests the MMB data as well. The swipe spinner stops at once,
     * and the loader's dialog shows progress instead.
     */
    @Override
    public void onRefresh() {
        loadBookingData(true);
        refreshLayout.setRefreshing(false);
        needRefreshOlciMsg = true;
    }

    /**
     * Rebuilt on each setBookingModels, so the button view model always uses the current
     * bookingIndex.
     */
    private void setupManageFlightButton() {
        FlightSegmentViewModel manageFlightBtnViewModel = new FlightSegmentViewModel(this, this, bookingIndex);
        mBinding.setManageFlightBtnViewModel(manageFlightBtnViewModel);
        mBinding.ivManageFlightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlightSegmentViewModel manageFlightBtnViewModel1 = mBinding.getManageFlightBtnViewModel();
                SegmentModel segment = getCurrentSegment();
                String pnr = mMMBViewBookingModel.getBookings().get(bookingIndex).getPnr();
                BookingModel olciModel = null;
                // Finds the OLCI booking with the same PNR as the current MMB booking; it stays
                // null when OLCI data is missing or no PNR matches.
                if (mOlciViewBookingModel != null) {
                    for (BookingModel bookingModel : mOlciViewBookingModel.getBookings()) {
                        if (bookingModel.getPnr().equals(pnr)) {
                            olciModel = bookingModel;
                            break;
                        }
                    }
                }
                // Passes the last known server time, which may be -1 if the time was never
                // fetched.
                manageFlightBtnViewModel1.showCtaDialog(segment, mMMBViewBookingModel, olciModel, currentSegmentIndex, currentTime.get());
            }
        });
    }

    private void setupStatusBar() {
        View v = findViewById(R.id.statusbar);
        if (v != null) {
            statusBar = new StatusBar(v);
        }
        statusBar.setBackVisible(false);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.formHeader"));
        statusBar.setOnMenuListener(menuView -> openNavigationMenu());
        // The pager listener and refresh listener are registered here once, not each time the
        // booking loads.
        viewPager.addOnPageChangeListener(viewPagerChangeListener);
        CxUtils.setRefreshColors(refreshLayout);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Requests the server time. A positive value is stored in currentTime, and that change fires
     * any callback loadBookingData is waiting on. On failure, an error, or a zero or missing time,
     * currentTime keeps its old value, so a waiting callback stays pending.
     */
    private void fetchServerTime() {
        showLoading();
        RetrofitFactory.getMetaApi(context).create(ServerTimeApi.class).getServerTime("v1").enqueue(new BaseRetrofitCallback<ServerTimeModel>(context) {
            @Override
            public void onSuccess(Response<ServerTimeModel> response) {
                ServerTimeModel serverTimeModel = response.body();
                if (serverTimeModel != null && serverTimeModel.getServerTimeNow() > 0) {
                    currentTime.set(serverTimeModel.getServerTimeNow());
                }
            }

            @Override
            public void onResponseResult(Response<ServerTimeModel> response) {
                hideLoading();
            }

            @Override
            public void onErrorModel(Response<ServerTimeModel> response, CxBaseDataModel errorModel) {
                hideLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                // On failure the loading is hidden and the error is logged.
                Logger.t(TAG).e("Request failed when getting Server Time : " + t.toString());
                hideLoading();
            }
        });
    }

    /**
     * After 150 ms on a main-thread Handler, recomputes the button's visibility for the current
     * segment and server time, and fades the button in when it is visible.
     */
    private void updateManageFlightButton() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.getManageFlightBtnViewModel().updateVisibility(mCurrentBookingModel.getSegments().get(currentSegmentIndex), currentTime.get());
                if (mBinding.getManageFlightBtnViewModel().isVisible.get()) {
                    Animation anim = AnimationUtils.loadAnimation(ViewBookingActivity.this, R.anim.fade_in);
                    mBinding.ivManageFlightBtn.startAnimation(anim);
                }
            }
        }, 150);
    }


    /**
     * Merges first, so the journey ID put in the intent is the one taken from OLCI. The first OLCI
     * booking is passed on with its login passenger and cookie.
     */
    private void openOlciPassengerSelection() {
        mergeOlciBookings();
        Intent intent = new Intent(context, OlciPassengersSelectionActivity.class);
        intent.putExtra("booking_model", (Serializable) mOlciViewBookingModel.getBookings().get(0));
        intent.putExtra("login_passenger", mOlciViewBookingModel.getLoginPassenger());
        intent.putExtra("olciCookies", mOlciViewBookingModel.getCookie());
        intent.putExtra("journeyId", mMMBViewBookingModel.getBookings().get(bookingIndex).getSegments().get(currentSegmentIndex).getTransport().getJourneyID());
        context.startActivity(intent);
    }

    /**
     * Fills the {{uuid}} placeholder in the localized message with the app's short UUID.
     */
    private void showOlciLoginError() {
        ErrorHandler.createErrorDialog(
                context,
                LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorTitle"),
                LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorContent")
                        .replace("{{uuid}}", AppSettingUtils.getShortUUID(context))).show();
    }

    /**
     * Returns null unless both models are loaded; the value is the MMB cookie, which
     * mergeOlciBookings overwrites with the OLCI cookie.
     */
    public String getCookie() {
        return mMMBViewBookingModel != null && mOlciViewBookingModel != null
                ? mMMBViewBookingModel.getCookie() : null;
    }

    /**
     * Returns null until both models are loaded, even though the MMB booking alone would be
     * available.
     */
    public BookingModel getCurrentBooking() {
        return mMMBViewBookingModel != null && mOlciViewBookingModel != null
                ? mMMBViewBookingModel.getBookings().get(bookingIndex) : null;
    }

    public ViewBookingModel getOlciBookingModel() {
        return mOlciViewBookingModel != null ? mOlciViewBookingModel : null;
    }

    public int getCurrentSegmentIndex() {
        return currentSegmentIndex;
    }

    public void goToNextSegment() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Requests the OLCI data again, stores and saves its cookies, and merges it into the MMB
     * model. It then opens the cancel check-in screen with the merged MMB booking and the current
     * segment's journey ID. A dialog is required for errors, and a 500 code gets no special
     * handling.
     */
    public void startCancelCheckIn() {
        showLoading();
        BaseRetrofitCallback<ViewBookingModel> calback = new MmbErrorCallback<ViewBookingModel>(ViewBookingActivity.this) {
            @Override
            public void onSuccess(Response<ViewBookingModel> response) {
                mOlciViewBookingModel = response.body();
                mOlciViewBookingModel.saveCookiesToPre(context);
                mergeOlciBookings();
                Intent intent = new Intent(
                        ViewBookingActivity.this, OlciCancelCheckInActivity.class);
                intent.putExtra("booking_model", (Serializable) mMMBViewBookingModel.getBookings().get(bookingIndex));
                intent.putExtra("olciCookies", mOlciViewBookingModel.getCookie());
                intent.putExtra("journeyId", mMMBViewBookingModel.getBookings().get(bookingIndex).getSegments().get(currentSegmentIndex).getTransport().getJourneyID());
                context.startActivity(intent);
            }

            @Override
            public void onResponseResult(Response<ViewBookingModel> response) {
                hideLoading();
            }

            @Override
            public void onErrorModel(Response<ViewBookingModel> response, CxBaseDataModel errorModel) {
                hideLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                t.printStackTrace();
            }

        };
        calback.setRequireDialogShowing(true);
        calback.setNeedToHandleCode500(false);
        mmbOlciApiHandler.buildOlciCall().enqueue(calback);
    }

    /**
     * Applies per-segment OLCI errors. For each segment in the first OLCI booking that matches the
     * current page's bridging ID and has errors, its message is set on the MMB segment and the
     * page fragment is refreshed. It does nothing before the MMB model is loaded.
     */
    public void updateOlciAvailability() {
        if (mMMBViewBookingModel == null) {
            return;
        }
        SegmentModel segment = mMMBViewBookingModel.getBookings().get(bookingIndex).getSegments().get(viewPager.getCurrentItem());
        if (mOlciViewBookingModel != null && !mOlciViewBookingModel.isBookingEmpty()) {
            for (SegmentModel olciSegment : mOlciViewBookingModel.getBookings().get(0).getSegments()) {
                if (olciSegment.getTransport().getBridgingID().equals(segment.getTransport().getBridgingID()) && !olciSegment.isErrorsEmpty()) {
                    String errorMsg = olciSegment.getErrorMsg();
                    segment.setOlciAvailabilityMsg(errorMsg);
                    SegmentFragment segmentFragment = (SegmentFragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                    segmentFragment.updateSegment(segment);
                }
            }
        }
    }

    /**
     * EventBus subscriber run on the main thread; only UPDATE_CANCEL_CHECK_IN events cause a
     * reload (without MMB), and other events and types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCancelCheckInStatus(Map<String, Object> args) {
        if (args.get("eventType") instanceof StaticValues.EVENT_MMB_VIEWBOOKING) {
            StaticValues.EVENT_MMB_VIEWBOOKING Action = (StaticValues.EVENT_MMB_VIEWBOOKING) args.get("eventType");
            switch (Action) {
                case UPDATE_CANCEL_CHECK_IN:
                    loadBookingData(false);
                    break;
            }
        }
    }

    /**
     * Defers the load until a server time is known, because getSegmentsForOlci needs it to decide
     * whether an OLCI call is needed. A fresh time is always requested. If one is already cached,
     * the load runs at once with that cached value instead of waiting for the new one.
     */
    private void loadBookingData(boolean isMmbRequired) {
        ViewBookingActivity thisActivity = this;

        Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback removes itself so each load runs only once, even when the server
                // time changes again later.
                currentTime.removeOnPropertyChangedCallback(this);
                long currentTime = ((ObservableField<Long>) sender).get();
                Dialog loadingDialog = LoadingDialogUtil.createLoadingDialog(thisActivity, dialog -> isCancel = true);
                // Before the first load, the segment check uses the cached booking from
                // MetadataHelper, since the MMB model is still null.
                segmentsForOLCI = getSegmentsForOlci(mMMBViewBookingModel == null ? MetadataHelper.getViewBookingModel() : mMMBViewBookingModel, currentTime);
                boolean isOlciCallRequired = segmentsForOLCI.size() > 0;
                mmbOlciApiHandler = new MmbOlciLoader(thisActivity, isMmbRequired, isOlciCallRequired, MetadataHelper.getViewBookingModel(), pnr, loadingDialog, thisActivity, new BookingUpdateListener() {
                    @Override
                    public void onBookingChanged(ViewBookingModel mmbBooking, ViewBookingModel olciBooking) {
                        if (!isDestroy && !isCancel) {
                            // A null or empty MMB result leaves the screen as it was.
                            if (mmbBooking != null && !mmbBooking.isBookingEmpty()) {
                                setBookingModels(mmbBooking, olciBooking);
                                updateManageFlightButton();
                            }
                        } else {
                            isCancel = false;
                        }
                    }

                    @Override
                    public void onRemindersLoaded(List<BookingReminderResponseModel> bookingReminders) {
                        // Reminders are merged only while the booking has no promotion banner
                        // data, so repeat reminder loads do not combine them twice; each segment
                        // fragment then refreshes its list.
                        if (mCurrentBookingModel != null && mCurrentBookingModel.getPromotionBannerData() == null) {
                            mCurrentBookingModel.combinePromotionBannerData(bookingReminders);
                            List<Fragment> fragmentList = adapter.getFragmentManager().getFragments();
                            for (Fragment fragment : fragmentList) {
                                if (fragment instanceof SegmentFragment) {
                                    ((SegmentFragment) fragment).refreshAdapter();
                                }
                            }
                        }
                    }
                });
                mmbOlciApiHandler.loadBookingData();
                // Set after the loader starts, so showOlciAvailabilityMessage can tell a missing
                // OLCI model apart from a call that was never needed.
                calledOLCI = isOlciCallRequired;
            }
        };

        fetchServerTime();
        // While the time is still -1, the callback waits for the change from fetchServerTime, and
        // an older pending callback is removed first. Otherwise it runs at once with the known
        // time.
        if (currentTime.get() < 0) {
            if (pendingTimeCallback != null) {
                currentTime.removeOnPropertyChangedCallback(pendingTimeCallback);
            }
            pendingTimeCallback = propertyCallback;
            currentTime.addOnPropertyChangedCallback(propertyCallback);
        } else {
            propertyCallback.onPropertyChanged(currentTime, 0);
        }

    }

    /**
     * Requests OLCI data again and branches on pageAction: check-in opens passenger selection, and
     * the boarding pass action opens boarding pass selection. Each error case shows a dialog and
     * reports the result through TealiumTracker. When offline, the call is not sent and is handed
     * to the no-internet page.
     */
    private void performOlciAction(final String pageAction) {
        final String taggingButtonName;
        if (pageAction.equals(PAGE_ACTION_SHOW_CHECK_IN_PAGE)) {
            taggingButtonName = "CHECK-IN";
        } else {
            taggingButtonName = "GET-BOARDING-PASS";
        }

        BaseRetrofitCallback<ViewBookingModel> callback = new BaseRetrofitCallback<ViewBookingModel>(context) {
            @Override
            public void onSuccess(Response<ViewBookingModel> response) {
                mOlciViewBookingModel = response.body();
                mOlciViewBookingModel.saveCookiesToPre(context);
                // An empty error list means the merge can run; otherwise the first error code
                // chooses the message shown.
                if (mOlciViewBookingModel.getErrors().size() == 0) {
                    mergeOlciBookings();
                    SegmentModel segmentModel = mMMBViewBookingModel.getBookings().get(bookingIndex).getSegments().get(currentSegmentIndex);
                    TransportModel transportModel = segmentModel.getTransport();

                    // The current segment counts as found when any segment in any OLCI booking has
                    // its bridging ID. Found with all passengers checked in gives an error; found
                    // with some not checked in opens selection; not found gives the "segment not
                    // available" error.
                    if (pageAction.equals(PAGE_ACTION_SHOW_CHECK_IN_PAGE)) {
                        boolean foundCheckedInSegment = false;
                        for (BookingModel bookingModel : mOlciViewBookingModel.getBookings()) {
                            for (SegmentModel s : bookingModel.getSegments()) {
                                if (s.getTransport().getBridgingID().equals(transportModel.getBridgingID())) {
                                    foundCheckedInSegment = true;
                                }
                            }
                        }

                        if (foundCheckedInSegment) {
                            if (transportModel.isAllPassengerCheckIn()) {
                                ErrorHandler.createErrorDialog(context,
                                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInTitle"),
                                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent")).show();
                                TealiumTracker.trackViewBookingCTAError(taggingButtonName, "All check in", "mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent");
                            } else {
                                openOlciPassengerSelection();
                                TealiumTracker.trackViewBookingCTASuccess(taggingButtonName);
                            }
                        } else {
                            ErrorHandler.createErrorDialog(context,
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorTitle"),
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable")).show();

                            TealiumTracker.trackViewBookingCTAError(taggingButtonName, "Technical error", "mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable");
                        }
                    } else if (pageAction.equals(PAGE_ACTION_SHOW_GET_BOARDING_PASS_PAGE)) {

                        // A boarding pass is offered unless no passenger on the current segment
                        // has checked in.
                        if (transportModel.isAllPassengerNotCheckIn()) {
                            ErrorHandler.createErrorDialog(context,
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInTitle"),
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent")).show();

                            TealiumTracker.trackViewBookingCTAError(taggingButtonName, "All not yet checked in", "mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent");

                        } else {
                            mBinding.getManageFlightBtnViewModel().openBoardingPassSelection(segmentModel, mOlciViewBookingModel);

                            TealiumTracker.trackViewBookingCTASuccess(taggingButtonName);

                        }
                    }
                } else {
                    // The label is looked up by the first error code, ignoring case. When no label
                    // is found, a fixed default selector value is used instead.
                    String errorMessage = LocalizationLookup.getSelectorLabelByValueIgnoreCase(
                            "mmb.frmMmbFlightDetails.checkinUnavailableErrorMsg",
                            mOlciViewBookingModel.getFirstErrorCode());
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = LocalizationLookup.getSelectorLabelByValue(
                                "mmb.frmMmbFlightDetails.checkinUnavailableErrorMsg",
                                "e00000000");
                    }

                    String errorCode = mOlciViewBookingModel.getErrors().get(0).getCode();
                    showErrorDialog(errorMessage, errorCode);
                    // showErrorDialog fills the placeholders on its own copy, so the same
                    // replacements are repeated here for the tracked message.
                    errorMessage = errorMessage.replace("{{uuid}}", AppSettingUtils.getShortUUID(ViewBookingActivity.this));
                    errorMessage = errorMessage.replace("{{errorcode}}", errorCode);
                    TealiumTracker.trackViewBookingCTAError(taggingButtonName, errorCode, errorMessage);
                }
            }

            @Override
            public void onResponseResult(Response<ViewBookingModel> response) {
                // context is this activity, so the cast always succeeds and loading is hidden on
                // every response.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
            }

            @Override
            public void onErrorModel(Response<ViewBookingModel> response, CxBaseDataModel errorModel) {
                ((BaseActivity) context).hideLoading();
                showOlciLoginError();
                // Reports "500" when the error model has an empty error list.
                String code = errorModel.getErrors().size() > 0 ?
                        errorModel.getErrors().get(0).getCode() :
                        "500";
                TealiumTracker.trackViewBookingCTAError(
                        taggingButtonName,
                        code,
                        "mmb.frmMmbFlightDetails.olciLoginErrorContent");
            }

            @Override
            public void onFailure(Throwable t) {
                ((BaseActivity) context).hideLoading();
                showOlciLoginError();
                TealiumTracker.trackViewBookingCTAError(
                        taggingButtonName,
                        "Technical error",
                        "mmb.frmMmbFlightDetails.olciLoginErrorContent");
                t.printStackTrace();
            }
        };

        callback.setRequireDialogShowing(false);
        callback.setNeedToHandleCode500(false);

        // Offline, the unsent OLCI call and its callback are stored with the page title so the
        // no-internet page can hold them; noInternetPageTitle is set by onCommonAction just before
        // this runs.
        if (CxUtils.checkNetworkAvailable(context)) {
            showLoading();
            mmbOlciApiHandler.buildOlciCall().enqueue(callback);
        } else {
            List backgroundCalls = new ArrayList<>();
            backgroundCalls.add(mmbOlciApiHandler.buildOlciCall());
            List<Callback> uiCalls = new ArrayList<>();
            uiCalls.add(callback);
            // the pending call and its callback are kept for the no internet page
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(noInternetPageTitle, backgroundCalls, uiCalls);
            CxUtils.openNoInternetPage((Activity) context, noInternetPageTitle);

            TealiumTracker.trackViewBookingCTAError(
                    taggingButtonName,
                    "Technical error",
                    "general.frmFullScreenError.noConnectionErrorMsg");
        }
    }

    /**
     * Set by onCommonAction before each performOlciAction call and read only in its offline path.
     */
    private String noInternetPageTitle;

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        PageViewTrackingModel pageViewTrackingModel = new PageViewTrackingModel(
                "MMB", "frmMmbFlightDetails", "View booking");
        return pageViewTrackingModel;
    }

    /**
     * Sums up the passengers of one segment in four flags and sets the boarding pass bar message.
     * With an empty passenger list, every "all" flag stays true and someAllowMBP stays false, so
     * the "not available" message is shown.
     */
    private void updateBoardingPassNotification(int index) {
        // every passenger is checked in
        boolean allPaxCheckedIn = true;
        // at least one passenger is allowed a mobile boarding pass
        boolean someAllowMBP = false;
        // every passenger has the US boarding pass inhibited
        boolean allUSPaxError = true;
        // every passenger has the boarding pass inhibited
        boolean allPassengerError = true;

        for (PassengersModel passengesModel : mCurrentBookingModel.getSegments().get(index).getTransport().getPassengers()) {
            if (allPaxCheckedIn && !passengesModel.isCheckedIn()) {
                allPaxCheckedIn = false;
            }
            if (!someAllowMBP && passengesModel.isAllowMBP()) {
                someAllowMBP = true;
            }
            if (allUSPaxError && !passengesModel.isInhibitUSBP()) {
                allUSPaxError = false;
            }
            if (allPassengerError && !passengesModel.isInhibitBP()) {
                allPassengerError = false;
            }
        }

        boolean isShow = false;
        if (allPaxCheckedIn) {
            // Read as (!someAllowMBP && !allUSPaxError) || allPassengerError. For example, two
            // checked-in passengers with no mobile pass allowed and US pass inhibited for only one
            // gives "not available". US pass inhibited for both, with the boarding pass inhibited
            // for neither, gives "available".
            if (!someAllowMBP && !allUSPaxError || allPassengerError) {
                mBinding.getActivityViewModel().mbpNotificationMsg.set(
                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mobileBoardingPassNotAvailable")
                );
                isShow = true;
            } else if (allUSPaxError && !allPassengerError) {
                mBinding.getActivityViewModel().mbpNotificationMsg.set(
                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mobileBoardingPassAvailable")
                );
                isShow = true;
            }
        }
        // The bar stays hidden unless every passenger is checked in and one of the two cases
        // matched.
        mBinding.getActivityViewModel().showMBPNotificationBar.set(isShow);
    }


    /**
     * The first call creates the handler and shows loading, which onStart or onTimeChanged later
     * hides. Later calls reuse the handler with the new segment and OLCI model, with no loading
     * shown.
     */
    private void setupCheckInTimeHandler(int index) {
        if (checkInTimeHandler == null) {
            checkInTimeHandler = new CheckInCountdownHandler(context,
                    mCurrentBookingModel.getSegments().get(index),
                    mOlciViewBookingModel,
                    checkInTimeCallback);
            showLoading();
            checkInTimeHandler.refreshCheckInMessage();
        } else {
            checkInTimeHandler
                    .updateModels(
                            mCurrentBookingModel.getSegments().get(index),
                            mOlciViewBookingModel
                    ).refreshCheckInMessage();
        }
    }

    /**
     * Stores the models, picks the booking by PNR, merges and caches the MMB model, then rebuilds
     * the pager, tabs, countdown, boarding pass bar, promotion load and manage button. A new
     * adapter is built on every call, so pages always show the latest merged segments.
     */
    private void setBookingModels(ViewBookingModel mmbBooking, ViewBookingModel olciBooking) {
        loginType = mmbBooking.getLoginPassenger().getLoginType();
        mMMBViewBookingModel = mmbBooking;
        mOlciViewBookingModel = olciBooking;

        for (int i = 0; i < mMMBViewBookingModel.getBookings().size(); i++) {
            BookingModel booking = mMMBViewBookingModel.getBookings().get(i);
            if (booking.getPnr().equals(pnr)) {
                bookingIndex = i;
                break;
            }
        }

        // Merging runs only when both models exist; without OLCI data the MMB booking is shown as
        // received.
        if (mMMBViewBookingModel != null && mOlciViewBookingModel != null) {
            mergeOlciBookings();
        }

        MetadataHelper.saveViewBooking(mMMBViewBookingModel);

        mCurrentBookingModel = mMMBViewBookingModel.getBookings().get(bookingIndex);
        List<SegmentModel> mSegments = mCurrentBookingModel.getSegments();

        // Must run before the adapter is built so the restored page index stays within the new
        // segment count.
        adjustSegmentIndex(mSegments.size(), lastBookingSegmentSize);

        adapter = new BookingPagerAdapter(getSupportFragmentManager(), mSegments, mCurrentBookingModel);

        viewPager.setAdapter(adapter);

        tabSize = mCurrentBookingModel.getSegments().size();

        // Two or fewer tabs fill the width; more tabs scroll. A single segment hides the tab bar.
        if (tabSize <= 2) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabLayout.setVisibility(tabSize == 1 ? View.GONE : View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);

        CxUtils.setupTabs(this, tabLayout, false);

        // Tab 0 is selected first. Moving the pager to a restored page later fires onPageSelected,
        // which selects that page's tab.
        CxUtils.selectTab(tabLayout, 0);
        // The countdown and the one-off message refresh run only when the pager already has child
        // views.
        if (viewPager != null && viewPager.getChildCount() > 0) {
            if (currentSegmentIndex > 0) {
                viewPager.setCurrentItem(currentSegmentIndex, false);
            }
            setupCheckInTimeHandler(currentSegmentIndex);
            if (needRefreshOlciMsg) {
                needRefreshOlciMsg = false;
                showOlciAvailabilityMessage();
            }
        }
        updateBoardingPassNotification(currentSegmentIndex);
        mmbOlciApiHandler.loadPromotionData();
        setupManageFlightButton();
    }


    /**
     * Moves the page index back by the number of removed segments, and to 0 if that would go
     * negative. For example, going from 4 to 2 segments turns index 3 into 1 and index 1 into 0. A
     * count that grows or stays the same leaves the index as it is.
     */
    private void adjustSegmentIndex(int newTabSize, int oldTabSize) {
        if (newTabSize < oldTabSize) {
            int diff = oldTabSize - newTabSize;
            if (currentSegmentIndex - diff >= 0) {
                currentSegmentIndex -= diff;
            } else {
                currentSegmentIndex = 0;
            }
        }
        lastBookingSegmentSize = newTabSize;
    }


    private void collectPassengerBridgingIds(SegmentModel first) {
        List<String> linkedPassengerBridgingIds = new ArrayList<>();
        List<PassengersModel> passengerModels = first.getTransport().getPassengers();
        for (PassengersModel passengerModel : passengerModels) {
            String passengerBridgingID = passengerModel.getBridgingID();
            linkedPassengerBridgingIds.add(passengerBridgingID);
        }
    }

    /**
     * Code 13 starts the check-in flow and code 14 the boarding pass flow, each first setting the
     * no-internet title. Code 11 returns home. Code 33 returns home when asked and hides the
     * check-in bar on a completed flight. Other codes are ignored.
     */
    @Override
    public void onCommonAction(int actionType, Object data, String screenName, int requestCode, boolean backToHome) {
        switch (actionType) {
            case 13:
                noInternetPageTitle = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeader");
                performOlciAction(PAGE_ACTION_SHOW_CHECK_IN_PAGE);
                break;
            case 14:
                noInternetPageTitle = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeaderGetBoardingPasses");
                performOlciAction(PAGE_ACTION_SHOW_GET_BOARDING_PASS_PAGE);
                break;
            case 11:
                returnToMainActivity();
                break;
            case 33:
                if(backToHome) {
                    returnToMainActivity();
                }
                if (mCurrentBookingModel != null && mCurrentBookingModel.getSegments().get(viewPager.getCurrentItem()).isCxKaCompletedFlight()) {
                    checkInTimeCallback.onEnd();
                }
                break;
        }
    }

    /**
     * Fills the {{uuid}} and {{errorcode}} placeholders before showing the dialog under the OLCI
     * login error title.
     */
    private void showErrorDialog(String errorMsg, String code) {
        ErrorHandler.createErrorDialog(
                context,
                LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorTitle"),
                errorMsg
                        .replace("{{uuid}}", AppSettingUtils.getShortUUID(ViewBookingActivity.this))
                        .replace("{{errorcode}}", code)
        ).show();
    }

    /**
     * For each segment in the list that matches the given one by bridging ID, sets the given
     * message if it is non-empty, else the matched segment's own error message. The current page
     * fragment is then refreshed. With no message and no errors, nothing changes.
     */
    private void updateSegmentAvailability(String errorMsg, SegmentModel segment, List<SegmentModel> segments) {
        if (segments == null) return;
        for (SegmentModel segmentModel : segments) {
            if (segmentModel.getTransport().getBridgingID().equals(segment.getTransport().getBridgingID())) {
                if (!CxUtils.isEmpty(errorMsg)) {
                    segment.setOlciAvailabilityMsg(errorMsg);
                    SegmentFragment segmentFragment = (SegmentFragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                    segmentFragment.updateSegment(segment);
                } else if (!segmentModel.isErrorsEmpty()) {
                    segment.setOlciAvailabilityMsg(segmentModel.getErrorMsg());
                    SegmentFragment segmentFragment = (SegmentFragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                    segmentFragment.updateSegment(segment);
                }
            }
        }
    }

    /**
     * For the booking with this PNR, collects the segments whose check-in is open at the server
     * time. After the first one, a later segment that is not first in its journey is added if
     * check-in counts as open at the scheduled arrival of the last added segment. A segment that
     * starts a new journey ends the scan. For example, with A open, B a connection and C a new
     * journey, the result is [A, B].
     */
    private List<SegmentModel> getSegmentsForOlci(ViewBookingModel viewBookingModel, long serverTime) {
        List<SegmentModel> segmentModels = new ArrayList<>();

        if (viewBookingModel == null) {
            return segmentModels;
        }

        for (BookingModel bookingModel : viewBookingModel.getBookings()) {
            if (bookingModel.getPnr().equals(pnr)) {
                for (SegmentModel segmentModel : bookingModel.getSegments()) {
                    if (CxUtils.isCheckInOpen(segmentModel, serverTime)) {
                        segmentModels.add(segmentModel);
                    } else if (segmentModels.size() > 0) {
                        if (!segmentModel.getTransport().isFirstSegmentInJourney()) {
                            SegmentModel lastAddedSegment = segmentModels.get(segmentModels.size() - 1);
                            if (CxUtils.isCheckInOpen(segmentModel, new DateTime(lastAddedSegment.getTransport().getTimeAndDate().getScheduledTimeOfArrival()).getMillis())) {
                                segmentModels.add(segmentModel);
                            }
                        } else {
                            // Returns at once, so no later segments or bookings are examined.
                            return segmentModels;
                        }
                    }
                }
            }
        }

        // An empty result means no OLCI call is needed, as loadBookingData checks.
        return segmentModels;
    }
}
