package com.jallenex.cxmobile.tl.uicomponent

import android.content.Context

/**
 * This many dp in pixels at the context's display density (16dp is 48px at density 3).
 */
fun Int.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density
