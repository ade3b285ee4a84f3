/*
 * The renditions of the content images on the image host: an image key is served at the
 * dimension of an aspect ratio ("<key>.<dimension><extension>") in one of the formats.
 */
package imaging

object ImageRendition {

    enum class Ratio(val dimension: String) {
        ONE_TO_ONE_ICON("1x1icon"),
        TWO_TO_ONE("2x1"),
        THREE_TO_TWO("3x2")
    }

    enum class Format(val extension: String) {
        JPG_FORMAT(".jpg"),
        PNG_FORMAT(".png");

        companion object {
            @JvmStatic
            fun defaultFormat() = JPG_FORMAT
        }
    }

    /** The bare dimension text of [ratio] ("3x2"); the caller adds the dot. */
    @JvmStatic
    fun getDimension(ratio: Ratio): String = ratio.dimension
}
