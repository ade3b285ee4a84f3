/*
 * The skeleton's settings (its size, padding, the header, content lines and block it draws in the
 * order of itemList, and the mask and shimmer it is painted with), the presets CxLazyLoading hands
 * out, and the parent data through which LazyLoadingScope.align places a child.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection

data class LazyLoadingConfig(
    val skeletonWidth: Dp = CxLazyLoading.MATCH_PARENT,
    val skeletonHeight: Dp = CxLazyLoading.WRAP_CONTENT,
    val skeletonAlignment: Alignment? = null,
    val skeletonPaddingStart: Dp = 0.dp,
    val skeletonPaddingEnd: Dp = 0.dp,
    val skeletonPaddingTop: Dp = 0.dp,
    val skeletonPaddingBottom: Dp = 0.dp,
    val headerWidth: Dp = 120.dp,
    val headerHeight: Dp = 16.dp,
    val headerMarginStart: Dp = 0.dp,
    val headerMarginEnd: Dp = 0.dp,
    val headerMarginTop: Dp = 0.dp,
    val headerMarginBottom: Dp = 0.dp,
    val numberOfLines: Int = 3,
    val contentLineWidth: Dp = CxLazyLoading.MATCH_PARENT,
    val contentLineHeight: Dp = 12.dp,
    val contentLineSpacing: Dp = 8.dp,
    val lastLineFillPercent: Float = 0.6f,
    val contentMarginStart: Dp = 0.dp,
    val contentMarginEnd: Dp = 0.dp,
    val contentMarginTop: Dp = 0.dp,
    val contentMarginBottom: Dp = 0.dp,
    val blockWidth: Dp = CxLazyLoading.MATCH_PARENT,
    val blockHeight: Dp = CxLazyLoading.MATCH_PARENT,
    val blockRatio: Float = 0f,
    val blockMarginStart: Dp = 0.dp,
    val blockMarginEnd: Dp = 0.dp,
    val blockMarginTop: Dp = 0.dp,
    val blockMarginBottom: Dp = 0.dp,
    val itemSpacing: Dp = 8.dp,
    val itemList: List<CxLazyLoading.Item> = listOf(CxLazyLoading.Item.BLOCK),
    val skeletonConfig: SkeletonConfig? = null,
    val maskColorRes: Int = R.color.cx_lazy_loading_mask,
    val maskCornerRadius: Float = 8f,
    val showShimmer: Boolean = true,
    val shimmerColorRes: Int = R.color.cx_lazy_loading_shimmer,
    val shimmerDurationInMillis: Long = 2000L,
    val shimmerDirection: SkeletonShimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT,
    val shimmerAngle: Int = 0,
)

object CxLazyLoading {
    /** Sizes that stand for filling the space given or wrapping the content. */
    val MATCH_PARENT = (-1).dp
    val WRAP_CONTENT = (-2).dp

    enum class Item { HEADER, CONTENT, BLOCK }

    /** TEXT draws a header over lines of text; BLOCK one block filling the skeleton, which takes the content's size. */
    enum class Style { TEXT, BLOCK }

    fun createConfig(style: Style = Style.BLOCK) = when (style) {
        Style.TEXT -> LazyLoadingConfig(itemList = listOf(Item.HEADER, Item.CONTENT))
        Style.BLOCK -> LazyLoadingConfig(skeletonHeight = MATCH_PARENT)
    }

    /** The mask and shimmer colours are resources, resolved here. */
    fun createSkeletonConfig(
        context: Context,
        maskColor: Int = R.color.cx_lazy_loading_mask,
        maskCornerRadius: Float = 8f,
        showShimmer: Boolean = true,
        shimmerColor: Int = R.color.cx_lazy_loading_shimmer,
        shimmerDurationInMillis: Long = 2000L,
        shimmerDirection: SkeletonShimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT,
        shimmerAngle: Int = 0
    ) = SkeletonConfig(
        ContextCompat.getColor(context, maskColor), maskCornerRadius, showShimmer,
        ContextCompat.getColor(context, shimmerColor), shimmerDurationInMillis, shimmerDirection, shimmerAngle
    )
}

class ChildData(var alignment: Alignment)

class ChildAlignment(val alignment: Alignment, inspectorInfo: InspectorInfo.() -> Unit) :
    ParentDataModifier, InspectorValueInfo(inspectorInfo) {
    override fun Density.modifyParentData(parentData: Any?): Any =
        ((parentData as? ChildData) ?: ChildData(alignment)).also { it.alignment = alignment }
}
