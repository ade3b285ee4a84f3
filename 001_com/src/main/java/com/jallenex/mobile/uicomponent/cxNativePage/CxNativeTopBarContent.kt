/*
 * Builds the white top app bar for a native content page. The bar is tall enough to cover the
 * status bar plus a 54dp strip, and it holds a back or close icon, a weighted title view, an
 * optional animated share icon and a grey bottom divider. The icons are Android views hosted
 * through AndroidView, and their look and clicks are read from CxNativeContentViewModel. Being an
 * AnimatedVisibilityScope extension, it can only be called inside an animated visibility content
 * block.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

@Composable
fun AnimatedVisibilityScope.CxNativeTopBarContent(
    statusBarHeight: Float,
    nativeContentViewModel: CxNativeContentViewModel,
    mActivity: Activity
) {
    // Height is the status bar height plus 54dp, so 24 gives 78dp; with zero elevation only the
    // divider separates the bar from the page.
    TopAppBar(
        modifier = Modifier
            .height((statusBarHeight + 54).dp)
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.cx_white),
        elevation = 0.dp
    ) {
        // Padding down by the status bar height puts the row and divider in the 54dp strip below
        // the system bar.
        Box(
            modifier = Modifier
                .padding(top = (statusBarHeight).dp)
        ) {

            // SpaceBetween pushes the back icon to the start and the share icon to the end; 12dp
            // vertical padding leaves the icons 30dp of the 54dp strip.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                AndroidView(
                    factory = { context -> AppCompatImageView(context) },
                    modifier = Modifier.fillMaxHeight(),
                    update = CxNativeBackButtonUpdate(nativeContentViewModel, mActivity)
                )

                // Weight 1 gives the title view all space left between the icons, with 11dp gaps
                // on each side.
                AndroidView(
                    factory = { context -> CustomTextView(context) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                        .padding(horizontal = 11.dp)
                        .weight(1f),
                    update = {
                    }
                )

                // While needShowShareBtn is false the share icon animates out, and the weighted
                // title can take its space.
                AnimatedVisibility(
                    visible = nativeContentViewModel.needShowShareBtn
                ) {
                    CxNativeShareButton(nativeContentViewModel)
                }

            }

            // The layout block measures the divider with the incoming constraints, reports that
            // same size and places it at its origin; BottomCenter then pins the 1dp line to the
            // strip's bottom.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
                    .align(Alignment.BottomCenter),
                color = colorResource(id = R.color.header_divider_line_grey),
                thickness = 1.dp,
            )
        }
    }
}
