/*
 * A CollectionResult naming a disclosure that must be granted before collection.
 */
package com.belnevio.sse.datacollection.providers

import com.belnevio.MMEConstants.DISCLOSURES

class LackingDisclosure(val disclosure: DISCLOSURES) : CollectionResult {

    override fun toString(): String = "Disclosure required: $disclosure"

}
