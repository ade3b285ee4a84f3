/*
 * Builds a SkeletonLayout for a given Context, with a ComposeView hosting SkeletonContent as the
 * masked child and the mask and shimmer settings taken from a config. Two configs are held:
 * inlinedConfig feeds the Compose content and config feeds the layout's skeleton settings.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.LazyLoadingConfig
import com.faltenreich.skeletonlayout.SkeletonLayout

class SkeletonLayoutFactory(
    private val config: LazyLoadingConfig,
    private val inlinedConfig: LazyLoadingConfig
) : (Context) -> SkeletonLayout {

    override fun invoke(context: Context): SkeletonLayout {
        val skeletonContent = ComposeView(context)
        skeletonContent.setContent(
            composableLambdaInstance(713797103, true, SkeletonContent(inlinedConfig)) as @Composable () -> Unit
        )
        // Fall back to a config built from the individual settings when none is given
        val skeletonConfig = config.skeletonConfig ?: CxLazyLoading.createSkeletonConfig(
            context,
            config.maskColorRes,
            config.maskCornerRadius,
            config.showShimmer,
            config.shimmerColorRes,
            config.shimmerDurationInMillis,
            config.shimmerDirection,
            config.shimmerAngle
        )
        // The ComposeView is passed as the layout's content, so the skeleton mask covers whatever
        // inlinedConfig renders inside it.
        return SkeletonLayout(context, null, 0, skeletonContent, skeletonConfig)
    }
}
