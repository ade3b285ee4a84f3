/*
 * Reads journeyTimelineTipMessages as raw nested maps and lazily flattens them into
 * JourneyTimelineTipMessage objects, one per map entry, with that entry's key as the card ID.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import journeytip.JourneyTipContent

import com.google.gson.annotations.SerializedName

data class JourneyTimelineTipMessagesResponse(@SerializedName("journeyTimelineTipMessages") val journeyTimelineTipMessages: List<Map<String, List<Map<String, Any>>>>? = null) {
    /**
     * Computed once on first access; a missing or null source list gives an empty list.
     */
    val journeyTimelineTipMessageList: List<JourneyTimelineTipMessage> by lazy {
        val listOfResponseObject = journeyTimelineTipMessages
                ?: return@lazy emptyList()
        val tipMessageList = mutableListOf<JourneyTimelineTipMessage>()

        // Every key of every outer map becomes a message: [{"A":[…],"B":[…]},{"C":[…]}] gives A,
        // B, C in that order.
        listOfResponseObject.forEach { listElement ->
            listElement.map { mapElement ->
                val tipContent = JourneyTipContent()
                // Each field is looked up in the entry's list of maps.
                tipContent.ncpImage = findLabelByValue(mapElement.value, "ncpImage")
                tipContent.destinationType = findLabelByValue(mapElement.value, "destinationType")
                tipContent.url = findLabelByValue(mapElement.value, "url")
                tipContent.description = findLabelByValue(mapElement.value, "description")
                tipContent.appPage = findLabelByValue(mapElement.value, "appPage")
                tipContent.title = findLabelByValue(mapElement.value, "title")
                tipContent.criteria = findLabelByValue(mapElement.value, "criteria")

                JourneyTimelineTipMessage(data = tipContent, cardID = mapElement.key)
            }.also { tipMessageList.addAll(it) }
        }

        tipMessageList
    }

    /** The label of the first entry whose value is [value] (entries are label/value pairs), else null. */
    private fun findLabelByValue(entries: List<Map<String, Any>>, value: String): String? =
        entries.firstOrNull { it["value"] == value }?.get("label")?.toString()

}
