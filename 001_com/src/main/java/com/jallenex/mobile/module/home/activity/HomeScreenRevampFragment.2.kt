/*
 * Builds the pieces of a revamped home screen fragment, some as Compose content and some as setup
 * for classic CustomTextView widgets. Click callbacks send the user to other screens through
 * navigators and routing helpers and usually record an analytics event. Loaded results and button
 * presses are written into homeViewModel state, which is the state the methods share. Callbacks
 * that get State holders read the current value only when a click happens, so they always use the
 * latest handler or item.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import banner.CarouselBanner
import banner.PromotionCard
import com.airbnb.lottie.LottieAnimationView
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import com.jallenex.mobile.module.home.compose.ExploreCategory
import com.jallenex.mobile.module.home.viewModel.HomeRefreshType
import com.jallenex.mobile.module.home.viewModel.HomeSectionState
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CXQuickLink
import com.jallenex.mobile.uicomponent.CXQuickLinkStyle
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselViewScope
import com.jallenex.mobile.uicomponent.lumiToast.LocalToastController
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import analytics.AnalyticsTracker
import homeaction.ExploreTracker
import homeaction.UpcomingJourneyNavigator
import kotlinx.coroutines.CoroutineScope
import membership.MembershipDashboardNavigator
import quicklink.QuickLinkItem
import retrofit2.Response

class HomeScreenRevampFragment : TLBaseFragment() {

    private fun onRefresh(refreshScope: CoroutineScope) {
        refreshHomeScreen(refreshScope)
    }

    /**
     * Passes the height straight to the given callback without changing it.
     */
    private fun dispatchHeight(onHeight: (Dp) -> Unit, height: Dp) {
        onHeight(height)
    }

    private fun setUpHtmlLinkText(html: String, view: CustomTextView) {
        // Text size is set in sp, because unit 2 is TypedValue.COMPLEX_UNIT_SP. The padding values
        // are raw pixels, not dp.
        view.setTypeface(view.context.getString(2131886424))
        view.setLineHeight(CommonUtils.dp2px(view.context, 20.0f))
        view.setTextSize(2, 12.0f)
        view.setTextColor(view.context.getColor(2131101504))
        view.setLinkTextColor(view.context.getColor(2131100008))
        view.setPadding(0, 6, 0, 2)
        // Link taps inside the HTML are sent to onHtmlLinkClick.
        TextBinder.setHtmlLinkText(view, html, true, false, null, ::onHtmlLinkClick)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun HomeScreenContent() {
        // The controller is read outside the provider and passed down to ToastHostContent as an
        // argument.
        val controller = LocalToastController.current
        // Overscroll effect is switched off for the whole home screen
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            ToastHostContent(controller)
        }
    }

    private fun setUpBannerCards(
        bannerItems: MutableState<Pair<List<CarouselBanner>, List<QuickLinkItem>>>,
        onCardClick: Function2<*, *, Unit>,
        scope: LumiBannerCardCarouselViewScope,
    ) {
        // Creates one card per banner in the first list. The count comes from bannerItems.value
        // when this runs. The quick-link list in the pair is not read here.
        scope.cards(bannerItems.value.first.size) { index ->
            BannerCarouselCard(onCardClick, bannerItems, index)
        }
    }

    private fun setUpInspirationTitle(view: CustomTextView) {
        // The title is limited to two lines and ends with an ellipsis when it is too long.
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.get("newHomescreen.inspiration.title")
        view.setLineHeight(CommonUtils.dp2px(view.context, 30.0f))
        view.setTypeface(view.context.getString(2131886427))
        view.setTextSize(2, 20.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(2131100430))
    }

    private fun updateHeight(heightState: MutableState<Dp>, height: Dp) {
        // Writes the state only when the height has changed, so an equal height leaves the state
        // untouched.
        if (heightState.value != height) {
            heightState.value = height
        }
    }

    private fun onTrendingDestinationsLoaded(response: Response<TrendingDestinationsResponse>) {
        val body = response.body()
        // When the body is null, no view-model state changes and the trending status keeps its
        // earlier value.
        if (body != null) {
            homeViewModel.destinationResponse.value = body
            homeViewModel.trendingDestinationsStatus.value = HomeScreenContainerStatus.COMPLETED
            // Destination cards take priority. For example, a body with no cards but a non-empty
            // originList gives NO_RESULT. A body with neither gives HIDE.
            if (!body.destinationCards.isNullOrEmpty()) {
                homeViewModel.trendingDestinationsSectionState.value = HomeSectionState.DEFAULT
            } else if (!body.originList.isNullOrEmpty()) {
                homeViewModel.trendingDestinationsSectionState.value = HomeSectionState.NO_RESULT
            } else {
                homeViewModel.trendingDestinationsSectionState.value = HomeSectionState.HIDE
            }
        }
    }

    private fun onMemberDashboardCardClick() {
        val activity = activity
        if (activity != null) {
            MembershipDashboardNavigator().navigate(activity, "TRAVEL")
        }
        // This event is recorded even when the fragment has no activity and no navigation happens.
        AnalyticsTracker.instance.trackAction("APP/GENERAL/HOME-SCREEN::MEMBER_DASHBOARD_CARD::CLICK", pageName)
    }

    private fun onExploreCategoryClick(
        exploreCards: State<Map<Int, List<ExploreCardModel>>>,
        categories: State<ArrayList<ExploreCategory>>,
        categoryTabs: State<List<Pair<String, Int>>>,
        selectedCategory: State<String>,
        index: Int,
    ) {
        // Tracking and routing use a 1-based position, so index 0 becomes position 1.
        val position = index + 1
        // The size is the number of keys in the explore-card map, not the number of categories.
        val size = exploreCards.value.size
        // An index outside the categories list gives an empty title instead of throwing.
        val title = categories.value.getOrNull(index)?.name ?: ""
        ExploreTracker.trackCardClick(
            "EVENT_EXPLORATION_CATEGORY_CARD",
            position,
            size,
            title,
            pageName = pageName,
        )
        val context = context
        // The tracking call above always runs. Routing happens only while the fragment is attached
        // to a context.
        if (context != null) {
            CommonRoutingUtils.openExploreCards(
                context,
                categoryTabs.value,
                exploreCards.value,
                position,
                selectedCategory.value,
            )
        }
    }

    private fun emptyIndexAction(index: Int) {
    }

    private fun onPinnedQuickLinkClick(
        index: Int,
        sectionName: String,
        clickHandler: State<(QuickLinkItem, Int, String) -> Unit>,
        item: State<QuickLinkItem>,
    ) {
        // The handler and the item are read from their State holders at click time, so the latest
        // values are used.
        clickHandler.value(item.value, index, sectionName)
    }

    @Composable
    private fun MemberShipSectionContent() {
        MemberShipCard(true, false, true, false)
    }

    private fun onUpcomingJourneyCardClick() {
        // requireActivity throws if the fragment is not attached.
        val activity = requireActivity()
        val viewModel = homeViewModel
        val booking = homeViewModel.latestBooking
        // When there is no latest booking, null is passed as the compound key.
        UpcomingJourneyNavigator.openUpcomingJourney(activity, viewModel, booking?.compoundKey)
        AnalyticsTracker.instance.trackAction("UPCOMING_JOURNEY_CARD::CLICK", pageName)
    }

    private fun onPromotionCardClick(cards: List<PromotionCard>, activity: FragmentActivity, index: Int) {
        // An index outside the list is ignored, so no card is opened.
        val card = cards.getOrNull(index)
        if (card != null) {
            openPromotionCard(activity, index, card)
        }
    }

    // Past the first item, or scrolled far enough into it
    private fun isScrolledPastHeader(state: LazyListState): Boolean {
        val index = state.firstVisibleItemIndex
        val offset = state.firstVisibleItemScrollOffset
        // Example: index 0 with offset 300 returns true, and index 0 with offset 270 returns
        // false. Any later first item returns true whatever its offset.
        return index > 0 || offset > 270
    }

    private fun onForceRefreshClick() {
        // The refresh type is set before the load starts, so it is already in place when
        // loadHomeScreen runs.
        homeViewModel.refreshType.value = HomeRefreshType.FORCE_REFRESH_FROM_CTA
        homeViewModel.loadHomeScreen(requireContext())
    }

    private fun createLoadingAnimation(context: Context): LottieAnimationView {
        // Uses the application context, so the view does not hold a reference to the context that
        // was passed in.
        val view = LottieAnimationView(context.applicationContext)
        view.setAnimation("lottieAnimation/cta_new_loading_secondary.json")
        // A repeat count of -1 makes the animation loop without end. Playback starts here, before
        // the view is attached.
        view.repeatCount = -1
        view.playAnimation()
        return view
    }

    private fun emptyPageAction(page: Int) {
    }

    private fun setUpViewAllText(view: CustomTextView) {
        view.maxLines = 2
        view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        // Text is placed at the end edge and centred vertically, matching the end alignment set on
        // the next line.
        view.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        view.text = LocalizedStrings.get("newHomescreen.upcomingjourney.viewall")
        view.setTextColor(view.context.getColor(R.color.text_field_border_green))
    }

    private fun onRetryClick() {
        // The LOADING status is written after loadHomeScreen returns. Any status that call sets
        // synchronously is therefore replaced by LOADING.
        homeViewModel.loadHomeScreen(requireContext())
        homeViewModel.homeContentStatus.value = HomeScreenContainerStatus.LOADING
    }

    private fun onIndexSelected(onSelect: State<(Int) -> Unit>, index: Int) {
        // Reads the current callback from the State holder, then calls it with the index.
        onSelect.value(index)
    }

    private fun setUpCtaText(
        typefaceRes: Int,
        textColorRes: Int,
        text: CharSequence?,
        isEnabled: Boolean,
        clickFlag: Boolean,
        view: CustomTextView,
    ) {
        // The typeface and colour come from resource ids the caller passes in, so one setup serves
        // several CTA styles.
        view.setTypeface(view.context.getString(typefaceRes))
        view.setLineHeight(CommonUtils.dp2px(view.context, 18.0f))
        view.setTextSize(2, 12.0f)
        view.setTextColor(view.context.getColor(textColorRes))
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.text = text
        view.isEnabled = isEnabled
        // The click flag is captured when the listener is set and passed on with each click.
        view.setOnClickListener { onCtaTextClick(clickFlag, it) }
    }

    private fun onQuickLinkItemClick(
        index: Int,
        sectionName: String,
        clickHandler: State<(QuickLinkItem, Int, String) -> Unit>,
        item: State<QuickLinkItem>,
    ) {
        // Does the same as onPinnedQuickLinkClick: the item and handler are read from State when
        // the click happens.
        clickHandler.value(item.value, index, sectionName)
    }

    @Composable
    private fun QuickLinkItemContent(
        item: QuickLinkItem,
        clickHandler: State<(QuickLinkItem, Int, String) -> Unit>,
        selectedItem: State<QuickLinkItem>,
        index: Int,
        sectionName: String,
    ) {
        CXQuickLink(
            iconRes = 2131231901,
            text = item.title,
            style = CXQuickLinkStyle.CIRCULAR,
            imageUrl = item.iconUrl,
        ) {
            // The label comes from item, but the click reports selectedItem.value, read at click
            // time.
            onQuickLinkItemClick(index, sectionName, clickHandler, selectedItem)
        }
    }

    private fun setUpStrikethroughText(text: State<String>, view: CustomTextView) {
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        // The text is read once from the State here, so later changes to it do not reach this
        // view.
        view.text = text.value
        view.setLineHeight(CommonUtils.dp2px(view.context, 16.0f))
        view.gravity = Gravity.CENTER
        view.setTypeface(view.context.getString(2131886430))
        view.setTextSize(2, 10.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
        view.setTextColor(view.context.getColor(R.color.new_home_screen_strikethrough_text))
    }

    private fun emptyAction() {
    }
}
