/*
 * Drives a screen that lists a disrupted booking's segments and offers to accept the rebooking,
 * reschedule or contact the airline. onCreate registers the model on the EventBus, and
 * retrieveBookingDetail sends a detail request through MmbHubDataProvider flagged as coming from
 * this screen. The subscriber methods react only to events for such requests: they reset the
 * loading LiveData and pass progress to the ProgressCallback. setBookingModel takes a loaded
 * booking, sorts its segments, and derives the disruption type, button texts and header.
 * acceptAndRebook sends the rebook call through Retrofit and reports to APICallListener, while the
 * reschedule and contact actions post WebPageEvent or ChatbotEvent; onCleared unregisters.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.api.MmbBookingApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.meal.CachedEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.ResultEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.module.viewBooking.adapter.FlightRearrangeAdapter;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.holders.SkipMandatoryHolder;
import com.jallenex.mobile.module.viewBooking.dataModel.DisruptionAcceptModel;
import com.jallenex.mobile.module.viewBooking.dataModel.DisruptionAcceptReBookRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.BookingUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.StatusBarViewModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FlightRearrangeActivityViewModel extends AndroidViewModel {

    public static final String TAG = FlightRearrangeActivityViewModel.class.getSimpleName();
    /**
     * Holds the full-page error for a failed load; onDataFail sets it only while no booking has
     * been set yet.
     */
    public MutableLiveData<ErrorViewModel> mLoadBookingFailViewModel = new MutableLiveData<>();

    /**
     * Both loading flags are reset to false at the start of every matching event handler, then
     * raised again as the case requires.
     */
    public MutableLiveData<Boolean> isDataLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDataLoadFailed = new MutableLiveData<>();
    private Application mApplication;
    private Context mContext;
    private MmbHubDataProvider mMmbDataHelper;

    private DbMmbBookingModel mDbMmbBookingModel;
    /**
     * Filled by loadBookingToken and read by retrieveBookingDetail; when it is empty, a signed-out
     * user is looked up from login data instead.
     */
    private String mBookingToken;

    private String mChatbotUrl;
    /**
     * Placeholder in the localized chatbot URL template; openChatbot replaces it with the
     * booking's reschedule chatbot URL.
     */
    private String mChatBotReplaceString = "{{deeplinkUrl}}";

    private String mTimeOutErrorTitle;
    private String mTimeOutErrorMsg;

    /**
     * Passed into each ErrorViewModel when it is built, so it must be set before the failure
     * arrives for that error to carry it.
     */
    private RecyclerItemListener mLoadFailedRetryCallBack;

    private APICallListener mAPICallListener;
    private ProgressCallback mCallback;

    public BookingHeaderViewModel mHeaderViewModel;
    public StatusBarViewModel2 mStatusBarViewModel;

    /**
     * Picks which buttons are shown and what accept and reschedule do; updateDisruptionType
     * derives it from the three flags below.
     */
    public enum DISRUPTION_TYPE {
        CAN_RESCHEDULE,
        NO_RESCHEDULE,
        TIME_MISMATCH,
        GDS_BOOKING
    }

    /**
     * The constructor calls updateDisruptionType with all flags false, so until a booking is set
     * the type is actually NO_RESCHEDULE.
     */
    private DISRUPTION_TYPE mDisruptionType = DISRUPTION_TYPE.CAN_RESCHEDULE;

    /**
     * These flags are set only in setBookingModel, and updateDisruptionType reads them in priority
     * order.
     */
    private boolean mIsGdsBooking;
    private boolean mTimeMismatch;
    private boolean mCanReschedule;

    /**
     * The one-button and two-button rows are set as exact opposites in every branch of
     * updateCtaState.
     */
    public MutableLiveData<Boolean> mIsOneCtaShown = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsTwoCtaShown = new MutableLiveData<>();
    public MutableLiveData<String> mTwoButtonPrimaryCtaText = new MutableLiveData<>();
    public MutableLiveData<String> mTwoButtonSecondaryCtaText = new MutableLiveData<>();
    public MutableLiveData<String> mOneButtonPrimaryCtaText = new MutableLiveData<>();

    /**
     * Keys of mDisruptedMap; each maps to one of the three reused segment lists.
     */
    public enum typeOfDisruptedList {
        isCancelled,
        isProtected,
        newItinerary
    }

    //The classification of segments
    private HashMap<typeOfDisruptedList, List<DbBookingSegment>> mDisruptedMap = new HashMap<>();

    //isCancelled List
    private List<DbBookingSegment> mCancelledList = new ArrayList<>();

    //isProtected list
    private List<DbBookingSegment> mProtectedList = new ArrayList<>();

    //New list
    private List<DbBookingSegment> mNewItineraryList = new ArrayList<>();

    /**
     * LiveData.setValue requires the main thread, so the model must be built there. The header and
     * status-bar models are created before any booking arrives, so setPnr and updateHeaderState
     * always find them.
     */
    public FlightRearrangeActivityViewModel(@NonNull Application app) {
        super(app);
        mApplication = app;
        mContext = app.getApplicationContext();
        mMmbDataHelper = new MmbHubDataProvider(mContext);
        initStatusBar();
        initHeaderViewModel();
        updateDisruptionType();
        initErrorMessages();
        isDataLoading.setValue(false);
        isDataLoadFailed.setValue(false);
    }

    private void initHeaderViewModel() {
        mHeaderViewModel = new BookingHeaderViewModel(mApplication);
    }

    /**
     * The localized strings are read once here and reused for every timeout-style error; {{uuid}}
     * is swapped for the device id prefix.
     */
    private void initErrorMessages() {
        mTimeOutErrorTitle = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
        mTimeOutErrorMsg = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage").
                replace("{{uuid}}", ApiUtils.getDeviceIdPrefix());
    }

    private void initStatusBar() {
        mStatusBarViewModel = new StatusBarViewModel2();
        mStatusBarViewModel.setTitle("");
    }

    //Separate segments into different category
    private void classifySegments() {

        // The lists are reused between calls, so they are emptied first; otherwise segments from
        // an earlier booking would remain.
        clearSegmentLists();

        // A cancelled segment goes only to the cancelled list. A protected segment joins the
        // protected list, and also the new itinerary unless BookingUtils.isBCode matches its
        // status; any other segment follows the same isBCode rule. Example: A cancelled, B
        // protected with a non-matching status, C unflagged with a matching status gives cancelled
        // [A], protected [B], new [B].
        for (DbBookingSegment segment : mDbMmbBookingModel.getSegments()) {
            if (segment.isCancelledByDisruption()) {
                mCancelledList.add(segment);
            } else if (segment.isProtectedFromDisruption()) {
                mProtectedList.add(segment);
                if (!BookingUtils.isBCode(segment.getStatus())){
                    mNewItineraryList.add(segment);
                }
            } else if (!segment.isCancelledByDisruption() && !segment.isProtectedFromDisruption()) {
                if (!BookingUtils.isBCode(segment.getStatus())) {
                    mNewItineraryList.add(segment);
                }
            }
        }

        // The map holds the same list objects, so a map obtained earlier through getDisruptedMap
        // changes whenever segments are classified again.
        mDisruptedMap.put(typeOfDisruptedList.isCancelled, mCancelledList);
        mDisruptedMap.put(typeOfDisruptedList.isProtected, mProtectedList);
        mDisruptedMap.put(typeOfDisruptedList.newItinerary, mNewItineraryList);
    }

    private void clearSegmentLists(){
        if (mCancelledList != null) {
            mCancelledList.clear();
        }
        if (mProtectedList != null) {
            mProtectedList.clear();
        }
        if (mNewItineraryList != null) {
            mNewItineraryList.clear();
        }
    }

    /**
     * CAN_RESCHEDULE and any unlisted value share the accept and reschedule pair. NO_RESCHEDULE
     * replaces reschedule with contact, and TIME_MISMATCH and GDS_BOOKING show a single contact
     * button.
     */
    private void updateCtaState() {
        switch (mDisruptionType) {
            case CAN_RESCHEDULE:
            default:
                mIsTwoCtaShown.setValue(true);
                mIsOneCtaShown.setValue(false);
                mTwoButtonPrimaryCtaText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.acceptCta"));
                mTwoButtonSecondaryCtaText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.rescheduleCta"));
                break;
            case NO_RESCHEDULE:
                mIsTwoCtaShown.setValue(true);
                mIsOneCtaShown.setValue(false);
                mTwoButtonPrimaryCtaText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.acceptCta"));
                mTwoButtonSecondaryCtaText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.contactCta"));
                break;
            case TIME_MISMATCH:
            case GDS_BOOKING:
                mIsTwoCtaShown.setValue(false);
                mIsOneCtaShown.setValue(true);
                mOneButtonPrimaryCtaText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.contactCta"));
                break;
        }
    }

    /**
     * Priority is GDS, then time mismatch, then reschedule allowed, then no reschedule. Example: a
     * booking with a cancelled segment, isCanReschedule true and isCanAcceptProtectionInApp false
     * becomes TIME_MISMATCH, which shows only the contact button.
     */
    private void updateDisruptionType(){
        if (mIsGdsBooking) {
            mDisruptionType = DISRUPTION_TYPE.GDS_BOOKING;
        } else if (mTimeMismatch) {
            mDisruptionType = DISRUPTION_TYPE.TIME_MISMATCH;
        } else if (mCanReschedule) {
            mDisruptionType = DISRUPTION_TYPE.CAN_RESCHEDULE;
        } else {
            mDisruptionType = DISRUPTION_TYPE.NO_RESCHEDULE;
        }

        updateCtaState();
    }

    /**
     * Needs mDbMmbBookingModel to be set, so it is called only from setBookingModel. The
     * last-update timestamp is in epoch seconds and is formatted with the localized long timestamp
     * pattern.
     */
    private void updateHeaderState() {
        updateDisruptionType();
        updateCtaState();
        mHeaderViewModel.mPnr.setValue(mDbMmbBookingModel.getBookingReference());
        mHeaderViewModel.mLastUpdate.setValue(DateFormatHandler.formatEpochSeconds(String.valueOf(mDbMmbBookingModel.getLastUpdateTimestamp()), "common.lastUpdateTimestampLong"));
    }

    /**
     * The value is overwritten by the booking reference the next time setBookingModel runs.
     */
    public void setPnr(String pnr){
        mHeaderViewModel.mPnr.setValue(pnr);
    }

    /**
     * Returns the live map rather than a copy, so callers see later reclassification.
     */
    public HashMap<typeOfDisruptedList, List<DbBookingSegment>> getDisruptedMap() {
        return mDisruptedMap;
    }

    public DISRUPTION_TYPE getDisruptionType() {
        return mDisruptionType;
    }

    /**
     * Both checks are needed because other screens share the EventBus; only detail requests
     * flagged as coming from this screen reach the callback, here as READY.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheDataReady(CachedEvent evt) {
        if (MmbRequestDataModel.isMmbDetailRequest(evt.getRequestDataModel()) && MmbRequestDataModel.isRequestFromFltRearrange(evt.getRequestDataModel())) {

            isDataLoadFailed.setValue(false);
            isDataLoading.setValue(false);

            if (null != mCallback) {
                mCallback.onProgress(RetrieveProgress.READY, evt);
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the registration in onCreate; without it the EventBus keeps a reference to
        // this model after the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must be called once before requesting data, because events are delivered only to registered
     * subscribers, and greenrobot EventBus rejects a second registration of the same subscriber.
     */
    public void onCreate() {
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFail(ErrorEvent evt) {

        // Without a booking: error type 0 goes to the callback as FAIL, type 1 builds an error
        // page from the server's message, and any other type uses the timeout text. With a booking
        // on screen, the failure goes to the callback unless it came from an automatic summary
        // retrieval.
        if (MmbRequestDataModel.isMmbDetailRequest(evt.getRequestDataModel()) && MmbRequestDataModel.isRequestFromFltRearrange(evt.getRequestDataModel())) {

            isDataLoadFailed.setValue(false);
            isDataLoading.setValue(false);

            if (mDbMmbBookingModel == null) {
                switch (evt.getErrorType()) {
                    case 0:
                        if (null != mCallback) {
                            mCallback.onProgress(RetrieveProgress.FAIL, evt);
                        }
                        break;
                    case 1:
                        // Relies on the data model of a type 1 event being a RetrofitErrorModel
                        // with at least one error; its first error supplies the title and message.
                        RetrofitErrorModel.ErrorModel model = ((RetrofitErrorModel) evt.getDataModel()).getErrors().get(0);
                        mLoadBookingFailViewModel.setValue(new ErrorViewModel(mApplication, model.getTitle(), model.getMessage(), mLoadFailedRetryCallBack));
                        break;
                    default:
                        mLoadBookingFailViewModel.setValue(new ErrorViewModel(mApplication, mTimeOutErrorTitle, mTimeOutErrorMsg, mLoadFailedRetryCallBack));
                        break;
                }

                // After a type 0 error this may still be the page from an earlier failure, which
                // then receives the background colour.
                if (null != mLoadBookingFailViewModel.getValue()) {
                    mLoadBookingFailViewModel.getValue().setBgColorRes(R.color.bg_home_background);
                }

                // Type 0 has already been handed to the callback, so it does not raise the
                // full-page failure flag.
                if (evt.getErrorType() != 0) {
                    isDataLoadFailed.setValue(true);
                }

            } else if (!evt.getRequestDataModel().getActionType().equals("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                if (null != mCallback) {
                    mCallback.onProgress(RetrieveProgress.FAIL, evt);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoading(RequestStartEvent evt) {
        // With no booking yet, the full loading state is shown. Once a booking exists, only
        // automatic detail retrievals report LOADING to the callback, so manual refreshes stay
        // silent here.
        if (MmbRequestDataModel.isMmbDetailRequest(evt.getRequestDataModel()) && MmbRequestDataModel.isRequestFromFltRearrange(evt.getRequestDataModel())) {

            isDataLoadFailed.setValue(false);
            isDataLoading.setValue(false);

            if (mDbMmbBookingModel == null) {
                isDataLoading.setValue(true);
            } else if (evt.getRequestDataModel().getActionType().equals("ACTION_AUTO_RETRIEVE_DETAIL")) {
                if (null != mCallback) {
                    mCallback.onProgress(RetrieveProgress.LOADING, evt);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSuccess(SuccessEvent evt) {

        // Forwards SUCCESS whether or not a booking is already set; building the booking is left
        // to the callback.
        if (MmbRequestDataModel.isMmbDetailRequest(evt.getRequestDataModel()) && MmbRequestDataModel.isRequestFromFltRearrange(evt.getRequestDataModel())) {

            isDataLoadFailed.setValue(false);
            isDataLoading.setValue(false);

            if (null != mCallback) {
                mCallback.onProgress(RetrieveProgress.SUCCESS, evt);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMandatoryUpdate(SkipMandatoryHolder dataModelHolder) {
    }

    /**
     * Looks up the stored booking by its compound key. It returns true only when one is found; an
     * empty key or a missing booking leaves mBookingToken unchanged and returns false.
     */
    public boolean loadBookingToken(String tmpDetailModel) {
        if (!CxUtils.isEmpty(tmpDetailModel)) {
            DbMmbBookingModel model = mMmbDataHelper.getBookingByCompoundKey(tmpDetailModel);
            if (null != model) {
                mBookingToken = model.getBookingToken();
                return true;
            }
        }

        return false;
    }

    /**
     * Only the two rescheduling types send the accept call. TIME_MISMATCH and GDS_BOOKING do
     * nothing here, since their single button is the contact one.
     */
    public void acceptDisruption(Activity activity, int channel) {
        switch (mDisruptionType) {
            case CAN_RESCHEDULE:
                acceptAndRebook(activity, channel);
                break;
            case NO_RESCHEDULE:
                acceptAndRebook(activity, channel);
                break;
            default:
                break;
        }
    }

    /**
     * Posts ChatbotEvent before the page event. It needs a booking with disruption info, because
     * the deep link comes from its reschedule chatbot URL.
     */
    private void openChatbot(String pageTitle, int channel) {
        EventBus.getDefault().post(new ChatbotEvent());
        mChatbotUrl = mDbMmbBookingModel.getDisruptionInfo().getRescheduleChatBotUrl();
        String chatbotUrl = LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.chatbotUrl").replace(mChatBotReplaceString, mChatbotUrl);
        openWebPage(chatbotUrl, pageTitle, channel);
    }

    /**
     * Only CAN_RESCHEDULE asks the data provider to invalidate the booking's cache and opens the
     * chatbot; the other types open the localized contact-us page.
     */
    public void handleRescheduleAction(String pageTitle, int channel) {
        String contactUs = LocalizationLookup.getLocalizedLabel("common.contactUsUrl");

        switch (mDisruptionType) {
            case CAN_RESCHEDULE:
                mMmbDataHelper.invalidateBookingCache(mDbMmbBookingModel);
                openChatbot(pageTitle, channel);
                break;
            case NO_RESCHEDULE:
            case TIME_MISMATCH:
            case GDS_BOOKING:
                openWebPage(contactUs, pageTitle, channel);
                break;
        }
    }

    /**
     * The tracking suffix depends only on the current type: RESCHEDULE for CAN_RESCHEDULE and CALL
     * for every other type, including the contact page opened for NO_RESCHEDULE.
     */
    public void openWebPage(String url, String pageTitle, int channel) {
        EventBus.getDefault().post(new WebPageEvent(url, pageTitle));
        if (mDisruptionType == DISRUPTION_TYPE.CAN_RESCHEDULE) {
            TealiumTracker.trackDisruptionOnClick(channel, "::RESCHEDULE");
        } else {
            TealiumTracker.trackDisruptionOnClick(channel, "::CALL");
        }
    }

    /**
     * The action name matters later: onDataLoading reports LOADING only for
     * ACTION_AUTO_RETRIEVE_DETAIL. With a token the request goes straight through; without one,
     * signed-out users are retrieved from login data, and a signed-in user without a token sends
     * nothing.
     */
    public void retrieveBookingDetail(boolean isAuto) {
        MmbRequestDataModel requestDataModel =
                (isAuto ? new MmbRequestDataModel("ACTION_AUTO_RETRIEVE_DETAIL") : new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_DETAIL"));
        requestDataModel.setRequestFromFltRearrange(true);

        if (!CxUtils.isEmpty(mBookingToken)) {
            requestDataModel.setBookingToken(mBookingToken);
            mMmbDataHelper.request(requestDataModel);
        } else if (!CxUtils.isSignedIn()) {
            mMmbDataHelper.retrieveWithLoginData(requestDataModel);
        }
    }

    /**
     * Segments must be classified before the flags are computed, because the GDS flag reads
     * mCancelledList. getDisruptionInfo must not be null. Example: one cancelled segment,
     * isCanReschedule false and isCanAcceptProtectionInApp true gives NO_RESCHEDULE.
     */
    public void setBookingModel(DbMmbBookingModel bookingModel) {
        mDbMmbBookingModel = bookingModel;
        classifySegments();
        // A booking with no cancelled segments is treated as a GDS booking. The flag is set from
        // each new booking here, and the GDS type outranks every other in updateDisruptionType.
        mIsGdsBooking = mCancelledList.size() == 0;
        mCanReschedule = mDbMmbBookingModel.getDisruptionInfo().isCanReschedule();
        mTimeMismatch = !mDbMmbBookingModel.getDisruptionInfo().isCanAcceptProtectionInApp();
        updateHeaderState();
    }

    public void setCallback(ProgressCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setLoadFailedRetryCallBack(RecyclerItemListener mLoadFailedRetryCallBack) {
        this.mLoadFailedRetryCallBack = mLoadFailedRetryCallBack;
    }

    public void setApiCallListener(APICallListener apiCallListener) {
        mAPICallListener = apiCallListener;
    }

    private FlightRearrangeAdapter mFlightRearrangeRecyclerAdapter;

    /**
     * Receives the event itself along with the progress, so the receiver can read the request or
     * result it carries.
     */
    public interface ProgressCallback {
        void onProgress(RetrieveProgress progress, ResultEvent evt);
    }

    public enum RetrieveProgress {
        LOADING,
        READY,
        SUCCESS,
        FAIL,
        MANDATORY_UPDATE,
    }

    /**
     * onLoading fires just before the call is queued. The other methods are relayed from the
     * ApiCallback listener, and onTechIssueError2 can receive null when a response has no
     * successful body.
     */
    public interface APICallListener {
        void onBeforeHandling3();

        void onSuccess4();

        void onError2(RetrofitErrorModel errorModel);

        void onTechIssueError2(Throwable t);

        void onLoading();
    }

    /**
     * Posted on the EventBus for a subscriber to open the URL with the given title; it is an inner
     * class, so each instance holds a reference to this model.
     */
    public class WebPageEvent {
        private String mUrl;
        private String mWebTitle;

        public WebPageEvent(String url, String title) {
            mUrl = url;
            mWebTitle = title;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getWebTitle() {
            return mWebTitle;
        }
    }

    /**
     * Carries no data; a subscriber learns only that the chatbot is being opened, and the
     * WebPageEvent that follows supplies the URL.
     */
    public class ChatbotEvent {

    }

    /**
     * When offline, it opens NoInternetPageActivity for a result with request code 40 and stops
     * before any listener call. A null booking also returns silently, after the services and
     * request body have been created.
     */
    public void acceptAndRebook(Activity activity, int channel) {
        if (!CxUtils.checkNetworkAvailable(mContext)) {
            activity.startActivityForResult(new Intent(activity, NoInternetPageActivity.class), 40);
            return;
        }

        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(mContext);

        //Manage booking interface
        ManageBookingService service = RetrofitFactory.getMmbApi().create(ManageBookingService.class);
        //Mmb booking interface
        MmbBookingApi mBookingApi = RetrofitFactory.getMmbApi().create(MmbBookingApi.class);

        DisruptionAcceptReBookRequestBody disruptionAcceptReBookRequestBody = new DisruptionAcceptReBookRequestBody();

        if (mDbMmbBookingModel == null) {
            return;
        }

        disruptionAcceptReBookRequestBody.setAcceptSegmentMapping(mDbMmbBookingModel.getDisruptionInfo().getRebookMapping());

        if (mDbMmbBookingModel != null && mDbMmbBookingModel.getSegments() != null && mDbMmbBookingModel.getSegments().size() > 0) {
            // The accepting name comes from the primary passenger of the first segment only. If no
            // passenger there is primary, the name fields stay unset and the request is sent
            // anyway.
            for (int i = 0; i < mDbMmbBookingModel.getSegments().get(0).getSegmentPassengers().size(); i++) {
                DbBookingSegmentPassenger passenger = mDbMmbBookingModel.getSegments().get(0).getSegmentPassengers().get(i);
                if (passenger.isPrimaryPassenger()) {
                    disruptionAcceptReBookRequestBody.setAcceptFamilyName(passenger.getFamilyName());
                    disruptionAcceptReBookRequestBody.setAcceptGivenName(passenger.getGivenName());
                    break;
                }
            }
        }

        Call<DisruptionAcceptModel> call;
        // A member with a complete token set calls the authenticated endpoint with the access and
        // id tokens; everyone else goes through the booking-token endpoint. Both use version v4,
        // the current locale and an empty third argument.
        if (loginHandler.isMember(mContext) && !authTokens.isIncomplete()) {
            call = mBookingApi.acceptReBooking("v4", CxUtils.getLocale(), "", authTokens.accessToken, authTokens.idToken, mDbMmbBookingModel.getBookingToken(), disruptionAcceptReBookRequestBody);
        } else {
            call = service.acceptReBooking("v4", CxUtils.getLocale(), "", mDbMmbBookingModel.getBookingToken(), disruptionAcceptReBookRequestBody);
        }

        if (null != mAPICallListener) {
            mAPICallListener.onLoading();
        }

        call.enqueue(new ApiCallback<>(new ApiCallback.Listener<DisruptionAcceptModel>() {
            @Override
            public void onBeforeHandling() {
                if (mAPICallListener != null) {
                    mAPICallListener.onBeforeHandling3();
                }
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                if (mAPICallListener != null) {
                    mAPICallListener.onError2(errorModel);
                }

                // The ACCEPT click is tracked on every outcome, in error, success and technical
                // failure alike.
                TealiumTracker.trackDisruptionOnClick(channel, "::ACCEPT");
            }

            @Override
            public void onSuccess(Response<DisruptionAcceptModel> response) {
                DisruptionAcceptModel disruptionAcceptModel = response.body();

                // Success requires a non-null body whose isSuccess is true; an empty or
                // unsuccessful body is reported as a technical error with a null throwable.
                if (mAPICallListener != null && disruptionAcceptModel != null && disruptionAcceptModel.isSuccess()) {
                    mAPICallListener.onSuccess4();
                } else if (mAPICallListener != null) {
                    mAPICallListener.onTechIssueError2(null);
                }
                TealiumTracker.trackDisruptionOnClick(channel, "::ACCEPT");
            }

            @Override
            public void onTechIssueError(Throwable t) {
                if (mAPICallListener != null) {
                    mAPICallListener.onTechIssueError2(t);
                }
                TealiumTracker.trackDisruptionOnClick(channel, "::ACCEPT");
            }
        }));
    }

}
