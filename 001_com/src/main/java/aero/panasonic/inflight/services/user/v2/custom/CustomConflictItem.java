/*
 * Describes one conflict between the local and remote copies of a custom setting: the key in
 * conflict, both JSON values and both timestamps. Values set through the protected setters take
 * priority. When one is missing, the getters fall back to the controller held by a weak reference,
 * and resolveConflict is passed straight to that controller.
 */
package aero.panasonic.inflight.services.user.v2.custom;

import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.json.JSONObject;

public class CustomConflictItem extends ConflictItem
{

    protected long mLocalTimestamp;
    protected long mRemoteTimestamp;

    private String conflictingKey;
    private JSONObject localCustom;
    private JSONObject remoteCustom;
    /**
     * Held weakly so the item does not keep its controller alive. Each use checks both the
     * reference and its target, and does nothing or returns null once either is gone.
     */
    private WeakReference<ICustomController> customController;


    public String getConflictingKey()
    {
        return conflictingKey;
    }

    public JSONObject getLocalCustom ()
    {
        if (localCustom != null) {
            return localCustom;
        }
        if (customController != null && customController.get() != null) {
            return customController.get().getCustomSetting();
        }
        return localCustom;

    }

    /**
     * A timestamp of zero or below means unset and gives null. A positive value is read as
     * milliseconds since the epoch, so 1000 gives a Date one second past it.
     */
    protected Date getLocalTimestamp()
    {
        if (mLocalTimestamp > 0) {
            return new Date(mLocalTimestamp);
        }
        return null;
    }

    protected Date getRemoteTimestamp()
    {
        if (mRemoteTimestamp > 0) {
            return new Date(mRemoteTimestamp);
        }
        return null;
    }


    public JSONObject getmRemoteCustom()
    {
        if (remoteCustom != null) {
            return remoteCustom;
        }
        if (customController != null && customController.get() != null) {
            return customController.get().getRemoteCustom(this.mConflictJsonItem);
        }
        return remoteCustom;

    }


    /**
     Resolve the custom setting's conflict.

     @param conflictResolution  The conflict resolution to resolve the conflict.
     */
    @Override
    public void resolveConflict (ConflictResolution conflictResolution)
    {
        if (customController != null && customController.get() != null) {
            customController.get().resolveConflict(conflictResolution);
        }
    }

    protected void setConflictingKey(String itemId)
    {
        this.conflictingKey = itemId;
    }

    protected void setLocalCustom (JSONObject localCustom)
    {
        this.localCustom = localCustom;
    }

    protected void setLocalTimestamp(long localTime)
    {
        mLocalTimestamp = localTime;
    }

    protected void setRemoteTimestamp(long remoteTimestamp)
    {
        mRemoteTimestamp = remoteTimestamp;
    }

    protected void setmRemoteCustom(JSONObject remoteCustom)
    {
        this.remoteCustom = remoteCustom;
    }

}
