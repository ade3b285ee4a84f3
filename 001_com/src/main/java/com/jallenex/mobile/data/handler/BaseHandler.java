/*
 * Base of the data handlers. A request goes through these steps in order: a start event is posted;
 * the request is stamped with the current sign-in id; a cached model is optionally delivered; then
 * the subclass fetches from the network, or a no-internet error is posted. All outcomes go out as
 * EventBus events. Network results are stored and posted only while the sign-in id still matches
 * the one stamped on the request.
 */
package com.jallenex.mobile.data.handler;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.common.dataModel.RequestDataModel;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.meal.CachedEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.manager.RealmDataAccess;
import com.jallenex.mobile.utils.CxUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseHandler implements DataHandler{

    public static final String SIGNINID = "signinID";
    protected Context context;
    /**
     * Not assigned here; a subclass must set it before postResult or completeRequest run, since
     * both call it.
     */
    protected RealmDataAccess dataManager;
    private static SharedPreferences sharedPreferences;

    public BaseHandler(Context context){
        this.context = context;
    }

    /**
     * Reads the id from session storage on every call instead of caching it.
     */
    public static String getSigninId() {
        return UserSessionManager.getSigninId(CXMobileApplication.getContext());
    }

    public static void updateSigninId() {
        Context context = CXMobileApplication.getContext();
        // Stores the member id while signed in and null otherwise, so getSigninId reflects the
        // current session.
        String signinID = CxUtils.isSignedIn() ? LoginHandler.getInstance().getMemberId(context): null;
        UserSessionManager.setSigninId(context, signinID);
    }

    protected void postError(RequestDataModel requestDataModel, int errorType, Object errorData){
        EventBus.getDefault().post(new ErrorEvent(requestDataModel, errorType, errorData));
    }

    /**
     * Results whose request was stamped under a different sign-in are dropped without any event.
     */
    protected void postResult(RequestDataModel requestDataModel, Object resultData){
        if (isSigninMatch(requestDataModel)) {
            // The event carries the model returned by storeValue, filed under the current sign-in
            // id, rather than the raw resultData.
            Object storedModel = dataManager.storeValue(getSigninId(), resultData);
            EventBus.getDefault().post(new SuccessEvent(requestDataModel, storedModel));
        }
    }

    protected void postStart(RequestDataModel requestDataModel){
        EventBus.getDefault().post(new RequestStartEvent(requestDataModel, null));
    }

    /**
     * Publishes the data manager's changes, then posts a SuccessEvent whose model is null.
     */
    public void completeRequest(RequestDataModel requestDataModel){
        dataManager.publish();
        EventBus.getDefault().post(new SuccessEvent(requestDataModel, null));
    }

    public void request(RequestDataModel requestDataModel){
        postStart(requestDataModel);
        // attach signin id
        requestDataModel.setSigninID(getSigninId());

        // Without isRequireCache the cache is skipped and the request always goes to the network.
        boolean isFetchFromServer = true;
        if (requestDataModel.isRequireCache()){
            CacheEntry cacheEntry = loadCache(requestDataModel);
            if (cacheEntry != null && cacheEntry.isCacheValid){
                // An expired cache is shown as a CachedEvent only when the network can replace it;
                // a refresh then always follows.
                if(cacheEntry.isCacheExpired && isNetworkAvailable()) {
                    isFetchFromServer = true;
                    EventBus.getDefault().post(new CachedEvent(requestDataModel, cacheEntry.model));
                } else {
                    // Fresh cache, or expired cache while offline, is delivered as a SuccessEvent.
                    // A refresh follows only if the request accepts one. For example, an expired
                    // entry while offline with that flag on gives a SuccessEvent and then a
                    // NO_INTERNET_ERROR.
                    isFetchFromServer = requestDataModel.isDisruptionAcceptRefresh();
                    EventBus.getDefault().post(new SuccessEvent(requestDataModel, cacheEntry.model));
                }
            }else{
                // A null or invalid entry posts nothing and falls through to a network fetch.
                isFetchFromServer = true;
            }
        }

        if (isFetchFromServer) {
            if (isNetworkAvailable()) {
                fetchFromNetwork(requestDataModel);
            }else{
                // Posted with null error data.
                postError(requestDataModel, ErrorEvent.NO_INTERNET_ERROR, null);
            }
        }
    }

    /**
     * Compares the id stamped in request() with the id stored now.
     */
    protected boolean isSigninMatch(RequestDataModel requestDataModel) {
        return requestDataModel.getSigninID().equals(getSigninId());
    }

    protected boolean isNetworkAvailable() {
        return CxUtils.checkNetworkAvailable(context);
    }

    /**
     * May return null, which request() treats the same as an invalid cache.
     */
    public abstract CacheEntry loadCache(RequestDataModel requestDataModel);
    /**
     * Called only when the network is available; results are expected to come back through
     * postResult or postError.
     */
    public abstract void fetchFromNetwork(RequestDataModel requestDataModel);

    /**
     * Cache lookup result: isCacheValid decides whether the model is used at all, and
     * isCacheExpired decides whether a refresh is forced.
     */
    public static class CacheEntry {
        public Object model;
        public boolean isCacheExpired;
        public boolean isCacheValid;

        public CacheEntry(Object model, boolean isCacheExpired, boolean isCacheValid) {
            this.model = model;
            this.isCacheExpired = isCacheExpired;
            this.isCacheValid = isCacheValid;
        }
    }

}
