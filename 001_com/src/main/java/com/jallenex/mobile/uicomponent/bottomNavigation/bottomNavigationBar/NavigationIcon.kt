/*
 * Shows a bottom-navigation icon loaded from a URL by hosting an ImageView inside Compose and
 * filling it with Glide. NavigationIcon stacks two IconImageViews, one for each selection state,
 * and switches between them with alpha. Each IconImageView keeps a Loadable state. Its AndroidView
 * update block starts a load only while that state is Loading and a URL exists. The result from
 * loadImageIntoView's Deferred then moves the state to Ready or Failed, which stops further loads
 * until imageUrl changes.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jallenex.mobile.core.utils.CallFailure
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.CallSuccess
import com.jallenex.mobile.uicomponent.utility.Failed
import com.jallenex.mobile.uicomponent.utility.Loadable
import com.jallenex.mobile.uicomponent.utility.Loading
import com.jallenex.mobile.uicomponent.utility.Ready
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@Composable
private fun IconImageView(
    width: Float,
    height: Float,
    isVisible: Boolean,
    imageUrl: String?
) {
    // Starting at Loading means the first update pass with a non-null URL triggers a load, and
    // remember keeps the outcome across recompositions.
    var state by remember { mutableStateOf<Loadable<Unit, Any>>(Loading) }

    // Keyed on imageUrl, so a new URL puts the state back to Loading and the next update pass
    // loads it again.
    LaunchedEffect(imageUrl) {
        state = Loading
    }

    // Coroutines in this scope are cancelled when the icon leaves composition, so a pending await
    // is abandoned with it.
    val scope = rememberCoroutineScope()

    AndroidView(
        factory = { AppCompatImageView(it) },
        modifier = Modifier
            .size(width.dp, height.dp)
            .alpha(if (isVisible) 1.0f else 0.0f),
        update = { imageView ->
            if (imageUrl != null && state is Loading) {
                // The update lambda cannot suspend, so awaiting the Glide result has to happen in
                // a launched coroutine.
                scope.launch {
                    // Assigning state here is read by the update block, so Compose reruns it, but
                    // the non-Loading value prevents another load.
                    state = when (val result = loadImageIntoView(imageUrl, imageView).await()) {
                        is CallSuccess -> {
                            Ready(Unit)
                        }
                        is CallFailure -> {
                            // The error is whatever Glide passed to onLoadFailed, which may be
                            // null.
                            Failed(result.error)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Both icons stay composed on top of each other; only the one matching
 * the selection state is visible.
 */
@Composable
fun NavigationIcon(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    normalImageUrl: String?,
    selectedImageUrl: String?,
    width: Float,
    height: Float
) {
    // Center alignment places both equally sized views on the same spot so one exactly covers the
    // other.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The two visibility flags are always opposite, so only one icon shows at a time while
        // both keep their loaded images.
        IconImageView(width, height, !isSelected, normalImageUrl)
        IconImageView(width, height, isSelected, selectedImageUrl)
    }
}

/**
 * Turns Glide's callback-based request into a Deferred that completes once, with either success or
 * the failure cause.
 */
internal fun loadImageIntoView(
    url: String,
    imageView: ImageView
): Deferred<CallResult<Unit, Any>> {
    val deferred = CompletableDeferred<CallResult<Unit, Any>>()

    Glide.with(imageView.context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide still run its normal failure handling on the target.
                deferred.complete(CallFailure(e ?: GlideException("Failed to load $url")))
                return false
            }
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide put the drawable into imageView itself, so the caller
                // only learns that the load finished.
                deferred.complete(CallSuccess(Unit))
                return false
            }
        })
        .into(imageView)

    return deferred
}
