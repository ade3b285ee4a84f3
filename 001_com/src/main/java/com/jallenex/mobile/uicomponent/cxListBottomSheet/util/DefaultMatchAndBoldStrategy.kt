/*
 * Finds and highlights a search query inside list labels. Matching removes spaces from both
 * strings, so "hong kong" finds "HongKong". Bolding uses the query exactly as typed, so a query
 * that matched only after space removal may get no bold text.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.util

import java.util.regex.Pattern

class DefaultMatchAndBoldStrategy : IMatchAndBoldStringStrategy {
    override fun matchTargetString(source: String, subString: String): Boolean {
        // Pattern.quote makes the query literal, so characters such as '.' or '(' match themselves
        // instead of acting as regex syntax.
        val filterMsg = subString.replace(Regex(WHITE_SPACE), "")
        val pattern = Pattern.compile(
            Pattern.quote(filterMsg),
            Pattern.CASE_INSENSITIVE
        )
        // Only plain spaces are removed; tabs and other whitespace stay, because WHITE_SPACE is a
        // single space.
        val matcher = pattern.matcher(source.replace(Regex(WHITE_SPACE), ""))
        return matcher.find()
    }

    override fun boldTargetString(
        source: String,
        subString: String
    ): String {
        val pattern = Pattern.compile(
            String.format(getSubstringPatternString(), Pattern.quote(subString)),
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(source)
        var lastEnd = 0
        val sb = StringBuilder(source.length)
        // Each case-insensitive hit is wrapped in <b> tags, and the text between hits is copied
        // unchanged. For example, "Hong Kong" with "ong" gives "H<b>ong</b> K<b>ong</b>".
        // matcher.group() keeps the casing found in the source.
        while (matcher.find()) {
            sb.append(source, lastEnd, matcher.start())
            sb.append("<b>")
            sb.append(matcher.group())
            sb.append("</b>")
            lastEnd = matcher.end()
        }
        sb.append(source.substring(lastEnd))
        return sb.toString()
    }

    override fun getSubstringPatternString(): String {
        return SUBSTRING_PATTERN_STRING
    }

    companion object {
        const val WHITE_SPACE = " "
        const val SUBSTRING_PATTERN_STRING = "(?i)%s"
    }
}
