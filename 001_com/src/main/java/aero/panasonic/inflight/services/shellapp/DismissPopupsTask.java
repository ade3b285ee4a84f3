/*
 * Closes the separate subtitle and soundtrack popups of its PlayerControlsView if they are on
 * screen; the combined audio and subtitles popup is left alone.
 */
package aero.panasonic.inflight.services.shellapp;

final class DismissPopupsTask implements Runnable {
    private PlayerControlsView owner;

    DismissPopupsTask(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void run() {
        if (this.owner.subtitlePopup != null && this.owner.subtitlePopup.isShowing()) {
            this.owner.subtitlePopup.dismiss();
        }

        if (this.owner.soundtrackPopup != null && this.owner.soundtrackPopup.isShowing()) {
            this.owner.soundtrackPopup.dismiss();
            return;
        }

    }
}
