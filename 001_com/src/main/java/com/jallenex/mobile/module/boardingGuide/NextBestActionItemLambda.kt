/*
 * Renders the "what to do next" block of the boarding guide list: a localized heading, then the
 * next best action section paired with a skeleton placeholder. The loading, header and body values
 * are read from State holders while the item composes, so a change to any of them recomposes this
 * item. A single Layout hosts both the skeleton view and the real section. Both are measured by
 * lazyLoadingMeasurePolicy, which receives the same config and loading flag.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.LazyLoadingScopeImp
import com.jallenex.mobile.uicomponent.SkeletonOriginView
import com.jallenex.mobile.uicomponent.lazyLoadingMeasurePolicy
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.ixtafen.cxmobile.R

/** The summary list's next-best-action item, from the page's current values. */
@Composable
internal fun LazyItemScope.NextBestActionItem(isLoading: Boolean, header: NextBestActionHeaderUiState?, body: NextBestActionBodyUiState?) =
    NextBestActionItemLambda(rememberUpdatedState(isLoading), rememberUpdatedState(header), rememberUpdatedState(body)).invoke(this)

private class NextBestActionItemLambda(
    private val isLoading: State<Boolean>,
    private val headerState: State<NextBestActionHeaderUiState?>,
    private val bodyState: State<NextBestActionBodyUiState?>,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
        // The !! throws if no string is found for this key, so the key must exist in the localized
        // strings.
        Text(
            text = LocalizedStrings.getString("mmb.boardingguide.summary.whatToDoNext")!!,
            fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
            color = colorResource(R.color.jetBlack),
            fontSize = 18.sp,
            lineHeight = 26.sp,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Padding is applied before clip, so the rounded corners fall on the inset content area
        // rather than the full width.
        val modifier = Modifier
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(8.dp))
        // The flag is read once per composition, so the skeleton update and the measure policy
        // both see the same value.
        val loading = isLoading.value
        // One config feeds the origin view, the skeleton layout and the measure policy, which
        // keeps them consistent with one another.
        val config = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK)
        // Skeleton placeholder view laid out together with the real content
        Layout(
            content = {
                AndroidView(
                    factory = { context ->
                        val originView = ComposeView(context)
                        originView.setContent {
                            // The factory runs only when the view is first created. The origin
                            // view draws from the same config, and if the config holds no skeleton
                            // config, a new one is assembled from its mask and shimmer fields.
                            SkeletonOriginView(config)
                        }
                        SkeletonLayout(
                            context,
                            null,
                            0,
                            originView,
                            config.skeletonConfig ?: CxLazyLoading.createSkeletonConfig(
                                context,
                                config.maskColorRes,
                                config.maskCornerRadius,
                                config.showShimmer,
                                config.shimmerColorRes,
                                config.shimmerDurationInMillis,
                                config.shimmerDirection,
                                config.shimmerAngle,
                            ),
                        )
                    },
                    update = {
                        if (loading) {
                            // Update runs again on each recomposition, calling g while loading and
                            // f once loading has ended.
                            it.showSkeleton()
                        } else {
                            it.showOriginal()
                        }
                    },
                )
                with(LazyLoadingScopeImp) {
                    NextBestActionSection(
                        headerState = headerState.value,
                        bodyState = bodyState.value,
                    )
                }
            },
            modifier = modifier,
            measurePolicy = lazyLoadingMeasurePolicy(Alignment.TopStart, config, loading),
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
