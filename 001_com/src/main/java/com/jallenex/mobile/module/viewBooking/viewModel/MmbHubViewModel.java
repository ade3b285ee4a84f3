/*
 * Loads a stored booking by compound key through MmbHubDataProvider, drops any segments cancelled
 * by disruption, and feeds it to three observable child view models: a segment selector, a
 * flight-segment info card and a passenger card. The constructor builds the children and then
 * calls refreshSegment, which picks a segment by id and binds the booking and that segment into
 * each child. selectSegment switches segments without reloading the booking. All of these share
 * displayBookingModel, currentSegment and currentPageIndex. The class also merges check-in status
 * from a ViewBookingModel into the stored segments and builds a JSON check-in request for one
 * segment.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.InfantCardPagerAdapter;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.PaxCardPagerAdapter;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.realm.RealmList;

public class MmbHubViewModel extends BaseObservable {

    private static final String TAG = "MmbHubViewModel";
    public ObservableField<SegmentSelectorViewModel> mmbHubSegmentSelectorViewModel = new ObservableField<>();
    public ObservableField<FlightSegmentViewModel> mmbHubSegmentInfoCardViewModel = new ObservableField<>();
    /**
     * Starts with a no-argument MmbSegmentViewModel, so get() is non-null even for summary
     * bookings; the constructor replaces it only when the booking is not a summary.
     */
    public ObservableField<MmbSegmentViewModel> mmbHubSegmentPaxCardViewModel = new ObservableField<>(new MmbSegmentViewModel());
    public ObservableField<Boolean> isPaxInfoDisplay = new ObservableField<>(false);
    private MmbHubDataProvider mmbDataHelper;
    private DbMmbBookingModel displayBookingModel;
    private String dbBookingModelCompoundKey;
    private SegmentSelectorPagerAdapter mmbHubSegmentSelectorViewPagerAdapter;
    private View.OnClickListener onLeftBtnClickListener;
    private View.OnClickListener onRightBtnClickListener;
    /**
     * Position in the filtered segment list, not in the raw stored one; 0 until refreshSegment
     * resolves a segment id.
     */
    public int currentPageIndex = 0;
    /**
     * Stays null until refreshSegment finds at least one segment or selectSegment is called.
     */
    private DbBookingSegment currentSegment;
    private LoadingDialogManager mLoadingDialogHelper;
    private Activity mActivity;
    private View viewRoot;

    public MmbHubViewModel(Activity activity, View viewRoot, @NonNull String dbBookingModelCompoundKey,String segmentId,
                           @NonNull SegmentSelectorPagerAdapter mmbHubSegmentSelectorViewPagerAdapter,
                           PaxCardPagerAdapter paxCardPagerAdapter,
                           InfantCardPagerAdapter infantCardPagerAdapter,
                           View.OnClickListener onLeftBtnClickListener, View.OnClickListener onRightBtnClickListener,
                           SegmentSelectorViewModel.OnBookingSegmentChangeListener mmbHubSegmentSelectBox,
                           MmbSegmentViewModel.OnPaxCardChangeListener mmbHubSegmentPaxCard,
                           MmbSegmentViewModel.OnInfantCardChangeListener mmbHubSegmentInfantCard,
                           CommonActionCallback commonActionCallback) {
        this.viewRoot  = viewRoot;
        this.mActivity = activity;
        this.mmbDataHelper = new MmbHubDataProvider(activity);
        this.dbBookingModelCompoundKey = dbBookingModelCompoundKey;
        this.mmbHubSegmentSelectorViewPagerAdapter = mmbHubSegmentSelectorViewPagerAdapter;
        this.onLeftBtnClickListener = onLeftBtnClickListener;
        this.onRightBtnClickListener = onRightBtnClickListener;
        mLoadingDialogHelper = new LoadingDialogManager(activity);
        mLoadingDialogHelper.recreateLoadingDialog();
        // Loaded here so the summary check below can decide whether to build the passenger card;
        // refreshSegment loads it again.
        displayBookingModel = loadBookingModel(dbBookingModelCompoundKey);

        mmbHubSegmentInfoCardViewModel.set(new FlightSegmentViewModel(activity, commonActionCallback));

        // Built before the null check, so the selector field is set even when the booking is
        // missing; it starts on page 0.
        mmbHubSegmentSelectorViewModel.set(new SegmentSelectorViewModel(mmbHubSegmentSelectorViewPagerAdapter, currentPageIndex, 5,
                onLeftBtnClickListener, onRightBtnClickListener, mmbHubSegmentSelectBox));

        // Null means the provider has no booking for this key. The cast means this constructor
        // expects an MmbHubActivity on this path.
        if (displayBookingModel == null) {
            ((MmbHubActivity) activity).showTimeoutError();
        } else {
            // Summary bookings keep isPaxInfoDisplay false and the placeholder passenger card.
            if (!displayBookingModel.isSummary()) {
                isPaxInfoDisplay.set(true);
                mmbHubSegmentPaxCardViewModel.set(new MmbSegmentViewModel(
                        activity,
                        activity,
                        viewRoot,
                        mLoadingDialogHelper,
                        displayBookingModel,
                        dbBookingModelCompoundKey,
                        paxCardPagerAdapter,
                        mmbHubSegmentPaxCard,
                        infantCardPagerAdapter,
                        mmbHubSegmentInfantCard,
                        commonActionCallback,
                        new ActivityHelperImpl(activity)
                ));
            }
            refreshSegment(dbBookingModelCompoundKey, segmentId);
        }
    }

    /**
     * Re-reads the booking on every call, so changes saved by the provider show up here. With no
     * segments it returns early, but displayBookingModel is still overwritten, possibly with null,
     * while currentSegment keeps its old value.
     */
    public void refreshSegment(String dbBookingModelCompoundKey, String segmentId) {
        displayBookingModel = loadBookingModel(dbBookingModelCompoundKey);
        if (displayBookingModel == null || displayBookingModel.getSegments() == null || displayBookingModel.getSegments().isEmpty()) {
            return;
        }

        // An id that matches nothing, including null, falls back to the first segment.
        currentPageIndex = findSegmentIndex(displayBookingModel, segmentId);
        currentSegment = displayBookingModel.getSegments().get(currentPageIndex);
        // Pushes the filtered segment list and the on-hold flag to the selector before moving it
        // to the page, so the page index fits the new list.
        mmbHubSegmentSelectorViewModel.get().updateSegments(displayBookingModel.getSegments() == null ? new RealmList() : displayBookingModel.getSegments(), displayBookingModel.isOnHold());
        mmbHubSegmentSelectorViewModel.get().setCurrentPage(currentPageIndex);
        mmbHubSegmentInfoCardViewModel.get().bind(displayBookingModel, currentSegment);
        // The passenger card is touched only when the segment has at least one passenger, so
        // get(0) below has an element.
        if (null != mmbHubSegmentPaxCardViewModel.get() && null != currentSegment.getSegmentPassengers() && currentSegment.getSegmentPassengers().size() > 0) {
            mmbHubSegmentPaxCardViewModel.get().setDbMmbBookingModel(displayBookingModel);
            int currentPaxIndex = mmbHubSegmentPaxCardViewModel.get().getCurrentPaxIndex();
            // Index 0 rebinds the whole segment; any other index keeps the card on that passenger
            // through bindSegmentPassenger.
            if (currentPaxIndex == 0) {
                mmbHubSegmentPaxCardViewModel.get().bindSegment(displayBookingModel, currentSegment);
                mmbHubSegmentPaxCardViewModel.get().setPaxCardPassengers(currentSegment.getSegmentPassengers(), currentSegment.getCanCheckIn());
                // Set to the passenger count times 1000, for example 3 passengers gives 3000.
                mmbHubSegmentPaxCardViewModel.get().paxCardIndex.set(currentSegment.getSegmentPassengers().size() * 1000);
                // Infants are set only when the chosen passenger has some; otherwise the infant
                // card keeps whatever it held before.
                if (null != currentSegment.getSegmentPassengers().get(0).getInfants() && currentSegment.getSegmentPassengers().get(0).getInfants().size() > 0) {
                    mmbHubSegmentPaxCardViewModel.get().setInfantCardPassengers(currentSegment.getSegmentPassengers().get(0).getInfants());
                }
            } else {
                mmbHubSegmentPaxCardViewModel.get().bindSegmentPassenger(displayBookingModel, currentSegment, currentPaxIndex);
                mmbHubSegmentPaxCardViewModel.get().setPaxCardPassengers(currentSegment.getSegmentPassengers(), currentSegment.getCanCheckIn());
                if (null != currentSegment.getSegmentPassengers().get(currentPaxIndex).getInfants() && currentSegment.getSegmentPassengers().get(currentPaxIndex).getInfants().size() > 0) {
                    mmbHubSegmentPaxCardViewModel.get().setInfantCardPassengers(currentSegment.getSegmentPassengers().get(currentPaxIndex).getInfants());
                }
            }

            mmbHubSegmentPaxCardViewModel.get().updateBannerList();
            // Runs after binding, so the info card copies the brand or fare-class value the
            // passenger card has just computed.
            syncBrandNameOrFareClass();
        }
    }

    public DbBookingSegment getCurrentSegment() {
        return currentSegment;
    }

    public DbMmbBookingModel getDisplayBookingModel() {
        return displayBookingModel;
    }

    /**
     * Copies the passenger card's brandNameOrFareClass into the info card; does nothing if either
     * child is unset.
     */
    public void syncBrandNameOrFareClass() {
        if (null != mmbHubSegmentPaxCardViewModel.get() && null != mmbHubSegmentInfoCardViewModel.get()) {
            mmbHubSegmentInfoCardViewModel.get().brandNameOrFareClass.set(mmbHubSegmentPaxCardViewModel.get().brandNameOrFareClass.get());
        }
    }

    public void refreshPaxCard() {
        mmbHubSegmentPaxCardViewModel.get().openSeatMap();

    }

    /**
     * Forces a provider refresh for the current key, then sends an automatic detail request; needs
     * displayBookingModel to be non-null.
     */
    public void reloadBooking() {
        mmbDataHelper.forceRefresh(displayBookingModel.getCompoundKey());
        requestBookingDetail(true, displayBookingModel.getCompoundKey());
    }

    /**
     * Returns true for an empty list. isAllCheckedIn also returns true then, so a segment with no
     * passengers is flagged both all checked in and none checked in.
     */
    public boolean isNoneCheckedIn(List<PassengersModel> passengerList) {
        for (PassengersModel passenger : passengerList) {
            if (passenger.isCheckedIn()) {
                return false;
            }
        }
        return true;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches the first segment whose id
     * is null.
     */
    private int findSegmentIndex(DbMmbBookingModel dbBookingModel, String segmentId){
        if (dbBookingModel != null){
            RealmList<DbBookingSegment> dbBookingSegments = dbBookingModel.getSegments();
            if (dbBookingSegments != null && dbBookingSegments.size()>0){
                for (int i = 0; i<dbBookingSegments.size(); i++){
                    if (TextUtils.equals(segmentId, dbBookingSegments.get(i).getId())){
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The action string depends on autoRetrieve. With a key, the stored booking's token goes into
     * the request. With no key and no sign-in, login data is used instead. With no key while
     * signed in, nothing is sent.
     */
    public void requestBookingDetail(boolean autoRetrieve, String compundKey) {
        MmbRequestDataModel mmbRequestDataModel = null;
        if (autoRetrieve) {
            mmbRequestDataModel = new MmbRequestDataModel("ACTION_AUTO_RETRIEVE_DETAIL");
        } else {
            mmbRequestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_DETAIL");
        }
        mmbRequestDataModel.setRequestFromMMBhub(true);

        if (!CxUtils.isEmpty(compundKey)) {
            DbMmbBookingModel bookingModel = loadBookingModel(compundKey);
            mmbRequestDataModel.setBookingToken(bookingModel.getBookingToken());
            mmbDataHelper.request(mmbRequestDataModel);
        } else if (!CxUtils.isSignedIn()) {
            mmbDataHelper.retrieveWithLoginData(mmbRequestDataModel);
        }
    }

    /**
     * Removes cancelled-by-disruption segments from the returned list in place through its
     * iterator. Every later index, including currentPageIndex and findSegmentIndex results,
     * therefore refers to the filtered list.
     */
    @Nullable
    private DbMmbBookingModel loadBookingModel(@NonNull String mmbBookingDbCompoundKey) {
        DbMmbBookingModel bookingModel = mmbDataHelper.getBookingByCompoundKey(mmbBookingDbCompoundKey);

        // drop segments that were cancelled by disruption
        if (null != bookingModel) {
            RealmList<DbBookingSegment> segments = bookingModel.getSegments();
            // A null or empty segment list is returned as is, with nothing to filter.
            if (null == segments || segments.size() <= 0) {
                return bookingModel;
            }
            DbBookingSegment cancelledDisruptSegment;
            for (Iterator<DbBookingSegment> iterator = segments.iterator(); iterator.hasNext(); ) {
                cancelledDisruptSegment = iterator.next();
                if (cancelledDisruptSegment.isCancelledByDisruption()) {
                    iterator.remove();
                }
            }
        }

        return bookingModel;
    }

    public void refreshPaxCardView() {
        mmbHubSegmentPaxCardViewModel.get().onCancelBookingClick(viewRoot);
    }

    /**
     * Rebinds the info card and passenger card to the given segment without reloading the booking
     * or changing currentPageIndex. The segment must have a passenger at the passenger card's
     * current index, because that passenger's infants are read first.
     */
    public void selectSegment(DbBookingSegment dbBookingSegment) {
        currentSegment = dbBookingSegment;
        FlightSegmentViewModel mmbHubSegmentInfoCardViewModel = this.mmbHubSegmentInfoCardViewModel.get();
        mmbHubSegmentInfoCardViewModel.bind(displayBookingModel, dbBookingSegment);

        mmbHubSegmentPaxCardViewModel.get().paxCardAdapter.getValue().setSegments(dbBookingSegment.getSegmentPassengers(), dbBookingSegment.getCanCheckIn());
        mmbHubSegmentPaxCardViewModel.get().infantCardAdapter.getValue().setSegments(dbBookingSegment.getSegmentPassengers().get(mmbHubSegmentPaxCardViewModel.get().getCurrentPaxIndex()).getInfants());
        mmbHubSegmentPaxCardViewModel.get().bindSegmentPassenger(displayBookingModel, dbBookingSegment, mmbHubSegmentPaxCardViewModel.get().getCurrentPaxIndex());
        mmbHubSegmentPaxCardViewModel.get().updateBannerList();
    }

    /**
     * Replaces a title code with its localized label from the "common.titleSelector" list; an
     * unmatched title passes through unchanged. title must be non-null for equals.
     */
    public String getFormattedName(String title, String firstName, String lastName) {
        List<SelectorModel> titleSelectorList = LocalizationLookup.getSelectorList("common.titleSelector");
        for (SelectorModel selectorModel : titleSelectorList) {
            if (title.equals(selectorModel.getValue())) {
                title = selectorModel.getLabel();
                break;
            }
        }

        return CxUtils.formatName(title, firstName, lastName);
    }

    /**
     * Uses the first booking whose PNR equals the stored booking reference. Every check-in segment
     * with the same bridging ID updates the stored segment, so a later match overwrites an earlier
     * one.
     */
    public void updateSegmentsFromBookings(ViewBookingModel viewModel) {
        if (null == displayBookingModel || null == viewModel.getBookings() || viewModel.getBookings().size() == 0) {
            return;
        }

        RealmList<DbBookingSegment> dbSegments = displayBookingModel.getSegments();
        BookingModel checkInBooking = null;
        List<BookingModel> modelBookings = viewModel.getBookings();
        String bookingReference = displayBookingModel.getBookingReference();
        for (BookingModel booking : modelBookings) {
            if (booking.getPnr().equals(bookingReference)) {
                checkInBooking = booking;
                break;
            }
        }

        if (checkInBooking != null) {
            List<SegmentModel> segmentList = checkInBooking.getSegments();
            for (DbBookingSegment dbSegment : dbSegments) {
                for (SegmentModel segment : segmentList) {
                    // A stored segment with no matching bridging ID keeps its old journey id and
                    // check-in flags.
                    if (dbSegment.getBridgingID().equals(segment.getTransport().getBridgingID())) {
                        dbSegment.setJourneyId(segment.getTransport().getJourneyID());
                        dbSegment.setAllPaxCheckedIn(isAllCheckedIn(segment.getTransport().getPassengers()));
                        dbSegment.setAllPaxNotCheckedIn(isNoneCheckedIn(segment.getTransport().getPassengers()));
                    }
                }
            }

            // Writes the updated list back to the booking model.
            displayBookingModel.setSegments(dbSegments);
        }
    }

    public boolean isAllCheckedIn(List<PassengersModel> passengerList) {
        for (PassengersModel passenger : passengerList) {
            if (!passenger.isCheckedIn()) {
                return false;
            }
        }
        return true;
    }

    public String buildCheckInRequestJson(String bridingID, ViewBookingModel checkInInfoModel) {
        OlciPassengerRequestModel jsonReq = new OlciPassengerRequestModel();
        List<SegmentModel> segmentList = checkInInfoModel.getBookings().get(0).getSegments();
        for (SegmentModel segment : segmentList) {
            if (bridingID.equals(segment.getTransport().getBridgingID())) {
                jsonReq.setJourneyId(segment.getTransport().getJourneyID());
                ArrayList<String> passengers = new ArrayList<>();
                List<PassengersModel> passengerList = segment.getTransport().getPassengers();
                for (PassengersModel passenger : passengerList) {
                    if (passenger.isCheckedIn()) {
                        passengers.add(passenger.getPassengerID());
                        if (!CxUtils.isEmpty(passenger.getInfantList())) {
                            passengers.add(passenger.getInfantList().get(0).getInfantID());
                        }
                    }
                }

                jsonReq.setPassengers(passengers);
            }
        }

        Gson gson = new Gson();
        return gson.toJson(jsonReq);
    }
}
