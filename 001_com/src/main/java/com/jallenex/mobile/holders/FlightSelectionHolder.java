/*
 * Holds a public, mutable flight index that stays zero until it is assigned.
 */
package com.jallenex.mobile.holders;

public class FlightSelectionHolder {

    public int flightIndex;
}
