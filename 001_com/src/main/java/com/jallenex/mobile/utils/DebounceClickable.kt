/* A click modifier that lets through one click per half second, so a double tap opens a page once. */
package com.jallenex.mobile.utils

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private const val CLICK_INTERVAL_MS = 500L

fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { mutableLongStateOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick.longValue >= CLICK_INTERVAL_MS) {
            lastClick.longValue = now
            onClick()
        }
    }
}
