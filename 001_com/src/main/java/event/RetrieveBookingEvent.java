/* A booking retrieval asked for by a screen: its action, and whether the manage-booking hub asked. */
package event;

public class RetrieveBookingEvent {
    private final String action;
    private boolean requestFromMMBhub;

    public RetrieveBookingEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public boolean isRequestFromMMBhub() {
        return requestFromMMBhub;
    }

    public RetrieveBookingEvent setRequestFromMMBhub(boolean requestFromMMBhub) {
        this.requestFromMMBhub = requestFromMMBhub;
        return this;
    }
}
