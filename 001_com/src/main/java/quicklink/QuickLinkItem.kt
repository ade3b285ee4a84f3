/* One quick link of the home screen and of the travel tools sheet: what its card shows and where it routes to (its url, or the app page of its destination type). */
package quicklink

import journeytip.JourneyTipContent

data class QuickLinkItem(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val url: String = "",
    val isEnabled: Boolean = true,
    val destinationType: String? = null,
    val appPage: String? = null,
    val iconUrl: String = "",
    /** The content card the link was built from (its native page too), when it came from one. */
    val content: JourneyTipContent? = null
) {
    /** The link as the routed content CommonRoutingUtils opens. */
    fun toContent() = content ?: JourneyTipContent(destinationType = destinationType, url = url, description = description, appPage = appPage, title = title)
}
