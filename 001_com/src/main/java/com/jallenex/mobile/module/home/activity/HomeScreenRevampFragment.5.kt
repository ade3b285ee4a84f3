/*
 * Builds the revamped home screen in Compose and hosts it inside the fragment's view binding.
 * bindComposeContent installs the content. homeScreenContent merges several view-model flows into
 * one load status, which drives a snackbar observer and whether pull-to-refresh is enabled. It
 * then stacks the scrolling list, a scroll overlay and the refresh indicator inside one Box. The
 * companion helpers style classic Views embedded through AndroidView, drive a number count-up, and
 * unwrap Compose State values so composables can pass plain values along.
 */
package com.jallenex.mobile.module.home.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.jallenex.cxmobile.lrp_profile_aos.extension.toFormattedNumber
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.HomeContentState
import com.jallenex.mobile.module.home.viewModel.HomeListStatus
import com.jallenex.mobile.module.home.viewModel.HomeScreenLoadState
import com.jallenex.mobile.services.promotionService.dataModel.InspirationModel
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import com.jallenex.mobile.ui.newHomeScreen.HomeScrollOverlay
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.jallenex.mobile.utils.debounceClickable
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.HomeScreenBinding

class HomeScreenRevampFragment : TLBaseFragment() {

    /**
     * Nullable binding; bindComposeContent does nothing while it is null.
     */
    private var binding: HomeScreenBinding? = null

    /**
     * Must be assigned before any direct use, or Kotlin throws
     * UninitializedPropertyAccessException; dismissSnackBar guards against this.
     */
    lateinit var homeSnackBar: CxLrpSnackbar

    companion object {
        // No-op callback for index changes
        fun ignoreIndexSelection(index: Int) {}

        /**
         * Called on every animator frame; writes the animator's current integer, passed through
         * toFormattedNumber, into the view.
         */
        fun animateTextValue(
            textView: TextView, targetValue: Int, animator: ValueAnimator
        ) {
            textView.text = animator.animatedValue.toString().toFormattedNumber()

            animator.addListener(object : AnimatorListenerAdapter() {
                // Shows the final value once the count-up finishes
                override fun onAnimationEnd(animation: Animator) {
                    textView.text = targetValue.toString().toFormattedNumber()
                }
            })
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun homeScreenContent(fragment: HomeScreenRevampFragment, controller : LumiToastView.Controller) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The view model comes from the fragment on each composition, so all flows below
                // are collected from that instance.
                val homeScreenRevampViewModel = fragment.getHomeViewModel()

                val inspirationModelState = homeScreenRevampViewModel.inspirationModelStatus.collectAsState()
                val bannerStatusState = homeScreenRevampViewModel.bannerStatus.collectAsState()

                val bannerState = homeScreenRevampViewModel.bannerState.collectAsState()
                val pageReturnStatusStateB =
                    homeScreenRevampViewModel.pageReturnStatus.collectAsState()
                val rewardDestinationStatusState =
                    homeScreenRevampViewModel.rewardDestinationStatus.collectAsState()

                // remember keeps one derived state across recompositions. derivedStateOf
                // recomputes only when one of the five collected states changes, and notifies
                // readers only when the combined result differs.
                val combinedState = remember {
                    derivedStateOf {
                        computeCombinedStatus(
                            inspirationModelState,
                            bannerStatusState,
                            bannerState,
                            pageReturnStatusStateB,
                            rewardDestinationStatusState
                        )
                    }
                }

                // Reading the derived value here ties this composable's recomposition to changes
                // in the combined status, which is also the effect key below.
                val combinedStatus = unwrapViewModelState(combinedState)

                // Keyed on the combined status, so each status change cancels the running observer
                // coroutine and starts a new one with the same state and controller.
                LaunchedEffect(combinedStatus) {
                    com.jallenex.mobile.module.home.activity.LoadingSnackBarObserver(
                        container = combinedState, snackBarConntroller = controller
                    )
                }

                val isLoadingState =
                    homeScreenRevampViewModel.isLoading.collectAsState()

                val coroutineScope = rememberCoroutineScope()

                val isLoadingStateC = unwrapBooleanStateB(isLoadingState)

                // refreshing follows the view model's loading flag, so the spinner stays until
                // isLoading turns false. The 110.dp offset is where the indicator rests while
                // refreshing.
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = isLoadingStateC,
                    onRefresh = { startRefreshFromScope(fragment, coroutineScope) },
                    refreshingOffset = 110.dp
                )


                // Pull-to-refresh is switched off while the combined status is LOADING, so a
                // second refresh cannot be pulled during the initial load. Children of this Box
                // draw in order, so the indicator sits above the list content.
                Box(

                    modifier = Modifier
                        .pullRefresh(
                            pullRefreshState, enabled = unwrapViewModelState(combinedState) != HomeScreenLoadState.LOADING
                        ), contentAlignment = Alignment.TopStart
                ) {


                    // Reading .value here makes this Box scope recompose when the page return
                    // status changes, and passes it on as a plain value.
                    val bannerListStatus =
                        pageReturnStatusStateB.value
                    fragment.PullRefreshContent(pullRefreshState,bannerListStatus)
                    PullRefreshIndicator(
                        unwrapBooleanStateB(isLoadingState),
                        pullRefreshState,
                        Modifier.align(Alignment.TopCenter),
                        contentColor = Color(0xFF357D79)
                    )

                }
            }
        }

        /**
         * Treats y as a dp amount, not pixels; for example, y = 12f stores 12.dp.
         */
        fun setOffsetDp(
            state: MutableState<Dp>,
            y: Float
        ) {
            state.value = Dp(y)
        }

        /**
         * Limits the title to two lines, ending with an ellipsis. The line height is 30dp
         * converted to pixels for the view's density, over 20sp text, so two lines take about
         * 60dp.
         */
        fun configureRecentSearchTitle(it: CustomTextView) {
            it.maxLines = 2
            it.ellipsize = TextUtils.TruncateAt.END
            it.text = LocalizedStrings.getString("newHomescreen.recentsearch.title")
            it.lineHeight = CommonUtils.dp2px(it.context, 30f)
            it.setTypeface(it.context.getString(R.string.font_setting_cpg_regular))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            it.setTextColor(it.context.getColor(R.color.greyscale_10))
        }

        fun playLottieAnimation(lottieAnimationView: LottieAnimationView) {
            lottieAnimationView.playAnimation()
        }

        fun readStringState2(exploreCta: State<String>): String {
            return exploreCta.value
        }

        fun readHomeContentState(homeState: State<HomeContentState>): HomeContentState {
            return homeState.value
        }

        /**
         * Builds an offset with x fixed at 0 and y used as given.
         */
        fun toVerticalIntOffset(y: Int, density: Density): IntOffset {
            return IntOffset(0, y)
        }

        fun readInspirationState(primaryLanguageData: State<InspirationModel>): InspirationModel {
            return primaryLanguageData.value
        }

        /**
         * The out projection lets a State of any HomeScreenContainerStatus subtype be passed in.
         */
        fun readContainerStatus2(eventLiveData: State<out HomeScreenContainerStatus>): HomeScreenContainerStatus {
            return eventLiveData.value
        }

        fun readBooleanState3(isLoadingState: State<Boolean>): Boolean {
            return isLoadingState.value
        }

        /**
         * Drops the unit and returns the raw dp number; for example, 16.dp gives 16f.
         */
        fun readDpAsFloat(isLoadingState: State<Dp>): Float {
            return isLoadingState.value.value
        }

    }


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PullRefreshContent(
        pullRefreshState: PullRefreshState,
        status: HomeListStatus
    ) {

        val DestinationRewardStatus = getHomeViewModel().destinationRewardStatus.collectAsState()
        val scrollToTop = getHomeViewModel().scrollToTop.collectAsState()
        val bannerListStatus = getHomeViewModel().bannerListStatus.collectAsState()
        val isPromotionloading = getHomeViewModel().isPromotionLoading.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val state = rememberLazyListState()

        // The initial value "0" is shown until the page index flow emits; the overlay below treats
        // "0" differently from every other index.
        val pageIndex3Value = getHomeViewModel().pageIndex.collectAsState("0")

        // Wrapping the threshold check in derivedStateOf means scrolling recomposes readers only
        // when the true/false result flips, not on every scrolled pixel.
        val scrolledPastThreshold = remember {
            derivedStateOf {
                isScrolledPastThreshold(state)
            }
        }

        // Keyed on Unit, so it runs once each time this composable enters composition, with the
        // list state and banner list status.
        LaunchedEffect(Unit) {
            RestoreScrollOffsetEffect(
                lazyListState = state, status = bannerListStatus
            )
        }

        // Restarts whenever the unwrapped scrollToTop value changes, so each flip of the flag
        // launches a fresh scroll effect.
        LaunchedEffect(key1 = unwrapBooleanStateA(scrollToTop)) {
            ScrollToTopEffect(
                coroutineScope = coroutineScope,
                scrollToTop = scrollToTop,
                lazyListState = state
            )
        }

        // The lambda must return a DisposableEffectResult, so the listener's cleanup runs when
        // this composable leaves composition.
        DisposableEffect(Unit) {
            createLazyScrollListener(this@HomeScreenRevampFragment, state, this)
        }
        val scrollModifier =
            Modifier.fillMaxSize().background(colorResource(R.color.greyscale_1300))
        LazyColumn(
            modifier = scrollModifier,
            state = state,
            verticalArrangement = Arrangement.Top,
        ) {
            renderLazyColumn(this@HomeScreenRevampFragment, pullRefreshState, status, DestinationRewardStatus, this)
        }

        // Drawn after the list, so it overlays it. The second argument is true whenever the page
        // index is anything other than "0".
        HomeScrollOverlay(
            scrolledPastThreshold.value,
            unwrapStringState(pageIndex3Value) != "0",
            unwrapBooleanStateC(isPromotionloading)
        )
    }

    @Composable
    fun renderTrendingDestinations(trendingList: ArrayList<CxListViewItemViewModel>) {
        // update runs after creation and again whenever state read inside it changes, so styling
        // is reapplied to the same CustomTextView.
        AndroidView(
            factory = ::CustomTextView, modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                , update = { view ->

                styleOfferCityFromLabel(view)
            })



        val layoutParamsModifer = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(horizontal = 4.dp)
        // Clicks pass through debounceClickable before opening the origin city list for the given
        // trending items. The text is rebound from the same list on each update.
        AndroidView(
            factory = ::CustomTextView, modifier = layoutParamsModifer.debounceClickable(onClick = {
               showOriginCityList(
                    trendingList,
                   this@HomeScreenRevampFragment)
            }), update = { view ->
                bindOriginText(this@HomeScreenRevampFragment, trendingList, view)
            }

        )


    }

    fun dismissSnackBar() {
        // Dismisses only when the snackbar was assigned and is on screen; otherwise nothing
        // happens.
        if (this::homeSnackBar.isInitialized && homeSnackBar.isShown) {
            homeSnackBar.dismiss()
        }
    }

    /**
     * Counts from startValue to targetValue over 2000 ms. For example, 0 to 500 writes
     * intermediate formatted integers on each frame through animateTextValue.
     */
    fun animateCountUp(textView: TextView, startValue: Int, targetValue: Int) {
        val animator = ValueAnimator.ofInt(startValue, targetValue)
        animator.duration = 2000
        animator.addUpdateListener {
            animateTextValue(textView, targetValue, it)
        }
        animator.start()
    }

    fun bindComposeContent() {
        // Does nothing if the binding or its compose view is null, so it only takes effect after
        // the binding is set.
        binding?.run {
            rootComposeView?.setContent {
                HomeScreenContent(this@HomeScreenRevampFragment)
            }
        }
    }

}
