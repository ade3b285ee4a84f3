/*
 * Runnable posted to the controller's client handler that hands a parsed conflict list to the sync
 * listener's onConflict, and does nothing when no listener is set.
 */
package aero.panasonic.inflight.services.user.v2.bookmark;

import java.util.List;

final class ConflictNotifier implements Runnable
{
    private BookmarkSyncController outer;
    private List conflicts;

    ConflictNotifier(BookmarkSyncController controller, List list)
    {
        outer = controller;
        conflicts = list;
    }

    @Override
    public final void run()
    {
        if (outer.listener != null)
            outer.listener.onConflict(conflicts);
    }
}
