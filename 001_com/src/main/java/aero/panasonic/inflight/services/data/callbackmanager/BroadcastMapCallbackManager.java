/*
 * Holds the remote callbacks for flight map image events, keyed by reference id, and fans out the
 * events that the map observer reports through the MapEventListener exposed here. Each callback is
 * kept both in the id map and in a RemoteCallbackList. The list drives each broadcast, while the
 * map decides which items receive it. A callback whose binder call fails is removed from both the
 * list and the map.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.datasourcemanager.FileStoreDataSourceManager;
import aero.panasonic.inflight.services.data.listener.MapEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastMapCallbackManager {

    private final static String TAG = BroadcastMapCallbackManager.class.getSimpleName();
    /**
     * Maps refId to callback. One callback can be stored under several ids.
     */
    private Map<Integer, IFlightMapImageEventCallback> mReferenceCallbackMap = new HashMap<>();
    /**
     * The broadcast list. RemoteCallbackList also drops callbacks whose hosting process dies.
     */
    private RemoteCallbackList<IFlightMapImageEventCallback> mCallbacks = new RemoteCallbackList<>();
    private final MapEventListener mapEventListener;

    public BroadcastMapCallbackManager() {
        mapEventListener = new MapEventListener() {
            @Override
            public void onActivateMapDone(int code) {
                Log.v(TAG, "triggerOnActivateMapDone() " + code);
                // code is read as a reference id, and only the callback stored under it is told.
                // For example, code 7 reaches the callback subscribed with refId 7.
                int N = mCallbacks.beginBroadcast();
                for(int i = 0; i < N; i++)
                {
                    IFlightMapImageEventCallback broadcastItem = mCallbacks.getBroadcastItem(i);
                    if(broadcastItem != null && mReferenceCallbackMap.get(code) == broadcastItem) {
                        try {
                            broadcastItem.onActivateDone();
                        } catch (RemoteException e) {
                            mCallbacks.unregister(broadcastItem);
                            // removeAll over values() drops every id that points at the failed
                            // callback, not just one.
                            mReferenceCallbackMap.values().removeAll(Collections.singleton(broadcastItem));
                            e.printStackTrace();
                        }
                    }
                }
                mCallbacks.finishBroadcast();
            }

            @Override
            public void onError(String message) {
                Log.e(TAG, "onBroadcastMapEventError() " + message);

            }

            @Override
            public void onImageReceived(String paths) {
                // If the image info lookup throws, the exception is logged and result is still
                // broadcast, but without the file_path key.
                JSONObject result = new JSONObject();
                try {
                    FileStoreDataSourceManager fsDataSourceManager = FileStoreDataSourceManager.getInstance();
                    JSONArray jsonArray = new JSONArray();
                    // file_path holds a one-element array with the image info for the given paths.
                    jsonArray.put(fsDataSourceManager.getImageInfo(paths).toJsonObject());
                    result.put("file_path", jsonArray);
                } catch (JSONException e) {
                    Log.exception(e);
                } catch (IOException e) {
                    Log.exception(e);
                }

                int N = mCallbacks.beginBroadcast();
                for(int i = 0; i < N; i++)
                {
                    IFlightMapImageEventCallback broadcastItem = mCallbacks.getBroadcastItem(i);
                    // Every callback still present in the id map gets the image update, whatever
                    // its id.
                    if(mReferenceCallbackMap.containsValue(broadcastItem)) {
                        try {
                            broadcastItem.onFlightMapImageAvailableResolutionUpdate(result.toString());
                        } catch (RemoteException e) {
                            mCallbacks.unregister(broadcastItem);
                            mReferenceCallbackMap.values().removeAll(Collections.singleton(broadcastItem));
                            e.printStackTrace();
                        }
                    }
                }
                mCallbacks.finishBroadcast();
            }
        };
    }

    public MapEventListener getListener(){
        return mapEventListener;
    }

    /**
     * A null callback is ignored, so nothing is stored or registered for that refId.
     */
    public void subscribe(int refId, IFlightMapImageEventCallback callback) {
        Log.v(TAG, "subscribe() " + refId);
        if (callback != null) {
            mReferenceCallbackMap.put(refId, callback);
            mCallbacks.register(callback);
        }
    }

    public void unsubscribe(int refId) {
        if (mReferenceCallbackMap.containsKey(refId)) {
            // Only the callback stored under refId is notified during this broadcast. An unknown
            // refId does nothing.
            int N = mCallbacks.beginBroadcast();
            for(int i = 0; i < N; i++)
            {
                IFlightMapImageEventCallback broadcastItem = mCallbacks.getBroadcastItem(i);
                if(broadcastItem != null && mReferenceCallbackMap.get(refId) == broadcastItem) {
                    try {
                        broadcastItem.onUnsuscribeDone();
                    } catch (RemoteException e) {
                        mCallbacks.unregister(broadcastItem);
                        e.printStackTrace();
                    }
                }
            }
            mCallbacks.finishBroadcast();

            // Unregister only after the callback has been told about the unsubscription
            mCallbacks.unregister(mReferenceCallbackMap.remove(refId));
        }
    }

    /**
     * Runs the callback already stored under refId through subscribe again, which registers it
     * with the list anew. Unknown ids are ignored.
     */
    public void subscribe(int refId) {
        if (mReferenceCallbackMap.containsKey(refId)) {
            subscribe(refId, mReferenceCallbackMap.get(refId));
        }
    }
}
