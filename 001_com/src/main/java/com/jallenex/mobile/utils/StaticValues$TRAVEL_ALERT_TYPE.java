package com.jallenex.mobile.utils;

/**
 * TRAVEL_ALERT is ordinal 0 and SYSTEM_MAINTENANCE ordinal 1; reordering changes ordinal().
 */
public enum StaticValues$TRAVEL_ALERT_TYPE {
    TRAVEL_ALERT,
    SYSTEM_MAINTENANCE
}
