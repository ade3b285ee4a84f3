/*
 * Renders an info bar's title and body as one annotated text of at most three lines, with the
 * title in bold and the body parsed for basic formatting and inline links. The text is rebuilt
 * only when the title or body changes. Each layout pass stores its result in state, which the link
 * modifier reads to work out which link a tap hit.
 */
package com.jallenex.mobile.uicomponent.lumiInlineInfoBar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.lumiText.Annotated
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.appendAsBasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.appendAsPlain
import com.jallenex.mobile.uicomponent.lumiText.inlineLinkClickable
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * Layered over the bar size's text style, so the title changes only in weight and font family.
 */
private val TitleAdditionalStyling = SpanStyle(
  fontWeight = FontWeight.Bold,
  fontFamily = FontFamilies.gtWalsheim,
)

@Composable
internal fun TextContent(
  title: String?,
  body: String?,
  barSize: LumiInlineInfoBarView.BarSize,
  textColor: Color,
  modifier: Modifier = Modifier,
  onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
) {
  val annotatedString = remember(title, body) {
    buildAnnotatedString {
      if (!title.isNullOrEmpty()) {
        withStyle(style = TitleAdditionalStyling) {
          appendAsPlain(title)
        }
      }

      // The separator is added only when both parts are displayable, so a lone title or a lone
      // body gets no stray space.
      if (title?.isDisplayable == true && body?.isDisplayable == true) {
        append(" ")
      }

      if (!body.isNullOrEmpty()) {
        appendAsBasicFormatted(body)
      }
    }
  }

  // Latest layout of the text, used to find which inline link was tapped
  var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
  // Keyed on the handler so the modifier keeps the same lambda until the handler changes. With a
  // null handler, taps do nothing.
  val onLinkCallback = remember(onInlineLinkClick) {
    { it: InlineLinkClick -> onInlineLinkClick?.invoke(it) ?: Unit }
  }
  // Writing the layout into state recomposes the view, so the modifier below gets the newest
  // layout.
  val onTextLayoutCallback = remember {
    { result: TextLayoutResult -> layoutResult = result }
  }

  // On the first composition, layoutResult is still null because no layout has been reported yet.
  val linkModifier = modifier.inlineLinkClickable(
    layoutResult,
    annotatedString,
    onLinkCallback,
  )
  LumiTextView.Annotated(
    text = annotatedString,
    modifier = linkModifier,
    visuals = TextVisuals(textColor),
    constraints = TextConstraints(
      maxLines = 3,
    ),
    style = barSize.textStyle,
    onTextLayout = onTextLayoutCallback,
  )
}
