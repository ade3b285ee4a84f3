/*
 * Implements GraphicFetcher with Glide. It downloads the URL as a Bitmap and wraps it in a
 * BitmapPainter for Compose. Because FutureTarget.get() blocks, the work runs on the given
 * dispatcher. Any exception thrown while building the request or waiting becomes a CallFailure
 * instead of propagating.
 */
package com.jallenex.mobile.uicomponent.utility

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import com.bumptech.glide.Glide
import com.jallenex.mobile.core.utils.CallFailure
import com.jallenex.mobile.core.utils.success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal object GlideGraphicFetcher : GraphicFetcher {
    override suspend fun fetch(
        context: Context,
        url: String,
        dispatcher: CoroutineDispatcher,
    ) = withContext(dispatcher) {
        try {
            val futureBitmap = Glide
                .with(context)
                .asBitmap()
                .load(url)
                .submit()

            // get() waits for Glide to finish loading, and the result is returned through success.
            success(
                futureBitmap.get().asImageBitmap().let { bitmap ->
                    BitmapPainter(bitmap)
                },
            )
        } catch (error: Exception) {
            CallFailure(error)
        }
    }
}
