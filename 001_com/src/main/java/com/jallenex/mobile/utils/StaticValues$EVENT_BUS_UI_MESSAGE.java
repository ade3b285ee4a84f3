package com.jallenex.mobile.utils;

/**
 * Single constant, so its ordinal is 0 and name() matches it.
 */
public enum StaticValues$EVENT_BUS_UI_MESSAGE {
        UPDATE_HOMESCREEN_BANNER
}
