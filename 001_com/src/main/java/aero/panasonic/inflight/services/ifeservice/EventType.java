package aero.panasonic.inflight.services.ifeservice;

/**
 * Kinds of event that the seat's service hands to its subscribers.
 */
public enum EventType {
    BROADCAST_MAPS,
    CG_UPDATE,
    CMNT_ACTIVATION,
    CREW_ORDER,
    EPG,
    EX_CONNECT,
    FLIGHT_DATA,
    INVT_ADJST,
    LTN_UPDATE,
    PAC_INTERNAL,
    SEAT_PAIRING,
    SERVICE_DISCOVERY,
    SHOPPING_AVAILABILITY,
    STN_LISTING_CHANGED,
    SURVEYS,
    SYSTEM,
    SYSTEM_SERVICE,
    UNKNOWN
}
