package aero.panasonic.inflight.services.data.fs.event;

/** One event of the file server's event stream: its name and its data line. */
public class Event {
    private final String eventName;
    private final String data;

    public Event(String eventName, String data) {
        this.eventName = eventName;
        this.data = data;
    }

    public String getEventName() {
        return eventName;
    }

    public String getData() {
        return data;
    }
}
