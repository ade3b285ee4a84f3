/*
 * Dismiss callback that shows the owning skin view's controls again with its default timeout when
 * the subtitle popup closes.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.widget.PopupWindow;

final class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener
{
    private NativeSkinView owner;

    SubtitlePopupDismissListener( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void onDismiss()
    {
        owner.show( owner.defaultTimeout );
    }
}
