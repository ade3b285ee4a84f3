/*
 * Runnable that sets the owning skin view's stop button back to enabled when it runs.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class EnableRunnable implements Runnable
{
    private NativeSkinView owner;

    EnableRunnable( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void run()
    {
        owner.stopButton.setEnabled( true );
    }

}
