package aero.panasonic.inflight.services.mediaplayer;

import android.os.Bundle;

/**
 * Told each player event the controller sends to its caller, by name with its data.
 */
interface IMediaPlayerSDKListener {
    void onMediaPlayerEventUpdate(String eventName, Bundle data);
}
