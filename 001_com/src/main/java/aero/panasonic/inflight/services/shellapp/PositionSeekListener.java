/*
 * Seek bar listener for the playback position. Touch start sets isDragging and cancels both the
 * progress refresh and the pending hide. Touch end clears the flag, posts a SeekTask for the
 * released position and restarts auto-hide with showTimeout. Progress changes in between are only
 * logged, so the player seeks once per drag.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.widget.SeekBar;

final class PositionSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerControlsView owner;

    PositionSeekListener(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StringBuilder builder = new StringBuilder();
        Log.v(PlayerControlsView.getLogTag(), builder.append("onProgressChanged : ").append(progress).toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before the handler messages are removed, so a refresh already running sees the drag
        // and skips the bar.
        this.owner.isDragging = true;
        StringBuilder builder = new StringBuilder();
        Log.v(PlayerControlsView.getLogTag(), builder.append("mDragging : ").append(this.owner.isDragging).toString());
        if (this.owner.mHandler != null) {
            this.owner.mHandler.removeMessages(2);
            this.owner.mHandler.removeMessages(1);
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no player set, the release does nothing.
        if (this.owner.mediaPlayer != null) {
            this.owner.isDragging = false;
            int progress = seekBar.getProgress();
            StringBuilder builder = new StringBuilder();
            Log.v(PlayerControlsView.getLogTag(), builder.append("mDragging : ").append(this.owner.isDragging).toString());
            // The position is captured now and the seek runs later on the main looper.
            this.owner.updateHandler.post(new SeekTask(this, progress));
            PlayerControlsView.showAutohide(this.owner, this.owner.showTimeout);
        }
    }
}
