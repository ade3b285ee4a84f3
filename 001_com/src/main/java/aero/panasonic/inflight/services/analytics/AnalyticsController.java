/*
 * Collects analytics events and hands them to a bound data service from a background thread.
 * Screen changes come from activity pause and resume, language changes from locale broadcasts, and
 * application state from callers. Each event becomes a message with code 0 on the handler thread.
 * Messages created before the thread's looper is ready wait in pendingMessages and are flushed
 * when it becomes ready. Requests the handler processes while the service is disconnected wait in
 * the connection's pendingRequests and are flushed after the callback is registered. Service
 * replies come back on the same thread as codes 1 to 3 and are only logged; release() undoes the
 * receiver, binding, thread and lifecycle registrations.
 */
package aero.panasonic.inflight.services.analytics;

import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AnalyticsController {

    private static final String TAG = "AnalyticsController";

    private AnalyticsHandlerThread analyticsThread;
    private DataServiceConnection dataConnection;
    private LanguageReceiver languageReceiver;
    private ActivityLifecycleObserver lifecycleObserver;

    private Context mContext;
    private Application application;

    private String appName = null;
    private String appVersion = null;
    /**
     * Identifies this controller to the service in every register, send and unregister call; set
     * once from the identity hash in the constructor.
     */
    private int clientId;
    private String currentLanguage;
    /**
     * "background_screen" is the name used for the app being in the background; outside the
     * constructor, this field only changes to screens other than that name, so it keeps the last
     * foreground screen.
     */
    private String currentScreen = "background_screen";
    private String sessionId = null;

    /**
     * Constructor.
     */
    @TargetApi(14)
    public AnalyticsController(Context context) {
        Log.v(TAG, "AnalyticsController()");
        mContext = context;
        clientId = this.hashCode();

        dataConnection = new DataServiceConnection();

        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        // Binding starts before the handler thread exists, so the connection may complete before
        // or after the looper is ready; the two pending queues cover either order.
        serviceUtil.bindToIfeDataService("analytics",
                dataConnection);

        // The cast throws if context is any Context other than an Application, so callers must
        // pass the application itself.
        application = (Application) context;

        if (application != null) {
            final AnalyticsController self = this;

            lifecycleObserver = new ActivityLifecycleObserver();
            lifecycleObserver.registerOnActivityStatusChangeListener(new ActivityLifecycleObserver.OnActivityStatusChangeListener() {
                @Override
                public void onActivityPaused(Activity activity) {
                    // On pause the last foreground screen is reported as left for the background.
                    // For example, with currentScreen "map" this sends map to background_screen,
                    // and currentScreen stays "map".
                    self.changeScreen(self.currentScreen, "background_screen");
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // On resume the stored screen is reported again as the target, e.g.
                    // background_screen to map, which restores the foreground state seen before
                    // the pause.
                    self.changeScreen("background_screen", self.currentScreen);
                }

            });

            application.registerActivityLifecycleCallbacks(lifecycleObserver);
        }

        // Started after the binding call; events sent before its looper is prepared are held in
        // pendingMessages rather than dropped.
        analyticsThread = new AnalyticsHandlerThread(dataConnection);
        analyticsThread.start();

        // Holds the display name of the language (for example "English"), which changeLanguage
        // compares case-insensitively.
        currentLanguage = Locale.getDefault().getDisplayLanguage();

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        languageReceiver = new LanguageReceiver();
        mContext.registerReceiver(languageReceiver, intentFilter);
    }

    /**
     * Sends LANGUAGE_CHANGE only when the language really differs. A null or empty argument falls
     * back to the default locale's display language, and a missing previous value is reported as
     * the text "null". For example, current "English" and new "French" sends English to French;
     * "english" against "English" sends nothing.
     */
    public final void changeLanguage(String language) {
        String fromLanguage = this.currentLanguage;
        if (fromLanguage == null) {
            fromLanguage = "null";
        }

        if (language == null || language.isEmpty()) {
            language = Locale.getDefault().getDisplayLanguage();
        }

        Log.v(TAG, "languageChange(" + fromLanguage + ", " + language + ")");
        if (language != null) {
            if (!language.equalsIgnoreCase(currentLanguage)) {
                analyticsThread.sendRequest(AnalyticsType.LANGUAGE_CHANGE,
                        fromLanguage, language);
                currentLanguage = Locale.getDefault().getDisplayLanguage();
            }
        }
    }

    /**
     * Ignores a null target and a background-to-background transition, so repeated pauses do not
     * produce duplicate events. Only a foreground target updates currentScreen; the three extra
     * filter fields are sent empty.
     */
    public final void changeScreen(String fromScreen, String toScreen) {
        if (toScreen != null) {
            if (!(toScreen.equals("background_screen") &&
                    fromScreen.equals("background_screen"))) {
                if (!toScreen.equals("background_screen")) {
                    currentScreen = toScreen;
                }
                analyticsThread.sendFilteredRequest(AnalyticsType.SCREEN_CHANGE,
                        fromScreen, toScreen, "", "", "");
            }
        }
    }

    /**
     * Follows the same rules as changeScreen, but passes key1 to key3 through as the extra filter
     * fields of the SCREEN_CHANGE event.
     */
    public final void changeScreenDetailed(String fromScreen, String toScreen,
                              String key1, String key2, String key3) {
        if (toScreen != null) {
            if (!(toScreen.equals("background_screen") &&
                    fromScreen.equals("background_screen"))) {
                if (!toScreen.equals("background_screen")) {
                    currentScreen = toScreen;
                }
                analyticsThread.sendFilteredRequest(AnalyticsType.SCREEN_CHANGE,
                        fromScreen, toScreen, key1, key2, key3);
            }
        }
    }

    /**
     * Used by the handler thread constructor to name the thread
     * "AnalyticsController.HandlerThread".
     */
    static String getTag() {
        return TAG;
    }

    public final void setAppName(String name) {
        this.appName = name;
    }

    public final void setAppVersion(String version) {
        this.appVersion = version;
    }

    /**
     * When no app name was set through setAppName, the passed name is replaced by the
     * application's label from its resources. A null state sends nothing, and the state is sent as
     * its integer value.
     */
    public final void setApplicationState(String nameOfApp, AnalyticsV1.State state) {
        if (null == appName) {
            final int labelRes = mContext.getApplicationInfo().labelRes;
            nameOfApp = mContext.getString(labelRes);
        }

        if (state != null) {
            analyticsThread.sendStateRequest(AnalyticsType.APPLICATION_STATE,
                    nameOfApp, state.getState());
        }
    }

    public final void setSessionId(String id) {
        sessionId = id;
    }

    /**
     * Unbind service, Destroy connections.
     */
    @TargetApi(14)
    public final void release() {
        // The receiver is unregistered first so a late locale broadcast cannot reach a thread that
        // is about to be cleared.
        if (mContext != null) {
            mContext.unregisterReceiver(languageReceiver);
        }

        if (dataConnection != null) {
            // The callback is unregistered while api is still set, before unbinding, because
            // unregister() only contacts the service when api is not null.
            dataConnection.unregister();
            mContext.unbindService(dataConnection);
            dataConnection = null;
        }

        if (analyticsThread != null) {
            // After quitting, messages of codes 0 to 3, every code this class uses, are removed,
            // so events not yet handled are discarded rather than delivered.
            analyticsThread.quit();
            analyticsThread.clearQueuedMessages();
            analyticsThread = null;
        }

        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleObserver);
        }
    }

    /**
     * Registered in the constructor for ACTION_LOCALE_CHANGED and unregistered in release().
     */
    public class LanguageReceiver extends BroadcastReceiver {

        private AnalyticsController owner;

        /**
         * Constructor.
         */
        public LanguageReceiver() {
            owner = AnalyticsController.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "receive broadcast : " + intent.getAction());
            // null makes changeLanguage fall back to the current default locale
            owner.changeLanguage(null);
        }
    }

    /**
     * Holds the binder proxy, which is null while disconnected, and the requests the handler
     * thread could not send during that time.
     */
    private class DataServiceConnection implements ServiceConnection {

        private final String TAG = DataServiceConnection.class.getSimpleName();

        private IDataApi api = null;
        private IAnalyticsCallback.Stub callback;
        private List<AnalyticsRequestParcelable> pendingRequests;

        /**
         * Constructor.
         */
        public DataServiceConnection() {
            this.api = null;
            pendingRequests = new ArrayList<>();
            // These methods forward service replies to the handler thread as codes 2, 1 and 3. If
            // the handler is not ready yet, the notify methods drop the reply.
            callback = new IAnalyticsCallback.Stub() {
                @Override
                public void onAnalyticsError(int errorCode, String error) throws RemoteException {
                    analyticsThread.notifyError(errorCode);
                }

                @Override
                public void onAnalyticsSuccess(Bundle data) throws RemoteException {
                    analyticsThread.notifyResponse(data);
                }

                @Override
                public void onResponseReceived(String data) throws RemoteException {
                    analyticsThread.notifyRawResponse(data);
                }
            };
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(TAG, "onServiceConnected: " + componentName);
            if (null != iBinder) {
                this.api = IDataApi.Stub.asInterface(iBinder);
            }

            // The callback is registered before the backlog is flushed, and requests are sent
            // oldest first. A RemoteException stops the loop, and requests not yet removed stay
            // queued for the next connection.
            if (this.api != null) {
                Log.v(TAG, "Bind service succeed!");
                try {
                    api.registerAnalytics(callback, clientId);
                    while ( !pendingRequests.isEmpty() ) {
                        AnalyticsRequestParcelable request = pendingRequests.remove(0);
                        api.sendAnalyticsRequest(request, clientId);
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "onServiceDisconnected: " + componentName);
            // With api null, the handler's code 0 branch queues later requests here instead of
            // sending them.
            this.api = null;
        }

        public final void unregister() {
            Log.v(TAG, "unregister()");
            if (api != null) {
                try {
                    api.unregisterAnalytics(clientId);
                } catch (RemoteException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }

        public final void enqueueRequest(AnalyticsRequestParcelable requestParcelable) {
            this.pendingRequests.add(requestParcelable);
        }
    }

    /**
     * Runs at background priority. Its send methods and onLooperPrepared are synchronized on this
     * thread object. A message is therefore either sent to a ready handler or added to
     * pendingMessages before the flush, and cannot fall between the two.
     */
    private final class AnalyticsHandlerThread extends HandlerThread {

        private DataServiceConnection connection;
        private AnalyticsMessageHandler messageHandler;

        private List<Message> pendingMessages;

        private AnalyticsController owner;

        /**
         * Constructor.
         */
        public AnalyticsHandlerThread(DataServiceConnection con) {
            super(AnalyticsController.getTag() + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
            messageHandler = null;
            owner = AnalyticsController.this;
            connection = con;
            pendingMessages = new ArrayList<>();
        }

        /**
         * Safe to call before the looper is prepared; it then does nothing because no handler
         * exists yet.
         */
        protected final void clearQueuedMessages() {
            if(null != messageHandler) {
                messageHandler.removeMessages(0);
                messageHandler.removeMessages(1);
                messageHandler.removeMessages(2);
                messageHandler.removeMessages(3);
            }
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();

            Log.v(TAG,
                    "mIfeDataServiceConnection == null ? " + (connection == null) );
            // The handler is created on this thread's own looper, so every message, including
            // service replies, is handled on this thread.
            messageHandler = owner.new AnalyticsMessageHandler(this.getLooper(), connection);

            // Flushes early events in the order they were sent.
            while ( !pendingMessages.isEmpty() ) {
                Message message = pendingMessages.remove(0);
                messageHandler.sendMessage(message);
            }
        }

        /**
         * Builds a code 0 message whose timestamp is whole seconds since the epoch cast to int,
         * e.g. 12345678 ms becomes 12345 s.
         */
        public final synchronized void sendRequest(AnalyticsType event, String from, String to) {
            Log.v(TAG, "sendAnalyticsRequestToHandler(): param1 = " + from
                    + ", param2 = " + to);
            Bundle requestBundle = new Bundle();
            AnalyticsFilterParcelable analyticsParcelable = new AnalyticsFilterParcelable(
                    event.getAnalyticsType(), (int)(System.currentTimeMillis() / 1000),
                    from, to);
            AnalyticsRequestParcelable requestParcelable = new AnalyticsRequestParcelable(
                    RequestType.REQUEST_ANALYTICS, analyticsParcelable);
            requestBundle.putParcelable("requestParcelable", requestParcelable);

            Message message = new Message();
            message.what = 0;
            message.setData(requestBundle);

            if (messageHandler != null) {
                messageHandler.sendMessage(message);
            } else {
                pendingMessages.add(message);
            }
        }

        /**
         * Same delivery path as sendRequest, with three extra filter values added to the event.
         */
        public final synchronized void sendFilteredRequest(AnalyticsType event, String from, String to, String f3, String f4, String f5) {
            Bundle requestBundle = new Bundle();
            AnalyticsFilterParcelable analyticsParcelable = new AnalyticsFilterParcelable(
                    event.getAnalyticsType(), (int)(System.currentTimeMillis() / 1000),
                    from, to, f3, f4, f5);
            AnalyticsRequestParcelable requestParcelable = new AnalyticsRequestParcelable(
                    RequestType.REQUEST_ANALYTICS, analyticsParcelable);
            requestBundle.putParcelable("requestParcelable", requestParcelable);

            Message message = new Message();
            message.what = 0;
            message.setData(requestBundle);

            if (messageHandler != null) {
                messageHandler.sendMessage(message);
            } else {
                pendingMessages.add(message);
            }
        }

        /**
         * Like sendRequest, but the second value of the event is the integer state instead of a
         * target string.
         */
        final synchronized void sendStateRequest(AnalyticsType event, String p1, int p2) {
            Log.v(TAG, "sendAnalyticsRequestToHandler(): param1 = " + p1
                    + ", state = " + p2);
            Bundle requestBundle = new Bundle();
            AnalyticsFilterParcelable analyticsParcelable = new AnalyticsFilterParcelable(
                    event.getAnalyticsType(), (int)(System.currentTimeMillis() / 1000),
                    p1, p2);
            AnalyticsRequestParcelable requestParcelable = new AnalyticsRequestParcelable(
                    RequestType.REQUEST_ANALYTICS, analyticsParcelable);
            requestBundle.putParcelable("requestParcelable", requestParcelable);

            Message message = new Message();
            message.what = 0;
            message.setData(requestBundle);

            if (messageHandler != null) {
                // handler prepared, send directly
                messageHandler.sendMessage(message);
            } else {
                // handler not prepared yet, enqueue first
                pendingMessages.add(message);
            }
        }

        /**
         * Called from a binder thread and not synchronized; a reply that arrives before the
         * handler exists is silently ignored.
         */
        public final void notifyResponse(Bundle data) {
            if (messageHandler == null) {
                return;
            }

            Log.v(TAG, "notifyResponse()");
            Message message = messageHandler.obtainMessage(1);
            message.setData(data);
            messageHandler.sendMessage(message);
        }

        public final void notifyError(int errorId) {
            if (messageHandler == null) {
                return;
            }

            // The numeric error id is turned into its DataError name for logging and for the
            // message bundle.
            Log.e(TAG, "notifyError(): " + DataError.getDataErrorById(errorId));
            Message message = messageHandler.obtainMessage(2);
            Bundle bundle = new Bundle();
            bundle.putString("error", DataError.getDataErrorById(errorId).toString());
            message.setData(bundle);
            messageHandler.sendMessage(message);
        }

        /**
         * Code 3 carries the raw response text under the key "response".
         */
        public final void notifyRawResponse(String response) {
            if (messageHandler == null) {
                return;
            }

            Message message = messageHandler.obtainMessage(3);
            Bundle bundle = new Bundle();
            bundle.putString("response", response);
            message.setData(bundle);
            messageHandler.sendMessage(message);
        }
    }

    /**
     * Handles code 0 by sending to the service or queueing, and handles codes 1 to 3 only by
     * logging; unknown codes are ignored.
     */
    private final class AnalyticsMessageHandler extends Handler {

        private DataServiceConnection connection;

        private AnalyticsController owner;

        /**
         * Constructor.
         *
         * @param looper     Looper
         * @param connection DataServiceConnection.
         */
        public AnalyticsMessageHandler(Looper looper, DataServiceConnection connection) {
            super(looper);
            owner = AnalyticsController.this;
            this.connection = connection;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.what);
            switch (msg.what) {
                case 0: {
                    try {
                        // While disconnected, the request is moved into the connection's queue,
                        // which onServiceConnected flushes.
                        if (connection.api != null) {
                            AnalyticsRequestParcelable parcelable = msg.getData()
                                    .getParcelable("requestParcelable");
                            connection.api.sendAnalyticsRequest(parcelable, owner.clientId);
                        } else {
                            AnalyticsRequestParcelable parcelable = msg.getData()
                                    .getParcelable("requestParcelable");
                            connection.enqueueRequest(parcelable);
                        }
                    } catch (RemoteException e) {
                        Log.e(TAG, e.toString());
                    }
                }
                break;
                case 1: {
                    Bundle data = msg.getData();
                    String requestId = data.getString("request_id");
                    String requestType = data.getString("request_type");

                    String response = data.getString("data_response");
                    // A missing data_response ends handling; missing request id or type is only
                    // logged, and the response is still printed.
                    if (null == response) {
                        Log.e(TAG, "The response string is null");
                        return;
                    } else {
                        if (requestId == null || requestType == null) {
                            Log.e(TAG,
                                    "requestId = " + requestId + ", requestType = " + requestType);
                        }
                    }

                    Log.i(TAG, "request response: " + response);
                }
                break;
                case 2: {
                    Bundle bundle = msg.getData();
                    String response = bundle.getString("error");

                    Log.e(TAG, "request error: " + response);
                }
                break;
                case 3: {
                    Bundle bundle = msg.getData();
                    String response = bundle.getString("response");

                    Log.i(TAG, "print response: " + response);
                }
                break;
                default:
                    break;
            }
        }
    }

}
