/*
 * Adds a Modifier extension that appends a composable modifier block only when the predicate is
 * true.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.conditional(
    predicate: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier {
    return if (predicate) then(modifier(Modifier)) else this
}
