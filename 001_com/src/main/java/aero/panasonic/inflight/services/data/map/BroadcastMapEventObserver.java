/*
 * Passes images from the shared ImageStream singleton to a map event listener and joins the
 * broadcast map channel on request. The constructor registers the image callback on the stream, so
 * images can arrive before any channel is joined. The channel name comes from the config data
 * source, and the channelJoined flag stops this observer from joining it more than once. The
 * listener can be set or replaced at any time; events that arrive while it is null are dropped.
 */
package aero.panasonic.inflight.services.data.map;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.data.listener.MapEventListener;
import aero.panasonic.inflight.services.map.ImageStream;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.File;

public class BroadcastMapEventObserver {

    private static final String TAG = BroadcastMapEventObserver.class.getSimpleName();

    private Context mContext;
    private ImageStream imageStream;

    private MapEventListener mapEventListener;

    private boolean channelJoined = false;

    /**
     * Null paths and paths with no file on disk are dropped silently, so the listener only gets
     * files that exist.
     */
    private ImageStream.ImageStreamListener imageListener = new ImageStream.ImageStreamListener() {
        @Override
        public void onImageReceived(String filePath) {
            Log.v(TAG, "triggerOnImageReceivedEvent() " + filePath);
            if (mapEventListener != null && filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    mapEventListener.onImageReceived(filePath);
                }
            }
        }
    };

    public BroadcastMapEventObserver(Context context) {
        mContext = context;
        imageStream = ImageStream.getInstance();
        imageStream.setImageListener(imageListener);
    }

    /**
     * onActivateMapDone fires on every call, even when the channel was already joined, so each
     * callbackId gets its own reply if a listener is set.
     */
    public void joinImageStreamByChannel(int callbackId) {
        Log.v(TAG, "joinImageStreamByChannel() " + callbackId);
        if (!channelJoined) {
            IICoreConfigDataSource iiCoreConfigDataSource = IICoreConfigDataSource.getInstance(mContext);
            ImageStream.joinImageStreamByChannel(iiCoreConfigDataSource.getBroadcastMapChannel());
            channelJoined = true;
        }
        if (mapEventListener != null) {
            mapEventListener.onActivateMapDone(callbackId);
        }
    }

    public void setBroadcastMapListener(MapEventListener mapEventListener) {
        this.mapEventListener = mapEventListener;
    }
}
