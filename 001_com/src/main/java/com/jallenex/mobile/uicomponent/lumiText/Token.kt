/*
 * Models parsed text as literal Segment values and Placeholder values holding raw text, key and
 * Type.
 */
package com.jallenex.mobile.uicomponent.lumiText

internal sealed interface Token {
    data class Placeholder(
        val type: Type,
        val raw: String,
        val key: String,
    ) : Token {
        enum class Type {
            Braces,
            Hashes
        }
    }

    data class Segment(val value: String) : Token
}
