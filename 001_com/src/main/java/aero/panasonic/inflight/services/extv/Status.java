package aero.panasonic.inflight.services.extv;

/**
 * A live TV channel's state, as the guide's "status" names it (upper-cased).
 */
public enum Status {
    AVAILABLE,
    INACTIVE
}
