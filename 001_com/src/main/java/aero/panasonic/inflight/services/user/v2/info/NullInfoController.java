/*
 * Implements IInfoController with empty bodies: the three lookup methods return null and every
 * other method does nothing, and this is what Info delegates to after construction.
 */
package aero.panasonic.inflight.services.user.v2.info;

import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.Map;

import org.json.JSONObject;

final class NullInfoController implements IInfoController
{

    @Override
    public final void addInfoGroup (String key, JSONObject value)
    {

    }

    /**
     * Returns null, not an empty map, so callers of Info.getAllGroups must check before iterating.
     */
    @Override
    public final Map<String, JSONObject> getAllInfoGroups ()
    {
        return null;
    }

    @Override
    public final JSONObject getInfo (String key)
    {
        return null;
    }

    @Override
    public final void removeInfoGroup (String key)
    {

    }

    /**
     * Unlike the custom controller, this takes the ConflictItem being resolved along with the
     * resolution; both are ignored.
     */
    @Override
    public final void resolveConflict (ConflictItem conflictItem, ConflictResolution conflictResolution)
    {

    }

    @Override
    public final void setConflictStrategy (ConflictStrategy conflictStrategy)
    {

    }

    @Override
    public final void setSyncListener (Sync.SyncListener syncListener)
    {

    }

    @Override
    public final void synchronize ()
    {

    }

    @Override
    public final JSONObject getRemoteInfo (String id)
    {
        return null;
    }
}
