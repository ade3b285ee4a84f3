/*
 * Volume bar listener. Every progress change posts a VolumeSetTask and restarts auto-hide with
 * showTimeout, provided a player is set. fromUser is not checked, so changes made in code count as
 * well. Touch start marks a volume drag and stops the progress refresh loop, and touch end does
 * nothing.
 */
package aero.panasonic.inflight.services.shellapp;

import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerControlsView owner;

    VolumeSeekListener(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.owner.mediaPlayer != null) {
            // The flag is cleared on every change, so it stays true only from touch start to the
            // first movement.
            this.owner.isVolumeDragging = false;
            this.owner.updateHandler.post(new VolumeSetTask(this, seekBar));
            PlayerControlsView.showAutohide(this.owner, this.owner.showTimeout);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Unlike the position bar, a volume drag leaves the pending hide in place; the next change
        // restarts it through showAutohide.
        this.owner.isVolumeDragging = true;
        if (this.owner.mHandler != null) {
            this.owner.mHandler.removeMessages(2);
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
