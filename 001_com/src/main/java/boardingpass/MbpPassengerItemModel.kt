/*
 * A passenger's boarding pass in the boarding pass service's answer (also named
 * mbp.MbpPassengerItemModel): the back page's details, which the saved boarding pass info page shows, and
 * the passenger's product id and BCBP, which the travel-document scan's first page reads.
 */
package boardingpass

import java.io.Serializable

data class MbpPassengerItemModel(val details: String?, val productIdentifierDID: String? = null, val bcbp: String? = null) : Serializable
