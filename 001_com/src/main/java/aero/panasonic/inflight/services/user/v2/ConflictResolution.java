package aero.panasonic.inflight.services.user.v2;

/**
 * Which side of a sync conflict an item comes from.
 */
public enum ConflictResolution {
    LOCAL_CONFLICT,
    MERGE_DUPLICATE,
    MERGE_UNIQUE,
    REMOTE_CONFLICT
}
