/*
 * Implements ICustomController with no behaviour: each method that returns a value returns null,
 * and each void method does nothing, so Custom can forward every call without a null check.
 */
package aero.panasonic.inflight.services.user.v2.custom;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.List;

import org.json.JSONObject;

final class NullCustomController implements ICustomController
{

    public NullCustomController ()
    {

    }

    @Override
    public final void addCustomSetting (String key, JSONObject value)
    {

    }

    /**
     * Returns null rather than an empty list, so callers iterating the conflicts must test for
     * null first.
     */
    @Override
    public final List<CustomConflictItem> getConflicts ()
    {
        return null;
    }

    @Override
    public final JSONObject getCustomSetting (String key)
    {
        return null;
    }

    @Override
    public final void removeCustomSetting (String key)
    {

    }

    @Override
    public final void resolveConflict (ConflictResolution conflictResolution)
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
    public final JSONObject getCustomSetting ()
    {
        return null;
    }

    /**
     * Gives null for any id, and CustomConflictItem.getmRemoteCustom passes that null on to its
     * caller.
     */
    @Override
    public final JSONObject getRemoteCustom (String id)
    {
        return null;
    }
}
