/*
 * Dismiss callback that shows the owning skin view's controls again with its default timeout when
 * the soundtrack popup closes.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.widget.PopupWindow;

final class SoundtrackPopupDismissListener implements PopupWindow.OnDismissListener
{
    private NativeSkinView owner;

    SoundtrackPopupDismissListener( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void onDismiss()
    {
        owner.show( owner.defaultTimeout );
    }
}
