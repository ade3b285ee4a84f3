/*
 * Switches the owner's overlay view against its secondary, top and side views for a given state
 * value, run on the main looper by updatePaState. State 1 makes the overlay visible and hides the
 * other three; every other value hides the overlay and brings the three back. Nothing changes when
 * the overlay already has the matching visibility, so repeated events with the same state do
 * nothing.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.view.View;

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

        // updatePaState posts this task only when paOverlay is non-null; isPaOverlayShown also
        // reports a null overlay as not shown.
        if (this.paState != 1 && PlayerControlsView.isPaOverlayShown(this.owner)) {
            this.owner.paOverlay.setVisibility(View.GONE);
            if (this.owner.paSecondaryView != null) {
                this.owner.paSecondaryView.setVisibility(View.VISIBLE);
            }

            if (this.owner.paTopView != null) {
                this.owner.paTopView.setVisibility(View.VISIBLE);
            }

            if (this.owner.paSideView != null) {
                this.owner.paSideView.setVisibility(View.VISIBLE);
                return;
            }
        } else if (this.paState == 1 && !PlayerControlsView.isPaOverlayShown(this.owner)) {
            this.owner.paOverlay.setVisibility(View.VISIBLE);
            if (this.owner.paSecondaryView != null) {
                this.owner.paSecondaryView.setVisibility(View.GONE);
            }

            if (this.owner.paTopView != null) {
                this.owner.paTopView.setVisibility(View.GONE);
            }

            if (this.owner.paSideView != null) {
                this.owner.paSideView.setVisibility(View.GONE);
            }
        }

    }
}
