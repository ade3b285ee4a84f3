/*
 * Sets the owner's seek bar to a stored position when run; updateSeekBarProgress posts it.
 */
package aero.panasonic.inflight.services.shellapp;

final class ProgressUpdateTask implements Runnable {
    private PlayerControlsView owner;
    private long progress;

    ProgressUpdateTask(PlayerControlsView playerControlsView, long progress) {
        this.owner = playerControlsView;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The long position is narrowed to int for SeekBar.
        this.owner.seekBar.setProgress((int) this.progress);
    }
}
