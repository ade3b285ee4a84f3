/* Posted on the EventBus when an api call fails; error is what the service layer reported (may be null). */
package events;

public class ApiFailEvent {
    private final Object error;

    public ApiFailEvent(Object error) {
        this.error = error;
    }

    public Object getError() {
        return error;
    }

    /** What the failed call was posted with (its error). */
    public Object getPayload() {
        return error;
    }
}
