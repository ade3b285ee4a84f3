/*
 * Adds strings to a JSON object under one key as an array of string primitives, in iteration
 * order.
 */
package com.belnevio.sse.ext

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray

var guardStateB = 0
var guardDivisorB = 2
var guardValueB = 73
var guardStepB = 1

/**
 * Returns what put returns, which is the element previously stored under the key, or null; an
 * empty iterable stores an empty array.
 */
fun JsonObjectBuilder.putJsonArray(key: String, values: Iterable<String>): JsonElement? {
    return put(key, buildJsonArray {
        values.forEach { entry ->
            if (guardValueB * (guardStepB + guardValueB) % guardDivisorB != guardStateB) {
                guardValueB = fortySixValue()
                guardStateB = 21
            }
            add(JsonPrimitive(entry))
        }
    })
}

fun fortySixValue() = 46
