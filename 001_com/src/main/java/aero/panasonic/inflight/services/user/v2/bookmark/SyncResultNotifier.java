/*
 * Turns a seat adapter sync or resolve result into a call on the controller's sync listener,
 * running on the client handler's thread. Success calls onSyncFinished with the current time, and
 * conflicts pass on the controller's last parsed conflict list. Each other listed error maps to
 * one SyncError given to onSyncFailed. Results with no case here cause no call.
 */
package aero.panasonic.inflight.services.user.v2.bookmark;

import aero.panasonic.inflight.services.user.v2.SyncError;
import aero.panasonic.inflight.services.user.v2.common.SyncClientResult;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Date;

final class SyncResultNotifier implements Runnable
{

    private BookmarkSyncController outer;
    private SyncClientResult result;

    SyncResultNotifier(BookmarkSyncController controller, SyncClientResult synclientresult)
    {
        outer = controller;
        result = synclientresult;
    }

    @Override
    public final void run()
    {
        try
        {
            switch (result)
            {
            // Placing default first does not matter, because Java matches the case labels before
            // default.
            default:
                break;

            case SYNC_CLIENT_SUCCESS:
                outer.listener.onSyncFinished(new Date());
                break;

            case SYNC_CLIENT_ERROR_DB_ERROR:
            case SYNC_CLIENT_ERROR_INTERNAL_ERROR:
                outer.listener.onSyncFailed(SyncError.INTERNAL_ERROR);
                break;

            case SYNC_CLIENT_ERROR_CONFLICT_NOT_FOUND:
                outer.listener.onSyncFailed(SyncError.CONFLICT_NOT_FOUND);
                break;

            case SYNC_CLIENT_ERROR_CONFLICT_RES_NEEDED:
                outer.listener.onSyncFailed(SyncError.CONFLICT_RESOLUTION_NEEDED);
                break;

            case SYNC_CLIENT_ERROR_CONFLICTS:
                // conflictItems is whatever list was parsed last, and is null if none has been
                // parsed yet.
                outer.listener.onConflict(outer.conflictItems);
                break;

            case SYNC_CLIENT_ERROR_SYNC_IN_PROGRESS:
                outer.listener.onSyncFailed(SyncError.ERROR_SYNC_IN_PROGRESS);
                break;

            case SYNC_CLIENT_ERROR_SYNC_ERROR:
                outer.listener.onSyncFailed(SyncError.ERROR_SYNC_ERROR);
                break;

            case SYNC_CLIENT_ERROR_BAD_PARAMS:
                outer.listener.onSyncFailed(SyncError.BAD_REQUEST);
                break;

            // A missing key is reported as INTERNAL_ERROR, like DB and internal errors.
            case SYNC_CLIENT_ERROR_KEY_NOT_FOUND:
                outer.listener.onSyncFailed(SyncError.INTERNAL_ERROR);
                break;
            }
        }
        catch (Exception e)
        {
            // If the listener was set to null after this task was posted, the resulting
            // NullPointerException ends up here and is only logged.
            Log.e(BookmarkSyncController.TAG, (new StringBuilder()).append("error while notifying: ").append(e.getMessage()).toString());
            Log.exception(e);
        }
    }
}
