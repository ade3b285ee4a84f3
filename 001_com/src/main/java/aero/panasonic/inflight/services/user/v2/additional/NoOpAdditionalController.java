/*
 * Implements the additional-data controller interface with methods that do nothing. Every add,
 * remove, sync, strategy, listener and resolution call is ignored, and all three getters return
 * null. Callers therefore get null from every read, and a value that was added and then read back
 * also comes out as null.
 */
package aero.panasonic.inflight.services.user.v2.additional;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.Map;

final class NoOpAdditionalController implements IAdditionalController {
    @Override
    public final void synchronize() {

    }

    @Override
    public final void addAdditonal(String key, String value) {

    }

    @Override
    public final void removeAdditonal(String key) {

    }

    @Override
    public final String getAdditional(String key) {
        return null;
    }

    @Override
    public final Map<String, String> getRemoteAdditional(String jsonItem) {
        return null;
    }

    @Override
    public final Map<String, String> getAdditional() {
        return null;
    }

    @Override
    public final void setConflictStrategy(ConflictStrategy conflictStrategy) {

    }

    @Override
    public final void resolveConflict(ConflictResolution conflictResolution) {

    }

    @Override
    public final void setSyncListener(Sync.SyncListener syncListener) {

    }
}
