package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.jallenex.mobile.dataModel.payment.order.DepartingReturningFlight;

/**
 * A flight of the summary lists, filled from an NDC segment.
 */
public class Flight extends DepartingReturningFlight {
}
