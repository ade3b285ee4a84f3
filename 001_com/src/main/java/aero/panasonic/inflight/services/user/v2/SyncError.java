package aero.panasonic.inflight.services.user.v2;

/**
 * Why a synchronisation of the passenger's data failed.
 */
public enum SyncError {
    BAD_REQUEST,
    CONFLICT_NOT_FOUND,
    CONFLICT_RESOLUTION_NEEDED,
    ERROR_SYNC_ERROR,
    ERROR_SYNC_IN_PROGRESS,
    INTERNAL_ERROR
}
