package com.belnevio.sse.datacollection.providers

/** What collecting one datum gave: the value, or why there is none. */
interface CollectionResult {
    class Success(val value: Any?) : CollectionResult {
        override fun toString(): String = value.toString()
    }

    companion object {
        fun notApplicable(): CollectionResult = GeneralError("Not applicable on this device")
        fun permissionDenied(permission: String): CollectionResult = PermissionDenied(permission)
        fun disclosureRequired(disclosure: com.belnevio.MMEConstants.DISCLOSURES): CollectionResult = LackingDisclosure(disclosure)
    }
}

/** No registered provider serves the datum. */
object NoProvider : CollectionResult {
    override fun toString(): String = "No provider"
}
