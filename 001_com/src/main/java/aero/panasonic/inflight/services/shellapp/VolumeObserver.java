/*
 * Reads the music stream level when constructed and again on every onChange, which runs on the
 * thread of the handler passed in. lastVolume serves only to log the direction of each change.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Observes changes of the music stream volume and passes the new volume to the player controls.
 */
final class VolumeObserver extends ContentObserver {

    private int lastVolume;
    private Context mContext;
    private PlayerControlsView callback;

    public VolumeObserver(Context c, Handler handler, PlayerControlsView c2) {
        super(handler);
        mContext = c;
        callback = c2;
        AudioManager audio = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        lastVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        AudioManager audio = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A positive delta means the volume went down: for example, 7 before and 5 now gives 2.
        // Zero leaves lastVolume as it is.
        int delta = lastVolume - currentVolume;

        if (delta > 0) {
            Log.v("VolumeObserver ", "Volume Decreased " + currentVolume);
            lastVolume = currentVolume;
        } else if (delta < 0) {
            Log.v("VolumeObserver ", "Volume Increased " + currentVolume);
            lastVolume = currentVolume;
        }
        // The controls are updated on every notification, even when the level did not change.
        callback.updateVolume(currentVolume);
    }
}
