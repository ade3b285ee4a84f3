/*
 * Serves the manage-booking hub: it answers booking requests from the local booking cache where it
 * can, fetches booking summaries or single booking details over the network, and runs follow-up
 * calls for meals, seat maps, cancellation, adding a booking and Korean consent. loadCache and
 * fetchFromNetwork override the base handler, and each turns the request's action type into a
 * local number that picks the summary path or the detail path. Summary results are merged into the
 * cache, stamped with the server's update and expiry times, and announced on the EventBus, after
 * which the bookings that carry a token can be queued for detail fetches. The helper calls skip
 * the event bus and report through MmbHelperCallBack, and several of them overwrite the cached
 * booking token with the one the server returns, so later calls must read the token from the
 * cache.
 */
package com.jallenex.mobile.mmb.hub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDao;
import com.jallenex.cxmobile.service.booking.dataProvider.common.MmbMemberSummaryCache;
import com.jallenex.cxmobile.service.booking.dataProvider.BookingSummaryProvider;
import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.common.dataModel.RequestDataModel;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.ancillary.cache.MmbBookingCache;
import com.jallenex.mobile.feature.booking.api.MmbBookingApi;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.data.handler.BaseHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.holders.request.RequestHolder;
import com.jallenex.mobile.holders.request.SecondRequestHolder;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.CancelBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MealUpdateRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingResponseModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.dataModel.RecordConsentResponseModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapModelV2;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.UpdateMealDetail;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.TealiumTracker;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.openid.appauth.AuthState;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Extends BaseHandler, and the constructor points the inherited dataManager at this class's own
 * MmbBookingCache, so both work on one cache instance.
 */
public class MmbHubDataProvider extends BaseHandler {

    /**
     * Kept alongside the inherited context field; the cache, preference and activity-launch calls
     * below use this one.
     */
    private Context mContext;
    /**
     * Public booking cache that every lookup, save and removal in this class goes through.
     */
    public MmbBookingCache mMMBBookingDataManager;
    private MmbBookingApi mMMBService;

    /**
     * Tags for the page that opens the hub; openMmbHubPage maps the first five to consent-page
     * origins and passes any tag through to the hub activity unchanged.
     */
    public static final String MMB_HUB_OPEN_BY_HOME_PAGE = "MMB_HUB_OPEN_BY_HOME_PAGE";
    public static final String MMB_HUB_OPEN_BY_SUMMARY_PAGE = "MMB_HUB_OPEN_BY_SUMMARY_PAGE";
    public static final String MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE = "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE";
    public static final String MMB_HUB_OPEN_BY_NAVIGATION_MENU = "MMB_HUB_OPEN_BY_NAVIGATION_MENU";
    public static final String MMB_HUB_OPEN_BY_OCCI_DEEPLINK = "MMB_HUB_OPEN_BY_OCCI_DEEPLINK";

    public static final String MMB_HUB_OPEN_BACK_FROM_ANCILLARY_ERROR_PAGE = "MMB_HUB_OPEN_BACK_FROM_ANCILLARY_ERROR_PAGE";
    public static final String MMB_HUB_OPEN_BACK_FROM_CC = "MMB_HUB_OPEN_BACK_FROM_CC";
    public static final String MMB_HUB_OPEN_BY_NDC_ANC_CONFIRMATION = "MMB_HUB_OPEN_BY_NDC_ANC_CONFIRMATION";
    public static final String MMB_HUB_OPEN_BY_ORDER_REVIEW = "MMB_HUB_OPEN_BY_ORDER_REVIEW";

    /**
     * Failure kinds passed as the first argument of MmbHelperCallBack.onFailure: 0 for an error
     * the server reported, 1 for a thrown technical failure, 2 when the network check fails before
     * any call is made.
     */
    public static final int RETRIEVE_FAILED_BUSSINESS = 0;
    public static final int RETRIEVE_FAILED_TECH = 1;
    public static final int RETRIEVE_FAILED_NO_INTERNET = 2;

    /**
     * Result channel for the one-off helper calls; onBeforeHandling is forwarded from the API
     * callback, and of those helpers only submitMealUpdate fills the cacheBooking argument of
     * onFailure, the rest pass null.
     */
    public interface MmbHelperCallBack<T> {
        void onBeforeHandling();

        void onFailure(int retrieveFailedType, RetrofitErrorModel data, Throwable th, T cacheBooking);

        void onSuccess(T success);
    }

    public MmbHubDataProvider(Context context) {
        super(context);
        mContext = context;
        // The service is a singleton, while each provider gets its own cache wrapper, which is
        // then also assigned to the base handler's dataManager.
        mMMBService = MmbBookingApi.getInstance();
        mMMBBookingDataManager = new MmbBookingCache();
        dataManager = mMMBBookingDataManager;
    }

    public DbMmbBookingModel getBookingByCompoundKey(String compoundKey) {
        return mMMBBookingDataManager.findByCompoundKey(compoundKey);
    }

    @Override
    public void fetchFromNetwork(RequestDataModel requestDataModel) {
        // Assumes every request routed here is an MmbRequestDataModel; any other subtype fails
        // this cast with a ClassCastException.
        MmbRequestDataModel mmbRequestDataModel = (MmbRequestDataModel) requestDataModel;
        String actionType = mmbRequestDataModel.getActionType();
        int action;
        // The numbers are only local routing: 0, 1 and 2 are summary actions and 3 and 4 are
        // detail actions. For example "ACTION_OCCI_REFRESH_SUMMARY" maps to 2 and goes to the
        // summary call, while an unknown action maps to -1 and the method returns without any
        // network call.
        switch (actionType) {
            case "ACTION_AUTO_RETRIEVE_SUMMARY":
                action = 1;
                break;
            case "ACTION_AUTO_RETRIEVE_DETAIL":
                action = 4;
                break;
            case "ACTION_MANUAL_RETRIEVE_DETAIL":
                action = 3;
                break;
            case "ACTION_OCCI_REFRESH_SUMMARY":
                action = 2;
                break;
            case "ACTION_MANUAL_RETRIEVE_SUMMARY":
                action = 0;
                break;
            default:
                action = -1;
                break;
        }
        if (action == 0 || action == 1 || action == 2) {
            retrieveBookingSummary(mmbRequestDataModel);
        } else if (action == 3 || action == 4) {
            retrieveDetail(mmbRequestDataModel);
        }
    }

    public DbBookingSegmentInfant getSegmentInfant(String compoundKey) {
        return mMMBBookingDataManager.findInfantSegment(compoundKey);
    }

    public DbBookingSegmentPassenger getSegmentPassenger(String compoundKey) {
        return mMMBBookingDataManager.findPassengerSegment(compoundKey);
    }

    /**
     * Returns the member summary cache's isExpired result, so true means the summary has expired;
     * loadCache passes this value on as the summary-expired flag of its CacheEntry.
     */
    public boolean isSignInCacheValid() {
        return MmbMemberSummaryCache.INSTANCE.isExpired(mContext);
    }

    public List<DbMmbBookingModel> getCachedBookings() {
        return mMMBBookingDataManager.getAllBookings();
    }

    /**
     * Fetches the signed-in member's booking summary; the OCCI deeplink flag is read once here so
     * every callback takes the same branch.
     */
    protected void retrieveBookingSummary(final MmbRequestDataModel mmbRequestDataModel) {
        final boolean isDeepLinkOCCIFlow = mmbRequestDataModel.isDeepLinkOCCIFlow();
        String accesstoken = "";
        // With no stored auth state, both the authorization header and the group key are sent as
        // empty strings; otherwise the header is "Bearer " plus the access token and the group key
        // is the ID token.
        AuthState authState = LoginHandler.getAuthState(context);
        String groupKey = "";
        if (authState != null) {
            accesstoken = "Bearer " + authState.getAccessToken();
            groupKey = authState.getIdToken();
        }
        MmbBookingApi.getInstance().loadBookingSummary(accesstoken, groupKey, new ApiCallback<>(new ApiCallback.Listener<BookingSummary>() {
            @Override
            public void onSuccess(Response<BookingSummary> qVar) {
                onSummarySuccess(mmbRequestDataModel, qVar.body(), isDeepLinkOCCIFlow);
            }

            @Override
            public void onError(RetrofitErrorModel retrofitErrorModel) {
                // In the OCCI deeplink flow a failure is not reported as an error; the original
                // request is posted in a RequestHolder so the OCCI listener can decide what to do
                // next.
                if (isDeepLinkOCCIFlow) {
                    EventBus.getDefault().post(new RequestHolder(mmbRequestDataModel));
                } else {
                    // Non-OCCI server errors go to postError with code 1 and are tracked under the
                    // first error entry's code and message.
                    postError(mmbRequestDataModel, 1, retrofitErrorModel);
                    TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "SUMMARY::RETRIEVE_BOOKING::" + retrofitErrorModel.getErrors().get(0).getCode(), retrofitErrorModel.getErrors().get(0).getMessage());
                }
            }

            @Override
            public void onSpecialHandleError(Response qVar) {
            }

            @Override
            public void onTechIssueError(Throwable th) {
                if (isDeepLinkOCCIFlow) {
                    EventBus.getDefault().post(new RequestHolder(mmbRequestDataModel));
                } else {
                    // Thrown failures go to postError with code 2 and, unlike server errors, are
                    // not tracked.
                    postError(mmbRequestDataModel, 2, th);
                }
            }

            @Override
            public void onBeforeHandling() {
            }
        }));
    }

    /**
     * Looks up a booking held under the pnr with an empty e-ticket part in the compound key.
     */
    public DbMmbBookingModel findBooking(String pnr) {
        return findBookingByPnrAndTicket(pnr, "");
    }

    @Override
    public CacheEntry loadCache(RequestDataModel requestDataModel) {
        // Unlike fetchFromNetwork, this switch has no case for the OCCI refresh action, so that
        // action maps to -1 and always gets null, which means no cache entry for it.
        MmbRequestDataModel mmbRequestDataModel = (MmbRequestDataModel) requestDataModel;
        String actionType = mmbRequestDataModel.getActionType();
        boolean isCacheExpired = false;
        boolean isSameSignin = true;
        int action;
        switch (actionType) {
            case "ACTION_AUTO_RETRIEVE_SUMMARY":
                action = 1;
                break;
            case "ACTION_AUTO_RETRIEVE_DETAIL":
                action = 3;
                break;
            case "ACTION_MANUAL_RETRIEVE_DETAIL":
                action = 2;
                break;
            case "ACTION_MANUAL_RETRIEVE_SUMMARY":
                action = 0;
                break;
            default:
                action = -1;
                break;
        }
        // Summary actions 0 and 1 use the cached summary only when a last-update timestamp was
        // stored; if it is 0, as after completeRequest, they fall through to the single-booking
        // lookup below. Detail actions 2 and 3 always go to that lookup, and every other action
        // returns null.
        if (action != 0 && action != 1) {
            if (action != 2 && action != 3) {
                return null;
            }
        } else if (getLastUpdateTimestamp() != 0L) {
            List<DbMmbBookingModel> models = getCachedBookings();
            List<DbMmbBookingModel> validModels = new ArrayList<>();
            // Read before the loop so the expiry flag covers the whole summary rather than any one
            // booking.
            boolean isSummaryExpired = isSignInCacheValid();
            if (models != null && models.size() > 0) {
                String signinId = getSigninId();
                for (DbMmbBookingModel booking : models) {
                    // A single booking stored for a different sign-in ID is enough to mark the
                    // entire entry as not from the same sign-in.
                    if (!signinId.equals(booking.getSigninID())) {
                        isSameSignin = false;
                    }
                    // Invalid bookings are deleted from the cache while the list is walked and are
                    // left out of the returned entry; an empty or null cache still gives an entry
                    // with an empty list.
                    if (booking.isInvalidBooking()) {
                        removeBooking(booking.getCompoundKey());
                    } else {
                        validModels.add(booking);
                    }
                }
            }
            return new CacheEntry(validModels, isSummaryExpired, isSameSignin);
        }
        /*
            requesting booking detail:
            1. if has bookingToken, retrieve uniquely by bookingToken
            2. if not, retrieve by pnr + eticket
         */
        DbMmbBookingModel dbBooking;
        // A booking token identifies the booking on its own; without one, the compound key built
        // from pnr and e-ticket is used instead.
        if (TextUtils.isEmpty(mmbRequestDataModel.bookingToken)) {
            dbBooking = findBookingByPnrAndTicket(mmbRequestDataModel.pnr, mmbRequestDataModel.eTicket);
        } else {
            dbBooking = mMMBBookingDataManager.findByBookingToken(mmbRequestDataModel.bookingToken);
        }
        if (dbBooking != null) {
            // Expiry times are stored in seconds, so the synchronized clock's milliseconds are
            // divided by 1000. For example 5,000,999 ms becomes 5,000 s: a booking with expiry
            // 4,999 is expired, while one with expiry 5,000 is not, because the test is strictly
            // greater.
            long currentTimeInSecond = TimeSynchronizer.getInstance(context).getCurrentTime().getMillis() / 1000L;
            if (currentTimeInSecond > dbBooking.getExpiryTime()) {
                isCacheExpired = true;
            }
            boolean isSigninMatched = getSigninId().equals(dbBooking.getSigninID());
            // A row that only holds summary data is never returned as a detail cache entry, so the
            // caller has to fetch the details from the network.
            if (dbBooking.isSummary()) {
                return null;
            }
            return new CacheEntry(dbBooking, isCacheExpired, isSigninMatched);
        }
        return null;
    }

    /**
     * Invalidates only the first cached booking by zeroing its expiry time; the other bookings
     * keep their expiry.
     */
    public void reloadCachedBookings() {
        invalidateBookingCache(mMMBBookingDataManager.getFirstBooking());
    }

    /**
     * Returns whatever MmbMemberSummaryCache stores through getTimestamp, read with this
     * provider's context.
     */
    public String getSignInId() {
        return MmbMemberSummaryCache.INSTANCE.getTimestamp(mContext);
    }

    /**
     * A value of 0 tells loadCache that no summary is cached; onSummarySuccess sets it from the
     * server response and completeRequest clears it.
     */
    public long getLastUpdateTimestamp() {
        return MmbMemberSummaryCache.INSTANCE.getLastUpdateTimeStamp(mContext);
    }

    /**
     * The compound key format belongs to BookingDao, so this lookup and buildCompoundKey give the
     * same key for the same pnr and e-ticket.
     */
    private DbMmbBookingModel findBookingByPnrAndTicket(String pnr, String eticket) {
        String compoundKey = new BookingDao(mContext).buildCompoundKey(pnr, eticket);
        return mMMBBookingDataManager.findByCompoundKey(compoundKey);
    }

    public String buildCompoundKey(String pnr, String eticket) {
        return new BookingDao(mContext).buildCompoundKey(pnr, eticket);
    }

    /**
     * Builds the query map for a detail retrieval; the booking token is not part of it and is
     * passed to the service separately.
     */
    private Map<String, Object> buildRetrieveParams(String pnr, String eticket, String lastName, String firstName) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("familyName", lastName);
        params.put("givenName", firstName);
        params.put("pnr", pnr);
        params.put("eticketNumber", eticket);
        return params;
    }

    /**
     * Does nothing unless the user is logged in. A logged-in user who is not signed in as a member
     * gets the pnr, e-ticket and names from the stored login data, while a signed-in member's
     * request is sent as it stands.
     */
    public void retrieveWithLoginData(MmbRequestDataModel mmbRequestDataModel) {
        LoginDataModel loginData = MetadataHelper.getLoginData();
        if (CxUtils.isLoggedIn()) {
            if (loginData != null && !CxUtils.isSignedIn()) {
                mmbRequestDataModel.setPnr(loginData.getRloc());
                mmbRequestDataModel.seteTicket(loginData.getEticketNumber());
                mmbRequestDataModel.setFamilyName(loginData.getFamilyName());
                mmbRequestDataModel.setGivenName(loginData.getGivenName());
            }
            request(mmbRequestDataModel);
        }
    }

    public DbBookingSegment getBookingSegment(String compoundKey) {
        return mMMBBookingDataManager.findSegment(compoundKey);
    }

    /**
     * Only for signed-in members: setting the stored summary expiry time to 0 makes the member
     * summary count as due for refresh.
     */
    public void resetSessionTimer() {
        if (CxUtils.isSignedIn()) {
            AppPreferences.setMmbMemberSummaryExpiryTime(mContext, 0L);
        }
    }

    /**
     * Expects the booking to be in the cache. Matches the passenger on the given segment, or the
     * first infant attached to a passenger, and returns that meal code; when nothing matches it
     * returns an empty string, which never equals a real code in updateMealDetails.
     */
    private String getMealCode(String compoundKey, String segmentID, String passengerID) {
        for (DbBookingSegment segment : getBookingByCompoundKey(compoundKey).getSegments()) {
            if (segment.getSegmentId().equals(segmentID)) {
                for (DbBookingSegmentPassenger passenger : segment.getSegmentPassengers()) {
                    if (passenger.getPassengerId().equals(passengerID)) {
                        return passenger.getMeal().getMealCode();
                    }
                    // Only the first infant of each passenger is checked, so a passenger ID that
                    // belongs to a later infant is not found.
                    if (!CxUtils.isEmptyList(passenger.getInfants()) && passenger.getInfants().get(0).getPassengerId().equals(passengerID)) {
                        return passenger.getInfants().get(0).getMeal().getMealCode();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Merges the summary into the booking store through BookingDao and returns the resulting cache
     * rows, which become the payload of the SuccessEvent.
     */
    private List<DbMmbBookingModel> toCacheModels(BookingSummary bookingSummary) {
        return new BookingDao(context).mergeSummary(bookingSummary);
    }

    /**
     * The flight fields come from the segment. The request's family and given names are taken from
     * the passenger whose ID equals passengerId and stay unset if none matches.
     */
    public SeatMapRequestBody buildSeatMapRequest(DbBookingSegment segment, ArrayList<String> passengerIds, String passengerId) {
        SeatMapRequestBody seatMapRequestBody = new SeatMapRequestBody();
        seatMapRequestBody.setDepartureDate(segment.getTransportInfo().getFlightDate());
        seatMapRequestBody.setMarketCompany(segment.getMarketCompany());
        seatMapRequestBody.setOperatingCompany(segment.getTransportInfo().getOperatingCompany());
        seatMapRequestBody.setMarketSegmentNo(segment.getMarketSegmentNo());
        seatMapRequestBody.setCabinClass(segment.getTransportInfo().getCabinClass());
        seatMapRequestBody.setSegmentID(segment.getSegmentId());
        ArrayList<SeatMapRequestBody.SeatMapPassenger> seatMapPassengers = new ArrayList<>();
        for (DbBookingSegmentPassenger segmentPassenger : segment.getSegmentPassengers()) {
            if (TextUtils.equals(segmentPassenger.getPassengerId(), passengerId)) {
                seatMapRequestBody.setFamilyName(segmentPassenger.getFamilyName());
                seatMapRequestBody.setGivenName(segmentPassenger.getGivenName());
            }
            // A null passengerIds list means every passenger on the segment is included; otherwise
            // only the listed IDs are, each with its type and whether an infant travels with them.
            if (passengerIds == null || passengerIds.contains(segmentPassenger.getPassengerId())) {
                seatMapPassengers.add(new SeatMapRequestBody.SeatMapPassenger(segmentPassenger.getPassengerId(), segmentPassenger.getPassengerType(), segmentPassenger.hasInfants()));
            }
        }
        seatMapRequestBody.setPassengers(seatMapPassengers);
        return seatMapRequestBody;
    }

    /**
     * For apply all
     */
    private boolean isAbleToApplyAllMeal(String compoundKey, String segmentID, String passengerId) {
        // Same segment and passenger search as getMealCode, returning the meal's apply-all flag
        // instead of its code; false when no passenger or first infant matches.
        for (DbBookingSegment segment : getBookingByCompoundKey(compoundKey).getSegments()) {
            if (segment.getSegmentId().equals(segmentID)) {
                for (DbBookingSegmentPassenger passenger : segment.getSegmentPassengers()) {
                    if (passenger.getPassengerId().equals(passengerId)) {
                        return passenger.getMeal().isAbleToApplyAll();
                    }
                    if (!CxUtils.isEmptyList(passenger.getInfants())) {
                        if (passenger.getInfants().get(0).getPassengerId().equals(passengerId)) {
                            return passenger.getInfants().get(0).getMeal().isAbleToApplyAll();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rejects a null or empty key with IllegalArgumentException; a key that is not cached passes
     * null to invalidateBookingCache, which then does nothing.
     */
    public void forceRefresh(String compoundKey) {
        if (compoundKey == null || compoundKey.equals(""))
            throw new IllegalArgumentException("Can NOT force refresh booking if compoundKey is null or empty");

        DbMmbBookingModel model = getBookingByCompoundKey(compoundKey);
        invalidateBookingCache(model);
    }

    private void cacheBookingDetails(BookingSummary summary) {
        // Request the details of every summary booking that carries a booking token
        for (MmbBooking book : summary.getBookings()) {
            MmbRequestDataModel mmbRequest = new MmbRequestDataModel("ACTION_AUTO_RETRIEVE_DETAIL");
            if (!CxUtils.isEmpty(book.getBookingToken())) {
                mmbRequest.setBookingToken(book.getBookingToken());
                request(mmbRequest);
            }
        }
    }

    /**
     * Prefers the token stored in the cache, because the helper calls below replace it after each
     * successful response; the token passed in is returned only when the booking is not cached.
     */
    public String resolveBookingToken(String bookingToken, String compoundKey) {
        DbMmbBookingModel bookingInCache = getBookingByCompoundKey(compoundKey);
        return bookingInCache != null ? bookingInCache.getBookingToken() : bookingToken;
    }

    public DbMmbBookingModel getBookingForKey(String compoundKey) {
        return mMMBBookingDataManager.findByCompoundKey(compoundKey);
    }

    /**
     * Marks the member summary as expired through BookingSummaryProvider instead of deleting any
     * booking rows.
     */
    public void clearMmbCache() {
        BookingSummaryProvider bookingSummaryProvider = new BookingSummaryProvider(mContext);
        bookingSummaryProvider.forceSummaryExpire();
    }

    /**
     * Unlike retrieveWithLoginData, this makes no logged-in or signed-in check: whenever login
     * data exists it overwrites the request's identity fields and sends it, and when the login
     * data is null nothing is sent.
     */
    public void retrieveWithLoginRequest(MmbRequestDataModel mmbRequestDataModel) {
        LoginDataModel loginData = MetadataHelper.getLoginData();
        if (loginData != null) {
            mmbRequestDataModel.setPnr(loginData.getRloc());
            mmbRequestDataModel.seteTicket(loginData.getEticketNumber());
            mmbRequestDataModel.setFamilyName(loginData.getFamilyName());
            mmbRequestDataModel.setGivenName(loginData.getGivenName());
            request(mmbRequestDataModel);
        }
    }

    public void removeBooking(String compoundKey) {
        mMMBBookingDataManager.removeByCompoundKey(compoundKey);
    }

    /**
     * The booking token, if set, and the name, pnr and e-ticket parameters are all sent; the
     * service returns the booking already as a cache model, which postResult hands to the base
     * handler.
     */
    public void retrieveDetail(final MmbRequestDataModel mmbRequestDataModel) {
        Map<String, Object> params = buildRetrieveParams(mmbRequestDataModel.pnr, mmbRequestDataModel.eTicket, mmbRequestDataModel.familyName, mmbRequestDataModel.givenName);
        mMMBService.loadBooking(context, mmbRequestDataModel.bookingToken, params, new ApiCallback<>(new ApiCallback.Listener<DbMmbBookingModel>() {
            @Override
            public void onError(RetrofitErrorModel retrofitErrorModel) {
                // Server errors use code 1 and thrown failures code 2, the same codes the summary
                // path passes to postError.
                postError(mmbRequestDataModel, 1, retrofitErrorModel);
                TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "HUB::RETRIEVE_DETAILS::" + retrofitErrorModel.getErrors().get(0).getCode(), retrofitErrorModel.getErrors().get(0).getMessage());
            }

            @Override
            public void onSpecialHandleError(Response qVar) {
            }

            @Override
            public void onSuccess(Response<DbMmbBookingModel> qVar) {
                postResult(mmbRequestDataModel, qVar.body());
            }

            @Override
            public void onTechIssueError(Throwable th) {
                postError(mmbRequestDataModel, 2, th);
            }

            @Override
            public void onBeforeHandling() {
            }
        }));
    }

    /**
     * @param isDeepLinkOCCIFlow true when the summary was retrieved for an OCCI deeplink
     */
    protected void onSummarySuccess(RequestDataModel requestDataModel, BookingSummary bookingSummary, boolean isDeepLinkOCCIFlow) {
        Logger.d("onSummaryDataSuccess");
        // A summary whose request does not match the current sign-in is dropped entirely: nothing
        // is merged into the cache, no timestamps change and no event is posted.
        if (isSigninMatch(requestDataModel)) {
            // The merge must come before the timestamps are stored, because loadCache treats a
            // non-zero last-update time as proof that cached summary rows exist.
            List<DbMmbBookingModel> dbModels = toCacheModels(bookingSummary);
            MmbMemberSummaryCache.INSTANCE.setLastUpdateTimeStamp(mContext, bookingSummary.getTimestamp().getLastUpdateTimestamp());
            MmbMemberSummaryCache.INSTANCE.setExpiryTime(mContext, bookingSummary.getTimestamp().getExpiryTime());
            if (isDeepLinkOCCIFlow) {
                // In the OCCI deeplink flow the SecondRequestHolder carries the request forward,
                // and no SuccessEvent or detail caching follows.
                EventBus.getDefault().post(new SecondRequestHolder(requestDataModel));
            } else {
                EventBus.getDefault().post(new SuccessEvent(requestDataModel, dbModels));
                // Details are pre-fetched after a post-sign-in retrieval or for the manual and
                // auto summary actions, so each booking with a token gets its own detail request.
                if (requestDataModel.isPostSigninCacheDetails() || requestDataModel.getActionType().equalsIgnoreCase("ACTION_MANUAL_RETRIEVE_SUMMARY") || requestDataModel.getActionType().equalsIgnoreCase("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                    cacheBookingDetails(bookingSummary);
                }
            }
        }
    }

    /**
     * Signed-in users retrieve the booking summary, other logged-in users retrieve booking details.
     *
     * @param isAutoRetrieve auto refresh or not
     * @param hasSignin      post signin or not
     */
    public void retrieveBooking(boolean isAutoRetrieve, boolean hasSignin) {
        // Nothing happens when the user is not logged in. hasSignin only matters for the automatic
        // summary, where it marks the request for detail caching after sign-in.
        if (CxUtils.isLoggedIn()) {
            MmbRequestDataModel mmbRequestDataModel;
            if (CxUtils.isSignedIn()) {
                if (isAutoRetrieve) {//Auto retrieve for summary
                    mmbRequestDataModel = new MmbRequestDataModel("ACTION_AUTO_RETRIEVE_SUMMARY");
                    if (hasSignin) {
                        mmbRequestDataModel.setPostSigninCacheDetails(true);
                    }
                } else {//Manual retrieve for summary
                    mmbRequestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_SUMMARY");
                }
            } else {
                if (isAutoRetrieve) {//Auto retrieve for details
                    mmbRequestDataModel = new MmbRequestDataModel("ACTION_AUTO_RETRIEVE_DETAIL");
                } else {//Manual retrieve for details
                    mmbRequestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_DETAIL");
                }
            }
            // The request is sent through a freshly created provider, not this instance, so its
            // results come from that new handler.
            new MmbHubDataProvider(context).retrieveWithLoginData(mmbRequestDataModel);
        }
    }

    public void retrieveOcciBooking(OCCIDeepLinkInfo occiDeeplinkInfo) {
        // The deeplink flag makes the summary callbacks post RequestHolder or SecondRequestHolder
        // instead of errors or a SuccessEvent.
        MmbRequestDataModel requestDataModel = new MmbRequestDataModel("ACTION_OCCI_REFRESH_SUMMARY");
        requestDataModel.setDeepLinkOCCIFlow(true);
        requestDataModel.setOcciDeeplinkInfo(occiDeeplinkInfo);
        retrieveWithLoginData(requestDataModel);
    }

    /**
     * The network is checked before any call; on every failure the cached booking is handed back
     * so the caller can keep showing the meals it already has.
     */
    public void submitMealUpdate(Context context, DbMmbBookingModel cacheDbBooking, MealUpdateRequestBody mealUpdateRequestBody, MmbHelperCallBack<DbMmbBookingModel> mmbHelperCallBack) {
        if (!CxUtils.checkNetworkAvailable(context)) {
            mmbHelperCallBack.onFailure(2, null, null, cacheDbBooking);
        } else {
            mMMBService.updateMeal(context, cacheDbBooking.getBookingToken(), mealUpdateRequestBody, new ApiCallback<ResponseBody>(new ApiCallback.Listener() {
                @Override
                public void onBeforeHandling() {
                    mmbHelperCallBack.onBeforeHandling();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    mmbHelperCallBack.onFailure(0, retrofitErrorModel, null, cacheDbBooking);
                    TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "MEAL::SUBMIT::" + retrofitErrorModel.getErrors().get(0).getCode(), retrofitErrorModel.getErrors().get(0).getMessage());
                }

                @Override
                public void onSpecialHandleError(Response qVar) {
                }

                @Override
                public void onSuccess(Response qVar) {
                    // The response body is expected to be an MmbBooking and is turned into a cache
                    // model by BookingDao.createBooking before it reaches the callback.
                    DbMmbBookingModel model = new BookingDao(context).createBooking((MmbBooking) qVar.body());
                    mmbHelperCallBack.onSuccess(model);
                }

                @Override
                public void onTechIssueError(Throwable th) {
                    mmbHelperCallBack.onFailure(1, null, th, cacheDbBooking);
                }
            }));
        }
    }

    /**
     * Keeps updateMealDetails, the pending change list with at most one entry per segment, in line
     * with one passenger's meal choice. A segment counts as selected when it is the chosen
     * segment, or when isProductSelect is set and that segment's meal allows apply-all. For
     * example, with current meal "A" on segments S1 and S2, choosing "B" on S1 adds P→B under S1
     * only; choosing "A" on S1 again removes that detail, and the emptied S1 entry is then
     * dropped.
     */
    public void updateMealDetails(ArrayList<UpdateMealDetail> updateMealDetails, String compoundKey, String segmentID, String passengerId, String mealCode, boolean isProductSelect) {
        for (DbBookingSegment segment : getBookingByCompoundKey(compoundKey).getSegments()) {
            boolean selected = false;
            // The passenger's current meal and apply-all flag are looked up again for each
            // segment, so whether apply-all reaches a segment depends on that segment's own meal.
            String mealCode2 = getMealCode(compoundKey, segment.getSegmentId(), passengerId);
            boolean isAbleApplyAllMeal = isAbleToApplyAllMeal(compoundKey, segment.getSegmentId(), passengerId);
            if ((isProductSelect && isAbleApplyAllMeal) || segment.getSegmentId().equals(segmentID)) {
                selected = true;
            }
            UpdateMealDetail existedUpdateMealDetail = null;
            Iterator<UpdateMealDetail> it = updateMealDetails.iterator();
            while (it.hasNext()) {
                UpdateMealDetail updateMealDetail = it.next();
                if (segment.getSegmentId().equals(updateMealDetail.getSegmentId())) {
                    existedUpdateMealDetail = updateMealDetail;
                    break;
                }
            }
            // A new segment entry is only created for a selected segment; unselected segments are
            // touched only if they already have one.
            if (selected && existedUpdateMealDetail == null) {
                existedUpdateMealDetail = new UpdateMealDetail(segment.getTransportInfo().getOperatingCompany(), segment.getSegmentId(), segment.getTransportInfo().getOperatingCompany(), segment.getMarketCompany());
                updateMealDetails.add(existedUpdateMealDetail);
            }
            if (existedUpdateMealDetail != null) {
                UpdateMealDetail.MealDetail existMealDetail = existedUpdateMealDetail.findMealDetailByPassengerId(passengerId);
                if (existMealDetail != null) {
                    // An existing change is dropped when the new code equals the booked one or the
                    // segment is no longer selected; otherwise its code is replaced.
                    if (mealCode2.equals(mealCode) || !selected) {
                        existedUpdateMealDetail.removeMealDetail(existMealDetail);
                    } else {
                        existMealDetail.setMealCode(mealCode);
                    }
                } else if (!(mealCode2.equals(mealCode) || !selected)) {
                    existedUpdateMealDetail.addMealDetail(mealCode, passengerId);
                }
                // Empty segment entries are removed so the list never holds segments with nothing
                // to change.
                if (existedUpdateMealDetail.isMealDetailsEmpty()) {
                    updateMealDetails.remove(existedUpdateMealDetail);
                }
            }
        }
    }

    public void retrieveSeatMap(Context context, DbMmbBookingModel cacheBooking, DbBookingSegment bookingSegment, ArrayList<String> allPassengerIds, String passengerId, MmbHelperCallBack<SeatMapModelV2> mmbHelperCallBack) {
        // The request body is built from the segment before the network check, and a no-network
        // failure carries no cached booking.
        SeatMapRequestBody seatMapRequest = buildSeatMapRequest(bookingSegment, allPassengerIds, passengerId);
        if (!CxUtils.checkNetworkAvailable(context)) {
            mmbHelperCallBack.onFailure(2, null, null, null);
        } else {
            mMMBService.loadSeatMap(context, cacheBooking.getBookingToken(), seatMapRequest, new ApiCallback<ResponseBody>(new ApiCallback.Listener() {
                @Override
                public void onBeforeHandling() {
                    mmbHelperCallBack.onBeforeHandling();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    mmbHelperCallBack.onFailure(0, retrofitErrorModel, null, null);
                    TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "SEAT_MAP::RETRIEVE::" + retrofitErrorModel.getErrors().get(0).getCode(), retrofitErrorModel.getErrors().get(0).getMessage());
                }

                @Override
                public void onSpecialHandleError(Response qVar) {
                }

                @Override
                public void onSuccess(Response qVar) {
                    SeatMapModelV2 seatMapModelV2 = (SeatMapModelV2) qVar.body();
                    // The seat map response carries a new booking token, which is saved on the
                    // cached booking so later calls such as resolveBookingToken use it.
                    cacheBooking.setBookingToken(seatMapModelV2.getBookingToken());
                    mMMBBookingDataManager.saveModel(cacheBooking);
                    mmbHelperCallBack.onSuccess(seatMapModelV2);
                }

                @Override
                public void onTechIssueError(Throwable th) {
                    mmbHelperCallBack.onFailure(1, null, th, null);
                }
            }));
        }
    }

    public void checkCancelBooking(Context context, String compoundKey, MmbHelperCallBack<MmbCancelBookingModel> mmbHelperCallBack) {
        // The booking is looked up before the network check and must be in the cache, as its token
        // is read once the network is available.
        DbMmbBookingModel cacheBooking = getBookingByCompoundKey(compoundKey);
        if (!CxUtils.checkNetworkAvailable(context)) {
            mmbHelperCallBack.onFailure(2, null, null, null);
        } else {
            mMMBService.loadCancelBookingStatus(context, cacheBooking.getBookingToken(), new ApiCallback<MmbCancelBookingModel>(new ApiCallback.Listener() {
                @Override
                public void onBeforeHandling() {
                    mmbHelperCallBack.onBeforeHandling();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    mmbHelperCallBack.onFailure(0, retrofitErrorModel, null, null);
                    TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "CANCEL_BOOKING::CHECK::" + retrofitErrorModel.getErrors().get(0).getCode(), retrofitErrorModel.getErrors().get(0).getMessage());
                }

                @Override
                public void onSpecialHandleError(Response qVar) {
                }

                @Override
                public void onSuccess(Response qVar) {
                    MmbCancelBookingModel mmbCancelBookingModel = (MmbCancelBookingModel) qVar.body();
                    // The cancellation-status response also rotates the booking token, which is
                    // saved back to the cache before the callback runs.
                    cacheBooking.setBookingToken(mmbCancelBookingModel.getBookingToken());
                    mMMBBookingDataManager.saveModel(cacheBooking);
                    mmbHelperCallBack.onSuccess(mmbCancelBookingModel);
                }

                @Override
                public void onTechIssueError(Throwable th) {
                    mmbHelperCallBack.onFailure(1, null, th, null);
                }
            }));
        }
    }

    public void submitCancelBooking(Context context, String compoundKey, CancelBookingRequestBody cancelBookingRequestBody, MmbHelperCallBack<MmbCancelBookingModel> mmbHelperCallBack) {
        // Same pattern as checkCancelBooking: a cached booking supplies the token, and the token
        // in the response replaces the cached one on success.
        DbMmbBookingModel cacheBooking = getBookingByCompoundKey(compoundKey);
        if (!CxUtils.checkNetworkAvailable(context)) {
            mmbHelperCallBack.onFailure(2, null, null, null);
        } else {
            mMMBService.cancelBooking(context, cacheBooking.getBookingToken(), cancelBookingRequestBody, new ApiCallback<MmbCancelBookingModel>(new ApiCallback.Listener() {
                @Override
                public void onBeforeHandling() {
                    mmbHelperCallBack.onBeforeHandling();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    mmbHelperCallBack.onFailure(0, retrofitErrorModel, null, null);
                    TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "CANCEL_BOOKING::SUBMIT::" + retrofitErrorModel.getErrors().get(0).getCode(), retrofitErrorModel.getErrors().get(0).getMessage());
                }

                @Override
                public void onSpecialHandleError(Response qVar) {
                }

                @Override
                public void onSuccess(Response qVar) {
                    MmbCancelBookingModel mmbCancelBookingModel = (MmbCancelBookingModel) qVar.body();
                    cacheBooking.setBookingToken(mmbCancelBookingModel.getBookingToken());
                    mMMBBookingDataManager.saveModel(cacheBooking);
                    mmbHelperCallBack.onSuccess(mmbCancelBookingModel);
                }

                @Override
                public void onTechIssueError(Throwable th) {
                    mmbHelperCallBack.onFailure(1, null, th, null);
                }
            }));
        }
    }

    /**
     * Uses the inherited context for the network check and the call, where the other helpers use a
     * passed context or mContext.
     */
    public void addBooking(MmbAddBookingRequestBody mmbAddBookingRequestBody, MmbHelperCallBack<MmbAddBookingResponseModel> mmbHelperCallBack) {
        if (!CxUtils.checkNetworkAvailable(context)) {
            mmbHelperCallBack.onFailure(2, null, null, null);
        } else {
            mMMBService.addBooking(context, mmbAddBookingRequestBody, new ApiCallback<MmbAddBookingResponseModel>(new ApiCallback.Listener() {
                @Override
                public void onBeforeHandling() {
                    mmbHelperCallBack.onBeforeHandling();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    mmbHelperCallBack.onFailure(0, retrofitErrorModel, null, null);
                }

                @Override
                public void onSpecialHandleError(Response qVar) {
                }

                @Override
                public void onSuccess(Response qVar) {
                    clearMmbCache(); // My trips fetches the member's bookings anew, the added one with them
                    mmbHelperCallBack.onSuccess((MmbAddBookingResponseModel) qVar.body());
                }

                @Override
                public void onTechIssueError(Throwable th) {
                    mmbHelperCallBack.onFailure(1, null, th, null);
                }
            }));
        }
    }

    /**
     * An expiry time of 0 is earlier than any current time, so the next loadCache for this booking
     * reports the entry as expired; a null booking is ignored.
     */
    public void invalidateBookingCache(DbMmbBookingModel booking) {
        if (booking != null) {
            booking.setExpiryTime(0L);
            mMMBBookingDataManager.saveModel(booking);
        }
    }

    /**
     * @param openByPage the page that opens the mmb hub
     * @return true-has opened the Korean consent page instead of the mmb hub page, false otherwise
     */
    public boolean openMmbHubPage(String openByPage, String compoundKey, String segmentCompoundKey) {
        DbMmbBookingModel bookingModel = getBookingByCompoundKey(compoundKey);
        boolean isGoonNextPage = false;
        // Consent is needed only for a cached booking whose isRequireLocalConsentPage flag is set;
        // a key that is not cached never leads to the consent page.
        boolean isRequireConsent = (bookingModel != null && getBookingByCompoundKey(compoundKey).isRequireLocalConsentPage());

        // The consent page opens only when the Korean locale is active, consent has not yet been
        // stored in AppPreferences, and the booking requires it.
        if (CxUtils.isKoreanLocale() && !AppPreferences.getMmbKrConsent(mContext) && isRequireConsent) {
            Intent intent = new Intent(mContext, KrConsentActivity.class);
            // Translates the opener tag into the consent page's origin value; any other tag, such
            // as the back-from or order-review ones, is treated as the navigation menu.
            switch (openByPage) {
                case MMB_HUB_OPEN_BY_HOME_PAGE:
                    intent.putExtra("krconsentOpenBy", "mmbHomePage");
                    break;
                case MMB_HUB_OPEN_BY_SUMMARY_PAGE:
                    intent.putExtra("krconsentOpenBy", "mmbBookingSummary");
                    break;
                case MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE:
                    intent.putExtra("krconsentOpenBy", "mmbRetrieveBooking");
                    break;
                case MMB_HUB_OPEN_BY_NAVIGATION_MENU:
                    intent.putExtra("krconsentOpenBy", "mmbNavigationMenu");
                    break;
                case MMB_HUB_OPEN_BY_OCCI_DEEPLINK:
                    intent.putExtra("krconsentOpenBy", "occiDeeplink");
                    break;
                default:
                    intent.putExtra("krconsentOpenBy", "mmbNavigationMenu");
                    break;
            }
            intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
            // The segment key reaches only the consent page; the direct hub launch below passes
            // the booking key and the opener tag.
            intent.putExtra("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", segmentCompoundKey);
            mContext.startActivity(intent);
            isGoonNextPage = true;
        } else if (!(mContext instanceof MmbHubActivity)) {
            Intent intent = new Intent(mContext, MmbHubActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
            bundle.putString("KEY_MMB_HUB_OPEN_BY", openByPage);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        return isGoonNextPage;
    }

    public void recordKrConsent(String compoundKey, boolean isAgree, MmbHelperCallBack<RecordConsentResponseModel> mmbHelperCallBack) {
        DbMmbBookingModel cacheBooking = getBookingByCompoundKey(compoundKey);
        // The agree or decline choice is sent to the server; the callback gets the parsed
        // response, and nothing is written to AppPreferences here.
        if (!CxUtils.checkNetworkAvailable(mContext)) {
            mmbHelperCallBack.onFailure(2, null, null, null);
        } else {
            mMMBService.recordConsent(mContext, cacheBooking.getBookingToken(), isAgree, new ApiCallback<MmbCancelBookingModel>(new ApiCallback.Listener() {
                @Override
                public void onBeforeHandling() {
                    mmbHelperCallBack.onBeforeHandling();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    mmbHelperCallBack.onFailure(0, retrofitErrorModel, null, null);
                }

                @Override
                public void onSpecialHandleError(Response qVar) {
                }

                @Override
                public void onSuccess(Response qVar) {
                    RecordConsentResponseModel recordConsentResponseModel = (RecordConsentResponseModel) qVar.body();
                    mmbHelperCallBack.onSuccess(recordConsentResponseModel);
                }

                @Override
                public void onTechIssueError(Throwable th) {
                    mmbHelperCallBack.onFailure(1, null, th, null);
                }
            }));
        }
    }

    @Override
    public void completeRequest(RequestDataModel requestDataModel) {
        // Both summary times are zeroed before the base completion runs, so the next summary
        // loadCache skips the cached summary path.
        MmbMemberSummaryCache.INSTANCE.setLastUpdateTimeStamp(mContext, 0L);
        MmbMemberSummaryCache.INSTANCE.setExpiryTime(mContext, 0L);
        super.completeRequest(requestDataModel);
    }

    /**
     * Decides whether a SuccessEvent belongs to the hub showing mmbHubCompoundKey. With an empty
     * key, any booking result from a hub request matches; otherwise the booking's compound key
     * must equal the hub's, and events carrying something other than a single booking never match.
     */
    public boolean matchesCompoundKey(String mmbHubCompoundKey, SuccessEvent event) {
        if (event.getDataModel() instanceof DbMmbBookingModel) {
            DbMmbBookingModel bookingModel = (DbMmbBookingModel) event.getDataModel();
            if (CxUtils.isEmpty(mmbHubCompoundKey) && MmbRequestDataModel.isRequestFromMMBhub(event.getRequestDataModel())) {
                return true;
            }
            return mmbHubCompoundKey.equals(bookingModel.getCompoundKey());
        }
        return false;
    }
}
