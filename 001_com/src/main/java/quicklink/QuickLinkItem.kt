/* One quick link of the home screen and of the travel tools sheet: what its card shows and the url it routes to. */
package quicklink

data class QuickLinkItem(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val url: String = "",
    val isEnabled: Boolean = true
)
