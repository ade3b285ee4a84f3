/*
 * Runs a booking hub screen. It binds a view model that holds the booking's segments, passengers
 * and infants to three pagers. It reacts to EventBus events for booking reloads, meal selections
 * and rating prompts, and turns action codes from its views into check-in, boarding-pass, seat,
 * cancel-check-in and rearrange flows. Most of these flows first fetch a booking summary with
 * buildViewBookingCall, keep it in mOlciViewBookingModel, save its cookies, and then open the next
 * activity with extras built from it. onCreateView must run initViewModel before
 * setupViewPagerScroller, because the second marks the page as set up and may fire a pending auto
 * check-in that reads the view model.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.BoardingPassPassengerSelectionActivity;
import com.jallenex.mobile.activities.OlciCancelCheckInActivity;
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.meal.CachedEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.MealSelection;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.callback.SuccessCallback;
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.seat.booking.SeatBookingManager;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.LoginSessionHelper;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.holders.EmptyStateHolder;
import com.jallenex.mobile.holders.PlaceholderHolder;
import com.jallenex.mobile.holders.StaticHolder;
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.module.viewBooking.activity.FlightRearrangeActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel;
import com.jallenex.mobile.module.viewBooking.viewPager.MmbHubSegmentSelectorViewPager;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.InfantCardPagerAdapter;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.PaxCardPagerAdapter;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.ui.ViewPagerScroller;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AnalyticsTags;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DimenUtils;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BookingDetailBinding;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Days;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the swipe-refresh listener, as the CommonActionCallback handed to MmbHubViewModel, and
 * as the LoadingListener of the pax card view model. So this one instance gets pull-to-refresh,
 * the action codes and the loading show and hide requests.
 */
public class MmbHubFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, CommonActionCallback, MmbSegmentViewModel.LoadingListener {

    /**
     * Compared with the current passenger's type, ignoring case, in updateMealPreOrderLayout. A
     * passenger of this type never gets the meal pre-order hint.
     */
    public static final String PAX_TYPE_INF = "INF";
    private static final String TAG = "MmbHubFragment";
    /**
     * Stored in mNoInternetType when handleOlciAction is blocked by a missing network.
     * onActivityResult checks for it before it replays mActionForCallBack.
     */
    private final int NO_INTERNET_OLCI = 1000;
    /**
     * Last action code passed to onCommonAction. onActivityResult replays it through
     * handleOlciAction after request code 11 returns RESULT_OK.
     */
    public int mActionForCallBack;
    /**
     * Created in initViewModel, so it stays null until onCreateView has run. The EventBus handlers
     * and the action flows all read it.
     */
    public MmbHubViewModel mmbHubViewModel;
    /**
     * Set by the cast in onAttach. It is used to start activities, show progress and show remarks.
     */
    private MmbHubActivity mActivity;
    private BookingDetailBinding mBinding;
    /**
     * Summary from the latest successful buildViewBookingCall response. requestSeatSelection and
     * startOlciCheckIn read it, so they rely on handleOlciAction having stored it first.
     */
    private ViewBookingModel mOlciViewBookingModel;
    private SegmentSelectorPagerAdapter segmentSelectorAdapter;
    private PaxCardPagerAdapter segmentPaxCardAdapter;
    private InfantCardPagerAdapter segmentInfantCardAdapter;
    /**
     * Local key of the booking. It starts from the arguments and is replaced by the compound key
     * of each reloaded booking in onDataSuccess.
     */
    private String bookingCompoundKey = "";
    /**
     * Armed from the arguments or from setNeedTriggerOcciAutoCheckIn. triggerOlciAutoCheckIn
     * clears it once it has dispatched action 13.
     */
    private boolean isNeedTriggerOcciAutoCheckIn = false;
    private boolean isFirstInitPage = true;
    /**
     * Set when auto check-in has to wait for contact details. While it stays true, onResume calls
     * triggerOlciAutoCheckIn again.
     */
    private boolean isNeedTriggerOcciAutoCheckInWhenResume = false;
    /**
     * onCommonAction clears it for every action 13. Only triggerOlciAutoCheckIn sets it to true,
     * right after that call returns. When true, the health questionnaire is skipped and
     * has_accepted_health_declaration is sent as false.
     */
    private boolean isFromOcciDeeplink = false;
    /**
     * Becomes true when setupViewPagerScroller finishes. triggerOlciAutoCheckIn waits for it so
     * that the view model and pager exist before action 13 runs.
     */
    private boolean isPageDataSetup = false;
    /**
     * Sent with the boarding pass and new-hub intents. openBoardingPassSelection only ever sets it
     * to true, while startOlciCheckIn recomputes it from the first segment.
     */
    private boolean mIsCarrierConnect = false;
    /**
     * Created in onCreate and hidden in onPause and hideLoading.
     */
    private LoadingDialogManager mLoadingDialogHelper;
    /**
     * Holds NO_INTERNET_OLCI while a blocked action waits for its retry, and -1 after the retry.
     * Before either happens it is 0.
     */
    private int mNoInternetType;
    /**
     * Last MealSelection event received. The next hub booking-detail success reads it, may show a
     * remark, and then sets it back to null.
     */
    private MealSelection mealPreselectSuccessEvent = null;
    /**
     * Segment to preselect. It comes from the arguments and is updated each time the user picks a
     * segment in the selector.
     */
    private String selectedSegmentCompoundKey;
    private MmbHubSegmentSelectorViewPager mmbHubSegmentSelectorViewPager;
    /**
     * Meal type meaning that no meal has been chosen. The pre-order hint shows only when the
     * selected type equals it, ignoring case.
     */
    private String NO_REQUEST_MEAL_CODE = "NA";

    /**
     * Stores the three inputs under the same keys that readArguments reads back in onCreate, so a
     * key renamed here must also be renamed there.
     */
    @NonNull
    public static MmbHubFragment newInstance(@NonNull String bookingCompoundKey, String selectedSegmentCompoundKey, boolean isNeedTriggerOcciAutoCheckIn) {
        MmbHubFragment fragment = new MmbHubFragment();
        Bundle b = new Bundle();
        b.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
        b.putBoolean("needTriggerAutoCheckInByOcci", isNeedTriggerOcciAutoCheckIn);
        b.putString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", selectedSegmentCompoundKey);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * Arms auto check-in without running it. It runs only at the next setupViewPagerScroller call,
     * which happens at view creation and after each hub booking reload, or in onResume when a
     * deferral is pending.
     */
    public void setNeedTriggerOcciAutoCheckIn(boolean needTriggerOcciAutoCheckIn) {
        isNeedTriggerOcciAutoCheckIn = needTriggerOcciAutoCheckIn;
    }

    /**
     * The cast throws ClassCastException if the host is anything other than MmbHubActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MmbHubActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive before onCreateView
        // has built mBinding and the view model.
        EventBus.getDefault().register(this);

        readArguments(getArguments());
        // getActivity() is already set at this point, because onAttach runs before onCreate.
        mLoadingDialogHelper = new LoadingDialogManager(getActivity());
        mLoadingDialogHelper.recreateLoadingDialog();
    }

    /**
     * Creates the three pager adapters, then the hub view model with callbacks for the selector
     * arrows, segment choice, passenger choice and infant choice. It then binds the view model and
     * its card view models to the layout. mBinding must already be inflated.
     */
    private void initViewModel() {
        // The adapters must exist before the view model constructor runs, because it receives them
        // as arguments.
        initSegmentSelectorAdapter(getChildFragmentManager());
        initSegmentPaxCardAdapter(getChildFragmentManager());
        initSegmentInfantCardAdapter(getChildFragmentManager());

        mmbHubViewModel = new MmbHubViewModel(mActivity,
                mBinding.llViewRoot,
                bookingCompoundKey,
                selectedSegmentCompoundKey,
                segmentSelectorAdapter,
                segmentPaxCardAdapter,
                segmentInfantCardAdapter,
                view -> {
                    // mmbHubSegmentSelectorViewPager is assigned in setupViewPagerScroller, which
                    // runs after this lambda is built but before any click. On page 0, curItem - 1
                    // is -1, so the left arrow does nothing.
                    int curItem = mmbHubSegmentSelectorViewPager.getCurrentItem();
                    if ((curItem - 1) >= 0) mmbHubSegmentSelectorViewPager.arrowScroll(View.FOCUS_LEFT);
                    Logger.d(TAG, "left btn clicked curItem: " + curItem + " segmentSelectorViewPager.getAdapter().getCount() " + mmbHubSegmentSelectorViewPager.getAdapter().getCount());
                },
                view -> {
                    int curItem = mmbHubSegmentSelectorViewPager.getCurrentItem();
                    // With 3 segments, getCount() is 3: the right arrow scrolls from pages 0 and
                    // 1, but not from the last page, 2.
                    if (curItem < mmbHubSegmentSelectorViewPager.getAdapter().getCount() - 1) mmbHubSegmentSelectorViewPager.arrowScroll(View.FOCUS_RIGHT);
                    Logger.d(TAG, "right btn clicked curItem: " + curItem + " segmentSelectorViewPager.getAdapter().getCount() " + mmbHubSegmentSelectorViewPager.getAdapter().getCount());
                },
                selectedSegmentViewModel -> {
                    // Fades out the info and pax cards but not the selector, switches the segment,
                    // keeps the selected key in step with the view model, resyncs the fare label,
                    // and fades the cards back in.
                    hideSegmentSection(false);
                    mmbHubViewModel.selectSegment(selectedSegmentViewModel);
                    selectedSegmentCompoundKey = mmbHubViewModel.getCurrentSegment().getId();
                    mmbHubViewModel.syncBrandNameOrFareClass();
                    showSegmentSection(false);
                },
                (selectedPax, paxPageCount) -> {
                    // Fades the pax card out, rebinds it to the chosen passenger, lays out the
                    // meal hint again for that passenger, refreshes the banners, and fades the
                    // card back in.
                    animatePaxOut();
                    mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().bindPassenger(selectedPax, mmbHubViewModel.getCurrentSegment().getCanCancelCheckIn(), paxPageCount);

                    updateMealPreOrderLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());

                    // The infant pager is reloaded only when the passenger has at least one
                    // infant, and the first infant is bound by default. For a passenger without
                    // infants, the infant adapter is not touched.
                    if (!(selectedPax.getInfants() == null) && !(selectedPax.getInfants().size() <= 0)) {
                        segmentInfantCardAdapter.setSegments(selectedPax.getInfants());
                        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().bindInfant(selectedPax.getInfants().get(0));
                    }
                    mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().updateBannerList();
                    mmbHubViewModel.syncBrandNameOrFareClass();
                    animatePaxIn();
                },
                selectedInfant -> {
                    mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().bindInfant(selectedInfant);
                },
                this);

        // Lets the pax card view model call showLoading and hideLoading on this fragment.
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().setLoadingListener(this);

        mBinding.srlBookingSwipeRefresh.setOnRefreshListener(this);
        CxUtils.setRefreshColors(mBinding.srlBookingSwipeRefresh);
        mBinding.setViewModel(mmbHubViewModel);

        mBinding.layoutSegInfo.setViewModel(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get());
        // The pax card bindings, pager margins, page listeners and first meal-hint layout are set
        // only when the view model supplies a pax card.
        if (!(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get() == null)) {
            mBinding.layoutPaxInfo.setViewModel(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());

            // setPageMargin takes pixels, so the pax cards are spaced 48 px apart.
            mBinding.layoutPaxInfo.vpPaxInfoCard.setPageMargin(48);
            mBinding.layoutPaxInfo.vpPaxInfoCard.setOnPageChangeListener(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getPaxCardViewPagerListener());

            mBinding.layoutPaxInfo.vpInfantInfoCard.setPageMargin(48);
            mBinding.layoutPaxInfo.vpInfantInfoCard.setOnPageChangeListener(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getInfantCardViewPagerListener());

            // initial meal pre-order layout
            updateMealPreOrderLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
        }
    }

    /**
     * Swaps the ViewPager's private mScroller field by reflection, so arrow scrolls use the given
     * interpolator and timing. If the field is missing or access is denied, the error is only
     * printed and the default scroller stays. The method then marks the page as set up and tries
     * any pending auto check-in. It runs from onCreateView and again after each hub booking
     * reload.
     */
    private void setupViewPagerScroller() {

        mmbHubSegmentSelectorViewPager = mBinding.viewSegmentSelector.viewPagerSegmentSelector;
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // linear interpolation
            ViewPagerScroller scroller = new ViewPagerScroller(mActivity, input -> input, 300);
            mScroller.set(mmbHubSegmentSelectorViewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Marked only after the pager field is assigned, so the action 13 started by
        // triggerOlciAutoCheckIn can rely on the pager and view model.
        isPageDataSetup = true;
        triggerOlciAutoCheckIn();
    }

    /**
     * Used when the error dialogs in handleOlciAction are dismissed, so the hub shows freshly
     * loaded check-in states.
     */
    private void refreshMmbData() {
        mmbHubViewModel.reloadBooking();
    }

    /**
     * Does nothing unless auto check-in is armed and the page is set up. If the activity does not
     * skip mandatory contact and the booking lacks it, the call is deferred to onResume. Otherwise
     * action 13 runs once and both flags are cleared. Example: armed with contact missing gives a
     * deferral; a later resume with contact present dispatches action 13.
     */
    private void triggerOlciAutoCheckIn() {

        if (isNeedTriggerOcciAutoCheckIn && isPageDataSetup) {
            if ((!mActivity.isSkipMandatoryContact())
                    && (!(mmbHubViewModel.getDisplayBookingModel().isHasMandatoryContactInfo()))) {
                isNeedTriggerOcciAutoCheckInWhenResume = true;
            } else {
                // Going through onCommonAction stores 13 in mActionForCallBack, so a blocked
                // network can still be retried from onActivityResult.
                onCommonAction(13, null, "", -1, false);
                isNeedTriggerOcciAutoCheckIn = false;
                isNeedTriggerOcciAutoCheckInWhenResume = false;
                // Set after onCommonAction returned, which had cleared it. Retrofit delivers the
                // enqueued response later, so the check-in handling sees true and skips the health
                // questionnaire.
                isFromOcciDeeplink = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Retries only a deferred auto check-in. If contact details are still missing, the flag stays
     * set for the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isNeedTriggerOcciAutoCheckInWhenResume) {
            triggerOlciAutoCheckIn();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading dialog whenever the fragment pauses, for example when a flow opens
        // another activity.
        mLoadingDialogHelper.hideLoadingDialog();
    }

    /**
     * Inflates the binding, builds the view model, and then installs the scroller.
     * setupViewPagerScroller reads the selector pager from the binding and may start check-in
     * through the view model, so it has to come last of the three. The method then wires the
     * rating dialog and the panel link handlers.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mmb_hub_v2, container, false);
        initViewModel();
        setupViewPagerScroller();

        /*
        rating function
         */
        mBinding.setRatingDialogViewModel(InFlowRatingHandler.INSTANCE.initRatingDialog());
        InFlowRatingHandler.INSTANCE.setEditTextOnTouch(mBinding.rating.dialogComment);
        // A sticky rating event delivered at registration in onCreate returned early, because
        // mBinding was null then, and so stayed in the bus. It is fetched and handled here once
        // the view exists.
        StaticHolder pendingRatingHolder = EventBus.getDefault().getStickyEvent(StaticHolder.class);
        if (pendingRatingHolder != null) {
            onShowRatingNotify(pendingRatingHolder);
        }

        // Each link tap in the travel remark panel builds a new HtmlHyperlinkHandler for that link
        // and passes the section and bold titles on to it.
        mBinding.layoutSegInfo.cxRemarkPanelTravelBubbleContent.setRemarkPanelEventListener(new CXRemarkPanel.RemarkPanelEventListener() {
            @Override
            public void onHyperLinkClick(CXRemarkPanel view, String hyperLink, String sectionTitle, String boldTitle) {
                HtmlHyperlinkHandler handler = new HtmlHyperlinkHandler(mActivity, hyperLink, true);
                handler.setOpenUrlWithOption(1);
                handler.onUrlClick(hyperLink, sectionTitle, boldTitle);
            }
        });

        // Opens the ready-to-fly link with an ACTION_VIEW intent only when the info card view
        // model exists and its link text is not empty.
        mBinding.layoutSegInfo.rlReadyToFly.setOnClickListener(l -> {
            if (mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get() != null && !(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().readyToFlyBannerLink.get().isEmpty()))
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().readyToFlyBannerLink.get())));
        });

        return mBinding.getRoot();

    }

    /**
     * Shows the refresh spinner. onDataSuccess or onDataFail stops it when a hub booking-detail
     * request finishes.
     */
    public void showSwipeRefresh() {
        mBinding.srlBookingSwipeRefresh.setRefreshing(true);
    }

    /**
     * Sticky subscriber. The event is removed only once the view and view model exist, so an early
     * delivery leaves it for onCreateView. It resets the rating dialog model, marks the flow
     * finished, tags the booking reference, and slides the dialog in from the bottom.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onShowRatingNotify(StaticHolder holder) {

        if (mBinding == null || mmbHubViewModel == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(StaticHolder.class);
        mBinding.setRatingDialogViewModel(InFlowRatingHandler.INSTANCE.initRatingDialog());
        InFlowRatingHandler.INSTANCE.setFlowFinish(getContext());
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setBookingReference(mmbHubViewModel.getDisplayBookingModel().getBookingReference());
        InFlowRatingHandler.INSTANCE.showDialogIfNeeded(getContext(), LocalizationLookup.getLocalizedLabel("rating.label.mmbFlowSurveyName"));
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enter_to_bottom));
    }

    /**
     * Plays the slide-out animation first and sets the dialog to GONE only after the shared
     * dismiss delay, so the animation is visible before the view disappears.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(EmptyStateHolder holder) {

        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom));
        new Handler().postDelayed(() -> InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().getRatingDialogVisibility().set(View.GONE), AnalyticsTags.RATING_DIALOG_DISMISS_DELAY);
    }

    /**
     * Same two-step dismissal as dismissRatingNotify, applied to the thank-you dialog.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(PlaceholderHolder holder) {

        mBinding.rating.thankYouDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom));
        new Handler().postDelayed(() -> InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().getThankYouDialogVisibility().set(View.GONE), AnalyticsTags.RATING_DIALOG_DISMISS_DELAY);

    }

    @Override
    public void hideLoading() {
        // LoadingListener callbacks from the pax card view model use the same loading dialog that
        // onPause hides.
        mLoadingDialogHelper.hideLoadingDialog();
    }

    @Override
    public void onRefresh() {

        // A static field on the activity, cleared before a manual reload. onDataSuccess sets it to
        // true only when it shows a meal remark.
        MmbHubActivity.isMealReminderNeedToShow = false;
        // The result comes back as an EventBus SuccessEvent or ErrorEvent and is handled by
        // onDataSuccess or onDataFail.
        mmbHubViewModel.requestBookingDetail(false, bookingCompoundKey);
    }

    @Override
    public void showLoading() {
        mLoadingDialogHelper.showLoadingDialog();
    }

    /**
     * Subscribed so request-start events reach this fragment. The handler takes no action.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataLoading(RequestStartEvent requestStartEvent) {
    }

    /**
     * Subscribed so cached-data events reach this fragment. The handler takes no action.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(CachedEvent cachedEvent) {
    }

    /**
     * On request success go ahead to show views
     *
     * @param successEvent -
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(SuccessEvent successEvent) {
        // Returns before any view work when CxUtils classifies the event as a delete-all message.
        if (CxUtils.isDeleteAllDataMessage(successEvent)) {
            return;
        }

        // Handles only booking-detail requests made from this hub. Other success events leave the
        // spinner and views untouched.
        if (MmbRequestDataModel.isMmbDetailRequest(successEvent.getRequestDataModel()) && MmbRequestDataModel.isRequestFromMMBhub(successEvent.getRequestDataModel())) {
            mBinding.srlBookingSwipeRefresh.setRefreshing(false);

            if (successEvent.getRequestDataModel() instanceof MmbRequestDataModel) {
                // The payload is read as a DbMmbBookingModel, and its compound key replaces
                // bookingCompoundKey for later lookups and intents.
                bookingCompoundKey = ((DbMmbBookingModel) successEvent.getDataModel()).getCompoundKey();

                // Fades out everything including the selector, rebuilds the segments while keeping
                // the current segment id, lays out the meal hint again, and reinstalls the
                // scroller. Reinstalling marks the page as set up and may fire a pending auto
                // check-in. Finally everything fades back in.
                hideSegmentSection(true);
                mmbHubViewModel.refreshSegment(bookingCompoundKey, mmbHubViewModel.getCurrentSegment().getId());
                updateMealPreOrderLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
                setupViewPagerScroller();
                showSegmentSection(true);

                // A stored meal event that asks for a reminder gives at most one remark and is
                // then cleared. If the current passenger has infants, no remark is shown, but the
                // event is still cleared.
                if ((!(mealPreselectSuccessEvent == null)) && mealPreselectSuccessEvent.isRemainderRequired()) {

                    if (!mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getCurrentPax().hasInfants()) {

                        //show remark with status code
                        MmbHubActivity.isMealReminderNeedToShow = true;

                        // SUBMITSUCCESS=Y shows the success text through showErrorRemark, with
                        // #mealName# replaced by the selected meal tab label. CANCELSUCCESS=Y
                        // shows the cancel text as an info remark. Any other status shows nothing.
                        switch (mealPreselectSuccessEvent.getMealStatus()) {
                            case "SUBMITSUCCESS=Y":
                                mActivity.showErrorRemark(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getCurrentPax().getMeal().getMealPreSelect().getMmbContents().getSuccessMsg().replace("#mealName#", mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().mealTabSelection.get()));
                                break;
                            case "CANCELSUCCESS=Y":
                                mActivity.showInfoRemark(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getCurrentPax().getMeal().getMealPreSelect().getMmbContents().getCancelMsg());
                                break;
                            default:
                                break;
                        }
                    }

                    mealPreselectSuccessEvent = null;
                }
            }
        }
    }

    /**
     * On Error
     *
     * @param errorEvent -
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ErrorEvent errorEvent) {

        // Only stops the spinner for failed hub booking-detail requests. Error display is left to
        // other code.
        if (MmbRequestDataModel.isMmbDetailRequest(errorEvent.getRequestDataModel()) && MmbRequestDataModel.isRequestFromMMBhub(errorEvent.getRequestDataModel())) {
            mBinding.srlBookingSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * On success
     *
     * @param mealSelection -
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMppSuccess(MealSelection mealSelection) {
        // Only stores the event. The next hub booking-detail success acts on it, so the meal
        // remark appears after the reload.
        mealPreselectSuccessEvent = mealSelection;
    }

    /**
     * When needAnimation is true the selector fades as well. The segment-choice callback passes
     * false, so the selector stays visible while the user swipes.
     */
    public void showSegmentSection(boolean needAnimation) {

        if (needAnimation) mBinding.viewSegmentSelector.clSegSelector.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));

        mBinding.layoutSegInfo.clSegInfo.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));
        mBinding.layoutPaxInfo.llViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));

    }

    /**
     * Mirror of showSegmentSection. Callers pair each hide with a later show using the same
     * needAnimation value.
     */
    public void hideSegmentSection(boolean needAnimation) {

        if (needAnimation) mBinding.viewSegmentSelector.clSegSelector.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));

        mBinding.layoutSegInfo.clSegInfo.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));
        mBinding.layoutPaxInfo.llViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replays the last action only when request code 11 returns RESULT_OK and mNoInternetType
        // still holds NO_INTERNET_OLCI. Setting it to -1 prevents a second replay.
        if (resultCode == Activity.RESULT_OK && requestCode == 11 && mNoInternetType == NO_INTERNET_OLCI) {
            handleOlciAction(mActionForCallBack);
            mNoInternetType = -1;
        }
    }

    @NonNull
    private void readArguments(Bundle arguments) {
        if (!(arguments == null)) {
            if (arguments.containsKey("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY")) {
                bookingCompoundKey = arguments.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
            }

            if (arguments.containsKey("needTriggerAutoCheckInByOcci")) {
                isNeedTriggerOcciAutoCheckIn = arguments.getBoolean("needTriggerAutoCheckInByOcci", false);
            }

            if (arguments.containsKey("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY")) {
                selectedSegmentCompoundKey = arguments.getString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY");
            }
        }
    }

    @NonNull
    private void initSegmentSelectorAdapter(FragmentManager fragmentManager) {

        // Each adapter gets the child fragment manager passed in by initViewModel, before the view
        // model is built.
        segmentSelectorAdapter = new SegmentSelectorPagerAdapter(fragmentManager);

    }

    private void initSegmentPaxCardAdapter(FragmentManager fragmentManager) {

        segmentPaxCardAdapter = new PaxCardPagerAdapter(fragmentManager);

    }

    private void initSegmentInfantCardAdapter(FragmentManager fragmentManager) {

        segmentInfantCardAdapter = new InfantCardPagerAdapter(fragmentManager);

    }

    /**
     * Shows the pre-order hint only when eligibility is non-null and true, the selected meal type
     * is NA ignoring case, and the passenger type is not INF. The container then wraps its content
     * with 20 and 10 margins. Otherwise the hint is hidden, the height is fixed at 80 and the
     * margins are 0. Example: eligibility null means hidden; true with type "na" for an adult
     * means visible.
     */
    private void updateMealPreOrderLayout(MmbSegmentViewModel mmbHubSegmentPaxCardViewModel) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.layoutPaxInfo.linearLayout.getLayoutParams();

        if ((!(mmbHubSegmentPaxCardViewModel.isMealPreSelectMealEligibility.get() == null)
                && mmbHubSegmentPaxCardViewModel.isMealPreSelectMealEligibility.get())
                && mmbHubSegmentPaxCardViewModel.mealSelectedMealType.get().equalsIgnoreCase(NO_REQUEST_MEAL_CODE)
                && !(mmbHubSegmentPaxCardViewModel.getCurrentPax().getPassengerType().equalsIgnoreCase(PAX_TYPE_INF))) {
            params.addRule(RelativeLayout.END_OF);
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            params.topMargin = DimenUtils.pxToSp(mActivity, 20);
            params.bottomMargin = DimenUtils.pxToSp(mActivity, 10);
            // The layout params are set again after being changed, so the container is laid out
            // with the new height and margins.
            mBinding.layoutPaxInfo.linearLayout.setLayoutParams(params);

            mBinding.layoutPaxInfo.ctvMealPreOrderAvailable.setVisibility(View.VISIBLE);
        } else {
            params.height = DimenUtils.pxToSp(mActivity, 80);
            params.topMargin = 0;
            params.bottomMargin = 0;
            mBinding.layoutPaxInfo.linearLayout.setLayoutParams(params);
            mBinding.layoutPaxInfo.ctvMealPreOrderAvailable.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCommonAction(int action, Object object, String label, int position, boolean b) {

        // Stored before routing for every code, so onActivityResult can replay the last one even
        // if it was not a handleOlciAction code.
        mActionForCallBack = action;

        // Code 12 opens cancel check-in; codes 13, 14 and 15 go to handleOlciAction, with 13 also
        // clearing isFromOcciDeeplink; code 16 opens flight rearrange with the booking key and
        // reference. Any other code is ignored.
        switch (action) {
            case 12:
                navigateToCancelCheckIn();
                break;
            case 13:
                isFromOcciDeeplink = false;
                handleOlciAction(action);
                break;
            case 14:
                handleOlciAction(action);
                break;
            case 15:
                handleOlciAction(action);
                break;

            case 16: {
                Intent flightRearrangeIntent = new Intent(mActivity, FlightRearrangeActivity.class);
                flightRearrangeIntent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
                flightRearrangeIntent.putExtra("KEY_DISRUPTION_FROM_FLAG", 2);
                flightRearrangeIntent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", mmbHubViewModel.getDisplayBookingModel().getBookingReference());
                mActivity.startActivity(flightRearrangeIntent);
                break;
            }

            default:
                break;
        }

    }

    /**
     * Builds the summary call without sending it; callers enqueue it. Signed-in users get the
     * member endpoint with the PNR in the body, plus bearer and auth tokens when an auth state
     * exists and empty strings otherwise. Everyone else gets the non-member endpoint with the
     * stored login parameters.
     */
    public Call<ViewBookingModel> buildViewBookingCall() {
        OlciApi olciApi = RetrofitFactory.getOlciApi().create(OlciApi.class);

        if (CxUtils.isSignedIn()) {
            String token;
            String anonymousId;
            if (LoginHandler.getInstance().getAuthState(mActivity) != null) {
                token = CxUtils.getBearerToken(mActivity);
                anonymousId = CxUtils.getAuthToken(mActivity);
            } else {
                token = "";
                anonymousId = "";
            }
            // The body becomes a JSON object with a single pnr entry holding the displayed booking
            // reference.
            Map<String, Object> pnrAndNamePassengerMap = new ArrayMap<>();
            pnrAndNamePassengerMap.put("pnr", mmbHubViewModel.getDisplayBookingModel().getBookingReference());
            return olciApi.getMemberSummary("v4", CxUtils.getLocale(), token, anonymousId, ApiUtils.createJsonRequestBody(pnrAndNamePassengerMap), "");
        } else {
            return olciApi.getNonmemberSummary("v3", CxUtils.getLocale(), ApiUtils.createJsonRequestBody(LoginSessionHelper.getLoginParams()), "");
        }
    }

    /**
     * Fetches the summary and then opens cancel check-in for the first booking and the current
     * segment's journey id. Without a network it opens the no-internet page but does not set
     * mNoInternetType, so onActivityResult will not replay it.
     */
    public void navigateToCancelCheckIn() {
        if (CxUtils.checkNetworkAvailable(mActivity)) {
            mActivity.showProgress();

            ApiCallback<ViewBookingModel> authenticateApiCallback = new ApiCallback<>(new ApiCallback.ResponseHandler<ViewBookingModel>() {
                @Override
                public void onBeforeHandling() {

                }

                @Override
                public void onError(RetrofitErrorModel error) {
                    ErrorHandler.showRetrofitError(0, mActivity, error);
                    mActivity.hideProgress();
                }

                @Override
                public void onTechIssueError(Throwable t) {
                    ErrorHandler.showApiErrorDefault(0, mActivity);
                    mActivity.hideProgress();
                }

                @Override
                public void onSpecialHandleError(Response response) {

                }

                @Override
                public void onSuccess(Response<ViewBookingModel> t) {

                    mOlciViewBookingModel = t.body();
                    // When the body carries errors, ErrorHandler shows them and the flow stops
                    // with progress hidden, before any cookies are saved.
                    if (ErrorHandler.showErrorsIfAny(mActivity, mOlciViewBookingModel)) {
                        mActivity.hideProgress();
                        return;
                    }

                    mOlciViewBookingModel.saveCookiesToPre(mActivity);

                    // Segment states are refreshed from the new summary before the cancel screen
                    // opens, so the hub reflects the fetched check-in status.
                    mmbHubViewModel.updateSegmentsFromBookings(mOlciViewBookingModel);

                    Intent intent = new Intent(mActivity, OlciCancelCheckInActivity.class);
                    intent.putExtra("booking_model", mOlciViewBookingModel.getBookings().get(0));
                    intent.putExtra("olciCookies", mOlciViewBookingModel.getCookie());
                    intent.putExtra("journeyId", mmbHubViewModel.getCurrentSegment().getJourneyId());

                    mActivity.startActivity(intent);

                    mActivity.hideProgress();
                }
            });

            buildViewBookingCall().enqueue(authenticateApiCallback);
        } else {
            CxUtils.openNoInternetPage(mActivity, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.cancelCheckinIn60MinutesMsgTitle"));
        }
    }

    public void animatePaxIn() {
        mBinding.layoutPaxInfo.llViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_from_zero_to_one));
    }

    public void animatePaxOut() {
        mBinding.layoutPaxInfo.llViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_from_one_to_zero));
    }

    public void releasePaxCard() {
        if (!(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get() == null)) {
            mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().loadPendingPaymentSeat();
        }
    }

    /**
     * Called after a successful summary for action 15. It asks for passenger data for the journey
     * id that handleOlciAction stored, then opens seat selection.
     */
    public void requestSeatSelection() {

        if (CxUtils.checkNetworkAvailable(mActivity)) {
            mActivity.showProgress();

            // Uses the current segment's bridging id and the summary that handleOlciAction has
            // just saved in mOlciViewBookingModel.
            String seatCheckInJson = mmbHubViewModel.buildCheckInRequestJson(mmbHubViewModel.getCurrentSegment().getBridgingID(), mOlciViewBookingModel);
            ApiCallback<OlciPassengerModel> olciPassengerCallback = new ApiCallback<>(new ApiCallback.ResponseHandler<OlciPassengerModel>() {

                @Override
                public void onBeforeHandling() {

                }

                @Override
                public void onError(RetrofitErrorModel error) {
                    mActivity.hideProgress();
                    ErrorHandler.showRetrofitError(0, getActivity(), error);
                }

                @Override
                public void onTechIssueError(Throwable t) {
                    mActivity.hideProgress();
                    ErrorHandler.showApiErrorDefault(0, getActivity());
                }

                @Override
                public void onSpecialHandleError(Response response) {

                }

                @Override
                public void onSuccess(Response<OlciPassengerModel> t) {
                    mActivity.hideProgress();
                    OlciPassengerModel olciPassengerModel = t.body();
                    openSeatSelection(olciPassengerModel);
                }
            });

            OlciApi olciApi = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class);
            Call<OlciPassengerModel> call = olciApi.getOlciPassenger("v3", CxUtils.getLocale(), "", OlciHandler.getJourneyId(mActivity), ApiUtils.createJsonBody(seatCheckInJson));
            call.enqueue(olciPassengerCallback);

        } else {
            CxUtils.openNoInternetPage(mActivity, LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeat.formHeader"));
        }
    }

    /**
     * The get(0) calls require at least one passenger with at least one flight; otherwise they
     * throw IndexOutOfBoundsException. The loop matches the current passenger by title name and
     * compares each flight's operating company plus number with the segment's marketing company
     * plus number, so AB and 123 form AB123 on both sides. The intent itself carries only the
     * current segment, the current passenger and the locally stored booking.
     */
    private void openSeatSelection(OlciPassengerModel olciPassengerModel) {
        Flight firstFlight = olciPassengerModel.getPassengers().get(0).getFlights().get(0);
        DbBookingSegmentPassenger dbBookingSegmentPassenger = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getCurrentPax();
        int index = 0;
        int searchValue = 0;
        for (HubPassenger h : olciPassengerModel.getPassengers()) {
            searchValue = 0;
            if (dbBookingSegmentPassenger.titleNameToString().equalsIgnoreCase(h.titleNameToString())) {
                index = olciPassengerModel.getPassengers().indexOf(h);
                for (Flight f : h.getFlights()) {
                    if ((mmbHubViewModel.getCurrentSegment().getMarketCompany() + mmbHubViewModel.getCurrentSegment().getMarketSegmentNo())
                            .equals(f.getOperateCompany() + f.getOperateFlightNumber())) {
                        searchValue = searchValue + 1;
                        index = h.getFlights().indexOf(f);
                    }
                }

                if (searchValue > 1) {
                    int segmentIndex = mmbHubViewModel.getCurrentSegment().getIndex();
                    Flight flight = h.getFlights().get(segmentIndex);
                }
            }
        }

        Intent intent = new Intent(mActivity, MmbSelectSeatActivity.class);
        // The seat manager receives the booking read from local storage by compound key, not the
        // network summary.
        DbMmbBookingModel bookingModel = new MmbHubDataProvider(mActivity).getBookingByCompoundKey(bookingCompoundKey);
        SeatBookingManager.INSTANCE.setSelectedMmbBooking(bookingModel);

        Bundle mBundle = new Bundle();
        mBundle.putInt("seatMapEntryPoint", 0);
        mBundle.putString("selected_booking_segment_id", mmbHubViewModel.getCurrentSegment().getSegmentId());
        mBundle.putString("selected_booking_segment_pax_id", dbBookingSegmentPassenger.getPassengerId());

        intent.putExtra("selectSeatBundle", mBundle);

        // Started through the activity, so the result for request code 32 reaches the activity's
        // onActivityResult.
        mActivity.startActivityForResult(intent, 32);
    }

    /**
     * Builds one flight row per segment of the first booking, and one passenger row per passenger
     * id among checked-in passengers, across all segments. It then opens boarding pass passenger
     * selection with the journey id, the cookie, both lists and the carrier-connect flag.
     */
    public void openBoardingPassSelection(String journeyId, ViewBookingModel viewBookingModel) {

        ArrayList<FlightSegementItemViewModel> flights = new ArrayList<>();
        Map<String, BoardingPassPassengerItemViewModel> passengerListMap = new LinkedHashMap<>();

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat inputTimeFormat = new SimpleDateFormat("HH:ss");
        for (SegmentModel segment : viewBookingModel.getBookings().get(0).getSegments()) {
            TransportModel transport = segment.getTransport();
            String departureDate = "";
            String departureTime = "";
            String arrivalTime = "";
            try {
                Date dateOfDeparture = inputDateFormat.parse(transport.getTimeAndDate().getDepartureDate());
                Date dateOfArrival = inputDateFormat.parse(transport.getTimeAndDate().getArrivalDate());

                // The display date is the departure date reformatted from yyyy-MM-dd into the
                // localized pattern, in upper case. Departure and arrival times are copied as they
                // are.
                departureDate = DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", transport.getTimeAndDate().getDepartureDate(),
                        LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.dateFormat"), (TimeZone) null).toUpperCase();

                departureTime = "" + transport.getTimeAndDate().getTimeOfDeparture();
                arrivalTime = "" + transport.getTimeAndDate().getTimeOfArrival();

                // The day offset counts calendar days between the dates. For example, departure on the 2nd and
                // arrival on the 3rd gives " +1" after the arrival time. Only a positive
                // difference is appended.
                int offset = Days.daysBetween(new DateTime(dateOfDeparture), new DateTime(dateOfArrival)).getDays();
                if (offset > 0) {
                    arrivalTime = arrivalTime + " +" + offset;
                }
            } catch (ParseException e) {
                // unparsable dates leave the segment's date and time fields empty
            }

            FlightSegementItemViewModel thisFlightSegment = new FlightSegementItemViewModel(transport.getFlightInfo().getFlightNumber(), departureDate,
                    transport.getOdPair().getDepartingCodePort(),
                    departureTime,
                    transport.getOdPair().getArrivingPortCode(),
                    arrivalTime);
            flights.add(thisFlightSegment);

            //Dedupe pax here
            int paxCount = 0;
            for (PassengersModel paxModel : transport.getPassengers()) {
                if (!paxModel.isCheckedIn()) {
                    continue; // skip if not checked in
                }

                if (CxUtils.isEmpty(paxModel.getOrder())) {
                    paxModel.setOrder(String.format("P%d", paxCount + 1));
                }

                BoardingPassPassengerItemViewModel passengerListItem;
                // When the passenger has infants, the row adds the first infant's formatted name
                // and passes false instead of isAllowMBP. No unique customer id is set in this
                // case.
                if (!(paxModel.getInfantList() == null) && !(paxModel.getInfantList().size() <= 0)) {

                    HubPassenger hubInfantPassengerModel = paxModel.getInfantList().get(0);

                    passengerListItem = new BoardingPassPassengerItemViewModel(paxModel.getOrder(),
                            mmbHubViewModel.getFormattedName(paxModel.getTitle(), paxModel.getGivenName(), paxModel.getFamilyName()),
                            mmbHubViewModel.getFormattedName(hubInfantPassengerModel.getTitle(), hubInfantPassengerModel.getGivenName(), hubInfantPassengerModel.getFamilyName()),
                            false,
                            paxModel.isInhibitBP());

                    passengerListItem.setBoardingPassCodes(new ArrayList<>(Arrays.asList(paxModel.getBoardingPassCode())));

                } else {
                    passengerListItem = new BoardingPassPassengerItemViewModel(paxModel.getOrder(),
                            mmbHubViewModel.getFormattedName(paxModel.getTitle(), paxModel.getGivenName(), paxModel.getFamilyName()),
                            paxModel.isAllowMBP(),
                            paxModel.isInhibitBP());
                    passengerListItem.setBoardingPassCodes(new ArrayList<>(Arrays.asList(paxModel.getBoardingPassCode())));
                    passengerListItem.setUniqueCustomerId(paxModel.getPassengerID());
                }

                // The row is marked as having errors when MBP is not allowed or BP is inhibited.
                // The first error message, if there is one, becomes the reason shown.
                if (!passengerListItem.isMBPAllowed.get() || passengerListItem.inhibitBP.get()) {
                    passengerListItem.hasErrors.set(true);
                    if (!(paxModel.getErrors() == null) && !(paxModel.getErrors().size() <= 0)) {
                        passengerListItem.mNotAllowMBPReason.set(paxModel.getErrors().get(0).getMessage().getValue());
                    }
                } else {
                    passengerListItem.hasErrors.set(false);
                }

                // Keyed by passenger id in a LinkedHashMap, so first-seen order is kept. A repeat
                // in a later segment only appends its code to the first row, and the new row is
                // dropped. Example: a passenger checked in on two segments gives one row with two
                // codes.
                BoardingPassPassengerItemViewModel existingPax = passengerListMap.get(paxModel.getPassengerID());
                if (existingPax == null) {
                    passengerListMap.put(paxModel.getPassengerID(), passengerListItem);
                } else {
                    existingPax.getBoardingPassCodes().add(paxModel.getBoardingPassCode());
                }

                paxCount++;
            }

            // Any segment with carrier-connect info turns the flag on.
            if (!(transport.getCarrierConnectInfo() == null)) {
                mIsCarrierConnect = true;
            }

        }

        // Copied into an ArrayList in map order for the intent extra.
        ArrayList<BoardingPassPassengerItemViewModel> allPassengers = new ArrayList<>();
        for (Map.Entry<String, BoardingPassPassengerItemViewModel> entry : passengerListMap.entrySet()) {
            allPassengers.add(entry.getValue());
        }


        Intent intent = new Intent(mActivity, BoardingPassPassengerSelectionActivity.class);

        intent.putExtra("getMbpJourneyId", journeyId);
        intent.putExtra("getMbpOlciCookie", viewBookingModel.getCookie());
        intent.putExtra("getMbpFlightSegments", flights);
        intent.putExtra("getMbpPassengerList", allPassengers);

        intent.putExtra("carrierConnectEligible", mIsCarrierConnect);

        mActivity.startActivity(intent);

    }

    /**
     * Picks the no-connection title and the analytics name for each action: 13 is check-in, 15 is
     * meal-and-seat, and anything else is boarding pass. With a network it fetches the summary,
     * saves cookies, stores the first segment's journey id and updates the segments, then routes
     * by action. Without a network it records NO_INTERNET_OLCI so that onActivityResult can retry.
     */
    public void handleOlciAction(int action) {

        final String noConnectionErrorMsg;
        final String actionName;

        if (action == 13) {
            noConnectionErrorMsg = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeader");
            actionName = "CHECK-IN";
        } else if (action == 15) {
            noConnectionErrorMsg = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeat.formHeader");
            actionName = "MEAL-AND-SEAT";
        } else {
            noConnectionErrorMsg = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeaderGetBoardingPasses");
            actionName = "GET-BOARDING-PASS";
        }

        ApiCallback<ViewBookingModel> authenticateApiCallback = new ApiCallback<>(new ApiCallback.ResponseHandler<ViewBookingModel>() {
            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onError(RetrofitErrorModel error) {
                mActivity.hideProgress();
                ErrorHandler.showRetrofitError(0, mActivity, error);
            }

            @Override
            public void onTechIssueError(Throwable t) {
                mActivity.hideProgress();
                ErrorHandler.showApiErrorDefault(0, mActivity);
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            @Override
            public void onSuccess(Response<ViewBookingModel> t) {
                mActivity.hideProgress();

                mOlciViewBookingModel = t.body();
                // When the body carries errors, they are shown and nothing is stored. Progress was
                // already hidden above.
                if (ErrorHandler.showErrorsIfAny(mActivity, mOlciViewBookingModel))
                    return;

                mOlciViewBookingModel.saveCookiesToPre(mActivity);
                // The journey id of the first segment of the first booking is stored.
                // requestSeatSelection reads it back through OlciHandler.getJourneyId.
                OlciHandler.storeJourneyId(mActivity, mOlciViewBookingModel.getBookings().get(0).getSegments().get(0).getTransport().getJourneyID());
                mmbHubViewModel.updateSegmentsFromBookings(mOlciViewBookingModel);


                switch (action) {
                    case 13: {
                        SegmentModel olciSegment = null;
                        boolean found = false;
                        // Searches every segment of every booking for the current segment's
                        // bridging id. If several match, the last one wins.
                        for (BookingModel oneBooking : mOlciViewBookingModel.getBookings()) {
                            for (SegmentModel segment : oneBooking.getSegments()) {
                                if (segment.getTransport().getBridgingID().equals(mmbHubViewModel.getCurrentSegment().getBridgingID())) {
                                    olciSegment = segment;
                                    found = true;
                                }
                            }
                        }

                        final SegmentModel finalCurrentOLciSegment = olciSegment;
                        if (found) {

                            // If every passenger is already checked in, a dialog opens and
                            // dismissing it reloads the booking. If the segment has a health
                            // declaration and the check-in is not automatic, the questionnaire
                            // runs first and check-in starts on success. Otherwise check-in starts
                            // directly.
                            if (mmbHubViewModel.getCurrentSegment().isAllPaxCheckedIn()) {
                                ErrorHandler.createErrorDialogWithCallback(mActivity,
                                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInTitle"),
                                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent"),
                                        new ViewActionListener() {
                                            @Override
                                            public void onViewDetached(View view) {
                                                refreshMmbData();
                                            }

                                            @Override
                                            public void onViewAttached(View view) {

                                            }
                                        }).show();
                                TealiumTracker.trackViewBookingCTAError(actionName, "All check in", "mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent");
                            } else if (olciSegment.getTransport().isHealthDeclarationEnable() && !isFromOcciDeeplink) {
                                HealthQuestionnaireHelper healthQuestionnaireHelper = new HealthQuestionnaireHelper();
                                healthQuestionnaireHelper.showHealthQuestionnaire(((FragmentActivity) getContext()).getSupportFragmentManager(), new SuccessCallback() {
                                    @Override
                                    public void onSuccess() {
                                        startOlciCheckIn(finalCurrentOLciSegment);
                                        TealiumTracker.trackViewBookingCTASuccess(actionName);
                                    }
                                });
                            } else {
                                startOlciCheckIn(olciSegment);
                                TealiumTracker.trackViewBookingCTASuccess(actionName);
                            }
                        } else {
                            // No segment in the summary matches the current bridging id, so an
                            // error dialog is shown and nothing starts.
                            ErrorHandler.createErrorDialog(mActivity,
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorTitle"),
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable")).show();
                            TealiumTracker.trackViewBookingCTAError(actionName, "Technical error", "mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable");
                        }
                        break;
                    }
                    case 14: {
                        // The boarding pass action stops when no passenger on the segment is
                        // checked in. Dismissing the dialog reloads the booking.
                        if (mmbHubViewModel.getCurrentSegment().isAllPaxNotCheckedIn()) {
                            String errorContent = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent");
                            ErrorHandler.createErrorDialogWithCallback(mActivity,
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInTitle"),
                                    errorContent,
                                    new ViewActionListener() {
                                        @Override
                                        public void onViewDetached(View view) {
                                            refreshMmbData();
                                        }

                                        @Override
                                        public void onViewAttached(View view) {

                                        }
                                    }).show();
                            TealiumTracker.trackViewBookingCTAError(actionName, "All not yet checked in", errorContent);
                        } else {
                            openBoardingPassSelection(mmbHubViewModel.getCurrentSegment().getJourneyId(), mOlciViewBookingModel);
                            TealiumTracker.trackViewBookingCTASuccess(actionName);
                        }
                        break;
                    }
                    case 15: {
                        // The seat action uses the same not-checked-in test and reload-on-dismiss
                        // dialog as the boarding pass action.
                        if (mmbHubViewModel.getCurrentSegment().isAllPaxNotCheckedIn()) {
                            String errorContent = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent");
                            ErrorHandler.createErrorDialogWithCallback(mActivity,
                                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInTitle"),
                                    errorContent,
                                    new ViewActionListener() {
                                        @Override
                                        public void onViewDetached(View view) {
                                            refreshMmbData();
                                        }

                                        @Override
                                        public void onViewAttached(View view) {

                                        }
                                    }).show();
                            TealiumTracker.trackViewBookingCTAError(actionName, "All not yet checked in", errorContent);

                        } else {
                            requestSeatSelection();
                            TealiumTracker.trackViewBookingCTASuccess(actionName);
                        }
                        break;
                    }
                }

            }
        });
        if (CxUtils.checkNetworkAvailable(mActivity)) {
            mActivity.showProgress();
            Call<ViewBookingModel> call = buildViewBookingCall();
            call.enqueue(authenticateApiCallback);
        } else {
            // Recorded so that onActivityResult can replay mActionForCallBack. The pax card's
            // no-internet entry point is set to 0 before the page opens.
            mNoInternetType = NO_INTERNET_OLCI;
            mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().noInterentEntryPoint = 0;
            CxUtils.openNoInternetPage(mActivity, noConnectionErrorMsg);
            TealiumTracker.trackViewBookingCTAError(actionName, "Technical error", LocalizationLookup.getLocalizedLabel("general.frmFullScreenError.noConnectionErrorMsg"));
        }
    }


    /**
     * Works on the first booking of the latest summary. If that booking is not express eligible,
     * or no segment was given, it opens passenger selection. Otherwise it requests passenger
     * details for the segment's journey, using its passenger index map, and opens the new hub with
     * occiEligible true.
     */
    private void startOlciCheckIn(SegmentModel olciSegment) {

        BookingModel olciBooking = mOlciViewBookingModel.getBookings().get(0);

        if (!olciBooking.isOcciExpressEligible() || olciSegment == null) {
            Intent intent = new Intent(mActivity, OlciPassengersSelectionActivity.class);
            intent.putExtra("booking_model", olciBooking);
            intent.putExtra("login_passenger", mOlciViewBookingModel.getLoginPassenger());
            intent.putExtra("olciCookies", mOlciViewBookingModel.getCookie());
            intent.putExtra("journeyId", mmbHubViewModel.getCurrentSegment().getJourneyId());
            intent.putExtra("booking_segment_compound_key", mmbHubViewModel.getCurrentSegment().getId());
            mActivity.startActivity(intent);
        } else {
            final SegmentModel oneSegment = olciSegment;
            final String journeyId = oneSegment.getTransport().getJourneyID();
            final BookingModel olciOneBooking = olciBooking;
            List<PassengersModel> passengers = oneSegment.getTransport().getPassengers();
            // Maps each passenger of the segment to its index model. The request body is then
            // built from this map together with the segment's journey id.
            Map<String, PassengerIndexModel> passUIdAndIndexPair = OlciHandler.buildPassengerIndexMap(mActivity, passengers);
            mActivity.showProgress();
            Call<OlciPassengerModel> call = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class).getOlciPassenger("v3", CxUtils.getLocale(), "", mOlciViewBookingModel.getCookie(), ApiUtils.createJsonBody(OlciHandler.buildPassengerRequestFromMap(journeyId, passUIdAndIndexPair)));
            ApiCallback<OlciPassengerModel> callback = new ApiCallback<OlciPassengerModel>(new ApiCallback.ResponseHandler<OlciPassengerModel>() {

                @Override
                public void onBeforeHandling() {

                }

                @Override
                public void onError(RetrofitErrorModel error) {
                    ErrorHandler.showRetrofitError(0, mActivity, error);
                    mActivity.hideProgress();
                }

                @Override
                public void onTechIssueError(Throwable t) {
                    ErrorHandler.showApiErrorDefault(0, mActivity);
                    mActivity.hideProgress();
                }

                @Override
                public void onSpecialHandleError(Response response) {

                }

                @Override
                public void onSuccess(Response<OlciPassengerModel> t) {
                    mActivity.hideProgress();

                    OlciPassengerModel olciPassengerModel = t.body();

                    // Recomputed from the first segment each time, so this can also set the flag
                    // back to false.
                    mIsCarrierConnect = !(olciBooking.getSegments().get(0).getTransport().getCarrierConnectInfo() == null);

                    final Intent intent = new Intent(mActivity, NewOlciHubActivity.class);
                    intent.putExtra("olciPassengerModel", olciPassengerModel);
                    intent.putExtra("booking_model", olciOneBooking);
                    intent.putExtra("transport_model", olciOneBooking.getSegments().get(0).getTransport());
                    intent.putExtra("booking_segment_compound_key", mmbHubViewModel.getCurrentSegment().getId());
                    intent.putExtra("occiEligible", true);
                    intent.putExtra("olciCookies", mOlciViewBookingModel.getCookie());
                    //Read mIsCarrierConnect status to decide whether show Link Your CC banner
                    intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
                    // Opposite of isFromOcciDeeplink: false for an automatic check-in that skipped
                    // the questionnaire, and true otherwise.
                    intent.putExtra("has_accepted_health_declaration", !isFromOcciDeeplink);
                    mActivity.startActivity(intent);
                }
            }) {
            };
            call.enqueue(callback);

        }
    }

}
