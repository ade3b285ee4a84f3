/*
 * Builds the same kind of SkeletonLayout as the non-inline factory, but the wrapped ComposeView
 * renders BoardingGuideSkeletonContentInline, so the mask covers SkeletonOriginView built from
 * configInlined. Mask and shimmer settings come from config: its skeletonConfig is used as is when
 * non-null. Otherwise createSkeletonConfig builds one from config's mask color, corner radius,
 * shimmer flag, color, duration, direction and angle. Each invoke creates a new ComposeView and
 * layout.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.LazyLoadingConfig
import com.faltenreich.skeletonlayout.SkeletonLayout

class BoardingGuideSkeletonFactoryInline(
    private val config: LazyLoadingConfig,
    private val configInlined: LazyLoadingConfig,
) : (Context) -> SkeletonLayout {
    override fun invoke(context: Context): SkeletonLayout {
        val skeletonView = SkeletonLayout(
            context,
            originView = ComposeView(context).apply {
                setContent(BoardingGuideSkeletonContentInline(configInlined))
            },
            config = config.skeletonConfig ?: CxLazyLoading.createSkeletonConfig(
                context,
                maskColor = config.maskColorRes,
                maskCornerRadius = config.maskCornerRadius,
                showShimmer = config.showShimmer,
                shimmerColor = config.shimmerColorRes,
                shimmerDurationInMillis = config.shimmerDurationInMillis,
                shimmerDirection = config.shimmerDirection,
                shimmerAngle = config.shimmerAngle
            )
        )
        return skeletonView
    }
}
