/* A date given in one pattern written in another (the scanned document's yyMMdd dates as the service takes them). */
package og

import java.text.SimpleDateFormat
import java.util.Locale

object DateConverter {
    fun convert(date: String, inputFormat: String, outputFormat: String, locale: Locale): String =
        SimpleDateFormat(outputFormat, locale).format(SimpleDateFormat(inputFormat, locale).parse(date)!!)
}
