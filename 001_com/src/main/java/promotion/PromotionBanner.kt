/* One promotion banner of the home carousel: its texts, image, optional tag and the name it is tracked under. */
package promotion

data class PromotionBanner(
    val title: String = "",
    val subtitle: String? = null,
    val imageUrl: String = "",
    val ctaText: String = "",
    val tagText: String = "",
    val trackingName: String? = null
)
