package yearend

/** The texts and links of the year-end review screen (YearEndActivity fills them from the localized labels). */
data class YearEndState(
    val backgroundImageUrl: String,
    val title: String,
    val title2: String,
    val subtitle: String,
    val subtitle2: String,
    val cta: String,
    val urlLink: String,
    val destinationType: String
)
