/* Posted on the EventBus when the contact page closes: whether the booking may go on, and the banner (text, type) to show. */
package events;

import android.util.Pair;

public class ContactInfoChangedEvent {
    private final boolean success;
    private final Pair<String, String> banner;

    public ContactInfoChangedEvent(boolean success) {
        this(success, null);
    }

    public ContactInfoChangedEvent(boolean success, Pair<String, String> banner) {
        this.success = success;
        this.banner = banner;
    }

    public boolean isSuccess() {
        return success;
    }

    public Pair<String, String> getBanner() {
        return banner;
    }
}
