/*
 * Radio-group callback that applies the chosen soundtrack code to the player. Unlike the
 * soundtrack listener, it dismisses no popup, so the popup stays open after a pick.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Handles selection of a desired soundtrack by the user.
 */
final class SoundtrackSelectListener implements PopupRadioGroup.OnCheckedChangeListener
{
    private NativeSkinView owner;


    SoundtrackSelectListener( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void onCheckChanged( String code )
    {
        Log.v( NativeSkinView.TAG, "SubtitleSoundtrack onCheckChanged() called for Soundtrack: " + String.valueOf( code ) );
        owner.player.setSoundTrack( code );
    }
}
