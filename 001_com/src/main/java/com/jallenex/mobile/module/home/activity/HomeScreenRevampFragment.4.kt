/*
 * Static callbacks for the home screen's card taps, quick links, retries and greeting and title
 * styling. Each callback receives the fragment as an argument, and several read Compose State
 * values handed in by the caller. Click handlers log an analytics event first and then route or
 * start an activity. The data callbacks write into the fragment's homeViewModel state, and
 * computeLoadingState reads that kind of state to choose between loading, error and hidden.
 * retryHomeData calls loadHomeData again with the same loaded and failed callbacks, so a repeated
 * failure sets ERROR and RETRY again.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import cards.CardItem
import cards.FeatureCard
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.lrp_profile_aos.utils.MemberNameUtils
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.AutoClickOD
import com.jallenex.mobile.R
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.HomeLoadingState
import com.jallenex.mobile.module.home.viewModel.HomeSectionState
import com.jallenex.mobile.module.tripPlanningInsurance.helper.TripPlanningInsuranceHelper
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.services.promotionService.dataModel.DestinationCard
import com.jallenex.mobile.services.promotionService.dataModel.InspirationModel
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.ui.ResizedCustomTextView
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import flightsearch.FlightSearchNavigator
import provider.StyleProvider
import journeytip.JourneyTipContent
import uikit.TrackingCodeBuilder

class HomeScreenRevampFragment : TLBaseFragment() {

    companion object {

        /**
         * getOrNull returns null for an out-of-range index, so a mismatched index is ignored
         * instead of throwing; for example, index 5 on a 3-item list does nothing.
         */
        fun onTrendingDestinationSelected(
            list: List<DestinationCard>, fragment: HomeScreenRevampFragment, activity: FragmentActivity,
            context: Context, response: TrendingDestinationsResponse, index: Int
        ) {
            val card = list.getOrNull(index)
            if (card != null) {
                fragment.onTrendingDestinationClick(activity, context, index, card, response)
            }
        }

        fun onFeatureCardClick(card: FeatureCard, fragment: HomeScreenRevampFragment) {
            // Cards with an empty contentId route nowhere. Routed content carries the card's
            // title, subtitle, description and url, with the remaining JourneyTipContent slots
            // null or false.
            if (card.contentId.length > 0) {
                val activity = fragment.requireActivity()
                val title = card.title
                val url = card.url
                val description = card.description
                val subtitle = card.subtitle
                CommonRoutingUtils.navigateToContent(
                    activity,
                    JourneyTipContent(null, false, title, subtitle, description, null, null, url)
                )
            }
        }

        fun onInspirationCardClick(fragment: HomeScreenRevampFragment, inspirationState: State<InspirationModel>, index: Int) {
            val context = fragment.requireContext()
            // A missing list, index or webUrl falls back to an empty URL, and the web activity is
            // still started. Every occurrence of "-t0.ete" is stripped before the URL is opened.
            val url = inspirationState.value.inspirationList?.getOrNull(index)?.webUrl
                ?.replace("-t0.ete", "") ?: ""
            fragment.startActivity(
                CxWebViewActivity.newIntent(
                    context, "", true, true, true, url, null, false,
                    OLSSWebViewActivity::class.java, null, null, null, null, CredentialManagerImpl::class.java
                )
            )
            // Analytics positions are 1-based, so index 0 is reported as position 1. The total is
            // 0 when the list is null.
            val position = index + 1
            val total = inspirationState.value.inspirationList?.size ?: 0
            val spCode = LocalizedStrings.getString("newHomescreen.inspiration.SPcode")
            AnalyticsTracker.trackCardClick(
                "TRAVEL_INSPIRATION_CARD", position, total,
                TrackingCodeBuilder.build(spCode, AnalyticsTracker.getTrackingContext()),
                null, null, null, fragment.pageName
            )
        }

        fun onHomeDataFailed(fragment: HomeScreenRevampFragment, error: ApiError) {
            // Both values are set together so the container shows its error state and the section
            // offers a retry; the ApiError itself is not read.
            fragment.homeViewModel.containerStatus.value = HomeScreenContainerStatus.ERROR
            fragment.homeViewModel.sectionState.value = HomeSectionState.RETRY
        }

        /**
         * Unit 2 in setTextSize is TypedValue.COMPLEX_UNIT_SP, so the text is 20sp. The 30dp line
         * height is converted to pixels for the view's density, and the title is capped at two
         * lines with a trailing ellipsis.
         */
        fun styleTitleText2(s: String, holder: CustomTextView) {
            holder.setMaxLines(2)
            holder.setEllipsize(TextUtils.TruncateAt.END)
            holder.text = s
            holder.setLineHeight(CommonUtils.dp2px(holder.context, 30f.toFloat()))
            holder.setTypeface(holder.context.getString(R.string.font_family_book))
            holder.setTextSize(2, 20f)
            holder.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            holder.setTextColor(holder.context.getColor(R.color.te_neutral_grey12))
        }

        fun styleGreetingText(
            model: LrpMemberAccountDetailResponseDataModel?, fragment: HomeScreenRevampFragment,
            showTextIcon: Boolean, membershipImageResId: Int?, showFullText: Boolean, view: ResizedCustomTextView
        ) {
            // -2 is LayoutParams.WRAP_CONTENT, so the view sizes to its text in both directions.
            view.layoutParams = LinearLayout.LayoutParams(-2, -2)
            // Placeholders are replaced one at a time. With a null model each one becomes an empty
            // string, and a placeholder absent from the localized string is left as is.
            val greeting = LocalizedStrings.getString("newHomescreen.member.newgreeting")
            val title = model?.let { MemberNameUtils.getTitle(it) } ?: ""
            val withTitle = greeting.replace("{{title}}", title)
            val familyName = model?.let { MemberNameUtils.getFamilyName(it) } ?: ""
            val withFamilyName = withTitle.replace("{{family name}}", familyName)
            val givenName = model?.let { MemberNameUtils.getGivenName(it) } ?: ""
            view.text = withFamilyName.replace("{{first name}}", givenName)
            view.setLineHeight(CommonUtils.dp2px(view.context, 32f))
            view.setTypeface(view.context.getString(R.string.font_family_book))
            view.setTextSize(2, 24f)
            view.setGravity(Gravity.START)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(2131101585))
            view.setBreakStrategy(0)
            // The icon is appended at the end of the finished greeting, so this step must come
            // after view.text is set. Its bounds are first set to the drawable's intrinsic size.
            val drawable = fragment.getMembershipIcon(showTextIcon, membershipImageResId)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                CustomTextView.insertIcon(view, view.text.length, 6f, 1f, drawable)
            }
            // The shared styler, when present, runs after the font, size and colour settings and
            // can override them. The max-lines and ellipsize settings come after it.
            val provider = StyleProvider.getInstance()
            if (provider != null) {
                val styler = provider.fieldStyler
                styler?.style(view)
            }
            // When showFullText is true no line cap is applied, but ellipsize is still set.
            if (!showFullText) {
                view.setMaxLines(2)
            }
            view.setEllipsize(TextUtils.TruncateAt.END)
        }

        fun retryHomeData(fragment: HomeScreenRevampFragment) {
            // The loading callback does not use the fragment. The loaded and failed callbacks
            // route back through this companion.
            fragment.homeViewModel.loadHomeData(
                { onHomeDataLoading() },
                { response -> onHomeDataLoaded(fragment, response) },
                { error -> onHomeDataFailed(fragment, error) }
            )
        }

        /**
         * Passes index and item straight through to the two-argument callback.
         */
        fun invokeCardAction(function: Function2<Int, CardItem, Unit>, index: Int, item: CardItem) {
            function.invoke(index, item)
        }

        // Loading while any section is still loading; otherwise error or hidden depending on the booking status.
        fun computeLoadingState(
            firstContainerState: State<*>, secondContainerState: State<*>, thirdContainerState: State<*>,
            bookingStatusState: State<*>, otherBookingStatusState: State<*>
        ): HomeLoadingState {
            // Worked case: with no container LOADING and neither booking status LOADING, only the
            // first booking status is checked for ERROR. So an ERROR in the second booking status
            // alone yields HIDE.
            val value = firstContainerState.value
            val status = HomeScreenContainerStatus.LOADING
            if (value != status && secondContainerState.value != status && thirdContainerState.value != status) {
                val bookingStatus = bookingStatusState.value
                val loading = BookingDetailServiceCallStatus.LOADING
                if (bookingStatus != loading && otherBookingStatusState.value != loading) {
                    if (bookingStatusState.value == BookingDetailServiceCallStatus.ERROR) {
                        return HomeLoadingState.ERROR
                    }
                    return HomeLoadingState.HIDE
                }
            }
            return HomeLoadingState.LOADING
        }

        fun onMiniBookingPanelClick(fragment: HomeScreenRevampFragment, context: Context) {
            // The action is tracked before navigation. The search panel opens with
            // AutoClickOD.DESTINATION and both boolean flags false.
            AnalyticsTracker.instance.trackAction("MINI_BOOKING_PANEL::TO_PANEL", fragment.pageName)
            FlightSearchNavigator.openSearchPanel(context, false, false, null, AutoClickOD.DESTINATION)
        }

        fun onQuickLinkClick(
            sectionTitle: String, fragment: HomeScreenRevampFragment, content: JourneyTipContent,
            index: Int, linkName: String
        ): Unit? {
            // The label is linkName|sectionTitle::position with a 1-based position. For example,
            // link "Offers" in section "Explore" at index 0 gives "Offers|Explore::1".
            AnalyticsTracker.instance.trackAction(
                String.format("%s|%s::%s", *arrayOf<Any?>(linkName, sectionTitle, index + 1)),
                "APP/GENERAL/HOME-SCREEN"
            )
            // When the fragment has no activity, this returns null without routing, but the link
            // has already been tracked.
            val activity = fragment.activity
            if (activity != null) {
                // Trip-planning insurance content always gets the QUICK_LINK entry point. Any
                // other content has its option resolved from the content and the view model's
                // memberTier.
                val option: Any = if (CommonRoutingUtils.matchesTarget(content, CommonRoutingTarget.TripPlanningInsurance.value))
                    CommonRoutingUtils.TripPlanningInsuranceOption(TripPlanningInsuranceHelper.EntryPoint.QUICK_LINK)
                else
                    CommonRoutingUtils.resolveRoutingOption(content, fragment.homeViewModel.memberTier)
                CommonRoutingUtils.route(content, activity, linkName, null, option)
                return Unit
            }
            return null
        }

        fun onEventExplorationViewAllClick(
            fragment: HomeScreenRevampFragment,
            categoriesState: State<List<Pair<String, Int>>>,
            cardsState: State<Map<Int, List<ExploreCardModel>>>
        ) {
            // Opens event exploration at position 0 with the current category list, cards map and
            // userLocation. Nothing opens when the fragment has no context, though the action is
            // still tracked.
            AnalyticsTracker.instance.trackAction("EVENT_EXPLORATION::VIEW_ALL_LINK", fragment.pageName)
            val context = fragment.context
            if (context != null) {
                CommonRoutingUtils.openEventExploration(
                    context, categoriesState.value, cardsState.value, 0,
                    fragment.homeViewModel.userLocation.value as String
                )
            }
        }
    }
}
