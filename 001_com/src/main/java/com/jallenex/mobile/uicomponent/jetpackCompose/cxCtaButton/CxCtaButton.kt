/*
 * Draws a themed call-to-action button in Compose and provides themed and suspend-aware wrappers
 * around it. Every public entry point leads to the full CXCtaButton overload. That overload maps a
 * ButtonTheme to background, pressed and text colours, and tracks finger-down state with a raw
 * pointer loop that drives a bounce scale and a background colour animation. The label is either a
 * plain Text or AutoScaleText, which shrinks the font until one line fits the width. The suspend
 * variants own an isLoading flag that disables the button and swaps the label for a looping Lottie
 * indicator while the supplied coroutine runs.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.jetpackCompose.conditional
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_4
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.SHAPE_8
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Measures the text twice in one layout pass. The first pass uses unlimited width to find its
 * natural width, and the second shrinks the font by the ratio of available to natural width.
 * Example: 200 px available and a 250 px natural width give a scale of 0.8, so a 16 sp style
 * becomes 12.8 sp. Text that already fits keeps its size because the ratio is capped at 1. An
 * empty string measures 0 wide, so the ratio becomes infinite and is also capped at 1.
 */
@SuppressLint("KotlinListGet")
@Composable
private fun AutoScaleText(
    text: String,
    style: TextStyle,
    color: Color,
) {
    SubcomposeLayout { constraints ->
        val testPlaceable = subcompose("test") {
            Text(text = text, style = style, color = color)
        }[0].measure(constraints.copy(maxWidth = Int.MAX_VALUE))

        // Shrink factor needed for the unconstrained text to fit the available width
        val scale = (constraints.maxWidth.toFloat() / testPlaceable.width).coerceAtMost(1f)
        // The slot keys differ so both subcompositions exist in the same pass. Dividing the width
        // limit by the scale gives the shrunken text room beyond the available width, so it is not
        // wrapped. With scale 0.8 and 200 px, the limit is 250 px, and with scale 1 it stays
        // unchanged.
        val placeable = subcompose("actual") {
            Text(
                text = text,
                style = style.copy(fontSize = style.fontSize * scale),
                color = color,
            )
        }[0].measure(constraints.copy(maxWidth = (constraints.maxWidth / scale).toInt()))

        // The layout takes the scaled text's own size and places it at the top-left, leaving
        // positioning to the surrounding Row.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * One-line label that ends in an ellipsis when it runs past its width, instead of shrinking like
 * AutoScaleText.
 */
@Composable
internal fun ButtonText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}

/**
 * Shorter overload for callers that need no colour override, outline-only mode or plain Text
 * label. It fixes those to null, filled and AutoScaleText.
 */
@Composable
fun CXCtaButton(
    modifier: Modifier = Modifier,
    theme: ButtonTheme,
    isMediumSize: Boolean = false,
    isLoading: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
) {
    // Naming color, isFilled and useTextComposable here makes the call resolve to the full
    // overload rather than back to this one.
    CXCtaButton(
        modifier = modifier,
        theme = theme,
        isMediumSize = isMediumSize,
        isLoading = isLoading,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = onClick,
        color = null,
        isFilled = true,
        useTextComposable = false,
    )
}

/**
 * When color is set, it replaces both the theme's text colour and the secondary border colour.
 * When isFilled is false, the background is transparent in every state. When isLoading is true,
 * clicks are disabled and the indicator is overlaid.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun CXCtaButton(
    modifier: Modifier = Modifier,
    theme: ButtonTheme,
    isMediumSize: Boolean = false,
    isLoading: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
    color: Color? = null,
    isFilled: Boolean = true,
    useTextComposable: Boolean = false,
) {
    // Written by the pointer loop below on every pointer event, and read on recomposition to drive
    // the bounce and the pressed colour.
    var isPressed by remember { mutableStateOf(false) }
    // Loading counts as disabled, so the click handler and bounce are removed for the whole
    // loading period. The suspend wrappers rely on this to ignore repeat taps.
    val isDisabled = theme == ButtonTheme.DISABLE || isLoading
    // Pressed feedback only applies while the button is enabled
    val isPressedEnabled = if (!isDisabled) isPressed else false

    // Animates between 1 and 0.95. The value is applied through graphicsLayer only when enabled,
    // so a disabled button never shrinks.
    val bounceScale by animateFloatAsState(
        targetValue = if (isPressedEnabled) 0.95f else 1f,
        label = "BounceAnimation",
    )

    val primaryBgColor: Color = colorResource(R.color.sun_button_primary)
    val primaryPressedBgColor: Color = colorResource(R.color.sun_button_primary_pressed)

    // Each of these is assigned exactly once in every branch of the when below. A ButtonTheme
    // value without a branch leaves them unassigned and will not compile.
    val backgroundColor: Color
    val pressBackgroundColor: Color
    val textColor: Color
    // True for DISABLE, SECONDARY and SECONDARY_GHOST. It only chooses which Lottie asset the
    // loading indicator plays.
    var isPrimaryText: Boolean = false

    when (theme) {
        ButtonTheme.PRIMARY -> {
            backgroundColor = primaryBgColor
            pressBackgroundColor = primaryPressedBgColor
            // Unspecified lets Text fall back to the style or ambient content colour. PRIMARY and
            // IMPORTANCE labels therefore take their colour from the surroundings unless color is
            // passed.
            textColor = Color.Unspecified
        }
        ButtonTheme.DISABLE -> {
            backgroundColor = colorResource(R.color.sun_button_disabled)
            pressBackgroundColor = colorResource(R.color.sun_button_disabled)
            textColor = colorResource(R.color.sun_button_disabled_text)
            isPrimaryText = true
        }
        ButtonTheme.SECONDARY -> {
            backgroundColor = colorResource(R.color.sun_button_secondary)
            pressBackgroundColor = colorResource(R.color.sun_button_secondary_pressed)
            textColor = colorResource(R.color.sun_button_secondary_text)
            isPrimaryText = true
        }
        ButtonTheme.SECONDARY_GHOST -> {
            // The resting colour is the pressed colour at zero alpha. On press, the colour
            // animation only fades opacity in rather than passing through another hue.
            backgroundColor =
                colorResource(R.color.sun_button_secondary_pressed).copy(alpha = 0.0f)
            pressBackgroundColor = colorResource(R.color.sun_button_secondary_pressed)
            textColor = colorResource(R.color.sun_button_secondary_text)
            isPrimaryText = true
        }
        ButtonTheme.IMPORTANCE -> {
            backgroundColor = colorResource(R.color.sun_button_importance)
            pressBackgroundColor = colorResource(R.color.sun_button_importance_pressed)
            textColor = Color.Unspecified
        }
    }

    // A caller-supplied colour wins over the theme's text colour for every theme.
    val textColorCopy: Color = color ?: textColor
    // Outline-only buttons stay transparent even when pressed. Filled ones animate between the
    // resting and pressed colours as isPressedEnabled flips.
    val mBackgroundColor: Color by animateColorAsState(
        if (isFilled) {
            if (isPressedEnabled) pressBackgroundColor else backgroundColor
        } else {
            Color.Transparent
        },
    )

    // Modifier order matters. Clip comes before the click and background so drawing stays inside
    // the rounded shape. graphicsLayer precedes the background, border and content so the bounce
    // scales all of them.
    val btnModifier = modifier
        .semantics {
            // The description is set only when a prefix is given. For example, the prefix "pay"
            // yields "payCxSunButton".
            if (accessibilityIdPrefix != null) contentDescription =
                accessibilityIdPrefix + "CxSunButton"
        }
        .height(if (isMediumSize) 38.dp else 52.dp)
        .clip(RoundedCornerShape(SHAPE_8))
        .conditional(!isDisabled) {
            // Scale and click handler are added only when enabled, so a disabled or loading button
            // neither bounces nor calls onClick. A null indication removes the default ripple,
            // leaving the bounce and colour change as the only press feedback.
            graphicsLayer {
                scaleX = bounceScale
                scaleY = bounceScale
            }.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
        }
        .pointerInput(Unit) {
            // This loop sits outside the enabled check and never consumes events, so it observes
            // presses alongside clickable. The Unit key starts it once, and it is never restarted.
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    // Any pointer still down counts as pressed, and the release event sets the
                    // flag back to false.
                    isPressed = event.changes.any { it.pressed }
                }
            }
        }
        .background(mBackgroundColor, RoundedCornerShape(8.dp))
        .conditional(theme == ButtonTheme.SECONDARY || theme == ButtonTheme.SECONDARY_GHOST) {
            // Only the two secondary themes get an outline, coloured like the label unless color
            // overrides it.
            border(
                BORDER_1,
                color ?: colorResource(R.color.sun_button_secondary_text),
                RoundedCornerShape(SHAPE_8),
            )
        }

    Box(
        modifier = btnModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The Row wraps its content and is padded 8 dp or 16 dp per side. Under DISABLE the
        // indicator is never drawn, so the label stays visible even when isLoading is true.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = if (isMediumSize) 8.dp else 16.dp)
                // The label is hidden while the loading indicator is shown
                .alpha(if (!isLoading || theme == ButtonTheme.DISABLE) 1f else 0f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // A Glide-loaded URL icon takes precedence. The painter is drawn only when iconUrl is
            // null, because let on a non-null URL returns Unit and skips the elvis branch.
            iconUrl?.let {
                GlideImage(
                    model = iconUrl,
                    contentDescription = "",
                    modifier = Modifier.padding(end = PADDING_4).size(24.dp, 24.dp),
                    contentScale = ContentScale.Fit,
                )
            } ?: iconPainter?.let {
                Image(
                    painter = iconPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = PADDING_4)
                        .size(24.dp, 24.dp),
                )
            }

            // The plain Text path uses the cathay_sans_regular font with a 3 dp top offset, and
            // clips at one line without shrinking or an ellipsis.
            if (useTextComposable) {
                Text(
                    text = btnText,
                    modifier = Modifier.padding(top = 3.dp),
                    color = textColorCopy,
                    fontSize = if (isMediumSize) 14.sp else 16.sp,
                    fontFamily = FontFamily(Font(R.font.cathay_sans_regular)),
                    maxLines = 1,
                )
            } else {
                // This define the max fontsize the text label can be, it'll shrink base on the text width
                AutoScaleText(
                    text = btnText,
                    style = TextStyle(
                        fontSize = if (isMediumSize) 14.sp else 16.sp,
                        fontFamily = FontFamilies.roboto,
                    ),
                    color = textColorCopy,
                )
            }
        }

        // The indicator sits in the centre of the Box over the invisible label, sized 16 dp or 24
        // dp square.
        if (isLoading && theme != ButtonTheme.DISABLE) {
            ProcessingIndicatorPreloader(
                modifier = Modifier
                    .width(if (isMediumSize) 16.dp else 24.dp)
                    .height(if (isMediumSize) 16.dp else 24.dp),
                isPrimary = isPrimaryText,
            )
        }
    }
}

/**
 * Wraps CXCtaButton with its own loading state. A tap launches onClick in the composition's
 * coroutine scope, which shows the indicator and disables the button until the suspend call
 * returns. No accessibility prefix is passed, so these buttons get no content description.
 */
@Composable
fun CXSuspendCtaButton(
    modifier: Modifier = Modifier,
    theme: ButtonTheme,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    onClick: suspend () -> Unit = {},
) {
    // scope to execute asynchronous operation
    val scope = rememberCoroutineScope()
    // Remembered per call site, so each button instance keeps its own loading state across
    // recompositions.
    var isLoading by remember { mutableStateOf(false) }

    CXCtaButton(
        modifier = modifier,
        theme = theme,
        isMediumSize = isMediumSize,
        isLoading = isLoading,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        onClick = {
            scope.launch {
                // Setting the flag first recomposes the button as disabled, so further taps are
                // ignored while onClick is suspended. With a 1000 ms onClick, the indicator shows
                // for about one second.
                isLoading = true
                try {
                    onClick()
                } finally {
                    isLoading = false
                }
            }
        },
    )
}

/**
 * Fixed sample of the disabled theme, with the label "primary" and a no-op click.
 */
@Composable
fun DisableCta() {
    CXCtaButton(theme = ButtonTheme.DISABLE, btnText = "primary", onClick = {})
}

/**
 * Disabled buttons get no click handler, so the onClick passed here is never invoked. isLoading is
 * forced to false.
 */
@Composable
fun DisableCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
) {
    CXCtaButton(
        modifier = modifier,
        theme = ButtonTheme.DISABLE,
        isMediumSize = isMediumSize,
        isLoading = false,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = onClick,
    )
}

/**
 * With DISABLE the click handler is absent, so the suspend onClick never starts and the loading
 * state never turns on.
 */
@Composable
fun DisableSuspendCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    onClick: suspend () -> Unit = {},
) {
    CXSuspendCtaButton(
        modifier = modifier,
        theme = ButtonTheme.DISABLE,
        isMediumSize = isMediumSize,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        onClick = onClick,
    )
}

@Composable
fun ImportanceCta() {
    CXCtaButton(theme = ButtonTheme.IMPORTANCE, btnText = "primary", onClick = {})
}

/**
 * IMPORTANCE buttons keep the Unspecified text colour and play the cta_new_loading indicator,
 * because isPrimaryText stays false.
 */
@Composable
fun ImportanceCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    isLoading: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
) {
    CXCtaButton(
        modifier = modifier,
        theme = ButtonTheme.IMPORTANCE,
        isMediumSize = isMediumSize,
        isLoading = isLoading,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = onClick,
    )
}

/**
 * Suspend variant of the IMPORTANCE button, with loading handled by CXSuspendCtaButton.
 */
@Composable
fun ImportanceSuspendCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    onClick: suspend () -> Unit = {},
) {
    CXSuspendCtaButton(
        modifier = modifier,
        theme = ButtonTheme.IMPORTANCE,
        isMediumSize = isMediumSize,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        onClick = onClick,
    )
}

@Composable
fun PrimaryCta() {
    CXCtaButton(theme = ButtonTheme.PRIMARY, btnText = "primary", onClick = {})
}

/**
 * PRIMARY theme with every argument forwarded unchanged. The caller drives loading through
 * isLoading.
 */
@Composable
fun PrimaryCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    isLoading: Boolean = false,
    text: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
) {
    CXCtaButton(
        modifier = modifier,
        theme = ButtonTheme.PRIMARY,
        isMediumSize = isMediumSize,
        isLoading = isLoading,
        btnText = text,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = onClick,
    )
}

/**
 * Suspend variant of the PRIMARY button, with loading handled by CXSuspendCtaButton.
 */
@Composable
fun PrimarySuspendCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    onClick: suspend () -> Unit = {},
) {
    CXSuspendCtaButton(
        modifier = modifier,
        theme = ButtonTheme.PRIMARY,
        isMediumSize = isMediumSize,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        onClick = onClick,
    )
}

/**
 * Plays a Lottie animation from the app assets in an endless loop. When isPrimary is true it
 * selects the cta_new_loading_secondary asset, otherwise cta_new_loading.
 */
@Composable
fun ProcessingIndicatorPreloader(
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false,
) {
    val compositionSpec = LottieCompositionSpec.Asset(
        if (isPrimary) "lottieAnimation/cta_new_loading_secondary.json"
        else "lottieAnimation/cta_new_loading.json",
    )
    // The composition is null until the asset has been loaded, so nothing is drawn during the
    // first frames.
    val composition by rememberLottieComposition(compositionSpec)
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
    )
}

@Composable
fun SecondaryCta() {
    CXCtaButton(theme = ButtonTheme.SECONDARY, btnText = "primary", onClick = {})
}

/**
 * Outlined SECONDARY button. Its label and border share the secondary text colour.
 */
@Composable
fun SecondaryCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    isLoading: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
) {
    CXCtaButton(
        modifier = modifier,
        theme = ButtonTheme.SECONDARY,
        isMediumSize = isMediumSize,
        isLoading = isLoading,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = onClick,
    )
}

@Composable
fun SecondaryGhostCta() {
    CXCtaButton(theme = ButtonTheme.SECONDARY_GHOST, btnText = "primary", onClick = {})
}

/**
 * Ghost variant, transparent at rest and filling with the secondary pressed colour on press. It
 * has the same outline as SECONDARY.
 */
@Composable
fun SecondaryGhostCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    isLoading: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    accessibilityIdPrefix: String? = null,
    onClick: () -> Unit = {},
) {
    CXCtaButton(
        modifier = modifier,
        theme = ButtonTheme.SECONDARY_GHOST,
        isMediumSize = isMediumSize,
        isLoading = isLoading,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = onClick,
    )
}

/**
 * Suspend variant of the ghost button, with loading handled by CXSuspendCtaButton.
 */
@Composable
fun SecondaryGhostSuspendCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    onClick: suspend () -> Unit = {},
) {
    CXSuspendCtaButton(
        modifier = modifier,
        theme = ButtonTheme.SECONDARY_GHOST,
        isMediumSize = isMediumSize,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        onClick = onClick,
    )
}

/**
 * Suspend variant of the SECONDARY button, with loading handled by CXSuspendCtaButton.
 */
@Composable
fun SecondarySuspendCtaButton(
    modifier: Modifier = Modifier,
    isMediumSize: Boolean = false,
    btnText: String,
    iconPainter: Painter? = null,
    iconUrl: String? = null,
    onClick: suspend () -> Unit = {},
) {
    CXSuspendCtaButton(
        modifier = modifier,
        theme = ButtonTheme.SECONDARY,
        isMediumSize = isMediumSize,
        btnText = btnText,
        iconPainter = iconPainter,
        iconUrl = iconUrl,
        onClick = onClick,
    )
}

/**
 * Shows the primary suspend button with a one-second delay so its loading state can be seen.
 */
@Composable
private fun SuspendPreview() {
    PrimarySuspendCtaButton(btnText = "sup") {
        delay(1000)
    }
}
