/*
 * Binds to the seat's event service and, once connected, registers and subscribes under cookie for
 * service discovery events. Each event's data is posted to handler and parsed by onServiceList.
 * That method replaces the services map, marks the server available and calls the listeners: the
 * ready listener once for the first readable list, and the state and list listeners after that. A
 * failed bind or registration calls the ready listener's error method once instead. release undoes
 * the subscription and the binding, while checkServer and getServerStatus test a server over HTTPS
 * apart from all this state.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ServiceDiscoveryV1's client: it subscribes to the seat event service's service discovery events,
 * whose data is the aircraft's list of services (a JSON array of name, state and capability, or an
 * object holding it under "services"). The first list makes the service ready; later lists go to the
 * listeners as list and state changes. When the event service cannot be bound, discovery fails.
 */
class ServiceDiscoveryClient {

    private static final String TAG = ServiceDiscoveryClient.class.getSimpleName();

    private final Context mContext;
    /**
     * The identity hash of this object, used for registering, for subscribing and for undoing both
     * in release.
     */
    private final int cookie = hashCode();
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    /**
     * Keeps insertion order, so getAvailableServices returns services in the order of the latest
     * list.
     */
    private final Map<String, ServiceDiscoveryV1.ServiceInfo> services = new LinkedHashMap<>();
    private ServiceDiscoveryV1.ServiceDiscoveryListReadyListener readyListener;
    private ServiceDiscoveryV1.ServiceStateChangedListener stateListener;
    private ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listListener;
    private ServiceDiscoveryV1.ServerStatusChangedListener serverStatusListener;
    private IIfeServiceApi ifeService;
    /**
     * Starts false, so the first readable list reports true to the status listener.
     */
    private boolean serverAvailable;

    private final IServiceDiscoveryEventCallback.Stub callback = new IServiceDiscoveryEventCallback.Stub() {
        @Override
        public void onServiceDiscoveryEventUpdate(String data) {
            // Posted so that parsing, the map and all listener calls run on the looper this client
            // was built on, not on a binder thread.
            handler.post(() -> onServiceList(data));
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ifeService = IIfeServiceApi.Stub.asInterface(binder);
            try {
                ifeService.registerServiceDiscoveryController(cookie, callback);
                ifeService.subscribeServiceDiscoveryEvent(cookie);
            } catch (RemoteException e) {
                Log.exception(e);
                discoveryFailed();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ifeService = null;
            // Reports false to the status listener only if the server was marked available.
            setServerAvailable(false);
        }
    };

    ServiceDiscoveryClient(Context context, ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener) {
        mContext = context;
        readyListener = listener;
        if (!new ServiceUtil(context).bindToIfeService(connection, Context.BIND_AUTO_CREATE)) {
            // Posted rather than called, so the error reaches the listener after the constructor
            // has returned.
            handler.post(this::discoveryFailed);
        }
    }

    private void discoveryFailed() {
        // readyListener is cleared after either outcome, so ready or error is reported at most
        // once, and an error never follows ready.
        if (readyListener != null) {
            readyListener.onServiceDiscoveryError();
            readyListener = null;
        }
    }

    private void onServiceList(String data) {
        List<ServiceDiscoveryV1.ServiceInfo> list = new ArrayList<>();
        try {
            // Text starting with "[" is the list itself; any other text must be an object with a
            // "services" array.
            JSONArray array = data.trim().startsWith("[") ? new JSONArray(data) : new JSONObject(data).getJSONArray("services");
            for (int i = 0; i < array.length(); i++) {
                list.add(new ServiceDiscoveryV1.ServiceInfo(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Log.e(TAG, "service list unreadable: " + e.getMessage());
            // An unreadable event is dropped whole, and the known services and server status stay
            // as they were.
            return;
        }
        // The list counts as changed when the count differs or a name is new. Known A and B
        // against a new list of A and C gives equal counts but a new C, so it is changed. A list
        // naming A twice against a known A alone differs in count, and the map keeps the last A.
        boolean changed = list.size() != services.size();
        for (ServiceDiscoveryV1.ServiceInfo info : list) {
            ServiceDiscoveryV1.ServiceInfo before = services.get(info.getServiceName());
            changed |= before == null;
            // States are compared against the old map before it is replaced. A state change alone
            // calls the state listener but leaves changed false.
            if (before != null && before.getServiceState() != info.getServiceState() && stateListener != null) {
                stateListener.onServiceStateChanged(info);
            }
        }
        services.clear();
        for (ServiceDiscoveryV1.ServiceInfo info : list) {
            services.put(info.getServiceName(), info);
        }
        setServerAvailable(true);
        // The first readable list only tells the ready listener. The list listener hears of
        // changes from the second list on.
        if (readyListener != null) {
            readyListener.onServiceDiscovered();
            readyListener = null;
        } else if (changed && listListener != null) {
            listListener.onServiceDiscoveryListChanged(getAvailableServices());
        }
    }

    private void setServerAvailable(boolean available) {
        if (available != serverAvailable) {
            serverAvailable = available;
            if (serverStatusListener != null) {
                serverStatusListener.onServerStatusChangedListener(available);
            }
        }
    }

    List<ServiceDiscoveryV1.ServiceInfo> getAvailableServices() {
        return new ArrayList<>(services.values());
    }

    /**
     * Throws for a name the latest list did not contain, which includes every name before the
     * first list.
     */
    ServiceDiscoveryV1.ServiceState getServiceState(String serviceName) throws ServiceDiscoveryInvalidServiceNameException {
        ServiceDiscoveryV1.ServiceInfo info = services.get(serviceName);
        if (info == null) {
            throw new ServiceDiscoveryInvalidServiceNameException("no such service: " + serviceName);
        }
        return info.getServiceState();
    }

    boolean isServerAvailable() {
        return serverAvailable;
    }

    void setServiceStateChangedListener(ServiceDiscoveryV1.ServiceStateChangedListener listener) {
        stateListener = listener;
    }

    void setServiceDiscoveryListChangedListener(ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listener) {
        listListener = listener;
    }

    void setServerStatusChangedListener(ServiceDiscoveryV1.ServerStatusChangedListener listener) {
        serverStatusListener = listener;
    }

    void release() {
        try {
            if (ifeService != null) {
                ifeService.unsubscribeServiceDiscoveryEvent(cookie);
                ifeService.unregisterServiceDiscoveryController(cookie);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
        try {
            mContext.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
    }

    /** Whether the server at {@code host} answers {@code path} (a status of 2xx). */
    static boolean checkServer(String host, String path) {
        try {
            // Can block for each of the five-second connect and read timeouts, so it belongs off
            // the main thread.
            HttpURLConnection connection = (HttpURLConnection) new URL("https://" + host + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int status = connection.getResponseCode();
            connection.disconnect();
            // Integer division by 100 keeps 200 to 299: 204 gives 2 and passes, while 301 gives 3
            // and fails. An IOException, such as an unreachable host or a timeout, also gives
            // false.
            return status / 100 == 2;
        } catch (IOException e) {
            Log.e(TAG, "checkServer: " + e.getMessage());
            return false;
        }
    }

    /** Checks the air server on a worker thread; the answer goes to the callback on the caller's looper. */
    static void getServerStatus(ServiceDiscoveryV1.ServerStatusCallback callback) {
        // Taken on the calling thread before the worker starts, so it holds the caller's looper.
        Handler caller = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        new Thread(new ServerAvailabilityChecker(caller, callback)).start();
    }
}
