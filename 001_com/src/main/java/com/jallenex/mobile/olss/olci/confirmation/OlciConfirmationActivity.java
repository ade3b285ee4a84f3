/*
 * Shows the result of online check-in. It reads the acceptance model, booking model, journey
 * segments and picked passengers from BookingSession, builds one pager page per segment, and fills
 * the success, seat-reassignment and cabin-preference banners. Once the segments are loaded, it
 * looks for checked-in passengers who can get boarding passes, requests and downloads those
 * passes, and sets the CTA button from the result. For staff bookings it may first re-fetch the
 * booking. It then posts a delayed handler message that opens a single-token bottom sheet, but
 * only while the app is in the foreground; otherwise it defers that to onResume.
 */
package com.jallenex.mobile.olss.olci.confirmation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.router.Router;
import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.core.helper.dataHelper.ApiError;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.GetMbpRequestModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.MbpGetDataRequestModelV2;
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.OlssMbpPassengerRequestModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc;
import com.jallenex.mobile.olss.databinding.ActivityOlciConfirmationBinding;
import com.jallenex.mobile.olss.databinding.LayoutSegmentInfoTabBarBinding2;
import com.jallenex.mobile.olss.helper.AnalyticsHelper;
import com.jallenex.mobile.olss.helper.OlssPreferences;
import com.jallenex.mobile.olss.helper.SegmentHelper;
import com.jallenex.mobile.olss.helper.TrackingHelper;
import com.jallenex.mobile.olss.mmb.ancillary.viewModel.TabItemViewModel;
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity;
import com.jallenex.mobile.olss.mmb.seatMap.dataModel.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.olss.mmb.seatMap.dataModel.seat.MmbHubSeatListModel;
import com.jallenex.mobile.olss.olci.exbd.staff.StaffSingleTokenBottomSheetFragment;
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment;
import com.jallenex.mobile.olss.olci.mbp.BoardingPassesDetailsActivity;
import com.jallenex.mobile.olss.rating.RatingDismissEvent;
import com.jallenex.mobile.olss.rating.RatingManager;
import com.jallenex.mobile.olss.rating.RatingThankYouDismissEvent;
import com.jallenex.mobile.olss.rating.ValidationAlertBar;
import com.jallenex.mobile.olss.rating.ValidationAlertViewModel;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.jallenex.mobile.olss.utils.AppSession;
import com.jallenex.mobile.olss.utils.BookingHolder;
import com.jallenex.mobile.olss.utils.OnRefreshCallback;
import com.jallenex.mobile.olss.utils.StaffSessionManager;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.utils.DialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import api.ApiActionCallback;
import api.ApiCallbacks;
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel;
import boardingpass.BoardingPassResponse;
import boardingpass.FlightItem;
import boardingpass.MbpPassengerItemModel;
import di.PassengerCheckInState;
import cta.CtaButtonViewModel;
import listeners.ButtonClickListener;
import com.jallenex.mobile.base.DialogButtonListener;
import com.jallenex.mobile.handlers.LocalizedStrings;
import mbp.BoardingPassSaver;
import retrofit2.Response;
import routes.MmbHubRoute;
import routes.SeatMapRoute;
import services.BoardingPassService;
import services.BookingRefresher;
import session.BookingSession;
import tracking.OperatingCarrierChecks;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import viewmodels.CtaContentViewModel;
import viewmodels.OlciConfirmationBannerViewModel;
import viewmodels.OlciConfirmationViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most state lives in fields filled by loadSegments, which can run more than once: from onCreate,
 * after a staff refresh, or after a matching activity result. The segment, passenger and CTA
 * fields are therefore null until the first successful load.
 */
public class OlciConfirmationActivity extends OLSSBaseActivity {

    /**
     * Intent extra read in onCreate and onNewIntent, and only for staff bookings. A missing extra
     * counts as CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN.
     */
    public static final String KEY_STAFF_BOOKING_REFRESH_DATA = "KEY_STAFF_BOOKING_REFRESH_DATA";
    public static final int CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN = 0; //initial value
    public static final int CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_IN_PROCESS = 1; //booking data has to be refreshed
    /**
     * With fewer than this many tab items, setupSegmentTabs returns before wiring the tab layout,
     * so a single-segment booking gets no tabs.
     */
    public static final int TAB_BAR_VISIBLE_MINIMUM = 2;
    /**
     * Joins booking reference, operating company and segment number into the key that
     * openBoardingPassDetails matches against each FlightItem's flight key.
     */
    private static final String UNDER_LINE_TEXT = "_";
    /**
     * Multiplier applied to the configured countdown in getSingleTokenCountdownMillis.
     */
    private static final int ONE_SECOND_TO_MILLIS = 1000;
    //default countdown in seconds before the staff bottom sheet pops up
    private static final int STAFF_BOOKING_BOTTOM_SHEET_POPUP_COUNT_DOWN = 5;
    private static final int STAFF_BOOKING_DELAYED_MESSAGE = 1;// shows the staff bottom sheet
    public static final String TAG = OlciConfirmationActivity.class.getSimpleName();
    /**
     * Sent to the seat map as the "seatMapEntryPoint" bundle value in openSeatMap.
     */
    private static int TYPE_FROM_OLCI_CONFIRMATION = 2;
    /**
     * Holds operating company plus segment number strings that already had passes downloaded.
     * hasDownloadableMbp skips these flights, and a matching activity result clears the list so
     * passes can be fetched again.
     */
    private final ArrayList<String> alreadyDownloadedMbpFlightList = new ArrayList<>();
    public ObservableBoolean isMaskingTabLayout = new ObservableBoolean(true);
    /**
     * Starts at UNKNOWN. When it is IN_PROCESS it is incremented to 2 right before
     * fetchMmbBooking, so the same refresh is not started twice. checkStaffBottomSheet only
     * proceeds while the value is still UNKNOWN.
     */
    public int requireRefreshDataAfterSingleTokenStatusCode = CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN;
    public ValidationAlertViewModel seatChangeAlertViewModel;
    public ValidationAlertViewModel successAlertViewModel;
    private CXTabLayout mCxTabLayout;
    private ActivityOlciConfirmationBinding mBinding;
    private OlciConfirmationViewModel mActivityViewModel;
    private MmbBookingModel mOlssAcceptanceModel;
    private LinkedHashMap<String, ArrayList<PassengerCheckInState>> mPickPassengers;
    private List<BookingSegment> mSegments;
    private ValidationAlertBar vabSuccess;
    private ValidationAlertBar vabSeatChange;
    private BoardingPassResponse mMbpApiResponseModel;
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;
    private OlciConfirmationBannerViewModel olciConfirmationBannerViewModel;
    private Context context;
    private CtaButtonViewModel ctaButtonViewModel;
    private CtaContentViewModel ctaContentViewModel;
    private OlciConfirmationPagerAdapter adapter;
    private ViewPager viewPager;
    /**
     * Result of the last boarding-pass download. updateCtaState passes it into CtaContentViewModel
     * to pick the button title.
     */
    private boolean isDownloadMbpSuccess;
    private Dialog downloadMbpDialog;
    /**
     * Set by the handler when the bottom sheet was due while the app was in the background.
     * onResume then re-posts the message at the front of the queue.
     */
    private boolean showStaffBottomSheet;
    /**
     * Created together with the activity. onDestroy removes its messages and sets it to null, and
     * the null checks elsewhere depend on that.
     */
    private Handler mStaffBottomSheetHandler = new StaffBottomSheetHandler(this);

    /**
     * Default error code for failure tracking. getCheckInErrorMessage replaces it with the code of
     * the first error of a passenger who is not checked in.
     */
    private String errorCode = "HttpErrorResponse";
    private String errorDescription = "";


    /**
     * Returns false for a null segment. Otherwise the segment must pass the operating-carrier
     * check in OperatingCarrierChecks, and either the segment passenger is checked in or the CPR passenger's
     * acceptance allows a seat change. A null passenger or acceptance simply counts as false for
     * its part.
     */
    public static boolean isSeatMapAccessible(BookingSegment
                                                      bookingSegment, CprPassenger cprPassenger, BookingSegmentPassenger bookingSegmentPassenger) {
        if (bookingSegment == null) {
            return false;
        }
        boolean isCheckedIn = bookingSegmentPassenger != null && bookingSegmentPassenger.isCheckedIn();
        boolean canChangeSeat = cprPassenger != null && cprPassenger.getAccept() != null && cprPassenger.getAccept().getCanChangeSeat();
        return OperatingCarrierChecks.isOperatedByCathay(bookingSegment.getOperateCompany()) && (isCheckedIn || canChangeSeat);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // The data binding and view model are set up first, because bindViewPager, the rating
        // setup and the later view code all read from mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_confirmation);
        mActivityViewModel = ViewModelProviders.of(this).get(OlciConfirmationViewModel.class);
        mBinding.setViewModel(mActivityViewModel);
        mBinding.setLifecycleOwner(this);
        context = this;

        // The acceptance model from the session takes priority. The serialized
        // "olciAcceptanceModel" intent extra is used only when the session has none.
        mOlssAcceptanceModel = BookingSession.getInstance().getAcceptanceModel();
        if (mOlssAcceptanceModel == null)
            mOlssAcceptanceModel = (MmbBookingModel) getIntent().getSerializableExtra("olciAcceptanceModel");

        mIsOcci = getIntent().getBooleanExtra("occiEligible", false);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);
        bindViewPager();
        // Whenever connectivity changes, the CTA is enabled or disabled to match.
        // ctaButtonViewModel itself is only created later, in initView.
        addOnNetworkStatusChangedListener(new BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isNetworkConnected) {
                if (ctaButtonViewModel != null) {
                    ctaButtonViewModel.isEnabled.set(isNetworkConnected);
                }
            }
        });
        // Connects the shared RatingManager to this screen's rating views and names the flow and
        // survey. The booking reference is added only when a booking model exists.
        mBinding.setRatingViewModel(RatingManager.INSTANCE.getRatingViewModel());
        RatingManager.INSTANCE.setCommentEditText(mBinding.rating.etDialogComment);
        RatingManager.INSTANCE.getSurveyInfo().setFlowName("Online Check In");
        RatingManager.INSTANCE.attach(this);
        RatingManager.INSTANCE.setSurveyName(this, LocalizedStrings.get("rating.label.checkinFlowSurveyName"));
        MmbBookingModel mmbBookingModel = BookingSession.getInstance().getBookingModel();
        if (mmbBookingModel != null) {
            RatingManager.INSTANCE.getSurveyInfo().setBookingReference(mmbBookingModel.getBookingReference());
        }
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(this,
                com.jallenex.mobile.uicomponent.R.anim.rating_dialog_fade_in));

        // Travel documents of every picked passenger are cached in AppSession before the segments
        // load, so this also happens when the staff path delays loading until after a refresh.
        LinkedHashMap<String, ArrayList<PassengerCheckInState>> pickPassengers = BookingSession.Companion.getInstance().getPickedPassengers();
        for (Map.Entry<String, ArrayList<PassengerCheckInState>> pickPassengerItem : pickPassengers.entrySet()) {
            ArrayList<PassengerCheckInState> paxList = pickPassengerItem.getValue();
            for (PassengerCheckInState passengerCheckInState : paxList) {
                cacheTravelDocs(passengerCheckInState);
            }
        }

        // When a staff booking arrives with status IN_PROCESS, the booking is fetched again and
        // loadSegments runs in the refresh callback. All other cases load the segments right away
        // from the session data.
        if (BookingSession.getInstance().isStaffBooking()) {
            requireRefreshDataAfterSingleTokenStatusCode = getIntent() != null ? getIntent().getIntExtra(KEY_STAFF_BOOKING_REFRESH_DATA, CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN) : CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN;
            if (requireRefreshDataAfterSingleTokenStatusCode == CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_IN_PROCESS) {
                requireRefreshDataAfterSingleTokenStatusCode++;
                fetchMmbBooking(() -> {
                    loadSegments();
                    trackScreenResult();
                });
                return;
            } else {
                loadSegments();
            }
        } else {
            loadSegments();
        }

        // Runs here only on the immediate path; the refresh path tracks in its callback. On the
        // immediate path, setupSuccessAlert has already set errorCode and errorDescription by this point.
        trackScreenResult();
    }


    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("Check in", (mIsOcci ? "frmOlciConfirmationForOcci" : "frmOlciConfirmation"),
                mIsOcci ? "OCCI Check in Confirmation" : "OLCI Check in Confirmation");
    }

    /**
     * Finishes the activity when the current journey has no segments. Otherwise the order matters:
     * initView creates the adapter and ctaButtonViewModel before updateCtaState uses them, and
     * initBindings sets up the alerts before the download step may show popups.
     */
    private void loadSegments() {
        mSegments = BookingSession.getInstance().getSegments(BookingSession.getInstance().getJourneyId());
        if (mSegments == null || mSegments.isEmpty()) {
            finish();
            return;
        }

        mPickPassengers = BookingSession.getInstance().getPickedPassengers();
        mBinding.setIsAllCheckedIn(isAllCheckedIn());
        initView();
        initBindings();
        updateCtaState(0);
        downloadMbpIfAvailable(false);
        setupBanner();
        checkStaffBottomSheet();
    }

    /**
     * Carrier-connect requests list passenger unique customer ids. Other requests list one entry
     * per picked passenger segment that has a boarding pass code.
     */
    private MbpGetDataRequestModelV2 buildMbpRequest() {
        MbpGetDataRequestModelV2 modelV2 = new MbpGetDataRequestModelV2();
        modelV2.setCarrierConnect(mIsCarrierConnect);
        if (mIsCarrierConnect) {
            addCarrierConnectPassengers(modelV2);
        } else {
            addBoardingPassRequests(modelV2);
        }
        return modelV2;
    }

    /**
     * The adapter gets the same mSegments reference that refreshSegments later changes in place.
     */
    private void initView() {
        adapter = new OlciConfirmationPagerAdapter(getSupportFragmentManager(), mSegments);
        viewPager.setAdapter(adapter);
        setupSegmentTabs();
        // Read once and captured by the click listener, so a later change in the session does not
        // alter the CTA routes for this page.
        boolean isBoardingGuideAvailable = BookingSession.getInstance().isBoardingGuideAvailable();
        ctaButtonViewModel = new CtaButtonViewModel(new ButtonClickListener() {
            @Override
            public void onMoreButtonClick(View v, int position) {

            }

            @Override
            public void onButtonClick(View v, int position) {
                // When the boarding guide is available, every route except ctaType 7 goes to the
                // seat map route. Otherwise types 1, 2 and 6 open the MMB hub, type 5 retries the
                // download and jumps to the pass details, and any other type opens the pass
                // details.
                int ctaType = ctaContentViewModel.getCtaType();
                Runnable goHome = isBoardingGuideAvailable ? OlciConfirmationActivity.this::navigateSeatMap :
                        OlciConfirmationActivity.this::openMmbHub;
                Runnable openMbpDetails = isBoardingGuideAvailable ? OlciConfirmationActivity.this::navigateSeatMap :
                        OlciConfirmationActivity.this::openBoardingPassDetails;
                Runnable uiNavigate = isBoardingGuideAvailable ? OlciConfirmationActivity.this::navigateSeatMap :
                        this::retryDownload;

                // ctaType 6 and 7 keep this default title, so they are tracked as the back button
                // even though they navigate.
                String btnTitle = "OLCI_CONFIRMATION_PAGE::BACK_BTN";
                if (ctaType == 1 || ctaType == 2) {
                    goHome.run();
                    btnTitle = "OLCI_CONFIRMATION_PAGE::DONE_BTN";
                } else if (ctaType == 5) {
                    uiNavigate.run();
                    btnTitle = "OLCI_CONFIRMATION_PAGE::VIEW_BOARDING_PASS_BTN";
                } else if (ctaType == 6) {
                    goHome.run();
                } else if (ctaType == 7) {
                    openMmbHub();
                } else {
                    openMbpDetails.run();
                    btnTitle = "OLCI_CONFIRMATION_PAGE::VIEW_BOARDING_PASS_BTN";
                }
                TrackingHelper.trackEvent("APP/OLCI/OLCI_CONFIRMATION", btnTitle);
            }

            // Passes true so that a successful download continues straight to
            // openBoardingPassDetails.
            public final void retryDownload() {
                downloadMbpIfAvailable(true);
            }
        }, LocalizedStrings.get("olci.frmOlciBaggageSummary.continue"));
        // Starts disabled and stays that way until updateCtaState enables it according to network
        // state.
        ctaButtonViewModel.isEnabled.set(false);
        mBinding.setCtaButtonViewModel(ctaButtonViewModel);
    }

    private void bindViewPager() {
        viewPager = mBinding.vpOlciConfirmation;
    }

    private void setupSegmentTabs() {
        mCxTabLayout = mBinding.segmentTab;
        final List<TabItemViewModel> tabBarItemViewModels = mActivityViewModel.getTabItems();
        final int TOTAL_SEGMENTS_SIZE = tabBarItemViewModels.size();
        // Returns early for a single segment, so no tab views are inflated and no selection
        // listener is added.
        if (TOTAL_SEGMENTS_SIZE < TAB_BAR_VISIBLE_MINIMUM) {
            return;
        }

        mCxTabLayout.setupWithViewPager(viewPager);
        mActivityViewModel.getMaskingState().setValue(true);
        for (int i = 0; i < TOTAL_SEGMENTS_SIZE; i++) {
            // Inflates one custom tab view per tab item and binds it to that item's view model. A
            // null binding or a missing tab is skipped, and that tab keeps its default view.
            LayoutSegmentInfoTabBarBinding2 binding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_segment_info_tab_bar, mCxTabLayout, false));
            if (binding != null) {
                binding.setViewModel(tabBarItemViewModels.get(i));
                binding.setLifecycleOwner(this);
                TabLayout.Tab tabAt = mCxTabLayout.getTabAt(i);
                if (tabAt != null)
                    tabAt.setCustomView(binding.getRoot());
            }
        }

        // The selection listener is added after this point, so it never sees the starting tab. The
        // first tab is styled by hand here.
        if (viewPager.getCurrentItem() == 0 && !tabBarItemViewModels.isEmpty()) {
            tabBarItemViewModels.get(0).getTextColor().setValue(R.color.notifiTab);
            tabBarItemViewModels.get(0).getSelected().setValue(true);
        }
        mCxTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes straight into tabBarItemViewModels, which assumes there
                // are as many tabs as tab items.
                int position = tab.getPosition();
                TabItemViewModel itemViewModel = tabBarItemViewModels.get(position);
                if (itemViewModel != null) {
                    itemViewModel.getTextColor().setValue(R.color.notifiTab);
                    itemViewModel.getSelected().setValue(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TabItemViewModel itemViewModel = tabBarItemViewModels.get(position);
                if (itemViewModel != null) {
                    itemViewModel.getTextColor().setValue(com.jallenex.mobile.uicomponent.R.color.cx_dark_grey);
                    itemViewModel.getSelected().setValue(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    //set cabin preference warning banner
    public final void setupCabinPreferenceWarning() {
        // setNoticeAlert hides the bar when the warning text is blank, so a booking without a
        // warning shows nothing.
        String bannerMessage = BookingSession.getInstance().getCabinPreferenceWarning();
        ValidationAlertViewModel viewModel = new ValidationAlertViewModel(this);
        setNoticeAlert(viewModel, bannerMessage);
        mBinding.vabCabinPreferenceWarning.setValidationAlertBarViewModel(viewModel);
    }

    public final void setupHeaderLeftItems() {
        List<CXNavigationBarItem> leftGroups = new ArrayList<>();
        // The close button leads to the MMB hub through onCloseClicked, the same as the ctaType 7
        // route.
        CXNavigationBarItem closeView = new CXNavigationBarItem(this, false, R.drawable.icon_tabbar_close, "");
        closeView.setOnClickListener(this::onCloseClicked);
        leftGroups.add(closeView);
        mBinding.headerOlciBookingConfirmation.setLeftItemsGroup(leftGroups);
    }

    public final void setupBanner() {
        // With several segments, the banner uses the first one whose destination code is "HKG".
        // With exactly one segment it uses that segment. If nothing matches, an empty
        // BookingSegment is used, and the timestamp falls back to 0 when there is no acceptance
        // model.
        boolean isMultiSegment = mSegments.size() > 1;
        BookingSegment defaultSegment = null;
        List<BookingSegment> mOlssSegments = mSegments;
        if (isMultiSegment) {
            for (BookingSegment bookingSegment : mOlssSegments) {
                if (TextUtils.equals("HKG", bookingSegment.getOdPair().getDestination().getCode())) {
                    defaultSegment = bookingSegment;
                    break;
                }
            }
        } else {
            if (!mOlssSegments.isEmpty()) {
                defaultSegment = mOlssSegments.get(mOlssSegments.size() - 1);
            }
        }
        long timeStamp = mOlssAcceptanceModel != null ? mOlssAcceptanceModel.getLastUpdateTimestamp() : 0;
        olciConfirmationBannerViewModel = new OlciConfirmationBannerViewModel(defaultSegment == null ? new BookingSegment() : defaultSegment, timeStamp, isMultiSegment);
        mBinding.setBannerViewModel(olciConfirmationBannerViewModel);
    }

    public final void setupSeatChangeAlert() {
        // Returns an empty string when no seat changed, and setNoticeAlert then keeps the
        // seat-change bar hidden.
        String seatChangeMessage = getSeatReassignMessage();
        seatChangeAlertViewModel = new ValidationAlertViewModel(this);
        setNoticeAlert(seatChangeAlertViewModel, seatChangeMessage);
        vabSeatChange.setValidationAlertBarViewModel(seatChangeAlertViewModel);
    }

    //Could be all pass successful or partial pass failed
    public final int setupSuccessAlert() {
        int iconRes;
        int iconBgColor;
        int validationBarBg;
        String message;
        int textColor;
        // Staff bookings count stand-by as success, while other bookings need every picked
        // passenger checked in. The colors and icon come from the same boolean.
        successAlertViewModel = new ValidationAlertViewModel(this);
        if (BookingSession.getInstance().isStaffBooking()) {
            boolean isPassStandByOrCheckedIn = isAllPassengersStandByOrCheckedIn();
            iconRes = getIconRes(isPassStandByOrCheckedIn);
            iconBgColor = getIconBgColorRes(isPassStandByOrCheckedIn);
            validationBarBg = getValidationBarBg(isPassStandByOrCheckedIn);
            // The failure message is always computed, which also sets errorCode, and it is stored
            // as errorDescription for trackScreenResult even when the text shown is later replaced
            // by the success message.
            message = getPartialPaxFailMessage();
            this.errorDescription = message;
            if (isPassStandByOrCheckedIn) {
                message = LocalizedStrings.get("olci.frmOlciConfirmation.standBySuccessMsg");
            }
            textColor = getTextColorRes(isPassStandByOrCheckedIn);
        } else {
            boolean isCheckedIn = isAllCheckedIn();
            iconRes = getIconRes(isCheckedIn);
            iconBgColor = getIconBgColorRes(isCheckedIn);
            validationBarBg = getValidationBarBg(isCheckedIn);
            message = getPartialPaxFailMessage();
            this.errorDescription = message;
            if (isCheckedIn) {
                message = LocalizedStrings.get("olci.frmOlciConfirmation.checkInAllPaxSuccessMsg");
            }
            textColor = getTextColorRes(isCheckedIn);
        }
        setSuccessAlert(iconRes, iconBgColor, message, validationBarBg, textColor);
        vabSuccess.setValidationAlertBarViewModel(successAlertViewModel);
        // The icon resource is returned so setHeaderTitle can choose between the confirmation
        // header and the action-required header.
        return iconRes;
    }

    /**
     * These four helpers map the success flag to resources. true gives the green or tick style,
     * and false gives the error style.
     */
    public static int getValidationBarBg(boolean isCheckedIn) {
        return isCheckedIn ? R.color.cx_green_secondary : R.color.booking_panel_validation_bar_bg;
    }

    public static int getIconBgColorRes(boolean isCheckedIn) {
        return isCheckedIn ? R.color.olci_checked_in_bg : R.color.error_icon_bg;

    }

    public static int getIconRes(boolean isCheckedIn) {
        return isCheckedIn ? R.drawable.icn_notification_tick : R.drawable.error_icon;

    }

    public static int getTextColorRes(boolean isCheckedIn) {
        if (isCheckedIn) {
            return R.color.white;
        } else {
            return com.jallenex.mobile.uicomponent.R.color.cx_dark_grey;
        }
    }

    public final void setSuccessAlert(int iconRes, int iconColor, String message, int bgColor, int textColor) {
        successAlertViewModel.errorIcon.set(ContextCompat.getDrawable(this, iconRes));
        successAlertViewModel.iconBgColor.set(ContextCompat.getColor(this, iconColor));
        successAlertViewModel.message.set(message);
        successAlertViewModel.bgColor.set(ContextCompat.getColor(this, bgColor));
        successAlertViewModel.textColor.set(ContextCompat.getColor(this, textColor));
        successAlertViewModel.isVisible.set(true);
    }

    public final void setNoticeAlert(ValidationAlertViewModel viewModel, String message) {
        viewModel.iconBgColor.set(ContextCompat.getColor(this, R.color.notice_icon_bg));
        viewModel.bgColor.set(ContextCompat.getColor(this, R.color.white));
        viewModel.errorIcon.set(ContextCompat.getDrawable(this, R.drawable.icon_notices_mark_yellow));
        viewModel.message.set(message);
        // The bar is hidden for blank messages. This is how the seat-change and cabin-preference
        // bars stay out of view when there is nothing to report.
        viewModel.isVisible.set(!ApiUtils.isBlank(message));
    }

    public final void checkStaffBottomSheet() {
        // Bottom sheet checks for staff bookings only. The segment on the current page must not
        // already have its single token handled, and no refresh may be pending or done. A status
        // of 1 or 2 blocks it.
        if (mSegments == null || mSegments.isEmpty() || viewPager == null || !BookingSession.getInstance().isStaffBooking()) {
            return;
        }
        if (BookingSession.getInstance().isSingleTokenHandled(mSegments.get(viewPager.getCurrentItem()).getSegmentId())) {
            return;
        }
        if (requireRefreshDataAfterSingleTokenStatusCode != CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN) {
            return;
        }
        // Stores a BookingHolder for the current segment in AppSession before the delayed message
        // is posted. The handler refreshes it again right before showing the sheet.
        refreshSeatData();

        Pair<Integer, Integer> singleTokenNumbers = AppSession.INSTANCE.getSingleTokenCounts();
        // The message is posted only if either single-token count is above zero. A null pair posts
        // nothing.
        if (singleTokenNumbers != null && (singleTokenNumbers.getFirst() > 0 || singleTokenNumbers.getSecond() > 0)) {
            Message message = Message.obtain();
            message.what = STAFF_BOOKING_DELAYED_MESSAGE;
            if (mStaffBottomSheetHandler != null) {
                // Delay comes from getSingleTokenCountdownMillis. A config value of "3" gives 3000
                // ms.
                mStaffBottomSheetHandler.sendMessageDelayed(message, getSingleTokenCountdownMillis());
            }
        }
    }

    /**
     * Returns the message of the first not-checked-in passenger segment, in map iteration order,
     * that has an error. If no such passenger has an error, the generic partial-failure text is
     * returned, including when everyone is checked in.
     */
    public final String getPartialPaxFailMessage() {
        for (ArrayList<PassengerCheckInState> passengerCheckInStates : mPickPassengers.values()) {
            for (PassengerCheckInState passengerPref : passengerCheckInStates) {
                String error = getCheckInErrorMessage(passengerPref);
                if (error != null) {
                    return error;
                }
            }
        }
        return LocalizedStrings.get("olci.frmOlciConfirmation.checkInPartialPaxFailMsg");
    }

    public List<String> getIneligiblePassengerNames() {
        List<String> ineligibleNames = new ArrayList<>();
        for (ArrayList<PassengerCheckInState> passengerCheckInStates : mPickPassengers.values()) {
            for (PassengerCheckInState passengerCheckInState : passengerCheckInStates) {
                // Names are formatted before the check, so passengers with identical title and
                // names are listed once even if they appear on several segments.
                String name = OperatingCarrierChecks.formatName(passengerCheckInState.getTitle(), passengerCheckInState.getFirstName(), passengerCheckInState.getLastName());
                CprPassenger cprPassenger = BookingSession.getInstance().getPassenger(BookingSession.getInstance().getJourneyId(), passengerCheckInState.getPassengerId());
                // Only passengers whose CPR record has inhibitBP set are counted as ineligible for
                // a boarding pass.
                if (cprPassenger != null && cprPassenger.getInhibitBP() && !ineligibleNames.contains(name)) {
                    ineligibleNames.add(name);
                }
            }
        }
        return ineligibleNames;
    }

    public final String getCheckInErrorMessage(PassengerCheckInState passengerPref) {
        CprPassengerSegment cprSegment = BookingSession.getInstance().getPassengerSegment(BookingSession.getInstance().getJourneyId(), passengerPref.getSegmentId(), passengerPref.getPassengerId());
        // Returns null for missing or already checked-in segments, and also when there are no
        // errors. The callers treat null as "keep looking".
        if (cprSegment == null || cprSegment.getCheckedIn()) {
            return null;
        }
        List<OlssError> errorsList = cprSegment.getErrors();
        if (errorsList != null && !errorsList.isEmpty()) {
            // only the first error is shown
            OlssError olssError = errorsList.get(0);
            // errorCode is a side effect here. It changes only when the first error is non-null,
            // and a null first error returns the generic message.
            errorCode = olssError != null ? olssError.getCode() : errorCode;
            return olssError != null ? olssError.getMessage() : LocalizedStrings.get("olci.frmOlciConfirmation.checkInPartialPaxFailMsg");
        }
        return null;
    }

    public String getSeatReassignMessage() {
        List<String> changedSegmentList = new ArrayList<>();
        collectReassignedSegments(changedSegmentList);
        if (changedSegmentList.isEmpty()) {
            return "";
        }
        StringBuilder flightNumbers = new StringBuilder();
        // Picks the singular or plural template from the count. Both templates receive the joined
        // flight numbers through the "flightNumber" key.
        String seatMessage = LocalizedStrings.get(changedSegmentList.size() == 1 ? "olci.frmOlciConfirmation.checkInSeatReassignMsg" :
                "olci.frmOlciConfirmation.checkInSeatsReassignMsg");

        for (int i = 0; i < changedSegmentList.size(); i++) {
            flightNumbers.append(changedSegmentList.get(i));
            // With two or more entries, the entry before the last is followed by the last-place
            // connector, and every earlier entry by the plain connector.
            if (i < changedSegmentList.size() - 1) {
                if (i == changedSegmentList.size() - 2) {
                    flightNumbers.append(LocalizedStrings.get("olci.frmOlciConfirmation.connectorLastPlaceholder"));
                } else {
                    flightNumbers.append(LocalizedStrings.get("olci.frmOlciConfirmation.connectorPlaceholder"));
                }
            }
        }
        // Compiled with defaultValue(""), so a placeholder without data renders as empty text
        // instead of failing.
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template tpl = compiler.compile(seatMessage);
        Map<String, String> data = new HashMap<>();
        data.put("flightNumber", flightNumbers.toString());
        return tpl.execute(data);
    }

    public final void collectReassignedSegments(List<String> changedSegmentList) {
        for (BookingSegment bookingSegment : mSegments) {
            for (BookingSegmentPassenger passenger : bookingSegment.getSegmentPassengers()) {
                CprPassengerSegment cprPassengerSegment = BookingSession.getInstance().getPassengerSegment(BookingSession.getInstance().getJourneyId(), bookingSegment.getSegmentId(),
                        passenger.getPassengerId());
                // A seat counts as reassigned when the passenger is picked, had an original seat
                // number, and that number differs from the current one. Each such passenger adds
                // one flight number entry.
                if (cprPassengerSegment != null && mPickPassengers.containsKey(cprPassengerSegment.getPassengerId()) &&
                        !TextUtils.isEmpty(cprPassengerSegment.getOriginalSeatNumber()) && !TextUtils.equals(cprPassengerSegment.getOriginalSeatNumber(),
                        cprPassengerSegment.getSeatNumber())) {
                    changedSegmentList.add(SegmentHelper.getFlightNumber(bookingSegment));
                }

            }
        }
    }

    /** A passenger's seat was taken by another passenger (unconfirmed reading: a pop-up names the passenger). */
    public void onSeatTaken(String takenSeatPaxName, int passengerPosition) {
        new DialogHandler(this).builder().setMessage(LocalizedStrings.get("olci.frmOlciConfirmation.seatTakenMsg") + " " + takenSeatPaxName, this)
                .setPositiveButton(LocalizedStrings.get("common.ok")).show();
    }

    public void openAdditionalContent() {
        Intent intent = new Intent().setClassName(this, "com.jallenex.mobile.module.olci.activity.OlciConfirmationAdditionalContentActivity");
        context.startActivity(intent);
    }

    /**
     * Builds one seat entry per passenger id for the segment at pagerPosition, which must be a
     * valid index into mSegments. Fields whose CPR data is missing are left unset, and seat-map
     * access follows isSeatMapAccessible.
     */
    public final MmbHubSeatListModel buildSeatListModel(int pagerPosition, ArrayList<String> passengerIds) {
        BookingSegment bookingSegment = mSegments.get(pagerPosition);
        List<MmbHubPassengerSeatModel> mSeatListModels = new ArrayList<>();

        for (String passId : passengerIds) {
            CprPassenger cprPassenger = BookingSession.getInstance().getPassenger(bookingSegment.getJourneyId(), passId);
            CprPassengerSegment cprPassengerSegment = BookingSession.getInstance().getPassengerSegment(bookingSegment.getJourneyId(), bookingSegment.getSegmentId(), passId);
            BookingSegmentPassenger bookingSegmentPassenger = BookingSession.getInstance().getSegmentPassenger(bookingSegment.getSegmentId(), passId);
            MmbHubPassengerSeatModel mmbHubPassengerSeatModel = new MmbHubPassengerSeatModel();

            if (cprPassenger != null)
                mmbHubPassengerSeatModel.setPassengerID(cprPassenger.getCprUniqueCustomerId());
            if (cprPassengerSegment != null)
                mmbHubPassengerSeatModel.setSeatLocation(cprPassengerSegment.getSeatNumber());
            mmbHubPassengerSeatModel.setSeatMapSelectionAllowed(isSeatMapAccessible(bookingSegment, cprPassenger, bookingSegmentPassenger));
            mmbHubPassengerSeatModel.setMessage("");
            mSeatListModels.add(mmbHubPassengerSeatModel);
        }

        MmbHubSeatListModel mSeatListModel = new MmbHubSeatListModel();
        mSeatListModel.setPassengers(mSeatListModels);
        Log.d("mSeatListModel", new Gson().toJson(mSeatListModel));
        return mSeatListModel;
    }

    /**
     * vabSuccess and vabSeatChange must be assigned before the setup calls, because those calls
     * set view models on them.
     */
    public final void initBindings() {
        vabSuccess = mBinding.vabSuccess;
        vabSeatChange = mBinding.vabSeatChange;
        int resicon = setupSuccessAlert();
        setupSeatChangeAlert();
        setupCabinPreferenceWarning();
        setupHeaderLeftItems();
        setHeaderTitle(resicon);
    }

    public final void setHeaderTitle(int icon) {
        mBinding.headerOlciBookingConfirmation.setTitleText(mBinding.headerOlciBookingConfirmation,
                icon == R.drawable.icn_notification_tick ? LocalizedStrings.get("olci.frmOlciConfirmation.formHeader")
                        : LocalizedStrings.get("olci.frmOlciConfirmation.ActionRequired"));
    }

    /**
     * Reads the countdown in seconds from localized config. If the value is not a whole number, it
     * falls back to 5, which gives 5000 ms.
     */
    public final int getSingleTokenCountdownMillis() {
        String configVer = LocalizedStrings.get("olci.frmOlciConfirmation.singleToken.bottomSheet.countdown");
        int countdown = STAFF_BOOKING_BOTTOM_SHEET_POPUP_COUNT_DOWN;
        try {
            countdown = Integer.parseInt(configVer);
        } catch (NumberFormatException ignored) {
        }
        return countdown * ONE_SECOND_TO_MILLIS;

    }

    @Override
    public void onResume() {
        super.onResume();
        // A bottom sheet deferred while backgrounded is re-posted at the front of the queue, so it
        // shows as soon as the handler runs.
        if (showStaffBottomSheet && mStaffBottomSheetHandler != null) {
            Message message = Message.obtain();
            message.what = STAFF_BOOKING_DELAYED_MESSAGE;
            mStaffBottomSheetHandler.sendMessageAtFrontOfQueue(message);
        }

        // onNewIntent can set the status to IN_PROCESS. Incrementing it here means only one
        // refresh runs, and the callback then reloads the segment list in place.
        if (requireRefreshDataAfterSingleTokenStatusCode == CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_IN_PROCESS) {
            requireRefreshDataAfterSingleTokenStatusCode++;
            fetchMmbBooking(() -> refreshSegments());
        }


    }

    public final void refreshSegments() {
        // Clears and refills mSegments without reassigning it, then tells the adapter the data
        // changed.
        mSegments.clear();
        mSegments.addAll(BookingSession.getInstance().getSegments(BookingSession.getInstance().getJourneyId()));
        adapter.notifyDataSetChanged();
    }

    public void fetchMmbBooking(OnRefreshCallback callBack) {
        // The loading indicator shows until onComplete. A successful response replaces the session
        // booking model before the callback runs, so the callback reads fresh data.
        setLoadingVisible(true);
        BookingRefresher.refreshBooking(context, BookingSession.getInstance().getRetrieveRequest(), null, "v4", new ApiCallbacks.ApiCallback<MmbBookingModel>() {
            @Override
            public void onSuccess(@NonNull Response<MmbBookingModel> response) {
                MmbBookingModel bookingModel = response.body();
                BookingSession.getInstance().setBookingModel(bookingModel);
                if (callBack != null) {
                    callBack.onRefreshed();
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                OlciConfirmationActivity.this.showRefreshErrorDialog();
            }

            @Override
            public void onFinish() {
                OlciConfirmationActivity.this.hideLoading();
            }
        });
    }

    public final void showRefreshErrorDialog() {
        DialogHandler dh = new DialogHandler(context);
        dh.builder().setTitle("")
                .setMessage(LocalizedStrings.get("olci.frmOlciConfirmation.refreshErrorMsg"), this)
                .setPositiveButton(LocalizedStrings.get("common.ok"))
                .setButtonListener(new DialogButtonListener() {
                    @Override
                    public void onNegativeClick(View v) {

                    }

                    @Override
                    public void onPositiveClick(View v) {
                        // After a failed refresh, pressing OK marks the session inactive and sends
                        // the user to the retrieve page, closing this screen.
                        ApiUtils.INSTANCE.setSessionActive(context, false);
                        context.startActivity(new Intent(context, RetrievePageActivity.class));
                        OlciConfirmationActivity.this.finish();
                    }
                }).setCancelable(true).show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the old intent and the refresh extra
        // would be missed. onResume runs after this and acts on the new status.
        setIntent(intent);
        if (BookingSession.getInstance().isStaffBooking()) {
            requireRefreshDataAfterSingleTokenStatusCode = getIntent() != null ? getIntent().getIntExtra(KEY_STAFF_BOOKING_REFRESH_DATA, CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN) : CONFIRMATION_PAGE_SINGLE_TOKEN_STATUS_UNKNOWN;
        }
    }

    public void refreshSeatData() {
        if (mSegments != null && !mSegments.isEmpty() && viewPager != null) {
            // Holds the acceptance model and journey id for the segment on the current page. This
            // does nothing when there are no segments or no pager.
            AppSession.INSTANCE.setSeatDataHolder(new BookingHolder(BookingSession.getInstance().getAcceptanceModel(), BookingSession.getInstance().getJourneyId()
                    , mSegments.get(viewPager.getCurrentItem()).getSegmentId()));
        }
    }

    public void openSeatMap(String passengerId, int position) {
        TrackingHelper.trackEvent("APP/OLCI/OLCI_CONFIRMATION", "OLCI_CONFIRMATION_PAGE::SEAT_BTN");
        BookingSegment segment = mSegments.get(position);
        CprPassenger cprPassenger = BookingSession.getInstance().getPassenger(segment.getJourneyId(), passengerId);
        // Nothing opens when the passenger cannot access the seat map. The bundle passes every
        // picked passenger id together with a seat list built for the same ids.
        if (isSeatMapAccessible(segment, cprPassenger, BookingSession.getInstance().getSegmentPassenger(segment.getSegmentId(), passengerId))) {
            Bundle bundle = new Bundle();
            bundle.putString("selected_booking_segment_id", segment.getSegmentId());
            if (cprPassenger != null)
                bundle.putString("selected_booking_segment_pax_id", cprPassenger.getPassengerId());
            ArrayList<String> paxIds = new ArrayList<>(mPickPassengers.keySet());
            bundle.putStringArrayList("booking_segment_passenger_ids", paxIds);
            bundle.putInt("seatMapEntryPoint", TYPE_FROM_OLCI_CONFIRMATION);
            bundle.putSerializable("seat_list_model", buildSeatListModel(position, paxIds));
            bundle.putBoolean("occiEligible", mIsOcci);
            bundle.putBoolean("carrierConnectEligible", mIsCarrierConnect);
            Router.get(SeatMapRoute.class).openSeatMap(context, bundle);
        }
    }

    public final void navigateSeatMap() {
        Router.get(SeatMapRoute.class).open(context, BookingSession.getInstance().getBookingReference());
    }

    public void openMmbHub() {
        MmbBookingModel mBookingModelV4 = BookingSession.getInstance().getBookingModel();
        // A missing booking model or reference becomes an empty string, which is then used to look
        // up the stored user name.
        String bookingRef = mBookingModelV4 != null ? mBookingModelV4.getBookingReference() : null;
        if (bookingRef == null) bookingRef = "";
        OlssPreferences olssPreferences = new OlssPreferences(context);
        String username = olssPreferences.getUserName(bookingRef, "");
        Router.get(MmbHubRoute.class).openMmbHub(context, "MMB_HUB_OPEN_BY_OLCI_CONFIRMATION_PAGE_IF_RELAUNCH_RETURN_HOME",
                username, null, "", null, false);
    }


    public final void openBoardingPassDetails() {
        FlightItem mBoardingFlightItem = null;
        if (!mSegments.isEmpty()) {
            BookingSegment bookingSegment = mSegments.get(viewPager.getCurrentItem());
            // Example: reference "ABC123", company "XX" and segment number "100" give
            // "ABC123_XX_100". The first flight with that key is opened, and if none matches
            // nothing happens.
            String bookingSegmentString = BookingSession.getInstance().getBookingReference() + UNDER_LINE_TEXT + bookingSegment.getOperateCompany()
                    + UNDER_LINE_TEXT + bookingSegment.getOperateSegmentNo();
            // Expects a boarding-pass response to be stored already. Without segments, the first
            // returned flight is used.
            for (FlightItem flightItem : mMbpApiResponseModel.getFlights()) {
                if (TextUtils.equals(bookingSegmentString, flightItem.getFlightKey())) {
                    mBoardingFlightItem = flightItem;
                    break;
                }
            }
        } else {
            mBoardingFlightItem = mMbpApiResponseModel.getFlights().get(0);
        }
        if (mBoardingFlightItem != null)
            BoardingPassesDetailsActivity.Companion.start(this, mBoardingFlightItem);
    }

    public final void addCarrierConnectPassengers(MbpGetDataRequestModelV2 modelV2) {
        OlssMbpPassengerRequestModel
                olssMbpPassengerRequestModel = new OlssMbpPassengerRequestModel();
        olssMbpPassengerRequestModel.setJourneyId(BookingSession.getInstance().getJourneyId());
        List<String> paxInfos = new ArrayList<>();
        // Collects every picked passenger's unique customer id across all lists, so a passenger in
        // several lists is added several times.
        for (ArrayList<PassengerCheckInState> passengerCheckInStates : mPickPassengers.values()) {
            for (PassengerCheckInState passengerCheckInState : passengerCheckInStates) {
                paxInfos.add(passengerCheckInState.getUniqueCustomerId());
            }
        }
        olssMbpPassengerRequestModel.setPassengersUniqueCustomerId(paxInfos);
        modelV2.setCarrierConnectPassengerInfo(olssMbpPassengerRequestModel);
    }


    public final void addBoardingPassRequests(MbpGetDataRequestModelV2 modelV2) {
        List<GetMbpRequestModel> boardingPassRequests = new ArrayList<>();
        for (ArrayList<PassengerCheckInState> passengerCheckInStates : mPickPassengers.values()) {
            for (PassengerCheckInState passengerCheckInState : passengerCheckInStates) {
                CprPassengerSegment cprPassengerSegment = BookingSession.getInstance().getPassengerSegment(BookingSession.getInstance().getJourneyId(), passengerCheckInState.getSegmentId(), passengerCheckInState.getPassengerId());
                // Only segments with a non-blank boarding pass code produce a request. The booking
                // reference comes from the session booking model, which must not be null here.
                if (cprPassengerSegment != null && !ApiUtils.isBlank(cprPassengerSegment.getCprBoardingPassCode())) {
                    GetMbpRequestModel requestModel = BookingSession.getInstance().buildMbpRequestModel(cprPassengerSegment.getCprBoardingPassCode(),
                            BookingSession.getInstance().getJourneyId(), BookingSession.getInstance().getBookingModel().getBookingReference(), passengerCheckInState.getUniqueCustomerId());
                    boardingPassRequests.add(requestModel);
                }
            }
        }
        modelV2.setBoardingPassRequests(boardingPassRequests);
    }

    public final void downloadMbpIfAvailable(boolean isNeedJumpToMbpPage) {
        boolean enableCTA = false;
        // Stops at the first segment with a downloadable pass. A null acceptance model returns at
        // once, with no popup and no download.
        for (BookingSegment bookingSegment : mSegments) {
            MmbBookingModel mBookingModelV4 = BookingSession.getInstance().getAcceptanceModel();
            if (mBookingModelV4 == null) {
                return;
            }
            String flightNumber = bookingSegment.getOperateCompany() + bookingSegment.getOperateSegmentNo();
            enableCTA = hasDownloadableMbp(bookingSegment, mBookingModelV4, flightNumber, enableCTA);
            if (enableCTA) {
                break;
            }
        }
        // When nothing can be downloaded, the user may still be told about passengers who are not
        // eligible for a boarding pass.
        if (!enableCTA) {
            checkIneligiblePassengers();
            return;
        }
        downloadMbpDialog = createDownloadDialog(this, LocalizedStrings.get("olci.frmOlciConfirmation.autoDownloadLoadingMsg"));
        downloadMbpDialog.show();
        MmbBookingModel modelV4 = BookingSession.getInstance().getBookingModel();
        // Sends an empty booking token when there is no booking model.
        BoardingPassService.getBoardingPasses(this, modelV4 != null ? modelV4.getBookingToken() : "", buildMbpRequest(), new ApiCallbacks.ApiCallback<BoardingPassResponse>() {
            @Override
            public void onSuccess(@NonNull Response<BoardingPassResponse> response) {
                handleMbpResponse(response, isNeedJumpToMbpPage);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // Failure marks the download as failed, which refreshes the page, the CTA and the
                // retry popup. The first API error, if any, is then tracked.
                onDownloadResult(false);
                CoreRetrofitErrorModel errorResponse = error.getErrorResponse();
                if (errorResponse != null) {
                    List<CoreRetrofitErrorModel.ErrorModel> errors = errorResponse.getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        AnalyticsHelper.INSTANCE.trackError(getScreenName(), true,
                                errors.get(0).getCode(),errors.get(0).getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
                if (downloadMbpDialog != null && downloadMbpDialog.isShowing()) {
                    // The loading dialog is dismissed on every outcome. hideLoading also clears any
                    // spinner left by fetchMmbBooking.
                    downloadMbpDialog.dismiss();
                }
            }
        });
    }

    public final void handleMbpResponse(@NonNull Response<BoardingPassResponse> response, boolean isNeedJumpToMbpPage) {
        mMbpApiResponseModel = response.body();
        // A null response or one without flights ends here, with no result callback and no state
        // change.
        if (mMbpApiResponseModel != null && !mMbpApiResponseModel.getFlights().isEmpty()) {
            mMbpApiResponseModel.prepareFlights();
            BoardingPassSaver.Companion.getInstance(context).saveBoardingPasses(mMbpApiResponseModel.getFlights(), new ApiActionCallback() {
                @Override
                public void onComplete() {
                    onDownloadResult(true);
                    // Marks the flight of the page currently shown as downloaded, so
                    // hasDownloadableMbp skips it on later checks.
                    BookingSegment bookingSegment = mSegments.get(viewPager.getCurrentItem());
                    String flightNumber = bookingSegment.getOperateCompany() + bookingSegment.getOperateSegmentNo();
                    alreadyDownloadedMbpFlightList.add(flightNumber);
                    String boardingPassToken = mMbpApiResponseModel.bookingToken;
                    // A non-empty token from the response replaces the session token and is saved
                    // under the booking reference for later launches.
                    if (!TextUtils.isEmpty(boardingPassToken)) {
                        BookingSession.getInstance().setBookingToken(boardingPassToken);
                        new OlssPreferences(context).saveBookingToken(BookingSession.getInstance().getBookingReference(), boardingPassToken);
                    }
                    if (isNeedJumpToMbpPage)
                        openBoardingPassDetails();
                }

                @Override
                public void onError(Exception error) {
                    // Download failure after a successful API call shows the retry popup, but
                    // unlike onDownloadResult(false) it does not change isDownloadMbpSuccess or
                    // the CTA.
                    showRetryPopup();
                    AnalyticsHelper.INSTANCE.trackError(getScreenName(), false,
                            "HttpErrorResponse",LocalizedStrings.get("olci.frmOlciConfirmation.autoDownloadPopupMsg"));
                }
            });
        }
    }

    public final void onDownloadResult(boolean isSuccess) {
        this.isDownloadMbpSuccess = isSuccess;
        // Only the fragment for the current page gets the result and its remark message.
        if (adapter.getCount() > 0) {
            OlciConfirmationFragment fragment = (OlciConfirmationFragment) adapter.getItem(viewPager.getCurrentItem());
            fragment.setDownloadSuccess(isSuccess);
            fragment.setRemarkMessage(mSegments.get(viewPager.getCurrentItem()), isSuccess);
        }
        updateCtaState(viewPager.getCurrentItem());
        if (!isSuccess) {
            showRetryPopup();
        } else {
            checkIneligiblePassengers();
        }
    }

    public final void updateCtaState(int position) {
        // Ignores positions outside mSegments. The button title depends on the segment, the
        // download result and hasMultipleMbpFlights.
        if (mSegments != null && !mSegments.isEmpty() && position >= 0 && position < mSegments.size()) {
            ctaContentViewModel = new CtaContentViewModel(mSegments.get(position), isDownloadMbpSuccess
                    , hasMultipleMbpFlights());
            ctaButtonViewModel.isEnabled.set(isNetworkConnected());
            ctaButtonViewModel.buttonText.set(ctaContentViewModel.getButtonTitle(hasMultipleMbpFlights()));
        }
    }

    public static Dialog createDownloadDialog(Context context, String message) {
        // The context must be an Activity because of the cast, so callers pass this activity.
        DialogBuilder dialogBuilder = new DialogBuilder((Activity) context);
        dialogBuilder.setLoadingStyle();
        dialogBuilder.setMessage(message);
        return dialogBuilder.build();
    }

    /**
     * Counts non-null passengers across all returned flights, not flights. One flight with two
     * passengers also returns true.
     */
    public final boolean hasMultipleMbpFlights() {
        if (mMbpApiResponseModel == null) {
            return false;
        }
        int boardingPassCount = 0;
        for (FlightItem flightItem : mMbpApiResponseModel.getFlights()) {
            for (MbpPassengerItemModel passengerItemModel : flightItem.getPassengers()) {
                if (passengerItemModel != null) {
                    boardingPassCount++;
                }
            }
        }
        return boardingPassCount > 1;
    }


    /**
     * isDownloadable is passed through, so a true input stays true. A passenger qualifies when
     * picked, checked in on bs, not inhibited, with a boarding pass available, and fn not yet
     * downloaded.
     */
    public final boolean hasDownloadableMbp(BookingSegment bs, MmbBookingModel bookingModel, String fn, boolean isDownloadable) {
        outer:
        for (CprJourney cprJourney : bookingModel.getCprJourneys()) {
            if (cprJourney.getJourneyId().equals(BookingSession.getInstance().getJourneyId())) {
                for (CprPassenger cprPassenger : cprJourney.getPassengers()) {
                    if (!mPickPassengers.containsKey(cprPassenger.getPassengerId())) {
                        continue;
                    }
                    CprPassengerSegment passSegment = BookingSession.getInstance().getPassengerSegment(cprJourney.getJourneyId(), bs.getSegmentId(), cprPassenger.getPassengerId());
                    if (passSegment != null && passSegment.getCheckedIn() &&
                            !cprPassenger.getInhibitBP() && cprPassenger.isMbpIsAvailable() &&
                            !alreadyDownloadedMbpFlightList.contains(fn)) {
                        isDownloadable = true;
                        break outer;
                    }
                }
            }
        }
        return isDownloadable;
    }

    public final void checkIneligiblePassengers() {
        boolean hasIneligiblePassenger = !getIneligiblePassengerNames().isEmpty();
        if (hasIneligiblePassenger) {
            showPartialPaxIneligiblePopup();
        }
    }

    /**
     * Pressing OK on this popup retries the download without jumping to pass details. The cancel
     * handler does nothing.
     */
    public final void showRetryPopup() {
        DialogHandler dh = new DialogHandler(this);
        dh.builder().setPositiveButton(LocalizedStrings.get("olci.frmOlciConfirmation.retry"))
                .setNegativeButton(LocalizedStrings.get("common.ok"))
                .setTitle(LocalizedStrings.get("olci.frmOlciConfirmation.autoDownloadPopupTitle"))
                .setMessage(LocalizedStrings.get("olci.frmOlciConfirmation.autoDownloadPopupMsg"), this)
                .setButtonListener(new DialogButtonListener() {
                    @Override
                    public void onNegativeClick(View v) {

                    }

                    @Override
                    public void onPositiveClick(View v) {
                        downloadMbpIfAvailable(false);
                    }
                }).show();
    }

    public final void showPartialPaxIneligiblePopup() {
        String message = LocalizedStrings.get("olci.frmOlciConfirmation.partialPaxIneligiblePopupMsg");
        StringBuilder names = new StringBuilder();
        List<String> ineligibleNames = getIneligiblePassengerNames();
        for (String name : ineligibleNames) {
            names.append(name).append('\n');
        }
        // The default is the 60-minute text. It switches to the 75-minute text when the current
        // segment's origin code has a non-blank entry in the localized country list.
        String mins = LocalizedStrings.get("olci.frmOlciConfirmation.60minCheckInTime");
        BookingSegment selectedSegment = mSegments.get(viewPager.getCurrentItem());
        if (!ApiUtils.isBlank(selectedSegment.getOdPair().getOrigin().getCode()) &&
                !ApiUtils.isBlank(LocalizedStrings.getListEntry("olci.frmOlciConfirmation.checkinTime75Countries",
                        selectedSegment.getOdPair().getOrigin().getCode()))) {
            mins = LocalizedStrings.get("olci.frmOlciConfirmation.75minCheckInTime");
        }

        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template tpl = compiler.compile(message);
        Map<String, String> data = new HashMap<>();
        data.put("passengers", names.toString());
        data.put("minutes", mins);
        // Fills "passengers" with the ineligible names, one per line, and "minutes" with the
        // chosen text.
        message = tpl.execute(data);

        DialogHandler dh = new DialogHandler(this);
        dh.builder().setTitle(LocalizedStrings.get("olci.frmOlciConfirmation.partialPaxIneligiblePopupTitle"))
                .setMessage(message, this)
                .setPositiveButton(LocalizedStrings.get("common.ok")).show();
    }

    /**
     * Every picked passenger segment must exist and be checked in. An empty map returns true.
     */
    public boolean isAllCheckedIn() {
        for (ArrayList<PassengerCheckInState> passengerCheckInStates : mPickPassengers.values()) {
            for (PassengerCheckInState passengerPref : passengerCheckInStates) {
                CprPassengerSegment cprSegment = BookingSession.getInstance().getPassengerSegment(BookingSession.getInstance().getJourneyId(), passengerPref.getSegmentId(), passengerPref.getPassengerId());
                if (cprSegment == null || !cprSegment.getCheckedIn()) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isAllStandByOrCheckedIn() {
        return isAllPassengersStandByOrCheckedIn();
    }

    /**
     * A null map returns false and an empty map returns true. A missing segment counts as failure.
     */
    public final boolean isAllPassengersStandByOrCheckedIn() {

        if (mPickPassengers == null) {
            return false;
        }
        for (ArrayList<PassengerCheckInState> passengerCheckInStates : mPickPassengers.values()) {
            for (PassengerCheckInState passengerPref : passengerCheckInStates) {
                CprPassengerSegment cprSegment = BookingSession.getInstance().getPassengerSegment(BookingSession.getInstance().getJourneyId(), passengerPref.getSegmentId(), passengerPref.getPassengerId());
                if (cprSegment != null && (cprSegment.getCheckInStandBy() || cprSegment.getCheckedIn())) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public final void cacheTravelDocs(PassengerCheckInState passengerPref) {
        // Saves the document under the passenger key. It is skipped when either value is null.
        String passengerId = passengerPref.getPassengerKey();
        TravelDoc travelDoc = passengerPref.getTravelDoc();
        if (passengerId != null && travelDoc != null) {
            AppSession.INSTANCE.saveTravelDoc(passengerId, travelDoc);
        }
    }

    /**
     * Delivered on the posting thread, so each handler dismisses its rating view right away.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(RatingDismissEvent event) {
        RatingManager.INSTANCE.dismiss(mBinding.rating.ratingDialog);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(RatingThankYouDismissEvent event) {
        RatingManager.INSTANCE.dismiss(mBinding.rating.rlThankYouDialog);
    }

    public final void trackScreenResult() {
        // Uses the stand-by-or-checked-in rule for every booking. A failure also reports errorCode
        // and errorDescription.
        boolean success = isAllStandByOrCheckedIn();
        AnalyticsHelper.trackResult(getScreenName(),
                success ? "APP::OLCI_CONFIRMATION::SUCCESS" :
                        "APP::OLCI_CONFIRMATION::FAIL");
        if (!success) {
            AnalyticsHelper.INSTANCE.trackFailure
                    (AnalyticsHelper.INSTANCE.buildErrorCode(true, errorCode),errorDescription);
        }
    }

    public final String getScreenName() {
        return AnalyticsHelper.buildScreenName("Check in",
                mIsOcci ? "OCCI Check in Confirmation" : "OLCI Check in Confirmation");
    }

    public final void onCloseClicked(View v) {
        openMmbHub();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result for this request code, the downloaded list is cleared and the segments
        // reload, so passes can be downloaded again.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            alreadyDownloadedMbpFlightList.clear();
            loadSegments();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // If another screen of the app covers this one, the pending message and deferred flag are
        // dropped. When the whole app goes to the background, the message is kept so the handler
        // can defer it to onResume.
        if (StaffSessionManager.INSTANCE.isAppInForeground(this)) {
            showStaffBottomSheet = false;
            mStaffBottomSheetHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing messages and nulling the handler stops a delayed message from reaching a
        // destroyed activity. The rating view model is reset for the next screen.
        if (mStaffBottomSheetHandler != null) {
            mStaffBottomSheetHandler.removeCallbacksAndMessages(null);
            mStaffBottomSheetHandler = null;
            showStaffBottomSheet = false;
        }
        mBinding.getRatingViewModel().reset();
    }

    public static class StaffBottomSheetHandler extends Handler {
        /**
         * A weak reference lets the activity be collected while a delayed message is still queued.
         */
        private final WeakReference<Activity> mActivity;

        public StaffBottomSheetHandler(Activity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Activity activity = mActivity.get();
            // A collected or finishing activity makes the message a no-op.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == STAFF_BOOKING_DELAYED_MESSAGE) {
                boolean isInForeground = StaffSessionManager.INSTANCE.isAppInForeground(mActivity.get());
                // When the app is in the background, the sheet is only flagged here, and onResume
                // posts the message again.
                if (!isInForeground) {
                    // shown later from onResume
                    ((OlciConfirmationActivity) activity).showStaffBottomSheet = true;
                    return;
                }
                ((OlciConfirmationActivity) activity).showStaffBottomSheet = false;
                ((OlciConfirmationActivity) activity).refreshSeatData();
                // Seat data is refreshed right before the sheet opens, so it uses the segment on
                // the current page.
                CXBottomSheetFragment sg = StaffSingleTokenBottomSheetFragment.Companion.createBottomSheet(activity, LocalizedStrings.get("olci.frmOlciConfirmation.singleToken.bottomSheet.title"),
                        null);
                sg.show(((AppCompatActivity) activity).getSupportFragmentManager(), TAG);
            }
        }
    }
}
