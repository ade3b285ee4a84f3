/* Tracking labels in one form: trimmed, lower case in the given locale, words joined by underscores. */
package tracking

import java.util.Locale

object TrackingLabelFormatter {
    fun format(label: String, locale: Locale?): String =
        label.trim().lowercase(locale ?: Locale.ENGLISH).replace(Regex("\\s+"), "_")
}
