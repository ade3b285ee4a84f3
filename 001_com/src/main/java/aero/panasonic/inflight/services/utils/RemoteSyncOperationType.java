package aero.panasonic.inflight.services.utils;

/**
 * Operations of a remote sync of the passenger's lists.
 */
public enum RemoteSyncOperationType {
    SYNC_FAVORITES;

    public int getOperationTypeId() {
        return ordinal();
    }
}
