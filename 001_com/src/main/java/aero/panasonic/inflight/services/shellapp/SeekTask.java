/*
 * Seeks the owner's player to a released seek bar position and sets the current and remaining time
 * labels to that target right away. A failed seek is logged and the labels are still updated.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

final class SeekTask implements Runnable {
    private int position;
    private PositionSeekListener parent;

    SeekTask(PositionSeekListener positionSeekListener, int position) {
        this.parent = positionSeekListener;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            this.parent.owner.mediaPlayer.seek(this.position);
        } catch (Exception exception) {
            Log.exception(exception);
        }

        if (this.parent.owner.currentTimeView != null) {
            this.parent.owner.currentTimeView.setText(this.parent.owner.formatTime(this.position));
        }

        if (this.parent.owner.remainingTimeView != null) {
            // Remaining is duration minus target: duration 600 and position 200 give 400, shown as
            // "06:40".
            long remaining = this.parent.owner.duration - (long) this.position;
            this.parent.owner.remainingTimeView.setText(this.parent.owner.formatTime((int) remaining));
        }

    }
}
