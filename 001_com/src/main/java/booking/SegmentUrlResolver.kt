/*
 * The booking placeholders of a routed link's url ("{compoundKey}", "{origin}", "{destination}",
 * "{bookingReference}", "{segmentKey}"): filled from a booking, or taken out with their query
 * parameter when there is no booking.
 */
package booking

import android.net.Uri

object SegmentUrlResolver {

    private val PLACEHOLDERS = listOf("{compoundKey}", "{origin}", "{destination}", "{bookingReference}", "{segmentKey}")

    @JvmStatic
    fun hasSegmentPlaceholder(url: String): Boolean = PLACEHOLDERS.any { url.contains(it) }

    /** The url with its placeholders filled (values url-encoded); null when a placeholder has no value. */
    @JvmStatic
    fun resolve(url: String, compoundKey: String, origin: String, destination: String, bookingReference: String, segmentKey: String): String? {
        val values = PLACEHOLDERS.zip(listOf(compoundKey, origin, destination, bookingReference, segmentKey))
        if (values.any { (placeholder, value) -> url.contains(placeholder) && value.isEmpty() }) return null
        return values.fold(url) { resolved, (placeholder, value) -> resolved.replace(placeholder, Uri.encode(value)) }
    }

    /** The url without the query parameters whose value is a placeholder, and without any placeholder left in its path. */
    @JvmStatic
    fun removeSegmentPlaceholder(url: String): String {
        val withoutParams = url.replace(Regex("[?&][^=&?#]+=\\{(compoundKey|origin|destination|bookingReference|segmentKey)\\}"), "")
        val fixedQuery = if (!withoutParams.contains('?') && withoutParams.contains('&')) withoutParams.replaceFirst('&', '?') else withoutParams
        return PLACEHOLDERS.fold(fixedQuery) { resolved, placeholder -> resolved.replace(placeholder, "") }
    }
}
