package aero.panasonic.inflight.services.user.v2;

/**
 * How a sync settles an item changed both on the seat and on the server.
 */
public enum ConflictStrategy {
    KEEP_LATEST,
    USER_DEFINED
}
