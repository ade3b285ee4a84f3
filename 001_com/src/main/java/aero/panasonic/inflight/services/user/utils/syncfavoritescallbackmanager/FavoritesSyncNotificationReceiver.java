/*
 * Receives broadcast intents and skips any that lack the event-name or operation-type extras. It
 * forwards the event-data bundle to the favorites sync notification manager singleton only when
 * the operation type matches the favorites sync id, and the manager then passes that bundle to
 * each subscribed listener that is still reachable.
 */
package aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RemoteSyncIntentExtras;
import aero.panasonic.inflight.services.utils.RemoteSyncOperationType;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FavoritesSyncNotificationReceiver extends BroadcastReceiver {

    private static final String TAG = FavoritesSyncNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context aContext, Intent aIntent) {
        Log.v(TAG, "FavoritesSyncNotificationReceiver.onReceive() ");
        if (!aIntent.hasExtra(RemoteSyncIntentExtras.EVENT_NAME.getKeyName()) ||
                !aIntent.hasExtra(RemoteSyncIntentExtras.OPERATION_TYPE.getKeyName())) {
            return; // This is not a sync notification
        }
        // Retrieve notification data to transfer to the manager
        RemoteSyncIntentExtras eventName = (RemoteSyncIntentExtras) aIntent
                .getSerializableExtra(RemoteSyncIntentExtras.EVENT_NAME.getKeyName());
        // The presence check above means the -1 default shows up only if the stored extra is not
        // an int.
        int operationType = aIntent.getIntExtra(RemoteSyncIntentExtras.OPERATION_TYPE.getKeyName(), -1);
        Bundle resultData = aIntent.getBundleExtra(RemoteSyncIntentExtras.EVENT_DATA.getKeyName());
        Log.v(TAG, "FavoritesSyncNotificationReceiver.onReceive() " + eventName + " : " + resultData);
        // Other operation types are logged and dropped; resultData is null when no event-data
        // extra was sent and is passed on unchanged.
        if (operationType == RemoteSyncOperationType.SYNC_FAVORITES.getOperationTypeId()) {
            FavoritesSyncNotificationManager.getInstance().triggerRemoteFavoritesChangedEvents(resultData);
        }
    }
}
