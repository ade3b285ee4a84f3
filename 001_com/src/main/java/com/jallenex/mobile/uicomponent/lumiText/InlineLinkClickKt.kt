/*
 * Detects taps on inline links in laid-out annotated text and reports them as InlineLinkClick
 * values. For each gesture, the modifier takes the first down position and passes it to getClick.
 * getClick maps that position to a character offset through the TextLayoutResult and reads the
 * annotations at that offset. The down is consumed, and onClick fires after release, only when a
 * link was found. Layout result, text and callback are pointerInput keys, so the gesture loop
 * restarts when any of them changes.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.jallenex.mobile.uicomponent.utility.getRange

// A link is only clickable when both a "url" and a "data-mobile-use" annotation cover the clicked character.
private fun getClick(
    layoutResult: TextLayoutResult?,
    clickPosition: Offset,
    text: AnnotatedString
): InlineLinkClick? {
    // Before layout there is no result to hit-test, so no click is reported.
    layoutResult ?: return null
    val charOffset = layoutResult.getOffsetForPosition(clickPosition)
    // When several annotations cover the offset, the last one returned is used.
    val urlAnnotation = text
        .getStringAnnotations(tag = "url", start = charOffset, end = charOffset)
        .lastOrNull()
    val dataMobileUseAnnotation = text
        .getStringAnnotations(tag = "data-mobile-use", start = charOffset, end = charOffset)
        .lastOrNull()

    if (urlAnnotation == null || dataMobileUseAnnotation == null) {
        return null
    }
    // The range comes from the url annotation, and an empty annotation value becomes null.
    return InlineLinkClick(
        originalText = text,
        displayedTextRange = urlAnnotation.getRange(),
        url = urlAnnotation.item.ifEmpty { null },
        dataMobileUse = dataMobileUseAnnotation.item.ifEmpty { null }
    )
}

@Composable
fun Modifier.inlineLinkClickable(
    layoutResult: TextLayoutResult?,
    text: AnnotatedString,
    onClick: (InlineLinkClick) -> Unit
): Modifier =  this.pointerInput(
    text, onClick, layoutResult
) {
    awaitEachGesture {
        // With requireUnconsumed = false, downs already consumed by other handlers still count.
        val pressed = awaitFirstDown(requireUnconsumed = false)

        val clickPosition = pressed.position
        val linkClick = getClick(layoutResult, clickPosition, text)
        if (linkClick == null) return@awaitEachGesture
        // Only link hits are consumed, so taps elsewhere still reach other handlers.
        pressed.consume()

        val released = waitForUpOrCancellation()
        // A null result means the gesture was cancelled, so no click fires.
        if (released == null) return@awaitEachGesture
        onClick(linkClick)
        released.consume()
    }
}
