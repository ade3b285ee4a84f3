/*
 * Runnable that closes whichever of the skin view's subtitle and soundtrack popups are currently
 * showing.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class DismissPopupsRunnable implements Runnable
{
    private NativeSkinView owner;


    DismissPopupsRunnable( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void run()
    {
        // Each popup is checked for null and showing, so either may be missing or already closed.
        if( owner.subtitlePopup != null && owner.subtitlePopup.isShowing() )
        {
            owner.subtitlePopup.dismiss();
        }

        if( owner.soundtrackPopup != null && owner.soundtrackPopup.isShowing() )
        {
            owner.soundtrackPopup.dismiss();
        }
    }
}
