/*
 * Holds shared constants only: text labels for analytics events, pages and touchpoints, plus
 * numbers grouped under rating-dialog names, such as close and submit codes, a feedback length
 * cap, close counts, a delay and two alpha values.
 */
package com.jallenex.mobile.utils;

public class AnalyticsTags {

    public static final String BOOKING_TAG = "Booking Trip";
    public static final String OLCI_TAG = "Online Check In";
    public static final String BOARDING_PASS_TAG = "Get Boarding Pass";
    public static final String UPDATE_SEAT_TAG = "Update Seat";
    public static final String UPDATE_MEAL_TAG = "Update Meal";

    public static final String BOOKING_PAGE_TAG = "Booking Confirmation";
    public static final String OLCI_PAGE_TAG = "Check In Confirmation";
    public static final String BOARDING_PASS_PAGE_TAG = "Boarding Pass Confirmation";

    /**
     * Same text as BOOKING_TAG, just as OLCI_TOUCHPOINT_TAG matches OLCI_TAG, yet each is a
     * separate constant, so editing one leaves its twin unchanged.
     */
    public static final String BOOKING_TOUCHPOINT_TAG = "Booking Trip";
    public static final String OLCI_TOUCHPOINT_TAG = "Online Check In";
    public static final String BOARDING_PASS_TOUCHPOINT_TAG = "Boarding Pass";


    public static final String MMB_PAGE_TAG = "MMB Hub";
    public static final String MMB_TOUCHPOINT_TAG = "MMB";
    public static final String PRESS_READER_TAG = "Press Reader Activation";

    public static final int CLOSE = 0;
    public static final int SUBMIT = 1;
    public static final int MAX_FEEDBACK_LENGTH = 1000;
    /**
     * The leading space lets it follow a number directly, e.g. 4 + STAR_NUMBER_INPUT gives "4
     * star".
     */
    public static final String STAR_NUMBER_INPUT = " star";
    public static final int MULTIPLE_CLOSED_COUNT = 3;
    public static final int CLOSED_COUNT = 1;
    public static final Long RATING_DIALOG_DISMISS_DELAY = 1000L;
    public static final Float RATING_DIALOG_TRANSPARENT = 0f;
    public static final Float RATING_DIALOG_SHOW = 1f;

}
