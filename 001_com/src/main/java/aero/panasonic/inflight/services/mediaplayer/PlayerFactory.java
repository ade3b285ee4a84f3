/*
 * Chooses the media player implementation: a SurfaceMediaPlayer on a seatback device, otherwise an
 * ExoWrapper. The capability argument is only logged and never affects the choice. The static
 * context is overwritten on each call.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

class PlayerFactory {

    private static final String TAG = "n";

    private static Context mContext;

    static synchronized MediaPlayerBase createPlayer2(Context context, String capability) {
        mContext = context;
        Log.v(TAG, "createPlayer():" + capability);

        if(ServiceUtil.isOnSeatback()) {
            Log.v(TAG, "running on seatback");
            return new SurfaceMediaPlayer(mContext);
        } else  {
            Log.v(TAG, "not running on seatback. Capability? " + capability);
            return new ExoWrapper(context);
        }

    }
}
