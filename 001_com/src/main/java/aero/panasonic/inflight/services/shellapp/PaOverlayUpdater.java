package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Applies a PA state on the main looper. State 1 shows the overlay and hides the secondary, top
 * and side views; any other state does the reverse. Nothing changes when the overlay already
 * matches the state, so repeated events have no effect.
 */
final class PaOverlayUpdater implements Runnable {
    private PlayerControlsView owner;
    private int paState;

    PaOverlayUpdater(PlayerControlsView playerControlsView, int paState) {
        this.owner = playerControlsView;
        this.paState = paState;
    }

    @Override
    public void run() {
        Log.v(PlayerControlsView.getLogTag(),
                "isPaOverlayShown: " + PlayerControlsView.isPaOverlayShown(this.owner)
                        + ", pa state: " + this.paState);

        if (this.paState != 1 && PlayerControlsView.isPaOverlayShown(this.owner)) {
            this.owner.paOverlay.setVisibility(8);
            if (this.owner.paSecondaryView != null) {
                this.owner.paSecondaryView.setVisibility(0);
            }

            if (this.owner.paTopView != null) {
                this.owner.paTopView.setVisibility(0);
            }

            if (this.owner.paSideView != null) {
                this.owner.paSideView.setVisibility(0);
                return;
            }
        } else if (this.paState == 1 && !PlayerControlsView.isPaOverlayShown(this.owner)) {
            this.owner.paOverlay.setVisibility(0);
            if (this.owner.paSecondaryView != null) {
                this.owner.paSecondaryView.setVisibility(8);
            }

            if (this.owner.paTopView != null) {
                this.owner.paTopView.setVisibility(8);
            }

            if (this.owner.paSideView != null) {
                this.owner.paSideView.setVisibility(8);
            }
        }

    }
}
