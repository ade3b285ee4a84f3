/*
 * Applies a subtitle picked in the separate subtitle popup through the player's setSubtitle, then
 * dismisses that popup. Unlike the other three listeners it logs at verbose level.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

final class SubtitleSelectListener implements PopupRadioGroup.OnCheckedChangeListener {
    private PlayerControlsView owner;

    SubtitleSelectListener(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void onCheckChanged(String label) {

        StringBuilder stringBuilder = new StringBuilder();
        Log.v(PlayerControlsView.getLogTag(), stringBuilder.append("onCheckChanged() ").append(label).toString());
        this.owner.mediaPlayer.setSubtitle(label);
        this.owner.subtitlePopup.dismiss();
    }
}
