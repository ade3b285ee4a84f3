package com.jallenex.mobile.core.utils

/**
 * Holds EventBusSignInStatus, the enum that CoreStaticValues$EventBusSignInStatus.java gives as a
 * top-level class of the same binary name (that file stays out of the build as the other copy).
 */
object CoreStaticValues {

    /**
     * Sign-in states posted on the default EventBus; relogin asks the screens to sign the user in
     * again. Constant names are lowercase, so renaming any of them changes what name() and
     * valueOf() use.
     */
    enum class EventBusSignInStatus {
        loading,
        cancel,
        success,
        fail,
        relogin
    }
}
