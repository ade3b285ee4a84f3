/*
 * Composable body that draws the skeleton placeholder for a loading config, skipping work when its
 * inputs are unchanged and reporting a trace event around the draw while tracing is on.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jallenex.mobile.uicomponent.LazyLoadingConfig
import com.jallenex.mobile.uicomponent.SkeletonOriginView

class SkeletonContent(private val config: LazyLoadingConfig) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key 713797103 matches the one SkeletonLayoutFactory passes to
                // composableLambdaInstance when it wraps this content.
                traceEventStart(
                    713797103,
                    changed,
                    -1,
                    "com.jallenex.mobile.uicomponent.CxLazyLoadingBox.<anonymous>.<anonymous>.<anonymous> (CxLazyLoading.kt:167)"
                )
            }
            SkeletonOriginView(config, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
