/*
 * Passes system audio focus changes on to an AudioFocusManager. Regaining focus restores a ducked
 * volume. A permanent or transient loss flags the pause in the manager and resets the manager's
 * player. A loss that allows ducking mutes the music stream. The listener reads and writes the
 * manager's package-visible fields directly, so losses stop nothing until the manager has been
 * given a playback controller.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    private AudioFocusManager owner;

    AudioFocusListener(AudioFocusManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Log.v(AudioFocusManager.TAG, "onAudioFocusChange : " + String.valueOf(focusChange));
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // This only undoes ducking; after a loss, the player is not resumed here, and
                // callers can check isPlaybackPausedDueToFocusLost instead.
                owner.restorePlaybackIfNeeded();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.v(AudioFocusManager.TAG, "pausePlayback: ");
                if (this.owner.playbackController != null) {
                    try {
                        // The flag is set before the reset, so it still reads true if resetPlayer
                        // throws.
                        this.owner.pausedDueToFocusLost = true;
                        this.owner.playbackController.resetPlayer();
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                owner.duckPlayback();
                break;
        }
    }
}
