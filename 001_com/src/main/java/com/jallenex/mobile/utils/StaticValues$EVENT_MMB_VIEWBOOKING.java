package com.jallenex.mobile.utils;

/**
 * Single constant, so its ordinal is 0 and name() matches it.
 */
public enum StaticValues$EVENT_MMB_VIEWBOOKING {
    UPDATE_CANCEL_CHECK_IN
}
