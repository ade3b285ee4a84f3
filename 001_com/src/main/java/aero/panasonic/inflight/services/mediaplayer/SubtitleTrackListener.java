/*
 * Does the same caption and subtitle switching as the subtitle listener, but closes no popup.
 * closedcaption enables captions, and any other code disables them and sets that subtitle.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

final class SubtitleTrackListener implements PopupRadioGroup.OnCheckedChangeListener
{
    private NativeSkinView owner;


    SubtitleTrackListener( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void onCheckChanged( String code )
    {
        Log.v( NativeSkinView.TAG, "SubtitleSoundtrack onCheckChanged() called for Subtitle: " + String.valueOf( code ) );
        // This is an exact, case-sensitive string match, so a null code falls into the subtitle
        // branch.
        if ( "closedcaption".equals( code ) )
        {
            // Closed captions and subtitles are mutually exclusive.
            owner.player.enableClosedCaption( true );
        }
        else
        {
            owner.player.enableClosedCaption( false );
            owner.player.setSubtitle( code );
        }
        
    }
}
