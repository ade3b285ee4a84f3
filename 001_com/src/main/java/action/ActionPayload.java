/*
 * What a finished api call hands its screen: the action it was made for (such as
 * "ACTION_MANUAL_RETRIEVE_DETAIL") and the data it brought back.
 */
package action;

public class ActionPayload {
    private final String action;
    private final Object data;

    public ActionPayload(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    /** A finished call the booking summary reacts to: a booking's manual retrieval (a booking added to those held). */
    public static boolean isRelevant(String requestTag) {
        return "ACTION_MANUAL_RETRIEVE_DETAIL".equals(requestTag);
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
