/*
 * Draws a Material bottom navigation bar whose selected tab always follows the route at the top of
 * the navigation back stack, so selection changes only through navigation and never through local
 * click state. A click first notifies the listener. It then either reports a reselect, or, for a
 * selectable item, starts a shrinking ring animation and navigates to that item's route. Every
 * item shares one remembered Animatable radius, and only the currently selected item draws it.
 * Icons come from local drawable resources when both resource ids are set, and from image URLs
 * otherwise. Labels auto-size to fit on one line.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.navigateTo
import com.jallenex.mobile.uicomponent.extensions.toDp
import com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText.AutoSizeText
import com.jallenex.mobile.uicomponent.jetpackCompose.theme.NoRippleTheme

import kotlin.math.max

import kotlinx.coroutines.launch

/**
 * Bottom navigation bar showing [tabBarItems]; the item whose route matches the current
 * destination of [navController] is drawn as selected.
 */
@Suppress("DEPRECATION_ERROR")
@Composable
fun BottomNavigationBar(
        navController: NavHostController,
        modifier: Modifier,
        backgroundColor: Color,
        tabBarItems: List<NavigationItem>,
        listener: BottomNavigationBarListener?,
        titles: List<String>?,
) {

    // The click handler is not composable, so the ring animation is launched from this
    // composition-bound scope; leaving composition cancels any animation still running.
    val coroutineScope = rememberCoroutineScope()
    // One radius is shared by all items and remembered across recompositions. It starts at 0, so
    // no ring is visible until the first navigating click.
    val circleSize = remember { Animatable(0f) }
    // Every item below uses NoRippleTheme as its ripple theme in place of the default press
    // ripple.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        androidx.compose.material.BottomNavigation(
                modifier = modifier,
                backgroundColor = backgroundColor
        ) {
            // The back stack is observed as state, so each navigation recomposes the bar and
            // recomputes which item is selected.
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            // This is null when the stack has no entry, and then no item matches and none is
            // selected.
            val currentRoute = navBackStackEntry?.destination?.route
            tabBarItems.forEachIndexed { index, item ->
                val selected = currentRoute == item.route
                // The colour resources are resolved per item and passed to the item as its
                // selected and unselected content colours.
                val selectedTextColor: Color = colorResource(item.selectedTextColor)
                val normalTextColor: Color = colorResource(item.normalTextColor)

                BottomNavigationItem(
                        selected = selected,
                        onClick = {
                            listener?.selectedItemDidClick(index)
                            when {
                                // selectedItemDidClick has already fired for every click. Tapping
                                // the current tab only adds a reselect callback, with no
                                // navigation and no animation.
                                selected -> listener?.selectedItemDidReselect(index)
                                // Items with canSelected false get only the click callback; they
                                // never navigate and never animate.
                                item.canSelected -> {
                                    // Ring shrinks from 24 to 0 around the newly selected icon
                                    coroutineScope.launch {
                                        // Snapping to 24 restarts the ring at full size even if an
                                        // earlier shrink is still running. drawCircle reads it as
                                        // a radius in pixels, and it reaches 0 after 500 ms.
                                        circleSize.snapTo(24f)
                                        circleSize.animateTo(
                                                targetValue = 0f,
                                                animationSpec = tween(durationMillis = 500)
                                        )
                                    }
                                    // Navigation runs at once while the animation runs in the
                                    // coroutine. Once the back stack updates, the newly selected
                                    // item draws the ring at the current animated radius.
                                    navController.navigateTo(item.route)
                                }
                            }
                        },
                        icon = {
                            var curImageRes = 0
                            var width = 24f
                            var height = 24f
                            if (item.selectedImageRes != null && item.normalImageRes != null) {
                                // If either resource id is null, curImageRes stays 0 and the size
                                // stays at the 24 by 24 default. It is then never used, because
                                // the Image branch below checks the same condition.
                                curImageRes = if (selected) {
                                    item.selectedImageRes
                                } else {
                                    item.normalImageRes!!
                                }
                                val drawable = painterResource(curImageRes)
                                // An explicit imageSize wins over the drawable's intrinsic size,
                                // which is converted with toDp. For example, an imageSize of 30 by
                                // 20 gives a 30 by 20 dp image inside a 30 dp square box.
                                val size = item.imageSize
                                width = if (size != null) {
                                    size.width.toFloat()
                                } else {
                                    drawable.intrinsicSize.width.toDp
                                }

                                height = if (size != null) {
                                    size.height.toFloat()
                                } else {
                                    drawable.intrinsicSize.height.toDp
                                }
                            }
                            val segmentsMaxLength = max(width, height).dp
                            Box(
                                    modifier = Modifier.size(segmentsMaxLength),
                                    contentAlignment = Alignment.Center
                            ) {
                                // Only the selected item draws the ring, on a canvas 1.2 times the
                                // image size: 24 becomes 28.8 dp. The circle is centred in the
                                // canvas with a 5 px stroke.
                                if (selected) {
                                    val iconRingColor: Color = colorResource(item.animationCircleColor)
                                    androidx.compose.foundation.Canvas(modifier = Modifier.size((width * 1.2).dp, (height * 1.2).dp)) {
                                        drawCircle(
                                                color = iconRingColor,
                                                radius = circleSize.value,
                                                style = Stroke(width = 5f)
                                        )
                                    }
                                }
                                // This repeats the same null check as above, so the Image and
                                // curImageRes are only used together with real resource ids.
                                if (item.selectedImageRes != null && item.normalImageRes != null) {
                                    Image(
                                            painter = painterResource(curImageRes),
                                            contentDescription = null,
                                            modifier = Modifier.size(width.dp, height.dp),
                                            contentScale = ContentScale.Fit
                                    )
                                } else {
                                    // This URL-based fallback receives the 24 by 24 default size
                                    // when no resource ids exist.
                                    NavigationIcon(
                                            normalImageUrl = item.normalImageUrl,
                                            selectedImageUrl = item.selectedImageUrl,
                                            isSelected = selected,
                                            width = width,
                                            height = height
                                    )
                                }
                            }
                        },
                        label = {
                            BoxWithConstraints(propagateMinConstraints = false) {
                                // A titles list that is null, or shorter than the item count,
                                // falls back to the item's own title for the missing indexes.
                                val title = titles?.getOrNull(index) ?: item.title
                                // The label is 16 dp high and 16 dp wider than the space its item
                                // gives it. Its accessibility description uses item.accessibility
                                // or item.title, never the overriding title from titles.
                                val labelModifier = Modifier.height(16.dp)
                                        .width(maxWidth + 16.dp)
                                        .padding(top = 0.dp)
                                        .semantics(mergeDescendants = false) { contentDescription = item.accessibility ?: item.title }
                                // The font size and font family swap with selection, so the text
                                // may shrink differently on selected and unselected items.
                                AutoSizeText(
                                        text = title,
                                        modifier = labelModifier,
                                        fontSize = (if (selected) item.selectedTextSizeSP else item.normalTextSizeSP).sp,
                                        fontFamily = if (selected) FontFamily(Font(item.selectedTextFont)) else FontFamily(Font(item.normalTextFont)),
                                        letterSpacing = 0.3.em,
                                        alignment = Alignment.Center,
                                        maxLines = 1
                                )
                            }
                        },
                        alwaysShowLabel = true,
                        enabled = true,
                        selectedContentColor = selectedTextColor,
                        unselectedContentColor = normalTextColor
                )
            }
        }
    }
}
