/*
 * Declares the operations behind Info: profile groups, each a JSONObject under a string key,
 * added, read singly or all together, and removed, plus sync with a conflict strategy and
 * listener.
 */
package aero.panasonic.inflight.services.user.v2.info;

import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.Map;

import org.json.JSONObject;

/**
 * What Info forwards its calls to: the passenger's profile information.
 */
interface IInfoController {

    void addInfoGroup(String key, JSONObject value);

    Map<String, JSONObject> getAllInfoGroups();

    JSONObject getInfo(String key);

    void removeInfoGroup(String key);

    /**
     * Resolution here takes the conflict item it applies to, not only a ConflictResolution choice.
     */
    void resolveConflict(ConflictItem conflictItem, ConflictResolution conflictResolution);

    void setConflictStrategy(ConflictStrategy conflictStrategy);

    void setSyncListener(Sync.SyncListener syncListener);

    void synchronize();

    JSONObject getRemoteInfo(String id);
}
