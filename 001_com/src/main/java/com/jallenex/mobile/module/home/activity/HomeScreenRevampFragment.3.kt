/*
 * Builds parts of a revamped home screen inside a fragment: Compose items for promotion banners,
 * recent searches and the membership header, plus helpers that set text, line height, typeface,
 * size and colour on CustomTextView instances. Click handlers log analytics under pageName and
 * then launch a flight search, open routed content or hand off to shared action objects. State is
 * shared through viewModel (selected origin city name and code, last shown count) and through
 * Compose State holders passed in by callers, which these methods read at click time.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.handlers.ContentKeyResolver
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.HomeLoadingState
import com.jallenex.mobile.module.home.viewModel.HomeTrackingEvent
import com.jallenex.mobile.module.home.viewModel.RecentSearch
import com.jallenex.mobile.services.promotionService.dataModel.CityDetail
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.ui.newHomeScreen.RecentSearchCard
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiBannerCard.LumiFullGraphicBannerCardView
import com.jallenex.mobile.uicomponent.lumiTag.LumiBannerCardTagView
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.SearchEntryPointTracker
import flightsearch.FlightSearchLauncher
import flightsession.FlightSearchSession
import homescreen.HomeScreenActions
import homescreen.HomeTracker
import homescreen.PromotionClickHandler
import promotion.PromotionBanner
import journeytip.JourneyTipContent
import tracking.TrackingLabelFormatter

class HomeScreenRevampFragment : TLBaseFragment() {

    // The origin city list is only offered when there is more than one city to choose from.
    private fun showOriginCityList(list: ArrayList<CityDetail>) {
        if (list.size > 1) {
            // The bottom sheet needs the hosting activity, so when the fragment has none no sheet
            // is shown, but the dropdown click below is still tracked.
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                val bottomSheet: CXBottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder(fragmentActivity)
                    .setTitleText(LocalizedStrings.getString("newHomescreen.trendingdestinations.origincitylist.title"))
                    .setShowCloseButton(true)
                    .useMaxHeightStyle(true)
                    .build()
                    .setListViewFragment(fragmentActivity, this, list)
                // The sheet goes on the child fragment manager, tying it to this fragment, and
                // gets this fragment along with the list.
                bottomSheet.show(childFragmentManager, "originListFragment")
            }
            AnalyticsTracker.instance.trackAction("TRENDING_DEST_DROPDOWN::CLICK", pageName)
        }
    }

    @Composable
    private fun BannerTag(banner: PromotionBanner) {
        val tagText = banner.tagText
        // Empty tag text maps to null, so no tag view is drawn; text such as "New" draws a tag.
        val tag = if (tagText.length <= 0) null else tagText
        if (tag != null) {
            LumiBannerCardTagView(text = tag)
        }
    }

    /**
     * Any previous flight search session is reset and the recent-search entry point is recorded
     * before the new search is launched.
     */
    private fun openRecentSearch(index: Int, recentSearches: State<ArrayList<RecentSearch>>) {
        FlightSearchSession.reset()
        AnalyticsTracker.instance.trackAction("RECENT_SEARCH::CARD_CLICK", pageName)
        SearchEntryPointTracker.setEntryPoint(SearchEntryPointTracker.EntryPoint.RECENT_SEARCH)
        // Every field uses getOrNull, so an index outside the list gives empty origin, destination
        // and return date, a null departure date and a one-way trip instead of throwing. Each read
        // also re-reads recentSearches.value, so the values come from the list as it is at click
        // time.
        val origin = recentSearches.value.getOrNull(index)?.originCode ?: ""
        val destination = recentSearches.value.getOrNull(index)?.destinationCode ?: ""
        val departureDate = recentSearches.value.getOrNull(index)?.departureDate
        val returnDate = recentSearches.value.getOrNull(index)?.returnDate ?: ""
        val isReturnTrip = recentSearches.value.getOrNull(index)?.isReturnTrip ?: false
        // Only the route, the dates and the trip type come from the saved search; the other
        // arguments are the same for every recent search.
        val model = PrefillFlightSearchModel(origin, destination, departureDate, returnDate, isReturnTrip, "M", 1, 0, 0, 0)
        // requireContext throws if the fragment is not attached when the card is clicked.
        FlightSearchLauncher.launch(requireContext(), true, false, prefillModel = model)
    }

    private fun styleFooterText(view: CustomTextView) {
        // Line height goes through CommonUtils.dp2px with the view's own context, while typeface
        // and colour are looked up as resources from that same context.
        view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
        view.setTypeface(view.context.getString(2131886424))
        view.setTextSize(2, 10.0f)
        view.setTextColor(view.context.getColor(2131100430))
        view.text = LocalizedStrings.getString("newHomescreen.footer")
    }

    private fun trackSectionClick(section: HomeTrackingEvent, action: () -> Unit) {
        // The section is recorded before the action runs, so it is logged even if the action
        // navigates away.
        HomeTracker.trackSection(section.name)
        action()
    }

    @Composable
    private fun PromotionBannerItem(
        onBannerClick: (Int, PromotionBanner) -> Unit,
        banners: MutableState<Pair<List<PromotionBanner>, List<JourneyTipContent>>>,
        index: Int
    ) {
        // When index is past the end of the banner list nothing is drawn, so a stale index does
        // not fail composition.
        val banner = banners.value.first.getOrNull(index) ?: return
        val title = banner.title
        val subtitle = banner.subtitle
        val graphic = Graphic.invoke(banner.imageUrl, null)
        val ctaText = banner.ctaText
        // A click on the card body goes through handleBannerCardClick, while a click on the CTA
        // calls onBannerClick directly through invokeBannerAction.
        LumiFullGraphicBannerCardView(
            tagContent = { BannerTag(banner) },
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            graphic = graphic,
            onClick = { handleBannerCardClick(onBannerClick, index, banner) },
            onCtaClick = { invokeBannerAction(onBannerClick, index, banner) }
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun LazyListScope.homeListContent(
        pullRefreshState: PullRefreshState,
        loadingState: HomeLoadingState,
        contentState: State<*>
    ) {
        // The whole home content is emitted as a single lazy item, with the refresh state, loading
        // state and content state handed straight to HomeListItem.
        item {
            HomeListItem(pullRefreshState, loadingState, contentState)
        }
    }

    private fun invokeBannerAction(action: (Int, PromotionBanner) -> Unit, index: Int, banner: PromotionBanner) {
        action(index, banner)
    }

    @Composable
    private fun MemberShipSectionContent() {
        MemberShipHeader(true, true, true)
    }

    private fun styleGuestGreetingText(view: CustomTextView) {
        // The greeting is capped at two lines and ends in an ellipsis when longer.
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.getString("newHomescreen.guest.greeting")
        view.setCustomStyle(CustomTextView.CustomStyle.H3)
        view.textAlignment = 5
        view.setTextColor(view.context.getColor(2131100430))
    }

    private fun styleGreetingDescriptionText(view: CustomTextView) {
        view.text = LocalizedStrings.getString("newHomescreen.GreetingSection.description")
        view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
        view.setTypeface(view.context.getString(2131886427))
        view.setTextSize(2, 18.0f)
        view.gravity = 8388611
        view.textAlignment = 5
        view.setTextColor(view.context.getColor(2131101585))
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
    }

    private fun openUpcomingJourney(journeyState: State<*>) {
        // The activity is passed as is, and currentJourney derives the journey from journeyState
        // at the moment of the click.
        HomeScreenActions.openJourney(activity, currentJourney(journeyState))
    }

    private fun openImportantInformation(link: String, routing: JourneyTipContent) {
        // The link only acts as a guard: an empty link opens nothing, and navigation itself uses
        // routing plus a title looked up by content key.
        if (link.length > 0) {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                val title = ContentKeyResolver.getString("newHomescreen.importantinformation.description", true)
                CommonRoutingUtils.openRouting(routing, fragmentActivity, title)
            }
        }
    }

    private fun styleNoResultsText(view: CustomTextView) {
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.getString("newHomescreen.trendingdestinations.noresults")
        view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        view.setTextColor(view.context.getColor(2131100430))
    }

    @Composable
    private fun RecentSearchItem(recentSearch: RecentSearch, recentSearches: State<ArrayList<RecentSearch>>, index: Int) {
        RecentSearchCard(recentSearch, { openRecentSearch(index, recentSearches) })
    }

    private fun showOptionPicker(
        context: Context,
        title: String,
        list: List<*>,
        selectedIndex: MutableIntState,
        confirmedIndex: MutableIntState
    ) {
        // Only the list size and the current selectedIndex reach the picker, not the list items; a
        // chosen index is handed to onOptionSelected together with both index holders.
        HomeScreenActions.showOptionPicker(context, title, selectedIndex.intValue, list.size) { index ->
            onOptionSelected(confirmedIndex, selectedIndex, index)
        }
    }

    private fun DisposableEffectScope.saveScrollOffsetOnDispose(state: LazyListState): DisposableEffectResult {
        // The returned disposable holds this fragment and the list state and runs when the effect
        // leaves composition.
        return SaveScrollOffsetDisposable(this@HomeScreenRevampFragment, state)
    }

    private fun styleSectionTitleText(title: String, view: CustomTextView) {
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = title
        view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
        view.setTypeface(view.context.getString(2131886427))
        view.setTextSize(2, 20.0f)
        view.textAlignment = 5
        view.setTextColor(view.context.getColor(2131100430))
    }

    // Picking the already selected origin city does nothing.
    private fun selectOriginCity(onOriginChanged: () -> Unit, detail: CityDetail) {
        // Cities are matched by name, not code. Picking the same name twice therefore runs
        // onOriginChanged only once.
        if (detail.name == viewModel.selectedOriginCityName.value) {
            return
        }
        // Both name and code are updated before onOriginChanged runs, so the callback sees a
        // consistent pair.
        viewModel.selectedOriginCityName.value = detail.name
        viewModel.selectedOriginCityCode.value = detail.code
        onOriginChanged()
    }

    // Animates from the last shown value to the new one, then remembers the new one.
    private fun styleCountText(countState: State<Int>, view: CustomTextView) {
        view.lineHeight = CommonUtils.dp2px(view.context, 26.0f)
        view.setTypeface(view.context.getString(2131886425))
        view.setTextSize(2, 18.0f)
        view.textAlignment = 5
        view.setTextColor(view.context.getColor(2131101585))
        // With a last value of 3 and a new value of 5, the view animates 3 to 5 and 5 is stored; a
        // second call with 5 then animates 5 to 5.
        animateCount(view, viewModel.lastCountValue, countState.value)
        viewModel.lastCountValue = countState.value
    }

    private fun styleUpcomingJourneyTitleText(view: CustomTextView) {
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.getString("newHomescreen.upcomingjourney.title")
        view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
        view.setTypeface(view.context.getString(2131886427))
        view.setTextSize(2, 20.0f)
        view.textAlignment = 5
        view.setTextColor(view.context.getColor(2131100430))
    }

    private fun onPromotionBannerClick(
        recentSearch: RecentSearch?,
        banners: MutableState<Pair<List<PromotionBanner>, List<JourneyTipContent>>>,
        index: Int,
        banner: PromotionBanner
    ) {
        // Routing and banner are looked up at the same index in the pair's two lists, so those
        // lists must stay aligned; an index missing from the routing list passes null routing.
        val routing = banners.value.second.getOrNull(index)
        val bannerAtIndex = banners.value.first.getOrNull(index)
        // requireContext and requireActivity throw if the fragment is detached when the banner is
        // clicked.
        val context = requireContext()
        val fragmentActivity = requireActivity()
        val trackingName = bannerAtIndex?.trackingName ?: ""
        // The routing target is worked out from the routing and the member account details before
        // the handler runs, and a banner without a tracking name passes an empty string.
        PromotionClickHandler.handleClick(
            routing,
            recentSearch,
            context,
            fragmentActivity,
            trackingName,
            pageName,
            CommonRoutingUtils.getRoutingTarget(routing, viewModel.memberAccountDetail)
        )
        // Tracking runs after the click is handled, and the position is one-based: the first
        // banner of four is reported as 1 of 4, with the label formatted for the current locale.
        val size = banners.value.first.size
        HomeTracker.trackBannerClick(
            "PROMOTION_BANNER",
            index + 1,
            size,
            TrackingLabelFormatter.format(banner.trackingName ?: "", AnalyticsTracker.getLocale()),
            pageName = pageName
        )
    }

    companion object
}
