/*
 * Holds one sync conflict as a key plus local, remote and conflict JSON strings, which subclasses
 * or same-package code fill through the protected setters. resolveConflict does nothing here, so a
 * resolution takes effect only in a subclass that overrides it.
 */
package aero.panasonic.inflight.services.user.v2;

public class ConflictItem {
    protected String key;
    protected String mLocalJsonItem;
    protected String mRemoteJsonItem;
    protected String mConflictJsonItem;

    protected String getConflictJsonItem() {
        return mConflictJsonItem;
    }

    protected String getKey() {
        return key;
    }

    protected String getLocalJsonItem() {
        return mLocalJsonItem;
    }

    protected String getRemoteJsonItem() {
        return mRemoteJsonItem;
    }

    protected void setConflictJsonItem(String mConflictJsonItem) {
        this.mConflictJsonItem = mConflictJsonItem;
    }

    protected void setKey(String key) {
        this.key = key;
    }

    protected void setLocalJsonItem(String localJsonItem) {
        this.mLocalJsonItem = localJsonItem;
    }

    protected void setRemoteJsonItem(String remoteJsonItem) {
        this.mRemoteJsonItem = remoteJsonItem;
    }

    public void resolveConflict(ConflictResolution resolution) { /* Override this */ }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Fields that were never set print as null.
        return ConflictItem.class.getSimpleName() + "{" +
                "key: " + getKey() +
                ", Local value: " + getLocalJsonItem() +
                ", Remote value: " + getRemoteJsonItem() +
                ", Conflict value: " + getConflictJsonItem() +
                "}";
    }
}
