package com.jallenex.cxmobile.tsp_aos.utils.tealium

import com.google.gson.Gson
import com.jallenex.mobile.utils.TealiumTracker

/**
 * The booking flow's tracking data that TealiumTracker holds, as flat Tealium keys under the
 * prefixes a page view uses: the searched itinerary (A), the products (B) and the custom data.
 */
object TealiumDataProvider {
    fun getTealiumA(): Map<String, String> = flatten("itinerary.", TealiumTracker.getItineraryTrackingData())

    fun getTealiumB(): Map<String, String> = flatten("collection.products.", TealiumTracker.getProductsTrackingData())

    fun getTealium(): Map<String, String> = flatten("custom_data.", TealiumTracker.getCustomTrackingData())

    /** The top-level fields of the data; a field that is not a plain value is kept as its JSON. */
    private fun flatten(prefix: String, data: Any?): Map<String, String> {
        val json = Gson().toJsonTree(data ?: return emptyMap())
        if (!json.isJsonObject) return emptyMap()
        return json.asJsonObject.entrySet().associate { (key, value) ->
            prefix + key to if (value.isJsonPrimitive) value.asString else value.toString()
        }
    }
}
