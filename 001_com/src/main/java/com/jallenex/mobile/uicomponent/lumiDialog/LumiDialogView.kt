/*
 * Shows a modal card dialog with an optional title, a scrollable formatted body and up to two
 * buttons, with animated entry and exit. LumiDialogView decides whether the dialog is composed at
 * all. LumiDialog turns showDialog into a shared animateTrigger state. The container, card and
 * body composables all read that one MutableState, and the close icon also writes to it. Clearing
 * the trigger plays the 400 ms exit animation; after that, onDismiss runs, which unmounts the
 * dialog and calls the caller's callback. The body's measured line count and scroll position
 * decide whether a bottom fade gradient and a scrollbar thumb are drawn.
 */
package com.jallenex.mobile.uicomponent.lumiDialog

import android.os.Build
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.background
import kotlinx.coroutines.delay

/**
 * Owns animateTrigger, the single visibility flag for the whole dialog. Hiding is always
 * two-phase: first the flag is cleared so AnimatedVisibility plays its exit, and only after the
 * delay is onDismiss called to remove the Dialog window.
 */
@Composable
private fun LumiDialog(
    showDialog: Boolean,
    title: String? = null,
    body: String? = null,
    maxLines: Int? = 3,
    isLoading: Boolean = false,
    primaryButton: LumiDialog.ButtonParams? = null,
    secondaryButton: LumiDialog.ButtonParams? = null,
    isCancelable: Boolean = true,
    onDismiss: () -> Unit,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null
) {
    // Starts false so that the first composition has AnimatedVisibility go from hidden to visible,
    // which plays the enter animation.
    val animateTrigger = remember { mutableStateOf(false) }

    // Keeps the trigger equal to showDialog, so a caller setting showDialog to false gets the same
    // animated exit as the close icon.
    LaunchedEffect(showDialog) {
        if (showDialog) animateTrigger.value = true else animateTrigger.value = false
    }

    // Also runs once on first composition with the key false. That run is cancelled when the
    // effect above sets the trigger to true within 400 ms, because the key change restarts this
    // effect. The 400 ms wait equals the exit tween below, so the window is removed only after the
    // card has faded out.
    LaunchedEffect(animateTrigger.value) {
        if (!animateTrigger.value) {
            delay(400) // Match animation duration
            onDismiss()
        }
    }

    // Back press and outside taps are turned off, and any dismiss request only clears the trigger,
    // never onDismiss directly. As a result, every exit path plays the animation. Without platform
    // default width, the content can fill the window so the card is centred with its own padding.
    Dialog(
        onDismissRequest = { animateTrigger.value = false },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        LumiDialogContainer(
            animateTrigger = animateTrigger,
            title = title,
            body = body,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            maxLines = maxLines,
            onInlineLinkClick = onInlineLinkClick,
            isLoading = isLoading,
            isCancelable = isCancelable
        )
    }
}

/**
 * Holds the state shared by the body: the scroll state, the body's measured line count and the
 * derived fade flag. It also styles the dialog window and wraps the card in enter and exit
 * animations.
 */
@Composable
private fun LumiDialogContainer(
    animateTrigger: MutableState<Boolean>,
    title: String?,
    body: String?,
    primaryButton: LumiDialog.ButtonParams?,
    secondaryButton: LumiDialog.ButtonParams?,
    maxLines: Int?,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)?,
    isLoading: Boolean,
    isCancelable: Boolean
) {
    val view = LocalView.current
    // The parent is a DialogWindowProvider only when this is composed inside a Dialog. Otherwise
    // it is null, and the window styling below is skipped.
    val dialogWindow = view.parent as? DialogWindowProvider
    val scrollState = rememberScrollState()
    val lineCount = remember { mutableIntStateOf(0) }
    // Requires maxValue > 0, so a body with nothing to scroll never counts as scrolled to the end.
    val isScrolledToEnd = remember {
        derivedStateOf {
            scrollState.value >= scrollState.maxValue &&
                scrollState.maxValue > 0
        }
    }
    // Example: a 10-line body at scroll 0 shows the fade; scrolling to maxValue hides it. A body
    // of 7 lines or fewer never shows it.
    val showScrollFade = remember {
        derivedStateOf { lineCount.intValue > 7 && !isScrolledToEnd.value }
    }
    // Animates the gradient alpha between 0 and 1 over 100 ms instead of switching it at once.
    val fadeAlpha = animateFloatAsState(
        targetValue = if (showScrollFade.value) 1f else 0f,
        animationSpec = tween(durationMillis = 100),
        label = "GradientAnimation"
    )

    // Runs after every successful recomposition and reapplies dim and blur to the dialog window.
    SideEffect {
        dialogWindow
            ?.window
            ?.apply {

                // Background dimming
                setDimAmount(0.4f)

                // Add blur (Android 12+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                    // Reassigning attributes below pushes the changed blur radius to the window.
                    // Editing the object in place alone would not apply it.
                    attributes.blurBehindRadius = 70

                    // apply param
                    attributes = attributes
                }
            }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Enter takes 600 ms: a fade plus a slide up from 100 px below. Exit takes 400 ms: a fade
        // plus a 50 px slide down. The exit length must stay in step with the delay in LumiDialog.
        AnimatedVisibility(
            visible = animateTrigger.value,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 600),
                initialAlpha = 0f
            ) + slideInVertically(
                animationSpec = tween(durationMillis = 600),
                initialOffsetY = { 100 }
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 400),
                targetAlpha = 0f
            ) + slideOutVertically(
                animationSpec = tween(durationMillis = 400),
                targetOffsetY = { 50 }
            )
        ) {
            LumiDialogAnimatedContent(
                title = title,
                body = body,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                animateTrigger = animateTrigger,
                maxLines = maxLines,
                scrollState = scrollState,
                onInlineLinkClick = onInlineLinkClick,
                lineCount = lineCount,
                fadeAlpha = fadeAlpha,
                isLoading = isLoading,
                isCancelable = isCancelable
            )
        }
    }
}

@Composable
private fun LumiDialogAnimatedContent(
    title: String?,
    body: String?,
    primaryButton: LumiDialog.ButtonParams?,
    secondaryButton: LumiDialog.ButtonParams?,
    animateTrigger: MutableState<Boolean>,
    maxLines: Int?,
    scrollState: ScrollState,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)?,
    lineCount: MutableIntState,
    fadeAlpha: State<Float>,
    isLoading: Boolean,
    isCancelable: Boolean
) {
    // 16 dp of padding keeps the full-width card off the screen edges, since the platform default
    // width is turned off.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        LumiDialogBody(
            title = title,
            body = body,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            animateTrigger = animateTrigger,
            maxLines = maxLines,
            scrollState = scrollState,
            onInlineLinkClick = onInlineLinkClick,
            lineCount = lineCount,
            fadeAlpha = fadeAlpha,
            isLoading = isLoading,
            isCancelable = isCancelable
        )
    }
}

/**
 * Lays out, top to bottom: close icon or top space, title, body, then buttons. Each Spacer
 * collapses to 0 dp when the content next to it is absent, so the gaps stay consistent.
 */
@Composable
private fun LumiDialogBody(
    title: String?,
    body: String?,
    primaryButton: LumiDialog.ButtonParams?,
    secondaryButton: LumiDialog.ButtonParams?,
    animateTrigger: MutableState<Boolean>,
    maxLines: Int?,
    scrollState: ScrollState,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)?,
    lineCount: MutableIntState,
    fadeAlpha: State<Float>,
    isLoading: Boolean,
    isCancelable: Boolean
) {
    Column(
        modifier = Modifier.padding(
            start = 24.dp,
            top = 16.dp,
            end = 24.dp,
            bottom = 32.dp
        )
    ) {
        // The close icon has no ripple (indication is null). Tapping it clears the shared trigger,
        // which starts the same animated exit and delayed onDismiss as any other dismissal.
        if (isCancelable) {
            Image(
                painter = painterResource(id = R.drawable.ic_3_0_close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.End)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        animateTrigger.value = false
                    }
            )
            // Adds 4 dp below the icon only if a non-blank title or body follows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (!title.isNullOrBlank() || !body.isNullOrBlank()) 4.dp else 0.dp)
            )
        }
        // Without a close icon, 16 dp of top space takes its place.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isCancelable) 0.dp else 16.dp)
        )

        // The title is cut to maxLines with an ellipsis. maxLines defaults to 3, and null is
        // passed on to TextConstraints unchanged.
        if (!title.isNullOrEmpty()) {
            LumiTextView.Plain(
                text = title,
                visuals = TextVisuals(
                    color = DesignSystem.colors.contentNeutralPrimary,
                    fontWeight = FontWeight.Normal
                ),
                constraints = TextConstraints(
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis
                ),
                style = DesignSystem.typography.header1
            )
        }
        // 16 dp separates the title and body only when both are non-blank.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (!title.isNullOrBlank() && !body.isNullOrBlank()) 16.dp else 0.dp)
        )

        if (!body.isNullOrEmpty()) {
            // The body is capped at 165 dp and scrolls past that. The scrollbar is drawn over this
            // Box, so the Box height is the viewport used in the thumb math.
            Box(
                modifier = Modifier
                    .heightIn(max = 165.dp)
                    .verticalScrollbar(
                        state = scrollState,
                        width = 4.dp,
                        color = Color.Black.copy(alpha = 0.4f),
                        paddingEnd = 0.dp
                    )
            ) {
                Column(
                    modifier = Modifier.verticalScroll(scrollState)
                ) {
                    LumiTextView.BasicFormatted(
                        text = body,
                        visuals = TextVisuals(
                            color = DesignSystem.colors.contentNeutralPrimary,
                            fontWeight = FontWeight.Normal
                        ),
                        style = DesignSystem.typography.body2,
                        onTextLayout = { result ->
                            val count = result.lineCount
                            if (count != lineCount.intValue) {
                                // Written only when the count changes, which avoids extra state
                                // writes and recompositions on every layout pass.
                                lineCount.intValue = count
                            }
                        },
                        onInlineLinkClick = onInlineLinkClick
                    )
                }
                // gradient for truncating line/contents
                if (fadeAlpha.value > 0f) {
                    // Composed only while fadeAlpha is above 0, so the overlay is gone once the
                    // fade-out finishes. It blends the last 42 dp of the body into the inverse
                    // neutral colour.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .height(42.dp)
                            .background(
                                Background.Gradient(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            DesignSystem.colors.contentNeutralInverse
                                        )
                                    )
                                )
                            )
                            .alpha(fadeAlpha.value)
                    )
                }
            }
        }

        // 24 dp of space precedes the primary button only when one is present.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (primaryButton != null) 24.dp else 0.dp)
        )
        // The buttons call their onClick directly and do not clear the trigger. Only the close
        // icon, dismiss requests or showDialog becoming false hide the dialog. isLoading applies
        // to the primary button only.
        if (primaryButton != null) {
            LumiButtonView(
                modifier = Modifier.fillMaxWidth(),
                theme = LumiButtonView.Theme.Primary,
                size = LumiButtonView.Size.Large,
                loading = isLoading,
                leadingIcon = primaryButton.leadingIcon,
                text = primaryButton.title,
                onClick = primaryButton.onClick
            )
        }
        // Top padding is 16 dp below a primary button, or 24 dp when the secondary button stands
        // alone.
        if (secondaryButton != null) {
            LumiButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (primaryButton != null) 16.dp else 24.dp),
                theme = LumiButtonView.Theme.SecondaryGhost,
                size = LumiButtonView.Size.Large,
                leadingIcon = secondaryButton.leadingIcon,
                text = secondaryButton.title,
                onClick = secondaryButton.onClick
            )
        }
    }
}

// Draws a rounded scrollbar thumb at the end edge that fades out after scrolling stops
private fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    minHeight: Dp = 24.dp,
    color: Color = Color.Gray,
    paddingEnd: Dp = 0.dp,
    fadeOutAnimationDurationMs: Int = 500,
    fadeOutDelayMs: Long = 1000L
): Modifier = composed {
    // When the content does not overflow, nothing is added: there is no thumb and no fade effect.
    if (state.maxValue == 0) return@composed this

    // The thumb's opacity starts at 0, so nothing is drawn until the first scroll.
    val alpha = remember { Animatable(0f) }

    // Every change in scroll position or in-progress status restarts this effect. That shows the
    // thumb at full opacity and cancels any pending fade. The fade starts only after scrolling has
    // stopped for fadeOutDelayMs, then takes fadeOutAnimationDurationMs.
    LaunchedEffect(state.isScrollInProgress, state.value) {
        alpha.snapTo(1f)
        if (!state.isScrollInProgress) {
            delay(fadeOutDelayMs)
            alpha.animateTo(0f, tween(durationMillis = fadeOutAnimationDurationMs))
        }
    }

    drawWithContent {
        drawContent()
        if (alpha.value > 0f) {
            val viewportHeight = size.height
            // The thumb height is the visible fraction of the content times the viewport, kept
            // between minHeight and the viewport. Example: a viewport of 400 px with maxValue 600
            // gives 400 / 1000 × 400 = 160 px.
            val thumbHeight = (viewportHeight / (state.maxValue + viewportHeight) * viewportHeight)
                .coerceAtLeast(minHeight.toPx())
                .coerceAtMost(viewportHeight)
            // Maps the scroll fraction onto the free track. Example: value 300 of 600 with a 160
            // px thumb in 400 px gives 0.5 × 240 = 120 px from the top.
            val thumbOffsetY = state.value.toFloat() / state.maxValue * (viewportHeight - thumbHeight)
            // The thumb sits against the end edge, inset by paddingEnd. A corner radius of half
            // the width makes it a pill.
            drawRoundRect(
                color = color,
                topLeft = Offset(size.width - width.toPx() - paddingEnd.toPx(), thumbOffsetY),
                size = Size(width.toPx(), thumbHeight),
                cornerRadius = CornerRadius(width.toPx() / 2, width.toPx() / 2),
                alpha = alpha.value
            )
        }
    }
}

/**
 * Unmounts the dialog before calling the caller's callback, so the callback runs with the dialog
 * already scheduled to leave composition.
 */
private fun dismissAndInvoke(block: () -> Unit, bool: MutableState<Boolean>) {
    bool.value = false
    block()
}

/**
 * Public entry point that keeps the dialog composed through its exit animation. If showDialog
 * turned false and the Dialog were removed at once, the exit animation would never be seen.
 */
@Composable
fun LumiDialogView(
    showDialog: Boolean,
    title: String? = null,
    body: String? = null,
    maxLines: Int? = 3,
    isLoading: Boolean = false,
    primaryButton: LumiDialog.ButtonParams? = null,
    secondaryButton: LumiDialog.ButtonParams? = null,
    isCancelable: Boolean = true,
    onDismiss: () -> Unit,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null
) {
    // Mounting follows showDialog only on the way in. The flag is cleared only by
    // dismissAndInvoke, after the exit delay.
    val isDialogMounted = remember { mutableStateOf(false) }

    LaunchedEffect(showDialog) {
        if (showDialog) isDialogMounted.value = true
    }

    // While mounted, a showDialog of false is still passed down, so LumiDialog can animate out
    // before onDismiss unmounts it.
    if (isDialogMounted.value) {
        LumiDialog(
            showDialog = showDialog,
            title = title,
            body = body,
            maxLines = maxLines,
            isLoading = isLoading,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            isCancelable = isCancelable,
            onDismiss = { dismissAndInvoke(onDismiss, isDialogMounted) },
            onInlineLinkClick = onInlineLinkClick
        )
    }
}
