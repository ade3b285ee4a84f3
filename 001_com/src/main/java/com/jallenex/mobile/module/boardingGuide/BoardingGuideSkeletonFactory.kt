/*
 * Builds the boarding guide's loading placeholder: a SkeletonLayout that wraps a ComposeView
 * rendering BoardingGuideSkeletonContent. The two configs have separate jobs. configInlined goes
 * to the composed content, and config supplies the mask and shimmer settings. A prebuilt
 * config.skeletonConfig is used when it is non-null; only when it is null is one assembled from
 * config's individual fields through CxLazyLoading.createSkeletonConfig.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.LazyLoadingConfig
import com.faltenreich.skeletonlayout.SkeletonLayout

class BoardingGuideSkeletonFactory(
    private val config: LazyLoadingConfig,
    private val configInlined: LazyLoadingConfig,
) : (Context) -> SkeletonLayout {
    override fun invoke(context: Context): SkeletonLayout {
        val skeletonView = SkeletonLayout(
            context,
            originView = ComposeView(context).apply {
                setContent(BoardingGuideSkeletonContent(configInlined))
            },
            config = config.skeletonConfig ?: CxLazyLoading.createSkeletonConfig(
                context,
                maskColorRes = config.maskColorRes,
                maskCornerRadius = config.maskCornerRadius,
                showShimmer = config.showShimmer,
                shimmerColorRes = config.shimmerColorRes,
                shimmerDurationInMillis = config.shimmerDurationInMillis,
                shimmerDirection = config.shimmerDirection,
                shimmerAngle = config.shimmerAngle
            )
        )
        return skeletonView
    }
}
