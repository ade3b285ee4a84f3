/*
 * Wraps a nullable click handler so that invoking the wrapper does nothing when the handler is
 * null.
 */
package com.jallenex.mobile.uicomponent.lumiButton

private class OptionalClick(
    private val onClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        if (onClick != null) {
            onClick()
        }
    }

}
