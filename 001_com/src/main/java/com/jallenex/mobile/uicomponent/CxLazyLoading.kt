/*
 * Shows either a loading skeleton or the real content in one slot, chosen by isLoading. The inline
 * CxLazyLoadingBox composes a skeleton, built from the config's item list and wrapped in a
 * SkeletonLayout view, as its first layout child and the caller's content after it.
 * lazyLoadingMeasurePolicy measures both sides but places only the one isLoading selects.
 * SkeletonOriginView and SkeletonItemView turn LazyLoadingConfig sizes, margins and items into
 * blank views sized by the Modifier helpers at the end. The non-inline overload either wraps the
 * real content itself in a SkeletonLayout or delegates to the inline version.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.faltenreich.skeletonlayout.SkeletonLayout
import kotlin.math.max

/**
 * The two lambdas are marked noinline because they are captured inside the AndroidView factory and
 * passed on as values, which an inlined lambda cannot be. The skeleton's look comes from config
 * unless the caller supplies its own skeletonOriginView.
 */
@Composable
inline fun CxLazyLoadingBox(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    isLoading: Boolean = true,
    config: LazyLoadingConfig = CxLazyLoading.createConfig(),
    noinline skeletonOriginView: @Composable () -> Unit = {
        SkeletonOriginView(config)
    },
    noinline content: @Composable LazyLoadingScope.() -> Unit = {}
) {
    // Child order matters: the AndroidView must be emitted first, because the measure policy
    // treats index 0 as the skeleton and every later child as content.
    Layout(
        modifier = modifier,
        content =
        {
            AndroidView(
                factory = { context ->
                    val view = ComposeView(context).apply {
                        // The Compose skeleton is hosted in a ComposeView so that the view-based
                        // SkeletonLayout can wrap it. A non-null config.skeletonConfig is used as
                        // given; otherwise a config is built from the individual mask and shimmer
                        // fields.
                        setContent {
                            skeletonOriginView()
                        }
                    }

                    SkeletonLayout(
                        context = context,
                        originView = view,
                        config = config.skeletonConfig
                            ?: CxLazyLoading.createSkeletonConfig(
                                context = context,
                                maskColor = config.maskColorRes,
                                maskCornerRadius = config.maskCornerRadius,
                                showShimmer = config.showShimmer,
                                shimmerColor = config.shimmerColorRes,
                                shimmerDurationInMillis = config.shimmerDurationInMillis,
                                shimmerDirection = config.shimmerDirection,
                                shimmerAngle = config.shimmerAngle
                            )
                    )
                },
                update = {
                    if (isLoading) {
                        // The update block runs after the view is created and again on
                        // recomposition, so a change in isLoading calls g or f on the existing
                        // SkeletonLayout instead of recreating it.
                        it.showSkeleton()
                    } else {
                        it.showOriginal()
                    }
                }
            )

            LazyLoadingScopeImp.content()
        },
        measurePolicy = lazyLoadingMeasurePolicy(contentAlignment, config, isLoading)
    )
}

/**
 * Draws one skeleton item as plain blank Views, with each shape's size taken from the matching
 * config fields.
 */
@Composable
fun SkeletonItemView(config: LazyLoadingConfig, index: Int, item: CxLazyLoading.Item) {
    // The spacer goes only between items, so N items get N-1 gaps of itemSpacing.
    if (index > 0) {
        Spacer(
            modifier = Modifier
                .height(config.itemSpacing)
        )
    }
    when (item) {
        CxLazyLoading.Item.HEADER -> {
            AndroidView(
                factory = { View(it) },
                modifier = Modifier
                    .updateModifier(
                        config.headerWidth,
                        config.headerHeight
                    ).padding(
                        start = config.headerMarginStart,
                        top = config.headerMarginTop,
                        end = config.headerMarginEnd,
                        bottom = config.headerMarginBottom
                    )
            )
        }
        CxLazyLoading.Item.CONTENT -> {
            val contentModifier = Modifier
                .padding(
                    start = config.contentMarginStart,
                    top = config.contentMarginTop,
                    end = config.contentMarginEnd,
                    bottom = config.contentMarginBottom
                )
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (config.numberOfLines > 0) {
                    for (i in 1..config.numberOfLines) {
                        if (i > 1) {
                            Spacer(
                                modifier = Modifier
                                    .height(config.contentLineSpacing)
                            )
                        }
                        if (i < config.numberOfLines) {
                            AndroidView(
                                factory = { View(it) },
                                modifier = Modifier
                                    .updateModifier(
                                        config.contentLineWidth,
                                        config.contentLineHeight
                                    )
                            )
                        } else {
                            // The last line only fills part of the line width.
                            val lineModifier = Modifier
                                .updateModifierHeight(config.contentLineHeight)
                                .run {
                                    // With MATCH_PARENT and lastLineFillPercent 0.6, the last line
                                    // fills 60% of the available width. With a fixed width of
                                    // 300dp it becomes 180dp. Any other width adds no width
                                    // modifier.
                                    if (config.contentLineWidth == CxLazyLoading.MATCH_PARENT) {
                                        fillMaxWidth(config.lastLineFillPercent)
                                    } else {
                                        if (config.contentLineWidth > 0.dp) {
                                            width((config.contentLineWidth * config.lastLineFillPercent))
                                        } else {
                                            this
                                        }
                                    }
                                }
                            AndroidView(
                                factory = { View(it) },
                                modifier = lineModifier
                            )
                        }
                    }
                }
            }
        }
        CxLazyLoading.Item.BLOCK -> {
            var modifier = Modifier
                .updateModifier(
                    config.blockWidth,
                    config.blockHeight
                ).let {
                    // The aspect ratio applies only when the height is WRAP_CONTENT, so the ratio
                    // takes the place of a fixed height. For example, blockWidth 200dp with
                    // blockRatio 2f gives a 100dp tall block.
                    if (config.blockHeight == CxLazyLoading.WRAP_CONTENT && config.blockRatio > 0f) {
                        it.aspectRatio(config.blockRatio)
                    } else {
                        it
                    }
                }.padding(
                    start = config.blockMarginStart,
                    top = config.blockMarginTop,
                    end = config.blockMarginEnd,
                    bottom = config.blockMarginBottom
                )
            AndroidView(
                factory = { View(it) },
                modifier = modifier
            )
        }
        else -> {}
    }
}

@Composable
fun SkeletonOriginView(
    config: LazyLoadingConfig
) {
    // Padding is applied after the size modifiers, so it sits inside the skeleton's width and
    // height.
    val modifier = Modifier
        .updateModifier(
            config.skeletonWidth,
            config.skeletonHeight
        ).padding(
            start = config.skeletonPaddingStart,
            top = config.skeletonPaddingTop,
            end = config.skeletonPaddingEnd,
            bottom = config.skeletonPaddingBottom
        )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of itemList is the top-to-bottom order of the drawn skeleton.
        config.itemList.forEachIndexed { index, item ->
            SkeletonItemView(config, index, item)
        }
    }
}

/**
 * Returns null when a child carries no parent data or parent data of another type, which makes
 * placeInBox fall back to the default alignment.
 */
private fun Measurable.getChildData() = parentData as? ChildData

/**
 * Marked PublishedApi because the public inline CxLazyLoadingBox calls it, and an inline public
 * function may only reach internal code that is published.
 */
@SuppressLint("KotlinListGet")
@Composable
@PublishedApi
internal fun lazyLoadingMeasurePolicy(
    contentAlignment: Alignment,
    config: LazyLoadingConfig,
    isLoading: Boolean
) = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // Dropping the minimums lets content children report their natural size, so the maxima
        // below are not inflated by the parent's minimum constraints.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // First measure the content children, we need to know the maximum dimensions.
        var maxWidthContent = 0
        var maxHeightContent = 0

        // Content is measured before the skeleton because a MATCH_PARENT skeleton takes its size
        // from the largest content child.
        measurables.forEachIndexed { index, measurable ->
            if (index != 0) {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable

                maxWidthContent = max(maxWidthContent, placeable.width)
                maxHeightContent = max(maxHeightContent, placeable.height)
            }
        }

        // For content children of 120x40 and 80x60 with both skeleton dimensions at MATCH_PARENT,
        // the skeleton is measured at exactly 120x60. A non-MATCH_PARENT dimension keeps the
        // parent's maximum with a minimum of 0. With no content children, a MATCH_PARENT dimension
        // gets a maximum of 0.
        val contentChildConstraints = constraints.copy(
            minWidth =
            if (config.skeletonWidth == CxLazyLoading.MATCH_PARENT && maxWidthContent != Int.MAX_VALUE) maxWidthContent else 0,
            maxWidth =
            if (config.skeletonWidth == CxLazyLoading.MATCH_PARENT) maxWidthContent else constraints.maxWidth,
            minHeight = if (config.skeletonHeight == CxLazyLoading.MATCH_PARENT && maxHeightContent != Int.MAX_VALUE) maxHeightContent else 0,
            maxHeight =
            if (config.skeletonHeight == CxLazyLoading.MATCH_PARENT) maxHeightContent else constraints.maxHeight
        )

        // The first child is the skeleton, the others are the content.
        val skeletonChildIndex = 0

        // Measure the skeleton child.
        val skeletonChild = measurables[skeletonChildIndex]
        val skeletonPlaceable = skeletonChild.measure(contentChildConstraints)
        placeables[skeletonChildIndex] = skeletonPlaceable

        // Starting from the parent's minimums keeps the layout at least as large as the caller
        // requires, whichever side is shown.
        var layoutWidth = constraints.minWidth
        var layoutHeight = constraints.minHeight

        if (isLoading == true) {//显示骨架屏
            layoutWidth =
                max(layoutWidth, skeletonPlaceable.width)
            layoutHeight =
                max(layoutHeight, skeletonPlaceable.height)
        } else {//显示内容
            layoutWidth = max(layoutWidth, maxWidthContent)
            layoutHeight = max(layoutHeight, maxHeightContent)
        }

        // Every child is measured on each pass, but only the shown side is placed. Unplaced
        // children are not drawn, so switching isLoading needs no recomposition of the children.
        return layout(layoutWidth, layoutHeight) {
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable // Placeable is now non-null.
                val measurable =
                    measurables[index]

                // The skeleton uses config.skeletonAlignment when set, and the box's
                // contentAlignment otherwise.
                if (isLoading) {//显示骨架屏
                    if (index == skeletonChildIndex) {
                        placeInBox(
                            this,
                            placeable,
                            measurable,
                            layoutDirection,
                            layoutWidth,
                            layoutHeight,
                            config.skeletonAlignment ?: contentAlignment
                        )
                    }
                } else {//显示内容
                    if (index != skeletonChildIndex) {
                        placeInBox(
                            this, placeable, measurable, layoutDirection,
                            layoutWidth,
                            layoutHeight,
                            contentAlignment
                        )
                    }
                }
            }
        }
    }
}

private fun placeInBox(
    placeableScope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment
) {
    // An alignment carried by the child's ChildData overrides the alignment passed in, for both
    // the skeleton and content children.
    val childAlignment = measurable.getChildData()?.alignment ?: alignment

    // Alignment.align works out the offset from the size difference. For a 100x50 child in a
    // 300x50 box with Center, the child is placed at x = 100.
    val position = childAlignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection
    )

    with(placeableScope) { placeable.place(position) }
}

/**
 * Width is applied before height. Both helpers read MATCH_PARENT as fill the maximum, a
 * non-negative Dp as a fixed size, and any other negative value as no size modifier.
 */
private fun Modifier.updateModifier(width: Dp, height: Dp) =
    updateModifierWidth(width).updateModifierHeight(height)

private fun Modifier.updateModifierHeight(height: Dp) =
    if (height == CxLazyLoading.MATCH_PARENT) {
        fillMaxHeight()
    } else {
        if (height >= 0.dp) {
            this.height(height)
        } else {
            this
        }
    }

private fun Modifier.updateModifierWidth(width: Dp) =
    if (width == CxLazyLoading.MATCH_PARENT) {
        fillMaxWidth()
    } else {
        if (width >= 0.dp) {
            this.width(width)
        } else {
            this
        }
    }

/**
 * The useSkeletonLayout parameter has no default, so calls that leave it out resolve to the inline
 * overload instead of this one.
 */
@Composable
fun CxLazyLoadingBox(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    isLoading: Boolean = true,
    config: LazyLoadingConfig = CxLazyLoading.createConfig(),
    useSkeletonLayout: Boolean,
    content: @Composable LazyLoadingScope.() -> Unit
) {
    // In this branch the SkeletonLayout masks the real content instead of a separate placeholder.
    // The skeleton config is always built from the individual fields, and config.skeletonConfig is
    // not read.
    if (useSkeletonLayout) {
        Box(
            modifier = modifier,
            contentAlignment = contentAlignment
        ) {
            AndroidView(
                factory = { context ->
                    val view = ComposeView(context).apply {
                        // setContent runs only inside factory, so the content is attached once,
                        // when the view is created.
                        setContent {
                            LazyLoadingScopeImp.content()
                        }
                    }
                    SkeletonLayout(
                        context = context,
                        originView = view,
                        config = CxLazyLoading.createSkeletonConfig(
                            context = context,
                            maskColor = config.maskColorRes,
                            maskCornerRadius = config.maskCornerRadius,
                            showShimmer = config.showShimmer,
                            shimmerColor = config.shimmerColorRes,
                            shimmerDurationInMillis = config.shimmerDurationInMillis,
                            shimmerDirection = config.shimmerDirection,
                            shimmerAngle = config.shimmerAngle
                        )
                    )
                },
                update = {
                    if (isLoading) {
                        it.showSkeleton()
                    } else {
                        it.showOriginal()
                    }
                }
            )
        }
    } else {
        // This call passes no useSkeletonLayout argument, so it resolves to the inline overload
        // with the default skeletonOriginView.
        CxLazyLoadingBox(
            modifier = modifier,
            contentAlignment = contentAlignment,
            isLoading = isLoading,
            config = config
        ) {
            LazyLoadingScopeImp.content()
        }
    }
}
