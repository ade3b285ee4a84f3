package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.InFlightIntentActions;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Class to broadcast ShellApp events
 */
class ShellAppEventBroadcaster {
    private static final String TAG = "v0";

    /**
     *  Send ShellApp event using Local Broadcast
     * @param eventName Name  {@link String} of event to be sent
     * @param data {@link Bundle} that is sent with the event
     * @param context {@link Context} to get local broadcaster instance
     */
    public static void sendShellAppEvent(String eventName, Bundle data, Context context) {
        // The intent is built even without a context; with a null context nothing is sent and no
        // error is raised.
        Intent eventIntent = new Intent();
        eventIntent.setAction(InFlightIntentActions.ACTION_SHELLAPP_EVENT.getIntentAction());
        eventIntent.putExtra(InFlightIntentExtras.EVENT_NAME.getKeyName(), eventName);
        eventIntent.putExtra(InFlightIntentExtras.EVENT_DATA.getKeyName(), data);
        if (context != null) {
            // Reads the extra under the literal key "eventName", so the logged name depends on
            // EVENT_NAME using that key.
            Log.i(TAG, "Broadcast " + eventIntent.getStringExtra("eventName"));
            LocalBroadcastManager eventBroadcaster = LocalBroadcastManager.getInstance(context);
            // Local broadcast stays inside this process. Receivers must register with this same
            // manager for ACTION_SHELLAPP_EVENT.
            eventBroadcaster.sendBroadcast(eventIntent);
        }
    }
}
