/*
 * Turns playback requests broadcast to the app into calls on a media controller. Each intent must
 * carry an event name and a service instance id; the id selects a controller from the
 * IfeAodServiceConnection singleton, and the event name picks the command to run on it. Intents
 * missing either extra, or naming an id with no controller, are dropped without a log of the
 * reason. Each command sits in its own try/catch, so a failing controller call is logged and never
 * escapes onReceive.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.utils.Log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
	/* Debug Tag definition that will be used by the log engine */
	private static final String TAG = NotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "NotificationReceiver.onReceive() " + intent);
        String eventName = null;
        String serviceConnectionId = null;

        // Both extras are required; if either is absent the whole intent is ignored.
        if(intent.hasExtra(InFlightIntentExtras.EVENT_NAME.getKeyName()) &&
                intent.hasExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName())) {
            eventName = intent.getStringExtra(InFlightIntentExtras.EVENT_NAME.getKeyName());
            serviceConnectionId = intent.getStringExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName());
            Log.d(TAG, "NotificationReceiver.onReceive() " + eventName + " : " + serviceConnectionId);

            // The controller is looked up again for every call below rather than kept in a local,
            // so each call goes through the singleton's current mapping for this id.
            if(IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId) != null) {
                // Matching ignores case against the enum constant names, so "request_play" selects
                // REQUEST_PLAY; an event name matching none of the branches does nothing.
                if(eventName.equalsIgnoreCase(BackgroundAodIntentExtras.REQUEST_PLAY.name())) {
                    try {
                        IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).play();
                    }catch(Exception e) {
                        Log.e(TAG, "Exception while play(): " + e.getMessage());
                    }
                } else if(eventName.equalsIgnoreCase(BackgroundAodIntentExtras.REQUEST_PAUSE.name())) {
                    try {
                        IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).pause();
                    }catch(Exception e) {
                        Log.e(TAG, "Exception while pause(): " + e.getMessage());
                    }
                } else if(eventName.equalsIgnoreCase(BackgroundAodIntentExtras.REQUEST_PLAYLIST_PLAY_NEXT.name())) {
                    try {
                        // Next and previous are only requested when the controller reports such an
                        // item exists, so a request at either end of the list does nothing.
                        if (IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).hasNextItem()) {
                            IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).playNextItem();
                        }
                    } catch(Exception e) {
                        Log.e(TAG, "Exception while playNext(): " + e.getMessage());
                    }
                } else if(eventName.equalsIgnoreCase(BackgroundAodIntentExtras.REQUEST_PLAYLIST_PLAY_PREVIOUS.name())) {
                    try {
                        if (IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).hasPreviousItem()) {
                            IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).playPreviousItem();
                        }
                    } catch(Exception e) {
                        Log.e(TAG, "Exception while playPrevious(): " + e.getMessage());
                    }
                } else if(eventName.equalsIgnoreCase(BackgroundAodIntentExtras.REQUEST_SEEK.name())) {
                    try {
                        // A seek request without the range extra is dropped; the value is passed
                        // to seek unchanged.
                        if(intent.hasExtra(InFlightIntentExtras.SEEK_RANGE_INFO.getKeyName())) {
                            int seekRangeInfo = intent.getIntExtra(InFlightIntentExtras.SEEK_RANGE_INFO.getKeyName(), 0);
                            IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).seek(seekRangeInfo);
                        }
                    } catch(Exception e) {
                        Log.e(TAG, "Exception while seek(): " + e.getMessage());
                    }
                } else if(eventName.equalsIgnoreCase(BackgroundAodIntentExtras.REQUEST_STOP.name())) {
                    try {
                        IfeAodServiceConnection.getInstance().getMediaController(serviceConnectionId).stopMedia();
                    } catch(Exception e) {
                        Log.e(TAG, "Exception while stop(): " + e.getMessage());
                    }
                }
            }
        }
	}
}
// EOF
