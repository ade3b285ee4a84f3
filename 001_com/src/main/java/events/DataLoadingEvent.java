/* Posted on the EventBus when an api call starts, so the screen shows its loading dialog. */
package events;

public class DataLoadingEvent {
}
