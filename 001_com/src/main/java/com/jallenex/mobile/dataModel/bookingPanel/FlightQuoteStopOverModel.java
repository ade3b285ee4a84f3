package com.jallenex.mobile.dataModel.bookingPanel;

import java.io.Serializable;

/**
 * A flight quote segment's stop-over; nothing in the app reads its parts.
 */
public class FlightQuoteStopOverModel implements Serializable {
}
