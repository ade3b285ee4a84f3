/*
 * Lists the system event kinds, whose ordinals are the ids sent to the service and stored in
 * subscriptions, so reordering the constants changes the numbers sent. getSystemV1EventName gives
 * the string used as the eventName extra in broadcasts; each constant maps to its own constant
 * name, via EventNames for PA and DECOMPRESSION and via name() for the others. getSystemV1EventNum
 * returns the ordinal, e.g. 4 for WEIGHT_ON_WHEELS.
 */
package aero.panasonic.inflight.services.systemevents;

public enum SystemV1Events {
    PA,
    DECOMPRESSION,
    LOCAL_NETWORK_AVAILABILITY,
    NO_OP,
    WEIGHT_ON_WHEELS;

    /**
     * Each string equals its constant's name without the S_ prefix, so both lookup paths give
     * identical names.
     */
    enum EventNames{
        S_PA("PA"),
        S_DECOMPRESSION("DECOMPRESSION"),
        S_LOCAL_NETWORK_AVAILABILITY("LOCAL_NETWORK_AVAILABILITY"),
        S_NO_OP("NO_OP"),
        S_WEIGHT_ON_WHEELS("WEIGHT_ON_WHEELS");

        private String mEventName;
        private EventNames(String eventName) {
            this.mEventName = eventName;
        }
        public final String toString() {
            return this.mEventName;
        }
    }

    /**
     * A null argument throws NullPointerException at the switch; the default branch is not reached
     * by any current constant.
     */
    public static String getSystemV1EventName(SystemV1Events e) {
        String eventName = null;
        switch (e) {
            case PA:
                eventName = EventNames.S_PA.toString();
                break;
            case DECOMPRESSION:
                eventName = EventNames.S_DECOMPRESSION.toString();
                break;
            case LOCAL_NETWORK_AVAILABILITY:
                eventName = SystemV1Events.LOCAL_NETWORK_AVAILABILITY.name();
                break;
            case NO_OP:
                eventName = SystemV1Events.NO_OP.name();
                break;
            case WEIGHT_ON_WHEELS:
                eventName = SystemV1Events.WEIGHT_ON_WHEELS.name();
                break;
            default:
                break;

        }

        return eventName;
    }

    /**
     * Gives the same result as e.ordinal(); the 0 fallback is not reached by any current constant.
     */
    public static int getSystemV1EventNum(SystemV1Events e) {
        int eventNum = 0;
        switch (e) {
            case PA:
                eventNum = SystemV1Events.PA.ordinal();
                break;
            case DECOMPRESSION:
                eventNum = SystemV1Events.DECOMPRESSION.ordinal();
                break;
            case LOCAL_NETWORK_AVAILABILITY:
                eventNum = SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal();
                break;
            case NO_OP:
                eventNum = SystemV1Events.NO_OP.ordinal();
                break;
            case WEIGHT_ON_WHEELS:
                eventNum = SystemV1Events.WEIGHT_ON_WHEELS.ordinal();
                break;
            default:
                break;
        }
        return eventNum;

    }

}
