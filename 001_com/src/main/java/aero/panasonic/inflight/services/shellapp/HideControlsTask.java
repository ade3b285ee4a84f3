/*
 * Hides the controls on the main looper, posted by hideControls and for back or menu keys. The
 * root view goes GONE, the repeating progress refresh (message 2) is cancelled, the shown flag is
 * cleared and all three track popups are dismissed.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.view.View;

final class HideControlsTask implements Runnable {
    private PlayerControlsView owner;

    HideControlsTask(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void run() {
        try {
            if (this.owner.rootView != null) {
                this.owner.rootView.setVisibility(View.GONE);
                if (this.owner.mHandler != null) {
                    this.owner.mHandler.removeMessages(2);
                }

                // The shown flag is cleared only when a root view exists.
                this.owner.isControlsShown = false;
            }

            if (this.owner.soundtrackPopup != null) {
                this.owner.soundtrackPopup.dismiss();
            }

            if (this.owner.subtitlePopup != null) {
                this.owner.subtitlePopup.dismiss();
            }

            if (this.owner.audioSubtitlePopup != null) {
                this.owner.audioSubtitlePopup.dismiss();
            }

            return;
        } catch (IllegalArgumentException exception) {
            Log.w(PlayerControlsView.getLogTag(), "already removed");
        }

    }
}
