package tagging

import com.jallenex.mobile.core.AppCore

/** Sends page views to the app's tracker (AppCore's EventTracker, where type 0 is a page view). */
object TaggingTracker {
    private const val PAGE_VIEW = 0

    @JvmStatic
    fun trackPage(pageCategory: String, pageCode: String, data: Map<String, Any>) {
        AppCore.getInstance()?.tracker?.track(PAGE_VIEW, HashMap(data).apply {
            put("page_category", pageCategory)
            put("page_code", pageCode)
        })
    }
}
