/*
 * Declares the operations behind Custom: the app's own settings of the passenger, each a
 * JSONObject under a string key, plus conflicts, one resolution choice, a conflict strategy and a
 * sync listener.
 */
package aero.panasonic.inflight.services.user.v2.custom;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.List;

import org.json.JSONObject;

/**
 * What Custom forwards its calls to: the app's own key-value data of the passenger.
 */
interface ICustomController {

    void addCustomSetting(String key, JSONObject value);

    List<CustomConflictItem> getConflicts();

    JSONObject getCustomSetting(String key);

    void removeCustomSetting(String key);

    void resolveConflict(ConflictResolution conflictResolution);

    void setConflictStrategy(ConflictStrategy conflictStrategy);

    void setSyncListener(Sync.SyncListener syncListener);

    void synchronize();

    /**
     * The no-argument overload returns one JSONObject instead of a single keyed setting.
     */
    JSONObject getCustomSetting();

    JSONObject getRemoteCustom(String id);
}
