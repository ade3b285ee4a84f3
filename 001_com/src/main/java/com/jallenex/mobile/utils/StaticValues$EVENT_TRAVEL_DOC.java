package com.jallenex.mobile.utils;

/**
 * Single constant, so its ordinal is 0 and name() matches it.
 */
public enum StaticValues$EVENT_TRAVEL_DOC {
    UPDATE_UNLOCK_DATA
}
