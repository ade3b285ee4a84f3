/*
 * The home screen's tracking names: a card's SP code
 * with the signed-in user it was shown to, a card title as a tracking label, and a cabin as the flown
 * class reported with an offer.
 */
package account

import tagging.TrackingFormatter
import tracking.TrackingLabelFormatter
import java.util.Locale

object HomeTrackingNames {
    fun formatUserSpCode(spCode: String, userInfo: String?): String = TrackingFormatter.format(spCode, userInfo)

    fun getTrackingName(title: String?, locale: Locale?): String = TrackingLabelFormatter.format(title ?: "", locale)

    fun formatFlownClass(cabin: String, locale: Locale?): String =
        cabin.trim().uppercase(locale ?: Locale.ROOT).replace(Regex("\\s+"), "_")
}
