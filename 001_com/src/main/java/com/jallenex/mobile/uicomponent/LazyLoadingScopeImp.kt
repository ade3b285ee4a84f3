/*
 * Provides one shared implementation of the alignment scope, which appends an alignment element to
 * the modifier chain.
 */
package com.jallenex.mobile.uicomponent

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo

object LazyLoadingScopeImp : LazyLoadingScope {
    /**
     * Uses then, so the alignment element is applied after whatever modifiers already precede it
     * in the chain.
     */
    override fun Modifier.align(alignment: Alignment): Modifier = this.then(
        ChildAlignment(
            alignment = alignment,
            inspectorInfo = if (isDebugInspectorInfoEnabled) {
                {
                    name = "align"
                    value = alignment
                }
            } else {
                // Inspector metadata is attached only when debug inspection is enabled.
                NoInspectorInfo
            }
        )
    )
}
