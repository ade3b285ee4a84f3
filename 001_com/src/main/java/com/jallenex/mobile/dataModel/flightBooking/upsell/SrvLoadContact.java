package com.jallenex.mobile.dataModel.flightBooking.upsell;

import java.io.Serializable;

/** The contact part of the flight booking upsell answer (nothing in the app reads its fields). */
public class SrvLoadContact implements Serializable {
}
