/*
 * Adds a conflicting key, local and remote additional-data maps, and local and remote timestamps
 * to the base conflict item. Each map getter returns its stored map when one is set. Otherwise it
 * tries a controller lookup guarded by a reference that is null here, so it returns null.
 */
package aero.panasonic.inflight.services.user.v2.additional;

import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;

import java.lang.ref.Reference;
import java.util.Map;

public class AdditionalConflictItem extends ConflictItem {

    private String conflictingKey;

    private Map<String, String> localAdditional;
    private Map<String, String> remoteAdditional;

    protected long mLocalTimestamp;
    protected long mRemoteTimestamp;

    @Override
    public void resolveConflict(ConflictResolution resolution) {
        // The reference is null, so the guard fails and no controller receives the resolution.
        Reference<IAdditionalController> notNullRef = null;
        if (notNullRef != null && notNullRef.get() != null) {
            notNullRef.get().resolveConflict(resolution);
        }
    }

    public String getConflictingKey() {
        return conflictingKey;
    }

    public Map<String, String> getLocalAdditional() {
        if (localAdditional != null) {
            return localAdditional;
        }
        // This guarded lookup is skipped because the reference is null, so an unset local map
        // comes back as null.
        Reference<IAdditionalController> ref = null;
        if (ref != null && ref.get() != null) {
            return ref.get().getAdditional();
        }
        return localAdditional;
    }

    public Map<String, String> getRemoteAdditional() {
        if (remoteAdditional != null) {
            return remoteAdditional;
        }
        Reference<IAdditionalController> ref = null;
        if (ref != null && ref.get() != null) {
            // A lookup here would pass the conflict JSON string from the base item; with the
            // reference null it is skipped and null is returned.
            return ref.get().getRemoteAdditional(mConflictJsonItem);
        }
        return remoteAdditional;
    }

    protected void setConflictingKey(String conflictingKey) {
        this.conflictingKey = conflictingKey;
    }

    protected void setLocalAdditional(Map<String, String> localAdditional) {
        this.localAdditional = localAdditional;
    }

    protected void setRemoteAdditional(Map<String, String> remoteAdditional) {
        this.remoteAdditional = remoteAdditional;
    }
}
