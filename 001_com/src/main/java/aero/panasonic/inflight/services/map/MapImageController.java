/*
 * Three threads meet here. The binder callback parses each announcement and replaces resolutions
 * and current under the controller's lock. Notifiers posted to a main-thread handler then read the
 * listener fields and resolutions. Each fetch runs on its own new thread, writes the volatile
 * bitmap and imageReady, and posts a ready or error notifier. release undoes the subscription and
 * the binding made when the service connected.
 */
package aero.panasonic.inflight.services.map;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * BroadcastMapV1's moving map: it activates the map on the seat's event service and subscribes to its
 * map events, which announce the image's available resolutions (JSON: width, height, src). While
 * updates are enabled, each announcement fetches the image of the current resolution (the first one
 * until the caller picks another) from the air server, and the listeners hear of new resolutions, a
 * ready image, an error, or the end of the images.
 */
class MapImageController {

    static final String TAG = MapImageController.class.getSimpleName();

    BroadcastMapV1.FlightMapImageReadyListener readyListener;
    BroadcastMapV1.FlightMapImageAvailableResolutionChangedListener resolutionListener;
    BroadcastMapV1.FlightMapImageStoppedReceivingImageListener stoppedListener;
    /**
     * Replaced whole on each announcement and never changed in place; getAvailableResolutions
     * hands out a copy taken under the lock.
     */
    ArrayList<BroadcastMapV1.FlightMapImageResolution> resolutions = new ArrayList<>();
    /**
     * Written by fetch and binder threads and read from others, hence volatile. Deactivation sets
     * imageReady false, which hides the last bitmap from getImage without dropping it.
     */
    volatile boolean imageReady;
    volatile Bitmap bitmap;

    private final Context mContext;
    /**
     * The same cookie goes with subscribe, activate and unsubscribe.
     */
    private final int cookie = hashCode();
    /**
     * Notifiers run on the main thread, whatever thread the callback or fetch runs on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BroadcastMapV1.FlightMapImageResolution current;
    /**
     * Starts true, so images are fetched from the first announcement on.
     */
    private boolean updatesEnabled = true;
    private IIfeServiceApi ifeService;

    /** One fetch of the map image at a resolution's address. */
    final class ImageFetch implements Runnable {
        final MapImageController controller = MapImageController.this;
        private final String src;

        ImageFetch(String src) {
            this.src = src;
        }

        @Override
        public void run() {
            ClientNotifier client = new ClientNotifier(this);
            try {
                // A src starting with "http" is used as the full URL; any other src is taken as a
                // path on the air server host, reached over https.
                URL url = src.startsWith("http") ? new URL(src) : new URL("https://" + HostNameManager.getAirServerHostName() + src);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap image = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data it cannot decode, and that case falls
                    // through to the error notifier like an IO failure.
                    if (image != null) {
                        // bitmap is stored before imageReady, so a reader that sees imageReady
                        // true sees this bitmap.
                        bitmap = image;
                        imageReady = true;
                        handler.post(new ImageReadyNotifier(client));
                        return;
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "map image " + src + ": " + e.getMessage());
            }
            // Reached on an IOException or an undecodable image. An earlier bitmap stays in place
            // and imageReady keeps its last value.
            handler.post(new ErrorNotifier(client));
        }
    }

    private final IFlightMapImageEventCallback.Stub callback = new IFlightMapImageEventCallback.Stub() {
        @Override
        public void onActivateDone() {
        }

        @Override
        public void onFlightMapImageAvailableResolutionUpdate(String json) {
            ArrayList<BroadcastMapV1.FlightMapImageResolution> announced = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    announced.add(BroadcastMapV1.generateFlightMapImageResolution(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                Log.e(TAG, "resolutions unreadable: " + e.getMessage());
                // An unreadable announcement is dropped whole: resolutions, current and the
                // listeners are left as they were.
                return;
            }
            BroadcastMapV1.FlightMapImageResolution fetch;
            synchronized (MapImageController.this) {
                resolutions = announced;
                // The current choice survives an announcement that still lists its URL; otherwise
                // the first announced resolution takes over, or null if none came. For current at
                // URL b and a new list [a, b], current stays b and is still the earlier object,
                // not the newly announced one.
                if (current == null || find(current) == null) {
                    current = announced.isEmpty() ? null : announced.get(0);
                }
                // The choice is made under the lock and the fetch starts after it, so the network
                // never holds the lock.
                fetch = updatesEnabled ? current : null;
            }
            // Listeners hear of every readable announcement, even while updates are off.
            handler.post(new ResolutionChangedNotifier(MapImageController.this));
            if (fetch != null) {
                // Each announcement starts its own thread. Fetches can overlap, and whichever
                // finishes last leaves its bitmap.
                new Thread(new ImageFetch(fetch.getUrl())).start();
            }
        }

        @Override
        public void onUnsuscribeDone() {
            handler.post(new StoppedReceivingNotifier(MapImageController.this));
        }

        @Override
        public void onDeactivateDone() {
            // Cleared before the notifier is posted, so getImage already returns null when the
            // listener hears of it.
            imageReady = false;
            handler.post(new StoppedReceivingNotifier(MapImageController.this));
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Subscription comes before activation, so the callback is registered when the map
            // starts.
            ifeService = IIfeServiceApi.Stub.asInterface(binder);
            try {
                ifeService.subscribeFlightMapImageEvent(cookie, callback);
                ifeService.activateMap(cookie);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ifeService = null;
        }
    };

    MapImageController(Context context) {
        mContext = context;
        new ServiceUtil(context).bindToIfeService(connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Matches by URL, not by object, so a resolution from an earlier announcement finds its
     * counterpart in the latest one. Both callers hold the lock.
     */
    private BroadcastMapV1.FlightMapImageResolution find(BroadcastMapV1.FlightMapImageResolution resolution) {
        for (BroadcastMapV1.FlightMapImageResolution announced : resolutions) {
            if (announced.getUrl().equals(resolution.getUrl())) {
                return announced;
            }
        }
        return null;
    }

    Bitmap getImage() {
        return imageReady ? bitmap : null;
    }

    synchronized ArrayList<BroadcastMapV1.FlightMapImageResolution> getAvailableResolutions() {
        return new ArrayList<>(resolutions);
    }

    synchronized BroadcastMapV1.FlightMapImageResolution getCurrentResolution() {
        return current;
    }

    /** Picks one of the announced resolutions; one that the seat has not announced is refused. */
    synchronized boolean setCurrentResolution(BroadcastMapV1.FlightMapImageResolution resolution) {
        BroadcastMapV1.FlightMapImageResolution announced = resolution == null ? null : find(resolution);
        if (announced == null) {
            return false;
        }
        // Stores the announced object rather than the caller's.
        current = announced;
        return true;
    }

    void setReadyListener(BroadcastMapV1.FlightMapImageReadyListener listener) {
        readyListener = listener;
    }

    void setAvailableResolutionChangedListener(BroadcastMapV1.FlightMapImageAvailableResolutionChangedListener listener) {
        resolutionListener = listener;
    }

    void setStoppedReceivingImageListener(BroadcastMapV1.FlightMapImageStoppedReceivingImageListener listener) {
        stoppedListener = listener;
    }

    /**
     * Turning updates on does not fetch at once; the next announcement does.
     */
    synchronized void setUpdatesRcvEnabled(boolean enabled) {
        updatesEnabled = enabled;
    }

    /**
     * Unsubscribes and unbinds without deactivating the map. If the binding is not in place,
     * unbindService throws IllegalArgumentException, which is logged.
     */
    void release() {
        try {
            // ifeService is null until the connection comes up, and then unsubscribing is skipped.
            if (ifeService != null) {
                ifeService.unsubscribeFlightMapImageEvent(cookie, callback);
            }
        } catch (RemoteException | IllegalArgumentException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
        try {
            mContext.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
    }
}
