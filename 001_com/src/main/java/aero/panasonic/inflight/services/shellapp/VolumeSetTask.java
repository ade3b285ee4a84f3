/*
 * Writes the volume bar's position to avodData as a fraction of the maximum volume and updates the
 * sound indicator. The position is read when the task runs, not when it was posted: with a maximum
 * of 16, a bar at 12 stores 0.75.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.widget.SeekBar;

final class VolumeSetTask implements Runnable {
    private SeekBar bar;
    private VolumeSeekListener parent;

    VolumeSetTask(VolumeSeekListener volumeSeekListener, SeekBar bar) {
        this.parent = volumeSeekListener;
        this.bar = bar;
    }

    @Override
    public void run() {
        // Several tasks posted in a row all read the same latest position.
        int progress = this.bar.getProgress();
        String tag = PlayerControlsView.getLogTag();
        StringBuilder builder = new StringBuilder().append("Setting volume to :");
        double volume = (double) progress / this.parent.owner.avodData.getMaxVolume();
        Log.v(tag, builder.append(volume).toString());
        this.parent.owner.avodData.setVolume("", (double) progress / this.parent.owner.avodData.getMaxVolume());
        if (this.parent.owner.volumeController != null) {
            this.parent.owner.volumeController.setSoundIndicatorAsset3();
        }
    }
}
