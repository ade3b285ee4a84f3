package com.jallenex.mobile.utils;

/**
 * Declaration order defines ordinal(); appending new constants keeps existing ordinals unchanged.
 */
public enum StaticValues$EVENT_BUS_MESSAGE {
        UPDATE_BOOKING,
        UPDATE_PROFILE,
        REAUTHENTICATE
}
