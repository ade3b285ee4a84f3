package com.jallenex.mobile.utils;

/**
 * Declaration order gives NONE ordinal 0 through FAILED ordinal 3.
 */
public enum StaticValues$LOADING_STATE {
    NONE,
    LOADING,
    SUCCESS,
    FAILED
}
