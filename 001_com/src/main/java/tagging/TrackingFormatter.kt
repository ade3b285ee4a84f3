/* The names the tracking gives to taps: what was tapped, with the page it was tapped on. */
package tagging

object TrackingFormatter {

    /** "name|page" ("flightStatus|APP/GENERAL/HOME-SCREEN"); the name alone when the page is empty. */
    @JvmStatic
    fun format(name: String, page: String?): String = if (page.isNullOrEmpty()) name else "$name|$page"
}
