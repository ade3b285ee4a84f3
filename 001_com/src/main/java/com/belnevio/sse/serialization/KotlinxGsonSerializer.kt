/*
 * Lets Gson write kotlinx JsonElement values by turning each one into the matching Gson element.
 * Objects and arrays are printed to text and re-parsed by a plain Gson. Primitives are sorted by
 * their text into strings, booleans, integers or other numbers.
 */
package com.belnevio.sse.serialization

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.belnevio.sse.logging.Bio
import java.lang.reflect.Type
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Plain Gson used to re-parse kotlinx JSON text into Gson elements
private val defaultGson = Gson()

internal class KotlinxGsonSerializer : JsonSerializer<Any> {

    // Whole-string matches only. intRegex also matches the empty string. In numberRegex the dot
    // matches any character, so "-3" and "1e5" both match.
    private val intRegex = "[0-9]*".toRegex()
    private val numberRegex = "[\\-0-9]*.[\\-0-9]*([eE][+\\-]?[0-9]+)?".toRegex()
    private val booleanRegex = "(true|false)".toRegex()

    // Any value that is not a kotlinx JsonElement fails the cast with ClassCastException.
    override fun serialize(o: Any?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return serialize(o as kotlinx.serialization.json.JsonElement, type, context)
    }

    fun serialize(src: kotlinx.serialization.json.JsonElement, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return when (src) {
            // JsonNull is itself a JsonPrimitive, so it has to be checked first
            is JsonNull -> com.google.gson.JsonNull.INSTANCE
            is JsonObject -> {
                // Recursively serialize JsonObject types properly
                defaultGson.fromJson(src.toString(), com.google.gson.JsonObject::class.java)
            }
            is JsonArray ->
                // Recursively serialize JsonArray types properly
                defaultGson.fromJson(src.toString(), com.google.gson.JsonArray::class.java)
            is JsonPrimitive ->
                // Non-string primitives are mapped to booleans or numbers by their content
                when {
                    // The order matters. Quoted "true" stays a string, and booleans are tested
                    // before digits. "42" becomes Long 42. "-3" fails intRegex because of the
                    // minus sign and is parsed as a number by numberRegex. A digit string beyond
                    // the Long range becomes a BigInteger.
                    src.isString -> com.google.gson.JsonPrimitive(src.content)
                    src.content.matches(booleanRegex) -> com.google.gson.JsonPrimitive(src.content == "true")
                    src.content.matches(intRegex) -> src.content.toLongOrNull()?.let { com.google.gson.JsonPrimitive(it) }
                        ?: com.google.gson.JsonPrimitive(src.content.toBigInteger())
                    src.content.matches(numberRegex) -> defaultGson.fromJson(src.content, com.google.gson.JsonPrimitive::class.java)
                    else -> {
                        // Content that matches none of the patterns is kept as a
                        // string primitive.
                        Bio.w("JSON primitive type not recognized. Resulting serialized JSON may be incorrect.")
                        com.google.gson.JsonPrimitive(src.content)
                    }
                }
            else -> defaultGson.fromJson(src.toString(), JsonElement::class.java)
        }
    }
}
