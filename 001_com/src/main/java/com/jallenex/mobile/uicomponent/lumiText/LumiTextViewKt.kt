/*
 * Entry points for LumiTextView, written as extension composables on LumiTextView. Plain and
 * BasicFormatted turn a String into an AnnotatedString with parseAnnotatedString, cache the result
 * with remember, and pass it to AnnotatedImpl. Annotated sends the caller's AnnotatedString
 * straight to AnnotatedImpl. Raw skips parsing and calls RawImpl. Each variant also has a Params
 * overload that reads params.text.value and forwards every other field by name. The private
 * previews at the end show design-system colors and typography, alignment, auto-size and a
 * fixed-height container.
 */
package com.jallenex.mobile.uicomponent.lumiText

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.utility.TextAutoSize
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals

@Composable
fun LumiTextView.Plain(
    text: String,
    modifier: Modifier = Modifier,
    visuals: TextVisuals = TextVisuals(),
    positioning: TextPositioning = TextPositioning(),
    constraints: TextConstraints = TextConstraints(),
    autoSize: TextAutoSize = TextAutoSize.Unspecified,
    style: TextStyle = TextStyle(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // The cache is keyed on text alone, so a recomposition with the same string reuses the parsed
    // result. A new string triggers a fresh parse with the one-argument form of
    // parseAnnotatedString.
    val annotatedString = remember(text) {
        parseAnnotatedString(text)
    }

    // Arguments are passed by position. The final null means Plain never forwards an inline-link
    // click handler.
    AnnotatedImpl(
        annotatedString,
        modifier,
        visuals,
        positioning,
        constraints,
        autoSize,
        style,
        onTextLayout,
        null
    )
}

/**
 * Named arguments forward every Params field, so none of the defaults of the overload above are
 * used. The text is taken from params.text.value at the moment this composable runs.
 */
@Composable
fun LumiTextView.Plain(params: LumiTextView.Plain.Params) {
    LumiTextView.Plain(
        text = params.text.value,
        modifier = params.modifier,
        visuals = params.visuals,
        positioning = params.positioning,
        constraints = params.constraints,
        autoSize = params.autoSize,
        style = params.style,
        onTextLayout = params.onTextLayout
    )
}

@Composable
fun LumiTextView.BasicFormatted(
    text: String,
    modifier: Modifier = Modifier,
    visuals: TextVisuals = TextVisuals(),
    positioning: TextPositioning = TextPositioning(),
    constraints: TextConstraints = TextConstraints(),
    autoSize: TextAutoSize = TextAutoSize.Unspecified,
    htmlFormatting: TextHtmlFormatting = TextHtmlFormatting(),
    style: TextStyle = TextStyle(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
) {
    // Holds the most recent TextLayoutResult across recompositions. It starts as null, before any
    // layout has happened, and only the onLayout wrapper below writes to it.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // The cache is keyed on both inputs. Changing either the text or the formatting options causes
    // a reparse, while recompositions with equal keys reuse the cached content.
    val content = remember(text, htmlFormatting) {
        parseAnnotatedString(text, htmlFormatting)
    }

    // The wrapper is remembered per onTextLayout instance, so AnnotatedImpl gets the same lambda
    // while the caller's callback stays the same. If a caller passes a new lambda on every
    // recomposition, the wrapper is rebuilt each time.
    val onLayout = remember<(TextLayoutResult) -> Unit>(onTextLayout) {
        { result: TextLayoutResult ->
            layoutResult.value = result
            // The result is stored before the caller is notified. When onTextLayout is null, only
            // the store happens.
            onTextLayout?.invoke(result)
        }
    }

    // Unlike Plain, the layout callback passed here is never null, because onLayout always exists
    // to record the result. The caller's link handler is forwarded as the last argument.
    AnnotatedImpl(
        content,
        modifier,
        visuals,
        positioning,
        constraints,
        autoSize,
        style,
        onLayout,
        onInlineLinkClick
    )
}

@Composable
fun LumiTextView.BasicFormatted(params: LumiTextView.BasicFormatted.Params) {
    LumiTextView.BasicFormatted(
        text = params.text.value,
        modifier = params.modifier,
        visuals = params.visuals,
        positioning = params.positioning,
        constraints = params.constraints,
        autoSize = params.autoSize,
        htmlFormatting = params.htmlFormatting,
        style = params.style,
        onTextLayout = params.onTextLayout,
        onInlineLinkClick = params.onInlineLinkClick
    )
}

/**
 * No parsing and no remember happen here. The caller owns the AnnotatedString and any spans it
 * carries. The link handler is fixed to null, as in Plain.
 */
@Composable
fun LumiTextView.Annotated(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    visuals: TextVisuals = TextVisuals(),
    positioning: TextPositioning = TextPositioning(),
    constraints: TextConstraints = TextConstraints(),
    autoSize: TextAutoSize = TextAutoSize.Unspecified,
    style: TextStyle = TextStyle(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    AnnotatedImpl(
        text,
        modifier,
        visuals,
        positioning,
        constraints,
        autoSize,
        style,
        onTextLayout,
        null
    )
}

@Composable
fun LumiTextView.Annotated(params: LumiTextView.Annotated.Params) {
    // The arguments are named, so listing onTextLayout before autoSize and style changes nothing.
    LumiTextView.Annotated(
        text = params.text.value,
        modifier = params.modifier,
        visuals = params.visuals,
        positioning = params.positioning,
        constraints = params.constraints,
        onTextLayout = params.onTextLayout,
        autoSize = params.autoSize,
        style = params.style
    )
}

/**
 * The string goes to RawImpl without any parseAnnotatedString step. RawImpl takes eight arguments
 * and no inline-link handler.
 */
@Composable
fun LumiTextView.Raw(
    text: String,
    modifier: Modifier = Modifier,
    visuals: TextVisuals = TextVisuals(),
    positioning: TextPositioning = TextPositioning(),
    constraints: TextConstraints = TextConstraints(),
    autoSize: TextAutoSize = TextAutoSize.Unspecified,
    style: TextStyle = TextStyle(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    RawImpl(
        text,
        modifier,
        visuals,
        positioning,
        constraints,
        autoSize,
        style,
        onTextLayout
    )
}

@Composable
fun LumiTextView.Raw(params: LumiTextView.Raw.Params) {
    LumiTextView.Raw(
        text = params.text.value,
        modifier = params.modifier,
        visuals = params.visuals,
        positioning = params.positioning,
        constraints = params.constraints,
        autoSize = params.autoSize,
        style = params.style,
        onTextLayout = params.onTextLayout
    )
}

// MARK: - Preview
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Preview
@Composable
private fun DefaultText() {
    // Stacks six labelled cases separated by dividers. The Scaffold's innerPadding is applied
    // first, then fillMaxSize, then a further fixed 16dp inset.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text("TEST CASE 1:")
            TitleText()
            Divider()

            Text("TEST CASE 2:")
            SuccessText()
            Divider()

            Text("TEST CASE 3:")
            ErrorText()
            Divider()

            Text("TEST CASE 4:")
            BodyText()
            Divider()

            Text("TEST CASE 5:")
            CenteredText()
            Divider()

            Text("TEST CASE 6:")
            LongTextWithConstraints()
            Divider()
        }
    }
}

@Composable
private fun TitleText() {
    // Each preview below reads one typography token's fontSize, fontWeight and lineHeight, and
    // pairs it with a color token.
    val ds = DesignSystem
    LumiTextView.Plain(
        text = "Title Text",
        visuals = TextVisuals(
            color = ds.colors.contentNeutralPrimary,
            fontSize = ds.typography.title1.fontSize,
            fontWeight = ds.typography.title1.fontWeight
        ),
        positioning = TextPositioning(lineHeight = ds.typography.title1.lineHeight)
    )
}

@Composable
private fun SuccessText() {
    val ds = DesignSystem
    LumiTextView.Plain(
        text = "Success message",
        visuals = TextVisuals(
            color = ds.colors.contentFunctionalSuccess,
            fontSize = ds.typography.subtitle2.fontSize,
            fontWeight = ds.typography.subtitle2.fontWeight
        ),
        positioning = TextPositioning(lineHeight = ds.typography.subtitle2.lineHeight)
    )
}

@Composable
private fun ErrorText() {
    val ds = DesignSystem
    LumiTextView.Plain(
        text = "Error message text",
        visuals = TextVisuals(
            color = ds.colors.contentFunctionalError,
            fontSize = ds.typography.subtitle2.fontSize,
            fontWeight = ds.typography.subtitle2.fontWeight
        ),
        positioning = TextPositioning(lineHeight = ds.typography.subtitle2.lineHeight)
    )
}

@Composable
private fun BodyText() {
    val ds = DesignSystem
    // Stores the Constraints last seen in the layout pass. The value starts as null, so the first
    // frame begins with the text null.
    val lastLayoutSizeText = remember { mutableStateOf<Constraints?>(null) }

    // The state is read here during composition but written during layout. A changed Constraints
    // value therefore recomposes the text, which is then measured again. Once the constraints stay
    // equal, the write stores an equal value and the cycle stops. Because repeat(3) repeats the
    // whole string, the prefix appears three times.
    LumiTextView.Plain(
        text = "${lastLayoutSizeText.value} This is body text that demonstrates the LumiTextView component with proper styling and positioning.".repeat(3),
        // Records the incoming layout constraints so they are shown in the text
        modifier = Modifier.layout { measurable, constraints ->
            lastLayoutSizeText.value = constraints
            // Measures the child with the unchanged incoming constraints. This modifier only
            // observes the constraints and does not alter them.
            val placeable = measurable.measure(constraints)
            // Reports exactly the child's size and places the child at the origin, so the layout
            // matches an unmodified one.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        },
        visuals = TextVisuals(
            color = ds.colors.contentNeutralSecondaryDarkgray,
            fontSize = ds.typography.body1.fontSize,
            fontWeight = ds.typography.body1.fontWeight
        ),
        positioning = TextPositioning(lineHeight = ds.typography.body1.lineHeight, textAlign = TextAlign.Start),
        autoSize = TextAutoSize.Enabled(),
    )
}

@Composable
private fun CenteredText() {
    val ds = DesignSystem
    LumiTextView.Plain(
        text = "Centered Text",
        visuals = TextVisuals(
            color = ds.colors.contentBrandJadeDefault,
            fontSize = ds.typography.subtitle1.fontSize,
            fontWeight = ds.typography.subtitle1.fontWeight
        ),
        positioning = TextPositioning(lineHeight = ds.typography.subtitle1.lineHeight, textAlign = TextAlign.Center)
    )
}

@Composable
private fun LongTextWithConstraints() {
    // Only this Box's 100dp height bounds the text. No TextConstraints argument is given, so
    // LumiTextView.Plain uses its default constraints.
    Box(modifier = Modifier.height(100.dp)) {
        val ds = DesignSystem
        LumiTextView.Plain(
            text = "This is a very long text that should be truncated when it exceeds the maximum number of lines allowed. It demonstrates the text constraints functionality.",
            visuals = TextVisuals(
                color = ds.colors.contentNeutralPrimary,
                fontSize = ds.typography.body2.fontSize,
                fontWeight = ds.typography.body2.fontWeight
            ),
            positioning = TextPositioning(lineHeight = ds.typography.body2.lineHeight, textAlign = TextAlign.Start)
        )
    }
}

@Preview
@Composable
private fun Test() {
    // Builds "hey" inside two nested SpanStyles. The inner span combines LineThrough and Underline
    // into one TextDecoration with the plus operator.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough + TextDecoration.Underline)) {
                append("hey")
            }
        }
    }

    // Renders with Material's Text directly rather than LumiTextView, so this preview shows only
    // the nested decoration spans.
    Text(annotatedString)
}
