/*
 * Runnable that switches the skin view between a PA overlay and the normal play controls, based on
 * a state value captured when it was built. State 1 shows the overlay, closes any open popups and
 * hides the secondary, top and bottom views and the ad overlay. Any other value hides the overlay
 * and restores those views. Each branch also checks the overlay's current visibility, so repeated
 * runs with the same state change nothing.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.view.View;

final class PaOverlayRunnable implements Runnable
{
    private NativeSkinView owner;
    /**
     * Captured at construction; 1 means the PA should be showing, and any other value means it
     * should not.
     */
    private int paState;

    PaOverlayRunnable( NativeSkinView owner, int state )
    {
        this.owner = owner;
        this.paState = state;
    }


    @Override
    public final void run() 
    {
        Log.v( NativeSkinView.TAG, "isPaOverlayShown: " + owner.isOverlayViewVisible() + ", pa state: " + paState + "Play is shown? " + owner.bottomView );

        // Example: state 0 with the overlay visible restores the UI, while state 0 with the
        // overlay hidden fails both tests and does nothing.
        boolean paRemoved = ( paState != 1 && owner.isOverlayViewVisible());
        if( paRemoved )
        {
            // The PA is now gone.  Restore the play UI.
            owner.overlayView.setVisibility( View.GONE );
            
            if( owner.secondaryView != null )
            {
                owner.secondaryView.setVisibility( View.VISIBLE );
            }
            
            if( owner.bottomView != null )
            {
                owner.bottomView.setVisibility( View.VISIBLE );
            }
            
            if( owner.topView != null )
            {
                owner.topView.setVisibility( View.VISIBLE );
            }
            
            if( owner.adOverlay != null )
            {
                // The ad overlay comes back only if the ad can be skipped right now; otherwise it
                // stays hidden.
                if( owner.canSkipAd() )
                {
                    owner.adOverlay.setVisibility( View.VISIBLE );
                }
            }
        }
        else
        {
            boolean paAdded = ( paState == 1 && !owner.isOverlayViewVisible());
            if( paAdded )
            {  
            	if( owner.secondaryView != null )
                {
                    owner.secondaryView.setVisibility( View.GONE );
                }

                if( owner.soundtrackPopup != null ) 
                {
                    owner.soundtrackPopup.dismiss();
                }  
                
                if (owner.subtitlePopup != null)
                {
                	owner.subtitlePopup.dismiss();
                }
                
                if (owner.audioSubtitlePopup != null)
                {
                	owner.audioSubtitlePopup.dismiss();
                }

                // Now display the PA overlay and hide play controls
                owner.overlayView.setVisibility( View.VISIBLE );
               

                if( owner.bottomView != null )
                {
                    owner.bottomView.setVisibility( View.GONE );
                }
                
                if( owner.topView != null )
                {
                    owner.topView.setVisibility( View.GONE );
                }
                
                if (owner.adOverlay != null)
                {
                	owner.adOverlay.setVisibility(View.GONE);
                }
                // Runs after the popups are dismissed, and their dismiss listeners call show with
                // the default timeout, so this -1 call is the last one made.
                owner.show( -1 );   
            }
        }
    }


}
