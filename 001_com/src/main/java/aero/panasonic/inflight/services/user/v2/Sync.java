/*
 * Base for sync services: it keeps a conflict list that subclasses set and callers read, and it
 * declares the listener through which conflicts, data changes, finish time and failures are
 * reported. The strategy, listener and synchronize methods do nothing unless a subclass overrides
 * them.
 */
package aero.panasonic.inflight.services.user.v2;

import java.util.Date;
import java.util.List;

/**
 * Provides generic Sync support for items with conflict handling.
 */
public abstract class Sync {
    private List<ConflictItem> conflicts;

    public interface SyncListener {

        public void onConflict(List<? extends ConflictItem> conflicts);

        public void onUserDataChanged();

        public void onSyncFinished(Date timestamp);

        public void onSyncFailed(SyncError error);
    }

    /**
     * Returns null until setConflicts has been called.
     */
    public List<? extends ConflictItem> getConflicts() {
        return conflicts;
    }

    protected void setConflicts(List<ConflictItem> conflicts) {
        this.conflicts = conflicts;
    }

    public void setConflictStrategy(ConflictStrategy conflictStrategy) {
        // override this
    }

    public void setSyncListener(SyncListener syncListener) {
        // override this
    }

    public void synchronize() {
        // override this
    }

}
