/*
 * Serves the surveys AIDL interface as a single instance per process and keeps survey event
 * callbacks keyed by request id. Each incoming binder call first turns the calling uid into a
 * package name and asks PrivilegeChecker whether that package may use the service. A refused call
 * is logged and returns with no effect. Registration stores the callback in a concurrent map.
 * Subscribe and unsubscribe do no work themselves; they post a Message to the IfeEventHandler
 * carrying the request id and the stored callback, so registerSurveyEventController has to come
 * first for the message to carry a callback.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Message;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class SurveysEventService extends ISurveysEventService.Stub {

    private static Context mContext = null;
    private static SurveysEventService INSTANCE = null;
    private static final String TAG  = SurveysEventService.class.getSimpleName();
    // Handler for IfeService
    private IfeEventHandler mHandler;
    private RequestQueue requestQueue;
    private PrivilegeChecker mPrivilegeChecker;
    private PackageManager mPackageManager;

    /**
     * A ConcurrentHashMap is used because binder calls can arrive on different binder threads. It
     * holds one callback per request id, and a later registration with the same id replaces the
     * earlier one. The map rejects null values, which is why put is guarded by a null check.
     */
    private Map<Integer, ISurveyEventCallback> callbackMap = new ConcurrentHashMap<>();

    /*
     * Single instance creation of surveyEventService
     */

    private SurveysEventService(Context context, IfeEventHandler handler) {
        requestQueue = RequestQueue.getInstance(context , InFlightServices.SURVEYS_SERVICE);
        mContext = context;
        mHandler = handler;
        mPrivilegeChecker = new PrivilegeChecker(mContext);
        mPackageManager = mContext.getPackageManager();
    }

    /**
     * Builds the instance on the first call only. Later calls return that instance, and the
     * context and handler they pass are ignored.
     */
    public static SurveysEventService getInstance(Context context, IfeEventHandler handler) {
        Log.v(TAG, "System event service getInstance");
        if (INSTANCE == null) {
            INSTANCE = new SurveysEventService(context, handler);
        }
        Log.v(TAG, "Returning Instance: "+INSTANCE );
        return INSTANCE;
    }

    /**
     * aidl call was refused: callers package has no permission for the access
     */
    private void onIfeServiceAccessRejected(String pkgName) {
        Log.e(TAG, "aidl call refused for " + pkgName);
    }

    private volatile int reqeustId = 0;
    @Override
    public void registerSurveyEventController(int requestId, ISurveyEventCallback callback) throws RemoteException {
        // During a binder transaction, Binder.getCallingUid gives the remote caller's uid, so the
        // privilege check applies to the client and not to this process.
        String pkgName = mPackageManager.getNameForUid( Binder.getCallingUid() );
        if (!mPrivilegeChecker.checkIfeServiceAccessibility(pkgName)) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }
        // A null callback is ignored, and any earlier registration for this id stays in place.
        if (callback != null) {
            callbackMap.put(requestId, callback);
        }
    }

    @Override
    public void unregisterSurveyEventController(int requestId) throws RemoteException {
        String pkgName = mPackageManager.getNameForUid( Binder.getCallingUid());
        if (!mPrivilegeChecker.checkIfeServiceAccessibility(pkgName)) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }

        // Removing an id that was never registered changes nothing.
        if (callbackMap != null) {
            callbackMap.remove(requestId);
        }
    }

    @Override
    public void subscribeSurveyEvent(int req, ISurveyEventCallback callback) throws RemoteException {
        String pkgName = mPackageManager.getNameForUid( Binder.getCallingUid() );
        if (!mPrivilegeChecker.checkIfeServiceAccessibility(pkgName)) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }
        Log.d(TAG, "Received subscribe call for Survey Event Suscription");
        Log.v(TAG,"Thread count: "+Thread.activeCount());
        // The handler receives code 18001 with the request id in arg1 and the registered callback
        // in obj. obj comes from callbackMap, so it is null unless registerSurveyEventController
        // ran earlier for the same id.
        Message msg = new Message();
        msg.what = 18001;
        msg.arg1 = req;
        msg.obj = callbackMap.get(req);
        // Without a handler, the request is dropped with no error to the caller.
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void unsubscribeSurveyEvent(int req, ISurveyEventCallback callback) throws RemoteException {
        String pkgName = mPackageManager.getNameForUid( Binder.getCallingUid() );
        if (!mPrivilegeChecker.checkIfeServiceAccessibility(pkgName)) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }
        Log.d(TAG, "Received subscribe call for Survey Event Suscription");
        Log.v(TAG,"Thread count: "+Thread.activeCount());
        Message msg = new Message();
        // Uses the same message layout as subscribeSurveyEvent, but with code 18002, so the
        // handler can tell the two requests apart.
        msg.what = 18002;
        msg.arg1 = req;
        msg.obj = callbackMap.get(req);
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }
}
