/*
 * Groups app-wide constant sets as nested enums (deep-link and check-in flow types, event-bus
 * messages, loading and sign-in states, login types, travel alert types) plus the in-flow rating
 * dialog's alpha and timing values; it has no state or methods, so callers only read these
 * constants.
 */
package com.jallenex.mobile.utils;

public class StaticValues {
    /**
     * Each enum's ordinal follows declaration order, so inserting or reordering constants changes
     * the results of ordinal() and compareTo().
     */
    public enum DEEP_LINK_FLOW_TYPE {
        DEFAULT,
        OCCI,
        DIALOG_BEFORE_PAGE,
        DIRECT_TO_PAGE,
        OTP,
        IN_APP_BROWSER,
    }
    public enum EVENT_BUS_MESSAGE {
            UPDATE_BOOKING,
            UPDATE_PROFILE,
            REAUTHENTICATE
    }
    public enum EVENT_BUS_UI_MESSAGE {
            UPDATE_HOMESCREEN_BANNER
    }
    public enum EVENT_MMB_VIEWBOOKING {
        UPDATE_CANCEL_CHECK_IN
    }
    public enum EVENT_TRAVEL_DOC {
        UPDATE_UNLOCK_DATA
    }
    /**
     * These constants are lowercase, so name() returns, and valueOf() expects, exactly "show" and
     * "dismiss".
     */
    public enum EventBusLoadingDialogStatus {
        show,
        dismiss
    }
    public enum EventBusSignInLoadingDialogStatus {
        show,
        dismiss
    }
    public enum EventBusSignInStatus {
        loading,
        cancel,
        success,
        fail,
        relogin
    }
    public enum FlightRearrangementType {
            normal,
            cancel,
            protect,
            flown,
            bus,
            train,
            ferry
    }
    public enum LOADING_STATE {
        NONE,
        LOADING,
        SUCCESS,
        FAILED
    }
    public enum LOGIN_TYPE {
        MEMBER,
        RLOC,
        ETICKET,
    }
    public enum OCCI_FLOW_TYPE {
        DEFAULT,
        MEMBER_PNR_FOUND_FROM_CACHE,
        MEMBER_PNR_NOT_FOUND_FROM_CACHE,
        NON_MEMBER_PNR_FOUND_FROM_CACHE,
        NON_MEMBER_PNR_NOT_FOUND_FROM_CACHE
    }
    public enum TRAVEL_ALERT_TYPE {
        TRAVEL_ALERT,
        SYSTEM_MAINTENANCE
    }

    /** Alpha values and the fade-out time (ms) of the in-flow rating dialog. */
    public static final class InFlowRating {
        /**
         * 0f is fully transparent and 1f fully opaque, the two ends of a view's alpha range.
         */
        public static final float RATING_DIALOG_TRANSPARENT = 0f;
        public static final float RATING_DIALOG_SHOW = 1f;
        /**
         * In milliseconds.
         */
        public static final long RATING_DIALOG_DISMISS_DELAY = 300L;
    }
}
