package weblink

/** Links that an in-app web page hands to another app (the app store's, read as such; unconfirmed). */
object ExternalLinkConfig {
    private const val EXTERNAL_PREFIX = "market://"

    fun getExternalPrefix(): String = EXTERNAL_PREFIX
}
