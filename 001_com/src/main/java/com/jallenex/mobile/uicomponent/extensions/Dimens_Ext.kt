/*
 * Converts between pixels and density-independent values using the system display density, and
 * turns percentages into 0–255 alpha values.
 */
package com.jallenex.mobile.uicomponent.extensions

import android.content.res.Resources

val Int.toDp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.toPx
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.toDp
    get() = this / Resources.getSystem().displayMetrics.density

val Float.toPx
    get() = this * Resources.getSystem().displayMetrics.density

val Int.toSp
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity).toInt()
val Float.toSp
    get() = this / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Truncates toward zero, so 50 becomes 127 because 0.5 × 255 is 127.5.
 */
val Int.toOpacity
    get() = ((toDouble() / 100) * 255).toInt()
