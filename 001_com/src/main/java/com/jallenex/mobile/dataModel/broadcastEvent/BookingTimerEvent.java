package com.jallenex.mobile.dataModel.broadcastEvent;

/**
 * Posted by BookingTimerService when a booking session reaches its reminder or its timeout; the
 * type is one of BookingTimerService's TYPE_* values.
 */
public class BookingTimerEvent {
    public final int timeoutType;

    public BookingTimerEvent(int timeoutType) {
        this.timeoutType = timeoutType;
    }
}
