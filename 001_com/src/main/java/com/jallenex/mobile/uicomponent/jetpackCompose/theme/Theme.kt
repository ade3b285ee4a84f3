/*
 * Provides two named theme wrappers that each render their content inside a default MaterialTheme
 * with no overrides.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun LinkBlockTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

@Composable
fun MessageNoteTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
