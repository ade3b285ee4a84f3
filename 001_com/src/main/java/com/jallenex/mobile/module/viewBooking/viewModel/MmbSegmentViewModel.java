/*
 * Backs the data-bound screen for one flight segment of a managed booking. bindSegment or
 * bindSegmentPassenger stores the booking and segment, then bindPassenger fills the seat, meal,
 * baggage, award and frequent-flyer observables for one passenger, and bindInfant does the same
 * for that passenger's first infant. Click handlers read those observables together with the
 * stored segment, passenger and infant to choose which activity, bottom sheet or popup to open.
 * The seat-map and baggage paths first fetch the booking's ancillary cart and need a
 * LoadingListener to be set. Pending seat payments are read from the shared AncillaryDataManager
 * cart each time a passenger is bound.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentFFPInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.activities.LvoBenefitActivity;
import com.jallenex.mobile.activities.MealSelectionActivity;
import com.jallenex.mobile.activities.ServiceAvailabilityActivity;
import com.jallenex.mobile.activities.UoSelectionActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.common.ui.widget.FullScreenGenericPage;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;
import com.jallenex.mobile.module.viewBooking.adapter.PassengerBannerAdapter;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.mmb.hub.MmbTrackingUtils;
import com.jallenex.mobile.seat.booking.SeatBookingManager;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity;
import com.jallenex.mobile.module.mealPreSelect.activity.MealPreSelectWebViewActivity;
import com.jallenex.mobile.module.mealPreSelect.fragment.MealPreSelectContentFragment;
import com.jallenex.mobile.module.viewBooking.activity.AncillaryBaggageAllowanceActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbCancelBookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbFfpPageActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncCartModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatPreferenceTransportModel;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.InfantCardPagerAdapter;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.PaxCardPagerAdapter;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXBottomSheet;
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment;
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds mutable state for the passenger currently shown, so a binding method must run before any
 * click handler, since the handlers read mCurrentSegment, mCurrentPax and mCurrentInfant.
 */
public class MmbSegmentViewModel {

    /**
     * Of these status strings, only Rejected is compared here: bindSeatTab, bindMealTab and
     * bindInfant match it exactly to raise the reject flags that the text styling reads.
     */
    private final String TAB_STATUS_ON_REQUEST = "OnRequest";
    private final String TAB_STATUS_CHECKED_IN = "CheckedIn";
    private final String TAB_STATUS_CONFIRMED = "Confirmed";
    private final String TAB_STATUS_REJECTED = "Rejected";
    /**
     * Tier code for which bindFfp hides the tier icon when the programme company is CX.
     */
    private final String TIER_LEVEL_AM = "AM";
    /**
     * Passenger display name captured by bindFfp and sent as PAX_NAME by onFfpClick.
     */
    private String paxName;
    private String programmeName;
    private String programmeNumber;
    /**
     * Selected meal type that, together with pre-select eligibility and a passenger type other
     * than INF, makes istEligibleMealPreSelectVisibility true; the comparison ignores case.
     */
    private static final String NO_REQUEST_MEAL_CODE = "NA";
    private static final String STANDAND_MEAL_CODE = "MA";
    /**
     * When the meal is not eligible for pre-select, the flight is not interline and the selected
     * type is exactly this string, the meal tab handlers open the pre-select web view instead of
     * MealSelectionActivity.
     */
    private static final String STANDAND_MEAL_TYPE = "standard";

    /**
     * The public observables below are bound from layouts and rewritten on each bind; a value that
     * a bind skips keeps what the previous passenger left.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> clubPointsLabel = new ObservableField<>();
    public ObservableField<String> clubPointsNumber = new ObservableField<>();
    public ObservableField<String> asiaMilesLabel = new ObservableField<>();
    public ObservableField<String> asiaMilesNumber = new ObservableField<>();
    public ObservableField<Boolean> displayClubPoints = new ObservableField<>();
    public ObservableField<Boolean> displayAsiaMiles = new ObservableField<>();
    public ObservableField<Boolean> hasInfant = new ObservableField<>();

    public ObservableBoolean isTrainSegment = new ObservableBoolean();

    public ObservableField<String> seatTabTitle = new ObservableField<>();
    public ObservableField<String> seatTabRemark = new ObservableField<>();
    public ObservableField<String> seatTabSelection = new ObservableField<>();

    /**
     * Whether the bound passenger's selected seat string is empty. It is set by bindSeatTab and
     * unboxed by updatePendingPaymentSeat, so bindSeatTab has to run first or that unboxing fails
     * on null.
     */
    private Boolean isSelectedSeatEmpty;
    public ObservableField<String> seatTabStatus = new ObservableField<>();
    public ObservableField<Boolean> displaySeatTab = new ObservableField<>();
    public ObservableField<Boolean> isSeatTabTappable = new ObservableField<>();
    public ObservableField<Boolean> isSeatTabReject = new ObservableField<>();
    public ObservableField<Boolean> isSeatTitleDisplay = new ObservableField<>();
    public ObservableField<Boolean> isSeatSelectionHide = new ObservableField<>();
    /**
     * Starts as None, which makes onSeatTabClick do nothing until bindSeatTab replaces it with the
     * seat's direction type.
     */
    public ObservableField<String> seatTabDirectionType = new ObservableField<>("None");
    public ObservableField<Integer> seatTextColor = new ObservableField<>();
    public ObservableField<Float> seatTextSize = new ObservableField<>();
    public ObservableField<String> mealTabTitle = new ObservableField<>();
    public ObservableField<String> mealTabSelection = new ObservableField<>();
    public ObservableField<String> mealTabStatus = new ObservableField<>();
    public ObservableField<String> mealSelectedMealType = new ObservableField<>();
    public ObservableField<String> mealMmbUrl = new ObservableField<>();
    public ObservableField<String> mealEncryptedDetails = new ObservableField<>();
    public ObservableField<Boolean> displayMealTab = new ObservableField<>();
    public ObservableField<Boolean> isMealTabTappable = new ObservableField<>();
    public ObservableField<Boolean> isMealTabReject = new ObservableField<>();
    public ObservableField<Boolean> isMealShowBottomSheet = new ObservableField<>();
    public ObservableField<Boolean> isMealFacadeDown = new ObservableField<>();
    public ObservableField<Boolean> isMealPreSelectMealEligibility = new ObservableField<>();
    public ObservableField<Boolean> istEligibleMealPreSelectVisibility = new ObservableField<>();

    /**
     * Cached result of isUoFlight, set near the start of bindPassenger; bindInfant and
     * updateMealTextStyle read this cache, so an infant bound before any passenger sees the
     * initial false.
     */
    public ObservableField<Boolean> isUOFlight = new ObservableField<>(false);
    public ObservableField<Integer> mealTextColor = new ObservableField<>();
    public ObservableField<Float> mealTextSize = new ObservableField<>();
    public ObservableField<String> mealTextFont = new ObservableField<>("");
    public ObservableField<String> baggageTabTitle = new ObservableField<>();
    /**
     * Starts as a dash, the same placeholder bindPassenger uses when no allowance text is present.
     */
    public ObservableField<String> baggageTabSelection = new ObservableField<>("-");
    public ObservableField<String> baggageTabStatus = new ObservableField<>();
    public ObservableField<Boolean> baggageTabTappable = new ObservableField<>();
    public ObservableField<Boolean> baggageAvailable = new ObservableField<>();
    public ObservableField<Boolean> displayBaggageTab = new ObservableField<>();
    public ObservableField<String> infantMealTabTitle = new ObservableField<>();
    public ObservableField<String> infantMealTabSelection = new ObservableField<>();
    public ObservableField<String> infantMealTabStatus = new ObservableField<>();
    public ObservableField<String> infantMealSelectedMealType = new ObservableField<>();
    public ObservableField<String> infantMealMmbUrl = new ObservableField<>();
    public ObservableField<String> infantMealEncryptedDetails = new ObservableField<>();
    public ObservableField<Boolean> displayInfantMealTab = new ObservableField<>();
    public ObservableField<Boolean> isInfantMealTabTappable = new ObservableField<>();
    public ObservableField<Boolean> isInfantMealReject = new ObservableField<>();
    public ObservableField<Boolean> isInfantMealShowBottomSheet = new ObservableField<>();
    public ObservableField<Boolean> isInfantMealFacadeDown = new ObservableField<>();
    public ObservableField<Boolean> isInfantMealPreSelectMealEligibility = new ObservableField<>();
    public ObservableField<String> infantBaggageTabTitle = new ObservableField<>();
    public ObservableField<String> infantBaggageTabRemark = new ObservableField<>();
    public ObservableField<String> infantBaggageTabSelection = new ObservableField<>("-");
    public ObservableField<String> infantBaggageTabStatus = new ObservableField<>();
    public ObservableBoolean infantBaggageTabTappable = new ObservableBoolean();
    public ObservableField<Boolean> displayInfantBaggageTab = new ObservableField<>();
    public ObservableField<Integer> infantMealTextColor = new ObservableField<>();
    public ObservableField<Float> infantMealTextSize = new ObservableField<>();
    public ObservableField<String> infantMealTextFont = new ObservableField<>("");
    public ObservableField<String> specialNotes = new ObservableField<>();
    public ObservableField<String> cancelBookingLabel = new ObservableField<>();
    public ObservableField<String> cancelCheckInLabel = new ObservableField<>();

    public ObservableBoolean canCancelCheckIn = new ObservableBoolean(false);
    public ObservableBoolean displayPackageBookingRemark = new ObservableBoolean(false);

    public ObservableField<String> smartTips = new ObservableField<>();

    public ObservableField<String> pickupNumberTitle = new ObservableField<>();
    public ObservableField<String> pickupNumber = new ObservableField<>();
    public ObservableField<Integer> paxCardIndex = new ObservableField<>();
    public MutableLiveData<Integer> offscreenPageLimit = new MutableLiveData<>();
    public MutableLiveData<Integer> infantOffscreenPageLimit = new MutableLiveData<>();
    /**
     * Both pager adapters are held in LiveData so layouts can observe them; the constructor stores
     * the adapters it is given, and the card-setting methods assume they are non-null.
     */
    public MutableLiveData<PaxCardPagerAdapter> paxCardAdapter = new MutableLiveData<PaxCardPagerAdapter>() {
    };
    public MutableLiveData<InfantCardPagerAdapter> infantCardAdapter = new MutableLiveData<InfantCardPagerAdapter>() {
    };

    public ObservableBoolean isFFPAvailable = new ObservableBoolean(false);
    public ObservableBoolean isFFPWithMemberInfo = new ObservableBoolean(false);
    public ObservableBoolean isFFPTierLevelShown = new ObservableBoolean(false);
    public ObservableField<String> ffpName = new ObservableField<>();
    public ObservableField<String> addFfpLabel = new ObservableField<>();
    public ObservableField<String> ffpInfoLabel = new ObservableField<>();
    /**
     * Drawable resource id chosen by setFfpTierIcon; it stays 0 until a known tier code is seen
     * and then keeps the last one.
     */
    public ObservableInt ffpTierLevelIcon = new ObservableInt(0);
    public ObservableField<String> brandNameOrFareClass = new ObservableField<>("");

    /**
     * Set together by updatePendingPaymentSeat: the flag is true exactly when the seat number is
     * non-empty.
     */
    public ObservableField<Boolean> hasPendingPaymentSeat = new ObservableField<>(false);
    public ObservableField<String> pendingPaymentSeatNo = new ObservableField<>("");

    private Activity mActivity;

    private LoadingDialogManager mLoadingDialogHelper;
    private String mBookingId;
    /**
     * Booking passed to bindSegment; in this class it is used only for the on-hold and
     * issued-ticket checks on the baggage tab.
     */
    private DbMmbBookingModel mCurrentBooking;
    /**
     * Booking passed to the constructor or setDbMmbBookingModel; it supplies the token and
     * reference, the package remark, and the booking sent to cart fetches and SeatBookingManager.
     */
    private DbMmbBookingModel mDbMmbBookingModel;
    private DbBookingSegment mCurrentSegment;
    private DbBookingSegmentPassenger mCurrentPax;
    private DbBookingSegmentInfant mCurrentInfant;
    /**
     * Index of the bound passenger in the segment's passenger list; it goes into the seat
     * preference model, into the FFP page as PAX_ID, and picks the passenger in updateBannerList.
     */
    private int mCurrentSelectedPaxIndex = 0;
    private Context mContext;
    private View viewRoot;
    public LoadingListener mLoadingListener;
    /**
     * Set to TYPE_FROM_CANCELBOOKING or TYPE_FROM_CANCELCHECKIN just before leaving for the
     * no-internet page or the check-in cancel action, and left public so it can be read outside
     * this class.
     */
    public int noInterentEntryPoint;
    private String bookingToken;
    private String mBookingReference;

    /**
     * Values for noInterentEntryPoint; only the cancel-booking and cancel-check-in values are
     * assigned in this class.
     */
    public static final int TYPE_FROM_SEATMAP = 1;
    public static final int TYPE_FROM_CANCELBOOKING = 2;
    public static final int TYPE_FROM_CANCELCHECKIN = 3;

    private OnPaxCardChangeListener mOnPaxCardChangeListener;
    private OnInfantCardChangeListener mOnInfantCardChangeListener;
    private CommonActionCallback callback;
    private PaxCardPageChangeListener mPaxCardViewPagerListener;
    private InfantCardPageChangeListener mInfantCardViewPagerListener;

    /**
     * True for the two seat-preference direction types and false for MMBSeatMap; any other type
     * leaves the previous passenger's value.
     */
    private boolean isSeatPreference;
    public PassengerBannerAdapter bannerListAdapter;

    public MmbSegmentViewModel() {
    }

    /**
     * Reads the booking token and reference straight away, so dbMmbBookingModel must not be null.
     * The pager listeners are created once here and handed out through their getters.
     */
    public MmbSegmentViewModel(Context context, Activity activity, View viewRoot, LoadingDialogManager loadingDialogHelper,
                               DbMmbBookingModel dbMmbBookingModel, String bookingId,
                               PaxCardPagerAdapter adapter,
                               OnPaxCardChangeListener listener,
                               InfantCardPagerAdapter infantCardPagerAdapter,
                               OnInfantCardChangeListener onInfantCardChangeListener,
                               CommonActionCallback callback, ActivityHelperImpl activityHelper) {
        mContext = context;
        mActivity = activity;
        mLoadingDialogHelper = loadingDialogHelper;
        mDbMmbBookingModel = dbMmbBookingModel;
        this.viewRoot = viewRoot;
        bookingToken = mDbMmbBookingModel.getBookingToken();

        mBookingId = bookingId;
        mBookingReference = mDbMmbBookingModel.getBookingReference();
        paxCardAdapter.setValue(adapter);
        infantCardAdapter.setValue(infantCardPagerAdapter);
        // Lets each ViewPager keep up to five pages on either side of the current card.
        offscreenPageLimit.setValue(5);
        infantOffscreenPageLimit.setValue(5);

        mOnPaxCardChangeListener = listener;
        mOnInfantCardChangeListener = onInfantCardChangeListener;
        this.callback = callback;
        mPaxCardViewPagerListener = new PaxCardPageChangeListener();
        mInfantCardViewPagerListener = new InfantCardPageChangeListener();
        bannerListAdapter = new PassengerBannerAdapter(activityHelper);
    }

    /**
     * Fills the labels that do not depend on the passenger. When the booking is not a package
     * booking, the remark is set to an empty string so text from an earlier booking does not stay
     * on screen.
     */
    private void setStaticLabels() {
        specialNotes.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.specialNote"));
        cancelBookingLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.formHeader"));
        cancelCheckInLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.cancelOlciButton"));
        pickupNumberTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.trainPickupNo"));
        if (mDbMmbBookingModel.isPackageBooking()) {
            displayPackageBookingRemark.set(true);
            smartTips.set(mDbMmbBookingModel.getDisplayPackageBookingRemark());
        } else {
            displayPackageBookingRemark.set(false);
            smartTips.set("");
        }
    }

    /**
     * Replaces the booking used for cart fetches and refreshes the token and reference that
     * createSeatPreferenceModel reads later; mCurrentBooking from bindSegment is left unchanged.
     */
    public void setDbMmbBookingModel(DbMmbBookingModel dbMmbBookingModel) {
        mDbMmbBookingModel = dbMmbBookingModel;
        bookingToken = mDbMmbBookingModel.getBookingToken();
        mBookingReference = mDbMmbBookingModel.getBookingReference();
    }

    /**
     * Binds the first passenger and, if that passenger has infants, the first infant; an empty
     * passenger list makes get(0) throw. The segment is stored before bindPassenger because the
     * carrier checks read it, and bindPassenger runs before bindInfant because bindInfant reads
     * the isUOFlight value that bindPassenger sets.
     */
    public void bindSegment(DbMmbBookingModel dbMmbBookingModel, DbBookingSegment allSegment) {
        mCurrentBooking = dbMmbBookingModel;
        mCurrentSegment = allSegment;
        title.set(buildPassengerTitle(allSegment));
        bindPassenger(allSegment.getSegmentPassengers().get(0), allSegment.getCanCancelCheckIn(), 0);
        if (allSegment.getSegmentPassengers().get(0).getInfants() != null && allSegment.getSegmentPassengers().get(0).getInfants().size() > 0) {
            bindInfant(allSegment.getSegmentPassengers().get(0).getInfants().get(0));
        }
        setStaticLabels();
        // True only for the exact transport code TRN; a null code does not match.
        isTrainSegment.set(TextUtils.equals(allSegment.getTransportInfo().getTransportCode(), "TRN"));
    }

    /**
     * Same sequence as bindSegment for the passenger at passengerIndex, which must lie within the
     * passenger list; for example, index 2 of three passengers binds the third passenger and
     * records 2 as the current index.
     */
    public void bindSegmentPassenger(DbMmbBookingModel dbMmbBookingModel, DbBookingSegment allSegment, int passengerIndex) {
        mCurrentBooking = dbMmbBookingModel;
        mCurrentSegment = allSegment;
        title.set(buildPassengerTitle(allSegment));
        bindPassenger(allSegment.getSegmentPassengers().get(passengerIndex), allSegment.getCanCancelCheckIn(), passengerIndex);
        if (allSegment.getSegmentPassengers().get(passengerIndex).getInfants() != null && allSegment.getSegmentPassengers().get(passengerIndex).getInfants().size() > 0) {
            bindInfant(allSegment.getSegmentPassengers().get(passengerIndex).getInfants().get(0));
        }
        setStaticLabels();
        isTrainSegment.set(TextUtils.equals(allSegment.getTransportInfo().getTransportCode(), "TRN"));
    }

    /**
     * Hands the passengers to the pax adapter; needInfiniteScroll is passed through, and the page
     * listeners below wrap positions by the list size.
     */
    public void setPaxCardPassengers(RealmList<DbBookingSegmentPassenger> allSegment, boolean needInfiniteScroll) {
        paxCardAdapter.getValue().setSegments(allSegment, needInfiniteScroll);
    }


    public void setInfantCardPassengers(RealmList<DbBookingSegmentInfant> allSegment) {
        infantCardAdapter.getValue().setSegments(allSegment);
    }

    /**
     * Order matters here: isUOFlight is set before the meal tab that reads it, bindFfp sets the
     * flags that updateFfpLabels checks, and bindSeatTab runs before loadPendingPaymentSeat, so
     * isSelectedSeatEmpty is set and the pending-payment flags override the seat title visibility
     * chosen by updateSeatTabStyle.
     */
    public void bindPassenger(DbBookingSegmentPassenger allSegment, boolean canCancelCheckIn, int paxPosition) {
        mCurrentPax = allSegment;
        mCurrentSelectedPaxIndex = paxPosition;
        if (allSegment.getInfants() != null && allSegment.getInfants().size() > 0) {
            hasInfant.set(true);
        } else {
            hasInfant.set(false);
        }
        isUOFlight.set(isUoFlight());
        bindMemberAward(allSegment);
        bindSeatTab(allSegment);
        bindMealTab(allSegment);
        bindFfp(allSegment);
        updateFfpLabels();
        baggageTabTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.baggageAllowance"));
        displayBaggageTab.set(allSegment.getSeatMealBaggage().isDisplayBaggage());
        // Baggage is decided in priority order. A segment marketed by a company other than CX
        // (ignoring case) is tappable and shows a dash. Otherwise, a booking on hold or without
        // issued tickets is tappable but not available and shows a pending message. Otherwise the
        // allowance's own flag drives both values, and its display text is shown, or a dash when
        // it is empty.
        if (mCurrentSegment != null && !"CX".equalsIgnoreCase(mCurrentSegment.getMarketCompany())) {
            baggageTabTappable.set(true);
            baggageAvailable.set(true);
            baggageTabSelection.set("-");
        } else if (mCurrentBooking != null && (mCurrentBooking.isOnHold()
                || !mCurrentBooking.isIssueTicketsExisting())) {
            baggageTabTappable.set(true);
            baggageAvailable.set(false);
            baggageTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.frmPassengerDetails.baggageInfoPendingEtIssue"));
        } else {
            baggageTabTappable.set(allSegment.getBaggageAllowance().getBaggageIsTappable());
            baggageAvailable.set(allSegment.getBaggageAllowance().getBaggageIsTappable());
            baggageTabSelection.set(CxUtils.isEmpty((CharSequence) allSegment.getBaggageAllowance().getDisplayBaggageAllowance())
                    ? "-"
                    : allSegment.getBaggageAllowance().getDisplayBaggageAllowance());
        }
        pickupNumber.set(allSegment.getPickupNumber());
        this.canCancelCheckIn.set(canCancelCheckIn);
        brandNameOrFareClass.set(allSegment.getDisplayBrandNameOrFareClass());
        loadPendingPaymentSeat();
    }

    /**
     * Binds one infant's meal and baggage tabs and relies on isUOFlight and mCurrentSegment from
     * the preceding bindPassenger. When the meal has no pre-select data, only the two pre-select
     * flags are reset to false; the selected type, URL and encrypted details keep the previous
     * infant's values.
     */
    public void bindInfant(DbBookingSegmentInfant dbBookingSegmentInfant) {
        mCurrentInfant = dbBookingSegmentInfant;
        displayInfantMealTab.set(dbBookingSegmentInfant.getSeatMealBaggage().isDisplayMeal());
        displayInfantBaggageTab.set(dbBookingSegmentInfant.getSeatMealBaggage().isDisplayBaggage());
        infantMealTabTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.meal"));
        // For a UO flight the tab is tappable and has no status or rejection, and its text depends
        // only on whether the market sub-class passes CxUtils.isYesOrB.
        if (isUOFlight.get()) {
            isInfantMealTabTappable.set(true);
            infantMealTabStatus.set("");
            isInfantMealReject.set(false);
            if (isUoSelectable()) {
                infantMealTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.uo.mealstatus.clickable"));
            } else {
                infantMealTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.uo.mealstatus.NONclickable"));
            }
        } else {
            isInfantMealTabTappable.set(dbBookingSegmentInfant.getMeal().isTappable());
            infantMealTabStatus.set(dbBookingSegmentInfant.getMeal().getDisplayStatus());
            if (isInterlineFlight()) {
                infantMealTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.interline.mealstatus"));
            } else {
                infantMealTabSelection.set(dbBookingSegmentInfant.getMeal().getDisplayName());
            }
            // Only the exact status code Rejected marks the tab rejected; the status code must be
            // non-null because equals is called on it.
            if (dbBookingSegmentInfant.getMeal().getStatusCode().equals(TAB_STATUS_REJECTED)) {
                isInfantMealReject.set(true);
            } else {
                isInfantMealReject.set(false);
            }
        }
        isInfantMealShowBottomSheet.set(dbBookingSegmentInfant.getMeal().getShowBottomSheet());
        if (dbBookingSegmentInfant.getMeal().getMealPreSelect() != null) {
            infantMealSelectedMealType.set(dbBookingSegmentInfant.getMeal().getMealPreSelect().getSelectedMealType());
            infantMealMmbUrl.set(dbBookingSegmentInfant.getMeal().getMealPreSelect().getMmbUrl());
            infantMealEncryptedDetails.set(dbBookingSegmentInfant.getMeal().getMealPreSelect().getEncryptedDetails());
            isInfantMealFacadeDown.set(dbBookingSegmentInfant.getMeal().getMealPreSelect().getFacadeDown());
            isInfantMealPreSelectMealEligibility.set(dbBookingSegmentInfant.getMeal().getMealPreSelect().getPreSelectMealEligibility());
        } else {
            isInfantMealFacadeDown.set(false);
            isInfantMealPreSelectMealEligibility.set(false);
        }

        infantBaggageTabTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.baggageAllowance"));
        // Empty allowance text shows a dash instead.
        infantBaggageTabSelection.set(CxUtils.isEmpty((CharSequence) dbBookingSegmentInfant.getBaggageAllowance().getDisplayBaggageAllowance())
                ? "-"
                : dbBookingSegmentInfant.getBaggageAllowance().getDisplayBaggageAllowance());
        infantBaggageTabTappable.set(dbBookingSegmentInfant.getBaggageAllowance().getBaggageIsTappable());
        // Styling reads the tappable and reject flags that were just set, so it has to come last.
        updateMealTextStyle(true);
    }

    /**
     * Derives colour, font and size from the flags already bound. Green needs a non-UO flight, a
     * tappable tab and no rejection; anything else gives black. Bold text and the larger selected
     * size need a non-UO flight and a tappable tab. Sizes are turned from pixels back into dp by
     * dividing by density; for example, 24 px at density 2.0 stores 12.0.
     */
    public void updateMealTextStyle(Boolean isInfant) {
        if (isInfant) {
            infantMealTextColor.set(mContext.getColor(
                    !isUOFlight.get() &&
                            isInfantMealTabTappable.get() &&
                            !isInfantMealReject.get() ?
                            R.color.cx_green_color : R.color.black));
            infantMealTextFont.set(mContext.getString(isUOFlight.get() ||
                    !isInfantMealTabTappable.get() ? R.string.font_regular : R.string.font_bold));
            infantMealTextSize.set(mContext.getResources().getDimensionPixelSize(
                    isUOFlight.get() ||
                            !isInfantMealTabTappable.get() ? R.dimen.mainframe_text_size_x_small : R.dimen.mainframe_text_size_x_small_selected)
                    / mContext.getResources().getDisplayMetrics().density);
        } else {
            mealTextColor.set(mContext.getColor(!isUOFlight.get() && isMealTabTappable.get() && !isMealTabReject.get() ? R.color.cx_green_color : R.color.black));
            mealTextFont.set(mContext.getString(isUOFlight.get() || !isMealTabTappable.get() ? R.string.font_regular : R.string.font_bold));
            mealTextSize.set(mContext.getResources().getDimensionPixelSize(
                    isUOFlight.get() || !isMealTabTappable.get() ? R.dimen.mainframe_text_size_x_small : R.dimen.mainframe_text_size_x_small_selected)
                    / mContext.getResources().getDisplayMetrics().density);
        }
    }

    /**
     * Mirrors the infant meal logic for the passenger. The Rejected check feeds only the styling,
     * while the interline check only changes the selection text.
     */
    private void bindMealTab(DbBookingSegmentPassenger allSegment) {
        mealTabTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.meal"));
        if (isUOFlight.get()) {
            isMealTabTappable.set(true);
            mealTabStatus.set("");
            isMealTabReject.set(false);

            if (isUoSelectable()) {
                mealTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.uo.mealstatus.clickable"));
            } else {
                mealTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.uo.mealstatus.NONclickable"));
            }
        } else {
            isMealTabTappable.set(allSegment.getMeal().isTappable());
            mealTabStatus.set(allSegment.getMeal().getDisplayStatus());
            if (allSegment.getMeal().getStatusCode().equals(TAB_STATUS_REJECTED)) {
                isMealTabReject.set(true);
            } else {
                isMealTabReject.set(false);
            }
            if (isInterlineFlight()) {
                mealTabSelection.set(LocalizationLookup.getLocalizedLabel("mmb.interline.mealstatus"));
            } else {
                mealTabSelection.set(allSegment.getMeal().getDisplayName());
            }
        }
        isMealShowBottomSheet.set(allSegment.getMeal().getShowBottomSheet());
        if (allSegment.getMeal().getMealPreSelect() != null) {
            isMealFacadeDown.set(allSegment.getMeal().getMealPreSelect().getFacadeDown());
            isMealPreSelectMealEligibility.set(allSegment.getMeal().getMealPreSelect().getPreSelectMealEligibility());
            mealSelectedMealType.set(allSegment.getMeal().getMealPreSelect().getSelectedMealType());
            mealMmbUrl.set(allSegment.getMeal().getMealPreSelect().getMmbUrl());
            mealEncryptedDetails.set(allSegment.getMeal().getMealPreSelect().getEncryptedDetails());
        } else {
            isMealFacadeDown.set(false);
            isMealPreSelectMealEligibility.set(false);
        }
        displayMealTab.set(allSegment.getSeatMealBaggage().isDisplayMeal());

        // Shown only when pre-select eligibility is true, the selected type equals NA ignoring
        // case, and the passenger type is not INF. Eligibility is reset to false when pre-select
        // data is absent, so the short-circuit skips the possibly stale selected type in that
        // case.
        if (isMealPreSelectMealEligibility.get() != null && isMealPreSelectMealEligibility.get() && mealSelectedMealType.get().equalsIgnoreCase(NO_REQUEST_MEAL_CODE)
                && !getCurrentPax().getPassengerType().equalsIgnoreCase("INF")) {
            istEligibleMealPreSelectVisibility.set(true);
        } else {
            istEligibleMealPreSelectVisibility.set(false);
        }

        updateMealTextStyle(false);
    }

    /**
     * Sets the frequent-flyer flags. With no FFP info, both the add prompt and the member info are
     * hidden. CX info shows the member info, with a tier icon unless the tier is AM; a null tier
     * leaves the shown flag as it was. For other companies, the label from common.ffpSelector
     * becomes the name if one exists; otherwise the add prompt is shown instead.
     */
    private void bindFfp(DbBookingSegmentPassenger allSegment) {
        paxName = allSegment.getDisplayName();
        programmeName = "";
        programmeNumber = "";
        DbBookingSegmentFFPInfo ffpInfo = allSegment.getFFPInfo();
        if (ffpInfo != null) {
            isFFPAvailable.set(false);
            isFFPWithMemberInfo.set(true);

            if (ffpInfo.getCompanyId().equals("CX")) {
                if (ffpInfo.getTierLevel() != null) {
                    // no tier icon for the AM level
                    if (ffpInfo.getTierLevel().equals(TIER_LEVEL_AM)) {
                        isFFPTierLevelShown.set(false);
                    } else {
                        isFFPTierLevelShown.set(true);
                        setFfpTierIcon(ffpInfo.getTierLevel());
                    }
                }
                ffpName.set(ffpInfo.getDisplayMsg());
            } else {
                // show the programme name of the carrier
                String carrierName = LocalizationLookup.getSelectorLabelByValue("common.ffpSelector", ffpInfo.getCompanyId());
                if (!TextUtils.isEmpty(carrierName)) {
                    ffpName.set(carrierName);
                    isFFPAvailable.set(false);
                    isFFPWithMemberInfo.set(true);
                    isFFPTierLevelShown.set(false);

                    if (ffpInfo.getTierLevel() != null) {
                        setFfpTierIcon(ffpInfo.getTierLevel());
                    }
                } else {
                    isFFPAvailable.set(true);
                    isFFPWithMemberInfo.set(false);
                }
            }
        } else {
            isFFPWithMemberInfo.set(false);
            isFFPAvailable.set(false);
        }
    }

    /**
     * Picks the single or multiple passenger label by count. For example, three passengers render
     * the multiple template with number set to 3, while one or zero passengers use the single
     * label. defaultValue makes any other template variable render as an empty string.
     */
    private String buildPassengerTitle(DbBookingSegment allSegment) {

        int size = allSegment.getSegmentPassengers().size();
        String segmentPassengerTitle = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.passengerStatusMultiple");
        Template paxTitle = Mustache.compiler()
                .defaultValue("")
                .compile(segmentPassengerTitle);
        Map<String, String> map = new HashMap<>();
        map.put("number", String.valueOf(size));
        if (size > 1) {

            return paxTitle.execute(map);
        } else {
            return LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.passengerStatus");
        }
    }

    /**
     * Both benefit handlers open LvoBenefitActivity and differ only in the CONTENT_PAGE extra.
     */
    public void onMpoBenefitClick(View view) {
        Intent imageIntent = new Intent(mContext, LvoBenefitActivity.class);
        imageIntent.putExtra("CONTENT_PAGE", "MPO_benefit");
        mContext.startActivity(imageIntent);
    }

    public void onAmBenefitClick(View view) {
        Intent imageIntent = new Intent(mContext, LvoBenefitActivity.class);
        imageIntent.putExtra("CONTENT_PAGE", "AM_benefit");
        mContext.startActivity(imageIntent);
    }

    /**
     * Routes on the direction type from bindSeatTab. None does nothing; MMBSeatMap and every
     * unlisted type, the seat-preference types included, open the seat map through a cart fetch.
     * PopUp and OLCIInfoPage open FullScreenGenericPage for a result with request codes 35 and 34,
     * and the casts require mContext to be an Activity.
     */
    public void onSeatTabClick(View view) {
        if (!isSeatTabTappable.get()) {
            return;
        }

        switch (seatTabDirectionType.get()) {
            case "None":
                break;
            case "MMBSeatMap":
                GlassboxHelper.Companion.trackEvent("SeatSelectBtn-PageLoaded");
                openSeatMap();
                break;
            case "PopUp":
                Intent fullScreenPageIntent = new Intent(mContext, FullScreenGenericPage.class);
                fullScreenPageIntent.putExtra("full_screen_generic_page_title", LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeOtherAirlineTitle"));
                fullScreenPageIntent.putExtra("full_screen_generic_page_content", LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeOtherAirlineContent"));
                ((Activity) mContext).startActivityForResult(fullScreenPageIntent, 35);
                break;
            case "OLCIInfoPage":
                Intent cancelBookingintent = new Intent(mContext, FullScreenGenericPage.class);
                cancelBookingintent.putExtra("full_screen_generic_page_title", LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeAtOlciTitle"));
                cancelBookingintent.putExtra("full_screen_generic_page_content", LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeAtOlciContent"));
                cancelBookingintent.putExtra("full_screen_generic_page_positive_str", LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.checkInNow"));
                cancelBookingintent.putExtra("full_screen_generic_page_negative_str", LocalizationLookup.getLocalizedLabel("common.takeMeBack"));
                cancelBookingintent.putExtra("full_screen_generic_page_is_horizontal_cta", true);
                cancelBookingintent.putExtra("full_screen_generic_page_is_close_icon_hide", true);
                ((Activity) mContext).startActivityForResult(cancelBookingintent, 34);
                break;
            default:
                openSeatMap();
                break;
        }
    }

    /**
     * With eligibility false, the condition reduces to: interline, or an empty selected type, or a
     * type other than standard. For example, a non-eligible, non-interline meal of type standard
     * opens the pre-select web view; a non-eligible meal with an empty type opens
     * MealSelectionActivity; an eligible meal opens the web view.
     */
    public void onMealTabClick(View view) {
        if (isMealTabTappable.get()) {
            // The carrier check is run again here from mCurrentSegment rather than read from the
            // cached isUOFlight.
            if (isUoFlight()) {
                Intent intent = new Intent(mContext, UoSelectionActivity.class);
                intent.putExtra("uoFlightRbd", mCurrentSegment.getTransportInfo().getMarketSubClass());
                intent.putExtra("uoFlightFrom", "uoFlightFromMeal");
                mContext.startActivity(intent);
            } else {
                // When the meal data asks for the bottom sheet, it is shown instead of either
                // activity.
                if (isMealShowBottomSheet.get()) {
                    showMealBottomSheet(mCurrentPax.getDisplayName(),mCurrentPax.getMeal());
                } else {
                    if (!isMealPreSelectMealEligibility.get() && (isMealPreSelectMealEligibility.get() || isInterlineFlight() || TextUtils.isEmpty(mealSelectedMealType.get()) || !mealSelectedMealType.get().equals(STANDAND_MEAL_TYPE))) {
                        Intent intent = new Intent(mContext, MealSelectionActivity.class);
                        intent.putExtra("booking_segment_passenger_compound_key", mCurrentPax.getId());
                        intent.putExtra("booking_segment_compound_key", mCurrentSegment.getId());
                        intent.putExtra("booking_compound_key", mBookingId);
                        intent.putExtra("is_enter_meal_selection_from_infant", false);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MealPreSelectWebViewActivity.class);
                        intent.putExtra("mealPreSelectDeepLink", mealMmbUrl.get());
                        intent.putExtra("encryptedDetails", mealEncryptedDetails.get());
                        intent.putExtra("booking_compound_key", mBookingId);
                        mContext.startActivity(intent);
                    }
                }
            }
        }
    }



    /**
     * Same routing as onMealTabClick, using the infant flags and URLs. MealSelectionActivity still
     * receives the adult passenger's id, with is_enter_meal_selection_from_infant set to true.
     */
    public void onInfantMealTabClick(View view) {
        if (isInfantMealTabTappable.get()) {
            if (isUoFlight()) {
                Intent intent = new Intent(mContext, UoSelectionActivity.class);
                intent.putExtra("uoFlightRbd", mCurrentSegment.getTransportInfo().getMarketSubClass());
                intent.putExtra("uoFlightFrom", "uoFlightFromMeal");
                mContext.startActivity(intent);
            } else {

                if (isInfantMealShowBottomSheet.get()) {
                    showMealBottomSheet(mCurrentInfant.getDisplayName(),mCurrentInfant.getMeal());
                } else {
                    if (!isInfantMealPreSelectMealEligibility.get() && (isInfantMealPreSelectMealEligibility.get() || isInterlineFlight() || TextUtils.isEmpty(infantMealSelectedMealType.get()) || !infantMealSelectedMealType.get().equals(STANDAND_MEAL_TYPE))) {
                        Intent intent = new Intent(mContext, MealSelectionActivity.class);
                        intent.putExtra("booking_segment_passenger_compound_key", mCurrentPax.getId());
                        intent.putExtra("booking_segment_compound_key", mCurrentSegment.getId());
                        intent.putExtra("booking_compound_key", mBookingId);
                        intent.putExtra("is_enter_meal_selection_from_infant", true);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MealPreSelectWebViewActivity.class);
                        intent.putExtra("mealPreSelectDeepLink", infantMealMmbUrl.get());
                        intent.putExtra("encryptedDetails", infantMealEncryptedDetails.get());
                        intent.putExtra("booking_compound_key", mBookingId);
                        mContext.startActivity(intent);
                    }
                }
            }
        }
    }

    public void onServiceAvailabilityClick(View view) {
        Intent intent = new Intent(mContext, ServiceAvailabilityActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows the loader, then asks MmbHubDataProvider whether the booking can be cancelled; on
     * success it opens the cancellation summary with the booking id and the returned model.
     */
    public void onCancelBookingClick(View view) {
        mLoadingDialogHelper.showLoadingDialog();
        new MmbHubDataProvider(mContext).checkCancelBooking(mContext, mBookingId, new MmbHubDataProvider.MmbHelperCallBack<MmbCancelBookingModel>() {
            @Override
            public void onBeforeHandling() {
                mLoadingDialogHelper.hideLoadingDialog();
            }

            @Override
            public void onSuccess(MmbCancelBookingModel dataModel) {
                Intent intent = new Intent(mContext, MmbCancelBookingSummaryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_ID", mBookingId);
                bundle.putSerializable("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_DATA_MODEL", dataModel);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }

            @Override
            public void onFailure(int responseCode, RetrofitErrorModel errorModel, Throwable e, MmbCancelBookingModel cachedMmbCancelBookingModel) {
                mLoadingDialogHelper.hideLoadingDialog();
                String mess = "";
                if (errorModel != null && !CxUtils.isEmptyList(errorModel.getErrors())) {
                    if (!TextUtils.isEmpty(errorModel.getErrors().get(0).getMessage())) {
                        mess = errorModel.getErrors().get(0).getMessage();
                    }
                } else {
                    if (!CxUtils.checkNetworkAvailable(mContext)) {
                        noInterentEntryPoint = TYPE_FROM_CANCELBOOKING;
                        CxUtils.openNoInternetPage((Activity) mContext, LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.formHeader"));
                        return;
                    }
                }

                new CustomDialog.PopupDialog(mContext, viewRoot, mActivity)
                        .setPopupTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.ineligibleCancelPopupTitle"))
                        .setHeader(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.ineligibleCancelPopupHeader"))
                        .setContent(mess)
                        .show();
            }
        });
    }

    /**
     * Records TYPE_FROM_CANCELCHECKIN and forwards action 12 to the host callback; nothing happens
     * when no callback was given.
     */
    public void onEntryPointClick(View view) {
        if (callback != null) {
            noInterentEntryPoint = TYPE_FROM_CANCELCHECKIN;
            callback.onCommonAction(12, null,
                    "", -1, false);
        }
    }

    /**
     * DM+, DM and IN share one icon. Any other code, AM included, leaves ffpTierLevelIcon
     * unchanged.
     */
    private void setFfpTierIcon(String tierLevel) {
        switch (tierLevel) {
            case "DM+":
            case "DM":
            case "IN":
                ffpTierLevelIcon.set(R.drawable.icon_mmb_tier_level_cpdm);
                break;
            case "GO":
                ffpTierLevelIcon.set(R.drawable.icon_mmb_tier_level_cpgo);
                break;
            case "SL":
                ffpTierLevelIcon.set(R.drawable.icon_mmb_tier_level_cpsl);
                break;
            case "GR":
                ffpTierLevelIcon.set(R.drawable.icon_mmb_tier_level_cpgr);
                break;
        }
    }

    /**
     * Binding adapter for the baggageTextSizeBaseOnAvailability attribute: 14sp when the allowance
     * is available, and 12sp otherwise, as for the pending-ticket message.
     */
    @BindingAdapter("bind:baggageTextSizeBaseOnAvailability")
    public static void setBaggageTextSize(CustomTextView view, boolean available) {
        if (available) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    /**
     * Does nothing without a LoadingListener. It fetches the booking's cart and opens the baggage
     * page only after the fetch succeeds; on failure it hides the loader and reports a cart API
     * error.
     */
    private void openBaggageAllowancePage() {
        if (mLoadingListener != null) {
            mLoadingListener.showLoading();
            AncillaryDataManager.INSTANCE.fetchCartForBooking(mContext, mDbMmbBookingModel, "", new AncillaryDataManager.OnDataReceiveListener<ANCCartResponseModel>() {
                @Override
                public void onSuccess(ANCCartResponseModel ancCartResponseModel) {
                    mLoadingListener.hideLoading();
                    Intent intent = new Intent(mContext, AncillaryBaggageAllowanceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", mBookingId);
                    // mCurrentSegment is read when the response arrives, so a segment bound in the
                    // meantime is the one that gets passed.
                    bundle.putString("KEY_MMB_HUB_BOOKING_SELECTED_SEGMENT_ID", mCurrentSegment.getSegmentId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void onFailure(APIServiceFailedModel failModel) {
                    mLoadingListener.hideLoading();
                    MmbTrackingUtils.trackApiError("cart", failModel);
                }
            });
        }
    }

    /**
     * Adult and infant baggage taps lead to the same page; only the tappable flag they check
     * differs.
     */
    public void onBaggageTabClick() {
        if (baggageTabTappable.get()) {
            openBaggageAllowancePage();
        }
    }

    public void onInfantBaggageTabClick() {
        if (infantBaggageTabTappable.get()) {
            openBaggageAllowancePage();
        }
    }

    /**
     * Copies one passenger's seat state and then restyles the tab. getSelectedSeat and
     * getStatusCode must be non-null, since methods are called on them.
     */
    private void bindSeatTab(DbBookingSegmentPassenger allSegment) {
        seatTabDirectionType.set(allSegment.getSeat().getDirectionType());
        seatTabTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seat"));
        seatTabSelection.set(allSegment.getSeat().getDisplayMessage());
        isSelectedSeatEmpty = allSegment.getSeat().getSelectedSeat().isEmpty();
        switch (seatTabDirectionType.get()) {
            case "MMBSeatMap":
                isSeatPreference = false;
                break;
            case "MMBSeatPreference":
            case "MMBSeatPreferenceUoNotAvailable":
                isSeatPreference = true;
                break;
            default:
                break;
        }
        if (allSegment.getSeat().getStatusCode().equals(TAB_STATUS_REJECTED)) {
            isSeatTabReject.set(true);
        } else {
            isSeatTabReject.set(false);
        }
        seatTabStatus.set(allSegment.getSeat().getDisplayStatus());
        seatTabRemark.set(allSegment.getSeat().getDisplayRemark());
        displaySeatTab.set(allSegment.getSeatMealBaggage().isDisplaySeat());
        isSeatTabTappable.set(allSegment.getSeat().isTappable());
        updateSeatTabStyle();
    }

    /**
     * Untappable tabs and the MMBSeatPreferenceUoNotAvailable type get black, small text with the
     * title shown. Otherwise the larger size is used: an empty status or a rejection gives red and
     * shows the title only when rejected, and any other status gives green with the title shown.
     * Within bindPassenger, updatePendingPaymentSeat later overrides the title visibility.
     */
    public void updateSeatTabStyle() {
        if (!isSeatTabTappable.get() || seatTabDirectionType.get().equals("MMBSeatPreferenceUoNotAvailable")) {
            seatTextColor.set(mContext.getColor(R.color.black));
            seatTextSize.set(mContext.getResources().getDimensionPixelSize(R.dimen.mainframe_text_size_x_small) / mContext.getResources().getDisplayMetrics().density);
            isSeatTitleDisplay.set(true);
            return;
        }
        seatTextSize.set(mContext.getResources().getDimensionPixelSize(R.dimen.mainframe_text_size_x_small_selected) / mContext.getResources().getDisplayMetrics().density);
        if (TextUtils.isEmpty(seatTabStatus.get()) ||
                isSeatTabReject.get()) {
            seatTextColor.set(mContext.getColor(R.color.red));
            isSeatTitleDisplay.set(isSeatTabReject.get());
        } else {
            seatTextColor.set(mContext.getColor(R.color.cx_green_color));
            isSeatTitleDisplay.set(true);
        }
    }

    /**
     * Feeds the banner adapter from the passenger at the current index in the current segment,
     * which must already be bound, along with the booking, segment and passenger keys.
     */
    public void updateBannerList() {
        DbBookingSegmentPassenger passenger = getCurrentSegment().getSegmentPassengers().get(getCurrentPaxIndex());
        bannerListAdapter.setData(passenger.getBanners());
        bannerListAdapter.setBookingCompoundKey(mBookingId);
        bannerListAdapter.setSegmentId(getCurrentSegment().getId());
        bannerListAdapter.setPassengerId(passenger.getId());
    }

    /**
     * Does nothing without a LoadingListener. After the cart fetch succeeds, it registers the
     * booking with SeatBookingManager before launching, clears activities above an existing seat
     * screen, and packs the segment and passenger ids with a preference model into one nested
     * bundle. A failure only hides the loader.
     */
    public void openSeatMap() {
        if (mLoadingListener != null) {
            mLoadingListener.showLoading();
            AncillaryDataManager.INSTANCE.fetchCartForBooking(mContext, mDbMmbBookingModel, "", new AncillaryDataManager.OnDataReceiveListener<ANCCartResponseModel>() {
                @Override
                public void onSuccess(ANCCartResponseModel ancCartResponseModel) {
                    mLoadingListener.hideLoading();
                    SeatBookingManager.INSTANCE.setSelectedMmbBooking(mDbMmbBookingModel);
                    Intent intent = new Intent(mContext, MmbSelectSeatActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    bundle.putString("selected_booking_segment_id", mCurrentSegment.getSegmentId());
                    bundle.putString("selected_booking_segment_pax_id", mCurrentPax.getPassengerId());
                    bundle.putInt("seatMapEntryPoint", 0);
                    // The model is built when the response arrives, so its segment and passenger
                    // index are the ones bound at that moment.
                    bundle.putSerializable("transport_model", createSeatPreferenceModel());
                    intent.putExtra("selectSeatBundle", bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void onFailure(APIServiceFailedModel failModel) {
                    mLoadingListener.hideLoading();
                }
            });
        }
    }

    /**
     * Combines the segment's two ids with the booking reference and token from the last
     * constructor or setDbMmbBookingModel call, plus the current passenger index.
     */
    private SeatPreferenceTransportModel createSeatPreferenceModel() {
        return new SeatPreferenceTransportModel(
                mCurrentSegment.getSegmentId()
                , mCurrentSegment.getId()
                , mBookingReference
                , mCurrentSelectedPaxIndex
                , bookingToken);
    }

    /**
     * Each award row is shown only when its value text is non-empty, and the labels are set either
     * way; a hidden row keeps its previous number.
     */
    private void bindMemberAward(DbBookingSegmentPassenger allSegment) {
        clubPointsLabel.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.clubPoint"));
        if (!TextUtils.isEmpty(allSegment.getMemberAward().getClubPoint())) {
            clubPointsNumber.set(allSegment.getMemberAward().getClubPoint());
            displayClubPoints.set(true);
        } else {
            displayClubPoints.set(false);
        }
        asiaMilesLabel.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.asiaMiles"));
        if (!TextUtils.isEmpty(allSegment.getMemberAward().getAsiaMiles())) {
            asiaMilesNumber.set(allSegment.getMemberAward().getAsiaMiles());
            displayAsiaMiles.set(true);
        } else {
            displayAsiaMiles.set(false);
        }
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.mLoadingListener = loadingListener;
    }

    /**
     * Reports the infant at the selected position wrapped by the infant count; for example,
     * position 5 with 2 infants reports the infant at index 1. An empty infant list makes the
     * modulo divide by zero.
     */
    public class InfantCardPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mOnInfantCardChangeListener.onInfantCardChanged(infantCardAdapter.getValue().getSegmentAt(position % infantCardAdapter.getValue().getSegments().size()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Gives the host the passenger at the raw position together with the position wrapped by the
     * passenger count; with three passengers, position 7 reports index 1.
     */
    public class PaxCardPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mOnPaxCardChangeListener.onPaxCardChanged(paxCardAdapter.getValue().getSegmentAt(position), position % paxCardAdapter.getValue().getSegments().size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Returns the single instance made in the constructor, so every pager it is attached to shares
     * it.
     */
    public PaxCardPageChangeListener getPaxCardViewPagerListener() {
        return mPaxCardViewPagerListener;
    }

    public InfantCardPageChangeListener getInfantCardViewPagerListener() {

        return mInfantCardViewPagerListener;
    }

    public interface OnInfantCardChangeListener {
        void onInfantCardChanged(DbBookingSegmentInfant infant);
    }

    /**
     * Implemented by the host to show and hide a loader around the cart fetches in openSeatMap and
     * openBaggageAllowancePage; while it is unset, those paths do nothing.
     */
    public interface LoadingListener {
        void showLoading();

        void hideLoading();
    }


    /**
     * Interline means the operating company fails the group-carrier check in CxUtils; it swaps the
     * meal selection text for the interline label and is passed to the meal bottom sheet.
     */
    public boolean isInterlineFlight() {
        return !CxUtils.isCathayGroupCarrier(mCurrentSegment.getTransportInfo().getOperatingCompany());
    }

    /**
     * Checks the market sub-class with CxUtils.isYesOrB; on UO flights it chooses between the
     * clickable and non-clickable meal labels.
     */
    public boolean isUoSelectable() {
        return CxUtils.isYesOrB(mCurrentSegment.getTransportInfo().getMarketSubClass());
    }

    /**
     * Checks the operating company with a carrier check in CxUtils; it feeds the isUOFlight cache
     * and the meal click routing, and needs mCurrentSegment to be bound.
     */
    public boolean isUoFlight() {
        return CxUtils.isHkExpressCarrier(mCurrentSegment.getTransportInfo().getOperatingCompany());
    }

    public int getCurrentPaxIndex() {
        return mCurrentSelectedPaxIndex;
    }

    public interface OnPaxCardChangeListener {
        void onPaxCardChanged(DbBookingSegmentPassenger passenger, int position);
    }

    public DbBookingSegment getCurrentSegment() {
        return mCurrentSegment;
    }

    public DbBookingSegmentPassenger getCurrentPax() {
        return mCurrentPax;
    }

    /**
     * Passes the booking id, the segment id, the current passenger index under PAX_ID, and the
     * name captured by bindFfp.
     */
    public void onFfpClick(View view) {
        Intent intent = new Intent(mContext, MmbFfpPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BOOKING_COMPOUND", mBookingId);
        bundle.putString("SEGMENT_ID", mCurrentSegment.getSegmentId());
        bundle.putInt("PAX_ID", getCurrentPaxIndex());
        bundle.putString("PAX_NAME", paxName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Builds a bottom sheet with a single Done header item and embeds MealPreSelectContentFragment
     * with the current passenger, the given meal, the interline flag and the operating company.
     * The passenger sent is mCurrentPax even when the infant's meal is shown, and mActivity must
     * be a BaseActivity to supply the fragment manager.
     */
    private void showMealBottomSheet(String title, DbBookingSegmentMeal dbBookingSegmentMeal) {
        List<CXBottomSheetHeaderItem> rightHeaderItemsGroup = new ArrayList<>();
        CXBottomSheetHeaderItem doneContainer = new CXBottomSheetHeaderItem(CXMobileApplication.getContext(), LocalizationLookup.getLocalizedLabel("common.done"));
        rightHeaderItemsGroup.clear();
        rightHeaderItemsGroup.add(doneContainer);
        CXBottomSheetFragment bottomSheetFragment = new CXBottomSheet.CXBottomSheetFragmentBuilder()
                .setTitleText(title)
                .setRightHeaderItemsGroup(rightHeaderItemsGroup)
                .controlMaskingTitle(true)
                .build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("meal_pre_select_current_pax_key", mCurrentPax);
        bundle.putSerializable("meal_pre_select_current_meal_key", dbBookingSegmentMeal);
        bundle.putSerializable("meal_pre_select_is_interline_flight_key", isInterlineFlight());
        bundle.putString("meal_pre_select_operating_company", mCurrentSegment.getTransportInfo().getOperatingCompany());
        MealPreSelectContentFragment mealBottomSheetFragment = new MealPreSelectContentFragment();
        mealBottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.setFragment(mealBottomSheetFragment);
        bottomSheetFragment.show(((BaseActivity) mActivity).getSupportFragmentManager(), mealBottomSheetFragment.getTag());
        // The Done item's listener is attached after show and reaches the built sheet through the
        // lambda, so tapping Done dismisses it.
        doneContainer.setOnClickListener(v -> bottomSheetFragment.dismiss());
    }

    /**
     * An empty cart clears the pending seat. Otherwise it finds the seat journey whose segment ids
     * contain the current segment, then the passenger in it whose id matches; in each loop the
     * last match wins. The matched product item's value becomes the pending seat number, and it is
     * empty when anything is missing.
     */
    public void loadPendingPaymentSeat() {
        if (!AncillaryDataManager.INSTANCE.isCartNotEmpty()) {
            updatePendingPaymentSeat("");
            return;
        }

        MmbAncCartModel mmbAncCartModel = AncillaryDataManager.INSTANCE.getMmbAncCart();
        MmbAncJourney targetJourney = null;
        if (mmbAncCartModel != null) {
            for (MmbAncJourney journey : mmbAncCartModel.getSeat().getJourneys()) {
                if (journey.getSegmentIds().contains(mCurrentSegment.getSegmentId())) {
                    targetJourney = journey;
                }
            }
        }

        MmbAncPassenger targetPassenger = null;
        if (targetJourney != null) {
            for (MmbAncPassenger passenger : targetJourney.getPassengers()) {
                if (TextUtils.equals(passenger.getPassengerId(), mCurrentPax.getPassengerId())) {
                    targetPassenger = passenger;
                }
            }
        }

        String pendingPaymentSeatNo = targetPassenger != null && targetPassenger.getProductItem() != null ? targetPassenger.getProductItem().getValue() : "";
        updatePendingPaymentSeat(pendingPaymentSeatNo);
    }

    /**
     * Derives three flags from the seat number. For example, a pending 32A with no selected seat
     * shows the title and hides the selection, while no pending seat with a selected one shows the
     * title and keeps the selection.
     */
    private void updatePendingPaymentSeat(String pendingPaymentSeatNo) {
        this.pendingPaymentSeatNo.set(pendingPaymentSeatNo);
        this.hasPendingPaymentSeat.set(!TextUtils.isEmpty(this.pendingPaymentSeatNo.get()));
        this.isSeatTitleDisplay.set(this.hasPendingPaymentSeat.get() || !isSelectedSeatEmpty);
        this.isSeatSelectionHide.set(this.hasPendingPaymentSeat.get() && isSelectedSeatEmpty);
    }

    /**
     * Labels are filled only for the flags that are true; the other label keeps its last value.
     */
    private void updateFfpLabels() {
        if (isFFPAvailable.get()) {
            addFfpLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.addFfp"));
        }

        if (isFFPWithMemberInfo.get()) {
            ffpInfoLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.ffp"));
        }
    }

    /**
     * Renders the paxSwitchSeatInCart label with the seat number under the key seat.
     */
    public String getSeatSwitchText(String seatNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("seat", seatNumber);
        return CxUtils.renderTemplate(LocalizationLookup.getLocalizedLabel("mmb.seatmap.paxSwitchSeatInCart"), map);
    }
}
