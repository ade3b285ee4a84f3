package aero.panasonic.inflight.services.seatpairing;

/**
 * Events of a paired seat.
 */
public enum SeatEvents {
    S_SEAT_EVENTS_NOTIFY
}
