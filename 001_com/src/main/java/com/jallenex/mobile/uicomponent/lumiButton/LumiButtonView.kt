/*
 * Renders a themed, sized button in Compose, plus a variant that runs a suspend click handler and
 * shows a loading spinner while it runs. Every parameter falls back to a value from a composition
 * local of defaults, and then to a fixed fallback. LumiButtonView tracks raw pointer presses in
 * local state and turns them into a bounce scale and an animated background colour. It hands its
 * label to AutoScaleText, which measures the text twice to shrink it to fit. LumiSuspendButtonView
 * wraps LumiButtonView and owns the loading flag, so clicks are ignored while a handler runs.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.jetpackCompose.conditional
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_4
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiText.parseAnnotatedString
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.Specified
import com.jallenex.mobile.uicomponent.utility.Unspecified
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic
import com.jallenex.mobile.uicomponent.utility.rememberLottiePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each field in these defaults is Specified or Unspecified, so a provider can override some
 * parameters and leave the rest to the fixed fallbacks in the parameter lists.
 */
val LocalLumiButtonDefaults = compositionLocalOf { LumiButtonView.Defaults() }
val LocalLumiSuspendButtonDefaults = compositionLocalOf { LumiSuspendButtonView.Defaults() }

/**
 * Reads the nearest provided defaults at the call site, which is why the getter must be called
 * from a composable.
 */
val D: LumiButtonView.Defaults
    @Composable
    @JvmName("getD")
    get() = LocalLumiButtonDefaults.current

val SuspendD: LumiSuspendButtonView.Defaults
    @Composable
    @JvmName("getSuspendD")
    get() = LocalLumiSuspendButtonDefaults.current

/**
 * Parameter defaults are evaluated in order, so leadingIconTintColor can fall back to the
 * foreground colour of the already resolved theme.
 */
@SuppressLint("ReturnFromAwaitPointerEventScope", "ModifierParameter")
@Composable
fun LumiButtonView(
    modifier: Modifier = when (val spec = D.modifier) {
        is Specified -> spec.value
        is Unspecified -> Modifier
    },
    theme: LumiButtonView.Theme = when (val spec = D.theme) {
        is Specified -> spec.value
        is Unspecified -> LumiButtonView.Theme.Primary
    },
    size: LumiButtonView.Size = when (val spec = D.size) {
        is Specified -> spec.value
        is Unspecified -> LumiButtonView.Size.Large
    },
    loading: Boolean = when (val spec = D.loading) {
        is Specified -> spec.value
        is Unspecified -> false
    },
    leadingIcon: Graphic? = when (val spec = D.leadingIcon) {
        is Specified -> spec.value
        is Unspecified -> null
    },
    leadingIconTintColor: Color? = when (val spec = D.leadingIconTintColor) {
        is Specified -> spec.value
        is Unspecified -> theme.getForegroundColor()
    },
    text: String,
    accessibilityIdPrefix: String? = when (val spec = D.accessibilityIdPrefix) {
        is Specified -> spec.value
        is Unspecified -> null
    },
    onClick: (() -> Unit)? = when (val spec = D.onClick) {
        is Specified -> spec.value
        is Unspecified -> null
    }
) {
    // Only the Disabled theme turns the button off; every other theme stays clickable.
    val isEnabled = theme != LumiButtonView.Theme.Disabled

    // Set from raw pointer events rather than the click interaction, so it also reflects presses
    // on disabled or loading buttons, which the next line then masks.
    var isPressed by remember { mutableStateOf(false) }
    // Pressed state only counts while the button can be clicked
    val isButtonPressed = isEnabled && !loading && isPressed
    // Shrinks the button to 95% while pressed and springs it back to full size on release.
    val bounceAnimationScale by animateFloatAsState(
        targetValue = if (isButtonPressed) 0.95f else 1f,
        label = "BounceAnimation"
    )

    val defaultBackgroundColor = theme.getDefaultBackgroundColor()
    val pressedBackgroundColor = theme.getPressedBackgroundColor()
    val borderColor = theme.getBorderColor()
    val foregroundColor = theme.getForegroundColor()

    // Fades between the two theme colours instead of switching at once when the press state
    // changes.
    val backgroundColor by animateColorAsState(
        if (isButtonPressed) pressedBackgroundColor else defaultBackgroundColor
    )
    val buttonShape = RoundedCornerShape(size.cornerRadius)

    Box(
        modifier = modifier
            .semantics {
                // The description is set only when a prefix is given; for example, a prefix of
                // "pay" yields "payCxSunButton".
                accessibilityIdPrefix?.let { contentDescription = "${it}CxSunButton" }
            }
            .height(size.height)
            .widthIn(min = size.minimumWidth)
            .clip(buttonShape)
            .conditional(isEnabled && !loading) {
                // The bounce and the click handler are attached only while the button is enabled
                // and not loading, so a disabled or loading button neither scales nor calls
                // onClick. Indication is null because the scale and colour changes give the press
                // feedback.
                graphicsLayer {
                    scaleX = bounceAnimationScale
                    scaleY = bounceAnimationScale
                }.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick?.invoke() }
            }
            .pointerInput(Unit) {
                // The Unit key keeps this loop alive across recompositions. It reads each pointer
                // event without consuming it and marks the button pressed while any pointer is
                // down.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        isPressed = event.changes.any { it.pressed }
                    }
                }
            }
            .background(backgroundColor, buttonShape)
            .border(width = BORDER_1, color = borderColor, shape = buttonShape),
        contentAlignment = Alignment.Center
    ) {
        // Alpha 0 during loading hides the icon and label but keeps their measured size, so the
        // button does not shrink while the spinner shows.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(size.padding)
                .alpha(if (loading && isEnabled) 0f else 1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.let {
                Icon(
                    graphic = it,
                    tintColor = leadingIconTintColor,
                    size = size
                )
            }
            AutoScaleText(text = text, style = size.textStyle, color = foregroundColor)
        }
        // Drawn over the hidden content and centred by the Box. With the Disabled theme, the label
        // stays visible and no spinner appears, even when loading is true.
        if (loading && isEnabled) {
            ProcessingIndicatorPreloader(
                modifier = Modifier.size(size.loadingIndicatorSize),
                foregroundColor = foregroundColor
            )
        }
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun LumiSuspendButtonView(
    modifier: Modifier = when (val spec = SuspendD.modifier) {
        is Specified -> spec.value
        is Unspecified -> Modifier
    },
    theme: LumiButtonView.Theme = when (val spec = SuspendD.theme) {
        is Specified -> spec.value
        is Unspecified -> LumiButtonView.Theme.Primary
    },
    size: LumiButtonView.Size = when (val spec = SuspendD.size) {
        is Specified -> spec.value
        is Unspecified -> LumiButtonView.Size.Large
    },
    leadingIcon: Graphic? = when (val spec = SuspendD.leadingIcon) {
        is Specified -> spec.value
        is Unspecified -> null
    },
    text: String,
    accessibilityIdPrefix: String? = when (val spec = SuspendD.accessibilityIdPrefix) {
        is Specified -> spec.value
        is Unspecified -> null
    },
    onClick: (suspend () -> Unit)? = when (val spec = SuspendD.onClick) {
        is Specified -> spec.value
        is Unspecified -> null
    }
) {
    // Owned here rather than passed in, so the button is in the loading state exactly while a
    // handler runs.
    var isLoading by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The handler runs in this composition's coroutine scope, which is cancelled when the button
    // leaves composition.
    LumiButtonView(
        modifier = modifier,
        theme = theme,
        size = size,
        loading = isLoading,
        leadingIcon = leadingIcon,
        text = text,
        accessibilityIdPrefix = accessibilityIdPrefix,
        onClick = {
            scope.launch {
                // check loading to avoid duplicated click
                if (!isLoading) {
                    // Setting the flag removes the click handler on the next recomposition. The
                    // check above also drops taps that launched a coroutine before that
                    // recomposition happened.
                    isLoading = true
                    try {
                        onClick?.invoke()
                    } finally {
                        isLoading = false
                    }
                }
            }
        }
    )
}

/**
 * A sample of the Primary theme with a leading icon at the default Large size.
 */
@Composable
private fun Primary() {
    LumiButtonView(
        theme = LumiButtonView.Theme.Primary,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Primary"
    )
}

@Composable
private fun Important() {
    LumiButtonView(
        theme = LumiButtonView.Theme.Important,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Important"
    )
}

@Composable
private fun SecondaryFill() {
    LumiButtonView(
        theme = LumiButtonView.Theme.SecondaryFill,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Secondary Fill"
    )
}

@Composable
private fun SecondaryGhost() {
    LumiButtonView(
        theme = LumiButtonView.Theme.SecondaryGhost,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Secondary Ghost"
    )
}

@Composable
private fun Inverse() {
    LumiButtonView(
        theme = LumiButtonView.Theme.Inverse,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Important"
    )
}

@Composable
private fun Disabled() {
    LumiButtonView(
        theme = LumiButtonView.Theme.Disabled,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Disabled"
    )
}

/**
 * The 1000 ms delay keeps the spinner showing for one second after each click.
 */
@Composable
private fun Suspend() {
    LumiSuspendButtonView(
        theme = LumiButtonView.Theme.Primary,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Suspend",
        onClick = { delay(1000) }
    )
}

@Composable
private fun Small() {
    LumiButtonView(
        size = LumiButtonView.Size.Small,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Small"
    )
}

@Composable
private fun Medium() {
    LumiButtonView(
        size = LumiButtonView.Size.Medium,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = "Medium"
    )
}

@Composable
private fun ProcessingIndicatorPreloader(
    modifier: Modifier = Modifier,
    foregroundColor: Color,
) {
    // Int.MAX_VALUE iterations keep the animation looping for as long as the spinner is shown.
    val painter = rememberLottiePainter(
        LottieCompositionSpec.Asset("lottieAnimation/lumi_button_loading_indicator.json"),
        iterations = Int.MAX_VALUE
    )

    // The tint recolours the animation to match the theme foreground, whatever colours the asset
    // itself uses.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(foregroundColor)
    )
}

@Composable
internal fun ButtonText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    // Parsing reruns only when the text changes, not on every recomposition.
    val textToUse = remember(text) {
        parseAnnotatedString(text)
    }

    // The label is limited to one line, so text that still does not fit after scaling ends in an
    // ellipsis.
    Text(
        text = textToUse,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}

/** Shrinks the text down to 60% of its size when it does not fit the available width. */
@SuppressLint("KotlinListGet")
@Composable
private fun AutoScaleText(text: String, style: TextStyle = TextStyle.Default, color: Color = Color.Unspecified) {
    // Composes the label twice: once to find its natural width and once to draw it scaled to fit.
    SubcomposeLayout { constraints ->
        val testPlaceable = subcompose("test") {
            ButtonText(
                text = text,
                style = style,
                color = color
            )
        }.get(0).measure(constraints.copy(maxWidth = Int.MAX_VALUE))
        // The test pass is measured with unbounded width, so this ratio compares the space
        // available with the natural width. For example, 150/200 gives 0.75, 150/100 gives 1.5
        // (capped to 1), and 150/400 gives 0.375 (raised to 0.6). A zero-width label gives
        // Infinity, which is capped to 1.
        val scale = (constraints.maxWidth / testPlaceable.width.toFloat()).coerceIn(0.6f, 1f)
        // graphicsLayer scales only the drawing, not the measured size. The width limit is
        // therefore divided by the scale: at 0.75 with 150 px available, the text is laid out in
        // 200 px and drawn at 150 px.
        val actualPlaceable = subcompose("actual") {
            ButtonText(
                text = text,
                style = style,
                color = color,
                modifier = Modifier.graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
            )
        }.get(0).measure(constraints.copy(maxWidth = (constraints.maxWidth / scale).toInt()))
        // The reported size is the unscaled measured size of the second pass.
        layout(actualPlaceable.width, actualPlaceable.height) {
            actualPlaceable.placeRelative(0, 0)
        }
    }
}

@Composable
private fun Icon(graphic: Graphic, tintColor: Color?, size: LumiButtonView.Size) {
    // The icon appears only once the graphic has resolved to Ready; until then it takes no space
    // in the row.
    val localGraphic = rememberAsLocalGraphic(graphic)
    if (localGraphic is Ready) {
        // The end padding separates the icon from the label. A null tint draws the graphic in its
        // own colours.
        LocalGraphicRenderer(
            graphic = localGraphic.value,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = PADDING_4,
                    bottom = 0.dp
                )
                .size(size.iconSize),
            colorFilter = tintColor?.let { tint -> ColorFilter.tint(tint) }
        )
    }
}

@Composable
private fun LongTextHandling() {
    // Demonstrates long labels by changing the text length over time.
    val leipsum = "Text"
    var count by remember { mutableIntStateOf(1) }
    // Every 500 ms one more " Text" is added. When count reaches 20 it resets to 1, so the label
    // cycles from one word to nineteen, first shrinking and then ellipsising.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500)
            count++
            if (count == 20) {
                count = 1
            }
        }
    }
    LumiButtonView(
        theme = LumiButtonView.Theme.Primary,
        leadingIcon = Graphic(painterResource(R.drawable.ic_3_0_image_filled), null),
        text = leipsum + " Text".repeat(count - 1)
    )
}
