package com.jallenex.mobile.olss.bookingService.dataModel;

/** Where a passenger stands in check-in on a segment (stored by its name). */
public enum PaxCheckInStatus {
    CAN_CHECK_IN,
    CANNOT_CHECK_IN,
    CHECKED_IN
}
