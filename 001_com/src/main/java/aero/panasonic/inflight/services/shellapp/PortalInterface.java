/*
 * Receives portal notifications from page JavaScript and rebroadcasts them as shell app events,
 * with the message and value in a Bundle. Every call first sends a generic PORTAL_NOTIFICATION
 * event, then a second event. That second event is PORTAL_EXIT or PORTAL_VERSION when the message
 * matches those key names (ignoring case), and otherwise an event named by the raw message.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

final class PortalInterface implements IPortal {
    private Context mContext;
    PortalInterface(Context context)
    {
        this.mContext = context;
    }

    @Override
    @JavascriptInterface
    public final void notification(String message, String value) {

        Log.i("PORTAL", "notification recieved. message: " + message + ", value: " + value);

        Bundle extras = new Bundle();
        extras.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE.getKeyName(), message);
        extras.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE.getKeyName(), value);

        ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_NOTIFICATION.name(), extras, mContext);

        // message must be non-null here. Both broadcasts share the same extras Bundle.
        if (message.equalsIgnoreCase(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_EXIT.getKeyName())) {
            Log.d("PORTAL", "Received portal notification: exit, value: " + value);

            ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_EXIT.name(), extras, mContext);
        } else if (message.equalsIgnoreCase(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_VERSION.getKeyName())) {
            Log.d("PORTAL", "Received portal version: " + value);

            ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_VERSION.name(), extras, mContext);
        } else
        {
            //Broadcast the message anyway
            ShellAppEventBroadcaster.sendShellAppEvent(message, extras, mContext);
        }



    }
}
