/*
 * Loads a remote image by URL as a Compose Painter inside a coroutine, returning a CallResult with
 * the painter or a failure.
 */
package com.jallenex.mobile.uicomponent.utility

import android.content.Context
import androidx.compose.ui.graphics.painter.Painter
import com.jallenex.mobile.core.utils.CallResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface GraphicFetcher {
    suspend fun fetch(
        context: Context,
        url: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): CallResult<Painter, Any>
}
