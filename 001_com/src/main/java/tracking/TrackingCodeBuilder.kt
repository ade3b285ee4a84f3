/* The tracking code of a tapped card: its SP code, with the tracking context (the page) it was tapped in. */
package tracking

import tagging.TrackingFormatter

object TrackingCodeBuilder {
    fun build(spCode: String, context: String?): String = TrackingFormatter.format(spCode, context)
}
