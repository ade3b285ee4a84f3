/*
 * Applies a soundtrack picked in the combined audio and subtitles popup by passing the reported
 * string to the player's setSoundTrack. The popup stays open so a subtitle can be picked as well.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

final class SoundtrackChangeListener implements PopupRadioGroup.OnCheckedChangeListener {
    private PlayerControlsView owner;

    SoundtrackChangeListener(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void onCheckChanged(String label) {
        StringBuilder stringBuilder = new StringBuilder();
        Log.e(PlayerControlsView.getLogTag(), stringBuilder.append("onCheckChanged() ").append(label).toString());
        this.owner.mediaPlayer.setSoundTrack(label);
    }
}
