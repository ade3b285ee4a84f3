/*
 * Wraps an optional back action so it can be called like a function.
 */
package com.jallenex.mobile.uicomponent.cxConsent

/**
 * A class that handles the back click action triggered by a button click.
 *
 * @param onBackPressed A lambda function to be executed when the back button is clicked.
 */
class CXConsentBackClick(private val onBackPressed: (() -> Unit)?) {
    // Operator function that allows this class to be invoked as a function
    operator fun invoke() {
        // When no action was given, the call does nothing.
        onBackPressed?.invoke()
    }
}
