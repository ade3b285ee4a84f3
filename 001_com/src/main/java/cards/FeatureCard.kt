/* A feature card of the home screen: the content it opens (none when contentId is empty) and its texts. */
package cards

data class FeatureCard(
    val contentId: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val url: String? = null
)
