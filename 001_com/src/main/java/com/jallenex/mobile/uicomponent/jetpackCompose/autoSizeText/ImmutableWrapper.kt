/*
 * Holds a value Compose may treat as stable (such as a map of inline contents), so that a
 * composable taking it can skip recomposition while the same wrapper is passed again.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableWrapper<T>(val value: T)

fun <T> T.toImmutableWrapper(): ImmutableWrapper<T> = ImmutableWrapper(this)
