package com.jallenex.mobile.utils;

/**
 * Lowercase names, so valueOf lookups must use exactly this case.
 */
public enum StaticValues$EventBusSignInStatus {
    loading,
    cancel,
    success,
    fail,
    relogin
}
