package com.jallenex.mobile.utils;

/**
 * Lowercase names, so valueOf lookups must match this exact case.
 */
public enum StaticValues$FlightRearrangementType {
        normal,
        cancel,
        protect,
        flown,
        bus,
        train,
        ferry
}
