/*
 * Holds a shared enum of sign-in statuses, from loading to relogin.
 */
package com.jallenex.mobile.core.utils;

public class CoreStaticValues {
    public enum EventBusSignInStatus {
        loading,
        cancel,
        success,
        fail,
        relogin
    }
}
