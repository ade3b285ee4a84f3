/* Tracks the campaign parameters a deep link opened a page with, as an event to the app's tracker. */
package deeplink

import com.jallenex.mobile.core.AppCore

object DeepLinkTracker {

    fun track(page: String, feature: String?, channel: String?, campaign: String?, tags: String?) {
        AppCore.getInstance()?.tracker?.track(1, hashMapOf(
            "eventName" to "deeplink", "page" to page, "feature" to (feature ?: ""),
            "channel" to (channel ?: ""), "campaign" to (campaign ?: ""), "tags" to (tags ?: "")))
    }
}
