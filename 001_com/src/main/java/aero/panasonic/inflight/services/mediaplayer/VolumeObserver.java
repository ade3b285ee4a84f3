/*
 * On each content change it reads the music stream volume from the system AudioManager and pushes
 * it to the NativeSkinView given at construction. It also reports the stream's maximum and current
 * volume, and sets the volume with the request clamped to that maximum. onChange fires only once
 * the observer is registered with a ContentResolver.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

class VolumeObserver extends ContentObserver {
    private static String TAG = VolumeObserver.class.getSimpleName();

    private Context mContext;
    private NativeSkinView listener;
    private AudioManager audioManager; // android audio manager instance
    private int currentVolume;
    private int lastVolume;


    public VolumeObserver(Context c, Handler handler, NativeSkinView kv) {
        super(handler);
        mContext = c;
        listener = kv;

        // get audio manager for interfacing with Android sound mixer
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // The starting level is read once here, and onChange refreshes it.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        lastVolume = -1;
    }


    /**
     * Returns 1 instead of the stream maximum when the AudioManager is missing or the call throws,
     * so the fallback is always positive.
     */
    final double getMaxVolume() {
        Log.v(TAG, "getMaxVolume() called:");
        try {
            if (audioManager != null) {
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                Log.v(TAG, "Getting Max Volume " + maxVolume);
                return maxVolume;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting Volume " + e.getMessage());
        }

        //default max volume to 1 in case of an issue
        return 1;
    }

    /**
     * Unlike getMaxVolume, this reads the AudioManager directly with no fallback.
     */
    final int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }


    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }


    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // Every notification re-reads the level, whether or not the volume changed, and passes it
        // on even if it is the same as before.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        listener.setVolumeLevel(currentVolume);
    }


    /**
     * Only the upper bound is clamped. With a maximum of 15, a request of 20 is applied as 15,
     * while 10 is applied as is. Flags of 0 change the level without showing the system volume UI.
     * Returns false only when the AudioManager is missing or the call throws.
     */
    public final boolean setVolume2(int level) {
        boolean isVolumeLevelSet = false;
        try {
            if (audioManager != null) {
                // clamp the requested level to the stream maximum
                int appliedLevel = level;
                if (level > getMaxVolume()) {
                    appliedLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, appliedLevel, 0);
                // The log prints the requested level, not the applied one.
                Log.v(TAG, "setVolume() called: Volume Level after scaling "+ level);
                isVolumeLevelSet = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting Volume " + e.getMessage());
            isVolumeLevelSet = false;
        }
        return isVolumeLevelSet;
    }

}
