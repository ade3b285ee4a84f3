/*
 * Converts between arbitrary objects, JSON text and kotlinx JsonElement trees. Object-to-text and
 * text-to-object work goes through one Gson instance that all instances share. Text-to-tree
 * parsing uses kotlinx Json. asJsonObject and asJsonArray return trees as they are, parse strings
 * as JSON text, and first turn any other object into text with serialize before parsing it.
 */
package com.belnevio.sse.serialization

import com.google.gson.GsonBuilder
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.serialization.adapters.InterfaceSerializer
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

internal class JsonSerializationService {

    private val json = Json.Default

    /**
     * Deserialize a JSON string to an object based on the provided Java [Type].
     */
    fun <T: Any> deserialize(json: String, type: Type): T? = gson.fromJson(json, type)

    /**
     * Serialize an object to a JSON string using the Gson instance of this service.
     */
    fun <T> serialize(obj: T): String = gson.toJson(obj)

    fun getKotlinxJson(): Json = json

    /**
     * A String is parsed as JSON object text, not wrapped as a value, and decodeFromString throws
     * if the text is not a JSON object.
     */
    fun asJsonObject(input: Any): JsonObject {
        if (input is JsonObject) return input

        return if (input is String) {
            json.decodeFromString(json.serializersModule.serializer<JsonObject>(), input)
        } else {
            json.decodeFromString(json.serializersModule.serializer<JsonObject>(), serialize(input))
        }
    }

    fun asJsonArray(input: Any): JsonArray {
        // JsonArray must be matched before JsonElement because it is one. Any other single element
        // is wrapped, so JsonPrimitive(5) becomes [5].
        return when (input) {
            is JsonArray -> input
            is JsonElement -> JsonArray(listOf(input))
            is String -> json.decodeFromString(json.serializersModule.serializer<JsonArray>(), input)
            is List<*> -> JsonArray(input.map {
                // Each list item is handled on its own. String items are parsed as JSON text, so
                // the item "\"a\"" becomes the string primitive a.
                when (it) {
                    is JsonElement -> it
                    is String -> json.decodeFromString(json.serializersModule.serializer<JsonElement>(), it)
                    else -> json.decodeFromString(json.serializersModule.serializer<JsonElement>(), serialize(it))
                }
            })
            else -> json.decodeFromString(json.serializersModule.serializer<JsonArray>(), serialize(input))
        }
    }

    companion object {
        /**
         * serializeNulls writes null fields instead of dropping them, and disableHtmlEscaping
         * keeps characters such as < and = literal. The JsonElement adapter lets objects that hold
         * kotlinx trees be written by Gson.
         */
        private val gson = GsonBuilder()
            .disableHtmlEscaping()
            .serializeNulls()
            .registerTypeAdapter(IApplicationObject::class.java, InterfaceSerializer<IApplicationObject>())
            .registerTypeHierarchyAdapter(JsonElement::class.java, KotlinxGsonSerializer())
            .create()
    }
}
