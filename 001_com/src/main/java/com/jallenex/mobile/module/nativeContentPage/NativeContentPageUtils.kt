/* The tracking of a native content page: its page view and the label of its buttons, both named after the content it shows. */
package com.jallenex.mobile.module.nativeContentPage

import analytics.AnalyticsTracker

object NativeContentPageUtils {

    private const val PAGE = "APP/GENERAL/NATIVE_CONTENT_PAGE"

    /** The content's name as a tracking label ("NCP::<name>"; "NCP" for a nameless one). */
    @JvmStatic
    fun buildAnalyticsLabel(analyticsName: String): String = if (analyticsName.isEmpty()) "NCP" else "NCP::$analyticsName"

    @JvmStatic
    fun trackPageView(analyticsName: String) = AnalyticsTracker.instance.trackAction(buildAnalyticsLabel(analyticsName), PAGE)
}
