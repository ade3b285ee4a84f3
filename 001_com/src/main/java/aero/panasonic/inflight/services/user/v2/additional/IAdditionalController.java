/*
 * Declares the operations behind Additional: string key-value entries of the passenger's
 * additional data, read singly, all at once or out of a remote JSON item, plus sync with a
 * conflict strategy, one resolution choice and a listener.
 */
package aero.panasonic.inflight.services.user.v2.additional;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.Map;

/**
 * What Additional forwards its calls to: additional data of the passenger.
 */
interface IAdditionalController {

    void synchronize();

    void addAdditonal(String key, String value);

    void removeAdditonal(String key);

    String getAdditional(String key);

    Map<String, String> getRemoteAdditional(String jsonItem);

    Map<String, String> getAdditional();

    void setConflictStrategy(ConflictStrategy conflictStrategy);

    void resolveConflict(ConflictResolution conflictResolution);

    void setSyncListener(Sync.SyncListener syncListener);
}
