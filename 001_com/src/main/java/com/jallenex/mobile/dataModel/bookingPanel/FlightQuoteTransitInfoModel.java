package com.jallenex.mobile.dataModel.bookingPanel;

import java.io.Serializable;

/**
 * One transit notice of a flight quote; the app only checks whether the quote has any.
 */
public class FlightQuoteTransitInfoModel implements Serializable {
}
