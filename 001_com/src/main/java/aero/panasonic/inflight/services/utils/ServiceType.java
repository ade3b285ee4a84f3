package aero.panasonic.inflight.services.utils;

/**
 * Kinds of service that a request goes to.
 */
public enum ServiceType {
    /** The aircraft's server. */
    AIR_SERVER

}
