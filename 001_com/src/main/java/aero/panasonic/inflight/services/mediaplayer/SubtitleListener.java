/*
 * Radio-group callback for subtitle choices. The value closedcaption turns closed captions on; any
 * other code turns them off and selects that subtitle. In either case the subtitle popup is then
 * dismissed.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

final class SubtitleListener implements PopupRadioGroup.OnCheckedChangeListener
{
    private NativeSkinView owner;


    SubtitleListener(NativeSkinView owner)
    {
        this.owner = owner;
    }


    @Override
    public final void onCheckChanged( String code )
    {
        Log.v( NativeSkinView.TAG, "Subtitle onCheckChanged() " + String.valueOf( code ) );
        if ( "closedcaption".equals( code ) )
        {
            // Closed captions and subtitles are mutually exclusive.
            owner.player.enableClosedCaption( true );
        }
        else
        {
            owner.player.enableClosedCaption( false );
            // Captions are switched off before the subtitle is applied.
            owner.player.setSubtitle( code );
        }
        
        owner.subtitlePopup.dismiss();
    }
}
