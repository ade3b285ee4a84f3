/*
 * Turns plain text with placeholders into an AnnotatedString. tokenize splits the string with the
 * regex into literal Segment tokens and Placeholder tokens written as {{key}} or #key#.
 * appendToken then appends segments unchanged and swaps known keys for symbols or an icon-styled
 * glyph. Unknown placeholders are appended back as their raw matched text, so nothing is lost.
 * parseAnnotatedString runs this on a fresh builder.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.jallenex.mobile.uicomponent.FontFamilies

/**
 * Group 1 captures the {{key}} key and group 2 the #key# key. Keys must be non-empty and free of
 * braces or hashes, so "{{}}" and "##" stay literal.
 */
private val regex = Regex("""\{\{([^{}]+)\}\}|#([^#]+)#""")

private val AsiaMilesIconStyle = SpanStyle(fontWeight = FontWeight.Normal, fontFamily = FontFamilies.iconSun)

internal fun AnnotatedString.Builder.appendAsPlain(text: String) {
    val tokenized = tokenize(text)
    tokenized.forEach { token -> appendToken(token) }
}

private fun AnnotatedString.Builder.appendAsiaMilesIcon() = this.withStyle(AsiaMilesIconStyle) {
    this.append("A")
}

private fun AnnotatedString.Builder.appendToken(token: Token) {
    when (token) {
        is Token.Segment -> this.append(token.value)
        is Token.Placeholder -> when (token.type) {
            // Braces accept c, r, tm and amicon, while hashes accept only amicon.
            Token.Placeholder.Type.Braces -> when (token.key) {
                "amicon" -> appendAsiaMilesIcon()
                "c" -> this.append("©")
                "r" -> this.append("®")
                "tm" -> this.append("™")
                else -> this.append(token.raw)
            }

            Token.Placeholder.Type.Hashes -> when (token.key) {
                "amicon" -> appendAsiaMilesIcon()
                else -> this.append(token.raw)
            }
        }
    }
}

internal fun parseAnnotatedString(plainText: String): AnnotatedString =
    AnnotatedString.Builder().apply { appendAsPlain(plainText) }.toAnnotatedString()

/**
 * Example: "Earn #amicon# {{tm}}!" gives Segment "Earn ", Hashes amicon, Segment " ", Braces tm,
 * Segment "!".
 */
private fun tokenize(string: String): List<Token> {
    val result = mutableListOf<Token>()
    var lastPosition = 0

    regex.findAll(string).forEach { match ->
        if (match.range.first > lastPosition) {
            result.add(Token.Segment(string.substring(lastPosition, match.range.first)))
        }

        match.groups[1]?.value?.let { key ->
            result.add(Token.Placeholder(type = Token.Placeholder.Type.Braces, raw = match.value, key = key))
        }

        match.groups[2]?.value?.let { key ->
            result.add(Token.Placeholder(type = Token.Placeholder.Type.Hashes, raw = match.value, key = key))
        }
        // range.last is inclusive, hence the +1.
        lastPosition = match.range.last + 1
    }
    // Adds any text after the last match, and an empty input yields an empty list.
    if (lastPosition <= string.lastIndex) {
        result.add(Token.Segment(string.substring(lastPosition)))
    }
    return result
}
