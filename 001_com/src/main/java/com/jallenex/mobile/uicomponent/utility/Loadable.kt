package com.jallenex.mobile.uicomponent.utility

import androidx.compose.runtime.Stable

/** A value that is still loading, is ready, or failed (see [Failed]). */
@Stable
sealed interface Loadable<out T, out E>

@Stable
data class Ready<out T>(val value: T) : Loadable<T, Nothing>

@Stable
object Loading : Loadable<Nothing, Nothing>
