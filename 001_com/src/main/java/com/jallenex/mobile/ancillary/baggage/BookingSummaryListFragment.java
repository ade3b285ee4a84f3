/*
 * Shows one tab of the signed-in user's booking summary, upcoming or past, as a RecyclerView list
 * inside a NestedScrollView with pull-to-refresh. Bookings arrive as EventBus events from
 * MmbHubDataProvider requests; each summary-request event stores the list through setBookings,
 * rebuilds the adapter rows with buildItems and reports a UI state to the host
 * BookingSummaryActivity. The host activity also keeps the last list, so a tab becoming visible
 * with no data can reuse it before asking for a refresh. The fragment subscribes to the bus only
 * between onCreateView and onDestroyView, so handlers run only while binding and remarkBarHandler
 * are set.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.meal.CachedEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.decoration.DividerItemDecoration2;
import com.jallenex.mobile.module.viewBooking.adapter.BookingListAdapter;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.fragment.BaseFragment;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.RemarkBarController;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.FlightRearrangeActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingNoticeViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ContentViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.TextContentViewModel;
import com.jallenex.mobile.utils.BookingUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MmbTravelBubbleUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BookingSummaryBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingSummaryListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommonActionCallback {

    private static final String TAG = BookingSummaryListFragment.class.getSimpleName();
    private static final String LIST_TYPE = "listType";
    public static final int FAILED = 11;
    public static final int NO_BOOKING = 12;


    private BookingSummaryBinding binding;
    private BookingListAdapter adapter;
    private BookingSummaryActivity bookingSummaryActivity;
    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    private DividerItemDecoration2 itemDecoration;
    private RecyclerView.LayoutManager layoutManager;
    private Context mContext;
    private RemarkBarController remarkBarHandler;
    private MmbHubDataProvider mmbDataHelper;
    /**
     * Upcoming / past booking list
     */
    private int listType = 0;
    private int specialViewType;
    /**
     * Written both by setBookings (from the whole list) and by buildItems case 0 (from the rows
     * that pass the tab filter); the later write wins.
     */
    private boolean hasBookings = false;
    /**
     * Replaced, not copied, by setBookings and setUserVisibleHint, so it may be the same list
     * object the host activity holds.
     */
    private List<DbMmbBookingModel> bookings = new ArrayList<>();
    private boolean isViewCreated = false;
    private boolean isPageVisibleToUser = false;
    /**
     * Only ever set to true in buildItems; once a disrupted booking has been seen it stays true
     * for this fragment instance.
     */
    private boolean hasDisruptedBooking = false;
    /**
     * Keeps the auto-scroll to a disruption card to a single time per fragment instance, even
     * across later successful refreshes.
     */
    private boolean hasScrolledForDisruption = false;

    /**
     * The list type travels in the arguments Bundle so that it survives fragment recreation;
     * onCreateView reads it back.
     */
    public static BookingSummaryListFragment newInstance(int listType) {

        Bundle args = new Bundle();
        args.putInt(LIST_TYPE, listType);

        BookingSummaryListFragment fragment = new BookingSummaryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row kinds built in order: 0 bookings, 1 last-update time, then 2 the add-booking notice for
     * upcoming or 3 the past-booking remark. Any other listType yields an empty array and
     * therefore an empty list.
     */
    private int[] getViewTypes() {
        int[] viewTypes = new int[0];
        switch (listType) {
            case 0:  // Upcoming
                viewTypes = new int[]{0, 1, 2};
                break;
            case 1:  // Past
                viewTypes = new int[]{0, 1, 3};
                break;
        }
        return viewTypes;
    }

    /**
     * POSTING runs the handler on the posting thread and it touches the adapter and views
     * directly, so these events must come from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(CachedEvent cachedEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(cachedEvent.getRequestDataModel())) {
            setBookings(cachedEvent.getDataModel());
            adapter.setData(buildItems(getViewTypes()));
            adapter.notifyDataSetChanged();
            // Cached data is reported with the same UI state 2 as a successful response.
            bookingSummaryActivity.updateUiState(2, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bookingSummaryActivity =  (BookingSummaryActivity) getActivity();
        adapter = new BookingListAdapter();
        // Created once per fragment; every retrieve call below goes through this provider.
        mmbDataHelper = new MmbHubDataProvider(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        itemDecoration = new DividerItemDecoration2(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated before listType is read, but buildItems below runs after the read, so the first
        // rows already match the tab.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_summary_booking, container, false);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(LIST_TYPE)) {
            listType = bundle.getInt(LIST_TYPE);
        }
        binding.smartTips.setMessage(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.manageHotelBookingMsg"));
        if (listType == 1){
            // The hotel-booking tip bar is shown only on the upcoming tab.
            binding.smartTips.rlSmartTipsBar.setVisibility(View.GONE);
        }
        // Fills the list from whatever bookings are held now, which is the empty initial list on a
        // first creation, giving the no-booking text row.
        adapter.setData(buildItems(getViewTypes()));
        adapter.notifyDataSetChanged();
        mContext = getContext();
        nestedScrollView = binding.nestedScrollView;
        recyclerView = binding.rvItemList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off the outer NestedScrollView does the scrolling, which is what
        // the disruption auto-scroll relies on.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        binding.srlBookingSummary.setOnRefreshListener(this);
        CxUtils.setRefreshColors(binding.srlBookingSummary);
        remarkBarHandler = ((BookingSummaryActivity) getActivity()).getRemarkBarHandler();
        recyclerView.addItemDecoration(itemDecoration);
        // Registered here rather than in onCreate so that every handler can rely on binding and
        // remarkBarHandler being set.
        EventBus.getDefault().register(this);
        isViewCreated = true;

        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ErrorEvent errorEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(errorEvent.getRequestDataModel())) {
            setBookings(errorEvent.getDataModel());
            binding.srlBookingSummary.setRefreshing(false);
            remarkBarHandler.hideRemarkBar();
            // An error type of 0 gets no remark bar; an auto-retrieve failure also gets none, so
            // only user-started requests show bar 4.
            if(errorEvent.getErrorType() != 0) {
                if(!(errorEvent.getRequestDataModel()).getActionType().equals("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                    remarkBarHandler.showRemarkBar(4, noBookingsRemarkBarCallback);
                }
            }
            // The failure state goes to the activity only when there is nothing to show and this
            // tab is visible, so a hidden tab or cached bookings keep the current screen.
            if(!hasBookings && isPageVisibleToUser) {
                bookingSummaryActivity.updateUiState(3, errorEvent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataLoading(RequestStartEvent requestStartEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(requestStartEvent.getRequestDataModel())) {
            // Only automatic retrievals show remark bar 2 while loading; manual ones rely on the
            // refresh spinner and UI state 1.
            if((requestStartEvent.getRequestDataModel()).getActionType().equals("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                remarkBarHandler.showRemarkBar(2);
            }
            bookingSummaryActivity.updateUiState(1, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(SuccessEvent successEvent) {
        // A delete-all-data message is ignored before the summary-request check, leaving the list
        // as it is.
        if( CxUtils.isDeleteAllDataMessage(successEvent)) {
            return;
        }
        if (MmbRequestDataModel.isMmbSummaryRequest(successEvent.getRequestDataModel())) {
            setBookings(successEvent.getDataModel());
            binding.srlBookingSummary.setRefreshing(false);
            remarkBarHandler.hideRemarkBar();
            // Kept final so that the layout listener below looks up the disruption card in exactly
            // the rows handed to the adapter.
            final List validBookingList = buildItems(getViewTypes());
            adapter.setData(validBookingList);
            adapter.notifyDataSetChanged();

            // Auto scroll to disruption card
            if(hasDisruptedBooking && hasBookings && !hasScrolledForDisruption) {
                // Waits for the next layout pass so that the new rows exist as child views before
                // their position is read.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The child's Y is relative to the RecyclerView, so adding the
                        // RecyclerView's own Y gives the offset inside the scroll content;
                        // findDisruptedIndex falls back to row 0 when no card is flagged.
                        final float y = recyclerView.getY() + recyclerView.getChildAt(findDisruptedIndex(validBookingList)).getY();
                        nestedScrollView.scrollTo(0, (int) y);
                        hasScrolledForDisruption = true;
                        // Removing itself keeps this from running again on later layout passes.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            bookingSummaryActivity.updateUiState(2, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner at once; the success and failure handlers turn it off.
        binding.srlBookingSummary.setRefreshing(true);

        // A pull-to-refresh passes false, unlike onResume, which passes true.
        refreshBookings(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPageVisibleToUser) {
            // Only the visible tab asks for data on resume; the first argument is the same flag
            // refreshBookings names isForceUpdate.
            mmbDataHelper.retrieveBooking(true, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isPageVisibleToUser = isVisibleToUser;
        // Reuses the host activity's list only when it has had a cached or successful response and
        // this tab has no bookings of its own yet.
        if (isViewCreated && isPageVisibleToUser && bookingSummaryActivity.isHasCacheOrSuccessResponse()
            && CxUtils.isEmptyList(bookings)) {
            bookings = bookingSummaryActivity.getBookingSummaryList();
            if (!CxUtils.isEmptyList(bookings)) {
                adapter.setData(buildItems(getViewTypes()));
                adapter.notifyDataSetChanged();
            } else {
                // Asks for a forced refresh only when resumed, so a hint arriving before onResume
                // leaves the fetch to onResume.
                if (isResumed()) {
                    refreshBookings(true);
                }
            }
        }

    }

    public void refreshBookings(boolean isForceUpdate) {
        mmbDataHelper.retrieveBooking(isForceUpdate, false);
    }

    /**
     * Builds the adapter rows in the order given by viewTypes. Case 0 must come first, because
     * case 2 reads hasBookings and case 0 tests items.size() on the assumption that only booking
     * rows have been added so far.
     */
    private List buildItems(int[] viewTypes) {
        List items = new ArrayList();
        for (int type : viewTypes) {
            switch (type) {
                case 0:  // Booking data
                    for (int i = 0; i < bookings.size(); i++) {
                        final DbMmbBookingModel mmbBookingModel = bookings.get(i);
                        // The upcoming tab skips flown bookings and the past tab skips unflown
                        // ones.
                        if((listType == 0 && mmbBookingModel.isFlown()) || (listType == 1 && !mmbBookingModel.isFlown())){
                            continue;
                        }
                        final List<SegmentSummaryViewModel> segmentSummaryViewModels = new ArrayList<>();
                        boolean hasPastSegment = false;
                        for(int j = 0; j < mmbBookingModel.getSegments().size(); j++) {
                            // Segments cancelled by disruption get no row but set hasPastSegment,
                            // which changes how the default segment is chosen below.
                            if(!mmbBookingModel.getSegments().get(j).isCancelledByDisruption()) {
                                segmentSummaryViewModels.add(buildSegmentViewModel(mmbBookingModel, j));
                            } else {
                                hasPastSegment = true;
                            }
                        }

                        // True for a disrupted booking and, on the upcoming tab, also for
                        // whichever booking becomes the first row.
                        final boolean isDisruptNonCXBooking = mmbBookingModel.isDisrupted() || (listType == 0 && items.size() == 0);
                        final ExpandableSegmentViewModel viewModel = new ExpandableSegmentViewModel(isDisruptNonCXBooking
                            , segmentSummaryViewModels);
                        viewModel.setCallback(this::onCommonAction);
                        // Takes the flight date of the first segment for which isUOrBCode is
                        // false; if none qualifies, flightDate is never set here and
                        // showFlightDate depends on its initial value.
                        for(DbBookingSegment segment : mmbBookingModel.getSegments()) {
                            if(!BookingUtils.isUOrBCode(segment.getStatus())) {
                                // Keeps only the text before the first hyphen, so a date "A-B"
                                // gives "A".
                                viewModel.flightDate.set(segment.getTransportInfo().getFlightDate().split("-")[0]);//use first active segment flight date
                                break;
                            }
                        }
                        viewModel.showFlightDate.set(!TextUtils.isEmpty(viewModel.flightDate.get()));
                        viewModel.bookingReference.set(mmbBookingModel.getBasicInformation().getBookingPNR());
                        viewModel.isOnHold.set(mmbBookingModel.isOnHold());
                        viewModel.isRedemptionBooking.set(mmbBookingModel.isRedemption());

                        // Starts from the model's own first-segment index; if a disrupted segment
                        // was skipped, the first row whose isFlownOrCancelled is false is used
                        // instead, and that index k counts positions in the filtered row list.
                        int defaultSegmentIndex = mmbBookingModel.getFirstSegmentIndex();
                        if(hasPastSegment) {
                            for(int k = 0; k < segmentSummaryViewModels.size(); k++){
                                if(!segmentSummaryViewModels.get(k).isFlownOrCancelled.get()){
                                    defaultSegmentIndex = k;
                                    break;
                                }
                            }
                        }
                        viewModel.setDefaultSegmentIndex(defaultSegmentIndex);
                        viewModel.showDisruptionAlert.set(mmbBookingModel.isDisrupted());

                        items.add(viewModel);

                        // save hasDisruptedBooking flag
                        if(!hasDisruptedBooking && mmbBookingModel.isDisrupted()) {
                            hasDisruptedBooking = true;
                        }
                    }

                    // Empty after filtering, for example a list of only flown bookings on the
                    // upcoming tab, gives a single text row instead of cards.
                    if(items.size() > 0) {
                        hasBookings = true;
                    } else {
                        hasBookings = false;
                        final String message = listType == 0 ?
                            LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.noUpcomingBooking") :
                            LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.noPastBooking");
                        items.add(new TextContentViewModel(message));
                    }

                    break;

                case 1:  // Last update timestamp
                    final LastUpdateViewModel lastUpdateViewModel = new LastUpdateViewModel();
                    // Formats the value from getSignInId with the long last-update label pattern.
                    lastUpdateViewModel.lastUpdateTimestamp.set(DateFormatHandler.formatEpochSeconds(mmbDataHelper.getSignInId(), "common.lastUpdateTimestampLong"));
                    items.add(lastUpdateViewModel);
                    break;

                case 2:  // Couldn't find booking
                    final BookingNoticeViewModel bookingNoticeViewModel = new BookingNoticeViewModel();
                    bookingNoticeViewModel.hasBookings.set(hasBookings);

                    bookingNoticeViewModel.content.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.cantFindYourBooking"));

                    RecyclerItemListener callback = new RecyclerItemListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //do nothing
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                            // The add-booking screen opens from onItemLongClick; onItemClick does
                            // nothing.
                            final Intent intent = new Intent(getContext(), MmbAddBookingActivity.class);
                            startActivity(intent);
                        }
                    };
                    bookingNoticeViewModel.cxButtonViewModel = new ActionButtonViewModel(callback, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.addBookingCtaButton"));
                    bookingNoticeViewModel.cxButtonViewModel.isEnabled.set(true);
                    items.add(bookingNoticeViewModel);
                    break;

                // Past-tab footer with the past-booking remarks text.
                case 3:
                    final ContentViewModel contentViewModel = new ContentViewModel();
                    contentViewModel.content.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.pastBookingRemarks"));
                    items.add(contentViewModel);
                    break;

                // Same message as the empty case inside case 0.
                case 4:  // No booking
                    final String message = listType == 0 ?
                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.noUpcomingBooking") :
                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.noPastBooking");
                    items.add(new TextContentViewModel(message));
                    break;

                case 5:  // Load Failed
                    final String errorTitle = LocalizationLookup.getLocalizedLabel("mmb.common.mmbErrorPopupTitle");
                    final String errorMessage = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.retrievalFailed");
                    final String cta = LocalizationLookup.getLocalizedLabel("common.tryAgain");
                    final CtaPanelViewModel ctaPanelViewModel = new CtaPanelViewModel(errorTitle, errorMessage, cta, view -> {
                        // Retries without forcing an update.
                        mmbDataHelper.retrieveBooking(false, false);
                    });

                    items.add(ctaPanelViewModel);
                    break;
            }
        }

        return items;
    }

    /**
     * Returns the first row whose disruption alert is shown, or 0 when there is none, so the
     * caller still gets a valid row index.
     */
    private int findDisruptedIndex(List data) {
        for(int i = 0; i < data.size(); i++) {
            final Object object = data.get(i);
            if(object instanceof ExpandableSegmentViewModel) {
                if(((ExpandableSegmentViewModel) object).showDisruptionAlert.get()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private SegmentSummaryViewModel buildSegmentViewModel(DbMmbBookingModel model, int index) {
        final DbBookingSegment segment = model.getSegments().get(index);
        final SegmentSummaryViewModel viewModel = new SegmentSummaryViewModel();
        viewModel.arrivalCity.set(segment.getOdPair().getDestinationCity());
        viewModel.arrivalPort.set(segment.getOdPair().getDestination().getCode());
        viewModel.arrivalTime.set(segment.getTransportInfo().getDisplayArrivalTime());
        viewModel.departureCity.set(segment.getOdPair().getOriginCity());
        viewModel.departurePort.set(segment.getOdPair().getOrigin().getCode());
        viewModel.departureTime.set(segment.getTransportInfo().getDisplayDepartureTime());
        viewModel.flightDate.set(segment.getTransportInfo().getDisplayFlightDateShort());
        // Joins marketing carrier and number with no separator, so "XX" and "100" give "XX100".
        viewModel.flightNumber.set(segment.getMarketCompany() + segment.getMarketSegmentNo());
        viewModel.isFlownOrCancelled.set(BookingUtils.isUOrBCode(segment.getStatus()));
        // Compares with the model's first-segment index in the full segment list, not the filtered
        // row position.
        viewModel.isDefaultSegment.set(model.getFirstSegmentIndex() == index);
        viewModel.isMultipleSegments.set(model.getSegments().size() > 1);
        // A non-empty day-difference text marks arrival on another day.
        viewModel.isDayDifferent.set(segment.getTransportInfo().getDisplayArrivalTimeDayDiff().length() > 0);
        viewModel.dayDiff.set(segment.getTransportInfo().getDisplayArrivalTimeDayDiff());
        viewModel.segmentCompoundKey = segment.getId();
        viewModel.compoundKey = model.getCompoundKey();
        viewModel.bookingToken = model.getBookingToken();
        viewModel.rebookInfo.set(segment.getRebookInfo());
        viewModel.transportIcon.set(BookingUtils.getTransportIconRes(segment.getTransportInfo().getTransportCode()));
        // Either of these two flags can be true only for one disruption state of the booking:
        // post-accept needs a booking that is not disrupted, accepted needs a disrupted one.
        viewModel.isPostAcceptSegments.set(!model.isDisrupted() && segment.getRebookInfo().isProtectAccepted());
        viewModel.isAcceptedSegment.set(segment.isProtectedFromDisruption() && model.isDisrupted());
        // When the usage label equals "TravelBubble", the flags come straight from the segment;
        // otherwise they are worked out from the route and arrival time.
        if (LocalizationLookup.getLocalizedLabel("mmb.memberbooking.customlabel.usage").equals("TravelBubble")) {
            viewModel.isTravelBubble.set(segment.isTravelBubble());
            viewModel.isNonTravelBubble.set(segment.isNonTravelBubble());
            viewModel.canShowTravelBubble.set(segment.isTravelBubble() || segment.isNonTravelBubble());
            String labelString = segment.isTravelBubble() ?
                    "mmb.memberbooking.travelbubbleflight" : "mmb.memberbooking.nontravelbubbleflight";
            viewModel.travelBubbleLabel.set(LocalizationLookup.getLocalizedLabel(labelString));
        } else {
            // The route key is origin and destination codes joined by "-"; this two-argument check
            // decides visibility, while the three-argument check below, which also gets the
            // operating flight number, picks which of the two flags is true.
            viewModel.canShowTravelBubble.set(
                    MmbTravelBubbleUtils.Companion.isFlightInTravelBubble(segment.getOdPair().getOrigin().getCode() + "-" + segment.getOdPair().getDestination().getCode()
                            , segment.getTransportInfo().getFlightArrivalDateTime()));
            if (MmbTravelBubbleUtils.Companion.isFlightInTravelBubble(segment.getOdPair().getOrigin().getCode() + "-" + segment.getOdPair().getDestination().getCode()
                    , segment.getTransportInfo().getFlightArrivalDateTime(), segment.getOperateCompany() + segment.getOperateSegmentNo())) {
                viewModel.isNonTravelBubble.set(false);
                viewModel.isTravelBubble.set(true);
            } else {
                viewModel.isTravelBubble.set(false);
                viewModel.isNonTravelBubble.set(true);
            }
            // In this branch exactly one of isTravelBubble and isNonTravelBubble is true, and the
            // label follows isTravelBubble.
            viewModel.travelBubbleLabel.set(LocalizationLookup.getLocalizedLabel(viewModel.isTravelBubble.get() ? "mmb.memberbooking.customlabel.greenlabel" : "mmb.memberbooking.customlabel.greylabel"));
        }

        return viewModel;
    }

    /**
     * Anything that is not a List, null included, leaves bookings and hasBookings unchanged.
     */
    private void setBookings(Object bookingResponse) {
        if (bookingResponse instanceof List) {
            this.bookings = (List<DbMmbBookingModel>) bookingResponse;
            if (isViewCreated) {
                // Shares the list with the host activity only while the view exists; this is the
                // list setUserVisibleHint reads back.
                bookingSummaryActivity.setHasCacheOrSuccessResponse(true);
                bookingSummaryActivity.setBookingSummaryList(bookings);
            }

            hasBookings = bookings.size() > 0;
        }
    }

    /**
     * Attached to remark bar 4 in onDataFail; only the secondary action does anything, restarting
     * a non-forced retrieve and showing bar 2 while it runs.
     */
    private RemarkBarController.RemarkBarListener noBookingsRemarkBarCallback = new RemarkBarController.RemarkBarListener() {

        @Override
        public void onMessageBarClick() { }

        @Override
        public void onPrimaryAction() { }

        @Override
        public void onSecondaryAction() {
            remarkBarHandler.hideRemarkBar();
            refreshBookings(false);
            remarkBarHandler.showRemarkBar(2);
        }
    };

    @Override
    public void onCommonAction(int type, Object data, String tag, int index, boolean isChecked) {
        // Disruption
        if(type == 16) {
            final Intent intent = new Intent(mContext, FlightRearrangeActivity.class);
            intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", tag);
            intent.putExtra("KEY_DISRUPTION_FROM_FLAG", 3);
            DbMmbBookingModel model = mmbDataHelper.getBookingByCompoundKey(tag);
            // The booking reference extra is added only when the provider finds the booking; the
            // screen still opens without it.
            if(model != null) {
                intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", model.getBookingReference());
            }
            mContext.startActivity(intent);
        }
    }
}
