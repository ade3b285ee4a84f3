/* Posted on the EventBus when an api call succeeds; the payload says for which action. */
package events;

public class ApiSuccessEvent {
    private final Object payload;

    public ApiSuccessEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    /** The data an action payload brings back (none for another payload). */
    public Object getData() {
        return payload instanceof action.ActionPayload ? ((action.ActionPayload) payload).getData() : null;
    }
}
