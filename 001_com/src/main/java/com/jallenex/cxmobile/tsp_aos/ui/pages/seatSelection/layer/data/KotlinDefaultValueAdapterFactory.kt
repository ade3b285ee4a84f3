/*
 * Adds a step after Gson reads six seat-map model types: Gson's next adapter for the type parses
 * the JSON, and the result goes to a FilterSortAdapter helper that fills in Kotlin default values.
 * Writing goes straight to that next adapter, so serialized output is unchanged. For any other
 * type, create returns null, which tells Gson to use the next factory as usual.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.seatSelection.layer.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import seatmap.CabinDeck
import seatmap.OlciCabinPreferenceViewModel
import seatmap.SeatData
import seatmap.SeatLegendData
import seatmap.SeatMapData
import seatmap.SeatRowData

class KotlinDefaultValueAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so the wrapper's own read does not call back into
        // itself. It is fetched before the type check, even for types that are not wrapped.
        val delegateAdapter = gson.getDelegateAdapter(this, type)

        // Matching is on the exact raw class, so subclasses of the listed types are not wrapped.
        val fillDefaults: ((Any?) -> Any?)? = when (type.rawType) {
            SeatData::class.java -> ::fillSeatDefaults
            SeatMapData::class.java -> ::fillSeatMapDefaults
            CabinDeck::class.java -> ::fillDeckDefaults
            SeatRowData::class.java -> ::fillRowDefaults
            OlciCabinPreferenceViewModel::class.java -> ::fillCabinPreferenceDefaults
            SeatLegendData::class.java -> ::fillLegendDefaults
            else -> null
        }

        return when (fillDefaults) {
            null -> null

            // Reads through the delegate, then fills in the Kotlin default values
            else -> object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) {
                    delegateAdapter.write(out, value)
                }

                override fun read(reader: JsonReader): T {
                    // A JSON null read by the delegate fails the fill function's type check and
                    // comes back as null, so nulls pass through unchanged.
                    return fillDefaults(delegateAdapter.read(reader)) as T
                }
            }
        }
    }

    /**
     * Each fill function takes Any? so that it fits the shared function type above. A value of any
     * other class yields null.
     */
    fun fillSeatMapDefaults(o: Any?): SeatMapData? {
        if (o is SeatMapData) {
            return FilterSortAdapter.withSeatMapDefaults(o)
        }
        return null
    }

    fun fillDeckDefaults(o: Any?): CabinDeck? {
        if (o is CabinDeck) {
            return FilterSortAdapter.withDeckDefaults(o)
        }
        return null
    }

    fun fillRowDefaults(o: Any?): SeatRowData? {
        if (o is SeatRowData) {
            return FilterSortAdapter.withRowDefaults(o)
        }
        return null
    }

    fun fillSeatDefaults(o: Any?): SeatData? {
        if (o is SeatData) {
            return FilterSortAdapter.withSeatDefaults(o)
        }
        return null
    }

    fun fillCabinPreferenceDefaults(o: Any?): OlciCabinPreferenceViewModel? {
        if (o is OlciCabinPreferenceViewModel) {
            return FilterSortAdapter.withCabinPreferenceDefaults(o)
        }
        return null
    }

    fun fillLegendDefaults(o: Any?): SeatLegendData? {
        if (o is SeatLegendData) {
            return FilterSortAdapter.withLegendDefaults(o)
        }
        return null
    }
}
