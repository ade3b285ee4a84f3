package com.jallenex.mobile.uicomponent.utility

import androidx.compose.runtime.Stable

/**
 * [Failed] is a [Loadable] state used for failures. The [error] field is used to identify the cause of the
 * failure, so that different error states can be resolved differently.
 */
@Stable
data class Failed<out E>(val error: E) : Loadable<Nothing, E>
