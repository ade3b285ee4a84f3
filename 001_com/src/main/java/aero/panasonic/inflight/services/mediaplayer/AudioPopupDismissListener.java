/*
 * Popup dismiss callback that shows the owning skin view's controls again, using its default
 * timeout, once the popup closes.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.widget.PopupWindow;

final class AudioPopupDismissListener implements PopupWindow.OnDismissListener
{

    private NativeSkinView owner;

    AudioPopupDismissListener( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public void onDismiss()
    {
        owner.show( owner.defaultTimeout );
    }

}
