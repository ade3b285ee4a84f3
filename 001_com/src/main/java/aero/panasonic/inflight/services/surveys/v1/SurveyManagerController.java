/*
 * Binds to two remote services: a data service that answers survey requests, and an IFE service
 * that pushes survey events. Request methods build a request object, check the data connection and
 * hand a message to RequestThread. Its RequestHandler calls the matching SurveysServiceConnection
 * method, which stores the returned request id in pendingRequests so ISurveysCallback can route
 * the result back. SHOW events from the IFE service are parsed and posted to every registered
 * listener on the controller's Handler. Readiness comes through readyListener, so it must be set
 * before the data service reports ready, and requests made before the connection exists fail at
 * once with ERROR_BAD_REQUEST.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysService;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SurveyManagerController {

    /**
     * Static, so the static nested RequestHandler and RequestThread can use it; RequestThread also
     * uses it as its thread name.
     */
    private static String TAG = "SurveyManagerController";
    private Context mContext;
    /**
     * Static, so each new controller replaces the connection that the static RequestHandler sends
     * through; with several controllers, queued requests go out over the most recently created
     * connection.
     */
    private static SurveysServiceConnection dataServiceConnection;
    private static IfeServiceConnection ifeConnection;
    /**
     * Started in the constructor, so the null checks in the request methods fail only when
     * construction stopped early on a null context.
     */
    RequestThread requestThread;
    private int controllerId;
    /**
     * Bound to the looper of the thread that built the controller, or to the main looper if that
     * thread has none; listener and ready callbacks are posted here.
     */
    Handler handler;
    /**
     * Copy-on-write so onShowEvent can iterate on a binder thread while addEventListener appends,
     * without a ConcurrentModificationException.
     */
    private List<ISurveyEventListener> eventListeners;
    private List<Integer> pendingSurveyIds;
    /**
     * Maps each request id returned by the service to the request waiting for its result; every
     * access is synchronized on the map itself.
     */
    Map<String, RequestBase> pendingRequests;
    private String mLanguageCode;
    private ArrayList<Integer> surveyIds;
    private String surveyClass;

    SurveysControllerReadyListener readyListener;

    interface SurveysControllerReadyListener {
        void onSurveysControllerReady();

        void onSurveysControllerError();
    }

    /**
     * With a null context this returns before setting any field or binding. Only the application
     * context is kept for the bindings.
     */
    protected SurveyManagerController(Context context) {
        if (context == null) {
            Log.e(TAG, "Context is null. Please provide valid context");
            return;
        }
        final Looper looper = (Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);

        eventListeners = new CopyOnWriteArrayList<>();

        pendingSurveyIds = new ArrayList<>();

        mContext = context.getApplicationContext();

        // Identifies this controller to both services: it is used to register the callbacks and is
        // passed with every request.
        controllerId = this.hashCode();

        dataServiceConnection = new SurveysServiceConnection();
        ifeConnection = new IfeServiceConnection();

        pendingRequests = new HashMap<>();

        // The three-letter language code of the default locale, for example "eng" for English; it
        // is sent with each request until setLanguageCode replaces it.
        mLanguageCode = Locale.getDefault().getISO3Language();
        Log.d(TAG, "mLanguageCode = " + mLanguageCode);

        // The thread starts before the services bind. Messages sent before its looper is ready
        // wait in its pendingMessages list.
        requestThread = new RequestThread();
        requestThread.start();

        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        serviceUtil.bindToIfeDataService(SurveyManagerController.class.getSimpleName(), dataServiceConnection);
        serviceUtil.bindToIfeService(ifeConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    protected final void setReadyListener(SurveysControllerReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /**
     * Takes the survey ids from the summaries in list order and requests details for exactly those
     * ids.
     */
    protected final void getSurveysDetail2(List<Survey.SurveySummary> surveysSummary, SurveyManager.onSurveyReceivedListener surveyReceivedListener, String surveyType) {
        Log.v(TAG, "getSurveysDetail()");
        List<Integer> surveyId = new ArrayList<>();
        for (Survey.SurveySummary surveySummary : surveysSummary) {
            surveyId.add(surveySummary.getSurveyId());
        }
        sendSurveysDetailRequest2(surveyId, surveyType, surveyReceivedListener);
    }

    protected final void addEventListener(ISurveyEventListener surveyEventListener) {
        Log.v(TAG, "Add event Listener received");
        eventListeners.add(surveyEventListener);
    }

    /**
     * The code is read when each request is built, so a change affects only later requests.
     */
    protected final void setLanguageCode(String languageCode) {
        this.mLanguageCode = languageCode;
    }

    protected final void requestSurveysDetail(List<Integer> surveyIds, SurveyManager.onSurveyReceivedListener surveyReceivedListener, String surveyType) {
        sendSurveysDetailRequest2(surveyIds, surveyType, surveyReceivedListener);
    }

    /**
     * surveyIds must be an ArrayList because it is cast here and again when it is put into the
     * Bundle. If the data service is not connected, the listener gets ERROR_BAD_REQUEST
     * synchronously and nothing is queued.
     */
    private void sendSurveysDetailRequest2(List<Integer> surveyIds, String surveyType, SurveyManager.onSurveyReceivedListener requestListener) {
        SurveyDetailsRequest surveyRequestBuilder = new SurveyDetailsRequest(mContext, requestListener);
        this.surveyIds = (ArrayList<Integer>) surveyIds;
        this.surveyClass = surveyType;
        if (dataServiceConnection.isConnected()) {
            if (requestThread != null) {
                Log.v(TAG, "calling handler thread sendSurveysDetailRequest()");
                requestThread.sendSurveysDetailRequest3(surveyRequestBuilder, this.surveyIds, mLanguageCode, this.surveyClass);
            } else {
                if(requestListener != null) {
                    Log.v(TAG, "ERROR");
                    requestListener.onSurveyError(SurveyManager.Error.ERROR_BAD_REQUEST);
                }
            }
        } else if(requestListener != null){
            requestListener.onSurveyError(SurveyManager.Error.ERROR_BAD_REQUEST);
        }
    }

    /**
     * Follows the same flow as the detail request but carries no ids: message what 2 holds only
     * the language and the survey class.
     */
    protected final void getSurveysSummary(String surveyType, SurveyManager.onSurveyReceivedListener requestListener) {
        Log.v(TAG, "getSurveysSummary");
        this.surveyClass = surveyType;
        SurveySummaryRequest surveySummaryRequestBuilder = new SurveySummaryRequest(mContext, requestListener);
        if (dataServiceConnection.isConnected()) {
            if (requestThread != null) {
                requestThread.sendSurveysSummaryRequest2(surveySummaryRequestBuilder, mLanguageCode, surveyType);
            } else {
                if (requestListener != null) {
                    requestListener.onSurveyError(SurveyManager.Error.ERROR_BAD_REQUEST);
                }
            }
        } else if(requestListener != null){
            requestListener.onSurveyError(SurveyManager.Error.ERROR_BAD_REQUEST);
        }
    }

    /**
     * Receives events from the IFE service on a binder thread. The event's "data" object has a
     * "param1" string that itself holds JSON with a "survey_id" array. For param1
     * {"survey_id":[3,7]}, listeners get [3,7].
     */
    private ISurveyEventCallback.Stub surveyEventCallback = new ISurveyEventCallback.Stub() {
        @Override
        public void onShowEvent(String event) throws RemoteException {
            Log.v(TAG, "SHOW EVENT RECEIVED!!!!!!!!!!!");
            try {
                JSONObject jsonObject = new JSONObject(event);
                // The event name is only logged; every parsed event reaches listeners as SHOW.
                String eventName = jsonObject.optString("event_name", "");
                Log.v(TAG, "Event name " + eventName);
                JSONObject data = jsonObject.getJSONObject("data");
                Log.v(TAG, "data" + data);
                String param1Json = data.optString("param1");
                JSONObject jsonParamValue = new JSONObject(param1Json);
                Log.v(TAG, "param value: " + jsonParamValue);

                JSONArray jsonSurveyIds = jsonParamValue.getJSONArray("survey_id");
                Log.v(TAG, "Survey id: " + jsonSurveyIds);

                List<Integer> surveyIdsList = new ArrayList<>();
                for (int i = 0; i < jsonSurveyIds.length(); i++) {
                    // Each element is cast to Integer, so the array must hold JSON integers.
                    surveyIdsList.add((Integer) jsonSurveyIds.get(i));
                }

                Log.v(TAG, "Survey List: "+ surveyIdsList.size());
                Log.v(TAG, "Survey List: "+ String.valueOf(surveyIdsList));

                // Each listener is called on the controller's Handler thread, not on the binder
                // thread.
                for (final ISurveyEventListener listener : eventListeners) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSurveyEventUpdate(SurveyManagerEvents.SHOW, surveyIdsList);
                        }
                    });
                }

            } catch (JSONException e) {
                // A malformed event is logged and dropped, and no listener is told.
                e.printStackTrace();
            }
        }
    };

    /**
     * This is our service connection that process connection/disconnection of our service
     */
    private final class IfeServiceConnection implements ServiceConnection {

        private IIfeServiceApi ifeServiceApi = null;
        private ISurveysEventService surveysEventService = null;

        /**
         * Asks the IFE service for its surveys service binder and registers surveyEventCallback
         * under controllerId. Any failure clears surveysEventService and calls
         * onSurveysControllerError directly on this callback's thread, not through the Handler.
         */
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                Log.v(TAG, "Surveys IFE service.onServiceConnected(" + name + ")");

                ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);
                if (null != ifeServiceApi) {
                    Log.v(TAG, "bind to IfeService succeed");
                    IBinder binder = ifeServiceApi.requestService(InFlightServices.SURVEYS_SERVICE.name());
                    surveysEventService = ISurveysEventService.Stub.asInterface(binder);
                    try {
                        List<SurveyManagerEvents> eventName = new ArrayList<>();
                        eventName.add(SurveyManagerEvents.SHOW);
                        surveysEventService.registerSurveyEventController(controllerId, surveyEventCallback);
                    } catch (RemoteException e) {
                        Log.exception(e);
                        Log.v(TAG, "Remote exception");
                        surveysEventService = null;
                        if (readyListener != null) {
                            readyListener.onSurveysControllerError();
                        }
                    }
                } else {
                    Log.v("TAG", "Service null");
                    surveysEventService = null;
                    if (readyListener != null) {
                        readyListener.onSurveysControllerError();
                    }
                }
            } catch (RemoteException e) {
                Log.exception(e);
                surveysEventService = null;
                if (readyListener != null) {
                    readyListener.onSurveysControllerError();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {

            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");

            ifeServiceApi = null;

        }
    }

    /**
     * Holds the data-service interface: isConnected reports whether it is present, and every
     * request goes through it.
     */
    class SurveysServiceConnection implements ServiceConnection {

        final String TAG = SurveysServiceConnection.class.getSimpleName();
        private ISurveysService surveysService;

        /**
         * Callbacks from the data service, which arrive on binder threads.
         */
        private ISurveysCallback.Stub surveysCallback = new ISurveysCallback.Stub() {
            @Override
            public void onSurveysServiceReady() throws RemoteException {
                // Ready is posted to the Handler, so onSurveysControllerReady runs on the
                // controller's thread. If no listener is set when the service reports ready, the
                // signal is not delivered.
                if (readyListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            readyListener.onSurveysControllerReady();
                        }
                    });
                }
            }

            @Override
            public void onSurveyRequestSuccess(String requestId, Bundle surveysDataBundle) throws RemoteException {
                Log.v(TAG, "onSurveyRequestSuccess: " + surveysDataBundle);
                RequestBase requestBase;
                synchronized (pendingRequests) {
                    // Unknown ids are ignored. Unlike errors, success is delivered straight away
                    // on this binder thread.
                    requestBase = pendingRequests.get(requestId);
                }
                if (requestBase != null) {
                    requestBase.onSuccess(surveysDataBundle);
                }
            }

            @Override
            public void onSurveyRequestError(String requestId, int errorCode) throws RemoteException {
                if (requestThread != null) {
                    RequestBase requestBase;
                    synchronized (pendingRequests) {
                        // The entry is removed and the error goes through the request thread. For
                        // an unknown id, requestBase is null and RequestHandler drops the message.
                        requestBase = pendingRequests.remove(requestId);
                    }
                    if (requestThread != null) {
                        requestThread.sendErrorMessage(errorCode, requestBase);
                    }
                }
            }
        };

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(TAG, "onServiceConnected() " + componentName);
            if (iBinder != null) {
                IDataApi dataApi = IDataApi.Stub.asInterface(iBinder);
                if (dataApi != null) {
                    try {
                        IBinder binder = dataApi.requestService(mContext.getPackageName(), InFlightServices.SURVEYS_SERVICE.name());
                        surveysService = ISurveysService.Stub.asInterface(binder);
                        if (surveysService != null) {
                            // An incompatible service is dropped, so isConnected stays false and
                            // the listener receives an error.
                            if (surveysService.isCompatible(0)) {
                                surveysService.registerSurveysCallback(controllerId, surveysCallback);
                            } else {
                                surveysService = null;
                                if (readyListener != null) {
                                    readyListener.onSurveysControllerError();
                                }
                            }
                        } else {
                            surveysService = null;
                            if (readyListener != null) {
                                readyListener.onSurveysControllerError();
                            }
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                        surveysService = null;
                        if (readyListener != null) {
                            readyListener.onSurveysControllerError();
                        }
                    }
                } else {
                    surveysService = null;
                    if (readyListener != null) {
                        readyListener.onSurveysControllerError();
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "onServiceDisconnected() " + componentName);
            surveysService = null;
        }

        /**
         * True once a compatible service has been obtained, even before onSurveysServiceReady has
         * arrived.
         */
        public final boolean isConnected() {
            return surveysService != null;
        }

        /**
         * The service can be lost after isConnected was checked; then this throws, so the calls
         * below take their RemoteException path instead of failing on a null service.
         */
        private ISurveysService service() throws RemoteException {
            ISurveysService service = surveysService;
            if (service == null) {
                throw new RemoteException("surveys service not connected");
            }
            return service;
        }

        public final void sendSurveyRequest2(Bundle surveyRequest, RequestBase request) {
            Log.v(TAG, "sendSurveyRequest()");
            try {
                Log.v(TAG, "calling service's sendSurveyRequest()");
                // The remote call and the put share one lock. A result callback for this id takes
                // the same lock, so it cannot look the id up before it is stored. If the call
                // throws, no entry is added and the exception is only logged.
                synchronized (pendingRequests) {
                    String requestId = service().sendSurveyRequest(surveyRequest, controllerId);
                    pendingRequests.put(requestId, request);
                    for (Map.Entry<String, RequestBase> entry : pendingRequests.entrySet()) {
                        Log.v(SurveyManagerController.TAG, entry.getKey() + ": " + entry.getValue());
                    }
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }

        /**
         * Uses the same locking and bookkeeping as sendSurveyRequest2, with the summary call.
         */
        public final void sendSurveySummaryRequest2(Bundle surveyRequest, RequestBase request) {
            Log.v(TAG, "sendSurveyRequest()");
            try {
                synchronized (pendingRequests) {
                    String requestId = service().sendSurveySummaryRequest(surveyRequest, controllerId);
                    pendingRequests.put(requestId, request);

                    for (Map.Entry<String, RequestBase> entry : pendingRequests.entrySet()) {
                        Log.v(SurveyManagerController.TAG, entry.getKey() + ": " + entry.getValue());
                    }
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }

        /**
         * Uses the same locking again for submissions; the returned id routes the submit result
         * back to request.
         */
        public final void submitSurveys2(Bundle surveysBundle, RequestBase request) {
            Log.v(TAG, "submitSurveys()");
            try {
                synchronized (pendingRequests) {
                    String requestId = service().submitSurvey(surveysBundle, controllerId);
                    pendingRequests.put(requestId, request);
                    for (Map.Entry<String, RequestBase> entry : pendingRequests.entrySet()) {
                        Log.v(SurveyManagerController.TAG, entry.getKey() + ": " + entry.getValue());
                    }
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Runs on RequestThread's looper, because it is created in onLooperPrepared with the default
     * constructor. The what codes are 1 for details, 2 for summary, 3 for submit and 4 for error;
     * the message's Bundle is the request payload.
     */
    private static final class RequestHandler extends Handler {

        @Override
        public final void handleMessage(Message message) {
            Log.v(TAG, "handleMessage() " + message.toString());
            RequestBase requestBase = (RequestBase) message.obj;
            Bundle surveysBundle = message.getData();
            // Messages without a request are dropped, including errors for ids that were no longer
            // pending.
            if (requestBase == null) {
                return;
            }
            switch (message.what) {
                case 1:
                    Log.v(TAG, "calling of serviceConnection sendSurveyRequest()");
                    // Uses the static connection, which is the one created by the most recent
                    // controller.
                    if(dataServiceConnection != null) {
                        dataServiceConnection.sendSurveyRequest2(surveysBundle, requestBase);
                    }
                    break;
                case 2:
                    Log.v(TAG, "calling of serviceConnection sendSurveySummaryRequest()");
                    if(dataServiceConnection != null) {
                        dataServiceConnection.sendSurveySummaryRequest2(surveysBundle, requestBase);
                    }
                    break;
                case 3:
                    if(dataServiceConnection != null) {
                        dataServiceConnection.submitSurveys2(surveysBundle, requestBase);
                    }
                    break;
                case 4:
                    Log.v(TAG, "Notify the client of error");
                    // An arg1 of -1 marks an error message built by sendErrorMessage, and arg2 is
                    // the service's error code.
                    if (message.arg1 == -1) {
                        requestBase.onError(message.arg2);
                    }
                    break;
            }
        }
    }

    /**
     * Moves all service calls onto one background thread. Its methods are synchronized on the
     * thread object, so a message cannot be added to pendingMessages after onLooperPrepared has
     * drained it.
     */
    static final class RequestThread extends HandlerThread {

        private RequestHandler requestHandler;
        private List<Message> pendingMessages;

        public RequestThread() {
            super(TAG);
            pendingMessages = new ArrayList<>();
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            requestHandler = new RequestHandler();
            // Sends the messages queued before the looper existed, in the order they were queued.
            while (!pendingMessages.isEmpty()) {
                Message message = pendingMessages.remove(0);
                if (requestHandler != null) {
                    requestHandler.sendMessage(message);
                } else {
                    pendingMessages.add(message);
                }
            }
        }

        protected final synchronized void sendSurveysDetailRequest3(RequestBase requestBase, List<Integer> surveysids, String langId, String surveytype) {
            Log.v(TAG, "sendSurveysDetailRequest() " + requestBase.toString());
            Bundle surveys = new Bundle();
            Message msg = new Message();
            msg.obj = requestBase;
            msg.what = 1;
            // These three keys form the payload that RequestHandler passes to sendSurveyRequest2.
            surveys.putIntegerArrayList("SURVEY_IDS", (ArrayList<Integer>) surveysids);
            surveys.putString("SURVEY_LANG", langId);
            surveys.putString("SURVEY_CLASS", surveytype);
            msg.setData(surveys);
            Log.v(TAG, "Send messgae");
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendSurveysSummaryRequest2(RequestBase requestBase, String langId, String surveytype) {
            Log.v(TAG, "sendSurveysSummaryRequest() " + requestBase.toString());
            Bundle surveys = new Bundle();
            Message msg = new Message();
            msg.obj = requestBase;
            msg.what = 2;
            surveys.putString("SURVEY_LANG", langId);
            surveys.putString("SURVEY_CLASS", surveytype);
            msg.setData(surveys);
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        /**
         * Queues an error for delivery on the request thread as what 4, with arg1 -1 and arg2 the
         * code; RequestHandler then calls onError(errorCode).
         */
        protected final synchronized void sendErrorMessage(int errorCode, RequestBase pendingRequestBase) {
            Message msg = new Message();
            msg.what = 4;
            msg.arg1 = -1;
            msg.arg2 = errorCode;
            msg.obj = pendingRequestBase;
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }
    }
}
