/*
 * Shows one tab of a booking summary screen as a RecyclerView list of view models. The tab holds
 * either upcoming or past bookings, built from the booking list that MmbDataHelper loads. Loads
 * start on resume, when the tab becomes visible, on pull-to-refresh, on retry and from remark-bar
 * actions. Their outcomes arrive as EventBus events, which store the bookings, rebuild the list
 * through buildListItems and report a numbered UI state to the hosting BookingSummaryActivity.
 * That activity is shared state: it holds the opt-in flag, the remark bar and the last booking
 * list, so a tab shown later can reuse data another tab received. A separate path lets the member
 * opt in to communications from a bottom sheet, confirm it and see the result in a banner.
 */
package com.jallenex.mobile.module.viewBooking.fragment;

import com.jallenex.mobile.handlers.DateFormatHandler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.core.helper.dataHelper.ServiceFailedModel;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.handlers.RemarkBarController;
import com.jallenex.mobile.module.lrp.util.BannerUtils;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity;
import com.jallenex.mobile.module.viewBooking.adapter.MmbSummaryAdapter;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingItemViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingNotFoundViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.EmptyStateViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.PullToRefreshViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.RemarkViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentViewModel;
import com.jallenex.mobile.olss.bookingService.apiService.BookingApiService;
import com.jallenex.mobile.olss.bookingService.dataModel.UpdateMemberCommsPrefResponseModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.DisruptionRebookInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.UpdateMemberCommsPrefRequestModel;
import com.jallenex.mobile.olss.mmb.flightRearrangement.activity.FlightRearrangeActivity;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem;
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet;
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment;
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType;
import com.jallenex.mobile.utils.CabinClassMapper;
import com.jallenex.mobile.utils.SegmentTimeInfo;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MmbTravelBubbleUtils;
import com.jallenex.mobile.viewModel.CtaButtonViewModel;
import com.ixtafen.cxmobile.databinding.BookingSummaryTabItemBinding;

import config.ServiceConfigProvider;

import decoration.ListDividerDecoration;

import event.DataFailEvent;
import event.DataLoadingEvent;
import event.DataSuccessEvent;
import event.MmbCacheDataEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.ActionCallback;
import listener.ItemClickListener;

import network.ApiRequest;
import network.ServiceErrorBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.MemberSignInPrefs;

import retrofit2.Response;

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh, and ActionCallback so
 * booking items can report taps back through onAction.
 */
@Deprecated
public class BookingSummaryTabItemFragment extends TLBaseFragment implements SwipeRefreshLayout.OnRefreshListener, ActionCallback {

    public static final int FAILED = 11;

    /**
     * Argument key under which newInstance stores the list type and onCreateView reads it back.
     */
    private static final String LIST_TYPE = "listType";
    /**
     * Animation asset played on the opt-in CTA button from the moment the comms preference request
     * is sent until handleCommsPrefResult stops it.
     */
    private static final String SUBSCRIBE_NOW_CTA_ANIMATION = "lottieAnimation/cta_loading.json";

    @SuppressWarnings({"unused"})
    private static final String TAG = "BookingSummaryTabItemFragment";

    /**
     * Created once in onCreate and reused across view recreations; every load, timestamp and
     * compound-key lookup in this fragment goes through it.
     */
    private MmbDataHelper mmbDataHelper;
    private int listType = 0; // 0 is upcoming, 1 is past
    private MmbSummaryAdapter adapter;
    private BookingSummaryTabItemBinding binding;
    private BookingSummaryActivity bookingSummaryActivity;
    private ListDividerDecoration itemDecoration;
    private RecyclerView.LayoutManager layoutManager;
    private RelativeLayout memberPrefReminder;
    private RecyclerView recyclerView;
    private RemarkBarController remarkBarHandler;
    private Context mContext;
    private NestedScrollView nestedScrollView;
    /**
     * Written in two places. setBookingsFromData first sets it from the raw booking count of both
     * tabs, then buildListItems narrows it to whether this tab rendered any booking item. The
     * pull-to-refresh header, the not-found item, the disruption scroll and the failure state all
     * read it.
     */
    private boolean hasBookings = false;
    /**
     * Holds the full list from the latest event, both flown and unflown bookings; each tab filters
     * it only while building items, so both tabs can share the same list.
     */
    private List<MmbBookingModel> bookings = new ArrayList<>();
    /**
     * Mirrors the last setUserVisibleHint value and stays false until the first hint arrives.
     * While false, onResume does not load and onDataFail does not switch the activity into its
     * failure state.
     */
    private boolean isPageVisibleToUser;
    /**
     * True only between onCreateView and onDestroyView; it gates sharing bookings with the
     * activity and reading them back when the tab becomes visible.
     */
    private boolean isViewCreated = false;
    /**
     * Only ever set to true, by buildListItems when a built booking reports isDisrupted(), so it
     * stays true for the fragment's lifetime once seen.
     */
    private boolean hasDisruptedBooking = false;
    /**
     * Makes the auto-scroll to a disrupted booking in onDataSuccess happen at most once per
     * fragment instance, even though later successes rebuild the list.
     */
    private boolean hasScrolledForDisruption = false;

    /**
     * Attached to the remark bar that onDataFail shows after a failed manual load. Its action
     * dismisses the bar, reloads with isCacheRefresh false, and shows bar 2, the same bar
     * onDataLoading shows for an automatic retrieve.
     */
    private RemarkBarController.RemarkBarListener noBookingsRemarkBarCallback = new RemarkBarController.RemarkBarListener() {
        @Override
        public void onPrimaryAction() {

        }

        @Override
        public void onSecondaryAction() {
            remarkBarHandler.hideRemarkBar();
            refreshBookings(false);
            remarkBarHandler.showRemarkBar(2);
        }

        @Override
        public void onMessageBarClick() {

        }
    };


    /**
     * The list type goes into the arguments bundle rather than a field so it survives the fragment
     * being recreated; pass 0 for upcoming or 1 for past.
     */
    public static BookingSummaryTabItemFragment newInstance(int listType) {
        Bundle args = new Bundle();
        args.putInt(LIST_TYPE, listType);
        BookingSummaryTabItemFragment fragment = new BookingSummaryTabItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the clicked view only to fit the click-listener lambda in showOtpinReminderSheet; the
     * view is ignored.
     */
    private static void dismissSheet(CXBottomSheetFragment fragment, View v) {
        fragment.dismiss();
    }

    /**
     * The activity cast means this fragment can only be hosted by BookingSummaryActivity; any
     * other host throws ClassCastException here. The adapter, layout manager and divider are
     * created once, so a recreated view reattaches the same instances.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        bookingSummaryActivity = (BookingSummaryActivity) getActivity();
        adapter = new MmbSummaryAdapter();
        mmbDataHelper = new MmbDataHelper(getContext());
        layoutManager = new LinearLayoutManager(getContext());

        itemDecoration = new ListDividerDecoration(getContext(), 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_list_divider));
    }

    /**
     * Reads the list type, builds the initial items, wires the reminder, recycler, swipe layout
     * and remark bar, and registers for events. isViewCreated is set last, so data sharing with
     * the activity only starts once the binding is fully set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.booking_summary_tab_item, container, false);

        Bundle bundle = getArguments();
        // With no arguments the list type keeps its default of 0, the upcoming list.
        if (bundle != null && bundle.containsKey(LIST_TYPE)) {
            listType = bundle.getInt(LIST_TYPE);
        }

        binding.smartTips.setMessage(LocalizedStrings.getString("mmb.frmMmbFlightDetails.manageHotelBookingMsg"));

        // The hotel-booking smart tip only appears on the upcoming tab.
        if (1 == listType) {
            binding.smartTips.rlSmartTipsBar.setVisibility(View.GONE);
        }

        // Built from whatever bookings are already held. On first creation that list is empty, so
        // the bookings section yields an empty-state item until an event supplies data.
        adapter.setItems(buildListItems(getSectionTypes()));
        adapter.notifyDataSetChanged();

        mContext = getContext();
        nestedScrollView = binding.nestedScrollView;

        memberPrefReminder = binding.rlMemberPrefReminder;
        memberPrefReminder.setOnClickListener(this::onMemberPrefReminderClick);

        // The reminder's visibility only changes when isOptedInComms changes; until then it keeps
        // the visibility set in the layout.
        bookingSummaryActivity.viewModel.isOptedInComms.addOnPropertyChangedCallback(createVisibilityCallback());

        recyclerView = binding.rvItemList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Scrolling is left to the enclosing NestedScrollView, which is also the view
        // onDataSuccess scrolls to bring a disrupted booking into view.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        binding.srlBookingSummary.setOnRefreshListener(this);
        CxUtils.setRefreshColors(binding.srlBookingSummary);
        // Same handler instance the activity owns, so bars shown or dismissed here affect the
        // whole screen, not only this tab.
        remarkBarHandler = ((BookingSummaryActivity) getActivity()).getRemarkBarHandler();
        
        recyclerView.addItemDecoration(itemDecoration);
        // Registration is paired with the unregister in onDestroyView, so the event handlers below
        // only run while binding is non-null.
        EventBus.getDefault().register(this);

        isViewCreated = true;
        return binding.getRoot();
    }

    private void onMemberPrefReminderClick(View v) {
        showOtpinReminderSheet();
    }

    /**
     * The callback hides the reminder when the member is opted in and shows it otherwise;
     * handleCommsPrefResult triggers it by setting the flag.
     */
    private Observable.OnPropertyChangedCallback createVisibilityCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable obs, int id) {
                // Assumes the observed property is an ObservableBoolean, which holds for
                // isOptedInComms, the only property it is attached to.
                boolean value = ((ObservableBoolean) obs).get();
                memberPrefReminder.setVisibility(value ? View.GONE : View.VISIBLE);
            }
        };
    }

    /**
     * Builds the opt-in bottom sheet with a cancel item in the header instead of the close button,
     * a CTA that leads to a confirmation dialog, and a body with the localized title and
     * description. The sheet is shown on the activity's fragment manager, tagged with the CTA
     * label.
     */
    private void showOtpinReminderSheet() {
        String title = LocalizedStrings.getString("mmb.frmBookingSummary.otpinReminder.bottomSheet.title");
        String description = LocalizedStrings.getString("mmb.frmBookingSummary.otpinReminder.bottomSheet.description");
        String ctaLabel = LocalizedStrings.getString("mmb.frmBookingSummary.otpinReminder.bottomSheet.cta");
        String cancelText = LocalizedStrings.getString(
                "mmb.frmBookingSummary.otpinReminder.bottomSheet.cancel"
        );

        CXBottomSheetHeaderItem headerItem = new CXBottomSheetHeaderItem(requireActivity(), cancelText);
        List<View> header = Collections.singletonList(headerItem);

        // The CTA hands both the pressed view and this sheet to onCommsPrefCtaClick, which lets
        // the request callback later stop the button animation and dismiss the sheet.
        CXBottomSheetFragment fragment = new CXBottomSheet.CXBottomSheetFragmentBuilder(bookingSummaryActivity)
                .setShowCloseButton(false)
                .setLeftHeaderItemsGroup(header)
                .setCta(this::onCommsPrefCtaClick, ctaLabel, "STANDARD", -1)
                .build();

        View sheetView = LayoutInflater.from(requireContext())
                .inflate(R.layout.bottom_sheet_wrapper_wth_2_text_views, binding.llBookingSummaryTabItem);

        CustomTextView headerTitle = sheetView.findViewById(R.id.tvCationContent);
        headerTitle.setText(title);

        CustomTextView tvBottomSheetContent = sheetView.findViewById(R.id.tvBottomSheetContent);
        tvBottomSheetContent.setText(description);

        fragment.setView(sheetView);
        fragment.show(bookingSummaryActivity.getSupportFragmentManager(), ctaLabel);

        // The cancel item only dismisses the sheet and leaves the comms preference untouched.
        headerItem.setOnClickListener(v -> dismissSheet(fragment, v));
    }

    /**
     * Nothing is sent until the member confirms the dialog; declining leaves the sheet open with
     * no request made.
     */
    private void onCommsPrefCtaClick(View view, CXBottomSheetFragment fragment) {
        DialogUtils.showConfirmation(requireActivity(), new DialogUtils.ConfirmationCallback() {
            @Override
            public void onConfirm() {
                // The CTA view built by CXBottomSheet is expected to be a CXCtaButton, because
                // updateCommsPreference drives its loading animation.
                CXCtaButton cta = (CXCtaButton) view;
                updateCommsPreference(cta, fragment);
            }
        });
    }

    /**
     * Starts the button animation, then sends an opt-in request for the current member.
     * UpdateCommsPrefCallback gets the button and sheet so the result can stop the animation and
     * close the sheet.
     */
    private void updateCommsPreference(CXCtaButton cta, CXBottomSheetFragment fragment) {
        CXCtaButton.setAnimationAsset(cta, SUBSCRIBE_NOW_CTA_ANIMATION);
        CXCtaButton.setShowAnimation(cta, true);
        UpdateMemberCommsPrefRequestModel requestModel = new UpdateMemberCommsPrefRequestModel();
        requestModel.setMemberId(MemberSignInPrefs.getMemberId(requireActivity()));
        // This path only ever opts in; nothing in this fragment sends false.
        requestModel.setCommsPreference(true);

        BookingApiService.updateMemberCommsPref(
                requireActivity(),
                "v1",
                ServiceConfigProvider.INSTANCE.getConfig(requireActivity()),
                requestModel,
                new UpdateCommsPrefCallback(cta, fragment)
        );
    }

    /**
     * Example: a null body gives the generic server error text. A body whose first error has
     * message "X" gives "X". A body with a null or empty error list, or a null first error, gives
     * "".
     */
    private static String extractErrorMessage(ServiceErrorBody serviceErrorBody) {
        if (serviceErrorBody == null) {
            return LocalizedStrings.getString("common.serverSideErrors.genericErrorMessage");
        }

        List<ServiceErrorBody.ErrorItem> errors = serviceErrorBody.getErrors();

        if (errors != null && !errors.isEmpty()) {
            ServiceErrorBody.ErrorItem error = errors.get(0);

            if (error != null) {
                return error.getMessage();
            }
        }

        // An empty string is not null, so handleCommsPrefResult still shows a banner, with empty
        // text.
        return "";
    }

    /**
     * Maps the list type to the ordered sections passed to buildListItems. Upcoming gives
     * bookings, pull-to-refresh header, booking-not-found; past gives bookings, header, past
     * remarks. Any other type gives no sections, so the list is empty. The bookings section comes
     * first in both, which buildListItems relies on.
     */
    private int[] getSectionTypes() {
        int[] sectionTypes = new int[0];
        switch (listType) {
            case 0:
                sectionTypes = new int[]{0, 1, 2};
                break;
            case 1:
                sectionTypes = new int[]{0, 1, 3};
                break;
            default:
                break;
        }
        return sectionTypes;
    }

    /**
     * Bound to one sheet and its CTA button; success and failure both go through
     * handleCommsPrefResult, so the button always stops animating and the sheet always closes.
     */
    private class UpdateCommsPrefCallback implements ApiRequest.ResponseCallback<UpdateMemberCommsPrefResponseModel> {
        private final CXCtaButton ctaButton;
        private final CXBottomSheetFragment fragment;

        public UpdateCommsPrefCallback(CXCtaButton ctaButton, CXBottomSheetFragment fragment) {
            this.ctaButton = ctaButton;
            this.fragment = fragment;
        }

        /**
         * Setting isOptedInComms fires the reminder visibility callback. Success hides the
         * reminder; failure shows it again, but only if the flag actually changes, because
         * ObservableBoolean does not notify when the value is unchanged.
         */
        private void handleCommsPrefResult(StatusMessageType messageType, ServiceErrorBody errorBody) {
            CXCtaButton.setShowAnimation(ctaButton, false);
            fragment.dismiss();

            boolean isSuccess = messageType == StatusMessageType.SUCCESS;
            bookingSummaryActivity.viewModel.isOptedInComms.set(isSuccess);

            String message;
            if (isSuccess) {
                message = LocalizedStrings.getString("mmb.frmBookingSummary.otpinReminder.updateSuccess");
            } else {
                message = extractErrorMessage(errorBody);
            }

            // A failure whose first error carries a null message shows no banner at all.
            if (message == null) {
                return;
            }

            BannerUtils.INSTANCE.showBanner(requireActivity(), message, messageType);
        }

        @Override
        public void onSuccess(Response<UpdateMemberCommsPrefResponseModel> response) {
            handleCommsPrefResult(StatusMessageType.SUCCESS, null);
        }

        @Override
        public void onFailure(ServiceFailedModel error) {
            handleCommsPrefResult(StatusMessageType.ERROR, error.getErrorBody());
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Returns a raw list of mixed view model types in the order given by sectionTypes. Building
     * the bookings section also updates hasBookings and hasDisruptedBooking. Because the bookings
     * section runs first, the header and not-found items built afterwards see the updated
     * hasBookings value.
     */
    private List buildListItems(int[] sectionTypes) {
        List validBookingList = new ArrayList<>();
        for (int sectionType : sectionTypes) {
            switch (sectionType) {
                case 1: // pull-to-refresh header
                    PullToRefreshViewModel pullToRefreshViewModel = new PullToRefreshViewModel();
                    pullToRefreshViewModel.lastUpdateTimestamp
                            .set(DateFormatHandler.renderUpdateTimestamp(mmbDataHelper.getLastUpdateTimestamp(), "common.lastUpdateTimestampLong"));
                    pullToRefreshViewModel.showPullToRefresh.set(listType == 0 && !hasBookings);
                    validBookingList.add(pullToRefreshViewModel);
                    break;
                case 0: // bookings
                    for (int i = 0; i < bookings.size(); i++) {
                        MmbBookingModel bookingModel = bookings.get(i);
                        // The upcoming tab skips flown bookings and the past tab skips unflown
                        // ones. Any other list type keeps every booking, though getSectionTypes
                        // gives such types no sections.
                        if ((listType == 0 && bookingModel.isFlown())
                                || (listType == 1 && !bookingModel.isFlown())) {
                            continue;
                        }
                        List<SegmentViewModel> segmentViewModels = new ArrayList<>();
                        // set when any segment of this booking was cancelled by disruption
                        boolean isDisrupted = false;
                        // Set when any segment is cancelled according to
                        // CabinClassMapper.isCancelledSegment; it drives showUnCancelledAlert
                        // below.
                        boolean hasCancelledSegment = false;

                        // Null segments still get a blank view model, so the segment view models
                        // keep the same indexes as bookingModel.getSegments().
                        for (int j = 0; j < bookingModel.getSegments().size(); j++) {
                            SegmentViewModel segmentViewModel = createSegmentViewModel(bookingModel, j);
                            segmentViewModels.add(segmentViewModel);

                            BookingSegment segment = bookingModel.getSegments().get(j);
                            if (segment != null && segment.isCancelledByDisruption()) {
                                isDisrupted = true;
                            }

                            if (segment != null && CabinClassMapper.isCancelledSegment(segment.getStatus(), segment.getPnrStatus())) {
                                hasCancelledSegment = true;
                            }
                        }


                        // Only the first booking of the upcoming tab is marked first. The bookings
                        // section runs before any other section, so the list is empty only until
                        // the first booking item is added. Example: upcoming bookings A and B give
                        // A true and B false; on the past tab every booking gets false.
                        boolean isFirstBooking = true;
                        if (listType == 0 && validBookingList.size() == 0) {
                            isFirstBooking = true;
                        } else {
                            isFirstBooking = false;
                        }

                        BookingItemViewModel bookingItemViewModel = new BookingItemViewModel(requireActivity(), isFirstBooking, segmentViewModels, bookingModel.getDeeplinks());
                        bookingItemViewModel.setActionCallback(this::onAction);

                        // Takes the booking's date from its first segment that is not flown. If
                        // every segment is flown, flightDate stays unset and showFlightDate
                        // becomes false.
                        for (BookingSegment bookingSegment : bookingModel.getSegments()) {
                            // Fill for non-flown segment
                            if (!CabinClassMapper.isFlownSegment(bookingSegment.getStatus())) {
                                // Keeps the text before the first hyphen; a date with no hyphen is
                                // kept whole.
                                String[] dateTimeArray = bookingSegment.getTransportInfo().getFlightDate().split("-");
                                bookingItemViewModel.flightDate.set(dateTimeArray[0]);
                                break;
                            }
                        }
                        bookingItemViewModel.showFlightDate.set(!TextUtils.isEmpty(bookingItemViewModel.flightDate.get()));
                        bookingItemViewModel.bookingReference.set(bookingModel.getBookingReference());
                        bookingItemViewModel.isOnHold.set(bookingModel.isOnHold());
                        bookingItemViewModel.isRedemptionBooking.set(bookingModel.isRedemption());
                        bookingItemViewModel.isCompanionBooking.set(bookingModel.isCompanionBooking());
                        // Normally the booking's own first segment index is used. For a booking
                        // with a disruption-cancelled segment, it moves to the first unflown
                        // segment. Example: segments flown, unflown, unflown give 1. If all
                        // segments are flown, the booking's index is kept.
                        int firstSegmentIndex = bookingModel.getFirstSegmentIndex();
                        if (isDisrupted) {
                            for (int j = 0; j < segmentViewModels.size(); j++) {
                                if (!segmentViewModels.get(j).isFlown.get()) {
                                    firstSegmentIndex = j;
                                    break;
                                }
                            }
                        }
                        bookingItemViewModel.setFirstSegmentIndex(firstSegmentIndex);
                        // Uses the booking-level isDisrupted(), not the segment-level isDisrupted
                        // flag computed above; only this value decides the alert and the
                        // disruption scroll target.
                        bookingItemViewModel.showDisruptionAlert.set(bookingModel.isDisrupted());
                        // shown when the booking contains cancelled segments
                        bookingItemViewModel.showUnCancelledAlert.set(hasCancelledSegment);
                        validBookingList.add(bookingItemViewModel);

                        if (!hasDisruptedBooking && bookingModel.isDisrupted()) {
                            hasDisruptedBooking = true;
                        }
                    }

                    // At this point the list holds only booking items from this section, so the
                    // size shows whether this tab rendered any booking. When it is zero, an
                    // empty-state message for upcoming or past takes the place of the bookings.
                    if (validBookingList.size() > 0) {
                        hasBookings = true;
                    } else {
                        hasBookings = false;
                        String message = listType == 0 ? LocalizedStrings.getString("mmb.frmMmbBookingSummary.noUpcomingBooking") :
                                LocalizedStrings.getString("mmb.frmMmbBookingSummary.noPastBooking");
                        validBookingList.add(new EmptyStateViewModel(message));
                    }

                    break;
                // Carries hasBookings so the item can differ when bookings are present; its CTA
                // opens MmbAddBookingActivity.
                case 2: // booking not found
                    BookingNotFoundViewModel bookingNotFoundViewModel = new BookingNotFoundViewModel();
                    bookingNotFoundViewModel.hasBookings.set(hasBookings);
                    bookingNotFoundViewModel.content.set(LocalizedStrings.getString("mmb.frmMmbBookingSummary.cantFindYourBooking"));
                    bookingNotFoundViewModel.cxButtonViewModel = new CtaButtonViewModel(new ItemClickListener() {
                        @Override
                        public void onItemPress(View v, int actionId) {
                        }

                        @Override
                        public void onItemClick(View v, int actionId) {
                            Intent addBookingAct = new Intent(getContext(), MmbAddBookingActivity.class);
                            startActivity(addBookingAct);
                        }
                    }, LocalizedStrings.getString("mmb.frmMmbBookingSummary.addBookingCtaButton"));
                    validBookingList.add(bookingNotFoundViewModel);
                    break;
                case 3: // past booking remarks
                    RemarkViewModel remarkViewModel = new RemarkViewModel();
                    remarkViewModel.content.set(LocalizedStrings.getString("mmb.frmMmbBookingSummary.pastBookingRemarks"));
                    validBookingList.add(remarkViewModel);
                    break;
                case 4: // empty state
                    String message = listType == 0 ? LocalizedStrings.getString("mmb.frmMmbBookingSummary.noUpcomingBooking") :
                            LocalizedStrings.getString("mmb.frmMmbBookingSummary.noPastBooking");
                    validBookingList.add(new EmptyStateViewModel(message));
                    break;
                case 5: // retrieval error
                    validBookingList.add(new ErrorViewModel(
                            LocalizedStrings.getString("mmb.common.mmbErrorPopupTitle"),
                            LocalizedStrings.getString("mmb.frmMmbBookingSummary.retrievalFailed"),
                            LocalizedStrings.getString("common.tryAgain"), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRetryClick(v);
                        }
                    }));
                    break;
                default:
            }
        }
        return validBookingList;
    }

    /**
     * Builds the display model for segment j. Cities, ports, times, date and flight number come
     * from the segment. Flown, cancelled and accepted flags come from CabinClassMapper. Keys,
     * token and first-segment marking come from the booking. The travel bubble fields come from
     * whichever source the localized usage setting selects.
     */
    private SegmentViewModel createSegmentViewModel(MmbBookingModel bookingModel, int segmentIndex) {
        BookingSegment bookingSegment = bookingModel.getSegments().get(segmentIndex);
        Context context = getActivity();
        SegmentViewModel segmentViewModel = new SegmentViewModel(context);

        // A null segment yields a model with no fields set; buildListItems still adds it to keep
        // indexes aligned.
        if (bookingSegment == null) {
            return segmentViewModel;
        }

        // The tag reads "cancelled" for a cancelled segment and the disruption new-flight text
        // otherwise.
        segmentViewModel.newFlightText.set(CabinClassMapper.isCancelledSegment(bookingSegment.getStatus(), bookingSegment.getPnrStatus()) ? LocalizedStrings.getString("general.frmHome.statusCancelled") : LocalizedStrings.getString("mmb.common.disruptionNewFlightTag"));

        segmentViewModel.arrivalCity.set(bookingSegment.getOdPair().getDestinationCity());
        segmentViewModel.arrivalPort.set(bookingSegment.getOdPair().getDestination().getCode());
        segmentViewModel.departureCity.set(bookingSegment.getOdPair().getOriginCity());
        segmentViewModel.departurePort.set(bookingSegment.getOdPair().getOrigin().getCode());

        SegmentTimeInfo segmentTimeInfo = CabinClassMapper.getSegmentTimeInfo(bookingSegment);
        applyTimeInfo(segmentViewModel, segmentTimeInfo);

        segmentViewModel.flightDate.set(bookingSegment.getTransportInfo().getDisplayFlightDateShort());

        // Joins the marketing carrier and number without a separator, for example "AB" and "123"
        // give "AB123".
        segmentViewModel.flightNumber.set(bookingSegment.getMarketCompany() + bookingSegment.getMarketSegmentNo());

        segmentViewModel.isFlown.set(CabinClassMapper.isFlownSegment(bookingSegment.getStatus()));
        segmentViewModel.isFlownOrCancelled.set(CabinClassMapper.isFlownOrCancelledSegment(bookingSegment.getStatus()));
        segmentViewModel.isCancelledByUn.set(CabinClassMapper.isCancelledSegment(bookingSegment.getStatus(), bookingSegment.getPnrStatus()));

        // Marks the segment at the booking's own first segment index; buildListItems may pass a
        // different index to the booking item for disrupted bookings.
        segmentViewModel.isDefaultSegment.set(bookingModel.getFirstSegmentIndex() == segmentIndex);
        segmentViewModel.isMultipleSegments.set(bookingModel.getSegments().size() > 1);
        segmentViewModel.segmentCompoundKey = bookingSegment.getIdentifier();
        segmentViewModel.compoundKey = bookingModel.getCompoundKey();
        segmentViewModel.bookingToken = bookingModel.getBookingToken();

        DisruptionRebookInfo rebookInfo = bookingSegment.getRebookInfo();
        segmentViewModel.rebookInfo.set(rebookInfo);

        segmentViewModel.headerShieldIcon
                .set(CabinClassMapper.getHeaderShieldIcon(CabinClassMapper.isCancelledSegment(bookingSegment.getStatus(), bookingSegment.getPnrStatus())));

        segmentViewModel.transportIcon.set(CabinClassMapper.getTransportIcon(bookingSegment.getTransportInfo().getTransportCode(), segmentViewModel.isCancelledByUn.get()));
        // Only true for a booking that is no longer disrupted and whose segment has rebook info
        // with protection accepted. isAcceptedSegment below needs the booking to be disrupted, so
        // the two flags are never both true.
        segmentViewModel.isPostAcceptSegments.set(!bookingModel.isDisrupted() && rebookInfo != null && rebookInfo.isProtectAccepted());

        segmentViewModel.isAcceptedSegment.set(bookingSegment.isProtectedFromDisruption() && bookingModel.isDisrupted());

        // When the localized usage setting equals "TravelBubble", the segment's own flags are
        // used, and a segment with neither flag cannot show the label. Otherwise both flags are
        // worked out from the route, arrival time and operating flight.
        if (LocalizedStrings.getString("mmb.memberbooking.customlabel.usage").equals("TravelBubble")) {
            segmentViewModel.isTravelBubble.set(bookingSegment.isTravelBubble());
            segmentViewModel.isNonTravelBubble.set(bookingSegment.isNonTravelBubble());
            segmentViewModel.canShowTravelBubble.set(bookingSegment.isTravelBubble() || bookingSegment.isNonTravelBubble());
            segmentViewModel.travelBubbleLabel.set(LocalizedStrings.getString(bookingSegment.isTravelBubble() ? "mmb.memberbooking.travelbubbleflight" : "mmb.memberbooking.nontravelbubbleflight"));
        } else {
            // Route keys join origin and destination codes with a hyphen, for example "AAA" and
            // "BBB" give "AAA-BBB". Whether the label shows depends only on the route check, while
            // the flight check below sets exactly one of the two flags.
            segmentViewModel.canShowTravelBubble.set(MmbTravelBubbleUtils.Companion.isFlightInTravelBubble(bookingSegment.getOdPair().getOrigin().getCode() + '-' + bookingSegment.getOdPair().getDestination().getCode(), bookingSegment.getTransportInfo().getFlightArrivalDateTime()));
            if (MmbTravelBubbleUtils.Companion.isFlightInTravelBubble(
                    bookingSegment.getOdPair().getOrigin().getCode() + '-' + bookingSegment.getOdPair().getDestination().getCode(),
                    bookingSegment.getTransportInfo().getFlightArrivalDateTime(),
                    bookingSegment.getOperateCompany() + bookingSegment.getOperateSegmentNo()
            )) {
                segmentViewModel.isNonTravelBubble.set(false);
                segmentViewModel.isTravelBubble.set(true);
            } else {
                segmentViewModel.isTravelBubble.set(false);
                segmentViewModel.isNonTravelBubble.set(true);
            }
            segmentViewModel.travelBubbleLabel.set(LocalizedStrings.getString(segmentViewModel.isTravelBubble.get() ? "mmb.memberbooking.customlabel.greenlabel" : "mmb.memberbooking.customlabel.greylabel"));
        }
        return segmentViewModel;
    }

    /**
     * Cached summary data is stored and rendered the same way as a success, and the activity is
     * set to state 2. The swipe spinner and remark bar are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(MmbCacheDataEvent botResponseEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(botResponseEvent.getRequest())) {
            setBookingsFromData(botResponseEvent.getData());
            adapter.setItems(buildListItems(getSectionTypes()));
            adapter.notifyDataSetChanged();
            bookingSummaryActivity.updateUiState(2, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads with the cache flag set each time a visible tab resumes; a hidden tab waits for
     * setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPageVisibleToUser) {
            mmbDataHelper.loadBookings(true, false);
        }
    }

    /**
     * The first argument selects a cache refresh; every call from this fragment passes false as
     * the second.
     */
    public void refreshBookings(boolean isCacheRefresh) {
        mmbDataHelper.loadBookings(isCacheRefresh, false);
    }

    /**
     * For summary requests, stores the data, stops the spinner and clears the remark bar, then
     * rebuilds the list and sets the activity to state 2. The first time a disrupted booking
     * appears among rendered bookings, it scrolls to that booking after the next layout pass.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)

    public void onDataSuccess(DataSuccessEvent botResponseEvent) {
        if (CxUtils.isDeleteAllDataMessage(botResponseEvent)) {
            return;
        }
        if (MmbRequestDataModel.isMmbSummaryRequest(botResponseEvent.getRequest())) {
            setBookingsFromData(botResponseEvent.getData());
            binding.srlBookingSummary.setRefreshing(false);
            remarkBarHandler.hideRemarkBar();
            List validBookingList = buildListItems(getSectionTypes());
            adapter.setItems(validBookingList);
            adapter.notifyDataSetChanged();
            if (hasDisruptedBooking && hasBookings && !hasScrolledForDisruption) {
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The offset is the recycler's position inside the scroll content plus the
                        // top of the child at the disrupted item's list position;
                        // indexOfDisruptedItem returns 0 when none is flagged.
                        float scrollY = recyclerView.getY() + recyclerView.getChildAt(indexOfDisruptedItem(validBookingList)).getY();
                        nestedScrollView.scrollTo(0, (int) scrollY);
                        hasScrolledForDisruption = true;
                        // Removed after the first layout pass so later layouts do not scroll the
                        // page again.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            bookingSummaryActivity.updateUiState(2, null);
        }
    }

    /**
     * Returns the list position of the first booking item showing a disruption alert, or 0 if none
     * does, which scrolls to the top item.
     */
    private int indexOfDisruptedItem(List validBookingList) {
        for (int i = 0; i < validBookingList.size(); i++) {
            if (validBookingList.get(i) instanceof BookingItemViewModel) {
                BookingItemViewModel bookingItemViewModel = (BookingItemViewModel) validBookingList.get(i);
                if (bookingItemViewModel.showDisruptionAlert.get()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Summary requests set the activity to state 1; an automatic retrieve also shows remark bar 2
     * so the member sees the background load.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)

    public void onDataLoading(DataLoadingEvent botResponseEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(botResponseEvent.getRequest())) {
            if (botResponseEvent.getRequest().getActionType().equals("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                remarkBarHandler.showRemarkBar(2);
            }
            bookingSummaryActivity.updateUiState(1, null);
        }
    }

    /**
     * Stores any data carried by the failure and stops the spinner, but does not rebuild the list,
     * so stored bookings appear at the next build. hasBookings here is the raw count from
     * setBookingsFromData.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)

    public void onDataFail(DataFailEvent botResponseEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(botResponseEvent.getRequest())) {
            setBookingsFromData(botResponseEvent.getData());
            binding.srlBookingSummary.setRefreshing(false);
            remarkBarHandler.hideRemarkBar();
            int errorCode = botResponseEvent.getErrorCode();
            // A retry bar only appears for a non-zero error code on a manual load; automatic
            // retrieves fail without a bar.
            if (errorCode != 0 && !botResponseEvent.getRequest().getActionType().equals("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                remarkBarHandler.showRemarkBar(4, noBookingsRemarkBarCallback);
            }
            // The failure state only replaces the screen when this tab has nothing to show and is
            // the visible tab.
            if (!hasBookings && isPageVisibleToUser) {
                bookingSummaryActivity.updateUiState(3, botResponseEvent);
            }
        }
    }


    /**
     * Anything other than a List is ignored and leaves bookings and hasBookings unchanged. The
     * list is shared with the activity only while a view exists, so setUserVisibleHint can later
     * hand it to another tab.
     */
    private void setBookingsFromData(Object data) {
        if (data instanceof List) {
            // Unchecked cast: the list's elements are assumed to be MmbBookingModel and are only
            // checked when buildListItems reads them.
            bookings = (List<MmbBookingModel>) data;
            if (isViewCreated) {
                bookingSummaryActivity.setHasCacheOrSuccessResponse(true);
                bookingSummaryActivity.setBookingSummaryList(bookings);
            }
            hasBookings = bookings.size() > 0;
        }
    }

    /**
     * Any other action id is ignored. The booking reference extra is only added when the helper
     * finds a booking for the compound key.
     */
    @Override
    public void onAction(int actionId, Object dataObject, String compoundKey, int bookingIndex, boolean shouldAutoRequestSelectionArrow) {
        // 16 opens the flight rearrangement flow for a disrupted booking
        if (actionId == 16) {
            Intent intent = new Intent(mContext, FlightRearrangeActivity.class);
            intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
            intent.putExtra("KEY_DISRUPTION_FROM_FLAG", 3);
            MmbBookingModel bookingModel = mmbDataHelper.getBookingByCompoundKey(compoundKey);
            if (bookingModel != null) {
                intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", bookingModel.getBookingReference());
            }
            mContext.startActivity(intent);
        }
    }


    /**
     * Bound to the retry button of the retrieval-error item; it loads with isCacheRefresh false.
     */
    private void onRetryClick(View v) {
        mmbDataHelper.loadBookings(false, false);
    }

    /**
     * Unregisters before dropping the binding, so no event handler can run against a null binding;
     * the adapter and helper survive for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * Called by the pager as tabs change. When this tab becomes visible with a view, the activity
     * reports cached or successful data, and the tab holds no bookings, it adopts the activity's
     * list. If that list is also empty and the fragment is resumed, it runs a cache refresh
     * instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isPageVisibleToUser = isVisibleToUser;
        if (isViewCreated && isPageVisibleToUser && bookingSummaryActivity.getHasCacheOrSuccessResponse() && CxUtils.isEmptyList(bookings)) {
            bookings = bookingSummaryActivity.getBookingSummaryList();
            if (!CxUtils.isEmptyList(bookings)) {
                adapter.setItems(buildListItems(getSectionTypes()));
                adapter.notifyDataSetChanged();
            } else if (isResumed()) {
                refreshBookings(true);
            }
        }
    }

    /**
     * Copies times and day-difference labels; a day-difference flag is true only for non-empty
     * text. Actual and scheduled times are green, or light green for an accepted segment.
     * Estimated times are red, and any other status keeps the current color.
     */
    private void applyTimeInfo(SegmentViewModel segmentViewModel, SegmentTimeInfo segmentTimeInfo) {
        segmentViewModel.departureTime.set(segmentTimeInfo.getDepartureTime());
        segmentViewModel.arrivalTime.set(segmentTimeInfo.getArrivalTime());
        if (!TextUtils.isEmpty(segmentTimeInfo.getDepartureDayDiff())) {
            segmentViewModel.isDepartureDayDifferent.set(true);
            segmentViewModel.dayDiffDeparture.set(segmentTimeInfo.getDepartureDayDiff());
        } else {
            segmentViewModel.isDepartureDayDifferent.set(false);
        }

        if (!TextUtils.isEmpty(segmentTimeInfo.getArrivalDayDiff())) {
            segmentViewModel.isArrivalDayDifferent.set(true);
            segmentViewModel.dayDiffArrival.set(segmentTimeInfo.getArrivalDayDiff());
        } else {
            segmentViewModel.isArrivalDayDifferent.set(false);
        }

        switch (segmentTimeInfo.getTimeStatus()) {
            case ACTUAL:
            case SCHEDULE:
                if (segmentViewModel.isAcceptedSegment.get()) {
                    segmentViewModel.timeTextColor.set(ContextCompat.getColor(mContext, R.color.cx_light_green));
                } else {
                    segmentViewModel.timeTextColor.set(ContextCompat.getColor(mContext, R.color.cx_green));
                }
                break;
            case ESTIMATE:
                segmentViewModel.timeTextColor.set(ContextCompat.getColor(mContext, R.color.cx_discount_red));
                break;
            default:
                break;
        }
    }

    /**
     * The spinner is switched on here and only switched off by onDataSuccess or onDataFail for a
     * summary request.
     */
    @Override
    public void onRefresh() {
        binding.srlBookingSummary.setRefreshing(true);
        refreshBookings(false);
    }
}
