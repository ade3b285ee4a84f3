package com.jallenex.mobile.utils;

/**
 * DEFAULT has ordinal 0; appending constants keeps existing ordinals stable.
 */
public enum StaticValues$OCCI_FLOW_TYPE {
    DEFAULT,
    MEMBER_PNR_FOUND_FROM_CACHE,
    MEMBER_PNR_NOT_FOUND_FROM_CACHE,
    NON_MEMBER_PNR_FOUND_FROM_CACHE,
    NON_MEMBER_PNR_NOT_FOUND_FROM_CACHE
}
