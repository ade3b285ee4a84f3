/*
 * Applies a soundtrack picked in the separate soundtrack popup through the player's setSoundTrack,
 * then dismisses that popup so each pick closes it. The owner must have a player and a soundtrack
 * popup.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

final class SoundtrackSelectListener implements PopupRadioGroup.OnCheckedChangeListener {
    private PlayerControlsView owner;

    SoundtrackSelectListener(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void onCheckChanged(String label) {
        StringBuilder stringBuilder = new StringBuilder();
        Log.e(PlayerControlsView.getLogTag(), stringBuilder.append("onCheckChanged() ").append(label).toString());
        this.owner.mediaPlayer.setSoundTrack(label);
        this.owner.soundtrackPopup.dismiss();
    }
}
