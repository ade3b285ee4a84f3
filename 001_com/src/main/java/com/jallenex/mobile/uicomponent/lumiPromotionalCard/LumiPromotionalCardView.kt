/*
 * Renders a pressable promotional card in Jetpack Compose with a leading image, a title, a lightly
 * formatted body, an optional link and an optional action icon. LumiPromotionalCardView builds a
 * Row that shrinks while a press is held and reports a completed tap through onCardClick. It hands
 * the image to LeadingGraphicRenderer, which draws local graphics directly and loads network ones
 * through Glide, and hands the text to TextColumn. Body text goes through parseHtmlString, which
 * turns only b and br tags into styled text and falls back to the raw string when parsing throws.
 * Every callback is optional and is ignored when null.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalCard

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.jallenex.mobile.core.utils.CallFailure
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.CallSuccess
import com.jallenex.mobile.core.utils.failure
import com.jallenex.mobile.core.utils.success
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.utility.advanceShadow
import com.jallenex.mobile.uicomponent.utility.background
import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.takeOrElse

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * Public corner radius and shape; the private aliases below reuse these same values, so the card's
 * shadow and clip always share one radius.
 */
val PromotionalCardCornerRadius = 8.dp
val PromotionalCardShape = RoundedCornerShape(PromotionalCardCornerRadius)
private val LeadingImageSize = 48.dp
private val CornerRadius = PromotionalCardCornerRadius
private val Shape = PromotionalCardShape

/**
 *  Promotional Card for Lumi
 *
 * @param body Bold keyword highlight and line breaks supported
 * @param link can be null for non-link display
 * @param actionButton can be null for non-action button display
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun LumiPromotionalCardView(
    leadingGraphic: Graphic,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    link: String? = null,
    actionButton: Graphic.Local? = LumiPromotionalCardViewCloseButton,
    background: Background = Background.Solid(color = DesignSystem.colors.backgroundNeutralWhite),
    enableCardPressAnimation: Boolean = true,
    onLinkClick: (() -> Unit)? = null,
    onActionButtonClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
) {
    // True only while a pointer is held down on the card; it is the single input to the scale
    // target below.
    var isPressed by remember { mutableStateOf(false) }
    val currentOnCardClick by rememberUpdatedState(onCardClick)
    // Target is 0.95 while pressed with the animation enabled, otherwise 1, reached linearly over
    // 100 ms. Because scale is first in the modifier chain, the shadow, clip and background shrink
    // along with the content.
    val scale by animateFloatAsState(
        targetValue = if (enableCardPressAnimation && isPressed) 0.95f else 1f,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = "Scale Animation"
    )
    Row(
        modifier = modifier
            .scale(scale)
            .pointerInput(Unit) {
                // onPress suspends in tryAwaitRelease until the pointer lifts. The result is true
                // for a normal release and false when the gesture is cancelled, so the scale
                // always resets but onCardClick fires only on a real release.
                detectTapGestures(
                    onPress = {
                        isPressed = true // Start shrinking
                        val isReleased = tryAwaitRelease()
                        isPressed = false // Restore size after release
                        if (isReleased) {
                            currentOnCardClick?.invoke() // Trigger click action
                        }
                    }
                )
            }
            .fillMaxWidth()
            .advanceShadow(
                DesignSystem.colors.shadowPrimary,
                CornerRadius,
                18.dp,
                alpha = 0.3f,
            )
            .clip(Shape)
            .background(background)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The graphic is fixed at 48 dp square. For a network image that box keeps its space: it
        // shows a spinner while loading and stays empty if the load fails.
        LeadingGraphicRenderer(
            graphic = leadingGraphic,
            modifier = Modifier.size(LeadingImageSize),
            loading = { CircularProgressIndicator() },
            failure = {},
        )
        // TextColumn takes weight 1f, so it fills whatever width the graphic and the icon leave,
        // which pins the action icon to the trailing edge.
        TextColumn(
            title = title,
            body = body,
            link = link,
            onLinkClick = onLinkClick,
        )

        // actionButton defaults to the close icon, so the icon is hidden only when the caller
        // passes null explicitly.
        if (actionButton != null) {
            // A remembered interaction source is passed with a null indication, so taps on the
            // icon show no ripple.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            LocalGraphicRenderer(
                graphic = actionButton,
                modifier = Modifier
                    .clickable(interactionSource, null) {
                        onActionButtonClick?.invoke()
                    }
                    .size(24.dp)
            )
        }
    }
}

/**
 * The RowScope receiver is what makes Modifier.weight available here, so this can only be called
 * inside a Row.
 */
@Composable
private fun RowScope.TextColumn(
    title: String,
    body: String,
    link: String?,
    onLinkClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and body are spaced 4 dp apart, while the link follows directly below with no
        // extra gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Title(title)
            Body(body)
        }
        // An empty string is treated like null, so no empty clickable text is laid out.
        if (!link.isNullOrEmpty()) {
            Link(
                text = link,
                onClick = onLinkClick
            )
        }
    }
}

/**
 * Chooses a drawing path by the graphic's subtype. Any subtype other than Local or Network renders
 * nothing.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun LeadingGraphicRenderer(
    graphic: Graphic,
    modifier: Modifier = Modifier,
    loading: (@Composable () -> Unit)? = null,
    failure: (@Composable () -> Unit)? = null,
) {
    when (graphic) {
        is Graphic.Local -> {
            LocalGraphicRenderer(
                graphic = graphic,
                modifier = modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
        is Graphic.Network -> {
            // The Box takes the caller's size modifier, so every matchParentSize child inside it
            // fills exactly that area.
            Box(
                modifier = modifier
            ) {
                // Exposes the surrounding box to nested graphic renderers
                CompositionLocalProvider(LocalGraphicRendererContext provides this) {
                    // Glide recomposes this content block each time the request state changes,
                    // moving from loading to failure or success.
                    GlideSubcomposition(
                        model = graphic.url,
                        modifier = Modifier.matchParentSize()
                    ) {
                        // Loading and Failure call the optional slots. Any other state besides
                        // Success falls to the empty branch and draws nothing.
                        when (state) {
                            RequestState.Loading -> {
                                loading?.invoke()
                            }
                            RequestState.Failure -> {
                                failure?.invoke()
                            }
                            is RequestState.Success -> {
                                // An unspecified color filter becomes null through takeOrElse, so
                                // the image is drawn untinted.
                                Image(
                                    painter = painter,
                                    contentDescription = graphic.contentDescription,
                                    modifier = Modifier.matchParentSize(),
                                    alignment = Alignment.Center,
                                    contentScale = ContentScale.Fit,
                                    colorFilter = graphic.colorFilter.takeOrElse { null },
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * The title is limited to one line and ellipsized when it is too long.
 */
@Composable
private fun Title(
    text: String,
) = Text(
    text = text,
    color = colorResource(id = R.color.neutral_600),
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = FontFamilies.gtWalsheim,
    lineHeight = 20.sp,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
)

@Composable
private fun Body(
    text: String,
) {
    // Parsing runs on every composition of Body. On failure the raw string is shown as is, tags
    // included, with no styling.
    val result = parseHtmlString(text)
    val annotatedString = when (result) {
        is CallSuccess -> result.value
        is CallFailure -> AnnotatedString(text)
    }
    // The two-line limit means that, for example, text containing two br tags shows only its first
    // two lines before the ellipsis.
    Text(
        text = annotatedString,
        color = colorResource(id = R.color.neutral_600),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.roboto,
        lineHeight = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * The whole link text is clickable with no ripple. When onClick is null, a tap is still consumed
 * but does nothing.
 */
@Composable
private fun Link(
    text: String,
    onClick: (() -> Unit)?,
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Text(
        modifier = Modifier.clickable(interactionSource, null) {
            onClick?.invoke()
        },
        text = text,
        color = colorResource(id = R.color.dark_cyan_300),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilies.roboto,
        lineHeight = 18.sp
    )
}

@Preview
@Composable
private fun Preview() {
    // Both the close icon and a card tap flip this flag, and the title displays it, so the preview
    // shows that each callback fires.
    var boolean by remember { mutableStateOf(false) }

    Box(modifier = Modifier.background(Color.White).padding(8.dp)) {
        DesignSystem.Provider {
            LumiPromotionalCardView(
                leadingGraphic = Graphic("https://picsum.photos/200/200", null),
                title = "My Headline! $boolean",
                body = "My body",
                background = Background.Image(painter = painterResource(R.drawable.no_network_page_illustration)),
                onActionButtonClick = { boolean = boolean.not() },
                onCardClick = {
                    boolean = boolean.not()
                }
            )
        }
    }
}

/**
 * Walks only the top-level child nodes of the parsed body. Text nodes are appended as text, b adds
 * bold text, br adds a newline, and any other element is dropped together with its contents. For
 * example, "Hi <b>Ann</b><br>Bye" becomes "Hi " plus a bold "Ann", then "\n", then "Bye". Any
 * exception is caught and returned as a failure instead of being thrown.
 */
private fun parseHtmlString(htmlString: String): CallResult<AnnotatedString, Exception> = try {
    val document = Jsoup.parse(htmlString)
    // Create an AnnotatedString.Builder
    val builder = AnnotatedString.Builder()

    // Loop through the body's child nodes
    for (node in document.body().childNodes()) {
        when (node) {
            // If it's a TextNode, append its text
            is TextNode -> builder.append(node.text())
            is Element -> {
                // Handle different HTML tags
                when (node.tagName()) {
                    "b" -> {
                        // Only the first child node of a b element is used, appended as plain
                        // text when it is a text node and otherwise in its toString form. An
                        // empty b element is skipped and the loop moves on to
                        // the next node.
                        val child = node.childNodes().firstOrNull() ?: continue
                        // pushStyle returns a stack index. Popping that same index in finally
                        // keeps the style stack balanced even if append throws, and the exception
                        // then reaches the outer catch.
                        val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        @Suppress("TooGenericExceptionCaught")
                        try {
                            builder.append(if (child is TextNode) child.text() else child.toString())
                        } finally {
                            builder.pop(pushStyle)
                        }
                    }
                    "br" -> {
                        builder.append("\n")
                    }
                    // Add more cases here
                }
            }
        }
    }
    // The builder is converted only after every node has been handled, so a caller receives either
    // the full styled text or a failure, never part of one.
    success(builder.toAnnotatedString())
} catch (e: Exception) {
    // Body reacts to this failure by showing the original string unformatted.
    failure(e)
}

/**
 * This getter is composable because painterResource needs a composition, and it builds a new
 * Graphic on each read. It is the default value of actionButton.
 */
val LumiPromotionalCardViewCloseButton: Graphic.Local.WithPainter
    @Composable
    get() = Graphic(
        painter = painterResource(R.drawable.ic_3_0_close),
        contentDescription = "Close Button"
    )
