/*
 * Renders an HTML-like string as styled Compose text and reports taps on its links. The input is
 * parsed with Jsoup into an AnnotatedString. Top-level text is kept as is, `br` becomes a newline,
 * `b` becomes bold and `a` becomes bold brand-coloured text. Each link carries matching "text" and
 * "url" annotations. The public composable adds the caller's typography to the style and passes
 * everything to a private clickable text. That text keeps the latest layout result, turns a tap
 * position into a character offset and asks a lookup lambda whether that offset lies inside a
 * link. If parsing throws, the raw string is shown unformatted, tags and all.
 */
package com.jallenex.mobile.uicomponent.basicFormattedText

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.Failure
import com.jallenex.mobile.core.utils.Success
import com.jallenex.mobile.core.utils.error
import com.jallenex.mobile.core.utils.success
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * A composable function that displays a formatted HTML text string.
 *
 * This function wraps the [BasicText] composable, providing the ability to parse HTML-like tags such as
 * `<br>`, `<a>`, and `<b>` and display the corresponding formatted text.
 *
 * @param text The HTML-like text string to be displayed.
 * @param modifier Modifier to be applied to the BasicText layout.
 * @param style Applies [TextStyle] to the whole text.
 * @param onTextLayout An optional callback that is invoked once the [TextLayoutResult] is obtained.
 * @param onClick An optional callback that is invoked when a link (<a>) is clicked.
 */
@Composable
public fun BasicFormattedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    onClick: ((InlineLinkEvent) -> Unit)? = null,
) {
    // A Failure falls back to the unparsed input, so markup appears literally instead of the text
    // disappearing.
    val annotatedString = parseHtmlString(DesignSystem.colors, text).let { result ->
        when (result) {
            is Success -> result.data
            is Failure -> AnnotatedString(text)
        }
    }

    // The explicit parameters are layered over the base style. A null textAlign is mapped to
    // TextAlign.Unspecified because TextStyle needs a non-null value.
    val styleWithParams = style.merge(
        TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        )
    )

    // Remembered per annotated string and callback, so a new lambda is built only when the parsed
    // text or the listener changes.
    val onClickLink: (Int) -> Boolean = remember(annotatedString, onClick) {
        {
            // A zero-length range at the tapped offset returns the annotations covering that
            // character. For "What about <a href=…>you</a>", "you" spans offsets 11–13, so a tap
            // resolving to 12 finds the "url" annotation.
            val annotationUrl =
                annotatedString.getStringAnnotations("url", it, it).firstOrNull()?.item
            // Both annotation kinds are written over the same range by the parser, so inside a
            // link both lookups succeed together.
            val annotationText =
                annotatedString.getStringAnnotations("text", it, it).firstOrNull()?.item
            // Taps on plain text find neither annotation and fall through to false.
            if (annotationUrl != null && annotationText != null) {
                // When no listener is given, nothing is invoked, but the tap still counts as a
                // link hit.
                onClick?.invoke(InlineLinkEvent(annotationUrl, annotationText))
                // True tells the gesture handler to consume the up event, so parent handlers do
                // not also react.
                true
            } else {
                // False leaves the up event unconsumed for enclosing handlers.
                false
            }
        }
    }
    // The per-call onTextLayout is made non-null here, so the inner composable can call it
    // unconditionally.
    CustomClickableText(
        text = annotatedString,
        modifier = modifier,
        style = styleWithParams,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout ?: {},
        onClick = onClickLink,
    )
}

/**
 * A Composable function that resembles a ClickableText: taps are reported to [onClick] as the character offset
 * of the laid-out text.
 */
@Composable
private fun CustomClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
    onClick: (Int) -> Boolean
) {
    // Stays null until the first layout pass, and taps that arrive before then are ignored. It is
    // written from onTextLayout and read by the gesture coroutine.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // The pointer input is keyed on the text and the callback. When either changes, the gesture
    // coroutine restarts and captures the new values.
    val pressIndicator =
            Modifier.pointerInput(text, onClick) {
                // Each iteration handles one complete press from down to up or cancellation, then
                // waits for the next.
                awaitEachGesture {
                    // requireUnconsumed = false lets the press start even if another handler
                    // already consumed the down event.
                    awaitFirstDown(requireUnconsumed = false)
                    // A null result means the gesture was cancelled, for example when the pointer
                    // left the bounds. The press is then dropped without calling onClick.
                    val up = waitForUpOrCancellation() ?: return@awaitEachGesture
                    // Avoid tapping on the blank spaces of the TextLayoutResult
                    layoutResult?.let { textLayoutResult: TextLayoutResult ->
                        // Cue the onClick callback passed from the user
                        onClick(
                                textLayoutResult.getOffsetForPosition(up.position)
                        ).let { isClicked: Boolean ->
                            // If they have tapped on the text, consume the up event
                            if (isClicked) up.consume()
                        }
                    }
                }
                detectTapGestures(onTap = { pos: Offset ->
                    // Avoid tapping on the blank spaces of the TextLayoutResult
                    layoutResult?.let {
                        // Cue the onClick callback passed from the user
                        onClick(it.getOffsetForPosition(pos))
                    }
                })
            }

    // The layout callback first stores the result for the tap handler and then forwards it, so
    // offsets are always computed against the latest layout.
    BasicText(
            text = text,
            modifier = modifier.then(pressIndicator),
            overflow = overflow,
            style = style,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = { tlResult: TextLayoutResult ->
                layoutResult = tlResult // Capture the data for the pressIndicator
                onTextLayout(tlResult) // Cue data to the user
            }
    )
}

/**
 * Demonstrates link handling with local state: tapping the link replaces the trailing word with
 * the event's string form.
 */
@Composable
private fun MyPreview() {
    var string by remember { mutableStateOf("hey") }
    // "you" is the only annotated range, so only taps on that word change the state.
    BasicFormattedText("What about <a href=\"https://www.w3schools.com\">you</a> $string",
        onClick = {
            string = it.toString()
        })
}

/**
 * A helper method for parsing HTML-like text strings and extracting formatting spans.
 * Certain tags get replaced with alternative characters or removed entirely.
 * Certain spans get replaced with alternative styling or actions.
 * Spans to styling get maintained to the output string.
 * Links get annotated with their "text" and "url" to be returned as an InlineLinkEvent.
 * @param htmlString A HTML-like text string to be parsed.
 * @return A CallResult holding an AnnotatedString with the parsed text, its SpanStyles and annotations,
 * or the exception raised while parsing.
 */
@OptIn(ExperimentalTextApi::class)
private fun parseHtmlString(colors: DesignSystem.Colors, htmlString: String): CallResult<AnnotatedString, Exception> =
        try {
            // Parse the HTML string using Jsoup to create a Document object.
            val document: Document = Jsoup.parse(htmlString)

            // Initialize a builder to construct the AnnotatedString.
            val annotatedStringBuilder = AnnotatedString.Builder()

            // Iterate over the child nodes of the document body.
            document.body().childNodes().forEach { node: Node ->
                if (node is TextNode ) {
                    // node is text, append to builder
                    annotatedStringBuilder.append(node.text())
                } else if(node is Element) {
                    // node is an element, use tag to change styling
                    val tag = node.tagName() ?: return@forEach
                    // Only `br`, `a` and `b` are handled. Any other top-level element, such as `i`
                    // or `p`, is skipped along with all of its text.
                    when (tag) {
                        "br" -> annotatedStringBuilder.append("\n") // Append a line break
                        "a" -> {
                            // append text and add link
                            // only works successfully if theres text in the <a>
                            // manually handle each special case
                            node.childNodes().firstOrNull()?.let { child ->
                                val linkStyle = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    color = colors.contentBrandJadeDefault
                                )
                                // The href value becomes the "url" annotation that is later
                                // returned in the InlineLinkEvent.
                                val currHrefUrl = node.attr("href")
                                // Only the link's first child node is used, so any later children
                                // inside the same `a` are not shown.
                                val childText = plainText(child)
                                // The "text" annotation wraps the "url" annotation, which wraps
                                // the style. All three close after the same append, so they cover
                                // exactly the same character range.
                                annotatedStringBuilder.withAnnotation(
                                    tag = "text",
                                    annotation = childText,
                                ) {
                                    // The payload of this nested annotation is what the click
                                    // lookup returns as the URL.
                                    annotatedStringBuilder.withAnnotation(
                                        tag = "url",
                                        annotation = currHrefUrl!!,
                                    ) {
                                        // The link style makes the link bold and gives it the
                                        // design system's brand jade colour.
                                        annotatedStringBuilder.withStyle(linkStyle) {
                                            // The length of this appended text sets the range of
                                            // both annotations and the style.
                                            annotatedStringBuilder.append(childText)
                                        }
                                    }
                                }
                            }
                        }
                        "b" -> {
                            // append text and style as bold
                            // manually handle each special case
                            node.childNodes().firstOrNull()?.let { child ->
                                annotatedStringBuilder.withStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // As with links, only the first child of `b` is rendered in
                                    // bold, and any remaining children are dropped.
                                    annotatedStringBuilder.append(plainText(child))
                                }
                            }
                        }
                    }
                }
            }
            // Styles and annotations opened above are all closed by now, so the built string has
            // balanced ranges.
            success(annotatedStringBuilder.toAnnotatedString())
        } catch (e: Exception) {
            // Any exception from Jsoup or from the builder becomes a Failure, which the caller
            // turns into plain text.
            e.error()
        }

/**
 * Returns the readable text of a parsed node, without markup or escaped entities.
 */
private fun plainText(node: Node): String = when (node) {
    is TextNode -> node.text()
    is Element -> node.text()
    else -> node.toString()
}
