/*
 * Lists the events a shell app portal can report, each carrying a name string identical to its
 * constant name.
 */
package aero.panasonic.inflight.services.shellapp;

public enum ShellAppV1Events {
    PORTAL_LOADING_STARTED("PORTAL_LOADING_STARTED"),
    PORTAL_LOADING_COMPLETE("PORTAL_LOADING_COMPLETE"),
    PORTAL_LOADING_ERROR("PORTAL_LOADING_ERROR"),
    PORTAL_NOTIFICATION("PORTAL_NOTIFICATION"),
    PORTAL_EXIT("PORTAL_EXIT"),
    PORTAL_VERSION("PORTAL_VERSION"),
    MEDIA_DISPLAY_STATE_CHANGE("MEDIA_DISPLAY_STATE_CHANGE");

    private String mEventName;

    ShellAppV1Events(String name) {
        this.mEventName = name;
    }

    /**
     * Returns that stored name, so toString matches name() for every constant.
     */
    @Override
    public final String toString() {
        return this.mEventName;
    }
}
