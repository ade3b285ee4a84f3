/*
 * Gathers Compose helpers for modifiers, graphic loading, shadows, lifecycle callbacks and
 * animation. Most are independent extensions, but a few work together: background(Background)
 * hands image backgrounds to drawImageBehind, the DesignSystem shadow overload forwards to the
 * blur-and-stroke shadow drawer, and rememberAsLocalGraphic loads network graphics through the
 * fetcher that LocalGraphicFetcher supplies. The composable helpers keep their state in remember
 * slots and effects keyed on their inputs. A new input therefore resets that state and cancels or
 * disposes the previous effect. The draw modifiers hold no state and work only from their
 * parameters at draw time.
 */
package com.jallenex.mobile.uicomponent.utility

import android.graphics.BlurMaskFilter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottiePainter
import com.jallenex.mobile.core.utils.Failure
import com.jallenex.mobile.core.utils.Success
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.jetpackCompose.BounceState
import kotlin.math.roundToInt

/**
 * A [Modifier] function that tracks the measured height of the composable it is applied to.
 *
 * The measured height is converted with [Density.toDp] of the density passed in the argument.
 * Whenever it is larger than the height stored in [MinimumHeightState], it replaces it, and the stored height
 * is applied as minimum height.
 * As a result, the minimum height of all the modifiers using the same state object will be consistent.
 *
 * @param minimumHeightState holds the shared minimum height.
 *
 */
@Stable
@Composable
fun Modifier.minimumHeightModifier(minimumHeightState: MinimumHeightState, density: Density): Modifier =
    onSizeChanged { size ->
        val height = with(density) { size.height.toDp() }
        // A null stored height counts as 0.dp, so the first positive measurement always wins.
        // After that the value only grows and never shrinks. For example, items measuring 40dp,
        // 56dp and 48dp leave 56dp as the minimum for every modifier that shares the state.
        if (height > (minimumHeightState.minHeight ?: 0.dp)) {
            // The new height is written from the size callback, after layout. The defaultMinSize
            // below reads the stored value when the chain is built, so the larger minimum applies
            // once the modifier is applied again.
            minimumHeightState.minHeight = height
        }
    }.defaultMinSize(minHeight = minimumHeightState.minHeight ?: Dp.Unspecified)

/**
 * The default fetcher is GlideGraphicFetcher. Because this is a static local, providing a
 * different fetcher through a CompositionLocalProvider recomposes the whole provided subtree
 * instead of tracking individual reads.
 */
val LocalGraphicFetcher = staticCompositionLocalOf<GraphicFetcher> { GlideGraphicFetcher }

@Composable
fun rememberAsLocalGraphic(graphic: Graphic): Loadable<Graphic.Local, Any> {
    // The fetcher is read during composition, so the effect below keeps using the one provided
    // when it was launched.
    val fetcher = LocalGraphicFetcher.current
    // Keyed on graphic, so passing a different graphic discards the old state and starts again
    // from the initial value chosen here.
    val imageState = remember(graphic) {
        mutableStateOf<Loadable<Graphic.Local, Any>>(
            when (graphic) {
                is Graphic.Local -> {
                    // A local graphic needs no fetch, so it is Ready on the very first composition
                    // and the effect below returns at once.
                    Ready(graphic)
                }
                is Graphic.Network -> {
                    // A network graphic reports Loading until the effect finishes the fetch.
                    Loading
                }
            }
        )
    }
    val context = LocalContext.current
    // Keyed on the same graphic as the remembered state. When the graphic changes, the running
    // fetch is cancelled, so a late result cannot overwrite the state of the new graphic.
    LaunchedEffect(graphic) {
        when (graphic) {
            is Graphic.Local -> return@LaunchedEffect
            is Graphic.Network -> {
                // Set again here because the effect can restart for a new network graphic after an
                // earlier one already settled as Ready or Failed.
                imageState.value = Loading
                // fetch suspends until the download resolves into a Success or a Failure. Both
                // outcomes end up in the state; neither is thrown.
                when (val result = fetcher.fetch(context, graphic.url)) {
                    is Success -> {
                        // The fetched value is attached to the graphic through toLocal, which
                        // turns the network graphic into a Local one for the caller.
                        imageState.value = Ready(graphic.toLocal(result.value))
                    }
                    is Failure -> {
                        imageState.value = Failed(result.error)
                    }
                }
            }
        }
    }

    // Reading value here subscribes the caller to the state, so the composable recomposes on each
    // change from Loading to Ready or Failed.
    return imageState.value
}

/**
 * Graphic and Graphic? compile to the same JVM signature, so this overload needs its own JVM name
 * to sit next to the non-null one.
 */
@JvmName("rememberAsLocalGraphicNullable")
@Composable
fun rememberAsLocalGraphic(graphic: Graphic?): Loadable<Graphic.Local, Any>? {
    // A null graphic gives null and creates no remembered state. Switching between null and a
    // graphic therefore drops and recreates the loading state.
    return graphic?.let { rememberAsLocalGraphic(it) }
}

fun Modifier.advanceShadow(
    color: Color = Color.Unspecified,
    borderRadius: Dp = 16.dp,
    blurRadius: Dp = 16.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 1.dp,
    alpha: Float = 0.15f,
) = drawBehind {
    // The shadow is a rounded rect drawn on the canvas behind the content, using a framework paint
    // so that a blur mask filter can be set.
    drawContext.canvas.run {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val spreadPx = spread.toPx()
        // The spread widens the shadow on every side
        val left = -spreadPx + offsetX.toPx()
        val top = -spreadPx + offsetY.toPx()
        // The right and bottom edges move with the offsets like the left and top edges, so an
        // offset shifts the shadow without changing its size.
        val right = size.width + spreadPx + offsetX.toPx()
        val bottom = size.height + spreadPx + offsetY.toPx()
        // With a zero blur radius no mask filter is set, and the rect is drawn with sharp edges.
        if (blurRadius != 0.dp)
            frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        // The alpha parameter replaces the alpha of color. For example, opaque black with the
        // default 0.15 becomes 15% black.
        frameworkPaint.color = color.copy(alpha = alpha).toArgb()
        drawRoundRect(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            radiusX = borderRadius.toPx(),
            radiusY = borderRadius.toPx(),
            paint = paint
        )
    }
}

/**
 * Use this function to apply the bouncy effect in a view.
 */
@Composable
fun applyBouncyAnimation(onClick: () -> Unit): Modifier {
    // Starts Released. A press gesture moves it to Pressed, and the transition below animates the
    // scale between the two states.
    var currentState by remember { mutableStateOf(BounceState.Released) }
    val transition =
        updateTransition(currentState, label = stringResource(R.string.item_util_label_animation))

    // A spring with stiffness 900 scales the content to 0.95 while it is pressed and back to 1 on
    // release.
    val bounceScale by transition.animateFloat(
        transitionSpec = {
            spring(
                stiffness = 900f
            )
        },
        label = ""
    ) { state ->
        if (state == BounceState.Pressed) 0.95f else 1f
    }

    // The gesture detector is keyed on Unit, so it is set up once and not restarted on
    // recomposition.
    return Modifier.pointerInput(Unit) {
        // onPress marks the content pressed and suspends until the pointer is released or
        // cancelled, then marks it released. onTap fires only for a completed tap, so the shrink
        // shows even when no click follows.
        detectTapGestures(
            onPress = {
                currentState = BounceState.Pressed
                tryAwaitRelease()
                currentState = BounceState.Released
            },
            onTap = {
                onClick.invoke()
            })
    }.graphicsLayer {
        // Scaling in the graphics layer changes only drawing, not layout, so the neighbouring
        // views do not move while the content bounces.
        scaleX = bounceScale
        scaleY = bounceScale
    }
}

//region Padding extension
/** Returns [PaddingValues] with start and end padding only. */
@Composable
fun PaddingValues.takeHorizontal(): PaddingValues = PaddingValues(
    start = calculateStartPadding(LocalLayoutDirection.current),
    end = calculateEndPadding(LocalLayoutDirection.current)
)

/** Returns [PaddingValues] with top and bottom padding only. */
fun PaddingValues.takeVertical(): PaddingValues = PaddingValues(
    top = calculateTopPadding(),
    bottom = calculateBottomPadding()
)

//endregion

fun <T> SnapshotStateList<T>.updateElement(rule: (T) -> Boolean, transform: (T) -> T) {
    // Only the first element matching rule is replaced. When nothing matches, the list is left
    // unchanged.
    val element = firstOrNull(rule)
    element?.let {
        // indexOf finds the first element equal to the match. Any earlier equal element would also
        // have matched rule, so this is the same position.
        val index = indexOf(it)
        // The element is removed and then reinserted at the same index. The transformed value
        // keeps its position, and the list sees two changes.
        removeAt(index)
        add(index, transform(it))
    }
}

/**
 * Chooses how to paint by the kind of background. An image background first fills the shape with
 * its backgroundColor and then draws its painter through drawImageBehind, clipped to the same
 * shape.
 */
/** A null background leaves the modifier as it is. */
@JvmName("backgroundNullable")
fun Modifier.background(background: Background?, shape: Shape = RectangleShape): Modifier =
    background?.let { background(it, shape) } ?: this

fun Modifier.background(
    background: Background,
    shape: Shape = RectangleShape
): Modifier = when (background) {
    is Background.Solid -> background(background.color, shape)
    is Background.Gradient -> background(brush = background.brush, shape = shape)
    is Background.Image -> this
        .background(background.backgroundColor, shape)
        .drawImageBehind(
            painter = background.painter,
            alignment = background.alignment,
            contentScale = background.contentScale,
            colorFilter = background.colorFilter,
            shape = shape
        )
}

/**
 * A modifier function to draw an image on top of the existing content.
 *
 * @param painter An image asset to draw
 * @param alignment Alignment of the content on Canvas
 * @param contentScale Scale parameter used to define the ContentScale strategy for the source content
 * @param alpha Opacity to be applied to the content when rendered onscreen between 0.0 and 1.0
 * @param colorFilter Optional ColorFilter to apply for the content when rendered onscreen
 */
fun Modifier.drawImageBehind(
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    shape: Shape = RectangleShape
): Modifier =
    then(BackgroundDrawModifier(painter, alignment, contentScale, alpha, colorFilter, shape))

/**
 * Calls onEvent for every lifecycle event of the current LocalLifecycleOwner. An observer added to
 * a lifecycle is first brought up to its current state, so the callback also receives the events
 * leading up to that state (for example ON_CREATE and ON_START) as soon as it is registered.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Safely update the current `onEvent` lambda when a new one is provided
    val currentOnEvent by rememberUpdatedState(onEvent)

    // If `lifecycleOwner` changes, dispose and reset the effect
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner. A new owner removes the observer from the old lifecycle and registers a
    // fresh one, while a new onEvent lambda is picked up without re-registering.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // Create an observer that triggers our remembered callback
        // for every life cycle event
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent(owner, event)
        }

        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Combines loading a Lottie composition with driving its progress, and returns a painter that
 * draws the current frame. With the default of one iteration the animation plays once and then
 * stops.
 */
@Composable
fun rememberLottiePainter(
    spec: LottieCompositionSpec,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int = 1,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    ignoreSystemAnimatorScale: Boolean = false,
    useCompositionFrameRate: Boolean = false,
): Painter {
    // The composition is null until spec has loaded. The progress animation and the painter both
    // receive that null until then.
    val composition by rememberLottieComposition(spec)
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying,
        restartOnPlay,
        reverseOnRepeat,
        clipSpec,
        speed,
        iterations,
        cancellationBehavior,
        ignoreSystemAnimatorScale,
        useCompositionFrameRate
    )
    // This calls the library's rememberLottiePainter(composition, progress) overload, not this
    // function. The argument types select the overload, so there is no recursion.
    return rememberLottiePainter(composition, progress)
}

// Extension function to apply the shadow modifier
fun Modifier.shadow(
    shadow: DesignSystem.Shadow = DesignSystem.shadows.medium,
    shape: Shape = RectangleShape
): Modifier = this
    .shadow(
        color = shadow.color,
        blur = shadow.blur,
        spread = shadow.spread,
        offset = shadow.offset,
        shape = shape
    )

// Draws the shape blurred, with a border as wide as the spread, moved by the offset
fun Modifier.shadow(
    color: Color,
    blur: Dp,
    spread: Dp,
    offset: DpOffset,
    shape: Shape = RectangleShape
): Modifier = drawBehind {
    // A stroke is centred on the path, so a stroke twice as wide as the spread reaches exactly one
    // spread beyond the outline. For example, a 4px spread gives an 8px stroke with 4px outside
    // the shape.
    val borderStrokeWidth = spread.toPx()
    val blurRadiusPx = blur.toPx()
    val offsetXPx = offset.x.toPx()
    val offsetYPx = offset.y.toPx()

    val shapePath = Path().apply {
        // The outline is built for the current draw size and layout direction, so rounded or
        // asymmetric shapes follow the size and layout direction in use.
        addOutline(shape.createOutline(size, layoutDirection, this@drawBehind))
    }

    // Convert the color to an ARGB format
    val colorArgb = color.toArgb()

    val canvas = drawContext.canvas
    // Saving here and restoring at the end keeps the offset translation away from the content
    // drawn after this modifier.
    canvas.save()
    // Apply offset to the canvas
    canvas.translate(offsetXPx, offsetYPx)

    // Paint for the border stroke
    val paintStroke = Paint().asFrameworkPaint().apply {
        style = android.graphics.Paint.Style.STROKE
        strokeWidth = 2 * borderStrokeWidth
        this.color = colorArgb
        // The blur is added only for a positive radius. A zero blur draws a sharp-edged shadow.
        if (blurRadiusPx > 0f) {
            maskFilter = BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
        }
    }

    // Paint to fill inside the shape's path
    val paintFill = Paint().asFrameworkPaint().apply {
        style = android.graphics.Paint.Style.FILL
        this.color = colorArgb
        if (blurRadiusPx > 0f) {
            maskFilter = BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
        }
    }

    // With no spread only the fill is drawn, so the shadow keeps the exact size of the shape.
    if (borderStrokeWidth > 0f) {
        canvas.nativeCanvas.drawPath(shapePath.asAndroidPath(), paintStroke)
    }
    // The fill is drawn every time, so even with a zero spread the blurred shape appears under the
    // content.
    canvas.nativeCanvas.drawPath(shapePath.asAndroidPath(), paintFill)
    canvas.restore()
}

/** Combines two nullable decorations; when one side is null the other is returned. */
fun TextDecoration?.nullablePlus(another: TextDecoration?): TextDecoration? {
    if (this == null) return another
    if (another == null) return this
    // The two non-null decorations are merged into one that holds both. For example, Underline and
    // LineThrough give a decoration that draws both lines.
    return another + this
}

/** The character range covered by this annotation. */
val AnnotatedString.Range<String>.range: IntRange
    get() = start until end

// Function to compute size in Float format and then convert back to IntSize format
internal fun ContentScale.computeDestinationSize(
    src: IntSize,
    dst: IntSize
): IntSize {
    // Unpack src into Float values
    val srcX = src.width.toFloat()
    // The annotation's end is exclusive, so an annotation with start 2 and end 5 gives the range
    // 2..4.
    val srcY = src.height.toFloat()

    // ContentScale works in float sizes, so the integer sizes are converted before the scale
    // factor is computed.
    val srcSize = Size(srcX, srcY)

    // Unpack dst into Float values
    val dstX = dst.width.toFloat()
    val dstY = dst.height.toFloat()

    // For example, Fit with a 200x100 source and a 100x100 destination gives a scale of 0.5 and a
    // result of 100x50.
    val dstSize = Size(dstX, dstY)

    // Compute the scale factor using the ContentScale logic
    val scaleFactor = computeScaleFactor(srcSize, dstSize)

    // Apply the scale factor to the source size and round to exact pixel values
    return IntSize((srcX * scaleFactor.scaleX).roundToInt(), (srcY * scaleFactor.scaleY).roundToInt())
}

/**
 * Each side is rounded to the nearest pixel, so 10.5 x 3.4 becomes 11 x 3.
 */
internal fun Size.toIntSize(): IntSize {
    return IntSize(width.roundToInt(), height.roundToInt())
}

fun TextUnit.map(block: (TextUnit) -> TextUnit): TextUnit {
    // An unspecified size passes through unchanged, so block only ever receives concrete values.
    // For example, doubling 14.sp gives 28.sp, while Unspecified stays Unspecified.
    if (isUnspecified) return this
    return block(this)
}

fun Modifier.visibility(visibility: Visibility): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The child is always measured. Visible and Invisible report its real size, while Gone
        // reports the smallest size the constraints allow, which is zero when the parent sets no
        // minimum.
        val width = when (visibility) {
            Visibility.Visible -> placeable.width
            Visibility.Invisible -> placeable.width
            Visibility.Gone -> constraints.minWidth
        }
        // The height follows the same rule as the width, so Gone gives up its vertical space as
        // well.
        val height = when (visibility) {
            Visibility.Visible -> placeable.height
            Visibility.Invisible -> placeable.height
            Visibility.Gone -> constraints.minHeight
        }
        layout(width, height) {
            // Only a visible element is placed; an invisible one keeps its space
            if (visibility == Visibility.Visible) {
                // Placing at the origin keeps the child exactly inside the size reported above. A
                // child that is never placed is neither drawn nor sent input.
                placeable.place(0, 0)
            }
        }
    }
