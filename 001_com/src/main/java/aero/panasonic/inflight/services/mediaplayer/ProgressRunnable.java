/*
 * Runnable that moves the skin view's seek bar to a position captured at construction, cast from
 * long to int.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class ProgressRunnable implements Runnable
{
    private NativeSkinView owner;
    private long position;

    ProgressRunnable( NativeSkinView owner, long pos )
    {
        this.owner = owner;
        this.position = pos;
    }


    @Override
    public final void run()
    {
        owner.seekBar.setProgress( (int) position );
    }

}
