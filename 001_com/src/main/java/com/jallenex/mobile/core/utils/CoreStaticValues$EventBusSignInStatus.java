package com.jallenex.mobile.core.utils;

/**
 * Constant names are lowercase, so renaming any of them changes what name() and valueOf() use.
 */
public enum CoreStaticValues$EventBusSignInStatus {
        loading,
        cancel,
        success,
        fail,
        relogin
    }
