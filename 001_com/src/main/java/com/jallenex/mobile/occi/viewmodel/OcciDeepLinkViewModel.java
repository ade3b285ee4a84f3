/*
 * Turns an OCCI deep link into a navigation decision for the hosting screen. fetchOcciDeepLink
 * posts the link's parameters to OlciApi. On success, resolveOcciFlow gets a flow type from
 * DeepLinkOCCIHandler, and navigateByFlowType either publishes an Intent on mIntent or starts a
 * booking retrieval, while mApiState reports LOADING, SUCCESS or FAILED. The EventBus handlers
 * open the MMB hub or the mismatch overlay and run only between registerEventBus and
 * unregistering. The screen observes mIntent and mApiState; this class never starts activities
 * itself.
 */
package com.jallenex.mobile.occi.viewmodel;

import com.jallenex.mobile.handlers.LoginHandler;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.RetrieveBookingActivity;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.handlers.deeplink.DeepLinkOCCIHandler;
import com.jallenex.mobile.holders.request.RequestHolder;
import com.jallenex.mobile.holders.request.SecondRequestHolder;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.module.olci.activity.OcciBookingMismatchOverlayActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StaticValues;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import retrofit2.Response;

public class OcciDeepLinkViewModel extends AndroidViewModel {


    /**
     * Set to LOADING when a fetch starts and to SUCCESS or FAILED by the response handlers.
     */
    public MutableLiveData<StaticValues.LOADING_STATE> mApiState = new MutableLiveData<>();
    /**
     * Each navigation intent is published here for the observer to start; setValue requires the
     * main thread.
     */
    public MutableLiveData<Intent> mIntent = new MutableLiveData<>();
    private String mDeepLinkUrl;
    /**
     * Stays DEFAULT until a successful response is resolved, and DEFAULT navigates nowhere.
     */
    private StaticValues.OCCI_FLOW_TYPE mOCCIFlowType = StaticValues.OCCI_FLOW_TYPE.DEFAULT;
    /**
     * Holds the Application rather than an Activity, so the view model does not keep a screen
     * alive.
     */
    private Context mContext;
    private RetrofitErrorModel mNetworkError;
    public ObservableBoolean mIsProgressBarShow = new ObservableBoolean(false);


    /**
     * POSTING runs this on the thread that posted the event. The event's request data model must
     * be an MmbRequestDataModel, or the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void OnOCCIDataFailedEvent(RequestHolder requestHolderEvent) {
        OCCIDeepLinkInfo occiDeeplinkInfo = ((MmbRequestDataModel) requestHolderEvent.getRequestDataModel()).getOcciDeeplinkInfo();
        openMismatchOverlay(mContext, occiDeeplinkInfo);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void OnOCCIDataSuccessEvent(final SecondRequestHolder requestHolderEvent) {
        OCCIDeepLinkInfo occiDeeplinkInfo = ((MmbRequestDataModel) requestHolderEvent.getRequestDataModel()).getOcciDeeplinkInfo();
        DbMmbBookingModel bookingModel = DeepLinkOCCIHandler.Companion.findCachedBooking(mContext, occiDeeplinkInfo);

        // if booking is found go to mmb hub
        if(bookingModel != null){
            openMmbHub(mContext, bookingModel.getCompoundKey());
        // if booking cannot be found go to occi overlay
        } else {
            openMismatchOverlay(mContext, occiDeeplinkInfo);
        }
    }

    public void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    public RetrofitErrorModel getNetworkError() {
        return mNetworkError;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        // Unregistering here stops EventBus from holding and calling this view model after it is
        // cleared.
        super.onCleared();
        unregisterEventBus();
    }


    public OcciDeepLinkViewModel(@NonNull Application application) {
        super(application);
        this.mContext = application;
    }

    /**
     *  Needs the occiDeeplinkInfo to make the decision of OCCI flow.
     * @param occiDeeplinkInfo the model that encapsulated the information from API call
     */
    private void resolveOcciFlow(OCCIDeepLinkInfo occiDeeplinkInfo){
        // The result goes into the field because navigateByFlowType switches on the field, not on
        // an argument.
        mOCCIFlowType = DeepLinkOCCIHandler.Companion.resolveFlowType(mContext, mDeepLinkUrl, occiDeeplinkInfo);
        DbMmbBookingModel bookingModel = DeepLinkOCCIHandler.Companion.findCachedBooking(mContext, occiDeeplinkInfo);
        switch (mOCCIFlowType) {
            case MEMBER_PNR_FOUND_FROM_CACHE:
            case NON_MEMBER_PNR_FOUND_FROM_CACHE:
                //cached Member & Non Member
                navigateByFlowType(bookingModel.getCompoundKey(), occiDeeplinkInfo);
                break;
            default:
                navigateByFlowType("", occiDeeplinkInfo);
        }
    }

    public void fetchOcciDeepLink(String deepLinkUrl) {
        // resolveOcciFlow later reads this field; a null URL has become an empty string by then.
        mDeepLinkUrl = deepLinkUrl;
        OlciApi olciApi = RetrofitFactory.getOlciApi().create(OlciApi.class);
        ApiCallback<OCCIDeepLinkInfo> apiCallback = new ApiCallback<>(new ApiCallback.Listener() {
            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onSuccess(Response response) {
                OCCIDeepLinkInfo occiDeeplinkInfo = (OCCIDeepLinkInfo) response.body();
                resolveOcciFlow(occiDeeplinkInfo);
                // Set after resolveOcciFlow, so any intent it publishes synchronously reaches
                // observers before the success state.
                mApiState.setValue(StaticValues.LOADING_STATE.SUCCESS);
            }

            @Override
            public void onError(RetrofitErrorModel e) {
                mNetworkError = e; // the link's own error, which the page shows
                mApiState.setValue(StaticValues.LOADING_STATE.FAILED);
            }

            @Override
            public void onSpecialHandleError(Response response) {
                // These failures leave mNetworkError untouched, so getNetworkError may still
                // return an older error or null.
                mApiState.setValue(StaticValues.LOADING_STATE.FAILED);
            }

            @Override
            public void onTechIssueError(Throwable t) {
                mApiState.setValue(StaticValues.LOADING_STATE.FAILED);
            }

        });
        if (mDeepLinkUrl == null) mDeepLinkUrl = "";
        Map params = OlciHandler.buildDeeplinkParams(mDeepLinkUrl);
        olciApi.getDeepLinkInfo(
                "v3",
                "",
                ApiUtils.createJsonRequestBody(params)
        ).enqueue(apiCallback);

        // Set after enqueue; the call is asynchronous, so this LOADING normally comes before the
        // SUCCESS or FAILED set by the handlers.
        mApiState.setValue(StaticValues.LOADING_STATE.LOADING);
    }

    private void navigateByFlowType(String compoundKey, OCCIDeepLinkInfo mOcciDeeplinkInfo) {
        switch (mOCCIFlowType) {
            case MEMBER_PNR_FOUND_FROM_CACHE:
            case NON_MEMBER_PNR_FOUND_FROM_CACHE:
                openMmbHub(mContext, compoundKey);
                break;
            case MEMBER_PNR_NOT_FOUND_FROM_CACHE:
                // Starts a booking retrieval instead of publishing an intent.
                new MmbHubDataProvider(mContext).retrieveOcciBooking(mOcciDeeplinkInfo);
                break;
            case NON_MEMBER_PNR_NOT_FOUND_FROM_CACHE:
                // For a non-member booking, a logged-in user's stored member ID and user data are
                // cleared before the retrieve-booking screen opens.
                if (CxUtils.isLoggedIn()) {
                    LoginHandler.getInstance().setMemberId(mContext, "");
                    CxUtils.clearUserData(mContext);
                }
                openRetrieveBooking(mContext, mOcciDeeplinkInfo);
                break;
            default:
                break;
        }
    }

    public void openMmbHub(Context context, String bookingCompoundKey) {
        Intent mIntentData = new Intent(context, MmbHubActivity.class);
        mIntentData.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey);
        mIntentData.putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_OCCI_DEEPLINK");
        mIntentData.putExtra("needTriggerAutoCheckInByOcci", true);
        mIntentData.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // An empty compound key throws IllegalStateException after the intent is built but before
        // it is published, so no navigation happens.
        if(CxUtils.isEmpty(bookingCompoundKey)){
            throw new IllegalStateException(String.format("compoundKey is missing for the booking"));
        }
        mIntent.setValue(mIntentData);
    }

    private void openRetrieveBooking (Context context, OCCIDeepLinkInfo occiDeeplinkInfo) {
        Intent retrieveBookingIntent = new Intent(context, RetrieveBookingActivity.class);
        Bundle bundleExtra = new Bundle();
        bundleExtra.putBoolean("isOcciFlow", true);
        bundleExtra.putSerializable("occiDeeplinkInfo", occiDeeplinkInfo);
        retrieveBookingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        retrieveBookingIntent.putExtras(bundleExtra);

        mIntent.setValue(retrieveBookingIntent);
    }

    public void openMismatchOverlay(Context context, OCCIDeepLinkInfo occiDeeplinkInfo) {
        Intent mIntentData = new Intent(context, OcciBookingMismatchOverlayActivity.class);
        mIntentData.putExtra("occiDeeplinkInfo", occiDeeplinkInfo);
        mIntentData.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.setValue(mIntentData);
    }

    /**
     * Lets the screen replace the stored error; passing null clears it.
     */
    public void setNetworkError(RetrofitErrorModel occiNetworkError) {
        mNetworkError = occiNetworkError;
    }
}
