package tagging

/** Page names the app tags: each one reads <prefix>/<pillar>/<page>, e.g. APP/MEMBER/SIGNIN. */
object PageTagging {
    @JvmStatic
    fun getPagePrefix(): String = "APP"
}
