/*
 * Shows a placeholder skeleton in place of this FrameLayout's children while a loading flag is
 * set, in one of two ways. When skeletonSelf is set, the children are moved into a SkeletonLayout
 * built from the shared SkeletonConfig. Otherwise a ComposeView is appended that draws
 * CxLazyLoadingBox from a LazyLoadingConfig assembled by createConfig: either an inflated custom
 * layout, or header, content and block items. The loading flag lives in Compose state, so the box
 * recomposes when setLoading changes it, while child visibility is switched directly. Nothing is
 * applied until onLayout has run once, which marks the layout rendered and re-applies a pending
 * loading state.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.children
import com.jallenex.mobile.uicomponent.extensions.toDp
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection

/**
 * config defaults to a new SkeletonConfig for each instance. The mask and shimmer setters write
 * into it, and both rendering paths receive it.
 */
@SuppressLint("KotlinListGet")
/** Pixel counts converted by toDp are whole numbers. */
private fun Dp(value: Int) = Dp(value.toFloat())

class CxLazyLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val config: SkeletonConfig = CxLazyLoading.createSkeletonConfig(context)
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Chooses the path in setLoading: true wraps the existing children in a SkeletonLayout, false
     * adds a Compose skeleton view beside them.
     */
    private var skeletonSelf: Boolean = false
    /**
     * Held as Compose state so the skeleton content recomposes whenever setLoading writes it. It
     * starts true, so the skeleton shows on first layout unless the loading attribute says
     * otherwise.
     */
    private val isLoading: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Created on the first rendered setLoading call in skeletonSelf mode and reused by later
     * calls.
     */
    private var skeleton: SkeletonLayout? = null
    /**
     * Set by the first onLayout; until then setLoading only records the value.
     */
    private var isRendered: Boolean = false
    /**
     * Only used when skeletonSelf is false; initSkeletonView creates it lazily.
     */
    private var skeletonView: ComposeView? = null
    /**
     * Indexed by the skeletonAlignment attribute, so that value must lie in 0..8. For example, 4
     * selects Center and 8 selects BottomEnd; entries run row by row, from start to end.
     */
    private val skeletonAlignmentList = listOf(
        Alignment.TopStart,
        Alignment.TopCenter,
        Alignment.TopEnd,
        Alignment.CenterStart,
        Alignment.Center,
        Alignment.CenterEnd,
        Alignment.BottomStart,
        Alignment.BottomCenter,
        Alignment.BottomEnd
    )
    /**
     * Child position of the ComposeView, recorded when it is added. It is -1 until then, so no
     * child matches it.
     */
    private var skeletonViewIndex = -1
    private var skeletonAlignment = Alignment.TopStart
    /**
     * Sizes follow the layout-dimension convention: 0 or more is pixels, -1 (match_parent) takes
     * this layout's inner size, and other negatives such as -2 (wrap_content) wrap the skeleton
     * content.
     */
    private var skeletonWidth = -1
    private var skeletonHeight = -1
    /**
     * Padding inside the skeleton, in pixels; XML supplies these through the Left and Right
     * attributes.
     */
    private var skeletonPaddingStart = 0
    private var skeletonPaddingEnd = 0
    private var skeletonPaddingTop = 0
    private var skeletonPaddingBottom = 0
    /**
     * Resource id of a custom skeleton layout. 0 means none, and then header, content and block
     * items are drawn.
     */
    private var skeletonLayoutId: Int = 0
    /**
     * Defaults are given in dp and converted to pixels here, so they use the same unit as values
     * read from XML.
     */
    private var itemSpacing: Int = CommonUtils.dp2px(context, 16f)
    private var headerWidth: Int = -1
    private var headerHeight: Int = CommonUtils.dp2px(context, 20f)
    /**
     * Order values decide where each item appears, and a negative value drops the item. The
     * defaults put header, content and block in that sequence.
     */
    private var headerOrder: Int = 0
    private var headerMarginStart: Int = 0
    private var headerMarginEnd: Int = 0
    private var headerMarginTop: Int = 0
    private var headerMarginBottom: Int = 0
    private var numberOfLines: Int = 2
    private var contentOrder: Int = 1
    private var contentLineWidth: Int = -1
    private var contentLineHeight: Int = CommonUtils.dp2px(context, 12f)
    private var contentLineSpacing: Int = CommonUtils.dp2px(context, 6f)
    /**
     * Passed unchanged into LazyLoadingConfig; 0.68 applies when the attribute is absent.
     */
    private var lastLineFillPercent: Float = 0.68f
    private var contentMarginStart: Int = 0
    private var contentMarginEnd: Int = 0
    private var contentMarginTop: Int = 0
    private var contentMarginBottom: Int = 0
    private var blockOrder: Int = 2
    private var blockWidth: Int = -1
    /**
     * -2 is wrap_content under the layout-dimension convention, so by default the block has no
     * fixed height and blockRatio is passed along with it.
     */
    private var blockHeight: Int = -2
    private var blockRatio: Float = 1.618f
    private var blockMarginStart: Int = 0
    private var blockMarginEnd: Int = 0
    private var blockMarginTop: Int = 0
    private var blockMarginBottom: Int = 0

    /**
     * Reads attributes only when inflated from XML; a layout built in code keeps the defaults
     * above. Each read falls back on the current value, so a missing attribute changes nothing.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CxLazyLoadingLayout, 0, 0)
            // Mask and shimmer attributes go straight into config, with the config's present
            // values, read through the getters, as fallbacks.
            setMaskColor(a.getColor(R.styleable.CxLazyLoadingLayout_maskColor, getMaskColor()))
            setMaskCornerRadius(
                a.getDimensionPixelSize(
                    R.styleable.CxLazyLoadingLayout_maskCornerRadius, getMaskCornerRadius().toInt()
                ).toFloat()
            )
            setShowShimmer(a.getBoolean(R.styleable.CxLazyLoadingLayout_showShimmer, getShowShimmer()))
            setShimmerColor(a.getColor(R.styleable.CxLazyLoadingLayout_shimmerColor, getShimmerColor()))
            setShimmerDurationInMillis(
                a.getInt(
                    R.styleable.CxLazyLoadingLayout_shimmerDurationInMillis,
                    getShimmerDurationInMillis().toInt()
                ).toLong()
            )
            setShimmerAngle(
                a.getInt(
                    R.styleable.CxLazyLoadingLayout_shimmerAngle, getShimmerAngle()
                )
            )

            skeletonSelf = a.getBoolean(R.styleable.CxLazyLoadingLayout_skeletonSelf, skeletonSelf)
            // getInteger defaults to 0, which gives TopStart; a value above 8 throws
            // IndexOutOfBoundsException.
            skeletonAlignment =
                skeletonAlignmentList[a.getInteger(R.styleable.CxLazyLoadingLayout_skeletonAlignment, 0)]
            // getLayoutDimension returns pixels for a dimension, or -1 and -2 for match_parent and
            // wrap_content, which keeps the convention described at skeletonWidth.
            skeletonWidth =
                a.getLayoutDimension(R.styleable.CxLazyLoadingLayout_skeletonWidth, skeletonWidth)
            skeletonHeight =
                a.getLayoutDimension(R.styleable.CxLazyLoadingLayout_skeletonHeight, skeletonHeight)
            skeletonPaddingStart = a.getLayoutDimension(
                R.styleable.CxLazyLoadingLayout_skeletonPaddingLeft, skeletonPaddingStart
            )
            skeletonPaddingEnd = a.getLayoutDimension(
                R.styleable.CxLazyLoadingLayout_skeletonPaddingRight, skeletonPaddingEnd
            )
            skeletonPaddingTop = a.getLayoutDimension(
                R.styleable.CxLazyLoadingLayout_skeletonPaddingTop, skeletonPaddingTop
            )
            skeletonPaddingBottom = a.getLayoutDimension(
                R.styleable.CxLazyLoadingLayout_skeletonPaddingBottom, skeletonPaddingBottom
            )

            skeletonLayoutId =
                a.getResourceId(R.styleable.CxLazyLoadingLayout_skeletonLayout, skeletonLayoutId)
            // Header, content, block and spacing attributes are only read when no custom skeleton
            // layout is set. With one, they keep their defaults.
            if (skeletonLayoutId == 0) {
                headerOrder =
                    a.getInt(R.styleable.CxLazyLoadingLayout_headerOrder, headerOrder)
                headerWidth =
                    a.getLayoutDimension(R.styleable.CxLazyLoadingLayout_headerWidth, headerWidth)
                headerHeight =
                    a.getLayoutDimension(R.styleable.CxLazyLoadingLayout_headerHeight, headerHeight)
                headerMarginStart = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_headerMarginLeft, headerMarginStart
                )
                headerMarginEnd = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_headerMarginRight, headerMarginEnd
                )
                headerMarginTop = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_headerMarginTop, headerMarginTop
                )
                headerMarginBottom = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_headerMarginBottom, headerMarginBottom
                )
                contentOrder = a.getInt(
                    R.styleable.CxLazyLoadingLayout_contentOrder, contentOrder
                )
                numberOfLines = a.getInt(R.styleable.CxLazyLoadingLayout_numberOfLines, numberOfLines)
                contentLineWidth = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentLineWidth, contentLineWidth
                )
                contentLineHeight = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentLineHeight, contentLineHeight
                )
                contentLineSpacing = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentLineSpacing, contentLineSpacing
                )
                lastLineFillPercent = a.getFloat(
                    R.styleable.CxLazyLoadingLayout_lastLineFillPercent, lastLineFillPercent
                )
                contentMarginStart = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentMarginLeft, contentMarginStart
                )
                contentMarginEnd = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentMarginRight, contentMarginEnd
                )
                contentMarginTop = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentMarginTop, contentMarginTop
                )
                contentMarginBottom = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_contentMarginBottom, contentMarginBottom
                )
                blockOrder =
                    a.getInt(R.styleable.CxLazyLoadingLayout_blockOrder, blockOrder)
                blockWidth =
                    a.getLayoutDimension(R.styleable.CxLazyLoadingLayout_blockWidth, blockWidth)
                blockHeight =
                    a.getLayoutDimension(R.styleable.CxLazyLoadingLayout_blockHeight, blockHeight)
                blockRatio =
                    a.getFloat(R.styleable.CxLazyLoadingLayout_blockHeightRatio, blockRatio)
                blockMarginStart = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_blockMarginLeft, blockMarginStart
                )
                blockMarginEnd = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_blockMarginRight, blockMarginEnd
                )
                blockMarginTop = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_blockMarginTop, blockMarginTop
                )
                blockMarginBottom = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_blockMarginBottom, blockMarginBottom
                )
                itemSpacing = a.getLayoutDimension(
                    R.styleable.CxLazyLoadingLayout_itemSpacing, itemSpacing
                )
            }
            // Read after all styling, so the initial loading state comes from XML; it only takes
            // effect once onLayout runs.
            isLoading.value = a.getBoolean(R.styleable.CxLazyLoadingLayout_loading, isLoading.value)

            // A TypedArray must be recycled once reading is done.
            a.recycle()
        }
    }

    /**
     * The getters pass straight through to config; init uses them as attribute fallbacks.
     */
    fun getMaskColor() = config.maskColor

    fun getMaskCornerRadius() = config.maskCornerRadius

    fun getShimmerAngle() = config.shimmerAngle

    fun getShimmerColor() = config.shimmerColor

    fun getShimmerDirection() = config.shimmerDirection

    fun getShimmerDurationInMillis() = config.shimmerDurationInMillis

    fun getShowShimmer() = config.showShimmer

    /**
     * Returns the same instance the setters modify and the skeleton paths receive.
     */
    fun getConfig() = config

    /**
     * Used on the inflated custom skeleton. -1 fills this layout's height minus its padding, read
     * when the modifier is built; for example, 300 px tall with 20 px top and bottom padding gives
     * 260 px, then converted by toDp. Other negatives leave the modifier unchanged, so the content
     * wraps.
     */
    fun Modifier.skeletonHeight(): Modifier {
        return when {
            skeletonHeight >= 0 -> this.height(Dp(skeletonHeight.toDp))
            skeletonHeight == -1 -> this.height(Dp((height - paddingTop - paddingBottom).toDp))
            else -> this
        }
    }

    /**
     * Same rules as skeletonHeight, using width and start and end padding.
     */
    fun Modifier.skeletonWidth(): Modifier {
        return when {
            skeletonWidth >= 0 -> this.width(Dp(skeletonWidth.toDp))
            skeletonWidth == -1 -> this.width(Dp((width - paddingStart - paddingEnd).toDp))
            else -> this
        }
    }

    /**
     * Maps item sizes: 0 or more becomes Dp through toDp, -1 becomes CxLazyLoading.MATCH_PARENT
     * and any other negative becomes CxLazyLoading.WRAP_CONTENT.
     */
    private fun transferLayoutDimension(dimension: Int) =
        if (dimension >= 0) {
            Dp(dimension.toDp)
        } else if (dimension == -1) {
            CxLazyLoading.MATCH_PARENT
        } else {
            CxLazyLoading.WRAP_CONTENT
        }

    /**
     * Builds the Compose config from the current fields and this view's size. It is called inside
     * setContent, so every recomposition rebuilds it with the width and height at that moment.
     */
    private fun createConfig(): LazyLoadingConfig {
        val skeletonAlignment = skeletonAlignment
        // -1 takes the inner size of this layout, other negative values wrap the content
        val skeletonWidth = if (skeletonWidth >= 0) {
            Dp(skeletonWidth.toDp)
        } else if (skeletonWidth == -1) {
            Dp((width - paddingStart - paddingEnd).toDp)
        } else {
            CxLazyLoading.WRAP_CONTENT
        }
        val skeletonHeight = if (skeletonHeight >= 0) {
            Dp(skeletonHeight.toDp)
        } else if (skeletonHeight == -1) {
            Dp((height - paddingTop - paddingBottom).toDp)
        } else {
            CxLazyLoading.WRAP_CONTENT
        }
        // Padding and margins are plain pixel counts, so they are converted without the -1 and -2
        // handling.
        val paddingStart = Dp(skeletonPaddingStart.toDp)
        val paddingEnd = Dp(skeletonPaddingEnd.toDp)
        val paddingTop = Dp(skeletonPaddingTop.toDp)
        val paddingBottom = Dp(skeletonPaddingBottom.toDp)

        val headerWidth = transferLayoutDimension(headerWidth)
        val headerHeight = transferLayoutDimension(headerHeight)
        val headerMarginStart = Dp(headerMarginStart.toDp)
        val headerMarginEnd = Dp(headerMarginEnd.toDp)
        val headerMarginTop = Dp(headerMarginTop.toDp)
        val headerMarginBottom = Dp(headerMarginBottom.toDp)

        //content
        val numberOfLines = numberOfLines
        val contentLineWidth = transferLayoutDimension(contentLineWidth)
        val contentLineHeight = transferLayoutDimension(contentLineHeight)
        val contentLineSpacing = Dp(contentLineSpacing.toDp)
        val lastLineFillPercent = lastLineFillPercent

        val contentMarginStart = Dp(contentMarginStart.toDp)
        val contentMarginEnd = Dp(contentMarginEnd.toDp)
        val contentMarginTop = Dp(contentMarginTop.toDp)
        val contentMarginBottom = Dp(contentMarginBottom.toDp)

        //block
        val blockWidth = transferLayoutDimension(blockWidth)
        val blockHeight = transferLayoutDimension(blockHeight)
        val blockRatio = blockRatio
        val blockMarginStart = Dp(blockMarginStart.toDp)
        val blockMarginEnd = Dp(blockMarginEnd.toDp)
        val blockMarginTop = Dp(blockMarginTop.toDp)
        val blockMarginBottom = Dp(blockMarginBottom.toDp)

        val itemSpacing = Dp(itemSpacing.toDp)
        // items with a negative order are left out
        val order = listOf(
            headerOrder to CxLazyLoading.Item.HEADER,
            contentOrder to CxLazyLoading.Item.CONTENT,
            blockOrder to CxLazyLoading.Item.BLOCK
        ).filter { it.first >= 0 }.sortedBy { it.first }.map { it.second }
        // The order list follows the filter and sort above. For example, headerOrder 2,
        // contentOrder 0 and blockOrder -1 give CONTENT then HEADER. Equal orders keep the header,
        // content, block sequence because sortedBy is stable.
        return LazyLoadingConfig(
            skeletonWidth,
            skeletonHeight,
            skeletonAlignment,
            paddingStart,
            paddingEnd,
            paddingTop,
            paddingBottom,
            headerWidth,
            headerHeight,
            headerMarginStart,
            headerMarginEnd,
            headerMarginTop,
            headerMarginBottom,
            numberOfLines,
            contentLineWidth,
            contentLineHeight,
            contentLineSpacing,
            lastLineFillPercent,
            contentMarginStart,
            contentMarginEnd,
            contentMarginTop,
            contentMarginBottom,
            blockWidth,
            blockHeight,
            blockRatio,
            blockMarginStart,
            blockMarginEnd,
            blockMarginTop,
            blockMarginBottom,
            itemSpacing,
            order, config
        )
    }

    /**
     * Creates the Compose skeleton once. Later calls return at the first check, so repeated
     * setLoading calls never add a second view.
     */
    private fun initSkeletonView() {
        if (skeletonView != null) {
            return
        }
        // The view is stored in skeletonView and captured as skeletonViewTemp, so the content
        // lambda uses a non-null reference.
        val skeletonViewTemp = ComposeView(context).also { skeletonView = it }
        // Reading isLoading.value inside the content subscribes to it, so setLoading recomposes
        // the box without re-adding the view.
        skeletonViewTemp.setContent {
            if (skeletonLayoutId != 0) {
                // With a custom layout, the inflated view fills the skeleton slot and is sized by
                // the skeletonWidth and skeletonHeight modifiers. It is inflated with no parent,
                // so its root layout params from XML are not applied.
                CxLazyLoadingBox(isLoading = isLoading.value, config = createConfig(), skeletonOriginView = {
                    AndroidView(modifier = Modifier.skeletonWidth().skeletonHeight(), factory = {
                        LayoutInflater.from(skeletonViewTemp.context).inflate(
                            skeletonLayoutId,
                            null
                        )
                    })
                })
            } else {
                CxLazyLoadingBox(isLoading = isLoading.value, config = createConfig())
            }
        }
        // Added last, so it is drawn above the existing children and its index is childCount - 1.
        addView(skeletonView)
        skeletonViewIndex = childCount - 1
    }

    /**
     * Runs on every layout pass. While loading, it calls setLoading again, which is how the first
     * pass applies a value stored earlier. Later passes return early in initSkeletonView but still
     * reset child visibility, or in skeletonSelf mode call g on the existing SkeletonLayout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        isRendered = true
        if (isLoading.value)
            setLoading(isLoading.value)
    }

    /**
     * Always stores the value first. Before the first layout nothing else happens, and onLayout
     * applies it later.
     */
    fun setLoading(loading: Boolean) {
        this.isLoading.value = loading
        if (!isRendered) return
        if (skeletonSelf) {
            // Children are copied into a list first, because removeAllViews below empties the live
            // children sequence.
            val childView = mutableListOf<View>().also { self ->
                self.addAll(children)
            }
            // The first call moves every child into the new SkeletonLayout and adds that in their
            // place; this branch calls neither g nor f.
            if (skeleton == null) {
                SkeletonLayout(context, config = config).also { skeletonLayout ->
                    skeleton = skeletonLayout
                    removeAllViews()
                    childView.forEach {
                        skeletonLayout.addView(it)
                    }
                    addView(skeleton)
                    // Assigning layoutParams to itself goes through setLayoutParams, which
                    // requests a new layout of the SkeletonLayout.
                    skeletonLayout.layoutParams = skeletonLayout.layoutParams
                }
            } else {
                skeleton?.let {
                    // Later calls pick g when loading and f otherwise, on the same SkeletonLayout.
                    if (loading) {
                        it.showSkeleton()
                    } else {
                        it.showOriginal()
                    }
                }
            }
        } else {
            // Compose path: makes sure the skeleton view exists, then shows it and hides every
            // other child while loading, and the reverse when done. GONE children take no space.
            initSkeletonView()
            children.forEachIndexed { index, view ->
                if (index == skeletonViewIndex) {
                    view.visibility = if (loading) VISIBLE else GONE
                } else {
                    view.visibility = if (loading) GONE else VISIBLE
                }
            }
        }
    }

    /**
     * The setters pass straight to config; init calls them while reading attributes.
     */
    fun setMaskColor(maskColor: Int) {
        config.maskColor = maskColor
    }

    fun setMaskCornerRadius(maskCornerRadius: Float) {
        config.maskCornerRadius = maskCornerRadius
    }

    fun setShimmerAngle(shimmerAngle: Int) {
        config.shimmerAngle = shimmerAngle
    }

    fun setShimmerColor(shimmerColor: Int) {
        config.shimmerColor = shimmerColor
    }

    fun setShimmerDirection(shimmerDirection: SkeletonShimmerDirection) {
        config.shimmerDirection = shimmerDirection
    }

    fun setShimmerDurationInMillis(shimmerDurationInMillis: Long) {
        config.shimmerDurationInMillis = shimmerDurationInMillis
    }

    fun setShowShimmer(showShimmer: Boolean) {
        config.showShimmer = showShimmer
    }
}
