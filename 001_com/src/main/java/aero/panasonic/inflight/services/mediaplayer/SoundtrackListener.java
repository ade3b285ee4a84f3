/*
 * Radio-group callback that applies the chosen soundtrack code to the player and then closes the
 * soundtrack popup, so a single pick switches the track and ends the choice.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Handles selection of a desired soundtrack by the user.
 */
final class SoundtrackListener implements PopupRadioGroup.OnCheckedChangeListener
{
    private NativeSkinView owner;


    SoundtrackListener(NativeSkinView owner)
    {
        this.owner = owner;
    }


    @Override
    public final void onCheckChanged( String code )
    {
        Log.v( NativeSkinView.TAG, "Soundtrack onCheckChanged() " + String.valueOf( code ));
        // The code is passed on unchanged, even when it is null.
        owner.player.setSoundTrack( code );
        owner.soundtrackPopup.dismiss();
    }
}
