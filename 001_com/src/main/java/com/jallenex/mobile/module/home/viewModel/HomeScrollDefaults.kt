/* The home list's scroll timing: how long its animated scroll back to the top lasts. */
package com.jallenex.mobile.module.home.viewModel

object HomeScrollDefaults {
    private const val SCROLL_TO_TOP_DURATION_MILLIS = 300

    fun scrollToTopDurationMillis(): Int = SCROLL_TO_TOP_DURATION_MILLIS
}
