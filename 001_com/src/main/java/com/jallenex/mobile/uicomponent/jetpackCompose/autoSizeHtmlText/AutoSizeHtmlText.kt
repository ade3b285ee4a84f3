/*
 * Turns a string with a small set of HTML-like tags and {{...}} placeholders into an
 * AnnotatedString and draws it through AutoSizeText. AutoSizeHtmlText may first cut the raw string
 * to one screen width using getLastVisibleCharIndex. It then scans the string with one combined
 * regex, appending plain runs, styled tag contents, link text carrying an "href" string
 * annotation, and placeholder glyphs. When a link was appended, it builds a callback that maps a
 * character offset to its href. CustomText turns a tap position into that offset using the last
 * TextLayoutResult it recorded. darkenColor is a standalone channel scaler.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeHtmlText

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText.AutoSizeText
import com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText.ImmutableWrapper
import com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText.toImmutableWrapper

/**
 * Parses the markup, optionally truncates it, and hands the result to CustomText. Truncation
 * happens only when minFontSize is passed as null and needToShowFullText is false; otherwise
 * fitting is left to AutoSizeText.
 */
@Composable
fun AutoSizeHtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit? = fontSize,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textAlign: TextAlign = TextAlign.Start,
    hyperLinkColor: Color = Color.Blue,
    onClick: (String) -> Unit = {},
    inlineContent: Map<String, InlineTextContent>? = null,
    needToShowFullText: Boolean = false,
    accessibilityIdPrefix: String? = null,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The measuring budget is the whole screen width in pixels, not the width this composable is
    // actually given.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val textMeasurer = rememberTextMeasurer()
    // Remembered per text and set to true while the string is built if an anchor match appends
    // link text; a new text starts again from false.
    val hasLinks = remember(text) { mutableStateOf(false) }
    // A null inlineContent becomes an empty map, so CustomText always receives a wrapper.
    val inlineContentWrapper: ImmutableWrapper<Map<String, InlineTextContent>> =
        inlineContent?.toImmutableWrapper() ?: emptyMap<String, InlineTextContent>().toImmutableWrapper()
    // The lazy (.*?) groups keep "<b>a</b> x <b>b</b>" as two separate matches instead of one
    // spanning both. <br> and the placeholders have no groups and an empty style, so their visible
    // output comes from the when block below.
    val defaultMap = mapOf(
        "<b>(.*?)</b>".toRegex() to SpanStyle(fontWeight = FontWeight.Bold),
        "<i>(.*?)</i>".toRegex() to SpanStyle(fontStyle = FontStyle.Italic),
        "<highlight>(.*?)</highlight>".toRegex() to SpanStyle(background = Color.Yellow),
        "<sup>(.*?)</sup>".toRegex() to SpanStyle(baselineShift = BaselineShift.Superscript),
        "<sub>(.*?)</sub>".toRegex() to SpanStyle(baselineShift = BaselineShift.Subscript),
        "<br>".toRegex() to SpanStyle(),
        "\\{\\{amicon\\}\\}".toRegex() to SpanStyle(),
        "\\{\\{r\\}\\}".toRegex() to SpanStyle(),
        "\\{\\{c\\}\\}".toRegex() to SpanStyle(),
        "\\{\\{tm\\}\\}".toRegex() to SpanStyle(),
        "<a href=\"(.*?)\">(.*?)</a>".toRegex() to SpanStyle(color = hyperLinkColor),
    )

    var processedText = text // truncated with "..." when it does not fit

    // With needToShowFullText the count equals the text length, so the truncation check below can
    // never fire.
    val lastIndex = if (needToShowFullText) {
        text.count()
    } else {
        // Adding 1 turns the last visible index into a character count; an empty text gives -1 + 1
        // = 0.
        getLastVisibleCharIndex(
            text = text,
            style = LocalTextStyle.current,
            screenWidth = screenWidth,
            textMeasurer = textMeasurer,
        ) + 1
    }
    // Cuts the raw markup, not the rendered text. For example, a 50-character text with lastIndex
    // 30 becomes its first 30 characters plus "...", 33 characters in all. A cut that would fall
    // inside a tag, link or placeholder moves back to where it starts, so no broken markup is kept.
    if (text.length > lastIndex && minFontSize == null) {
        val cut = defaultMap.keys.joinToString("|") { it.pattern }.toRegex().findAll(text)
            .firstOrNull { lastIndex in it.range.first + 1..it.range.last }?.range?.first ?: lastIndex
        processedText = text.take(cut) + "..."
    }

    val styleMap: Map<Regex, SpanStyle> = defaultMap // data source

    val processedAnnotatedString: AnnotatedString = buildAnnotatedString {
        // Shadows the outer lastIndex and holds the position in processedText just past the
        // previous match.
        var lastIndex = 0
        // Group numbers shift inside an alternation, so each match is matched again below against
        // its own pattern to recover its groups.
        val combinedPattern: Regex =
            styleMap.keys.joinToString("|") { it.pattern }.toRegex() // combine all Regex together like "<b>(.*?)</b>|<br>"

        combinedPattern.findAll(processedText).forEach { matchResult: MatchResult ->
            val matchRange = matchResult.range
            val matchText = matchResult.value

            // Text between two matches is appended unstyled.
            if (matchRange.start > lastIndex) { // after last match, add simple text
                append(processedText.substring(lastIndex, matchRange.start))
            }

            // go through each special syntax
            styleMap.forEach { (regex, spanStyle) ->
                if (regex.matches(matchText)) {
                    // matches() requires the whole match text, and find() then extracts the
                    // groups. "<b>Hi</b>" gives group1 "Hi" and an empty group2, so "Hi" is
                    // appended in bold. For <br> and the placeholders both groups are empty, so
                    // nothing visible is appended here.
                    val matchResult = regex.find(matchText)
                    val group1 = matchResult?.groupValues?.getOrNull(1) ?: ""
                    val group2 = matchResult?.groupValues?.getOrNull(2) ?: ""
                    withStyle(spanStyle) {
                        // Only patterns with fewer than two groups take this branch; an anchor
                        // with empty link text appends nothing and adds no link.
                        if ((matchResult?.groupValues?.size ?: 0) < 3) {
                            append(group1) // <b>
                        } else if (group2.isNotEmpty()) {
                            // For <a href="u">Go</a>, "Go" is appended and the annotation spans
                            // its two characters, from length - 2 to length, carrying "u".
                            append(group2)
                            // when <href>
                            addStringAnnotation(
                                tag = "href",
                                annotation = group1,
                                start = length - group2.length,
                                end = length,
                            )
                            hasLinks.value = true
                        }
                    }
                }
            }

            // Placeholders and <br> produce their output here, since their style-map entry appends
            // nothing. The placeholder glyphs use the cx_lrp_icon_sun font.
            when (matchText) {
                "{{tm}}" -> {
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))) {
                        val char = '\u2122' // ™
                        append(char.toString())
                    }
                }
                "<br>" -> append("\n")
                "{{c}}" -> {
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))) {
                        val char = '\u00A9' // ©
                        append(char.toString())
                    }
                }
                "{{r}}" -> {
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))) {
                        val char = '\u00AE' // ®
                        append(char.toString())
                    }
                }
                "{{amicon}}" -> {
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.cx_lrp_icon_sun)))) {
                        append("A")
                    }
                }
            }

            // endInclusive + 1 is the exclusive end, so the next gap starts right after this
            // match.
            lastIndex = matchRange.endInclusive + 1
        }

        // If nothing matched, the whole string is appended here.
        if (lastIndex < processedText.length) {
            append(processedText.substring(startIndex = lastIndex, endIndex = processedText.length)) // after last match, add simple text
        }
    }
    // Stays null when there are no links, so CustomText adds no pointer input.
    var onTextClick: ((Int) -> Unit)? = null
    if (hasLinks.value) {
        // Keyed on the string and onClick so the lambda, which is also the pointerInput key, stays
        // the same object across recompositions. This keeps gesture detection from restarting.
        onTextClick = remember(processedAnnotatedString, onClick) {
            { offset: Int ->
                val annotation = processedAnnotatedString.getStringAnnotations(
                    tag = "href",
                    start = offset,
                    end = offset,
                ).firstOrNull()
                // Taps on characters without an href annotation do nothing.
                if (annotation != null) {
                    onClick(annotation.item)
                }
                Unit
            }
        }
    }

    CustomText(
        onClick = onTextClick,
        modifier = modifier,
        text = processedAnnotatedString,
        fontSize = fontSize,
        minFontSize = minFontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        inlineContent = inlineContentWrapper,
        textAlign = textAlign,
        color = color,
        accessibilityIdPrefix = accessibilityIdPrefix,
    )
}

/**
 * Resolves the text color, adds tap handling when onClick is given, merges the font parameters
 * into the style, and records each layout so taps can be mapped to character offsets.
 */
@Composable
fun CustomText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onClick: ((Int) -> Unit)? = null,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit? = fontSize,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: ImmutableWrapper<Map<String, InlineTextContent>>,
    softWrap: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Start,
    accessibilityIdPrefix: String? = null
) {
    // Needed by the tap handler's getOffsetForPosition
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Precedence: explicit color, then the style's color, then the ambient content color with the
    // current content alpha.
    val textColor = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current.copy(alpha = LocalContentAlpha.current) } }

    // Taps that arrive before the first layout is recorded are ignored, since layoutResult is
    // still null.
    val clickModifier = onClick?.let { clickHandler ->
        modifier.pointerInput(clickHandler) {
            detectTapGestures(onTap = { position ->
                layoutResult.value?.let { layout ->
                    clickHandler(layout.getOffsetForPosition(position))
                }
            })
        }
    } ?: modifier

    // The passed values replace the ambient style's fields outright, so a null weight or
    // unspecified size clears the ambient value instead of falling back to it.
    val mergedStyle = style.copy(
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight,
    )

    // Stores the layout before forwarding it, so the tap handler always reads the latest layout.
    val onTextLayout = remember(onTextLayout) {
        { result: TextLayoutResult ->
            layoutResult.value = result
            onTextLayout(result)
        }
    }

    // AutoSizeText's maxSize receives minFontSize, falling back to fontSize when minFontSize is
    // null.
    AutoSizeText(
        text = text,
        modifier = clickModifier,
        color = textColor,
        maxSize = minFontSize ?: fontSize,
        fontSize = fontSize,
        overflow = overflow,
        softWrap = softWrap,
        otherStyle = mergedStyle,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        inlineContent = inlineContent,
        accessibilityIdPrefix = accessibilityIdPrefix,
    )
}

/**
 * Scales each RGB channel by factor and clamps it to 0..1, keeping alpha. For example, red 0.8
 * with factor 0.5 gives 0.4, and with factor 2 gives 1.6, clamped to 1.
 */
fun darkenColor(color: Color, factor: Float): Color {
    return Color(
        red = (color.red * factor).coerceIn(0f, 1f),
        green = (color.green * factor).coerceIn(0f, 1f),
        blue = (color.blue * factor).coerceIn(0f, 1f),
        alpha = color.alpha,
    )
}

/**
 * Sums the widths of single characters, each measured on its own, and returns the index of the
 * last character whose running total still fits. It returns -1 for empty text or when the first
 * character alone is too wide. The result can exceed the last index; the caller only compares it
 * against the text length.
 */
fun getLastVisibleCharIndex(
    text: String,
    style: TextStyle,
    screenWidth: Float,
    textMeasurer: TextMeasurer,
): Int {
    if (text.isEmpty()) return -1

    // Holds the width used so far, not the width left.
    var remainingWidth = 0f
    var lastVisibleIndex = -1

    for (index in text.indices) {
        // One measure call per character, so cost grows with the fitted length; the loop stops at
        // the first overflow.
        val charLayout = textMeasurer.measure(text.substring(index, index + 1), style)
        val charWidth = charLayout.size.width.toFloat()

        // With screenWidth 100 and widths 40, 40, 30, the totals 40 and 80 fit, but 110 does not,
        // so the result is 1.
        if (remainingWidth + charWidth <= screenWidth) {
            remainingWidth += charWidth
            lastVisibleIndex = index
        } else {
            break
        }
    }

    // Checked before the plain "{{" test, because any prefix containing "{{a" also contains "{{".
    // For example, a last visible index of 20 returns 27. When lastVisibleIndex is -1 the slice is
    // empty, so neither test fires.
    val isI8019MessageText = text.slice(0..lastVisibleIndex).contains("{{a") // {{amicon}} text check
    if (isI8019MessageText) {
        return lastVisibleIndex + 7
    }
    // For example, a last visible index of 20 returns 23.
    val isIconText = text.slice(0..lastVisibleIndex).contains("{{") // Normal icon Text Check
    if (isIconText) {
        return lastVisibleIndex + 3
    }
    return lastVisibleIndex
}
