/*
 * Draws the top bar's share icon as a hosted image view; as an AnimatedVisibilityScope extension,
 * it is called inside the animated block that shows or hides it.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.R

@Composable
fun AnimatedVisibilityScope.CxNativeShareButton(nativeContentViewModel: CxNativeContentViewModel) {
    // The update block resets the drawable, stretch-to-fit scaling and click listener whenever the
    // view is updated.
    AndroidView(
        factory = { context -> AppCompatImageView(context) },
        modifier = Modifier
            .fillMaxHeight(),
        update = {

            it.setBackgroundResource(R.drawable.icon_share_with_bg)
            it.scaleType = ImageView.ScaleType.FIT_XY

            it.setOnClickListener {
                // A click only forwards to shareBtnOnClickCallback; when that is null the tap does
                // nothing, and unlike the back button the page stays open.
                nativeContentViewModel.shareBtnOnClickCallback?.let { callback ->
                    callback();
                }
            }
        }
    )
}
