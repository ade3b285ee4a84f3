/*
 * Runs the booking hub screen: it builds one MmbHubViewModel over three child-fragment pager
 * adapters, binds it, and keeps a shared dataStatus observable in step with EventBus loading,
 * success and failure events, which in turn drives tab clickability and the passenger card state.
 * Actions raised by the view models arrive in onActionCallback; the check-in family goes through
 * handleCheckInAction, which gets fresh booking detail and then routes to cancel, boarding pass,
 * check-in or confirmation screens. An automatic check-in waits for both an argument flag and
 * finished view setup, and may be deferred to onResume. onAttach must supply the activity,
 * onCreate registers on the bus and reads arguments, and onCreateView builds the view model before
 * anything that reads it.
 */
package com.jallenex.mobile.module.viewBooking.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.router.Router;
import com.jallenex.mobile.activities.OlciCancelCheckInActivity;
import com.jallenex.mobile.activities.OlciConfirmationActivity;
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity;
import com.jallenex.mobile.common.helper.ModelHelper;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import dialogs.ErrorDialogs;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.handlers.OlciPassengerHelper;
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubSegmentInfoCardViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubSegmentPaxCardViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubSegmentPaxCardViewModel.CardState;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel;
import com.jallenex.mobile.module.viewBooking.viewPager.MmbHubSegmentSelectorViewPager;
import com.jallenex.mobile.olss.bookingService.apiService.BookingApiService;
import com.jallenex.mobile.olss.bookingService.apiService.PromotionApiService;
import com.jallenex.mobile.olss.bookingService.dataModel.RetrievePromotionBannerResponseModel;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentInfant;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprJourney;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprPassengerSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.Deeplink;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssPassengerInfo;
import com.jallenex.mobile.olss.dataManager.BookingDataManager;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.olss.mmb.flightRearrangement.activity.FlightRearrangeActivity;
import com.jallenex.mobile.router.AppRouter;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.ui.ViewPagerScroller;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.olss.utils.LoadState;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.BookingContext;
import com.jallenex.mobile.utils.DimenUtils;
import com.jallenex.mobile.utils.FlightTimeData;
import com.jallenex.mobile.utils.AnalyticsTags;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.FragmentMmbHubBinding;

import adapter.SegmentInfantCardAdapter;
import adapter.SegmentPaxCardAdapter;
import adapter.SegmentSelectorAdapter;

import bookingapi.BookingServiceProvider;

import bookingcache.BookingCacheWriter;

import callback.ActionCallback;
import callback.DialogButtonListener;

import event.DataFailEvent;
import event.DataLoadingEvent;
import event.DataSuccessEvent;
import event.MmbCacheDataEvent;

import healthcheck.HealthDeclarationCallback;

import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mealevent.MealPreselectSuccessEvent;

import network.ServiceCallback;

import olcisession.BookingSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rating.RatingDialogEvent;
import rating.RatingThankYouEvent;
import rating.UpdateMealEvent;

import retrofit2.Response;

public class MmbHubFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ActionCallback, MmbHubSegmentPaxCardViewModel.PaxCardListener {

    /**
     * Prefix for the passenger index built in openOlciConfirmation, so the passenger at list
     * position 0 becomes "P1" and position 2 becomes "P3".
     */
    public static final String PASSENGER_PREFIX = "P";
    /**
     * Compared case-insensitively with the selected passenger's type so that infants never get the
     * meal pre-order banner.
     */
    public static final String PAX_TYPE_INF = "INF";

    private static final String TAG = "MmbHubFragment";
    /**
     * Stored in mNoInternetType when the no-connection dialog reports onOffline during a check-in
     * action; onCancel resets it to -1.
     */
    private final int NO_INTERNET_OLCI = 1000;

    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to an
     * MmbHubActivity; otherwise a ClassCastException is thrown.
     */
    private MmbHubActivity mActivity;
    private FragmentMmbHubBinding mBinding;
    public MmbHubViewModel mmbHubViewModel;
    /**
     * Starts empty and is replaced from the arguments and again from each successful hub detail
     * result, so later refreshes and flight rearrangement use the latest key.
     */
    private String bookingCompoundKey = "";
    private String selectedSegmentCompoundKey;

    private SegmentSelectorAdapter segmentSelectorAdapter;
    private SegmentPaxCardAdapter segmentPaxCardAdapter;
    private SegmentInfantCardAdapter segmentInfantCardAdapter;

    private MmbHubSegmentSelectorViewPager mmbHubSegmentSelectorViewPager;

    private LoadingDialogManager mLoadingDialogHelper;

    /**
     * Armed from the arguments or the public setter and cleared once the automatic check-in has
     * actually been fired.
     */
    private boolean isNeedTriggerOcciAutoCheckIn = false;
    private boolean isFirstInitPage = true;
    /**
     * Set when triggerAutoCheckIn has to wait, so onResume tries again.
     */
    private boolean isNeedTriggerOcciAutoCheckInWhenResume = false;
    /**
     * Becomes true once the automatic check-in fires; afterwards the health questionnaire is
     * skipped and NewOlciHubActivity is told the declaration was not accepted here.
     */
    private boolean isFromOcciDeeplink = false;
    /**
     * Guards triggerAutoCheckIn until initViewPagerScroller has run, which is after the view model
     * and bindings exist.
     */
    private boolean isPageDataSetup = false;
    /**
     * Holds the most recent action type handed to onActionCallback.
     */
    public int mActionForCallBack;
    private boolean mIsCarrierConnect = false;
    /**
     * Kept from onMppSuccess until the next hub detail success, which shows the matching remark
     * once and then clears it.
     */
    private MealPreselectSuccessEvent mealPreselectSuccessEvent = null;
    /**
     * Meal type meaning no meal has been requested; only then can the pre-order banner show.
     */
    private String NO_REQUEST_MEAL_CODE = "NA";
    /**
     * Shared with the segment info card in setupViewModel, so both react to the same LOADING,
     * SUCCESS or FAILED value; it stays null if the arguments never set it.
     */
    private ObservableField<LoadState> dataStatus = new ObservableField<>();
    private int mNoInternetType;
    /**
     * Handed to the segment info card as the same instance, so changes here are seen by the card's
     * bindings.
     */
    public ObservableBoolean isNetworkAvailable = new ObservableBoolean(true);

    /**
     * Identity curve used as the Interpolator for the segment pager scroller, giving a constant
     * scroll speed.
     */
    private static float interpolate(float input) {
        return input;
    }

    public MmbHubFragment() {
    }

    /**
     * Packs the values into argument keys that readArguments and handleOpenBy read back, so the
     * key strings on both sides must match.
     */
    public static MmbHubFragment newInstance(String bookingCompoundKey, String selectedSegmentCompoundKey,
                                             boolean needTriggerOcciAutoCheckIn, boolean isAutoRetrieveDataSuccess,
                                             String shortCutType) {
        MmbHubFragment mmbHubFragment = new MmbHubFragment();

        Bundle bundle = new Bundle();
        bundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
        bundle.putBoolean("needTriggerAutoCheckInByOcci", needTriggerOcciAutoCheckIn);
        bundle.putString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", selectedSegmentCompoundKey);
        bundle.putBoolean("KEY_MMB_HUB_DATA_SUCCESS", isAutoRetrieveDataSuccess);
        bundle.putString("KEY_MMB_HUB_OPEN_BY", shortCutType);
        mmbHubFragment.setArguments(bundle);

        return mmbHubFragment;
    }

    /**
     * Each step in the Optional chain stops silently on a null view model, a null passenger card
     * or a null passenger. A request is only made when the selected passenger has no banners or an
     * empty list, which keeps repeated detail refreshes from refetching.
     */
    private void loadBannersIfNeeded() {
        Optional.ofNullable(mmbHubViewModel)
                .flatMap(this::optionalPaxCard)
                .flatMap(MmbHubFragment::optionalPassenger)
                .filter(MmbHubFragment::hasNoBanners)
                .ifPresent(this::fetchBanners);
    }

    /**
     * Null and empty lists both count as missing banners.
     */
    private static boolean hasNoBanners(BookingSegmentPassenger p) {
        return p.getBanners() == null || p.getBanners().isEmpty();
    }

    private static Optional<BookingSegmentPassenger> optionalPassenger(MmbHubSegmentPaxCardViewModel m) {
        return Optional.ofNullable(m.getPassenger());
    }

    private Optional<MmbHubSegmentPaxCardViewModel> optionalPaxCard(MmbHubViewModel m) {
        return Optional.ofNullable(m.mmbHubSegmentPaxCardViewModel.get());
    }

    /**
     * Strikes through the scheduled departure and arrival times only when the info card holds
     * estimated times, and clears the strike for other times, since the same views show every
     * segment. setFlags replaces the whole flag set, so anti-aliasing is passed again to keep it.
     */
    private void strikeEstimatedTimes() {
        final MmbHubSegmentInfoCardViewModel card = mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get();
        if (card == null || card.flightTimeData == null) return;
        FlightTimeData data = card.flightTimeData.get();
        int flags = data.getType() == BookingContext.ESTIMATE
                ? (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG) : Paint.ANTI_ALIAS_FLAG;
        TextView departure = mBinding.layoutSegInfo.tvDepartureTimeSchedule;
        departure.getPaint().setFlags(flags);
        TextView arrival = mBinding.layoutSegInfo.tvArrivalTimeSchedule;
        arrival.getPaint().setFlags(flags);
    }

    /**
     * Shows the pre-order banner with a wrapping height and 20dp/10dp margins only when all four
     * hold: eligibility is non-null and true, the chosen meal type equals NA in any case, and the
     * passenger is not an infant. For example, eligible, meal "na" and type "ADT" shows it, while
     * the same with type "INF" falls to the fixed 80dp height with no margins and hides the
     * banner.
     */
    private void updateMealPreOrderLayout(MmbHubSegmentPaxCardViewModel mmbHubSegmentPaxCardViewModel) {
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                mBinding.layoutPaxInfo.linearLayout.getLayoutParams();
        if (mmbHubSegmentPaxCardViewModel.isMealPreSelectMealEligibility.get() != null &&
                mmbHubSegmentPaxCardViewModel.isMealPreSelectMealEligibility.get() &&
                mmbHubSegmentPaxCardViewModel.mealSelectedMealType.get().equalsIgnoreCase(NO_REQUEST_MEAL_CODE) &&
                !mmbHubSegmentPaxCardViewModel.getPassenger().getPassengerType().equalsIgnoreCase(PAX_TYPE_INF)) {
            relativeParams.addRule(RelativeLayout.END_OF);
            relativeParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            relativeParams.topMargin = DimenUtils.dpToPx(mActivity, 20.0F);
            relativeParams.bottomMargin = DimenUtils.dpToPx(mActivity, 10.0F);
            mBinding.layoutPaxInfo.linearLayout.setLayoutParams(relativeParams);
            mBinding.layoutPaxInfo.ctvMealPreOrderAvailable.setVisibility(View.VISIBLE);
        } else {
            relativeParams.height = DimenUtils.dpToPx(mActivity, 80.0F);
            relativeParams.topMargin = 0;
            relativeParams.bottomMargin = 0;
            mBinding.layoutPaxInfo.linearLayout.setLayoutParams(relativeParams);
            mBinding.layoutPaxInfo.ctvMealPreOrderAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * Uses reflection to swap the segment pager's private mScroller for a ViewPagerScroller with a
     * linear interpolator, changing how page moves animate. If the field cannot be found or set,
     * the stack trace is printed and the default scroller stays. Either way, setup is marked done
     * and a pending automatic check-in is tried. This runs from onCreateView and again on each hub
     * detail success.
     */
    private void initViewPagerScroller() {
        mmbHubSegmentSelectorViewPager = mBinding.viewSegmentSelector.viewPagerSegmentSelector;
        try {
            Field mScroller;
            Class<?> vpc = ViewPager.class;
            mScroller = vpc.getDeclaredField("mScroller");

            mScroller.setAccessible(true);
            Interpolator sInterpolator = MmbHubFragment::interpolate;
            ViewPagerScroller scroller =
                    new ViewPagerScroller(mActivity, sInterpolator, 300);

            mScroller.set(mmbHubSegmentSelectorViewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        isPageDataSetup = true;
        triggerAutoCheckIn();
    }

    /**
     * When OLCI is available and a segment is given, each passenger is indexed by id with only its
     * first infant attached. An empty session list is seeded in BookingDataManager for every adult
     * and first infant, and passenger info is fetched before NewOlciHubActivity opens. Otherwise,
     * including a null segment, it opens passenger selection using the view model's selected
     * segment, not the argument.
     */
    private void launchCheckInFlow(BookingSegment segment) {
        if (BookingDataManager.getInstance().isOlciAvailable() && segment != null) {
            // Fetch olci passenger info
            String journeyId = segment.getJourneyId();
            Map<String, PassengerIndexModel> passengers = new HashMap<>();
            for (BookingSegmentPassenger passenger : segment.getSegmentPassengers()) {
                PassengerIndexModel indexModel = new PassengerIndexModel();
                indexModel.setUniqueCustomerId(passenger.getPassengerId());
                BookingDataManager.getInstance().getPassengerSessions().put(passenger.getPassengerId(), new ArrayList<>());

                if (passenger.getInfants() != null && !passenger.getInfants().isEmpty()) {
                    BookingSegmentInfant infant = passenger.getInfants().get(0);
                    if (infant != null) {
                        indexModel.setInfantId(infant.getPassengerId());
                        BookingDataManager.getInstance().getPassengerSessions().put(infant.getPassengerId(), new ArrayList<>());
                    }
                }
                passengers.put(indexModel.getUniqueCustomerId(), indexModel);
            }

            // Loading is turned on before the request; the success and error paths call
            // cancelRequests on the activity.
            mActivity.setLoadingVisible(true);

            MmbBookingModel bookingModel = BookingDataManager.getInstance().getBookingModel();
            // An empty token is sent when no booking model is stored.
            BookingApiService.fetchPassengerInfo(mActivity, bookingModel != null ? bookingModel.getBookingToken() : "",
                    OlciPassengerHelper.buildPassengerRequest(journeyId, passengers),
                    new ServiceCallback.ResponseCallback<OlssPassengerInfo>() {
                        @Override
                        public void onSuccess(Response<OlssPassengerInfo> response) {
                            mActivity.cancelRequests();
                            // The stored passenger info and its booking token replace the previous
                            // ones in BookingDataManager before the next screen opens.
                            OlssPassengerInfo olciPassengerInfo = response.body();
                            BookingDataManager.getInstance().setPassengerInfo(olciPassengerInfo);
                            BookingDataManager.getInstance().setBookingToken(olciPassengerInfo.getBookingToken());

                            Intent intent = new Intent(getActivity(), NewOlciHubActivity.class);
                            intent.putExtra("booking_segment_compound_key", mmbHubViewModel.getSelectedSegment().getIdentifier());
                            MmbBookingModel mmdModelMmb = BookingDataManager.getInstance().getBookingModel();

                            // True only when a CPR journey has the selected segment's journey id
                            // and non-null carrier connect info, because Optional.map turns a null
                            // result into empty.
                            mIsCarrierConnect = Optional.ofNullable(mmdModelMmb)
                                    .map(MmbBookingModel::getCprJourneys)
                                    .filter(cprJourneyRealmList -> !cprJourneyRealmList.isEmpty())
                                    .flatMap(this::findMatchingJourney)
                                    .map(CprJourney::getCarrierConnectInfo)
                                    .isPresent();
                            intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
                            intent.putExtra("occiEligible", true);
                            // Sent as the negation of isFromOcciDeeplink: true on a normal
                            // check-in, false once the automatic check-in has fired.
                            intent.putExtra("has_accepted_health_declaration", !isFromOcciDeeplink);
                            mActivity.startActivity(intent);
                        }

                        // Picks the first CPR journey whose id equals the selected segment's
                        // journey id.
                        private Optional<CprJourney> findMatchingJourney(RealmList<CprJourney> list) {
                            return list.stream()
                                    .filter(this::matchesJourney)
                                    .findFirst();
                        }

                        private boolean matchesJourney(CprJourney j) {
                            return j.getJourneyId().equals(mmbHubViewModel.getSelectedSegment().getJourneyId());
                        }

                        @Override
                        public void onError(APIServiceFailedModel error) {
                            ErrorDialogs.Companion.getInstance().showApiErrorDialog(mActivity, error, null);
                            mActivity.cancelRequests();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            Intent intent = new Intent(mActivity, OlciPassengersSelectionActivity.class);
            intent.putExtra("journeyId", mmbHubViewModel.getSelectedSegment().getJourneyId());
            intent.putExtra("booking_segment_compound_key", mmbHubViewModel.getSelectedSegment().getIdentifier());
            mActivity.startActivity(intent);
        }
    }

    private void reloadSegmentData() {
        mmbHubViewModel.refreshBooking();
    }

    /**
     * Needs both the arming flag and finished page setup. It defers to onResume only when the
     * session is not ready and the booking also lacks mandatory contact info. In every other case
     * it fires action 13 right away and clears both flags, so it fires at most once per arming.
     */
    private void triggerAutoCheckIn() {
        if (isNeedTriggerOcciAutoCheckIn && isPageDataSetup) {
            if (!BookingDataManager.getInstance().isSessionReady() && !mmbHubViewModel.getBookingModel().isHasMandatoryContactInfo()) {
                isNeedTriggerOcciAutoCheckInWhenResume = true;
            } else {
                // 13: check in
                onActionCallback(13, null, "", -1, false);
                isNeedTriggerOcciAutoCheckIn = false;
                isNeedTriggerOcciAutoCheckInWhenResume = false;
                isFromOcciDeeplink = true;
            }
        }
    }

    /**
     * Keeps the passenger card in step with the detail request. When a reload starts, an ERROR
     * card goes back to LOADING. When the reload fails, a card still LOADING is set to SUCCESS.
     * SUCCESS, or a null status or card, changes nothing.
     */
    private void syncPaxLoadingState() {
        if (mmbHubViewModel == null ||
                mmbHubViewModel.mmbHubSegmentPaxCardViewModel == null) return;
        final MmbHubSegmentPaxCardViewModel model = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
        if (model == null) return;

        final LoadState state = dataStatus.get();
        if (state == null) return;

        switch (state) {
            case LOADING: {
                if (model.getCardState() == CardState.ERROR)
                    model.setCardState(CardState.LOADING);
                break;
            }
            case FAILED: {
                if (model.getCardState() == CardState.LOADING)
                    model.setCardState(CardState.SUCCESS);
                break;
            }
        }
    }

    /**
     * Tabs are only disabled while the status is LOADING; a null status counts as clickable.
     */
    private void updateTabClickableState() {
        if (mmbHubViewModel != null) {
            mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().isTabClickable.set(
                    LoadState.LOADING != dataStatus.get()
            );
        }
    }

    /**
     * Each key is read only if present, so fields keep their defaults otherwise. The data success
     * flag sets dataStatus to SUCCESS when true and LOADING when false; when the key is missing,
     * dataStatus stays null.
     */
    private void readArguments(Bundle argument) {
        if (argument != null && argument.containsKey("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY")) {
            bookingCompoundKey = argument.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
        }

        if (argument != null && argument.containsKey("needTriggerAutoCheckInByOcci")) {
            isNeedTriggerOcciAutoCheckIn = argument.getBoolean("needTriggerAutoCheckInByOcci", false);
        }

        if (argument != null && argument.containsKey("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY")) {
            selectedSegmentCompoundKey = argument.getString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY");
        }

        if (argument != null && argument.containsKey("KEY_MMB_HUB_DATA_SUCCESS")) {
            if (argument.getBoolean("KEY_MMB_HUB_DATA_SUCCESS"))
                dataStatus.set(LoadState.SUCCESS);
            else
                dataStatus.set(LoadState.LOADING);
        }
    }

    /**
     * Called with the child fragment manager from setupViewModel, so the infant pages belong to
     * this fragment.
     */
    private void createInfantAdapter(FragmentManager fragmentManager){
        segmentInfantCardAdapter = new SegmentInfantCardAdapter(fragmentManager);
    }
    private void createPaxAdapter(FragmentManager fragmentManager){
        segmentPaxCardAdapter = new SegmentPaxCardAdapter(fragmentManager);
    }

    private void createSegmentSelectorAdapter(FragmentManager fragmentManager){
        segmentSelectorAdapter = new SegmentSelectorAdapter(fragmentManager);
    }


    /**
     * Only the first CHANGE_OPTIONS_PAGE link with a non-empty URL is looked at, and the method
     * returns after it whether or not it was handled. When ApiUtils.canHandleDeeplink returns
     * true, the booking's compound key is saved and the activity's cache clearing is switched to
     * SYNC. A null model or no matching link does nothing.
     */
    private void handleChangeOptionsDeeplink(MmbBookingModel mmbBookingModel) {
        if(mmbBookingModel == null) {
            return;
        }

        for (Deeplink link : mmbBookingModel.getDeeplinks()) {
            if (TextUtils.equals("CHANGE_OPTIONS_PAGE", link.getPage()) &&
                    !TextUtils.isEmpty(link.getDeeplink())) {

                if (ApiUtils.INSTANCE.canHandleDeeplink(mActivity, link.getDeeplink())) {
                    new MmbDataHelper(mActivity).saveCompoundKey(mmbBookingModel.getCompoundKey());
                    mActivity.clearCacheMode = MmbHubActivity.ClearCacheMode.SYNC;
                }
                return;
            }
        }
    }

    /**
     * Adapters must exist before the view model is built, because its constructor receives them.
     * The info card gets the shared observables before init so its first state comes from them.
     * The change listener on dataStatus is added last, after one direct tab update, so later
     * status changes keep tabs and card state in step.
     */
    private void setupViewModel() {
        createSegmentSelectorAdapter(getChildFragmentManager());
        createPaxAdapter(getChildFragmentManager());
        createInfantAdapter(getChildFragmentManager());
        mmbHubViewModel = new MmbHubViewModel(mActivity,
                mBinding.rlViewRoot, bookingCompoundKey, selectedSegmentCompoundKey, segmentSelectorAdapter,
                segmentPaxCardAdapter, segmentInfantCardAdapter,
                this::onSegmentPrevClick,
                this::onSegmentNextClick,
                this::onSegmentSelected,
                this::onPassengerSelected,
                this::onInfantSelected,
                this);

        MmbHubSegmentInfoCardViewModel infoCard = mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get();

        if (infoCard != null) {
            infoCard.dataStatus = dataStatus;
            infoCard.isNetworkAvailable = isNetworkAvailable;
            infoCard.init();
        }

        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().setPaxCardListener(this);
        mBinding.srlBookingSwipeRefresh.setOnRefreshListener(this);

        CxUtils.setRefreshColors(mBinding.srlBookingSwipeRefresh);
        mBinding.setViewModel(mmbHubViewModel);
        mBinding.layoutSegInfo.setViewModel(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get());

        if (mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get() != null) {
            mBinding.layoutPaxInfo.setViewModel(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
            // Both passenger and infant pagers get the same 48-pixel page margin and use the page
            // listeners owned by the passenger card view model.
            mBinding.layoutPaxInfo.vpPaxInfoCard.setPageMargin(48);
            mBinding.layoutPaxInfo.vpPaxInfoCard.setOnPageChangeListener(this.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getPaxPageListener());
            mBinding.layoutPaxInfo.vpInfantInfoCard.setPageMargin(48);
            mBinding.layoutPaxInfo.vpInfantInfoCard.setOnPageChangeListener(this.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getInfantPageListener());
            updateMealPreOrderLayout(this.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
        }
        updateTabClickableState();

        // ObservableField notifies only when a set changes the value, so setting the same status
        // twice does not run these updates again.
        dataStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == dataStatus) {
                    updateTabClickableState();
                    syncPaxLoadingState();
                }
            }
        });

        strikeEstimatedTimes();
    }

    /**
     * hide rating dialog after timer delay
     */
    private static void hideRatingDialog() {
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().getRatingDialogVisibility().set(View.GONE);
    }

    private static void hideRatingThankYou() {
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().getThankYouDialogVisibility().set(View.GONE);
    }

    /**
     * Scrolls one page left only when the pager is not on its first page; for example, at item 0
     * nothing moves and only the log line is written.
     */
    private void onSegmentPrevClick(View v) {
        // left
        int curItem = mmbHubSegmentSelectorViewPager.getCurrentItem();
        if (curItem - 1 >= 0) {
            mmbHubSegmentSelectorViewPager.arrowScroll(View.FOCUS_LEFT);
        }

        Logger.d(TAG, "left btn clicked curItem: " + curItem +
                " segmentSelectorViewPager.getAdapter().getCount() " + mmbHubSegmentSelectorViewPager.getAdapter().getCount());
    }

    /**
     * Scrolls right only when a later page exists; with 3 segments and the pager on item 2,
     * nothing moves.
     */
    private void onSegmentNextClick(View v) {
        // right
        int curItem = mmbHubSegmentSelectorViewPager.getCurrentItem();
        if (curItem < mmbHubSegmentSelectorViewPager.getAdapter().getCount() - 1) {
            mmbHubSegmentSelectorViewPager.arrowScroll(View.FOCUS_RIGHT);
        }

        Logger.d(TAG, "right btn clicked curItem: " + curItem +
                " segmentSelectorViewPager.getAdapter().getCount() " + mmbHubSegmentSelectorViewPager.getAdapter().getCount());
    }

    /**
     * The outgoing animation starts before the model changes, and the incoming one after
     * refreshViews. The selector strip itself is not animated. The selected key is updated from
     * the view model so later cache updates point at the new segment.
     */
    private void onSegmentSelected(BookingSegment vSegment) {
        animateSegmentsOut(false);
        mmbHubViewModel.selectSegment(vSegment);
        selectedSegmentCompoundKey = mmbHubViewModel.getSelectedSegment().getIdentifier();
        mmbHubViewModel.refreshViews();
        animateSegmentsIn(false);
        strikeEstimatedTimes();
    }

    /**
     * Selecting an adult with infants loads them into the infant adapter and preselects the first.
     * The meal layout is refreshed right after selectPassenger because eligibility depends on the
     * new passenger.
     */
    private void onPassengerSelected(BookingSegmentPassenger pax, int i) {
        animatePaxOut();
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().selectPassenger(pax,
                mmbHubViewModel.getSelectedSegment().getCanCancelCheckIn(), i, mmbHubViewModel.getBookingModel());
        updateMealPreOrderLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
        if (pax.getInfants() != null && pax.getInfants().size() > 0) {
            segmentInfantCardAdapter.setInfants(pax.getInfants());
            mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().selectInfant(pax.getInfants().get(0));
        }
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().refreshSegmentLayout();
        mmbHubViewModel.refreshViews();

        animatePaxIn();
    }

    private void onInfantSelected(BookingSegmentInfant vInfant) {
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().selectInfant(vInfant);
    }

    /**
     * Opens the ready-to-fly link through ACTION_VIEW only when the info card exists and the link
     * is not empty.
     */
    private void onReadyToFlyClick(View view) {
        if (mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get() != null &&
                !mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().readyToFlyBannerLink.get().isEmpty()) {
            Intent backIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().readyToFlyBannerLink.get()));
            startActivity(backIntent);
        }
    }


    /**
     * The passenger is not used to build the request; banners are fetched for the whole current
     * booking.
     */
    private void fetchBanners(BookingSegmentPassenger passenger) {
        loadPromotionBanners();
    }

    /**
     * Requests booking detail with the current booking token, passing a new
     * androidx.collection.a_2 unchanged, and reports to the given callback.
     */
    public void fetchBookingDetail(ApiCallback2<MmbBookingModel> callback) {
        String bookingToken = mmbHubViewModel.getBookingModel().getBookingToken();
        BookingServiceProvider.getInstance().retrieveBookingDetail(getContext(), bookingToken, new androidx.collection.a_2<>(), callback);
    }

    /**
     * Builds a callback for fresh booking detail and only sends that request when the
     * no-connection dialog calls onRetry. On success, booking errors show only the first error.
     * Otherwise the model is stored, then action 12 opens cancel check-in, 14 opens boarding pass,
     * and 13 or 46 go on to shared checks. Other actions stop after storing.
     */
    public void handleCheckInAction(int nextAction) {
        String tagButtonName;
        // Analytics label: only action 13 is tagged CHECK-IN; 12, 14 and 46 all use
        // GET-BOARDING-PASS.
        if (nextAction == 13) {
            tagButtonName = "CHECK-IN";
        } else {
            tagButtonName = "GET-BOARDING-PASS";
        }

        ApiCallback2 bookingDetailCallback = new ApiCallback2(new ApiCallback2.ApiCallbackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Response response) {
                mActivity.cancelRequests();
                MmbBookingModel mmbBookingModel = (MmbBookingModel) response.body();

                // Only the first booking error is wrapped and shown; the model is not stored in
                // that case.
                if (mmbBookingModel.getErrors() != null && !mmbBookingModel.getErrors().isEmpty()) {
                    List<RetrofitErrorModel.ErrorModel> errors = new ArrayList<>();
                    errors.add(new RetrofitErrorModel.ErrorModel(mmbBookingModel.getErrors().get(0)));
                    RetrofitErrorModel error = new RetrofitErrorModel(errors);
                    ErrorDialogs.Companion.getInstance().showRetryDialog(mActivity, false, error, null);
                } else {
                    // When a CPR journey matches the selected segment's journey id, that id is
                    // saved for OLCI and written back to the selected segment before the model is
                    // replaced.
                    Optional.ofNullable(mmbBookingModel.getCprJourneys())
                            .filter(cprJourneyRealmList -> !cprJourneyRealmList.isEmpty())
                            .flatMap(this::findMatchingJourney)
                            .map(CprJourney::getJourneyId)
                            .ifPresent(this::saveJourneyId);

                    mmbHubViewModel.setBookingModel(mmbBookingModel);
                    // The active journey id is taken from the selected segment after the journey
                    // id sync above.
                    BookingDataManager.getInstance().updateBookingModel(mmbBookingModel)
                            .setActiveJourneyId(mmbHubViewModel.getSelectedSegment().getJourneyId());

                    // Handle specific action cases
                    switch (nextAction) {
                        // Cancel check-in needs no CPR or segment checks and returns before the
                        // shared logic.
                        case 12:
                            // cancel check-in
                            MmbBookingModel mmbCheckinPassengerBookingModel = (MmbBookingModel) response.body();
                            mmbHubViewModel.setBookingModel(mmbCheckinPassengerBookingModel);
                            Intent olciCancelCheckInIntent = new Intent(mActivity, OlciCancelCheckInActivity.class);
                            olciCancelCheckInIntent.putExtra("journeyId", mmbHubViewModel.getSelectedSegment().getJourneyId());
                            mActivity.startActivity(olciCancelCheckInIntent);
                            mActivity.cancelRequests();
                            return;

                        // Both check-in and the confirmation page fall through to the shared
                        // checks below.
                        case 13:
                        case 46:
                            break;

                        // When no passenger on the selected segment is checked in, a dialog is
                        // shown whose confirm button reloads the booking; otherwise the check-in
                        // page opens through the router.
                        case 14:
                            // boarding pass
                            if (mmbHubViewModel.getSelectedSegment().isAllPaxNotCheckedIn()) {
                                String notCheckedInContent = LocalizedStrings.getString("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent");
                                ErrorHandler.createDialog(mActivity,
                                        LocalizedStrings.getString("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInTitle"),
                                        notCheckedInContent,
                                        new DialogButtonListener() {
                                            @Override
                                            public void onCancel(View v) {
                                            }

                                            @Override
                                            public void onConfirm(View v) {
                                                reloadSegmentData();
                                            }
                                        }).show();
                                TealiumTracker.trackViewBookingCTAError(tagButtonName, "All not yet checked in", notCheckedInContent);
                                return;
                            }
                            openCheckInPage(mmbHubViewModel.getSelectedSegment().getJourneyId(), mmbBookingModel);
                            TealiumTracker.trackViewBookingCTASuccess(tagButtonName);
                            return;

                        default:
                            return;
                    }

                    // Shared logic for check in and OLCI confirmation
                    List<CprJourney> cprJourneyList = mmbBookingModel.getCprJourneys();
                    if (cprJourneyList == null || cprJourneyList.isEmpty()) {
                        // Fallback to manual retrieve flow
                        MmbDataHelper mmbDataHelper = new MmbDataHelper(getActivity());
                        MmbRequestDataModel mmbRequestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_DETAIL");
                        mmbRequestDataModel.setRequestFromMMBhub(true);
                        mmbRequestDataModel.setSigninID(ModelHelper.getSigninId());
                        mmbDataHelper.fetchRequest(mmbRequestDataModel, mmbBookingModel);
                        return;
                    }

                    // Store booking to BookingDataManager
                    BookingDataManager.getInstance().setBookingModel(mmbBookingModel);
                    // The selected segment must still be present in the fresh booking, matched by
                    // bridging ID; otherwise an error dialog is shown and nothing opens.
                    boolean isCurrentSegmentAvailable = false;

                    for (BookingSegment segment : mmbBookingModel.getSegments()) {
                        if (segment.getBridgingID().equals(mmbHubViewModel.getSelectedSegment().getBridgingID())) {
                            isCurrentSegmentAvailable = true;
                            break;
                        }
                    }

                    if (!isCurrentSegmentAvailable) {
                        ErrorHandler.createErrorDialog(mActivity,
                                LocalizedStrings.getString("mmb.frmMmbFlightDetails.olciLoginErrorTitle"),
                                LocalizedStrings.getString("mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable"))
                                .show();
                        TealiumTracker.trackViewBookingCTAError(tagButtonName, "Technical error", "mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable");
                        return;
                    }

                    // If every passenger is already checked in, a dialog is shown whose confirm
                    // button reloads data. Otherwise the health questionnaire runs first when the
                    // segment enables it and no automatic check-in has fired; the check-in flow
                    // starts only from its onCompleted.
                    if (nextAction == 13) {
                        // Current flight check-in logic
                        if (mmbHubViewModel.getSelectedSegment().isAllPaxCheckedIn()) {
                            ErrorHandler.createDialog(mActivity,
                                    LocalizedStrings.getString("mmb.frmMmbFlightDetails.olciAllPaxCheckedInTitle"),
                                    LocalizedStrings.getString("mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent"),
                                    new DialogButtonListener() {
                                        @Override
                                        public void onCancel(View v) {
                                        }

                                        @Override
                                        public void onConfirm(View v) {
                                            reloadSegmentData();
                                        }
                                    }).show();
                            TealiumTracker.trackViewBookingCTAError(tagButtonName,
                                    "All check in",
                                    "mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent");
                        } else {
                            if (mmbHubViewModel.getSelectedSegment().isHealthDeclarationEnable() && !isFromOcciDeeplink) {
                                HealthQuestionnaireHelper helper = new HealthQuestionnaireHelper();
                                HealthDeclarationCallback declarationCallback = new HealthDeclarationCallback() {
                                    @Override
                                    public void onCompleted() {
                                        launchCheckInFlow(mmbHubViewModel.getSelectedSegment());
                                        TealiumTracker.trackViewBookingCTASuccess(tagButtonName);
                                    }
                                };
                                helper.show(mActivity,
                                        mActivity.getSupportFragmentManager(),
                                        declarationCallback);
                            } else {
                                launchCheckInFlow(mmbHubViewModel.getSelectedSegment());
                                TealiumTracker.trackViewBookingCTASuccess(tagButtonName);
                            }
                        }
                    } else if (nextAction == 46) {
                        openOlciConfirmation(response);
                    }
                }
            }

            @Override
            public void onResponse(Response response) {
            }

            // API errors and exceptions both cancel pending requests before showing an error; an
            // exception shows the error with its flag set to true and no error model.
            @Override
            public void onApiError(RetrofitErrorModel error) {
                mActivity.cancelRequests();
                ErrorDialogs.Companion.getInstance().showRetryDialog(mActivity, false, error, null);
            }

            @Override
            public void onException(Throwable exception) {
                mActivity.cancelRequests();
                ErrorDialogs.Companion.getInstance().showRetryDialog(mActivity, true, null, null);
            }

            // Matches a CPR journey to the selected segment by journey id; used when syncing the
            // saved journey id.
            private boolean matchesJourney(CprJourney j) {
                return j.getJourneyId().equals(mmbHubViewModel.getSelectedSegment().getJourneyId());
            }

            private Optional<CprJourney> findMatchingJourney(RealmList<CprJourney> list) {
                return list.stream()
                        .filter(this::matchesJourney)
                        .findFirst();
            }

            private void saveJourneyId(String journeyID) {
                AppPreferences.setJourneyId(mActivity, journeyID);
                mmbHubViewModel.getSelectedSegment().setJourneyId(journeyID);
            }

            // Opens the OLCI confirmation page for the checked-in passengers of the selected segment
            private void openOlciConfirmation(Response response) {
                MmbBookingModel confirmedBookingModel = (MmbBookingModel) response.body();
                if (confirmedBookingModel == null || confirmedBookingModel.getSegments() == null
                        || confirmedBookingModel.getSegments().isEmpty()) {
                    return;
                }
                BookingSegment selectedSegment = mmbHubViewModel.getSelectedSegment();
                if (selectedSegment == null || selectedSegment.getSegmentPassengers().isEmpty()) {
                    return;
                }

                LinkedHashMap<String, ArrayList<BookingSession>> passengerSessions =
                        BookingDataManager.getInstance().getPassengerSessions();
                // The shared session map is cleared before rebuilding, so only passengers added in
                // this loop keep sessions for the confirmation screen.
                passengerSessions.clear();
                Map<String, PassengerIndexModel> passengers = new LinkedHashMap<>();
                List<BookingSegmentPassenger> passengerList = selectedSegment.getSegmentPassengers();

                for (int i = 0; i < passengerList.size(); i++) {
                    BookingSegmentPassenger passenger = passengerList.get(i);
                    if (passenger == null) continue;

                    CprPassengerSegment passengerSegment = BookingDataManager.getInstance()
                            .getPassengerSegment(selectedSegment.getJourneyId(),
                                    passenger.getSegmentId(),
                                    passenger.getPassengerId());

                    // A passenger is included when checked in or on check-in standby; others get
                    // no session and no index entry.
                    if (passengerSegment.getCheckedIn() || passengerSegment.getCheckInStandBy()) {
                        passengerSessions.put(passenger.getPassengerId(), new ArrayList<>());

                        PassengerIndexModel indexModel = new PassengerIndexModel();
                        // The sort index keeps the original list position, so with three
                        // passengers where only the third is checked in, it gets sort index 2 and
                        // index "P3".
                        indexModel.setSortIndex(i);
                        indexModel.setPassengerIndex(PASSENGER_PREFIX + (i + 1));
                        indexModel.setUniqueCustomerId(passenger.getPassengerId());

                        if (passenger.getInfants() != null && !passenger.getInfants().isEmpty()) {
                            BookingSegmentInfant infant = passenger.getInfants().get(0);
                            if (infant != null) {
                                indexModel.setInfantId(infant.getPassengerId());
                                passengerSessions.put(infant.getPassengerId(), new ArrayList<>());
                            }
                        }
                        passengers.put(passenger.getPassengerId(), indexModel);
                    }
                }

                // Saves the passenger map, and the booking segment built from the confirmed model
                // and journey id, before OlciConfirmationActivity starts.
                AppPreferences.setOlciPassengerIndexMap(mActivity, passengers);
                BookingDataManager.getInstance().setBookingSegment(
                        BookingDataManager.getInstance().buildBookingSegment(confirmedBookingModel,
                                selectedSegment.getJourneyId()));

                Intent intent = new Intent(mActivity, OlciConfirmationActivity.class);
                mActivity.startActivity(intent);
            }
        });

        // The connection dialog decides the outcome: onOffline records the OLCI no-internet type,
        // resets the pax card's entry point and logs an error; onCancel clears the type; onRetry
        // shows loading and sends the detail request with the callback above.
        DialogUtils.showNoConnection(mActivity, new DialogUtils.ConfirmationCallback() {
            @Override
            public void onOffline() {
                mNoInternetType = NO_INTERNET_OLCI;
                mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().noInterentEntryPoint = 0;
                TealiumTracker.trackViewBookingCTAError(tagButtonName, "Technical error",
                        LocalizedStrings.getString("general.frmFullScreenError.noConnectionErrorMsg"));
            }

            @Override
            public void onCancel() {
                mNoInternetType = -1;
            }

            @Override
            public void onRetry() {
                mActivity.setLoadingVisible(true);
                fetchBookingDetail(bookingDetailCallback);
            }
        });
    }

    /**
     * Sets the passenger card to LOADING, then fetches banners for the current booking with "v1"
     * and promo parameters. On success, the card goes to SUCCESS, the banners are attached to the
     * booking model, the booking is cached, and the view model keys are refreshed. On failure, the
     * card is set to ERROR, which syncPaxLoadingState turns back to LOADING on the next detail
     * reload.
     */
    public void loadPromotionBanners() {
        if (mmbHubViewModel != null &&
                mmbHubViewModel.mmbHubSegmentPaxCardViewModel != null) {
            MmbHubSegmentPaxCardViewModel viewModel = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
            if (viewModel != null) {
                viewModel.setCardState(CardState.LOADING);
                PromotionApiService.fetchPromotionBanners(mActivity, "v1", mmbHubViewModel.getBookingModel().getBookingToken(),
                        MmbHubViewModel.buildPromoParams(mmbHubViewModel.getBookingModel()), new ServiceCallback.ResponseCallback<List<RetrievePromotionBannerResponseModel>>() {
                            @Override
                            public void onSuccess(Response<List<RetrievePromotionBannerResponseModel>> response) {
                                viewModel.setCardState(CardState.SUCCESS);
                                MmbHubViewModel.setPromotionBanners(mmbHubViewModel.getBookingModel(), response.body());
                                new BookingCacheWriter(mActivity).cacheBooking(mmbHubViewModel.getBookingModel());
                                mmbHubViewModel.updateBookingKeys(bookingCompoundKey, mmbHubViewModel.getSelectedSegment().getIdentifier());
                            }

                            @Override
                            public void onError(APIServiceFailedModel error) {
                                viewModel.setCardState(CardState.ERROR);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    /**
     * Arms or disarms automatic check-in; it only fires after page setup and through
     * triggerAutoCheckIn.
     */
    public void setNeedTriggerOcciAutoCheckIn(boolean needTriggerOcciAutoCheckIn) {
        this.isNeedTriggerOcciAutoCheckIn = needTriggerOcciAutoCheckIn;
    }

    /**
     * Plays the incoming animation resource on the segment info and passenger blocks, and also on
     * the selector strip when animateSelector is true.
     */
    public void animateSegmentsIn(boolean animateSelector) {
        if (animateSelector) {
            mBinding.viewSegmentSelector.clSegSelector
                    .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));
        }
        mBinding.layoutSegInfo.clSegInfo
                .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));
        mBinding.layoutPaxInfo.llViewRoot
                .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));
    }

    public void animatePaxIn() {
        mBinding.layoutPaxInfo.llViewRoot
                .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));
    }

    /**
     * Same blocks as animateSegmentsIn, but with the outgoing animation resource.
     */
    public void animateSegmentsOut(boolean animateSelector) {
        if (animateSelector) {
            mBinding.viewSegmentSelector.clSegSelector
                    .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));
        }
        mBinding.layoutSegInfo.clSegInfo
                .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));
        mBinding.layoutPaxInfo.llViewRoot
                .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));
    }

    public void animatePaxOut() {
        mBinding.layoutPaxInfo.llViewRoot
                .startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));
    }

    /**
     * Refreshes the passenger card only when the view model holds one; a null card is skipped.
     */
    public void refreshPaxCard() {
        if (mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get() != null) {
            MmbHubSegmentPaxCardViewModel viewModel =
                    mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
            if (viewModel != null)
                viewModel.refreshCard();
        }
    }

    /**
     * Sets the card's isErrorHideSingleToken flag when a passenger card exists.
     */
    public void hideSingleTokenError() {
        MmbHubSegmentPaxCardViewModel viewModel =
                mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();

        if (viewModel != null)
            viewModel.isErrorHideSingleToken = true;
    }

    /**
     * Starts the dismiss animation, then hides the rating dialog after
     * RATING_DIALOG_DISMISS_DELAY. With POSTING delivery the handler is created on the poster's
     * thread, which therefore needs a Looper.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(RatingDialogEvent ratingEvent) {
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.
                loadAnimation(getContext(), R.anim.slide_out_down));

        new Handler().postDelayed(MmbHubFragment::hideRatingDialog, AnalyticsTags.RATING_DIALOG_DISMISS_DELAY.longValue());
    }

    /**
     * Same dismissal as the rating dialog, applied to the thank-you dialog.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(RatingThankYouEvent ratingThankYouEvent) {
        mBinding.rating.rlThankYouDialog.startAnimation(AnimationUtils.
                loadAnimation(getContext(), R.anim.slide_out_down));

        new Handler().postDelayed(MmbHubFragment::hideRatingThankYou, AnalyticsTags.RATING_DIALOG_DISMISS_DELAY.longValue());
    }

    public void showSwipeRefresh() {
        mBinding.srlBookingSwipeRefresh.setRefreshing(true);
    }

    /**
     * Shows the loading dialog with the localized loading text and an empty second argument;
     * hideLoading and onPause dismiss it.
     */
    @Override
    public void showLoading() {
        mLoadingDialogHelper.showDialog(LocalizedStrings.getString("common.loading"), "");
    }

    /**
     * Opens check-in through AppRouter for the given journey id, with an empty string as the
     * second argument.
     */
    public void openCheckInPage(String journeyId, MmbBookingModel bookingModel) {
        AppRouter router = Router.get(AppRouter.class);
        router.openCheckIn(mActivity, "", journeyId);
    }

    /**
     * Reads the open-by argument and opens seat selection, baggage allowance or the reading page
     * on the view model; other or null values do nothing. It needs mmbHubViewModel, so it runs
     * after setupViewModel.
     */
    public void handleOpenBy(Bundle argument) {
        //handle different open mode
        if (argument.containsKey("KEY_MMB_HUB_OPEN_BY")) {
            String openBy = argument.getString("KEY_MMB_HUB_OPEN_BY");
            if (openBy == null) return;
            switch (openBy) {
                case "MMB_HUB_OPEN_BY_JT_SEAT_SELECTION":
                    mmbHubViewModel.openSeatSelection();
                    break;
                case "MMB_HUB_OPEN_BY_JT_BAGGAGE_ALLOWANCE":
                    mmbHubViewModel.openBaggageAllowance();
                    break;
                case "MMB_HUB_OPEN_BY_JT_PRESSREADER":
                    mmbHubViewModel.openPressReader();
                    break;
            }
        }
    }

    /**
     * Records the action, then dispatches it. Actions 12, 13, 14 and 46 all go through
     * handleCheckInAction, and 12 is also tracked as a tap. 16 opens flight rearrangement with the
     * booking key and reference. 45 loads banners. 44 blocks staff bookings with a dialog before
     * trying the change-options link. Unknown types are ignored.
     */
    @Override
    public void onActionCallback(int actionType, Object content, String passStr, int passInt, boolean passBoolean) {
        mActionForCallBack = actionType;
        switch (actionType) {
            case 13:
                isFromOcciDeeplink = false;
                handleCheckInAction(actionType);
                break;
            case 14:
                handleCheckInAction(actionType);
                break;

            case 12:
                // cancel check-in
                TealiumTracker.trackEvent2("MMB_HUB::CANCEL_CHECK_IN_BTN");
                handleCheckInAction(actionType);
                break;
            case 16:
                // flight rearrangement
                final Intent intent = new Intent(mActivity, FlightRearrangeActivity.class);
                intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
                intent.putExtra("KEY_DISRUPTION_FROM_FLAG", 2);
                intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", mmbHubViewModel.getBookingModel().getBookingReference());
                mActivity.startActivity(intent);
                break;
            case 45:
                // promotion banners
                if (mmbHubViewModel != null) {
                    loadPromotionBanners();
                }
                break;
            case 46:
                // OLCI confirmation page
                handleCheckInAction(actionType);
                break;
            case 44:
                // change options
                if (mmbHubViewModel.getBookingModel().isStaffBooking()) {
                    ErrorDialogs.Companion.getInstance().showStaffBookingDialog(requireActivity(), null);
                    break;
                }

                handleChangeOptionsDeeplink(mmbHubViewModel.getBookingModel());
                break;
        }
    }

    /**
     * The host context is stored for every later call; see the field note on mActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MmbHubActivity) context;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(MmbCacheDataEvent mmbCacheDataEvent) {
    }

    /**
     * Registers on EventBus before the view exists, so the subscribers can be called even before
     * onCreateView has set mBinding. The loading dialog shows at once and stays until onPause or
     * hideLoading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        readArguments(getArguments());
        mLoadingDialogHelper = new LoadingDialogManager(getActivity());
        mLoadingDialogHelper.showLoadingDialog();
    }

    /**
     * setupViewModel must run before initViewPagerScroller and handleOpenBy, since both use
     * mmbHubViewModel; the scroller step can also fire the automatic check-in.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, 2131558754, container, false);
        setupViewModel();
        initViewPagerScroller();
        if (getArguments() != null) {
            handleOpenBy(getArguments());
        }


        // Binds the shared rating model and attaches the comment field, so the rating dialog in
        // this layout uses InFlowRatingHandler's state.
        mBinding.setRatingModel(InFlowRatingHandler.INSTANCE.getRatingDialogViewModel());
        InFlowRatingHandler.INSTANCE.setEditTextOnTouch(
                mBinding.rating.etDialogComment
        );
        UpdateMealEvent pendingRatingEvent = EventBus.getDefault().getStickyEvent(UpdateMealEvent.class);
        if (pendingRatingEvent != null) {
            onShowRatingNotify(pendingRatingEvent);
        }

        mBinding.layoutSegInfo.cxRemarkPanelTravelBubbleContent.setRemarkPanelEventListener(new CXRemarkPanel.RemarkPanelEventListener() {
            @Override
            public void onHyperLinkClick(CXRemarkPanel panel, String url, String text, String tag) {
                // Links inside the travel remark panel are passed to HtmlHyperlinkHandler with link
                // style 1.
                HtmlHyperlinkHandler htmlTextHandler = new HtmlHyperlinkHandler(mActivity, url, true);
                htmlTextHandler.setOpenUrlWithOption(1);
                htmlTextHandler.onUrlClick(url, text, tag);
            }
        });

        mBinding.layoutSegInfo.rlReadyToFly.setOnClickListener(this::onReadyToFlyClick);

        // The phone and email contact fields get the shared input filter.
        AppCore.Companion.getInstance().getUITracker().mask(mBinding.layoutPaxInfo.ctvContactInfoPhone);
        AppCore.Companion.getInstance().getUITracker().mask(mBinding.layoutPaxInfo.ctvContactInfoEmail);

        return mBinding.getRoot();
    }

    /**
     * Only detail or summary requests that came from the hub count; they stop the pull-to-refresh
     * spinner and set FAILED, which moves a LOADING card to SUCCESS.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(DataFailEvent dataFailEvent) {
        if (MmbRequestDataModel.isRequestFromMMBhub(dataFailEvent.getRequest()) &&
                (MmbRequestDataModel.isMmbDetailRequest(dataFailEvent.getRequest()) ||
                        MmbRequestDataModel.isMmbSummaryRequest(dataFailEvent.getRequest()))
        ) {
            mBinding.srlBookingSwipeRefresh.setRefreshing(false);
            dataStatus.set(LoadState.FAILED);
        }
    }

    /**
     * Hub detail or summary requests set LOADING, which disables tabs and moves an ERROR card back
     * to LOADING.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataLoading(DataLoadingEvent dataLoadingEvent) {
        if (MmbRequestDataModel.isRequestFromMMBhub(dataLoadingEvent.getRequest()) &&
                (MmbRequestDataModel.isMmbDetailRequest(dataLoadingEvent.getRequest()) ||
                        MmbRequestDataModel.isMmbSummaryRequest(dataLoadingEvent.getRequest()))
        ) {
            dataStatus.set(LoadState.LOADING);
        }
    }

    /**
     * Only hub detail requests are handled here, not summaries. They stop the spinner, set
     * SUCCESS, take the new compound key from the result, rebind keys and layouts between the out
     * and in animations, and run scroller setup again, which may fire a pending automatic
     * check-in.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(DataSuccessEvent dataSuccessEvent) {
        if (CxUtils.isDeleteAllDataMessage(dataSuccessEvent))
            return;
        if (MmbRequestDataModel.isMmbDetailRequest(dataSuccessEvent.getRequest()) && MmbRequestDataModel.isRequestFromMMBhub(dataSuccessEvent.getRequest())) {
            mBinding.srlBookingSwipeRefresh.setRefreshing(false);
            dataStatus.set(LoadState.SUCCESS);
            if (dataSuccessEvent.getRequest() instanceof MmbRequestDataModel) {
                bookingCompoundKey = ((MmbBookingModel) dataSuccessEvent.getResult()).getCompoundKey();

                animateSegmentsOut(true);
                mmbHubViewModel.updateBookingKeys(bookingCompoundKey, mmbHubViewModel.getSelectedSegment().getIdentifier());
                updateMealPreOrderLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
                initViewPagerScroller();
                animateSegmentsIn(true);

                strikeEstimatedTimes();

                // A successful meal event shows a cancel or submit remark, with #mealName#
                // replaced by the selected meal tab, only when the selected passenger has no
                // infants. The event is cleared either way, so it is shown at most once.
                if (mealPreselectSuccessEvent != null && mealPreselectSuccessEvent.isSuccess()) {
                    if (!mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getPassenger().hasInfants()) {
                        MmbHubActivity.isMealReminderNeedToShow = true;
                        switch (mealPreselectSuccessEvent.getAction()) {
                            case "CANCELSUCCESS=Y":
                                mActivity.showDisruptionRemark(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getPassenger().getMeal().getMealPreSelect().getMmbContents().getCancelMsg());
                                break;
                            case "SUBMITSUCCESS=Y":
                                mActivity.showErrorRemark(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getPassenger().getMeal().getMealPreSelect().getMmbContents().getSuccessMsg().replace("#mealName#", mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().mealTabSelection.get()));
                                break;
                        }
                    }
                    mealPreselectSuccessEvent = null;
                }

                // Banners are checked after every hub detail success, but are only requested when
                // the passenger still has none.
                loadBannersIfNeeded();
            }
        }

    }

    /**
     * Unregisters in the matching step to onCreate's registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released here, but the bus registration lasts until onDestroy.
        mBinding = null;
    }

    /**
     * Only stores the event; it is acted on at the next hub detail success.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMppSuccess(MealPreselectSuccessEvent event) {
        mealPreselectSuccessEvent = event;
    }

    /**
     * Dismisses the loading dialog when leaving the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        mLoadingDialogHelper.hideLoadingDialog();
    }

    /**
     * Retries an automatic check-in that was deferred because the session and contact info were
     * not ready.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isNeedTriggerOcciAutoCheckInWhenResume) {
            triggerAutoCheckIn();
        }
    }

    /**
     * Removes the sticky event first so it is not delivered again on re-registration, then sets up
     * the rating state with this booking's reference and fades the dialog in.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onShowRatingNotify(UpdateMealEvent ratingEvent) {
        if (mBinding == null || mmbHubViewModel == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(UpdateMealEvent.class);
        // Setup dialog view

        mBinding.setRatingModel(InFlowRatingHandler.INSTANCE.getRatingDialogViewModel());
        InFlowRatingHandler.INSTANCE.initRatingDialog();
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setBookingReference(mmbHubViewModel.getBookingModel().getBookingReference());
        InFlowRatingHandler.INSTANCE.showDialogIfNeeded(getContext(), LocalizedStrings.getString("rating.label.mmbFlowSurveyName"));
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.
                loadAnimation(getContext(), R.anim.rating_dialog_fade_in));
    }

    /**
     * First banner check after the view exists, covering a booking whose detail was already loaded
     * before this fragment opened.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadBannersIfNeeded();
    }

    @Override
    public void hideLoading() {
        mLoadingDialogHelper.hideLoadingDialog();
    }

    /**
     * Pull-to-refresh clears the meal reminder flag and asks the view model to refresh detail for
     * the current key with false as the first argument. The spinner stops in onDataSuccess or
     * onDataFail.
     */
    @Override
    public void onRefresh() {
        MmbHubActivity.isMealReminderNeedToShow = false;
        mmbHubViewModel.refreshBookingDetail(false, bookingCompoundKey);
    }
}
