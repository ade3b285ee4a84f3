/*
 * Helpers that decide whether LumiTextView params hold displayable text and that measure
 * BasicFormatted text. isDisplayable and the onDisplayable overloads test the same text value per
 * variant. The Annotated variant uses the plain text of its AnnotatedString. Null params never
 * count as displayable. measure parses the text with the params' htmlFormatting flag, builds a
 * layered style and delegates to TextMeasurer.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.plus

import kotlin.Unit

fun LumiTextView.Params?.isDisplayable(): Boolean = when (this) {
    null -> false
    is LumiTextView.Plain.Params -> text.value.isDisplayable
    is LumiTextView.BasicFormatted.Params -> text.value.isDisplayable
    is LumiTextView.Raw.Params -> text.value.isDisplayable
    is LumiTextView.Annotated.Params -> text.value.text.isDisplayable
}

fun TextMeasurer.measure(
    params: LumiTextView.BasicFormatted.Params,
    localStyle: TextStyle,
    layoutConstraints: Constraints
): TextLayoutResult = with(params) {
    // The style starts from visuals + positioning, then applies withDefault with the params' style
    // and afterwards localStyle. Unset constraints fall back to soft wrapping on and no line
    // limit.
    measure(
        text = parseAnnotatedString(params.text.value, htmlFormatting),
        style = (visuals + positioning).withDefault(style).withDefault(localStyle),
        overflow = constraints.overflow ?: TextOverflow.Ellipsis,
        softWrap = constraints.softWrap ?: true,
        maxLines = constraints.maxLines ?: Int.MAX_VALUE,
        constraints = layoutConstraints
    )
}

/**
 * Null params or non-displayable text skip the block silently; because the function is inline, the
 * block may return from the caller.
 */
inline fun LumiTextView.Plain.Params?.onDisplayable(block: LumiTextView.Plain.Params.() -> Unit) {
    if (this != null) {
        if (this.text.value.isDisplayable) {
            block(this)
        }
    }
}

inline fun LumiTextView.BasicFormatted.Params?.onDisplayable(block: LumiTextView.BasicFormatted.Params.() -> Unit) {
    if (this != null) {
        if (this.text.value.isDisplayable) {
            block(this)
        }
    }
}

inline fun LumiTextView.Raw.Params?.onDisplayable(block: LumiTextView.Raw.Params.() -> Unit) {
    if (this != null) {
        if (this.text.value.isDisplayable) {
            block(this)
        }
    }
}

/**
 * Only the plain text is checked, so styles or annotations on empty text do not make it
 * displayable.
 */
inline fun LumiTextView.Annotated.Params?.onDisplayable(block: LumiTextView.Annotated.Params.() -> Unit) {
    if (this != null) {
        if (this.text.value.text.isDisplayable) {
            block(this)
        }
    }
}
