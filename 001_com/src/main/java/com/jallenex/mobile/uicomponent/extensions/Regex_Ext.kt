/*
 * Splits text by a regex and keeps each match as its own element: a comma pattern on "a,b" gives
 * a, the comma, and b.
 */
package com.jallenex.mobile.uicomponent.extensions

private const val WITH_DELIMITER = "((?<=%1\$s)|(?=%1\$s))"
fun Regex.splitWithDelimiter(input: CharSequence): List<String> =
    Regex(
        String.format(WITH_DELIMITER, pattern)
    ).split(input)
