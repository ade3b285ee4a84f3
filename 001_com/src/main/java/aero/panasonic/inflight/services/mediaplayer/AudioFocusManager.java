/*
 * Keeps one process-wide manager that requests media audio focus and reacts to changes through an
 * AudioFocusListener. getInstance builds it once from the first Context passed, and later contexts
 * are ignored. requestAudioFocus uses the AudioFocusRequest built in the constructor on API 26 and
 * later, and the listener-based call on API 21 to 25. It clears the focus-lost flag on every
 * request, while the listener sets that flag on loss. Ducking mutes the music stream and saves its
 * volume, and regaining focus puts that volume back.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

class AudioFocusManager {
    static final String TAG = "i";
    private static AudioFocusManager instance;
    private AudioManager mAudioManager;
    MediaPlayerWrapper playbackController;
    private AudioFocusRequest audioFocusRequest;
    private AudioAttributes audioAttributes;
    /**
     * ducked guards savedVolume, so only the first duck records the real volume and a repeat duck
     * never records the muted 0.
     */
    private boolean ducked;
    private int savedVolume;
    boolean pausedDueToFocusLost;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioFocusListener(this);

    private AudioFocusManager(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The attributes exist only from API 21, and the focus request below is built only from
        // API 26, so it always receives non-null attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(audioAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(focusChangeListener)
                            .build();
        }
    }

    // Mutes the music stream and remembers the volume so it can be restored later.
    final synchronized void duckPlayback() {
        Log.v(TAG, "duckPlayback: ");
        // Example: the volume is 7, so the first duck saves 7 and sets 0. A second duck sees
        // ducked and keeps 7, and the next gain restores 7.
        if (!this.ducked) {
            savedVolume = this.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        this.ducked = true;
        this.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    final synchronized void restorePlaybackIfNeeded() {
        Log.v(TAG, "restorePlaybackIfNeeded: ");
        if (this.ducked) {
            this.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            this.ducked = false;
        }
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    static synchronized AudioFocusManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioFocusManager(context);
        }
        return instance;
    }

    final boolean requestAudioFocus() {
        // This stays -1 below API 21, where no request is made, so the method returns false there.
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.v(TAG, "requestAudioFocus:  for SDK >= 26");
            result = mAudioManager.requestAudioFocus(audioFocusRequest);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.v(TAG, "requestAudioFocus:  for SDK >= LOLLIPOP");
            result = this.mAudioManager.requestAudioFocus(focusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
        Log.v(TAG, "requestAudioFocus: " + (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED));
        // Cleared whatever the result, so a new request always starts with no focus-lost pause
        // recorded.
        this.pausedDueToFocusLost = false;
        // Only GRANTED counts. A failed or delayed result, or -1, returns false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * The listener reads this field on every loss, and while it is null a loss resets nothing.
     */
    final void setPlaybackController(MediaPlayerWrapper controller) {
        this.playbackController = controller;
    }

    final boolean isPlaybackPausedDueToFocusLost() {
        Log.v(TAG, "isPlaybackPausedDueToFocusLost: " + this.pausedDueToFocusLost);
        return this.pausedDueToFocusLost;
    }
}
