/*
 * Runs the booking hub screen: it reads booking and segment keys from its arguments, builds the
 * hub view model with segment, passenger and infant pager adapters, and binds it to the layout.
 * Booking data arrives through EventBus loading, success and failure events, which set a LoadState
 * observable shared with the segment info card; changes to it toggle tab clickability and the
 * passenger card state. Passenger card actions go through onActionClick and handleActionRequest,
 * which refetch booking detail, store it in BookingSession and branch into cancel check-in,
 * check-in, boarding pass or OLCI confirmation flows. It also starts the on-hold payment flow,
 * loads promotion banners for passengers that have none, and shows rating dialogs and meal
 * pre-selection messages. Bus registration spans onCreate to onDestroy, and auto check-in
 * requested by argument waits until the segment selector pager has been set up.
 */
package com.jallenex.mobile.olss.mmb.mmbHub.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.router.Router;
import com.jallenex.mobile.core.helper.dataHelper.ApiError;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.olss.FilterSortAdapter;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.bookingService.dataModel.ExclusiveRequestBody;
import com.jallenex.mobile.olss.bookingService.dataModel.ExclusiveResponse;
import com.jallenex.mobile.olss.bookingService.dataModel.RetrievePromotionBannerResponseModel;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentInfant;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.Deeplink;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.OlssPassengerInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.SegmentPassengerBanner;
import com.jallenex.mobile.olss.databinding.FragmentMmbHubV2Binding;
import com.jallenex.mobile.olss.databinding.OnHoldBannerBinding;
import com.jallenex.mobile.olss.healthQuestionnaire.helper.HealthQuestionnaireHelper;
import com.jallenex.mobile.olss.helper.OlssPreferences;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.olss.mmb.flightRearrangement.activity.FlightRearrangeActivity;
import com.jallenex.mobile.olss.mmb.mmbHub.activities.MmbHubActivity;
import com.jallenex.mobile.olss.mmb.mmbHub.adapter.InfantCardAdapter;
import com.jallenex.mobile.olss.mmb.mmbHub.adapter.PaxCardAdapter;
import com.jallenex.mobile.olss.mmb.mmbHub.adapter.SegmentSelectorAdapter;
import com.jallenex.mobile.olss.mmb.mmbHub.dataModel.OnHoldBannerState;
import com.jallenex.mobile.olss.mmb.mmbHub.viewModel.MmbHubViewModel;
import com.jallenex.mobile.olss.mmb.mmbHub.viewModel.PaxCardViewModel;
import com.jallenex.mobile.olss.mmb.mmbHub.viewModel.SegmentInfoCardViewModel;
import com.jallenex.mobile.olss.mmb.mmbHub.viewPager.MmbHubSegmentSelectorViewPager;
import com.jallenex.mobile.olss.olci.cancelCheckIn.OlciCancelCheckInActivity;
import com.jallenex.mobile.olss.olci.confirmation.OlciConfirmationActivity;
import com.jallenex.mobile.olss.rating.RatingManager;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.jallenex.mobile.olss.utils.DisplayUtils;
import com.jallenex.mobile.olss.utils.LayoutUtils;
import com.jallenex.mobile.olss.utils.LoadState;
import com.jallenex.mobile.olss.utils.UiConstants;
import com.jallenex.mobile.olss.utils.UrlUtils;
import com.jallenex.mobile.payment.service.dataModel.RetrieveOrderRequestModel;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TaggingHelper;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.orhanobut.logger.Logger;

import action.ActionPayload;

import bookingdetail.BookingDetailService;

import datastore.MmbDataStore;

import dialogs.ErrorDialogs;
import dialogs.HyperlinkDialog;

import events.ApiFailEvent;
import events.ApiSuccessEvent;
import events.CacheDataReadyEvent;
import events.DataLoadingEvent;

import flight.FlightSegmentUtils;

import flighttime.FlightTimeData;
import flighttime.TimeStatus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.Unit;

import listeners.DialogButtonListener;
import listeners.ItemSelectionListener;

import com.jallenex.mobile.handlers.LocalizedStrings;

import meal.MealPreselectEvent;

import mismatch.BookingMismatchDestination;

import network.ApiCallbacks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import payment.BohPaymentFailure;
import payment.PaymentCallbacks;
import payment.PaymentErrorBody;

import paymentapi.PaymentApi;

import paymentmodel.TspOrderRequest;
import paymentmodel.TspOrderResponse;

import questionnaire.HealthQuestionnaireCallback;

import ratingevent.RatingDismissEvent;
import ratingevent.ThankYouDismissEvent;

import ratingnotify.RatingShowEvent;

import remarkbar.RemarkBarHandler;

import retrofit2.Response;

import routes.OlciRoute;
import routes.PaymentRoute;

import scroller.SpeedScroller;

import selection.CabinPreferenceState;

import service.BoardingPassService;
import service.PromotionApi;

import session.BookingSession;

public class MmbHubFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        ItemSelectionListener,
        PaxCardViewModel.PaxCardListener {
    private static final String TAG = "MmbHubFragment";
    /**
     * Prefix for passenger labels: populateCheckedInPassengers appends the zero-based index plus
     * one, so the passenger at index 0 is labelled "P1".
     */
    public static final String PASSENGER_PREFIX = "P";
    /**
     * Passenger type compared case-insensitively in updateMealLayout; passengers of this type
     * never get the expanded meal pre-order layout.
     */
    public static final String PAX_TYPE_INF = "INF";
    /**
     * Selected meal type that, together with meal pre-select eligibility, makes updateMealLayout
     * show the pre-order prompt; compared case-insensitively.
     */
    private static final String NO_REQUEST_MEAL_CODE = "NA";
    /**
     * Stays empty until readArguments finds the key; onDataSuccess replaces it with the compound
     * key of each visible booking load. It is sent with payment, refresh, promotion reload and
     * flight rearrangement requests.
     */
    private String bookingCompoundKey = "";
    /**
     * Starts from the arguments, is passed to the view model constructor, and is overwritten with
     * the selected segment's identifier on every segment selection.
     */
    private String selectedSegmentCompoundKey;
    private MmbHubSegmentSelectorViewPager mmbHubSegmentSelectorViewPager;
    /**
     * The same instance is handed to the segment info card view model in setupViewModel, so
     * setting it here also updates that card. It stays null when the arguments lack the
     * data-success key and no loading event has arrived yet.
     */
    private ObservableField<LoadState> dataStatus = new ObservableField<>();
    public ObservableBoolean isNetworkAvailable = new ObservableBoolean(true);
    /**
     * isPageDataSetup turns true once the selector pager is set up; isFromOcciDeeplink turns true
     * when auto check-in fires, after which the health questionnaire is skipped and the last
     * openCheckIn argument becomes false.
     */
    private boolean isNeedTriggerOcciAutoCheckIn, isPageDataSetup, isFromOcciDeeplink;
    /**
     * Set when auto check-in was requested but not yet allowed, so onResume retries
     * triggerOcciAutoCheckIn; cleared once the trigger succeeds.
     */
    private boolean isNeedTriggerOcciAutoCheckInWhenResume;
    private RemarkBarHandler remarkBarHandler;
    private RemarkBarHandler.RetryCallback retryCallback;
    /**
     * Records the tag of the most recent onActionClick call before it is dispatched.
     */
    public int mActionForCallBack;
    private LoadingDialogManager mLoadingDialogHelper;
    public MmbHubViewModel mmbHubViewModel;
    private MmbHubActivity mActivity;
    private FragmentMmbHubV2Binding mBinding;
    private boolean mIsCarrierConnect;
    private PaxCardAdapter segmentPaxCardAdapter;
    private InfantCardAdapter segmentInfantCardAdapter;
    private SegmentSelectorAdapter segmentSelectorAdapter;
    /**
     * Holds the latest meal pre-select event from the bus until the next visible booking success
     * handles it; handleMealPreselectResult resets it to null.
     */
    private MealPreselectEvent mealPreselectSuccessEvent;

    /**
     * Each key is read only when present, so missing keys leave the field defaults in place (empty
     * booking key, null segment key, auto check-in off, null load state).
     */
    public final void readArguments(Bundle bundle) {
        if (bundle != null && bundle.containsKey("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY")) {
            bookingCompoundKey = bundle.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
        }
        if (bundle != null && bundle.containsKey("needTriggerAutoCheckInByOcci")) {
            isNeedTriggerOcciAutoCheckIn = bundle.getBoolean("needTriggerAutoCheckInByOcci", false);
        }
        if (bundle != null && bundle.containsKey("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY")) {
            selectedSegmentCompoundKey = bundle.getString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY");
        }
        if (bundle != null && bundle.containsKey("KEY_MMB_HUB_DATA_SUCCESS")) {
            // A false flag maps to LOADING rather than FAILED, so the screen treats the data as
            // still arriving.
            boolean isDataLoadedSuccessfully = bundle.getBoolean("KEY_MMB_HUB_DATA_SUCCESS");
            if (isDataLoadedSuccessfully) {
                dataStatus.set(LoadState.SUCCESS);
            } else {
                dataStatus.set(LoadState.LOADING);
            }
        }
    }

    /**
     * Writes every key that readArguments and handleOpenByArgument look for; openBy is not read in
     * readArguments but later in onCreateView.
     */
    @NonNull
    public static MmbHubFragment newInstance(@NonNull String bookingCompoundKey,
                                             String selectedSegmentCompoundKey,
                                             boolean needTriggerAutoCheckInByOcci,
                                             boolean isDataLoadedSuccessfully,
                                             String openBy) {
        MmbHubFragment fragment = new MmbHubFragment();
        Bundle args = new Bundle();
        args.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
        args.putBoolean("needTriggerAutoCheckInByOcci", needTriggerAutoCheckInByOcci);
        args.putString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", selectedSegmentCompoundKey);
        args.putBoolean("KEY_MMB_HUB_DATA_SUCCESS", isDataLoadedSuccessfully);
        args.putString("KEY_MMB_HUB_OPEN_BY", openBy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be an MmbHubActivity; any other host throws a
        // ClassCastException when the fragment attaches.
        this.mActivity = (MmbHubActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the arguments are read and kept until onDestroy, so bus events can
        // arrive while the view is being rebuilt.
        EventBus.getDefault().register(this);
        readArguments(getArguments());
        // The loading dialog needs the host activity, which is available here because onAttach has
        // already run.
        mLoadingDialogHelper = new LoadingDialogManager(getActivity());
        mLoadingDialogHelper.initLoadingDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mmb_hub_v2, container, false);
        // Must run before the banner observer below and before setupSegmentSelectorPager, because
        // both read mmbHubViewModel, which is created here.
        setupViewModel();

        if (mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get() != null) {
            // Observed with the view lifecycle owner so updates stop when the view is destroyed; a
            // null state is rendered as a hidden banner.
            mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().onHoldBannerState.observe(
                    getViewLifecycleOwner(), state -> updateOnHoldBanner(state));
        }

        // Also marks the page as set up and may fire the OCCI auto check-in, which relies on the
        // view model created above.
        setupSegmentSelectorPager();

        if (getArguments() != null) {
            // Runs on every view creation, opening seat selection, baggage allowance or press
            // reader when the arguments ask for it.
            handleOpenByArgument(getArguments());
        }

        mBinding.setRatingViewModel(RatingManager.INSTANCE.getRatingViewModel());
        RatingManager.INSTANCE.attachEditText(mBinding.rating.etDialogComment);
        mBinding.layoutSegInfo.cxRemarkPanelTravelBubbleContent.setRemarkPanelEventListener(new CXRemarkPanel.RemarkPanelEventListener() {
            @Override
            public void onHyperLinkClick(CXRemarkPanel remarkPanel, String type, String title, String content) {
                // The remark panel's hyperlink type drives both the dialog constructor and its
                // show call; style 1 is passed unchanged.
                HyperlinkDialog hyperlinkDialog = new HyperlinkDialog(mActivity, type, true);
                hyperlinkDialog.setStyle(1);
                hyperlinkDialog.show(type, title, content);
            }
        });
        // Opens the ready-to-fly link in an external viewer, and only when that link is non-empty.
        mBinding.layoutSegInfo.rlReadyToFly.setOnClickListener(this::onReadyToFlyClicked);
        AppCore.Companion.getInstance().getUITracker().mask(mBinding.layoutPaxInfo.ctvContactInfoPhone);
        AppCore.Companion.getInstance().getUITracker().mask(mBinding.layoutPaxInfo.ctvContactInfoEmail);
        return mBinding.getRoot();
    }

    public final void createPaxCardAdapter(FragmentManager childFragmentManager) {
        segmentPaxCardAdapter = new PaxCardAdapter(childFragmentManager);
    }

    public final void createInfantCardAdapter(FragmentManager childFragmentManager) {
        segmentInfantCardAdapter = new InfantCardAdapter(childFragmentManager);
    }

    @NonNull
    public final void createSegmentSelectorAdapter(FragmentManager childFragmentManager) {
        segmentSelectorAdapter = new SegmentSelectorAdapter(childFragmentManager);
    }

    /**
     * Creates the three pager adapters on the child fragment manager first, because the view model
     * constructor takes them, then wires the arrow, segment, passenger and infant callbacks to
     * this fragment's methods.
     */
    public final void setupViewModel() {
        createSegmentSelectorAdapter(getChildFragmentManager());
        createPaxCardAdapter(getChildFragmentManager());
        createInfantCardAdapter(getChildFragmentManager());

        mmbHubViewModel = new MmbHubViewModel(mActivity, mBinding.llViewRoot, bookingCompoundKey, selectedSegmentCompoundKey,
                segmentSelectorAdapter, segmentPaxCardAdapter,
                segmentInfantCardAdapter,
                this::onLeftArrowClicked,
                this::onRightArrowClicked,
                this::onSegmentSelected,
                this::onPassengerSelected,
                this::onInfantSelected,
                MmbHubFragment.this);

        SegmentInfoCardViewModel segmentInfoCardViewModel = mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get();
        if (segmentInfoCardViewModel != null) {
            // Shares this fragment's load state and network observables with the card before
            // bindData, so the card binds to the same instances the bus handlers later set.
            segmentInfoCardViewModel.dataStatus = dataStatus;
            segmentInfoCardViewModel.isNetworkAvailable = isNetworkAvailable;
            segmentInfoCardViewModel.bindData();
        }

        // Lets the passenger card call back into onActionClick, showLoading, hideLoading and
        // onBannerEmpty on this fragment.
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().setListener(this);

        mBinding.srlBookingSwipeRefresh.setOnRefreshListener(this);
        CxUtils.setRefreshColors(mBinding.srlBookingSwipeRefresh);

        mBinding.setViewModel(mmbHubViewModel);
        mBinding.layoutSegInfo.setSegmentInfoViewModel(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get());
        if (mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get() != null) {
            mBinding.layoutPaxInfo.setPaxInfoViewModel(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
            // ViewPager page margins are in pixels, so 48 is a raw pixel gap between passenger
            // cards and between infant cards.
            mBinding.layoutPaxInfo.vpPaxInfoCard.setPageMargin(48);
            mBinding.layoutPaxInfo.vpPaxInfoCard.setOnPageChangeListener(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getPageChangeListener());
            mBinding.layoutPaxInfo.vpInfantInfoCard.setPageMargin(48);
            mBinding.layoutPaxInfo.vpInfantInfoCard.setOnPageChangeListener(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getInfantPageChangeListener());
            // Sizes the meal row for whichever passenger the card starts with.
            updateMealLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
        }

        // Sets tab clickability once from the initial load state, since the callback below only
        // fires on later changes.
        updateTabClickable();

        dataStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int id) {
                // Each change re-evaluates tab clickability and may move the passenger card
                // between loading, error and success.
                if (sender == dataStatus) {
                    updateTabClickable();
                    updatePaxCardOnDataStatus();
                }
            }
        });

        // Applies the strike-through to scheduled times if the first bound segment already has
        // estimated times.
        applyStrikethroughTimes();
    }

    /**
     * Fades the passenger card out, rebinds it for the chosen passenger with the selected
     * segment's cancel check-in flag, resizes the meal row, then fades it back in.
     */
    public final void onPassengerSelected(BookingSegmentPassenger passenger, int position) {
        refreshPaxCard();
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().showPassenger(passenger, mmbHubViewModel.getSelectedSegment().getCanCancelCheckIn(), position, mmbHubViewModel.getBookingModel());
        updateMealLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
        // Only the first infant is shown initially; the infant adapter still gets the whole list
        // so the infant pager can page through the rest.
        if (passenger.getInfants() != null && passenger.getInfants().size() > 0) {
            segmentInfantCardAdapter.setInfants(passenger.getInfants());
            mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().showInfant((BookingSegmentInfant) passenger.getInfants().get(0));
        }
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().bindPassengerDetails();
        mmbHubViewModel.refreshViews();
        fadeInPaxInfo();
    }

    public final void onInfantSelected(BookingSegmentInfant infant) {
        // Rebinds only the infant part of the passenger card; the adult passenger stays as
        // selected.
        mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().showInfant(infant);
    }

    public final void onLeftArrowClicked(View view) {
        int curItem = mmbHubSegmentSelectorViewPager.getCurrentItem();
        int nextItem = curItem - 1;
        // Example: on the first page curItem is 0, nextItem is -1, so the pager does not scroll;
        // the log line runs either way.
        if (nextItem >= 0) {
            mmbHubSegmentSelectorViewPager.scrollToDirection(View.FOCUS_LEFT);
        }
        Logger.d(TAG, "left btn clicked curItem: " + curItem + " segmentSelectorViewPager.getAdapter().getCount() " + mmbHubSegmentSelectorViewPager.getAdapter().getCount());
    }

    public final void onRightArrowClicked(View view) {
        int curItem = mmbHubSegmentSelectorViewPager.getCurrentItem();
        int nextItem = curItem + 1;
        // Example: with 3 segments and curItem 2, nextItem 3 is not below the count, so the last
        // page does not scroll further.
        if (nextItem < mmbHubSegmentSelectorViewPager.getAdapter().getCount()) {
            mmbHubSegmentSelectorViewPager.scrollToDirection(View.FOCUS_RIGHT);
        }
        Logger.d(TAG, "right btn clicked curItem: " + curItem + " segmentSelectorViewPager.getAdapter().getCount() " + mmbHubSegmentSelectorViewPager.getAdapter().getCount());
    }

    /**
     * Fades segment info and passenger cards out, switches the view model's segment, records its
     * identifier for later reloads, then fades them back in; the selector itself is not animated
     * here.
     */
    public final void onSegmentSelected(BookingSegment segment) {
        fadeOutSegments(false);
        mmbHubViewModel.selectSegment(segment);
        this.selectedSegmentCompoundKey = mmbHubViewModel.getSelectedSegment().getIdentifier();
        mmbHubViewModel.refreshViews();
        showSegmentsFadeIn(false);

        // Reapplied because the newly selected segment may carry estimated times.
        applyStrikethroughTimes();
    }


    /**
     * Routes with an empty first argument and the given key; routeCheckInRequest passes the
     * selected segment's journey id as that key.
     */
    public void openOlciSegment(String bookingCompoundKey, MmbBookingModel bookingModel) {
        Router.getRoute(OlciRoute.class).openSegment(mActivity, "", bookingCompoundKey);
    }

    public void handleOpenByArgument(Bundle bundle) {
        if (bundle.containsKey("KEY_MMB_HUB_OPEN_BY")) {
            String openBy = bundle.getString("KEY_MMB_HUB_OPEN_BY");
            if (openBy != null) {
                // Only the three known values open a sub-flow; any other or missing value leaves
                // the hub as it is.
                switch (openBy) {
                    case "MMB_HUB_OPEN_BY_JT_SEAT_SELECTION":
                        mmbHubViewModel.openSeatSelection();
                        return;
                    case "MMB_HUB_OPEN_BY_JT_BAGGAGE_ALLOWANCE":
                        mmbHubViewModel.openBaggageAllowance();
                        return;
                    case "MMB_HUB_OPEN_BY_JT_PRESSREADER":
                        mmbHubViewModel.openPressReader();
                        return;
                    default:
                        //no-op
                }
            }
        }
    }

    public final void onCompletePaymentClicked(View view) {
        // The overlay stays up until the order request fails or the payment screen closes.
        mActivity.showLoadingOverlay(true);
        startPaymentFlow(mActivity);
    }

    public final void startPaymentFlow(Context context) {
        String url = UrlUtils.buildUrl("tsp-mobile/");
        // The order request identifies the booking by its compound key and the family name of the
        // passenger currently shown on the passenger card.
        String lastName = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getSelectedPassenger().getFamilyName();
        PaymentApi.requestOrder(context, url, "v2", new TspOrderRequest(bookingCompoundKey, lastName),
                new PaymentCallbacks.Callback<TspOrderResponse>() {
                    @Override
                    public void onError(@NonNull BohPaymentFailure failure) {
                        mActivity.hideLoadingOverlay();
                        showBohPaymentErrorMessage(failure);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(@NonNull Response<TspOrderResponse> t) {
                        TspOrderResponse orderResponse = t.body();
                        if (orderResponse != null) {
                            // Null order id, payment URL or order token fall back to empty strings
                            // before the payment route is opened; a null response body opens
                            // nothing.
                            String orderId = orderResponse.getOrder().getOrderId() != null ? orderResponse.getOrder().getOrderId() : "";
                            String paymentUrl = orderResponse.getPayment().getPaymentUrl() != null ? orderResponse.getPayment().getPaymentUrl() : "";
                            String orderToken = orderResponse.getOrder().getOrderToken() != null ? orderResponse.getOrder().getOrderToken() : "";
                            RetrieveOrderRequestModel requestModel = new RetrieveOrderRequestModel(bookingCompoundKey,
                                    lastName, orderId, Boolean.TRUE);
                            // onPaymentClosed is handed to the route as the close callback, so the
                            // overlay is hidden when the payment screen finishes.
                            Router.getRoute(PaymentRoute.class).openPayment(context, paymentUrl, orderToken, requestModel,
                                    () -> onPaymentClosed(), orderResponse);
                        } else {
                            mActivity.hideLoadingOverlay();
                        }
                    }

                    // Returns Unit.INSTANCE because the payment route expects a Kotlin function
                    // returning Unit.
                    public final Unit onPaymentClosed() {
                        mActivity.hideLoadingOverlay();
                        return Unit.INSTANCE;
                    }
                });
    }

    public final void updateOnHoldBanner(OnHoldBannerState onHoldBannerState) {
        // A null state is replaced by an invisible one with empty texts, so the banner is hidden
        // rather than left showing old content.
        if (onHoldBannerState == null) {
            onHoldBannerState = new OnHoldBannerState(false, "", "");
        }

        View rootBinding = mBinding.onHoldBanner.getRoot();
        OnHoldBannerBinding onHoldViewBinding = mBinding.onHoldBanner;
        TextView tvOnHoldMessage = onHoldViewBinding.tvOnHoldMessage;
        CustomTextView btnCompletePayment = onHoldViewBinding.btnCompletePayment;

        rootBinding.setVisibility(onHoldBannerState.isVisible() ? View.VISIBLE : View.GONE);

        if (onHoldBannerState.isVisible()) {
            // The message is parsed as legacy-mode HTML, so markup in it renders as styled text.
            tvOnHoldMessage.setText(HtmlCompat.fromHtml(onHoldBannerState.getMessage(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            btnCompletePayment.setText(onHoldBannerState.getPrimaryCtaText());
            // The listener is only attached while the banner is visible; a hidden banner keeps
            // whatever listener it had.
            btnCompletePayment.setOnClickListener(this::onCompletePaymentClicked);
        }
    }

    public final void onReadyToFlyClicked(View view) {
        if (mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get() != null) {
            // Does nothing when the card view model is missing or its link is empty.
            if (!mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().readyToFlyBannerLink.get().isEmpty()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get().readyToFlyBannerLink.get()));
                startActivity(browserIntent);
            }
        }
    }

    public final void onBannerEmpty(BookingSegmentPassenger passenger) {
        // The passenger is ignored; banners are reloaded for the whole booking.
        loadPromotionBanners();
    }

    /**
     * Marks the passenger card LOADING, then requests banners with the booking token and a request
     * built from the booking model; the card becomes SUCCESS or ERROR from the callback.
     */
    public void loadPromotionBanners() {
        PaxCardViewModel paxCard = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
        if (mmbHubViewModel != null && mmbHubViewModel.mmbHubSegmentPaxCardViewModel != null && paxCard != null) {
            paxCard.setLoadState(PaxCardViewModel.PaxCardState.LOADING);
            PromotionApi.fetchPromotionBanners(mActivity, "v1", mmbHubViewModel.getBookingModel().getBookingToken(),
                    MmbHubViewModel.buildPromoRequest(mmbHubViewModel.getBookingModel()),
                    new ApiCallbacks.ApiCallback<List<RetrievePromotionBannerResponseModel>>() {
                @Override
                public void onSuccess(@NonNull Response<List<RetrievePromotionBannerResponseModel>> t) {
                    paxCard.setLoadState(PaxCardViewModel.PaxCardState.SUCCESS);
                    // Merges the returned banners into the in-memory booking model, saves it to
                    // the data store, then reloads the booking so the cards render the new banners
                    // on the same selected segment.
                    MmbHubViewModel.applyPromotionBanners(mmbHubViewModel.getBookingModel(), t.body());
                    MmbDataStore.Companion.getInstance(mActivity).saveBookingModel(mmbHubViewModel.getBookingModel());
                    mmbHubViewModel.loadBooking(bookingCompoundKey, mmbHubViewModel.getSelectedSegment().getIdentifier());
                }

                @Override
                public void onError(@NonNull ApiError t) {
                    // Only the card state changes on failure; the booking model and data store are
                    // left untouched.
                    paxCard.setLoadState(PaxCardViewModel.PaxCardState.ERROR);
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    public final void checkPassengerBanners() {
        // Calls onBannerEmpty only when a view model, passenger card and selected passenger all
        // exist and that passenger's banner list is null or empty; any missing link in the chain
        // makes this a no-op.
        Optional.ofNullable(mmbHubViewModel)
                .flatMap(mmbHubViewModel -> Optional.ofNullable(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get()))
                .flatMap(paxCard -> Optional.ofNullable(paxCard.getSelectedPassenger()))
                .filter(passenger -> {
                    List<SegmentPassengerBanner> banners = passenger.getBanners();
                    return banners == null || banners.isEmpty();
                }).ifPresent(passenger -> onBannerEmpty(passenger));
    }

    public final void applyStrikethroughTimes() {
        SegmentInfoCardViewModel segmentInfoCardViewModel = mmbHubViewModel.mmbHubSegmentInfoCardViewModel.get();
        if (segmentInfoCardViewModel != null && segmentInfoCardViewModel.flightTimeData != null) {
            FlightTimeData flightTimeData = segmentInfoCardViewModel.flightTimeData.get();
            // Only ESTIMATE status strikes through the scheduled departure and arrival times; other
            // times clear it, since the same views show every segment. setFlags keeps anti-alias.
            if (flightTimeData != null) {
                int flags = flightTimeData.getTimeStatus() == TimeStatus.ESTIMATE
                        ? (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG) : Paint.ANTI_ALIAS_FLAG;
                mBinding.layoutSegInfo.tvDepartureTimeSchedule.getPaint().setFlags(flags);
                mBinding.layoutSegInfo.tvArrivalTimeSchedule.getPaint().setFlags(flags);
            }
        }
    }

    public final boolean isCprJourneyMatch(CprJourney journey) {
        // A CPR journey matches when its journey id equals the selected segment's journey id; a
        // null journey id on the journey throws.
        return journey.getJourneyId().equals(mmbHubViewModel.getSelectedSegment().getJourneyId());
    }

    public final Optional<CprJourney> findJourney(ArrayList<CprJourney> journeys) {
        // Returns the first matching journey in list order, or an empty Optional when none match.
        return journeys.stream().filter(journey -> isCprJourneyMatch(journey)).findFirst();
    }

    public final void updateJourneyId(String journeyId) {
        // Persists the journey id through FlightSegmentUtils and also sets it on the selected
        // segment, so later session calls read the same id.
        FlightSegmentUtils.saveJourneyId(mActivity, journeyId);
        mmbHubViewModel.getSelectedSegment().setJourneyId(journeyId);
    }

    public final void updateMealLayout(PaxCardViewModel paxCardViewModel) {
        ViewGroup.LayoutParams params = mBinding.layoutPaxInfo.linearLayout.getLayoutParams();

        // The cast requires the meal row's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;

        // The expanded layout needs all four: eligibility is non-null and true, the selected meal
        // type equals NO_REQUEST_MEAL_CODE, and the passenger is not an infant. Otherwise the row
        // is fixed at 80dp with no margins and the pre-order text is hidden.
        if (paxCardViewModel.isMealPreSelectMealEligibility.get() != null &&
                paxCardViewModel.isMealPreSelectMealEligibility.get().booleanValue() &&
                paxCardViewModel.mealSelectedMealType.get().equalsIgnoreCase(NO_REQUEST_MEAL_CODE) &&
                (!(paxCardViewModel.getSelectedPassenger().getPassengerType().equalsIgnoreCase(PAX_TYPE_INF)))) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = DisplayUtils.dpToPx(mActivity, 20);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(mActivity, 10);
            mBinding.layoutPaxInfo.linearLayout.setLayoutParams(layoutParams);
            mBinding.layoutPaxInfo.ctvMealPreOrderAvailable.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = DisplayUtils.dpToPx(mActivity, 80);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            mBinding.layoutPaxInfo.linearLayout.setLayoutParams(layoutParams);
            mBinding.layoutPaxInfo.ctvMealPreOrderAvailable.setVisibility(View.GONE);
        }
    }



    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onShowRatingNotify(RatingShowEvent ratingShowEvent) {
        if (mBinding == null) {
            return;
        }
        // Removing the sticky event means it is shown once and not redelivered on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(RatingShowEvent.class);
        mBinding.setRatingViewModel(RatingManager.INSTANCE.getRatingViewModel());
        RatingManager.INSTANCE.showRating(getContext());
        // Tags the rating dialog with the current booking reference and sets the MMB survey name
        // before the fade-in starts.
        RatingManager.INSTANCE.getDialog().setBookingReference(mmbHubViewModel.getBookingModel().getBookingReference());
        RatingManager.INSTANCE.setSurveyName(getContext(), LocalizedStrings.get("rating.label.mmbFlowSurveyName"));
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), com.jallenex.mobile.uicomponent.R.anim.rating_dialog_fade_in));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(RatingDismissEvent ratingDismissEvent) {
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rating_dialog_fade_out));
        // The fade-out animation plays first; visibility is set to GONE only after the dismiss
        // delay so the dialog does not vanish mid-animation.
        new Handler().postDelayed(() -> RatingManager.INSTANCE.getDialog().getVisibility().set(View.GONE), UiConstants.RATING_DIALOG_DISMISS_DELAY.longValue());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(CacheDataReadyEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(ThankYouDismissEvent thankYouDismissEvent) {
        mBinding.rating.rlThankYouDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rating_dialog_fade_out));
        // Same delayed hide as dismissRatingNotify, applied to the thank-you dialog instead.
        new Handler().postDelayed(() -> RatingManager.INSTANCE.getDialog().getThankYouVisibility().set(View.GONE), UiConstants.RATING_DIALOG_DISMISS_DELAY.longValue());
    }

    public final void validateOlciSegment(Response response, MmbBookingModel bookingModel, int tag, String buttonName) {
        // With no CPR journeys the check-in data is incomplete, so a silent manual retrieve-detail
        // action is dispatched instead of continuing.
        List<CprJourney> journeys = bookingModel.getCprJourneys();
        if (journeys != null && !journeys.isEmpty()) {
            BookingSession.getInstance().setMmbBookingModelForOlci(bookingModel);
            boolean isContainSelectedSegment = false;
            // Compares bridging IDs to confirm the refreshed booking still contains the segment
            // the user has selected; without that match the check-in action is refused with an
            // error dialog.
            for (BookingSegment updatedSegment : bookingModel.getSegments()) {
                if (updatedSegment.getBridgingID().equals(mmbHubViewModel.getSelectedSegment().getBridgingID())) {
                    isContainSelectedSegment = true;
                }
            }
            if (isContainSelectedSegment) {
                handleCheckInAction(response, tag, buttonName);
            } else {
                ErrorDialogs.Companion.getInstance().showDialog(mActivity,
                        LocalizedStrings.get("mmb.frmMmbFlightDetails.olciLoginErrorTitle"),
                        LocalizedStrings.get("mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable")).show();
                TaggingHelper.trackError(buttonName, "Technical error","mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable");
                // show error
                if (tag == 46) {
                    mActivity.hideLoadingOverlay();
                }
            }
        } else {
            if (tag == 46) {
                mActivity.hideLoadingOverlay();
            }
            requestManualRetrieveDetail(bookingModel);
        }
    }

    /**
     * Scans the deeplinks in order and stops at the first change-options entry with a non-empty
     * link; when the activity can handle it, the booking's compound key is stored and the
     * activity's cache mode is set to SYNC.
     */
    public final void handleManageChangeOptions(MmbBookingModel bookingModel) {
        if (bookingModel != null) {
            List<Deeplink> data = bookingModel.getDeeplinks();
            for (Deeplink model : data) {
                if (TextUtils.equals("CHANGE_OPTIONS_PAGE", model.getPage()) && !TextUtils.isEmpty(model.getDeeplink())) {
                    // only the first change-options deeplink is considered
                    if (ApiUtils.INSTANCE.canHandleDeeplink(mActivity, model.getDeeplink())) {
                        OlssPreferences preferences = new OlssPreferences(mActivity);
                        preferences.setLastCompoundKey(bookingModel.getCompoundKey());
                        mActivity.clearCacheMode = MmbHubActivity.CacheMode.SYNC;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Used for tag 46: empty or missing data only hides the overlay. Otherwise it rebuilds the
     * session's passenger map from checked-in passengers, binds them, stores a journey-filtered
     * model, then fetches exclusive info, which opens the confirmation screen.
     */
    public final void processCheckInResponse(Response<?> response) {
        MmbBookingModel updatedModel = (MmbBookingModel) response.body();
        if (updatedModel == null || updatedModel.getSegments() == null || updatedModel.getSegments().isEmpty()) {
            mActivity.hideLoadingOverlay();
            return;
        }
        BookingSegment newSelectedSegment = mmbHubViewModel.getSelectedSegment();
        if (newSelectedSegment == null || newSelectedSegment.getSegmentPassengers().isEmpty()) {
            mActivity.hideLoadingOverlay();
            return;
        }
        LinkedHashMap<String, ArrayList<CabinPreferenceState>> passengerMap = BookingSession.getInstance().getPassengerMap();
        // The session's shared map is cleared so that only passengers of this segment remain
        // before it is repopulated.
        passengerMap.clear();
        LinkedHashMap<String, FilterSortAdapter> passengerSelectionSegMap = new LinkedHashMap<>();
        populateCheckedInPassengers(newSelectedSegment, passengerMap, passengerSelectionSegMap);
        LayoutUtils.bindPassengers(mActivity, passengerSelectionSegMap);
        // The filtered model keeps only the selected segment's journey and becomes the session's
        // filtered model for the confirmation flow.
        MmbBookingModel filteredModel = BookingSession.getInstance().filterJourneyModel(updatedModel,
                newSelectedSegment.getJourneyId());
        BookingSession.getInstance().setFilteredModel(filteredModel);
        requestExclusiveInfo();
    }

    /**
     * Adds an entry only for passengers whose CPR segment is checked in or on check-in standby,
     * keyed by passenger id. The label keeps the original index: if indexes 0 and 2 qualify they
     * become "P1" and "P3". Only a passenger's first infant is linked and added to the passenger
     * map.
     */
    public static void populateCheckedInPassengers(BookingSegment segment,
                                                   LinkedHashMap<String, ArrayList<CabinPreferenceState>> passengerMap,
                                                   Map<String, FilterSortAdapter> passengerSelectionSegMap) {
        List<BookingSegmentPassenger> segmentPassengers = segment.getSegmentPassengers();
        for (int index = 0; index < segmentPassengers.size(); index++) {
            BookingSegmentPassenger segmentPassenger = segmentPassengers.get(index);
            if (segmentPassenger != null) {
                // The CPR segment is looked up by journey, segment and passenger id; the result is
                // dereferenced directly.
                CprPassengerSegment cprPaxSegment = BookingSession.getInstance()
                        .getCprPassengerSegment(segment.getJourneyId(), segmentPassenger.getSegmentId(),
                                segmentPassenger.getPassengerId());
                if (cprPaxSegment.getCheckedIn() || cprPaxSegment.getCheckInStandBy()) {
                    passengerMap.put(segmentPassenger.getPassengerId(), new ArrayList<>());
                    FilterSortAdapter passengerSelection = new FilterSortAdapter();
                    passengerSelection.setIndex(index);
                    passengerSelection.setLabel(PASSENGER_PREFIX + (index + 1));
                    passengerSelection.setPassengerId(segmentPassenger.getPassengerId());
                    if (segmentPassenger.getInfants() != null && !segmentPassenger.getInfants().isEmpty()) {
                        BookingSegmentInfant infant = (BookingSegmentInfant) segmentPassenger.getInfants().get(0);
                        if (infant != null) {
                            passengerSelection.setInfantId(infant.getPassengerId());
                            passengerMap.put(infant.getPassengerId(), new ArrayList<>());
                        }
                    }
                    passengerSelectionSegMap.put(segmentPassenger.getPassengerId(), passengerSelection);
                }
            }
        }
    }

    public final void handleCheckInAction(Response response, int tag, String buttonName) {
        // Tag 46 goes to the confirmation path; tag 13 checks whether everyone is already checked
        // in before starting check-in; other tags do nothing.
        switch (tag) {
            case 46:
                processCheckInResponse(response);
                break;
            case 13:
                if (mmbHubViewModel.getSelectedSegment().getIsAllPaxCheckedIn()) {
                    // Confirming the all-checked-in dialog refreshes the passenger card data;
                    // cancelling leaves the screen as it is.
                    ErrorDialogs.Companion.getInstance().showDialogWithListener(mActivity,
                            LocalizedStrings.get("mmb.frmMmbFlightDetails.olciAllPaxCheckedInTitle"),
                            LocalizedStrings.get("mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent"),
                            new DialogButtonListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            refreshPaxCardData();
                        }

                        @Override
                        public void onCancelClick(View v) {
                            //no-op
                        }
                    }).show();
                    TaggingHelper.trackError(buttonName, "All check in",
                            "mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent");
                } else {
                    // The health questionnaire is shown only when the segment enables it and the
                    // check-in was not started by the OCCI auto trigger; check-in and click
                    // tracking then run from onProceed.
                    if(mmbHubViewModel.getSelectedSegment().isHealthDeclarationEnable()
                            && !isFromOcciDeeplink) {
                        new HealthQuestionnaireHelper().show(mActivity, mActivity.getSupportFragmentManager(), new HealthQuestionnaireCallback() {
                            @Override
                            public void onProceed() {
                                startCheckIn(mmbHubViewModel.getSelectedSegment());
                                TaggingHelper.trackClick(buttonName);
                            }
                        });
                    }else {
                        startCheckIn(mmbHubViewModel.getSelectedSegment());
                        TaggingHelper.trackClick(buttonName);
                    }
                }
                break;
            default:
                //no-ops
                break;
        }
    }

    public final void openOlciConfirmationScreen() {
        Intent intent = new Intent(mActivity, OlciConfirmationActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Requires an active booking session and a segment; otherwise the booking mismatch screen
     * opens for the selected segment.
     */
    private void startCheckIn(BookingSegment currentSelectedSegment) {
        if (BookingSession.getInstance().isSessionActive() && currentSelectedSegment != null) {
            String journeyId = currentSelectedSegment.getJourneyId();
            Map<String, FilterSortAdapter> formerSelections = new HashMap<>();
            for (BookingSegmentPassenger passenger : currentSelectedSegment.getSegmentPassengers()) {
                FilterSortAdapter passengerSelection = new FilterSortAdapter();
                passengerSelection.setPassengerId(passenger.getPassengerId());
                // Every passenger, plus the first infant of each, gets an empty preference list in
                // the session's passenger map before the passenger info request.
                BookingSession.getInstance().getPassengerMap().put(passenger.getPassengerId(), new ArrayList<>());
                if (passenger.getInfants() != null && !passenger.getInfants().isEmpty()) {
                    BookingSegmentInfant infant = (BookingSegmentInfant) passenger.getInfants().get(0);
                    if (infant != null) {
                        passengerSelection.setInfantId(infant.getPassengerId());
                        BookingSession.getInstance().getPassengerMap().put(infant.getPassengerId(), new ArrayList<>());
                    }
                }
                // Selections are keyed by the adapter's own getKey value, which the segment
                // request builder receives together with the journey id.
                formerSelections.put(passengerSelection.getKey(), passengerSelection);
            }

            mActivity.showLoadingOverlay(true);
            MmbBookingModel bookingModel = BookingSession.getInstance().getMmbBookingModel();
            // Falls back to an empty token when the session holds no booking model.
            String bookingToken = bookingModel != null ? bookingModel.getBookingToken() : "";
            BoardingPassService.fetchPassengerInfo(mActivity, bookingToken,
                    FlightSegmentUtils.buildSegmentRequest(journeyId, formerSelections),
                    new ApiCallbacks.ApiCallback<OlssPassengerInfo>() {
                        @Override
                        public void onSuccess(@NonNull Response<OlssPassengerInfo> t) {
                            mActivity.hideLoadingOverlay();
                            OlssPassengerInfo passengerInfo = t.body();
                            BookingSession.getInstance().setOlssPassengerInfo(passengerInfo);
                            // The token returned with the passenger info replaces the session's
                            // booking token for later OLCI calls.
                            BookingSession.getInstance().setBookingToken(passengerInfo.getBookingToken());
                            // Here this::findJourney resolves to the callback's own findJourney.
                            // Carrier connect is true only when the session booking has a CPR
                            // journey with the selected segment's journey id and that journey has
                            // carrier connect info.
                            mIsCarrierConnect = Optional.ofNullable(BookingSession.getInstance().getMmbBookingModel())
                                    .map(MmbBookingModel::getCprJourneys)
                                    .filter(journeys -> !journeys.isEmpty())
                                    .flatMap(this::findJourney)
                                    .map(CprJourney::getCarrierConnectInfo)
                                    .isPresent();
                            // The last argument is false when the check-in came from the OCCI auto
                            // trigger.
                            Router.getRoute(OlciRoute.class).openCheckIn(mActivity,
                                    mmbHubViewModel.getSelectedSegment().getIdentifier(),
                                            mIsCarrierConnect,
                                    true, !isFromOcciDeeplink);
                        }

                        public final boolean isJourneyMatch(CprJourney journey) {
                            return journey.getJourneyId().equals(mmbHubViewModel.getSelectedSegment().getJourneyId());
                        }

                        public final Optional<CprJourney> findJourney(ArrayList<CprJourney> journeys) {
                            return journeys.stream().filter(journey -> isJourneyMatch(journey)).findFirst();
                        }

                        @Override
                        public void onError(@NonNull ApiError t) {
                            // The error dialog is shown before the overlay is hidden; the OLCI
                            // route is not opened.
                            ErrorDialogs.Companion.getInstance().showApiErrorDialog(mActivity, t, null);
                            mActivity.hideLoadingOverlay();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            Router.getRoute(BookingMismatchDestination.class).openMismatch(mActivity,
                    mmbHubViewModel.getSelectedSegment().getJourneyId(), Boolean.FALSE,
                    mmbHubViewModel.getSelectedSegment().getIdentifier());
        }
    }

    /**
     * Fetches booking detail with the current booking's token; the result goes to the callback
     * built in handleActionRequest.
     */
    public void fetchBookingDetail(ApiCallback2<MmbBookingModel> callback) {
        final String bookingToken = mmbHubViewModel.getBookingModel().getBookingToken();
        BookingDetailService.getInstance().fetchBookingDetail(getContext(),
                bookingToken, new androidx.collection.a_2<>(), Boolean.FALSE, callback);
    }

    /**
     * Both outcomes hide the overlay and open the confirmation screen; exclusive segments are
     * stored in the session only when the response has a body.
     */
    public final void requestExclusiveInfo() {
        final MmbBookingModel bookingModel = BookingSession.getInstance().getMmbBookingModel();
        String bookingToken = bookingModel != null ? bookingModel.getBookingToken() : "";
        BoardingPassService.fetchExclusiveInfo(mActivity, bookingToken,
                buildExclusiveRequestBody(), new ApiCallbacks.ApiCallback<ExclusiveResponse>() {
                    @Override
                    public void onSuccess(@NonNull Response<ExclusiveResponse> t) {
                        mActivity.hideLoadingOverlay();
                        ExclusiveResponse exclusiveResponse = t.body();
                        if (exclusiveResponse != null) {
                            BookingSession.getInstance().setExclusiveSegments(exclusiveResponse.getSegments());
                        }
                        openOlciConfirmationScreen();
                    }

                    @Override
                    public void onError(@NonNull ApiError t) {
                        mActivity.hideLoadingOverlay();
                        openOlciConfirmationScreen();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final ExclusiveRequestBody buildExclusiveRequestBody() {
        ExclusiveRequestBody requestBody = new ExclusiveRequestBody();
        // Uses the journey id that updateBookingModel stored in the session, so this must run
        // after a booking update.
        requestBody.setJourneyId(BookingSession.getInstance().getSelectedJourneyId());
        requestBody.setWifiEntitlement(FlightSegmentUtils.getWifiEntitlement());
        return requestBody;
    }

    @Override
    public void onActionClick(int tag, Object views, String buttonName, int index, boolean isEnable) {
        // Every action is recorded here, even tags the switch ignores.
        mActionForCallBack = tag;
        switch (tag) {
            case 12:
                TaggingHelper.trackAction("MMB_HUB::CANCEL_CHECK_IN_BTN");
                handleActionRequest(tag);
                break;
            case 13:
                handleActionRequest(tag);
                break;
            case 14:
                handleActionRequest(tag);
                break;
            case 16:
                // Opens flight rearrangement with the booking key, a disruption source flag of 2
                // and the booking reference.
                Intent intent = new Intent(mActivity, FlightRearrangeActivity.class);
                intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
                intent.putExtra("KEY_DISRUPTION_FROM_FLAG", 2);
                intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", mmbHubViewModel.getBookingModel().getBookingReference());
                mActivity.startActivity(intent);
                break;
            case 44:
                // Staff bookings get a dedicated dialog and never reach the change-options
                // deeplink scan.
                if (mmbHubViewModel.getBookingModel().isStaffBooking()) {
                    ErrorDialogs.Companion.getInstance().showStaffBookingDialog(requireActivity(), null);
                } else {
                    handleManageChangeOptions(mmbHubViewModel.getBookingModel());
                }
                break;
            case 45:
                // Reloads promotion banners only when the view model exists.
                if (mmbHubViewModel != null) {
                    loadPromotionBanners();
                }
                break;
            case 46:
                handleActionRequest(tag);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows a localized loading message with an empty secondary text.
        mLoadingDialogHelper.show(LocalizedStrings.get("common.loading"), "");
    }

    @Override
    public void hideLoading() {
        mLoadingDialogHelper.hideLoadingDialog();
    }

    /**
     * Sets a flag on the passenger card; nothing happens when no card exists.
     */
    public void hideSingleTokenError() {
        PaxCardViewModel paxCard = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
        if (paxCard != null) {
            paxCard.isErrorHideSingleToken = true;
        }
    }

    public void onDataStartLoading() {
        // Shows the swipe-refresh spinner; bus success and failure handlers turn it off.
        mBinding.srlBookingSwipeRefresh.setRefreshing(true);
    }

    /**
     * Setting this alone does not trigger check-in; triggerOcciAutoCheckIn must still be called.
     */
    public void setNeedTriggerOcciAutoCheckIn(boolean needTriggerOcciAutoCheckIn) {
        this.isNeedTriggerOcciAutoCheckIn = needTriggerOcciAutoCheckIn;
    }

    /**
     * Runs on view creation and again after each visible booking success, so the scroller is
     * replaced and the auto check-in retried each time.
     */
    public final void setupSegmentSelectorPager() {
        mmbHubSegmentSelectorViewPager = mBinding.viewSegmentSelector.viewPagerSegmentSelector;
        // Swap the pager's scroller for one with a fixed page-change duration and linear interpolation
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // The identity lambda gives the scroller a linear interpolator.
            SpeedScroller scroller = new SpeedScroller(mActivity, input -> input, 300);
            mScroller.set(mmbHubSegmentSelectorViewPager, scroller);
        } catch (NoSuchFieldException e) {
            // If reflection fails the pager keeps its default scroller; the failure is logged only
            // when debug logging is enabled for this tag.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, e.toString());
            }
        } catch (IllegalAccessException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, e.toString());
            }
        }

        // Marking the page ready before the trigger lets an auto check-in requested by argument
        // run now.
        isPageDataSetup = true;
        triggerOcciAutoCheckIn();
    }

    public final void triggerOcciAutoCheckIn() {
        if (isNeedTriggerOcciAutoCheckIn && isPageDataSetup) {
            // Proceeds when the session allows OCCI auto check-in or the booking has its mandatory
            // contact info; the flags are cleared so it fires only once.
            if (BookingSession.getInstance().isOcciAutoCheckAllowed() || mmbHubViewModel.getBookingModel().isHasMandatoryContactInfo()) {
                // Acts as a tap on tag 13, which handleActionRequest labels "CHECK-IN".
                onActionClick(13, null, "", -1, false);
                isNeedTriggerOcciAutoCheckIn = false;
                isNeedTriggerOcciAutoCheckInWhenResume = false;
                isFromOcciDeeplink = true;
            } else {
                // The deferred flag makes onResume call this method again.
                isNeedTriggerOcciAutoCheckInWhenResume = true;
            }
        }
    }

    /**
     * Shows nothing unless the activity supplied both a remark bar handler and a retry callback.
     */
    public final void showBohPaymentErrorMessage(@NonNull BohPaymentFailure e) {
        if (this.remarkBarHandler != null && this.retryCallback != null) {
            String uuid = AppSettingUtils.getUUID(mActivity);
            String errorCode = "";
            try {
                // Any failure reading the first error's code, such as missing body or empty list,
                // leaves the code empty.
                errorCode = ((PaymentErrorBody.ErrorItem) e.getErrorBody().getErrors().get(0)).getCode();
            } catch (Exception ex) {
                Log.d("Error", ex.toString());
                errorCode = "";
            }

            String errorMessage = "";
            if (!TextUtils.isEmpty(errorCode)) {
                // Dashes and underscores are stripped before the lookup: code "AB-12_3" looks up
                // "mmb.hub.bohPayment.error.AB123".
                errorMessage = LocalizedStrings.get("mmb.hub.bohPayment.error." + errorCode.replaceAll("[\\-_]", ""));
            }
            // With no specific message it falls back to a generic one, chosen by whether an error
            // code exists.
            if (TextUtils.isEmpty(errorMessage)) {
                if (TextUtils.isEmpty(errorCode)) {
                    errorMessage = LocalizedStrings.get("mmb.hub.bohPayment.errorMessageWithoutCode");
                } else {
                    errorMessage = LocalizedStrings.get("mmb.hub.bohPayment.errorMessage");
                }
            }

            // Fills the {{uuid}} placeholder with the device UUID and {{errorcode}} with the code,
            // or an empty string when there is none.
            errorMessage = errorMessage
                    .replace("{{uuid}}", uuid)
                    .replace("{{errorcode}}", !TextUtils.isEmpty(errorCode) ? errorCode : "");

            // Puts the remark bar in status 4 with the retry callback, then shows the message on
            // its panel.
            remarkBarHandler.setStatus(4, this.retryCallback);
            remarkBarHandler.getPanel().setMessage(errorMessage).show();
        }
    }


    public void showSegmentsFadeIn(boolean isSegSelectorVisible) {
        // The selector is animated only after a full booking reload, not on a plain segment
        // change.
        if (isSegSelectorVisible) {
            mBinding.viewSegmentSelector.clSegSelector.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));
        }
        mBinding.layoutSegInfo.clSegInfo.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));
        mBinding.layoutPaxInfo.llPaxInfoViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));
    }

    public void fadeInPaxInfo() {
        mBinding.layoutPaxInfo.llPaxInfoViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));
    }

    /**
     * Mirrors showSegmentsFadeIn with the fade-out animation.
     */
    public void fadeOutSegments(boolean isSegSelectorVisible) {
        if (isSegSelectorVisible) {
            mBinding.viewSegmentSelector.clSegSelector.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out));
        }
        mBinding.layoutSegInfo.clSegInfo.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out));
        mBinding.layoutPaxInfo.llPaxInfoViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out));
    }

    /**
     * Only fades the passenger card out; onPassengerSelected fades it back in.
     */
    public void refreshPaxCard() {
        mBinding.layoutPaxInfo.llPaxInfoViewRoot.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out));
    }

    public final void refreshPaxCardData() {
        mmbHubViewModel.refresh();
    }


    /**
     * Reloads meal info on the current passenger card, doing nothing when no card exists.
     */
    public void refreshPaxCardData2() {
        if (mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get() != null) {
            PaxCardViewModel paxCardViewModel = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
            if (paxCardViewModel != null) {
                paxCardViewModel.reloadMealInfo();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the static meal reminder flag before the booking is requested again with the
        // current booking key.
        MmbHubActivity.isMealReminderNeedToShow = false;
        mmbHubViewModel.requestBooking(false, bookingCompoundKey);
    }

    /**
     * Runs only when the selected passenger has no infants. "SUBMITSUCCESS=Y" shows the success
     * text and "CANCELSUCCESS=Y" the cancel text, both matched case-insensitively. The stored
     * event is cleared either way so it is not handled twice.
     */
    public final void handleMealPreselectResult() {
        if (!mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getSelectedPassenger().hasInfants()) {
            MmbHubActivity.isMealReminderNeedToShow = true;
            String result = mealPreselectSuccessEvent.getResult();
            if ("SUBMITSUCCESS=Y".equalsIgnoreCase(result)) {
                String successMsg = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getSelectedPassenger().getMeal().getMealPreSelect().getMmbContents().getSuccessMsg();
                String tryCode = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().mealTabSelection.get();
                // The "#mealName#" placeholder is replaced with the current meal tab selection.
                successMsg = successMsg.replace("#mealName#", tryCode);
                mActivity.showMealSuccessMessage(successMsg);
            } else if ("CANCELSUCCESS=Y".equalsIgnoreCase(result)) {
                String cancelMsg = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().getSelectedPassenger().getMeal().getMealPreSelect().getMmbContents().getCancelMsg();
                mActivity.showMealCancelMessage(cancelMsg);
            }
        }
        mealPreselectSuccessEvent = null;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMppSuccess(MealPreselectEvent event) {
        // The event is only stored; it is acted on at the next visible booking success.
        mealPreselectSuccessEvent = event;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here means bus handlers reaching this fragment before onDestroy
        // find no binding.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the host activity; payment and data failure messages are shown only when both
        // are present.
        this.remarkBarHandler = mActivity.getRemarkBarHandler();
        this.retryCallback = mActivity.getRetryCallback();
        // Loads promotion banners right away if the selected passenger has none.
        checkPassengerBanners();
        RatingShowEvent ratingShowEvent = EventBus.getDefault().getStickyEvent(RatingShowEvent.class);
        if (ratingShowEvent != null) {
            onShowRatingNotify(ratingShowEvent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading dialog so it does not stay on screen while the fragment is paused.
        mLoadingDialogHelper.hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries an auto check-in that was blocked earlier.
        if (isNeedTriggerOcciAutoCheckInWhenResume) {
            triggerOcciAutoCheckIn();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }


    /**
     * LOADING moves a passenger card in ERROR back to LOADING; FAILED moves a card still in
     * LOADING to SUCCESS, so it does not stay in LOADING after the booking load fails. Other
     * states leave the card unchanged.
     */
    public final void updatePaxCardOnDataStatus() {
        PaxCardViewModel paxCard = mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get();
        LoadState status = dataStatus.get();
        if (mmbHubViewModel != null && mmbHubViewModel.mmbHubSegmentPaxCardViewModel != null && paxCard != null && status != null) {
            switch (status) {
                case LOADING:
                    if (paxCard.getLoadState() == PaxCardViewModel.PaxCardState.ERROR) {
                        paxCard.setLoadState(PaxCardViewModel.PaxCardState.LOADING);
                    }
                    break;
                case FAILED:
                    if (paxCard.getLoadState() == PaxCardViewModel.PaxCardState.LOADING) {
                        paxCard.setLoadState(PaxCardViewModel.PaxCardState.SUCCESS);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(ApiSuccessEvent event) {
        // Stale events are dropped before any state changes.
        if (ApiUtils.INSTANCE.isStale(event)) {
            return;
        }

        // Only visible MMB actions update this screen; other success events leave the spinner and
        // load state as they are.
        if (ActionPayload.isVisibleAction(event.getPayload()) && ActionPayload.isMmbAction(event.getPayload())) {
            if (mBinding != null) {
                mBinding.srlBookingSwipeRefresh.setRefreshing(false);
            }
            dataStatus.set(LoadState.SUCCESS);
            if (event.getPayload() instanceof ActionPayload) {
                MmbBookingModel bookingModel = (MmbBookingModel) event.getData();
                // Keeps the key of the returned booking, then reloads the view model on the
                // previously selected segment identifier.
                bookingCompoundKey = bookingModel.getCompoundKey();
                if (mBinding == null) {
                    return;
                }
                fadeOutSegments(true);
                mmbHubViewModel.loadBooking(bookingCompoundKey, mmbHubViewModel.getSelectedSegment().getIdentifier());
                updateMealLayout(mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get());
                // Re-running pager setup also retries the OCCI auto check-in now that fresh data
                // is in place.
                setupSegmentSelectorPager();
                showSegmentsFadeIn(true);
                applyStrikethroughTimes();
                // Meal messages are shown only for a stored successful pre-select event;
                // afterwards the passenger's banners are rechecked.
                if (mealPreselectSuccessEvent != null && mealPreselectSuccessEvent.isSuccess()) {
                    handleMealPreselectResult();
                }
                checkPassengerBanners();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataLoading(DataLoadingEvent event) {
        // Loading is shown for MMB actions that are visible or summary actions; remark bar status
        // 2 is set when a handler exists.
        if (ActionPayload.isMmbAction(event.getPayload()) && (ActionPayload.isVisibleAction(event.getPayload()) || ActionPayload.isSummaryAction(event.getPayload()))) {
            dataStatus.set(LoadState.LOADING);
            if (remarkBarHandler != null) {
                remarkBarHandler.showStatus(2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ApiFailEvent event) {
        if (ActionPayload.isMmbAction(event.getPayload()) && (ActionPayload.isVisibleAction(event.getPayload()) || ActionPayload.isSummaryAction(event.getPayload()))) {
            if (mBinding != null) {
                mBinding.srlBookingSwipeRefresh.setRefreshing(false);
            }
            dataStatus.set(LoadState.FAILED);
            // The retry bar appears only for a non-zero error code, never for the
            // auto-retrieve-summary action, and only when the activity supplied both handler and
            // callback.
            if (event.getErrorCode() != 0 && !event.getPayload().getAction().equals("ACTION_AUTO_RETRIEVE_SUMMARY") && remarkBarHandler != null && retryCallback != null) {
                remarkBarHandler.setStatus(4, retryCallback);
                remarkBarHandler.getPanel().show();
            }
        }
    }


    /**
     * Builds a callback for the refreshed booking detail, then shows the network dialog; the fetch
     * starts only from its onRetry. Operation 13 is tagged "CHECK-IN", all others
     * "GET-BOARDING-PASS".
     */
    public void handleActionRequest(int operation) {
        final String buttonName = operation == 13 ? "CHECK-IN" : "GET-BOARDING-PASS";
        final ApiCallback2<MmbBookingModel> callback = new ApiCallback2<>(new ApiCallback2.ApiCallbackListener() {
            @Override
            public void onError(RetrofitErrorModel errorModel) {
                mActivity.hideLoadingOverlay();
                ErrorDialogs.Companion.getInstance().showRetryDialog(mActivity, false, errorModel, null);
            }

            @Override
            public void onComplete() {
                //no-op
            }

            @Override
            public void onSuccess(Response response) {
                // For 46 the overlay stays up on success because the confirmation path hides it
                // after the exclusive info request.
                if (operation != 46) {
                    mActivity.hideLoadingOverlay();
                }
                MmbBookingModel bookingModel = (MmbBookingModel) response.body();
                // Only the first booking error is turned into a retry dialog, and the flow stops
                // there.
                if (bookingModel.getErrors() != null && !bookingModel.getErrors().isEmpty()) {
                    if (operation == 46) {
                        mActivity.hideLoadingOverlay();
                    }
                    List<RetrofitErrorModel.ErrorModel> errors = new ArrayList<>();
                    errors.add(new RetrofitErrorModel.ErrorModel((OlssError) bookingModel.getErrors().get(0)));
                    RetrofitErrorModel retrofitErrorModel = new RetrofitErrorModel(errors);
                    ErrorDialogs.Companion.getInstance().showRetryDialog(mActivity,
                            false, retrofitErrorModel, null);
                    return;
                }
                // Stores the refreshed booking in the view model and session, and the selected
                // journey id, before any branch reads them.
                updateBookingModel(bookingModel);
                switch (operation) {
                    case 12:
                        // Opens cancel check-in for the selected segment's journey after resetting
                        // the view model's booking model from the response.
                        MmbBookingModel updatedModel = (MmbBookingModel) response.body();
                        mmbHubViewModel.setBookingModel(updatedModel);
                        Intent intentOlciCCI = new Intent(mActivity, OlciCancelCheckInActivity.class);
                        intentOlciCCI.putExtra("journeyId",
                                mmbHubViewModel.getSelectedSegment().getJourneyId());
                        mActivity.startActivity(intentOlciCCI);
                        mActivity.hideLoadingOverlay();
                        break;
                    case 14:
                        // Operation 14 checks whether any passenger is checked in before opening
                        // the OLCI segment.
                        routeCheckInRequest(bookingModel, buttonName);
                        break;
                    case 13:
                    case 46:
                        // Tags 13 and 46 first confirm the refreshed booking still has the
                        // selected segment.
                        validateOlciSegment(response, bookingModel, operation, buttonName);
                        break;
                    default:
                        //no-op
                        break;
                }
            }

            @Override
            public void onResponse(Response response) {
                //no-op
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows a retry dialog with the first argument true and no
                // error model.
                mActivity.hideLoadingOverlay();
                ErrorDialogs.Companion.getInstance().showRetryDialog(mActivity, true,null, null);
            }
        });
        DialogUtils.showNetworkDialog(mActivity, new DialogUtils.DialogCallback() {
            @Override
            public void onRetry() {
                // The overlay is shown before fetching and is hidden by the callback's error,
                // failure or success paths.
                mActivity.showLoadingOverlay(true);
                fetchBookingDetail(callback);
            }

            @Override
            public void onCancel() {
                //no-op
            }

            @Override
            public void onDismiss() {
                // Dismissing the dialog resets noInterentEntryPoint on the passenger card to 0 and
                // records a no-connection error for the button.
                mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().noInterentEntryPoint = 0;
                TaggingHelper.trackError(buttonName, "Technical error",
                        LocalizedStrings.get("general.frmFullScreenError.noConnectionErrorMsg"));
            }
        });
    }

    /**
     * Dispatches a silent manual retrieve-detail action carrying current tracking info and the
     * given booking model through preferences.
     */
    public final void requestManualRetrieveDetail(MmbBookingModel bookingModel) {
        OlssPreferences preferences = new OlssPreferences(getActivity());
        ActionPayload payload = new ActionPayload("ACTION_MANUAL_RETRIEVE_DETAIL");
        payload.setSilent(true);
        payload.setTracking(TrackingInfo.get());
        preferences.dispatchAction(payload, bookingModel);
    }

    public final void routeCheckInRequest(MmbBookingModel model, String journeyTaggingName) {
        // When no passenger is checked in a dialog explains it; otherwise the OLCI segment opens
        // and the click is tracked.
        if (mmbHubViewModel.getSelectedSegment().getIsAllPaxNotCheckedIn()) {
            showAllNotCheckedInDialog(journeyTaggingName);
        } else {
            openOlciSegment(mmbHubViewModel.getSelectedSegment().getJourneyId(), model);
            TaggingHelper.trackClick(journeyTaggingName);
        }
    }

    public final void updateTabClickable() {
        if (mmbHubViewModel != null) {
            // Tabs are clickable in any state except LOADING; a null load state also counts as
            // clickable.
            mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().isTabClickable.set(LoadState.LOADING != dataStatus.get());
        }
    }

    /**
     * When the new model has a CPR journey matching the selected segment, its id is saved and set
     * on the segment. The model then goes to the view model and session, followed by the selected
     * journey id that buildExclusiveRequestBody later reads.
     */
    public final void updateBookingModel(MmbBookingModel bookingModel) {
        Optional.ofNullable(bookingModel.getCprJourneys())
                .filter(journeys -> !journeys.isEmpty())
                .flatMap(journeys -> findJourney(journeys))
                .map(CprJourney::getJourneyId)
                .ifPresent(journeyId -> updateJourneyId(journeyId));
        mmbHubViewModel.setBookingModel(bookingModel);
        BookingSession.getInstance().setMmbBookingModel(bookingModel)
                .setSelectedJourneyId(mmbHubViewModel.getSelectedSegment().getJourneyId());
    }

    /**
     * Confirming refreshes the hub data; the error is tracked with the same localized content
     * shown in the dialog.
     */
    public final void showAllNotCheckedInDialog(String journeyTaggingName) {
        String content = LocalizedStrings.get("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent");
        ErrorDialogs.Companion.getInstance().showDialogWithListener(mActivity,
                LocalizedStrings.get("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInTitle"),
                content, new DialogButtonListener() {
            @Override
            public void onConfirmClick(View v) {
                refreshPaxCardData();
            }

            @Override
            public void onCancelClick(View v) {
                //no-op
            }
        }).show();
        TaggingHelper.trackError(journeyTaggingName, "All not yet checked in", content);
    }

}
