package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.data.fs.event.Event;

/**
 * Receives the events of the seat's file server as they come, and its errors.
 */
public interface EventListener {

    void onEventUpdate(Event event);

    void onError(String message);
}
