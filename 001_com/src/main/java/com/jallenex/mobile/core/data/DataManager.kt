/*
 * Saves and loads locale-specific metadata as JSON files in the app's private files directory,
 * each named after its DataType and locale. saveData checks an object's outer class against the
 * shape expected for its type, then writes it through saveFile. The typed getters go through
 * loadData, which takes the Gson type from dataTypeMap and reads with loadJson. loadJson prefers a
 * saved file and otherwise uses a bundled asset of the same name.
 */
package com.jallenex.mobile.core.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type

class DataManager{
    companion object {
        fun saveFile(context: Context,fileName : String, data : Any?) {
            val file = File(context.filesDir, fileName)
            // Gson turns a null value into the text "null", so saving null still writes a file.
            val json = Gson().toJson(data)
            file.writeText(json)
        }

        private fun <T>loadData(context: Context, type: DataType, locale: String) : T {
            // For example, DataType.AIRPORT with locale "en" reads "AIRPORT_en.json", the same
            // name saveData writes.
            return loadJson(context, "${type.name}_$locale.json" ,dataTypeMap[type])
        }

        fun saveData(context: Context, type : DataType, locale: String, data : Any?) {
            if (data != null) {
                // Verify the data matches the type registered for this data type
                try {
                    // These casts test only the outer class; generic erasure means a Map's key and
                    // value types are not checked. A null value skips the check entirely.
                    when (type) {
                        DataType.AIRLINE -> data as Map<*, *>
                        DataType.AIRPORT -> data as Map<*, *>
                        DataType.ODPAIR -> data as Map<*, *>
                        DataType.TRANSLATION -> data as LocalizationModel
                        DataType.OFFICE -> data as Map<*, *>
                        DataType.TRAVEL_BUBBLE -> data as Map<*, *>
                        DataType.TRAVEL_RESTRICTION -> data as Map<*, *>
                    }
                } catch (e : ClassCastException) {
                    // The message names the Type registered in dataTypeMap, and the original
                    // exception is not attached as the cause.
                    throw ClassCastException("Class type is not correct, must be ${dataTypeMap[type]}")
                }
            }
            saveFile(context, "${type.name}_$locale.json", data)
        }

        fun <T>loadJson(context: Context, fileName: String, type : Type?): T {
            val json : String?
            val file = File(context.filesDir, fileName)
            // A file written by saveData shadows the bundled asset for the same name.
            if (file.exists()) json = file.readText()
            else {
                // Fall back to the bundled asset when no local file exists
                val resource = context.getClassLoader().getResource("assets/$fileName")
                // With neither a saved file nor an asset, json stays null, and Gson returns null
                // for null input.
                if (resource == null) json = null
                else {
                    json = resource.readText()
                }
            }
            // The parsed result is returned as T without a check, so it must match the type the
            // caller declares.
            return Gson().fromJson(json, type)
        }

        fun getAirlineDetails(context: Context, locale : String): Map<String, MetadataAirlineDetailModel> =
            loadData(context, DataType.AIRLINE, locale)

        fun getAirportDetails(context: Context, locale : String): MutableMap<String, MetadataAirportDetailModel>? =
            loadData(context, DataType.AIRPORT, locale)

        fun getOdPairs(context: Context, locale : String): Map<String, MetadataDestinationModel>? =
            loadData(context, DataType.ODPAIR, locale)

        fun getTranslation(context: Context, locale : String): LocalizationModel? =
            loadData(context, DataType.TRANSLATION, locale)

        fun getContactNumbers(context: Context, locale : String): Map<String, MetadataContactNumberModel>? =
            loadData(context, DataType.OFFICE, locale)

        fun getTravelBubbles(context: Context, locale : String): Map<String, MetadataTravelBubbleModel>? =
            loadData(context, DataType.TRAVEL_BUBBLE, locale)

        fun getTravelRestrictions(context: Context, locale : String): Map<String, MetadataTravelRestrictionModel>? =
            loadData(context, DataType.TRAVEL_RESTRICTION, locale)


        /**
         * Anonymous TypeToken subclasses keep their generic arguments at runtime, which lets Gson
         * build correctly typed maps. A new DataType needs an entry here as well as a branch in
         * saveData's check.
         */
        private val dataTypeMap = mapOf(
            DataType.TRANSLATION to object : TypeToken<LocalizationModel>() {}.type,
            DataType.AIRLINE to object : TypeToken<Map<String, MetadataAirlineDetailModel>>() {}.type,
            DataType.AIRPORT to object : TypeToken<Map<String, MetadataAirportDetailModel>>() {}.type,
            DataType.ODPAIR to object : TypeToken<Map<String, MetadataDestinationModel>>() {}.type,
            DataType.OFFICE to object : TypeToken<Map<String, MetadataContactNumberModel>>() {}.type,
            DataType.TRAVEL_RESTRICTION to object : TypeToken<Map<String, MetadataTravelRestrictionModel>>() {}.type,
            DataType.TRAVEL_BUBBLE to object : TypeToken<Map<String, MetadataTravelBubbleModel>>() {}.type
        )
    }
}
