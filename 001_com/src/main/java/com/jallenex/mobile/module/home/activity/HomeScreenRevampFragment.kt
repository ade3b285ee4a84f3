/*
 * Builds the revamped home screen as a fragment whose list content is drawn with Compose, backed
 * by a HomeScreenViewModel scoped to this fragment. The companion holds static helpers of two
 * kinds: ones that style CustomTextView labels with fixed line counts, line heights, typefaces and
 * colours, and ones that unwrap Compose State holders into plain values. Instance handlers launch
 * sign-in, the booking list, the search panel and the destination listing, and each one sends an
 * analytics event tagged with pageName. The composables read the view model and the State objects
 * passed in while they compose, so a change in those states recomposes the affected section.
 * styleStatusPointsValue relies on the view model's displayedStatusPoints to carry the last shown
 * points value from one call to the next.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import android.content.Intent
import android.text.Layout
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.jallenex.cxmobile.lrp.activity.EntryPageActivity
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.AutoClickOD
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.BookingCompoundCard
import com.jallenex.mobile.module.home.compose.CardItem
import com.jallenex.mobile.module.home.compose.ExploreCardsState
import com.jallenex.mobile.module.home.compose.UpcomingJourneyCard
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.HomeLoadingState
import com.jallenex.mobile.module.home.viewModel.HomeScreenViewModel
import com.jallenex.mobile.module.home.viewModel.HomeSectionState
import com.jallenex.mobile.module.lrp.util.LrpUtils
import com.jallenex.mobile.services.promotionService.dataModel.InspirationModel
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.jallenex.mobile.uicomponent.utility.applyBouncyAnimation
import analytics.AnalyticsTracker
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import kotlin.collections.getOrNull
import com.jallenex.mobile.navigation.FlightSearchNavigator
import destinations.BookingMismatchDestination
import journeytip.JourneyTipContent
import tripnotice.TripNoticeItem
import android.view.Gravity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import banner.PromotionCard
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import com.jallenex.mobile.module.home.compose.ExploreCategory
import com.jallenex.mobile.module.home.viewModel.HomeRefreshType
import com.jallenex.mobile.uicomponent.CXQuickLink
import com.jallenex.mobile.uicomponent.CXQuickLinkStyle
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselViewScope
import com.jallenex.mobile.uicomponent.lumiToast.LocalToastController
import homeaction.ExploreTracker
import homeaction.UpcomingJourneyNavigator
import kotlinx.coroutines.CoroutineScope
import membership.MembershipDashboardNavigator
import quicklink.QuickLinkItem
import retrofit2.Response
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.handlers.ContentKeyResolver
import com.jallenex.mobile.module.home.viewModel.HomeTrackingEvent
import com.jallenex.mobile.module.home.viewModel.HomeStatusMessage
import com.jallenex.mobile.module.home.viewModel.InformationCard
import com.jallenex.mobile.module.home.viewModel.RecentSearch
import com.jallenex.mobile.services.promotionService.dataModel.CityDetail
import com.jallenex.mobile.ui.newHomeScreen.RecentSearchCard
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiBannerCard.LumiFullGraphicBannerCardView
import com.jallenex.mobile.uicomponent.lumiTag.LumiBannerCardTagView
import flightsession.FlightSearchSession
import homescreen.HomeScreenActions
import homescreen.HomeTracker
import homescreen.PromotionClickHandler
import promotion.PromotionBanner
import tracking.TrackingLabelFormatter
import android.widget.LinearLayout
import cards.FeatureCard
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.lrp_profile_aos.utils.MemberNameUtils
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.tripPlanningInsurance.helper.TripPlanningInsuranceEpHelper
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.services.promotionService.dataModel.DestinationCard
import com.jallenex.mobile.ui.ResizedCustomTextView
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import provider.StyleProvider
import tracking.TrackingCodeBuilder
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.cxmobile.lrp_profile_aos.extension.toFormattedNumber
import com.jallenex.mobile.module.home.compose.HomeContentState
import com.jallenex.mobile.module.home.viewModel.HomeListStatus
import com.jallenex.mobile.module.home.viewModel.HomeScreenLoadState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import com.jallenex.mobile.ui.newHomeScreen.HomeScrollOverlay
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView
import com.jallenex.mobile.utils.debounceClickable
import com.ixtafen.cxmobile.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards.LumiVerticalOverlayCardsView
import com.jallenex.mobile.uicomponent.shimmerBlock.ShimmerBlock
import com.jallenex.mobile.utils.EventTabsHelper
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselView
import homecarousel.HomeCarouselDataProvider
import homeevents.HomeEventBus
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.ui.draw.clip
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.olss.utils.FlightTokenType
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_16
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.SHAPE_8
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jallenex.mobile.core.utils.NetworkUtils
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerChildItem
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenSwippableContainer
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.rememberUpdatedState
import com.jallenex.mobile.module.home.viewModel.UpcomingJourneyCtaState
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import booking.MmbBookingProvider
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.cxmobile.lrp_profile_aos.utils.LrpProfileUtils
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageView
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageViewPreset
import com.jallenex.mobile.module.home.viewModel.BookingEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.jallenex.mobile.module.home.viewModel.PromotionCardUiModel
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiPromotionalCard.LumiPromotionalCardView
import com.jallenex.mobile.utils.ComposableMeasurer
import imaging.ImageRendition
import promotion.PromotionCardProvider
import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import offer.OfferItem
import java.text.DecimalFormat
import com.jallenex.mobile.module.home.viewModel.ImageGroup
import com.jallenex.mobile.utils.CxUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.offset
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.cxservicelrp.dataModel.passkey.response.PasskeyListResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataProvider.DataProviderEvent
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.router.impl.BookingRouter
import com.jallenex.mobile.utils.StringUtils
import com.ixtafen.cxmobile.databinding.FragmentHomeScreenRevampBinding
import events.ApiFailEvent
import flags.FeatureFlagStore
import kotlin.math.sqrt
import minibooking.MiniBookingPanel
import org.greenrobot.eventbus.EventBus
import account.HomeTrackingNames
import analytics.AnalyticsTrackerEvents
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenex.mobile.event.session.SignOutEvent
import com.jallenex.cxmobile.lrp.common.SignInStatusEvent
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileViewModel
import com.jallenex.mobile.module.home.viewModel.BookingRefreshType
import tracking.AnalyticsEvents
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.heightIn
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.module.tripPlanningInsurance.helper.TripPlanningInsuranceEpHelper.EntryPoint
import com.jallenex.mobile.module.flightToken.BagDropEntryPageActivity
import com.jallenex.mobile.module.flightToken.FlightTokenEntryPageActivity
import com.jallenex.mobile.router.impl.TokenUtility
import com.jallenex.mobile.uicomponent.homeScreen.TipMessage
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import events.ApiErrorEvent
import infocenter.ContentCard
import tracking.OperatingCarrierChecks
import android.annotation.SuppressLint
import com.jallenex.mobile.utils.CabinCodeConverter

class HomeScreenRevampFragment : TLBaseFragment() {
    companion object {
        const val DEFAULT_CABIN_CLASS = "M"
        const val IMAGE_SUFFIX_TO_REMOVE = "-t0.ete"
        const val TOGGLE_TRUE = "TRUE"

        /**
         * Limits the label to two lines ending in an ellipsis and sets its localized text. The
         * colour is set after setCustomStyle, so the colour given here is the last one written to
         * the view.
         */
        @JvmStatic
        fun styleOfferCityFromLabel(view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = LocalizedStrings.getString("general.frmHome.offerCityFrom")
            view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
            view.setTextColor(view.context.getColor(R.color.home_text))
        }

        /**
         * Reading state.value inside a composable subscribes that composable to the state, so a
         * later change recomposes it. These read helpers only return the current value and hold no
         * state of their own.
         */
        @JvmStatic
        fun readHomeSectionState(state: State<HomeSectionState>): HomeSectionState = state.value

        @JvmStatic
        fun readDestinationListState(state: State<TrendingDestinationsResponse>): TrendingDestinationsResponse =
            state.value

        /**
         * The 30dp line height goes through dp2px because lineHeight takes pixels. The 20sp text
         * size is set in SP units, so it follows the user's font-scale setting. The typeface is
         * looked up by name from a string resource.
         */
        @JvmStatic
        fun styleTrendingDestinationsTitle(view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = LocalizedStrings.getString("newHomescreen.trendingdestinations.title")
            view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
            view.setTypeface(view.context.getString(R.string.home_title_font))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(R.color.home_text))
        }

        // No-op callback for a Dp value change.
        @JvmStatic
        fun ignoreDpValue(value: Dp) = Unit

        @JvmStatic
        fun readBooleanState(state: State<Boolean>): Boolean = state.value

        @JvmStatic
        fun readContainerStatus(state: State<HomeScreenContainerStatus>): HomeScreenContainerStatus = state.value

        @JvmStatic
        fun readIntState(state: State<Int>): Int = state.value

        @JvmStatic
        fun readSectionState(state: State<HomeSectionState>): HomeSectionState = state.value

        @JvmStatic
        fun readFlagState(state: State<Boolean>): Boolean = state.value

        @JvmStatic
        fun readToggleState(state: State<Boolean>): Boolean = state.value

        @JvmStatic
        fun readLoadingState(state: State<HomeLoadingState>): HomeLoadingState = state.value

        // Moves the slide counter forward and resets the index state.
        @JvmStatic
        fun advanceSlide(slideState: MutableIntState, offsetState: MutableIntState, index: Int) {
            // If slideState holds 2 and offsetState holds 5, then afterwards slideState holds 3
            // and offsetState holds 0.
            slideState.intValue = slideState.intValue + 1
            offsetState.intValue = 0
        }

        @JvmStatic
        fun readStringState(state: State<String>): String = state.value

        @JvmStatic
        fun readCardItems(state: State<ArrayList<CardItem>>): ArrayList<CardItem> = state.value

        /**
         * Uses the same two-line, 30dp, 20sp title style as styleTrendingDestinationsTitle and
         * styleSectionTitle, so a change to the title style has to be made in all three.
         */
        @JvmStatic
        fun styleInformationCardTitle(view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = LocalizedStrings.getString("newHomescreen.informationcard.title")
            view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
            view.setTypeface(view.context.getString(R.string.home_title_font))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(R.color.home_text))
        }

        @JvmStatic
        fun readSectionContainerStatus(state: State<HomeScreenContainerStatus>): HomeScreenContainerStatus =
            state.value

        /**
         * Unlike the title helpers, this label sets no line limit or ellipsis. It uses a 22dp line
         * height at 14sp.
         */
        @JvmStatic
        fun styleStatusPointsLabel(view: CustomTextView) {
            view.text = LocalizedStrings.getString("newHomescreen.member.statuspoints")
            view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
            view.setTypeface(view.context.getString(R.string.home_title_font))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(R.color.home_header_text))
        }

        @JvmStatic
        fun readLabelCounts(state: State<List<Pair<String, Int>>>): List<Pair<String, Int>> = state.value

        /**
         * Same title style as the fixed-title helpers, but the caller supplies the text instead of
         * a localized key.
         */
        @JvmStatic
        fun styleSectionTitle(title: String, view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = title
            view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
            view.setTypeface(view.context.getString(R.string.home_title_font))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(R.color.home_text))
        }

        /**
         * Returns the trip notices and journey tips as one pair, so a caller gets both from a
         * single read of the state.
         */
        @JvmStatic
        fun readTripNoticesAndTips(
            state: MutableState<Pair<List<TripNoticeItem>, List<JourneyTipContent>>>
        ): Pair<List<TripNoticeItem>, List<JourneyTipContent>> = state.value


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
                fragment.onTrendingDestinationCardClick(activity, context, index, card, response)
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
                CommonRoutingUtils.openJourneyTip(
                    activity,
                    JourneyTipContent(url = url, description = description, ncpDescription = subtitle, title = title)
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
                    OLSSWebViewActivity::class.java, CredentialManagerImpl::class.java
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

        // The view model marks the trending section as loading itself; nothing else shows it.
        fun onHomeDataLoading() {
        }

        fun onHomeDataLoaded(fragment: HomeScreenRevampFragment, response: Response<TrendingDestinationsResponse>) {
            fragment.onTrendingDestinationsLoaded(response)
        }

        /** The tap is tracked as "spCode|section::position" (one-based), then the link's content is routed. */
        fun trackAndRouteQuickLink(section: String, fragment: HomeScreenRevampFragment, link: QuickLinkItem, index: Int, spCode: String) {
            AnalyticsTracker.instance.trackAction(String.format("%s|%s::%s", spCode, section, index + 1), fragment.pageName)
            fragment.activity?.let { CommonRoutingUtils.routeContent(link.toContent(), it, spCode) }
        }

        fun onHomeDataFailed(fragment: HomeScreenRevampFragment, error: ApiError) {
            // Both values are set together so the container shows its error state and the section
            // offers a retry; the ApiError itself is not read.
            fragment.homeViewModel.containerStatus.value = HomeScreenContainerStatus.ERROR
            fragment.homeViewModel.sectionState.value = HomeSectionState.RETRY
        }

        /**
         * The text is 20sp. The 30dp line height is converted to pixels for the view's density, and
         * the title is capped at two lines with a trailing ellipsis.
         */
        fun styleTitleText2(s: String, holder: CustomTextView) {
            holder.setMaxLines(2)
            holder.setEllipsize(TextUtils.TruncateAt.END)
            holder.text = s
            holder.setLineHeight(CommonUtils.dp2px(holder.context, 30f.toFloat()))
            holder.setTypeface(holder.context.getString(R.string.font_family_book))
            holder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            holder.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            holder.setTextColor(holder.context.getColor(R.color.te_neutral_grey12))
        }

        fun styleGreetingText(
            model: LrpMemberAccountDetailResponseDataModel?, fragment: HomeScreenRevampFragment,
            showTextIcon: Boolean, membershipImageResId: Int?, showFullText: Boolean, view: ResizedCustomTextView
        ) {
            // The view sizes to its text in both directions.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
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
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            view.setGravity(Gravity.START)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(R.color.home_header_text))
            view.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            // The icon is appended at the end of the finished greeting, so this step must come
            // after view.text is set. Its bounds are first set to the drawable's intrinsic size.
            val drawable = fragment.getMembershipDrawable(showTextIcon, membershipImageResId)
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
                val option: Any? = if (CommonRoutingUtils.isAppPageOfType(content, CommonRoutingTarget.TripPlanningInsurance.value))
                    CommonRoutingUtils.InsuranceEntryPointParams(TripPlanningInsuranceEpHelper.EntryPoint.QUICK_LINK)
                else
                    CommonRoutingUtils.buildInsuranceOrExpediaParams(content, fragment.homeViewModel.bookingModel)
                CommonRoutingUtils.routeContent(content, activity, linkName, null, option)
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
                CommonRoutingUtils.openTripPlanningEvents(
                    context, categoriesState.value, cardsState.value, 0,
                    fragment.homeViewModel.userLocation.value as String
                )
            }
        }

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
                val homeScreenRevampViewModel = fragment.homeViewModel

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
                        computeLoadingState(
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
                val combinedStatus = combinedState.value

                // Keyed on the combined status, so each status change cancels the running observer
                // coroutine and starts a new one with the same state and controller.
                LaunchedEffect(combinedStatus) {
                    com.jallenex.mobile.module.home.activity.LoadingSnackBarObserver(
                        combinedState, controller, fragment
                    ).run()
                }

                val isLoadingState =
                    homeScreenRevampViewModel.isLoading.collectAsState()

                val coroutineScope = rememberCoroutineScope()

                val isLoadingStateC = readBooleanState(isLoadingState)

                // refreshing follows the view model's loading flag, so the spinner stays until
                // isLoading turns false. The 110.dp offset is where the indicator rests while
                // refreshing.
                val pullRefreshState = rememberPullRefreshState(
                    refreshing = isLoadingStateC,
                    onRefresh = { fragment.launchRefresh(coroutineScope) },
                    refreshingOffset = 110.dp
                )


                // Pull-to-refresh is switched off while the combined status is LOADING, so a
                // second refresh cannot be pulled during the initial load. Children of this Box
                // draw in order, so the indicator sits above the list content.
                Box(

                    modifier = Modifier
                        .pullRefresh(
                            pullRefreshState, enabled = combinedState.value != HomeLoadingState.LOADING
                        ), contentAlignment = Alignment.TopStart
                ) {


                    // Reading .value here makes this Box scope recompose when the page return
                    // status changes, and passes it on as a plain value.
                    val bannerListStatus =
                        pageReturnStatusStateB.value
                    fragment.PullRefreshContent(pullRefreshState,bannerListStatus)
                    PullRefreshIndicator(
                        readBooleanState(isLoadingState),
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


        /**
         * Toggle strings are compared with this value ignoring case, so "true" or "True" also
         * enable a section, and any other value hides it.
         */
        private const val ACM_TOGGLE_TRUE = "TRUE"

        private const val UPCOMING_JOURNEY_CTA_LOADING = "newHomescreen.upcomingJourney.CTA.loading"

        /**
         * Card-type label sent with every info-centre click event, so analytics can tell these
         * clicks from other card clicks.
         */
        private const val INFO_CENTRE_CARD_SELECTED = "INFO_CENTER_CARD"
        /**
         * Passed wherever the tip message and further-info navigation expect a zero size or index
         * argument.
         */
        private const val SIZE_ZERO = 0
    }

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var homeSnackBar: CxLrpSnackbar

    /**
     * Returns null, and handles no click, when inspirationList is null or the index is out of
     * range. Otherwise it returns Unit. For example, with three items, index 3 gives null, while
     * index 1 calls handleInspirationCardClick(activity, 1, item, 3).
     */
    fun openInspirationItem(model: InspirationModel, activity: FragmentActivity, index: Int): Unit? {
        val item = model.inspirationList?.getOrNull(index) ?: return null
        handleInspirationCardClick(activity, index, item, model.inspirationList?.size ?: 0)
        return Unit
    }

    /**
     * The event is logged before the panel opens. AutoClickOD.ORIGIN is passed so the panel opens
     * with the origin field as its auto-click target.
     */
    fun openMiniBookingPanel(context: Context) {
        AnalyticsTracker.instance.trackAction("MINI_BOOKING_PANEL::FROM_PANEL", pageName)
        FlightSearchNavigator.openSearchPanel(context, false, false, autoClickOD = AutoClickOD.ORIGIN)
    }

    /**
     * Only the size of the list is used, and it decides whether the dropdown icon is added. A null
     * originName shows as empty text.
     */
    fun styleOriginCityLabel(list: ArrayList<*>, view: CustomTextView) {
        val value = homeViewModel.originName.value as String?
        view.text = value ?: ""
        // Show a dropdown icon when more than one origin can be chosen.
        if (list.size > 1) {
            val drawable = ContextCompat.getDrawable(view.context, R.drawable.home_origin_dropdown_icon)
            if (drawable != null) {
                // The bounds must be set before the drawable is inserted, because a drawable's
                // default bounds are empty. The icon is 16dp square and goes in at the end of the
                // current text.
                drawable.setBounds(
                    0, 0, CommonUtils.dp2px(view.context, 16.0f),
                    CommonUtils.dp2px(view.context, 16.0f)
                )
                CustomTextView.insertIcon(view, view.text.length, 4.0f, 0.0f, drawable)
            }
        }
        view.setCustomStyle(CustomTextView.CustomStyle.Body_14_bold)
        view.setTextColor(view.context.getColor(R.color.home_origin_text))
    }

    /**
     * Saves "Login" as the entry point before starting EntryPageActivity in sign-in mode
     * (isRegister = false). requireContext and requireActivity throw IllegalStateException if the
     * fragment is not attached.
     */
    fun openSignIn() {
        LrpUtils.saveEntrySource(requireContext(), "Login")
        startActivity(EntryPageActivity.createIntent(requireActivity(), isPromptSignIn = true))
        AnalyticsTracker.instance.trackAction("SIGN_IN_UP_HOMESCREEN_LINK", pageName)
    }

    fun openAllBookings() {
        // Navigates only while an activity is attached, because requireContext would throw
        // otherwise. The analytics event below is sent either way.
        if (activity != null) {
            Router.getService(BookingMismatchDestination::class.java).navigate(requireActivity())
        }
        AnalyticsTracker.instance.trackAction("VIEW_ALL_BOOKING_SUMMARY_LINK::CLICK", pageName)
    }

    /**
     * Forwards the enabled flag to toggleIndicator. The view argument does not affect what
     * happens.
     */
    fun onIndicatorViewClick(enabled: Boolean, view: View) {
        toggleIndicator(enabled)
    }

    /**
     * Starts DestinationListingActivity with the current origin code and name read from their
     * states. The departure date is today's date on the device's default clock, formatted as eight
     * digits: year, month, day.
     */
    fun openDestinationListing(
        originCode: State<String>,
        originName: State<String>
    ) {
        AnalyticsTracker.instance.trackAction("DESTINATION_LISTING::VIEW_ALL_LINK", pageName)
        val intent = Intent(requireContext(), DestinationListingActivity::class.java)
        intent.putExtra(
            "extra_origin_code",
            readStringState(originCode)
        )
        intent.putExtra(
            "extra_origin_name",
            readStringState(originName)
        )
        intent.putExtra(
            "extra_departure_date",
            LocalDate.now().format(
                DateTimeFormatter.ofPattern("yyyyMMdd")
            )
        )
        startActivity(intent)
    }

    /**
     * Composes nothing when the explore cards are null or empty. Otherwise it lays out, in order:
     * the title, subtitle, journey card, view-all link, the optional compound card, the notice,
     * the tip section and the actions. The card's click is wrapped in applyBouncyAnimation.
     */
    @Composable
    fun SetUpBookingItemContent(
        upcomingJourneyState: State<ExploreCardsState>,
        modifier: Modifier,
        bookingCardState: State<Boolean>,
    ) {
        val cards = readExploreCardsState(upcomingJourneyState).cards
        if ((cards?.size ?: 0) > 0) {
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(horizontal = 0.dp)
            ) {
                UpcomingJourneyTitle(modifier)
                UpcomingJourneySubtitle(modifier)
                UpcomingJourneyCard(
                    modifier.then(applyBouncyAnimation { onUpcomingJourneyCardClick() })
                        .padding(top = 16.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    readExploreCardsState(upcomingJourneyState)
                )
                ViewAllBookingsLink(modifier) { openAllBookings() }
                // Reading currentBooking into a local lets Kotlin smart-cast it, so the null check
                // and the segments access use the same instance. A null booking makes
                // hasUpcomingSegment false.
                val booking = homeViewModel.currentBooking
                val hasUpcomingSegment = booking != null && homeViewModel.hasUpcomingSegment(booking.segments)
                if (hasUpcomingSegment) {
                    Spacer(Modifier.padding(top = 12.dp))
                    // The compound card is composed only while an activity is attached. When no
                    // unflown segment exists, it gets an empty identifier, and a missing booking
                    // gives an empty compoundKey.
                    if (activity != null) {
                        // The card targets the first segment that has not been flown yet.
                        val identifier =
                            homeViewModel.currentSegments?.firstOrNull { !it.isFlown }?.identifier ?: ""
                        val compoundKey = homeViewModel.currentBooking?.compoundKey ?: ""
                        BookingCompoundCard(readBooleanState(bookingCardState), compoundKey, identifier)
                    }
                }
                bookingFooter()
                // The tip section and the compound card depend on opposite values of
                // hasUpcomingSegment, so they never both appear.
                if (!hasUpcomingSegment) {
                    SetUpTipMessage(modifier)
                }
                UpcomingJourneyCTA(modifier) { onForceRefreshClick() }
                Spacer(Modifier.padding(bottom = 12.dp))
            }
        }
    }

    /**
     * Animates from the last stored value to the new one, then stores the new one. For example, if
     * 1200 was stored and the state holds 1500, animateTextValue gets (1200, 1500) and 1500 is
     * saved. Calling again with 1500 passes (1500, 1500).
     */
    fun styleStatusPointsValue(pointsState: State<Int>, view: CustomTextView) {
        view.lineHeight = CommonUtils.dp2px(view.context, 26.0f)
        view.setTypeface(view.context.getString(R.string.home_count_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_header_text))
        animateCountUp(view, homeViewModel.displayedStatusPoints, readIntState(pointsState))
        // This must run after the animation call. Storing first would make the start and end
        // values equal.
        homeViewModel.displayedStatusPoints = readIntState(pointsState)
    }

    /**
     * Lays out the home sections in a fixed top-to-bottom order, each with applyLumiGridSystem
     * except bookingFooter. sectionState is read here, so a change to it recomposes this item.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun LazyItemScope.HomeListItems(
        pullRefreshState: PullRefreshState,
        serviceCallStatus: BookingDetailServiceCallStatus,
        sectionState: State<HomeSectionState>,
    ) {
        GreetingSection(Modifier.applyLumiGridSystem(), pullRefreshState, serviceCallStatus.toLoadState())
        SetUpBookingItem(Modifier.applyLumiGridSystem()) { onForceRefreshClick() }
        key(homeViewModel.isLoggedIn.collectAsState().value) { BookingHeader(Modifier.applyLumiGridSystem()) }
        SetUpRecentSearch(Modifier.applyLumiGridSystem())
        SetUpStatusMessage(Modifier.applyLumiGridSystem())
        bookingFooter()
        SetUpBanner()
        SetUpQuickLinkSection(Modifier.applyLumiGridSystem())
        HandleTrendingDestinationsDisplay(Modifier.applyLumiGridSystem(), readHomeSectionState(sectionState))
        SetUpTripPlanningExploration(Modifier.applyLumiGridSystem())
        SetUpInformationBox(Modifier.applyLumiGridSystem())
        SetUpMemberShipSection(Modifier.applyLumiGridSystem())
        SetUpPromotionCardSection(Modifier.applyLumiGridSystem())
        SetUpTravelInspirationSession(Modifier.applyLumiGridSystem())
        SetUpStayUpToDateWithACMC(Modifier.applyLumiGridSystem())
        SetUpFooterWithACMC(Modifier.applyLumiGridSystem())
        // Leaves 44dp of empty space below the footer at the end of the list.
        Spacer(Modifier.height(44.dp))
    }

    /*
     * Builds the pieces of a revamped home screen fragment, some as Compose content and some as setup
     * for classic CustomTextView widgets. Click callbacks send the user to other screens through
     * navigators and routing helpers and usually record an analytics event. Loaded results and button
     * presses are written into homeViewModel state, which is the state the methods share. Callbacks
     * that get State holders read the current value only when a click happens, so they always use the
     * latest handler or item.
     */
    private fun onRefresh(refreshScope: CoroutineScope) {
        launchRefresh(refreshScope)
    }

    /**
     * Passes the height straight to the given callback without changing it.
     */
    private fun dispatchHeight(onHeight: (Dp) -> Unit, height: Dp) {
        onHeight(height)
    }

    private fun setUpHtmlLinkText(html: String, view: CustomTextView) {
        // Text size is set in sp. The padding values are raw pixels, not dp.
        view.setTypeface(view.context.getString(R.string.home_body_font))
        view.setLineHeight(CommonUtils.dp2px(view.context, 20.0f))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        view.setTextColor(view.context.getColor(R.color.home_body_text))
        view.setLinkTextColor(view.context.getColor(R.color.home_link_text))
        view.setPadding(0, 6, 0, 2)
        // Link taps inside the HTML are sent to FlightTokenLinkCallback.
        TextBinder.setHtmlLinkText(view, html, true, false, FlightTokenLinkCallback(this))
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun HomeScreenContent() {
        // The controller is read outside the provider and passed down to ToastHostContent as an
        // argument.
        val controller = LocalToastController.current
        // Overscroll effect is switched off for the whole home screen
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            homeScreenContent(this@HomeScreenRevampFragment, controller)
        }
    }

    private fun setUpBannerCards(
        bannerItems: MutableState<Pair<List<PromotionBanner>, List<JourneyTipContent>>>,
        onCardClick: (Int, PromotionBanner) -> Unit,
        scope: LumiBannerCardCarouselViewScope,
    ) {
        // Creates one card per banner in the first list. The count comes from bannerItems.value
        // when this runs. The routing list in the pair is not read here.
        scope.cards(bannerItems.value.first.size) { index ->
            PromotionBannerItem(onCardClick, bannerItems, index)
        }
    }

    private fun setUpInspirationTitle(view: CustomTextView) {
        // The title is limited to two lines and ends with an ellipsis when it is too long.
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.get("newHomescreen.inspiration.title")
        view.setLineHeight(CommonUtils.dp2px(view.context, 30.0f))
        view.setTypeface(view.context.getString(R.string.home_title_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_text))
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
        // When the body is null, the section shows its error, as a failed answer does.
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
        } else {
            homeViewModel.trendingDestinationsStatus.value = HomeScreenContainerStatus.ERROR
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
            CommonRoutingUtils.openTripPlanningEvents(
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
        SetUpMemberName(true, false, true, false)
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
        // An infinite repeat count makes the animation loop without end. Playback starts here,
        // before the view is attached.
        view.repeatCount = LottieDrawable.INFINITE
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
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        view.setTextColor(view.context.getColor(textColorRes))
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.text = text
        view.isEnabled = isEnabled
        // The click flag is captured when the listener is set and passed on with each click.
        view.setOnClickListener { navigateToTokenEntry(clickFlag) }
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
            imageDrawableResId = R.drawable.home_quick_link_icon,
            title = item.title,
            buttonStyle = CXQuickLinkStyle.CIRCULAR,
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
        view.setTypeface(view.context.getString(R.string.home_strikethrough_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
        view.setTextColor(view.context.getColor(R.color.new_home_screen_strikethrough_text))
    }

    private fun emptyAction() {
    }

    /*
     * Builds parts of a revamped home screen inside a fragment: Compose items for promotion banners,
     * recent searches and the membership header, plus helpers that set text, line height, typeface,
     * size and colour on CustomTextView instances. Click handlers log analytics under pageName and
     * then launch a flight search, open routed content or hand off to shared action objects. State is
     * shared through viewModel (selected origin city name and code, last shown count) and through
     * Compose State holders passed in by callers, which these methods read at click time.
     */
    // The origin city list is only offered when there is more than one city to choose from.
    private fun showOriginCityList(list: ArrayList<CxListViewItemViewModel>) {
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
            LumiBannerCardTagView(content = tag)
        }
    }

    /**
     * Any previous flight search session is reset and the recent-search entry point is recorded
     * before the new search is launched.
     */
    private fun openRecentSearch(index: Int, recentSearches: State<ArrayList<RecentSearch>>) {
        FlightSearchSession.reset()
        AnalyticsTracker.instance.trackAction("RECENT_SEARCH::CARD_CLICK", pageName)
        AnalyticsTracker.track(AnalyticsTracker.AnalyticsScreen.RECENT_SEARCH)
        // Every field uses getOrNull, so an index outside the list gives empty origin, destination
        // and return date, a null departure date and a one-way trip instead of throwing. Each read
        // also re-reads recentSearches.value, so the values come from the list as it is at click
        // time.
        val origin = recentSearches.value.getOrNull(index)?.originCode ?: ""
        val destination = recentSearches.value.getOrNull(index)?.destinationCode ?: ""
        val departureDate = recentSearches.value.getOrNull(index)?.departureDate
        val returnDate = recentSearches.value.getOrNull(index)?.returnDate ?: ""
        val isReturnTrip = recentSearches.value.getOrNull(index)?.isRoundTrip ?: false
        // Only the route, the dates and the trip type come from the saved search; the other
        // arguments are the same for every recent search.
        val model = PrefillFlightSearchModel(origin, destination, departureDate, returnDate, isReturnTrip, "M", 1, 0, 0, 0)
        // requireContext throws if the fragment is not attached when the card is clicked.
        FlightSearchNavigator.openFlightSearch(requireContext(), true, false, prefillModel = model)
    }

    private fun styleFooterText(view: CustomTextView) {
        // Line height goes through CommonUtils.dp2px with the view's own context, while typeface
        // and colour are looked up as resources from that same context.
        view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
        view.setTypeface(view.context.getString(R.string.home_body_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        view.setTextColor(view.context.getColor(R.color.home_text))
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
            tag = { BannerTag(banner) },
            title = title,
            body = subtitle,
            buttonText = ctaText,
            graphic = graphic,
            onCardClick = { invokeBannerAction(onBannerClick, index, banner) },
            onButtonClick = { invokeBannerAction(onBannerClick, index, banner) }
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
            HomeListItems(pullRefreshState, loadingState.toServiceCallStatus(), homeViewModel.sectionState.collectAsState())
        }
    }

    private fun invokeBannerAction(action: (Int, PromotionBanner) -> Unit, index: Int, banner: PromotionBanner) {
        action(index, banner)
    }

    private fun styleGuestGreetingText(view: CustomTextView) {
        // The greeting is capped at two lines and ends in an ellipsis when longer.
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.getString("newHomescreen.guest.greeting")
        view.setCustomStyle(CustomTextView.CustomStyle.H3)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_text))
    }

    private fun styleGreetingDescriptionText(view: CustomTextView) {
        view.text = LocalizedStrings.getString("newHomescreen.GreetingSection.description")
        view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
        view.setTypeface(view.context.getString(R.string.home_title_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        view.gravity = Gravity.START
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_header_text))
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
                CommonRoutingUtils.routeContent(routing, fragmentActivity, title)
            }
        }
    }

    private fun styleNoResultsText(view: CustomTextView) {
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.getString("newHomescreen.trendingdestinations.noresults")
        view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        view.setTextColor(view.context.getColor(R.color.home_text))
    }

    @Composable
    private fun RecentSearchItem(recentSearch: RecentSearch, recentSearches: State<ArrayList<RecentSearch>>, index: Int) {
        RecentSearchCard(recentSearch) { openRecentSearch(index, recentSearches) }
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

    // The picked option becomes both the shown and the confirmed one.
    private fun onOptionSelected(confirmedIndex: MutableIntState, selectedIndex: MutableIntState, index: Int) {
        selectedIndex.intValue = index
        confirmedIndex.intValue = index
    }

    // The journey a journey state holds at the moment of the click: its booking, or none.
    private fun currentJourney(journeyState: State<*>): MmbBookingModel? = journeyState.value as? MmbBookingModel

    // A closed status message stays closed while the home lives.
    private fun closeStatusClick(item: HomeStatusMessage) {
        homeViewModel.closeStatusMessage(item)
    }

    // An information card shows the item it opens.
    fun toCardParams(item: InformationCard): LumiVerticalSmallCardsView.CardParams = toCardParams(item.inspirationItem)

    // The indicator is the my-trips tab's booking-on-hold mark.
    private fun toggleIndicator(enabled: Boolean) {
        updateBOHIndicatorCallback?.invoke(enabled)
    }

    // A promotion card's tap is tracked with its one-based position and its id.
    private fun openPromotionCard(activity: FragmentActivity, index: Int, card: PromotionCard) {
        AnalyticsTracker.instance.trackAction("HORIZONTAL_PROMOTION_CARD::${index + 1}::${card.uiModel.promotionId}", pageName)
    }

    // The call to action's tap is tracked under its state before the action runs.
    private fun trackEventAndRun(state: UpcomingJourneyCtaState, action: () -> Unit) {
        AnalyticsTracker.instance.trackAction("UPCOMING_JOURNEY_CTA::${state.name}::CLICK", pageName)
        action()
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
        view.setTypeface(view.context.getString(R.string.home_title_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_text))
    }

    // Animates from the last shown value to the new one, then remembers the new one.
    private fun styleCountText(countState: State<Int>, view: CustomTextView) {
        view.lineHeight = CommonUtils.dp2px(view.context, 26.0f)
        view.setTypeface(view.context.getString(R.string.home_count_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_header_text))
        // With a last value of 3 and a new value of 5, the view animates 3 to 5 and 5 is stored; a
        // second call with 5 then animates 5 to 5.
        animateCountUp(view, homeViewModel.lastCountValue, countState.value)
        homeViewModel.lastCountValue = countState.value
    }

    private fun styleUpcomingJourneyTitleText(view: CustomTextView) {
        view.maxLines = 2
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = LocalizedStrings.getString("newHomescreen.upcomingjourney.title")
        view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
        view.setTypeface(view.context.getString(R.string.home_title_font))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.home_text))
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
            CommonRoutingUtils.buildInsuranceOrExpediaParams(routing, homeViewModel.bookingModel)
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

    /*
     * Static callbacks for the home screen's card taps, quick links, retries and greeting and title
     * styling. Each callback receives the fragment as an argument, and several read Compose State
     * values handed in by the caller. Click handlers log an analytics event first and then route or
     * start an activity. The data callbacks write into the fragment's homeViewModel state, and
     * computeLoadingState reads that kind of state to choose between loading, error and hidden.
     * retryHomeData calls loadHomeData again with the same loaded and failed callbacks, so a repeated
     * failure sets ERROR and RETRY again.
     */

    /*
     * Builds the revamped home screen in Compose and hosts it inside the fragment's view binding.
     * bindComposeContent installs the content. homeScreenContent merges several view-model flows into
     * one load status, which drives a snackbar observer and whether pull-to-refresh is enabled. It
     * then stacks the scrolling list, a scroll overlay and the refresh indicator inside one Box. The
     * companion helpers style classic Views embedded through AndroidView, drive a number count-up, and
     * unwrap Compose State values so composables can pass plain values along.
     */



    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PullRefreshContent(
        pullRefreshState: PullRefreshState,
        status: HomeListStatus
    ) {

        val DestinationRewardStatus = homeViewModel.destinationRewardStatus.collectAsState()
        val scrollToTop = homeViewModel.scrollToTop.collectAsState()
        val bannerListStatus = homeViewModel.bannerListStatus.collectAsState()
        val isPromotionloading = homeViewModel.isPromotionLoading.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val state = rememberLazyListState()

        // The initial value "0" is shown until the page index flow emits; the overlay below treats
        // "0" differently from every other index.
        val pageIndex3Value = homeViewModel.pageIndex.collectAsState("0")

        // Wrapping the threshold check in derivedStateOf means scrolling recomposes readers only
        // when the true/false result flips, not on every scrolled pixel.
        val scrolledPastThreshold = remember {
            derivedStateOf {
                isScrolledPastHeader(state)
            }
        }

        // Keyed on Unit, so it runs once each time this composable enters composition, with the
        // list state and banner list status.
        val savedScrollOffset = homeViewModel.savedScrollOffset.collectAsState()
        LaunchedEffect(Unit) {
            RestoreScrollOffsetEffect(
                state, this@HomeScreenRevampFragment, savedScrollOffset
            ).run()
        }

        // Restarts whenever the unwrapped scrollToTop value changes, so each flip of the flag
        // launches a fresh scroll effect.
        LaunchedEffect(key1 = readBooleanState(scrollToTop)) {
            ScrollToTopEffect(
                coroutineScope, this@HomeScreenRevampFragment,
                scrollToTop, state
            ).run()
        }

        // The lambda must return a DisposableEffectResult, so the listener's cleanup runs when
        // this composable leaves composition.
        DisposableEffect(Unit) {
            saveScrollOffsetOnDispose(state)
        }
        val scrollModifier =
            Modifier.fillMaxSize().background(colorResource(R.color.greyscale_1300))
        LazyColumn(
            modifier = scrollModifier,
            state = state,
            verticalArrangement = Arrangement.Top,
        ) {
            homeListContent(pullRefreshState, status.toHomeLoadingState(), DestinationRewardStatus)
        }

        // Drawn after the list, so it overlays it. The second argument is true whenever the page
        // index is anything other than "0".
        HomeScrollOverlay(
            scrolledPastThreshold.value,
            readStringState(pageIndex3Value) != "0",
            readBooleanState(isPromotionloading)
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
                    trendingList)
            }), update = { view ->
                styleOriginCityLabel(trendingList, view)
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
                HomeScreenContent()
            }
        }
    }

    /*
     * Builds the home screen's trip planning exploration section in Compose and offers small setters
     * that push values into the shared home view model. The composable reads cards, load status, event
     * tab state and flight details from that view model as Compose state. Each new value redraws the
     * header row and the carousel. Clicks go back to fragment methods with the state from the latest
     * composition.
     */

    @Composable
    fun SetUpTripPlanningExploration(modifier: Modifier) {

        // The section is only shown when the trip planning toggle is enabled
        if (LocalizedStrings.getString("tripplanning.eventHome.toggle").equals("TRUE", ignoreCase = true)) {
            // Each getter is collected as Compose state, so a new emission recomposes this section
            // and the click lambdas below capture the latest values.
            val cardParams = homeViewModel.getExplorationCards().collectAsState()
            val cardContainerStatus by homeViewModel.getExplorationStatus().collectAsState()
            val eventTabStatus = homeViewModel.getEventTabStatus().collectAsState()
            val selectedEventTab = homeViewModel.getSelectedEventTab().collectAsState()
            // The count comes from a plain call made during each composition rather than being
            // collected like the values around it.
            val eventCount = EventTabsHelper.getEventCount()
            val flightDetails = homeViewModel.getFlightDetails().collectAsState()
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // The caller's modifier applies only to this header row, while the outer column
                // uses a fresh Modifier.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The factory creates the view once, and update runs again on each
                    // recomposition to write the current count. Weight 1f gives the label the
                    // remaining width, which pushes the view-all text to the trailing edge.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f),
                        update = { view ->
                            view.text = eventCount
                        }
                    )
                    val viewAllText = LocalizedStrings.getString("tripplanning.eventHome.viewall")
                    // A remembered interaction source with a null indication keeps the tap but
                    // shows no press ripple.
                    Text(
                        text = viewAllText,
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    onEventExplorationViewAllClick(this@HomeScreenRevampFragment, eventTabStatus, selectedEventTab)
                                }
                            ),
                        color = colorResource(id = R.color.home_view_all_text),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.cathay_sans_regular))
                    )
                }

                // Cards are mapped one to one and in order, so an index reported by the carousel
                // is also a position in cardParams. For example, with three params, the third
                // card's index selects the third param passed to onExploreCategoryClick.
                val uiList = cardParams.value.map { param ->
                    LumiVerticalOverlayCardsView.CardParams(
                        Graphic(param.imageUrl, null),
                        param.title
                    )
                }

                // LOADING shows a shimmer in the same small carousel layout, and ERROR draws no
                // cards but leaves the header row visible.
                when (cardContainerStatus) {
                    HomeScreenContainerStatus.LOADING -> ShimmerBlock.LumiVerticalOverlayCardsView(
                        LumiVerticalOverlayCardsView.Layout.SmallCarousel()
                    )

                    HomeScreenContainerStatus.ERROR, HomeScreenContainerStatus.IDLE -> Unit
                    HomeScreenContainerStatus.COMPLETED -> LumiVerticalOverlayCardsView(
                        layout = LumiVerticalOverlayCardsView.Layout.SmallCarousel(),
                        list = uiList,
                        click = { index ->
                            onExploreCategoryClick(
                                selectedEventTab,
                                cardParams,
                                eventTabStatus,
                                flightDetails,
                                index
                            )
                        }
                    )
                }
            }
        }
    }


    /**
     * The count reaches the view model only while binding is non-null; otherwise it is dropped
     * without error.
     */
    fun setCount(count: String) {
        if (binding != null) {
            homeViewModel.getEventCount().value = count
        }


    }

    @Composable
    fun OnTrendingDestinationStart(response: TrendingDestinationsResponse) {
        // The effect is keyed on response, so it runs once per distinct response, restarts when a
        // different one arrives, and is cancelled when it leaves the composition.
        LaunchedEffect(response) {
            onTrendingDestinationsLoaded(Response.success(response))
        }
    }

    /**
     * Calls made while the fragment is not added to an activity are ignored, and the value is not
     * kept for later.
     */
    fun setVisible(isVisible: Boolean) {
        if (isAdded) {
            homeViewModel.setTripPlanningVisible(isVisible)
        }

    }

    /*
     * Renders the home-screen promotion carousel in Compose, and also sets tagging fields and builds a
     * membership icon drawable for the fragment. SetUpBanner keeps the carousel data, instant price,
     * loading flag and last processed search in remembered state. Effects keyed on view-model flows
     * replace that carousel data when a refresh counter, the banner flow, the booking-detail status,
     * the newest recent search or a home event changes. The carousel is drawn only when the localized
     * toggle string matches TRUE and the first part of the carousel data is non-empty. Clicks go to
     * onPromotionBannerClick with the same state holder, so the handler works on the data the carousel
     * shows.
     */
    var updateBOHIndicatorCallback: ((Boolean) -> Unit)? = null

    /**
     * Sets the tagging state flags and page identifiers for this fragment.
     */
    fun resetTaggingState() {
        genericTaggingToggle = false
        autoTaggingToggle = true
        pageName = "APP/GENERAL/HOME-SCREEN"
        pagePillar = "GENERAL"
    }

    @Composable
    fun SetUpBanner() {
        // The banner is only shown when the remote toggle is enabled
        val showPromotionBanner =
            LocalizedStrings.getString("cxmobile.homescreen.promotionbanner.toggle")
                .equals("TRUE", ignoreCase = true)
        // Starts from initialCarouselData. The same holder is passed to the click handler and the
        // carousel section, so they read the value the effects below write.
        val carouselData =
            remember {
                mutableStateOf(
                    homeViewModel.initialCarouselData()
                )
            }
        val instantPrice = remember { mutableStateOf<String?>(null) }
        val isLoadingPrice = remember { mutableStateOf(false) }
        // Empty until loadInstantPrice returns a non-null value, and passed to it alongside
        // lastSearch on every run.
        val lastProcessedSearch = remember { mutableStateOf("") }
        val recentSearches = homeViewModel.recentSearchesFlow().collectAsState()
        // Null when there are no recent searches. As the key of the price effect, each new first
        // entry restarts that load.
        val lastSearch = recentSearches.value.firstOrNull()

        val showPromotionBannerState = homeViewModel.showPromotionBannerFlow().collectAsState()
        val bookingDetailServiceCallStatus = homeViewModel.bookingDetailStatusFlow().collectAsState()
        val promotionCardRefreshTrigger = homeViewModel.promotionCardRefreshFlow().collectAsState()
        // Only values above zero reset the carousel, so a trigger of 0 leaves the initial data in
        // place.
        LaunchedEffect(promotionCardRefreshTrigger.value) {
            if (promotionCardRefreshTrigger.value > 0) {
                carouselData.value = homeViewModel.initialCarouselData()
            }
        }
        // Runs on first composition and on every change of the banner flow. The booking status is
        // only read here, not used as a key, so a status change alone does not rerun this effect.
        LaunchedEffect(showPromotionBannerState.value) {
            carouselData.value =
                HomeCarouselDataProvider.getCarouselData(homeViewModel, bookingDetailServiceCallStatus.value)
        }
        LaunchedEffect(bookingDetailServiceCallStatus.value) {
            // A null result keeps the current carousel data, and only a non-null update replaces
            // it.
            HomeCarouselDataProvider.getUpdatedCarouselData(homeViewModel, bookingDetailServiceCallStatus.value)?.let {
                carouselData.value = it
            }
        }

        LaunchedEffect(lastSearch) {
            val currentSearch = lastProcessedSearch.value
            // The callback sets the loading flag and price on every call, while a null carousel
            // argument leaves the data as is. A non-null return value becomes the last processed
            // search.
            HomeCarouselDataProvider.loadInstantPrice(homeViewModel, lastSearch, currentSearch) { loading, price, updatedCarouselData ->
                isLoadingPrice.value = loading
                instantPrice.value = price
                updatedCarouselData?.let { carouselData.value = it }
            }?.let {
                lastProcessedSearch.value = it
            }
        }

        // Keyed on Unit, so collection starts once and lasts while this composable stays in
        // composition. Every event, whatever it carries, resets the carousel to its initial data.
        LaunchedEffect(Unit) {
            HomeEventBus.observeEvents().collect {
                carouselData.value = homeViewModel.initialCarouselData()
            }
        }

        if (showPromotionBanner && carouselData.value.first.isNotEmpty()) {
            // Remembered per lastSearch, so this lambda, and the scope lambda keyed on it, are
            // rebuilt only when the newest search changes.
            val onPromotionClick =
                remember(lastSearch) {
                    { index: Int, item: PromotionBanner ->
                        onPromotionBannerClick(lastSearch, carouselData, index, item)
                    }
                }
            Box(
                modifier =
                    Modifier
                        .background(colorResource(R.color.background_color))
                        .padding(bottom = 32.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val onCarouselScope = remember(onPromotionClick) {
                        { scope: LumiBannerCardCarouselViewScope ->
                            setUpBannerCards(carouselData, onPromotionClick, scope)
                        }
                    }
                    LumiBannerCardCarouselView(
                        autoScroll = true,
                        content = onCarouselScope,
                    )
                }
            }
        }
    }

    /**
     * Creates a [Drawable] for the membership icon if both visibility flag and resource are provided.
     *
     * @param showTextIcon Whether the membership icon should be shown.
     * @param membershipImageResId Resource ID of the membership icon.
     * @return A [Drawable] instance if visible and valid, otherwise null.
     */
    fun getMembershipDrawable(
        showTextIcon: Boolean,
        membershipImageResId: Int?,
    ): Drawable? {
        // A hidden icon and an unset resource ID both yield null. requireContext means the
        // fragment must be attached when this is called.
        if (showTextIcon) {
            membershipImageResId?.let {
                return ContextCompat.getDrawable(requireContext(), it)
            }
        }
        return null
    }

    /*
     * Builds the home screen's flight-token promotion card in Compose and refreshes the home data held
     * by homeViewModel. renderPromotionRow reads the session's flight token type and uses it to choose
     * the banner text, two resource ids and an enabled flag. It then draws an optional accent bar, a
     * description and an action text view inside a bordered, rounded card. launchRefresh starts a
     * coroutine that sets the loading flag, then either requests account, points, cards and trending
     * data or, with no network, shows the lost-network banner and clears the flag after a pause. The
     * account callback passes the model to updateAccountBalances, which writes the points and miles
     * back into homeViewModel.
     */
    @Composable
    fun renderPromotionRow(modifier: Modifier) {
        val tokenType = AppSession.getFlightTokenType()

        // This is true only for the two self bag drop types. It is passed to
        // MembershipCardContent, so ENROLMENT, for example, gives false and no accent bar.
        val hideAllBanner = tokenType == FlightTokenType.SELF_BAG_DROP_WITHOUT_RANGE ||
                          tokenType == FlightTokenType.SELF_BAG_DROP_WITHIN_RANGE

        // Tokens of type OTHERS show nothing
        if (tokenType == FlightTokenType.OTHERS) return

        Column(modifier = modifier.fillMaxWidth().wrapContentHeight().padding(top = 16.dp)) {
            val shape = RoundedCornerShape(SHAPE_8)
            // IntrinsicSize.Min gives the row a bounded height, so the accent bar's fillMaxHeight
            // matches the card's height. Clip follows background, so the content is cut to the
            // same rounded shape that the border draws.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(colorResource(R.color.home_token_card_bg), shape)
                    .clip(shape)
                    .border(BORDER_1, colorResource(R.color.home_token_card_border), shape)
            ) {
                MembershipCardContent(hideAllBanner)

                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    var bannerTitle = ""
                    var bannerAction = ""
                    var showBanner = true

                    // Defaults, overridden for the self bag drop token before the drop range
                    var iconId = R.color.home_token_cta
                    var containerId = 2131886421

                    // Each branch reads its description and action text from localized keys. Only
                    // SELF_BAG_DROP_WITHOUT_RANGE also swaps both resource ids and disables the
                    // action view.
                    when (tokenType) {
                        FlightTokenType.SELF_BAG_DROP_WITHIN_RANGE -> {
                            bannerTitle = LocalizedStrings.getString("newHomescreen.flighttoken.bagdrop.description")
                            bannerAction = LocalizedStrings.getString("newHomescreen.flighttoken.bagdrop.CTA")
                        }
                        FlightTokenType.SELF_BAG_DROP_WITHOUT_RANGE -> {
                            bannerTitle = LocalizedStrings.getString("newHomescreen.flighttoken.beforebagdrop.description")
                            bannerAction = LocalizedStrings.getString("newHomescreen.flighttoken.beforebagdrop.CTA")
                            iconId = R.color.home_token_cta_disabled
                            containerId = 2131886424
                            showBanner = false
                        }
                        FlightTokenType.ENROLMENT -> {
                            bannerTitle = LocalizedStrings.getString("newHomescreen.flighttoken.enrolment.description")
                            bannerAction = LocalizedStrings.getString("newHomescreen.flighttoken.enrolment.CTA")
                        }
                        FlightTokenType.OTHERS -> {}
                    }

                    SingleTokenImageAndDescription(bannerTitle)

                    Divider(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        color = colorResource(R.color.home_token_divider),
                        thickness = 1.dp
                    )

                    // The factory builds the CustomTextView once from the Compose context. Each
                    // time update runs, it reapplies this composition's values to the same view:
                    // iconId resolved as a colour, showBanner as the enabled state, and a click that
                    // opens token entry. containerId is a string id, not a text style, so it is not
                    // applied as one.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier
                            .padding(vertical = PADDING_16)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        update = { view: CustomTextView ->
                            view.text = bannerAction
                            view.setTextColor(ContextCompat.getColor(view.context, iconId))
                            view.isEnabled = showBanner
                            view.setOnClickListener { navigateToTokenEntry(hideAllBanner) }
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel or wait for the refresh. loadHome and
     * setting isLoading to true run before the network check, so they happen in both paths.
     */
    fun launchRefresh(refreshScope: CoroutineScope): Job {
        return refreshScope.launch {
            homeViewModel.loadHome()
            homeViewModel.run { isLoading.value = true }
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                homeViewModel.run { refreshAccount(requireContext(), true) }
                homeViewModel.run {
                    // The first lambda does nothing. The trailing lambda receives the account
                    // model and copies its balances into homeViewModel.
                    loadAccount(requireContext(), {}) { model -> return@loadAccount updateAccountBalances(model) }
                }
                homeViewModel.run { loadPoints(requireContext(), forceRefresh = false) }
                homeViewModel.run { refreshCards() }
                homeViewModel.run { loadTrending(requireContext()) }
            } else {
                (requireActivity() as? MainActivity)?.showNetworkLostBanner()
                // isLoading stays true for 800 ms after the banner is shown, and then this branch
                // clears it.
                delay(800L)
                homeViewModel.run { isLoading.value = false }
            }
        }
    }

    /**
     * Any null along the profile chain yields 0. A model with no profile sets both balances to 0.
     * An account whose points balance is null sets points to 0, while miles still come from
     * totalMilesAvailable through toInt.
     */
    private fun updateAccountBalances(model: LrpMemberAccountDetailResponseDataModel) {
        val mpoPts = model.profile?.customerRecord?.account?.mpoClubPts
        val pointsBalance = mpoPts?.mpoClubPtsBalance ?: 0

        homeViewModel.pointsBalance.value = pointsBalance
        homeViewModel.milesBalance.value = model.profile?.customerRecord?.account?.totalMilesAvailable?.toInt() ?: 0
    }

    // Draws a narrow full-height accent bar at the start of the token card
    @Composable
    fun MembershipCardContent(showMembership: Boolean) {
        // renderPromotionRow passes true only for the self bag drop tokens. For other tokens the
        // text column starts at the card's edge.
        if (showMembership) {
            Spacer(
                modifier = Modifier
                    .width(5.dp)
                    .fillMaxHeight()
                    .background(colorResource(R.color.home_token_accent))
            )
        }
    }

    /*
     * Builds Compose pieces of a home screen inside a fragment: a token image with a description, a
     * trending-destinations header, a card carousel with its empty-state text, and a swipeable
     * container holding one booking card. Legacy CustomTextView widgets are embedded through
     * AndroidView, and each update block hands the widget to a helper that sets it up. The header and
     * booking composables collect state flows from the home view model, so they recompose whenever
     * those flows emit. Taps and page changes go to handler functions, together with this fragment or
     * its activity and context where the handler needs them.
     */
    @Composable
    fun SingleTokenImageAndDescription(description: String) {


        Row(
            verticalAlignment = Alignment.CenterVertically
        )
        {
           // The image is fixed at 108 by 42 dp and scaled with Fit, so the drawable keeps its
           // aspect ratio within that box.
           Image(
                modifier = Modifier.padding(start = 24.dp, end = 0.dp)
                    .width(108.dp)
                    .height(42.dp)
                    .wrapContentHeight(),
                painter = painterResource(R.drawable.ic_tl_top_text),
                contentDescription = "",
                contentScale = ContentScale.Fit,

            )
            // The update block runs after the view is created and again on recomposition, so the
            // text view is re-bound when the description changes.
            AndroidView(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp), factory = ::CustomTextView, update = {
                setUpHtmlLinkText(description, it)

            })

        }
    }

    @Composable
    fun TrendingDestinationCardsContainer(
        modifier: Modifier,
        response: TrendingDestinationsResponse
    ) {
        // A null card list is treated as empty, so the carousel shows no cards instead of failing.
        val cardList = response.destinationCards ?: emptyList()
        // Both requireContext and requireActivity throw if the fragment is not attached, so this
        // composable must only run while the fragment is attached.
        val context = requireContext()
        val carouselActivity = requireActivity()
        // Keyed on cardList, the mapping is redone only when the list changes by equals. A
        // recomposition with an equal list reuses the mapped card parameters.
        val cardItems =
            remember(cardList) {
                cardList.map { cardItem -> toCardParams(cardItem) }
            }
        // The callback's index refers to the mapped items, which keep the order of cardList, so
        // the handler can look up the tapped card by that index.
        LumiVerticalSmallCardsView(
            cardItems,
            Modifier.fillMaxWidth(),
            LumiVerticalSmallCardsView.Layout.Carousel()
        ) { index ->
            onTrendingDestinationSelected(
                cardList,
                this,
                carouselActivity,
                context,
                response,
                index
            )
        }
    }

    @Composable
    fun TrendingDestinationHeader(
        modifier: Modifier,
        isHeaderVisible: Boolean,
        status: HomeScreenContainerStatus
    ) {
        val interestHomeViewModel = homeViewModel
        // collectAsState subscribes while this composable is in the composition and returns State
        // objects that trigger recomposition on change.
        val showViewAllLabel = interestHomeViewModel.getShowViewAllLabel().collectAsState()
        val viewAllVisible = interestHomeViewModel.getViewAllVisible().collectAsState()
        Row(
            modifier = modifier.padding(top = 32.dp).wrapContentHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier.wrapContentHeight().weight(1f).align(Alignment.CenterVertically),
                update = { styleTrendingDestinationsTitle(it) })
            // The view-all link appears only when the header is visible and the container is not
            // loading. In the loading state, only the title row is drawn.
            if (isHeaderVisible && status != HomeScreenContainerStatus.LOADING) {
                // The interaction source is remembered across recompositions. With indication set
                // to null, the click shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = LocalizedStrings.get("tripplanning.listingHome.viewall"),
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // The State holders themselves are passed, not their current values, so
                        // the handler reads them when the tap happens.
                        openDestinationListing(
                            showViewAllLabel,
                            viewAllVisible
                        )
                    },
                    color = colorResource(R.color.colorAccent),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gt_walsheim_regular))
                )
            }
        }
    }

    @Composable
    fun TrendingDestinationNoResult(modifier: Modifier) {
        // Wrapping both dimensions sizes the no-result text to its content.
        AndroidView(
            modifier = modifier.wrapContentHeight().wrapContentWidth(),
            factory = ::CustomTextView,
            update = { styleNoResultsText(it) })
    }


    @Composable
    fun SetUpBookingItem(
        modifier: Modifier,
        onTap: () -> Unit
    ) {
        val interestHomeViewModel = homeViewModel
        val bookingItem = interestHomeViewModel.getBookingItem().collectAsState()
        val carouselStatus = interestHomeViewModel.getCarouselStatus().collectAsState()
        val bookingItemDetails = interestHomeViewModel.getBookingItemDetails().collectAsState()
        // The fragment is captured here so the lambda stored in the child item refers to it
        // directly.
        val homeScreenRevampFragment = this
        val homeScreenBezierHeaders = arrayListOf<HomeScreenContainerChildItem>()
        // Full window width, used as the width of the single booking card
        val cardWidth = with(LocalDensity.current) {
            // containerSize is in pixels, and toDp divides by the screen density. For example,
            // 1080 px at density 3 gives 360 dp.
            LocalWindowInfo.current.containerSize.width.toDp()
        }
        // Only one child is added, so the swipeable container always holds a single page, the
        // booking card.
        homeScreenBezierHeaders.add(
            HomeScreenContainerChildItem(
                {
                    homeScreenRevampFragment.SetUpBookingItemContent(
                        rememberUpcomingJourneyCards(bookingItem), modifier, rememberIsLoaded(bookingItemDetails)
                    )
                },
                0.dp,
                cardWidth,
                0.dp,
                0.dp,
                Modifier.wrapContentHeight().width(cardWidth)
            )
        )
        // The container's loading state is derived from the collected carousel status. It
        // recomposes whenever that status emits.
        val containerStatus = readContainerStatus(carouselStatus)
        // The first two callbacks are empty, so only page-change events leave this container, and
        // they go to onBookingPageChanged.
        HomeScreenSwippableContainer(
            Modifier.fillMaxWidth().wrapContentHeight(),
            homeScreenBezierHeaders,
            {},
            {},
            { emptyPageAction(it) },
            containerStatus
        )
    }

    /*
     * Builds Compose sections of a home screen inside a fragment, and each section reads its data from
     * the home view model and its text from LocalizedStrings. The upcoming-journey call to action
     * picks a state from the booking's first segment and shows loading while either of two status
     * flows reports LOADING. The offer cards and the footer are each gated by a string toggle, and the
     * guest section pairs a greeting with a sign-in button. Classic views are hosted through
     * AndroidView, which creates each view once and restyles it in its update block.
     */
    @Composable
    fun UpcomingJourneyCTA(modifier: Modifier, onClick: () -> Unit) {
        val mmbBooking = homeViewModel.getMmbBooking()
        val segments = mmbBooking?.segments
        val bookingFirstSegment = segments?.firstOrNull()
        // The flag is true only when a booking exists and its first segment reports a boarding
        // guide; an empty segment list gives a null first segment and so false.
        val isBoardingGuideAvailable =
            mmbBooking != null &&
                    segments != null &&
                    bookingFirstSegment != null &&
                    bookingFirstSegment.isBoardingGuideAvailable()
        // A HIDE state makes the composable emit nothing, but the status flows below are still
        // collected.
        val state = homeViewModel.getUpcomingJourneyCtaState(isBoardingGuideAvailable)
        // collectAsState subscribes to both flows, so the card recomposes whenever either status
        // changes.
        val upcomingJourneyStatus by homeViewModel.getUpcomingJourneyStatus().collectAsState()
        val checkInStatus by homeViewModel.getCheckInStatus().collectAsState()
        var title = LocalizedStrings.getString(state.titleKey)
        if (state != UpcomingJourneyCtaState.HIDE) {
            // The spinner shows if either call is loading, but only the upcoming-journey call
            // swaps the title; with check-in LOADING and the journey call not loading, the card
            // spins under the state's own title.
            val isLoading =
                upcomingJourneyStatus == BookingDetailServiceCallStatus.LOADING || checkInStatus == BookingDetailServiceCallStatus.LOADING
            if (upcomingJourneyStatus == BookingDetailServiceCallStatus.LOADING) {
                title = LocalizedStrings.getString(UPCOMING_JOURNEY_CTA_LOADING)
            }
            Column(
                modifier = modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
            ) {
                UpcomingJourneyCard(
                    Modifier.wrapContentSize(),
                    isLoading,
                    title,
                    state.iconType,
                    state.style
                ) { trackEventAndRun(state, onClick) }
            }
        }
    }

    @Composable
    fun SetUpContentCardWithACMC(modifier: Modifier) {
        // Offer cards are shown only when the remote toggle is on
        val offfersToggle = LocalizedStrings.getString("newHomescreen.OfferCard.toggle")
        val title = homeViewModel.getContentCardTitle()
        // The title is read before this check, so the view model is queried even when the cards
        // stay hidden.
        if (!offfersToggle.equals(ACM_TOGGLE_TRUE, ignoreCase = true)) return
        val activity = requireActivity()
        val inspirationModel = homeViewModel.getInspirationModel()
        if (inspirationModel.inspirationList.isNullOrEmpty()) return
        // Keyed on the inspiration list, so card parameters are rebuilt only when that list
        // changes; map keeps the list order, so a card index matches its inspiration item.
        val cardParams =
            remember(inspirationModel.inspirationList) {
                inspirationModel.inspirationList?.map { item ->
                    toCardParams(item)
                } ?: emptyList()
            }
        // rememberUpdatedState makes the click lambda handed to the cards always call the newest
        // inspirationModel and activity without rebuilding the cards.
        val onCardClick = rememberUpdatedState<(Int) -> Unit>({ index ->
            openInspirationItem(inspirationModel, activity, index)
        })
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 32.dp)
        ) {
            // The caller's modifier goes to the title view, not to the column; update sets the
            // text again whenever the title changes.
            AndroidView(
                factory = ::CustomTextView,
                modifier = modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(bottom = 8.dp),
                update = { titleView -> titleView.text = title }
            )
            LumiVerticalSmallCardsView(
                cardParams,
                Modifier.fillMaxWidth(),
                LumiVerticalSmallCardsView.Layout.Carousel()
            ) { index -> onCardClick.value(index) }
        }
    }

    @Composable
    fun SetUpFooterWithACMC(modifier: Modifier) {
        val footerToggle = LocalizedStrings.getString("newHomescreen.footer.toggle")
        // The footer appears only when its own toggle equals TRUE in any case.
        if (!footerToggle.equals(ACM_TOGGLE_TRUE, ignoreCase = true)) return
        AndroidView(
            factory = ::CustomTextView,
            modifier = modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = 32.dp),
            update = { footerView -> styleFooterText(footerView) }
        )
    }

    @Composable
    fun SetUpGuestSection(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .padding(top = 24.dp, bottom = 32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                update = { descriptionView -> styleGreetingDescriptionText(descriptionView) }
            )
            LumiButtonView(
                modifier = Modifier
                    .widthIn(max = 151.dp),
                theme = LumiButtonView.Theme.Inverse,
                size = LumiButtonView.Size.Small,
                text = LocalizedStrings.getString("newHomescreen.GreetingSection.CTA"),
                onClick = {
                    openSignIn()
                }
            )
        }
    }

    /*
     * Builds two Compose pieces of the home screen and turns booking events into home view model
     * state. SetUpInformationBox reads its texts from LocalizedStrings, bundles them into a
     * JourneyTipContent and shows them in a LumiMessageView whose click goes to openImportantInfo.
     * SetUpMemberName puts a native text view, filled by bindMemberGreeting, next to a membership
     * icon. bookingDataReadyWithProvide receives BookingEvent posts and drives the container status,
     * the booking service status and the loading flag. For a successful booking list, it asks for the
     * detail of the first upcoming booking.
     */

    /**
     * Important-information box, shown only when its toggle string is "TRUE".
     */
    @Composable
    fun SetUpInformationBox(modifier: Modifier) {
        // The toggle is compared to TRUE in any letter case. Any other value renders nothing, so
        // no composable is emitted and no space is taken.
        val enableCFMYear = LocalizedStrings.getString("newHomescreen.importantinformation.toggle")

        if (enableCFMYear.equals("TRUE", ignoreCase = true)) {
            val preset = LumiMessageViewPreset.Notification
            // The image URL comes from the information box section type and the ncpImage key, with
            // a 3:2 aspect ratio and the default resolution.
            val localCachedImgUrl = CommonRoutingUtils.buildImageUrl(
                ImageGroup.InformationBox.type,
                LocalizedStrings.getString("newHomescreen.importantinformation.ncpImage"),
                ImageRendition.Ratio.THREE_TO_TWO,
                ImageRendition.Format.defaultFormat()
            )
            val description = LocalizedStrings.getString("newHomescreen.importantinformation.description")
            val informationData = LocalizedStrings.getString("newHomescreen.importantinformation.content")
            val description2 = LocalizedStrings.getString("newHomescreen.importantinformation.ncpDescription")
            val cta2 = LocalizedStrings.getString("newHomescreen.importantinformation.ncpCta")
            val toggle2 = LocalizedStrings.getString("newHomescreen.importantinformation.ncpToggle")
            val destinationType2 = LocalizedStrings.getString("newHomescreen.importantinformation.destinationType")
            val docURL = LocalizedStrings.getString("newHomescreen.importantinformation.url")
            val appPage = LocalizedStrings.getString("newHomescreen.importantinformation.appPage")
            val linkText = LocalizedStrings.getString("newHomescreen.importantinformation.customConfig.linkText")

            // Arguments are positional, so their order must match JourneyTipContent.
            // toggle2.toBoolean() is true only for "true" in any case, so a value such as "yes"
            // gives false. description serves both as the banner title and as content passed to
            // openImportantInfo.
            val ncpInfo = JourneyTipContent(
                localCachedImgUrl,
                toggle2.toBoolean(),
                destinationType2,
                docURL,
                description,
                description2,
                cta2,
                appPage
            )

            Box(
                modifier = modifier
                    .padding(bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // onClose is null, and the click handler gets the same linkText shown in the
                // banner.
                LumiMessageView(
                    modifier = Modifier.fillMaxWidth(),
                    preset = preset,
                    message = informationData,
                    containerColor = preset.containerColor,
                    icon = preset.icon,
                    title = description,
                    linkText = linkText,
                    onLinkClick = { openImportantInformation(linkText, ncpInfo) },
                    onClose = null
                )
            }
        }
    }


    /**
     * Member name row with an optional membership icon next to it.
     */
    @Composable
    fun SetUpMemberName(
        isPreLayout: Boolean = false,
        isMakeNewJourneyDisabled: Boolean = false,
        cplEnableCId: Boolean = false,
        enableSFDC: Boolean = false
    ) {
        // The alpha comes from preLayoutAlpha(isPreLayout), so the row keeps its layout space
        // whatever alpha that gives.
        Row(
            modifier = Modifier
                .alpha(getLayoutAlpha(isPreLayout))
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The member detail and icon resource are read again on every recomposition of this
            // row, not cached in the fragment. membershipColor may be null, which suppresses the
            // icon below.
            val context = com.jallenex.mobile.core.CoreMultiDexApplication.getAppContext()
            val memberDetailDataModel = ProfileProvider.getMemberAccountDetail(context)
            val membershipColor = LrpProfileUtils.getIconRes(true)
            val density = LocalDensity.current

            // The text view is created once by the factory, and all greeting content is set in
            // update through bindMemberGreeting. weight(1f, fill = false) lets the name shrink to
            // leave room for the icon without stretching to fill the row.
            AndroidView(
                factory = ::ResizedCustomTextView,
                modifier = Modifier
                    .weight(1.0f, fill = false)
                    .wrapContentWidth(),
                update = { memberNameReplacement ->
                    styleGreetingText(
                        memberDetailDataModel,
                        this@HomeScreenRevampFragment,
                        isMakeNewJourneyDisabled,
                        membershipColor,
                        isPreLayout,
                        memberNameReplacement
                    )
                }
            )

            // The icon appears only when cplEnableCId is set and a resource exists. enableSFDC
            // changes only the alpha, so a hidden icon still takes its width and padding.
            if (cplEnableCId && membershipColor != null) {
                Box(
                    modifier = Modifier
                        .alpha(if (enableSFDC) 1.0f else 0.0f)
                        .padding(start = 4.dp, bottom = 4.dp)
                        .align(Alignment.Bottom)
                        .wrapContentSize()
                        .background(Color.Transparent, RoundedCornerShape(2.dp))
                ) {
                    // painterResource needs a non-null resource, which the membershipColor check
                    // above guarantees here.
                    val painter = painterResource(membershipColor)
                    // Icon is drawn at its intrinsic pixel size
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                with(density) { painter.intrinsicSize.width.toDp() },
                                with(density) { painter.intrinsicSize.height.toDp() }
                            )
                            .align(Alignment.Center),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }


    /**
     * EventBus calls this on the same thread that posts the event, so the view model writes below
     * happen on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun bookingDataReadyWithProvide(event: BookingEvent<Any>) {
        // Only MMB_BOOKING and BOOKING_LIST events are acted on, and every other type is ignored.
        when (event.type) {
            BookingEvent.Type.MMB_BOOKING -> handleMmbBookingResult(event)
            BookingEvent.Type.BOOKING_LIST -> when (event.status) {
                BaseDataEvent.Status.SUCCESS -> {
                    // The event data is treated as the full list of MmbBookingModel for this
                    // status.
                    val bookings = event.data as List<MmbBookingModel>
                    // The token is taken from the first booking in list order that has an upcoming
                    // journey. For example, with [A without an upcoming journey, B with one and
                    // token "X"], the detail fetch runs for "X".
                    val activeToken = bookings.firstOrNull { booking ->
                        MmbBookingProvider.getUpcomingSegment(booking) != null
                    }?.getBookingToken()
                    // A blank or missing token means there is nothing to fetch, so the screen is
                    // marked complete and the service call is marked successful at once. Otherwise
                    // the detail result goes into the view model's bookingDetailState.
                    if (!activeToken.isNullOrBlank()) {
                        val bookingDataProvider = BookingDataProvider(requireContext())
                        bookingDataProvider.fetchBookingDetail(
                            homeViewModel.bookingDetailState,
                            activeToken,
                            true
                        )
                    } else {
                        homeViewModel.containerStatus.value =
                            HomeScreenContainerStatus.COMPLETED
                        homeViewModel.bookingServiceStatus.value =
                            BookingDetailServiceCallStatus.SUCCESS
                    }
                    // An empty list reports false, and one held booking anywhere in the list
                    // reports true.
                    updateBOHIndicatorCallback?.invoke(bookings.any { it.isOnHold })
                    // The booking list loading flag is cleared in both branches, even while a
                    // detail fetch may still be running.
                    homeViewModel.setBookingLoading(false)
                }
                BaseDataEvent.Status.LOADING -> {
                    homeViewModel.setBookingLoading(true)
                    // The full-screen loading state is used only when there is no cached booking
                    // data and showLoadingOnStart is set. Otherwise cached content stays visible
                    // while only the service status moves to LOADING.
                    if (
                        homeViewModel.cachedBookingData == null &&
                        homeViewModel.showLoadingOnStart.value
                    ) {
                        homeViewModel.containerStatus.value =
                            HomeScreenContainerStatus.LOADING
                    }
                    homeViewModel.bookingServiceStatus.value =
                        BookingDetailServiceCallStatus.LOADING
                }

                BaseDataEvent.Status.FAIL -> {
                    homeViewModel.setBookingLoading(false)
                    // With cached booking data the container keeps its current state, and only the
                    // service status reports the failure.
                    if (homeViewModel.cachedBookingData == null) {
                        homeViewModel.containerStatus.value =
                            HomeScreenContainerStatus.ERROR
                    }
                    homeViewModel.bookingServiceStatus.value =
                        BookingDetailServiceCallStatus.ERROR
                }
                // CACHE events change no state here.
                BaseDataEvent.Status.CACHE -> {}
            }
            else -> {}
        }
    }

    /*
     * Builds parts of a home screen in Jetpack Compose inside a fragment: a membership section, a
     * rotating promotion card, and a helper that adds grid margins to a modifier. The membership
     * section measures two versions of the points view without drawing them, then draws the one that
     * suits their heights. Below that it shows start and end membership text collected from the view
     * model. The promotion section rebuilds its card list from PromotionCardProvider whenever the view
     * model's refresh counter or a local reload key changes, and moves through the cards when the
     * card's back action is clicked.
     */
    /**
     * Fragment that holds the composables; its private click handlers are reached only through the
     * lambdas these composables pass down.
     */
    /**
     * A click anywhere in the column is debounced and sent to onMemberDashboardClick.
     * onHeightChange always receives the compact height, whichever version is actually drawn.
     */
    @Composable
    fun SetUpMemberShipSection(
        modifier: Modifier = Modifier,
        onHeightChange: (Dp) -> Unit = {}
    ) {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .debounceClickable(onClick = { onMemberDashboardClick() })
                .fillMaxWidth()
        ) {
            // Measure both layouts to pick the one that fits the available height.
            val expandedHeight = ComposableMeasurer().measureHeight {
                bindPointsViewSection(anchorBottom = false, spendTable = true, expanded = true)
            }
            val compactHeight = ComposableMeasurer().measureHeight {
                bindPointsViewSection(anchorBottom = true, spendTable = false)
            }
            // Called during composition, so it fires again on every recomposition of this column,
            // often with the same value.
            onHeightChange(compactHeight)

            // Example: compact 50dp with expanded 90dp takes this branch without the spend table.
            // Compact 50dp with expanded 50dp keeps the spend table, because it adds no height.
            // Compact 80dp with expanded 120dp takes the expanded branch. When both are exactly
            // 70dp, the code falls through to the last branch.
            if (compactHeight < 70.dp) {
                bindPointsViewSection(
                    anchorBottom = true,
                    spendTable = expandedHeight == compactHeight
                )
            } else if (expandedHeight > 70.dp) {
                bindPointsViewSection(
                    anchorBottom = false,
                    spendTable = true,
                    expanded = true
                )
            } else {
                bindPointsViewSection(
                    anchorBottom = true,
                    spendTable = false
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // collectAsState recomposes the row when these flows emit; a null value passes
                // through ?.toString() as null text.
                val membershipStartText = homeViewModel.membershipStartText.collectAsState()
                val membershipEndText = homeViewModel.membershipEndText.collectAsState()

                Image(
                    painter = painterResource(R.drawable.home_membership_year_icon),
                    contentDescription = stringResource(R.string.home_membership_year_description),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clip(RectangleShape)
                        .size(20.dp)
                )
                // The factory builds the view once from its context; update runs again whenever
                // the state it reads changes, so the text follows the flow.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(start = 4.dp, end = 8.dp),
                    update = { view -> view.text = membershipStartText.value?.toString() }
                )
                // Vertical divider between the two labels.
                Spacer(
                    Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .align(Alignment.CenterVertically)
                        .background(Color.White)
                )
                // update sets nothing, so this view keeps whatever content the factory gave it.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp, end = 4.dp),
                    update = { }
                )
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .wrapContentWidth(),
                    update = { view -> view.text = membershipEndText.value?.toString() }
                )
            }
            // The gap shrinks when the compact view is tall: compact 50dp gives 10dp, and compact
            // 30dp gives 32dp.
            Spacer(Modifier.height(if (compactHeight > 40.dp) 10.dp else 32.dp))
        }
    }

    @Composable
    fun SetUpPromotionCardSection(modifier: Modifier) {
        // requireContext throws if the fragment is not attached, so this composable must only be
        // composed while it is.
        val context = requireContext()
        val refreshCount by homeViewModel.promotionRefreshCount.collectAsState()
        // Incrementing reloadKey changes the remember key below and so forces a fresh getCards
        // call.
        var reloadKey by remember { mutableIntStateOf(0) }
        // Rebuilt only when refreshCount or reloadKey changes; otherwise the same list survives
        // recomposition.
        val cards = remember(refreshCount, reloadKey) { PromotionCardProvider.getCards(context) }
        var currentIndex by remember { mutableIntStateOf(0) }

        // This effect also runs on first composition, where a count of zero is skipped. A positive
        // count resets to the first card and bumps reloadKey, which reloads the list again on top
        // of the reload that the new refreshCount already caused.
        LaunchedEffect(refreshCount) {
            if (refreshCount > 0) {
                currentIndex = 0
                reloadKey++
            }
        }
        // Keep the shown index inside the list when it shrinks.
        LaunchedEffect(cards.size) {
            // Example: if index 3 is showing and the list reloads with 2 cards, the index resets
            // to 0. Until this effect runs, getOrNull returns null and no card is drawn.
            if (currentIndex >= cards.size) {
                currentIndex = 0
            }
        }

        val card = cards.getOrNull(currentIndex)
        if (card != null) {
            val uiModel = card.uiModel
            val cardDetail = uiModel.cardDetail
            val promotionId = uiModel.promotionId
            // Lets the tertiary click lambda read the newest uiModel without being recreated.
            val latestUiModel by rememberUpdatedState(uiModel)

            LaunchedEffect(promotionId) {
            }

            // If no graphic is loaded, no card is drawn and no bottom padding is added, because
            // the padding lives on the card's modifier.
            val graphic = createPromotionCardGraphic(cardDetail.imageKey)
            if (graphic != null) {
                // Keying by promotionId drops the card's composition state when a different
                // promotion is shown.
                key(promotionId) {
                    // The back click wraps around, so index 2 of 3 cards goes to 0. It also bumps
                    // reloadKey, which fetches the list again. The size it checks is that of the
                    // list captured at composition.
                    LumiPromotionalCardView(
                        graphic,
                        cardDetail.title,
                        cardDetail.description,
                        modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        null,
                        onActionButtonClick = {
                            reloadKey++
                            currentIndex = if (currentIndex + 1 < cards.size) currentIndex + 1 else 0
                        },
                        onLinkClick = { renderRecentSearchItem(latestUiModel) }
                    )
                }
            }
        }
    }

    @Composable
    fun Modifier.applyLumiGridSystem(): Modifier {
        // Horizontal padding is LumiGridSystem.getMargins(1) converted to Dp, and vertical padding
        // is zero. The padded modifier is returned so callers can keep chaining.
        return this.padding(
            horizontal = LumiGridSystem.getMargins(1).toDp(),
            vertical = 0.dp
        )
    }

    private fun renderRecentSearchItem(uiModel: PromotionCardUiModel) {
    }

    private fun onMemberDashboardClick() {
    }

    /*
     * Builds home-screen pieces: a Compose footer row driven by booking-detail call states, and three
     * mappers that turn inspiration items, offers and destination cards into
     * LumiVerticalSmallCardsView.CardParams. The footer recomposes when any of its three view-model
     * streams emits. The mappers are independent conversions, but the destination-card one also reads localized toggle
     * strings, so its output depends on LocalizedStrings at call time.
     */
    // Shows a loading animation or an error icon for the booking detail calls, followed by the footer text.
    @Composable
    fun bookingFooter() {
        // collectAsState ties each stream to this composition, so a new emission re-runs the
        // branch below.
        val bookingDetailLoadingState = homeViewModel.bookingDetailLoadingState.collectAsState()
        val bookingDetailFetchStatus = homeViewModel.bookingDetailFetchStatus.collectAsState()
        val viewAllBooking = homeViewModel.viewAllBooking.collectAsState()
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(top = 12.dp)
        ) {
            // Either state in LOADING shows the animation, but only the loading state is checked
            // for ERROR, so a fetch status of ERROR alone leaves this slot empty.
            if (bookingDetailLoadingState.value == BookingDetailServiceCallStatus.LOADING
                || bookingDetailFetchStatus.value == BookingDetailServiceCallStatus.LOADING
            ) {
                // The factory builds the view once per entry into this branch, while update runs
                // again on each recomposition.
                AndroidView(
                    factory = { context -> createLoadingAnimation(context) },
                    modifier = Modifier.size(24.dp).padding(end = 6.dp).align(Alignment.CenterVertically),
                    update = { lottieAnimationView -> playLottieAnimation(lottieAnimationView) }
                )
            } else if (bookingDetailLoadingState.value == BookingDetailServiceCallStatus.ERROR) {
                Image(
                    painter = painterResource(id = R.drawable.ic_flight_notify),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
            }
            // This text view is shown in every state; bindStrikethroughPrice receives the
            // collected viewAllBooking state on each update.
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier.wrapContentHeight().wrapContentWidth().align(Alignment.CenterVertically),
                update = { view -> bindStrikethroughPrice(viewAllBooking, view) }
            )
        }
    }

    /**
     * Tag and highlight stay null when their config values are absent.
     */
    fun toCardParams(item: InspirationItemModel): LumiVerticalSmallCardsView.CardParams {
        return LumiVerticalSmallCardsView.CardParams(
            image = Graphic(item.ncpImage?.replace("-t0.ete", "").orEmpty(), null),
            tagParams = item.customConfigTag?.let { LumiVerticalSmallCardsView.TagParams(it) },
            title = item.title,
            date = item.content,
            timeDuration = item.customConfigTime,
            highlightParams = item.customConfigPrice?.let { LumiVerticalSmallCardsView.HighlightParams(it) }
        )
    }

    /**
     * Offer cards carry no tag or price; maxLine lets the description run to five lines.
     */
    fun toCardParams(item: OfferItem): LumiVerticalSmallCardsView.CardParams {
        return LumiVerticalSmallCardsView.CardParams(
            image = Graphic(item.offer.imageUrl, null),
            title = item.offer.title,
            date = item.offer.description,
            maxLine = 5
        )
    }

    fun toCardParams(cardItem: DestinationCard): LumiVerticalSmallCardsView.CardParams {
        val selectedCabin = LocalizedStrings.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", cardItem.cabin)
        val priceToggle = LocalizedStrings.getString("newHomescreen.trendingdestinations.price.toggle")
        // The comparison ignores case, so "true" also enables prices; a null string compares false
        // and blanks both the prefix and the price.
        val isPriceToggleEnabled = priceToggle.equals("TRUE", ignoreCase = true)
        val priceFrom = if (isPriceToggleEnabled) {
            LocalizedStrings.getString("newHomescreen.trendingdestinations.price.from")
        } else {
            ""
        }
        val price = if (isPriceToggleEnabled) {
            // "#,###" groups thousands and drops decimals with half-even rounding, e.g. currency
            // HKD and totalFare 12345.6 give "HKD <b>12,346</b>" where the default locale groups
            // with commas.
            val formatHotelFare = DecimalFormat("#,###").format(cardItem.totalFare.toFloat())
            "${cardItem.currency} <b>$formatHotelFare</b>"
        } else ""
        val isC360Tag = LocalizedStrings.getString("newHomescreen.trendingdestinationsC360.toggle")
        // The tag appears only when the C360 toggle reads true and the card is recommended.
        val tagParams = if (isC360Tag.equals("TRUE", ignoreCase = true) && cardItem.recommended) {
            LumiVerticalSmallCardsView.TagParams(
                tag = LocalizedStrings.getString("newHomescreen.trendingdestinationsC360.label")!!
            )
        } else {
            null
        }

        // The city name fills the date slot, falling back to an empty string when the city or its
        // name is null.
        return LumiVerticalSmallCardsView.CardParams(
            image = Graphic(cardItem.imagePath.replace("-t0.ete", ""), null),
            tagParams = tagParams,
            date = cardItem.destinationCity?.name ?: "",
            subtitle = selectedCabin,
            primaryText = priceFrom,
            secondaryText = price
        )
    }

    /*
     * Builds three Compose pieces of a home screen inside this fragment: a quick link section, a
     * booking header and a promotion card graphic. It also sends an analytics event for a flight token
     * button. The quick link section depends on a localized toggle string and on data from
     * homeViewModel, and picks a row or a swipeable container based on how many links there are. The
     * booking header checks login state through CxUtils on every composition to decide which text
     * views to show. Android text views are embedded with AndroidView: CustomTextView's constructor
     * creates them and the update callbacks style them.
     */
    /**
     * Renders nothing unless the toggle string is TRUE and the view model returns at least one
     * link. Each click goes through trackAndRouteQuickLink, tagged QUICKLINKS_BANNER, along with
     * the link, its index and its paired URL.
     */
    @Composable
    fun SetUpQuickLinkSection(modifier: Modifier) {
        // The comparison ignores case, so "true" also enables the section, and any other value
        // hides it.
        if (!LocalizedStrings.getString("newHomescreen.QuickLinks.toggle").equals("TRUE", ignoreCase = true)) {
            return
        }
        // collectAsState recomposes this function whenever the status flow emits, and the latest
        // value is passed to the swipeable container.
        val containerStatus by homeViewModel.getQuickLinkContainerStatus().collectAsState()
        // Because remember has no key, the title is read once while this composable stays in
        // composition, and later changes in the view model are not picked up.
        val title = remember { homeViewModel.getQuickLinkTitle() }
        val quickLinks: List<Pair<QuickLinkItem, String>> = homeViewModel.getQuickLinks()
        val containerItems = ArrayList<HomeScreenContainerChildItem>()
        // rememberUpdatedState keeps one State holder and swaps in the newest lambda on each
        // recomposition, so item click handlers that read it always call the current version.
        val onQuickLinkClick = rememberUpdatedState { link: QuickLinkItem, index: Int, url: String ->
            trackAndRouteQuickLink("QUICKLINKS_BANNER", this, link, index, url)
        }
        if (quickLinks.isEmpty()) {
            return
        }
        // More than three quick links are shown in a swipeable container instead of a row
        if (quickLinks.size > 3) {
            containerItems.clear()
            // Each link becomes a fixed 114 by 104 dp child. For example, with five links, item 0
            // gets a start padding of getMargins(1) and items 1 to 4 get getMargins(0), while
            // every item gets an end padding of getMargins(1).
            quickLinks.mapIndexed { index, (link, url) ->
                val currentLink = rememberUpdatedState(link)
                val height = 104.dp
                val width = 114.dp
                val startPadding = if (index == 0) {
                    LumiGridSystem.getMargins(1).toDp()
                } else {
                    LumiGridSystem.getMargins(0).toDp()
                }
                val endPadding = LumiGridSystem.getMargins(1).toDp()
                containerItems.add(
                    HomeScreenContainerChildItem(
                        { QuickLinkItemContent(link, onQuickLinkClick, currentLink, index, url) },
                        width,
                        height,
                        startPadding,
                        endPadding
                    )
                )
            }
        }
        Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
            AndroidView(
                factory = ::CustomTextView,
                modifier = modifier.wrapContentHeight().fillMaxWidth().padding(top = 32.dp, bottom = 16.dp),
                update = { view -> styleTitleText2(title, view) }
            )
            // The two branches split on the same threshold as the container build above: three
            // links go in this row, and four or more go to the swipeable container, which was
            // filled earlier.
            if (quickLinks.size <= 3) {
                Row(
                    modifier = modifier.wrapContentHeight().fillMaxWidth().align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    quickLinks.mapIndexed { index, (link, url) ->
                        val currentLink = rememberUpdatedState(link)
                        // Since every link has weight 1f, three links each take a third of the row
                        // width.
                        CXQuickLink(
                            modifier = Modifier.weight(1f),
                            imageDrawableResId = R.drawable.home_quick_link_icon,
                            title = link.title,
                            buttonStyle = CXQuickLinkStyle.CIRCULAR,
                            imageUrl = link.iconUrl,
                            onClick = { onQuickLinkItemClick(index, url, onQuickLinkClick, currentLink) }
                        )
                    }
                }
            } else {
                // The second and third arguments are no-op lambdas, and the index callback is
                // passed on to ignoreIndex.
                HomeScreenSwippableContainer(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    containerItems,
                    {},
                    {},
                    { index -> emptyIndexAction(index) },
                    containerStatus
                )
            }
        }
    }

    /**
     * An enrolled single token records the bag drop event. Any other case records the register
     * event, and both use pageName.
     */
    fun trackFlightTokenButtonClick(isSingleTokenEnrolled: Boolean) {
        if (isSingleTokenEnrolled) {
            AnalyticsTracker.instance.trackAction("BAG_DROP_NOW_BTN::CLICK", pageName)
            return
        }
        AnalyticsTracker.instance.trackAction("REGISTER_FLT_TOKEN_BTN::CLICK", pageName)
    }

    @Composable
    fun BookingHeader(modifier: Modifier) {
        Column(modifier = modifier.wrapContentHeight().wrapContentWidth()) {
            if (!CxUtils.isLoggedIn()) {
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(top = 16.dp),
                    update = { view -> styleGuestGreetingText(view) }
                )
            }
            // Guests get 16 dp of top padding here, below the greeting, which has its own 16 dp
            // top padding. Logged-in users get none, because no greeting is shown.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(top = (if (CxUtils.isLoggedIn()) 0 else 16).dp)
            ) {
                // When logged in, the weights 3 and 1 split the row so the title takes three
                // quarters and the view-all link one quarter. For guests the title is the only
                // weighted child, so it fills the row.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier.weight(3f, true).wrapContentHeight().fillMaxWidth()
                        .padding(top = 1.dp, bottom = 2.dp),
                    update = { view -> styleUpcomingJourneyTitleText(view) }
                )
                if (CxUtils.isLoggedIn()) {
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier.wrapContentHeight().wrapContentHeight().weight(1f, true)
                            .clickable { openAllBookings() },
                        update = { view -> setUpViewAllText(view) }
                    )
                }
            }
        }
    }

    /**
     * Looks up the CobrandedCard image for imageKey in the one-to-one icon variant and turns a
     * blank URL into null. Because remember is keyed on the URL, a new Graphic is made only when
     * the URL changes, and a null URL returns null.
     */
    @Composable
    fun createPromotionCardGraphic(imageKey: String): Graphic? {
        val imageUrl = CommonRoutingUtils.buildImageUrl(
            ImageGroup.CobrandedCard.type,
            imageKey,
            ImageRendition.Ratio.ONE_TO_ONE_ICON
        ).takeUnless { it.isBlank() }
        return remember(imageUrl) {
            imageUrl?.let { Graphic.invoke(it, null) }
        }
    }

    /*
     * Runs the revamped home screen as a fragment whose state lives in an activity-scoped
     * HomeScreenViewModel, so the fragment mostly forwards lifecycle moments to it and renders its
     * flows. onCreateView inflates the data-bound layout, sets up views and Compose content, registers
     * for EventBus events and initializes the view model. onResume then refreshes login state,
     * bookings, recent searches and home cards, and binds the Compose content again. The composable
     * sections read view-model flows through collectAsState, so they recompose whenever those values
     * change. The EventBus subscribers react to data failures and passkey list results by changing
     * container status or a feature flag.
     */
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentHomeScreenRevampBinding? = null


    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with other fragments that use activityViewModels.
     */
    val homeViewModel: HomeScreenViewModel by activityViewModels()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun GreetingSection(
        modifier: Modifier = Modifier,
        pullRefreshState: PullRefreshState,
        loadState: HomeScreenLoadState,
    ) {
        val isLoggedIn by homeViewModel.isLoggedIn.collectAsState()
        // The window container width is in pixels and is converted to dp so it can be mixed with
        // dp values below.
        val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
        // The resting header is half the screen width, for example 200dp on a 400dp-wide window.
        val collapsedHeaderHeight = screenWidth / 2
        // The pull term grows with the square root of progress, so early pulling stretches
        // fastest: progress 0.25 gives sqrt 0.5 and adds 20dp, while progress 1 adds the full
        // 40dp.
        var headerHeight by remember { mutableStateOf(collapsedHeaderHeight) }
        // Stretch the header while the user pulls down to refresh
        headerHeight = collapsedHeaderHeight + sqrt(pullRefreshState.progress) * 40.dp
        // Reported by GreetingHeader through its callback and used to choose the panel offset and
        // spacer height.
        var greetingHeight by remember { mutableStateOf(0.dp) }
        val upcomingTripState by homeViewModel.upcomingTripState.collectAsState()
        val miniBookingTitle by homeViewModel.miniBookingTitle.collectAsState()
        val isRefreshing by homeViewModel.isRefreshing.collectAsState()
        GreetingSectionHeader(modifier, headerHeight, isLoggedIn) { height -> greetingHeight = height }
        // Any config value other than a case-insensitive "true" turns the mini booking panel off.
        val miniBookingPanelEnabled = LocalizationLookup.getLocalizedLabel("newHomescreen.minibookingpanel.toggle")
            .equals("TRUE", ignoreCase = true)
        if (miniBookingPanelEnabled) {
            val tripCount = upcomingTripState.trips?.size ?: 0
            // The panel shows only when there are no trips. It is hidden only while loading and
            // refreshing are both true.
            if (tripCount == 0 && (loadState != HomeScreenLoadState.LOADING || !isRefreshing)) {
                // Moves the panel 6dp down below a tall logged-in greeting (over 40dp), otherwise
                // pulls it 16dp up into the header.
                val panelOffsetPx = with(LocalDensity.current) {
                    (if (isLoggedIn && greetingHeight > 40.dp) 6.dp else (-16).dp).roundToPx()
                }
                // Context is null once the fragment is detached; in that case the panel is skipped
                // rather than given a null context.
                val fragmentContext = context
                if (fragmentContext != null) {
                    MiniBookingPanel(
                        modifier.offset { IntOffset(0, panelOffsetPx) },
                        miniBookingTitle,
                        homeViewModel.miniBookingSubtitle.value ?: "",
                        { openMiniBookingPanel(fragmentContext) },
                        { onMiniBookingPanelClick(this@HomeScreenRevampFragment, fragmentContext) },
                    )
                }
            }
        }
        // Mirrors the panel conditions, adding that the title is non-empty. A shown panel gets
        // 21dp or 2dp; every other case gets 18dp, for example when the toggle is off.
        val spacerHeight = if (miniBookingPanelEnabled && miniBookingTitle.isNotEmpty()) {
            val tripCount = upcomingTripState.trips?.size ?: 0
            if (tripCount == 0 && (loadState != HomeScreenLoadState.LOADING || !isRefreshing)) {
                if (isLoggedIn && greetingHeight > 40.dp) 21.dp else 2.dp
            } else {
                18.dp
            }
        } else {
            18.dp
        }
        Spacer(Modifier.height(spacerHeight))
    }

    /**
     * Returns 0 to hide content during pre-layout and 1 to show it otherwise.
     */
    fun getLayoutAlpha(isUsingPreLayout: Boolean): Float {
        if (isUsingPreLayout) {
            return 0.0f
        }
        return 1.0f
    }

    /**
     * Window and tagging setup runs before super.onCreate, so both are already in place when the
     * base fragment initializes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the status bar configuration
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window.apply {
            // Clearing the translucent flag and drawing the bar background lets the ivory status
            // bar colour below take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.ivory)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Set generic tag and enable it
        genericTaggingName = "HOME-SCREEN"
        genericTaggingToggle = true

        // Call the parent class's onCreate method
        super.onCreate(savedInstanceState)
    }

    // Inflate the view and initialize the binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_screen_revamp, container, false)

        setupHomeContainer(this)
        bindComposeContent()

        EventBus.getDefault().register(this)

        // Initialization runs after the Compose content is bound, so the first values it publishes
        // already have collectors.
        homeViewModel.initialize(requireContext())

        // Returns the inflated root; null is returned only if inflation produced no binding.
        binding?.also { return it.root }
        return binding?.root
    }

    /**
     * Any DataFailEvent, whatever its source, puts the home container into the ERROR state.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataFail(cxDataErrorEvent: ApiFailEvent) {
        homeViewModel.homeContainerStatus.value = HomeScreenContainerStatus.ERROR
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding view references after its view is
        // destroyed.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The snackbar is dismissed whenever the screen leaves the foreground.
        dismissSnackBar()
    }

    override fun onResume() {
        super.onResume()
        // Both flags are reset before loading starts, so this resume begins from a normal load
        // rather than a refresh or reload.
        homeViewModel.updateRefreshFlag(false)
        homeViewModel.updateReloadFlag(false)
        homeViewModel.loadHomeContent(requireContext())
        homeViewModel.refreshBookings(requireContext(), false, true)
        // Login state is read again on each resume, so logging in or out on another screen shows
        // up here.
        homeViewModel.isLoggedIn.value = CxUtils.isLoggedIn()
        homeViewModel.resetState()
        homeViewModel.refreshRecentSearches()
        val bookingModel = homeViewModel.bookingModel
        // A booking is updated and fetched again only when one is stored and its segments call for
        // a refresh.
        if (bookingModel != null) {
            if (homeViewModel.shouldRefreshBooking(bookingModel.segments)) {
                val cxRouter = BookingRouter()
                cxRouter.updateBooking(requireContext(), bookingModel)
                homeViewModel.retrieveBooking(
                    requireContext(),
                    StringUtils.getMemberId(),
                    bookingModel
                )
            }
        }

        homeViewModel.refreshHomeCards(requireContext())
        homeViewModel.bindActivity(requireActivity())
        // Content is bound again on every resume, after the refresh calls above have started.
        bindComposeContent()
    }

    /**
     * Returns null when the view model holds no booking.
     */
    fun getBookingModel(): MmbBookingModel? {
        return homeViewModel.bookingModel
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun passkeyCreateFlagEvent(flagEvent: DataProviderEvent<PasskeyListResponseBody>) {
        // Only successful results change the flag. Failed results are ignored.
        if (flagEvent.status() == BaseDataEvent.Status.SUCCESS) {
            // True when any device is outdated or the device list is empty. A null device list
            // gives false, because the safe call yields null and null == true is false.
            val isPasskeyNeedBeCreate = flagEvent.data?.devices?.any { it.isOutdated } == true
                    || flagEvent.data?.devices?.isNullOrEmpty() == true
            FeatureFlagStore.update(mapOf(FeatureFlagStore.Flag.NEED_PASSKEY_CREATE to isPasskeyNeedBeCreate))
            // requireContext throws when the fragment is not attached, so cards are refreshed only
            // while it is added.
            if (isAdded) {
                homeViewModel.refreshHomeCards(requireContext())
            }
        }
    }

    @Composable
    fun SetUpRecentSearch(modifier: Modifier) {
        val recentSearchToggle =
            LocalizationLookup.getLocalizedLabel("newHomescreen.recentsearch.toggle")
                .equals("TRUE", ignoreCase = true)
        // The swipeable container is always shown as COMPLETED, never loading or error.
        val homeScreenContainerStatus = HomeScreenContainerStatus.COMPLETED
        val recentSearches by homeViewModel.recentSearches.collectAsState()
        recentSearches.size
        // The section is left out entirely when the toggle is off or there are no recent searches.
        if (recentSearchToggle && recentSearches.isNotEmpty()) {
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(bottom = 32.dp)
            ) {
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = modifier.wrapContentHeight().fillMaxWidth().padding(bottom = 16.dp),
                    update = { textView -> configureRecentSearchTitle(textView) }
                )
                // Each search becomes a fixed 216 by 78dp card. Only the first card uses the
                // grid's margin 1 as its start margin, later cards use margin 0, and every card
                // ends with margin 1.
                val items = recentSearches.mapIndexed { index, recentSearch ->
                    val cardWidth = 216.dp
                    val cardHeight = 78.dp
                    val startMargin = (if (index == 0) {
                        LumiGridSystem.getMargins(1)
                    } else {
                        LumiGridSystem.getMargins(0)
                    }).toDp()
                    val endMargin = LumiGridSystem.getMargins(1).toDp()
                    HomeScreenContainerChildItem(
                        { RecentSearchItem(recentSearch, rememberUpdatedState(recentSearches), index) },
                        cardHeight,
                        cardWidth,
                        startMargin,
                        endMargin
                    )
                }
                // The three empty lambdas give the container no-op callbacks.
                HomeScreenSwippableContainer(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    items,
                    {},
                    {},
                    {},
                    homeScreenContainerStatus
                )
            }
        }
    }

    /*
     * Hosts the home screen's event handlers and Compose sections for sign-in state, bookings, status
     * messages and information cards, all reading and writing state held by homeViewModel. Sticky
     * EventBus subscribers react to sign-in and sign-out by resetting that state and refreshing the
     * home content. Booking results pass through handleMmbBookingResult, which moves the container and
     * booking status through LOADING, COMPLETED or ERROR and then rebuilds the sections. The Compose
     * functions render the status messages and a carousel of information cards. A card tap leads to
     * handleInspirationCardClick, which routes and logs analytics.
     */

    fun handleInspirationCardClick(
        activity: Activity,
        index: Int,
        item: InspirationItemModel, totalCard: Int
    ) {
        // Members and non-members get different analytics identifiers for the same card list.
        val identifier = if (CxUtils.isSignedIn()) "MEM_BENEFITS_CARD" else "MEM_ACQUISITION_CARD"
        // Null fields from the item become empty strings, so the routing content never holds
        // nulls.
        val inspirationCard = JourneyTipContent(
            item.ncpImage ?: "",
            item.ncpToggle.toBoolean(),
            item.destType ?: "",
            item.webUrl ?: "",
            item.content ?: "",
            item.ncpDesc ?: "",
            item.ncpCta ?: "",
            item.appPage ?: ""
        )
        CommonRoutingUtils.routeContent(
            inspirationCard, activity, item.spCode
        )
        // The zero-based carousel index is reported as a one-based position, so the first card
        // (index 0) is logged as 1 of totalCard.
        AnalyticsTrackerEvents.trackSelectItem(
            identifier,
            index + 1,
            totalCard,
            HomeTrackingNames.formatUserSpCode(item.spCode, analytics.AnalyticsTracker.getUserInfo()),
            pageName = pageName
        )
    }

    /**
     * Being sticky, this also runs on registration with the last posted SignInStatusEvent, and
     * POSTING delivers it on the thread that posted it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun signInOptimizelyEvent(signInEvent: SignInStatusEvent) {
        // The home is flagged for refresh for every event value, including the ones the when below
        // ignores.
        homeViewModel.setShouldRefreshHome(true)
        when (signInEvent) {
            SignInStatusEvent.SUCCESSFUL_SIGN_IN -> {
                // The analytics event is logged only when the view model reports it has not yet
                // been tracked, so repeated or replayed events do not log it twice.
                if (homeViewModel.hasTrackedSignIn().not()) {
                    AnalyticsTracker.getInstance().logEvent("successful_signin")
                }
                homeViewModel.refreshHomeContent(requireContext())
            }

            SignInStatusEvent.SUCCESSFUL_SIGN_UP -> {
                if (homeViewModel.hasTrackedSignUp().not()) {
                    AnalyticsTracker.getInstance().logEvent("successful_registration")
                }
                homeViewModel.refreshHomeContent(requireContext())
            }

            else -> {
            }
        }
        EventBus.getDefault().removeStickyEvent(signInEvent)
    }

    /**
     * As a sticky subscriber, this can receive a sign-out event posted before registration.
     */
    @Subscribe(sticky = true)
    fun signOut(signOutEvent: SignOutEvent) {
        // Runs only while the user is actually signed out, so a replayed sign-out event after a
        // later sign-in changes nothing.
        if (CxUtils.isLoggedIn().not()) {
            homeViewModel.setShouldRefreshHome(true)
            homeViewModel.clearBooking()
            homeViewModel.signedInState().value = false
            // Both booking statuses go to EMPTY and the container to COMPLETED, so no loading or
            // error state is left from the signed-in session.
            homeViewModel.bookingDetailStatus().value = BookingDetailServiceCallStatus.EMPTY
            homeViewModel.upcomingBookingStatus().value = BookingDetailServiceCallStatus.EMPTY
            homeViewModel.containerStatus().value = HomeScreenContainerStatus.COMPLETED
            AnalyticsEvents.reset(AnalyticsEvents.Screen.PROFILE)
            AnalyticsEvents.setUserProperties(mapOf(AnalyticsEvents.Key.SIGNED_IN to false))
            homeViewModel.updateHomeSections()
            // The activity is null while the fragment is detached. The cast requires the host to
            // be an AppCompatActivity. ViewModelProvider(activity) returns the activity-scoped
            // ProfileViewModel, so null is passed to the instance the rest of that activity
            // shares.
            if (activity != null) {
                (activity as AppCompatActivity).apply {
                    ViewModelProvider(this).get(ProfileViewModel::class.java).updateProfile(null)
                }
            }
        }
    }

    @Composable
    fun SetUpStatusMessage(modifier: Modifier) {

        val statusModel = homeViewModel.getStatusMessages()

        // With no messages, nothing is emitted, not even the empty Column.
        if (statusModel.isNotEmpty()) {
            Column(
                modifier = modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
            ) {
                for (item in statusModel) {
                    LumiMessageView(modifier = Modifier.padding(top = 12.dp),
                        preset = item.preset,
                        message = item.message,
                        title = null,
                        containerColor = item.preset.containerColor,
                        icon = if (item.showIcon) item.preset.icon else null,
                        linkText = item.actionText,
                        onClose = {
                            if (!item.showIcon) {
                                closeStatusClick(item)
                            }
                        })
                }
            }
        }
    }

    //refresh booking
    fun handleMmbBookingResult(result: BaseDataEvent<Any>) {
        when (result.status) {
            BaseDataEvent.Status.LOADING -> {
                // The full-container loading state appears only when no booking is cached and
                // showBookingLoading is true. Otherwise the existing booking stays on screen while
                // only bookingDetailStatus shows loading.
                if (homeViewModel.currentBooking == null && homeViewModel.showBookingLoading().value) {
                    homeViewModel.containerStatus().value = HomeScreenContainerStatus.LOADING
                }
                homeViewModel.bookingDetailStatus().value = BookingDetailServiceCallStatus.LOADING
            }

            BaseDataEvent.Status.SUCCESS -> {
                homeViewModel.containerStatus().value = HomeScreenContainerStatus.COMPLETED
                // The cast requires a SUCCESS result to carry an MmbBookingModel.
                val serviceModel: MmbBookingModel = result.data as MmbBookingModel
                // This is evaluated before either branch below stores the new booking.
                val isWIFIBookingChanged = homeViewModel.isWifiBookingChanged(
                    serviceModel.segments
                )
                // A refresh type matching neither branch stores nothing, but the sections and
                // content below are still refreshed.
                when (homeViewModel.bookingRefreshType().value) {
                    BookingRefreshType.REFRESH_BOOKING -> {
                        homeViewModel.updateBooking(serviceModel)
                    }

                    BookingRefreshType.FORCE_REFRESH_FROM_CTA -> homeViewModel.forceRefreshBooking(
                        requireContext(), serviceModel
                    )
                }
                homeViewModel.updateHomeSections()
                homeViewModel.refreshHomeContent(requireContext())
                if (isWIFIBookingChanged) {
                    homeViewModel.loadWifiBooking(
                        requireContext(), StringUtils.getMemberId(), serviceModel, true
                    )
                }

                // Receives the booking's on-hold flag whenever a callback has been assigned.
                updateBOHIndicatorCallback?.invoke(serviceModel.isOnHold)
            }

            BaseDataEvent.Status.FAIL -> {
                // The error container appears only when there is no cached booking to keep
                // showing.
                if (homeViewModel.currentBooking == null) {
                    homeViewModel.containerStatus().value = HomeScreenContainerStatus.ERROR
                }
                // The refresh type is reset so the next successful result takes the
                // REFRESH_BOOKING path.
                homeViewModel.bookingRefreshType().value = BookingRefreshType.REFRESH_BOOKING
                homeViewModel.bookingDetailStatus().value = BookingDetailServiceCallStatus.ERROR
            }

            else -> {
            }
        }
    }

    @Composable
    fun SetUpStayUpToDateWithACMC(modifier: Modifier) {
        // The toggle is compared case-insensitively, so "true" or "True" enables the cards. Any
        // other value hides them.
        val isInformationCardEnabled =
            LocalizedStrings.getString("cxmobile.homescreen.informationcard.toggle").equals(
                "TRUE",
                true
            )

        val informationCardsList = homeViewModel.getInformationCards()

        if (isInformationCardEnabled && informationCardsList.isEmpty().not()) {
            // The activity is captured during composition so the click lambda can route with it
            // later.
            val activity = requireActivity()
            val infoCardList: List<LumiVerticalSmallCardsView.CardParams> =
                remember(informationCardsList) {
                    informationCardsList.map { item ->
                        toCardParams(item)
                    }
                }

            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // factory creates the CustomTextView once, and styleInformationTitle is applied
                // through update on each recomposition.
                AndroidView(factory = ::CustomTextView,
                    modifier = modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    update = ::styleInformationCardTitle)

                LumiVerticalSmallCardsView(
                    cards = infoCardList,
                    modifier = Modifier.fillMaxWidth(),
                    layout = LumiVerticalSmallCardsView.Layout.Carousel(),
                    onCardClick = { index ->
                        handleInspirationCardClick(
                            activity,
                            index,
                            informationCardsList[index].inspirationItem,
                            informationCardsList.size
                        )
                    })
            }
        }
    }

    fun refreshBookingIfAdded() {
        // requireContext throws when the fragment is not attached, so the reset and fetch happen
        // only while it is added.
        if (isAdded) {
            homeViewModel.resetBookingState()
            homeViewModel.fetchBooking(requireContext(), true, false)
        }
    }

    /*
     * Builds parts of a Compose home screen inside a fragment and handles its tab changes, token-entry
     * navigation and info-centre card clicks. The composables read state from the shared
     * homeScreenViewModel: the greeting header, the tip message and the travel inspiration carousel.
     * Clicks from each section are routed to another screen and then reported to analytics. The
     * tab-change handlers touch the view model only while the fragment is attached; otherwise they log
     * an error event.
     */
    /**
     * Fragment hosting the home screen sections; every method relies on homeScreenViewModel and
     * pageName from the base class.
     */
    /**
     * Shows the view model's tip message, if there is one, inside a padded column that sits just
     * below the caller's modifier.
     */
    @Composable
    fun SetUpTipMessage(
        modifier: Modifier
    ){
        // The column is emitted even when there is no message, so its 16dp top and 32dp bottom
        // padding still take up space.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(
                    top = 16.dp,
                    bottom = 32.dp
                )
        ) {
            // The pair's second value serves both as display content and as the tracking label in
            // the click handler below.
            val msgPair = homeViewModel.getTipMessage()
            // A null pair skips the tip entirely and leaves only the empty padded column.
            msgPair?.let { msgPair->
                TipMessage().ShowTipMessage(
                    null,
                    msgPair.first,
                    TipMessage.IconType.OTHER,
                    SIZE_ZERO,
                    false,
                    object : BasicHyperlinkCallback() {
                        // Runs when a hyperlink in the tip is tapped: it first navigates, then
                        // records the further-info analytics, then records the tip click against
                        // the current page.
                        override fun handleHtmlMsg(
                            url: String,
                            dataMobileUse: String?,
                            highlightText: String
                        ) {
                            HtmlHyperlinkHandler(
                                context,
                                url,
                                true
                            ).setOpenUrlWithOption(SIZE_ZERO)
                            HtmlHyperlinkHandler.handleFurtherInfoAnalytics(
                                url,
                                dataMobileUse,
                                highlightText,
                                false
                            )
                            AnalyticsTracker.trackTipMessageClick(
                                msgPair.second,
                                pageName
                            )
                        }
                    }
                )
            }
        }
    }

    fun onTabChanged(
        currentTab: String?,
        lastTabIndex: Int
    ) {
        // The view model is touched only while the fragment is attached; a detached call is logged
        // with both tab arguments so it can be traced.
        if (isAdded) {
            homeViewModel.setupTabChange()
        } else {
            // The event name is left empty, and only the message carries the context.
            ApiErrorEvent.logErrorEvent(
                ApiErrorEvent(
                    eventName = "",
                    errorMessage = "HomeScreenRevampFragment is not Added, when currentTab:$currentTab, lastTabIndex=$lastTabIndex"
                )
            )
        }

    }
    /**
     * Draws the travel inspiration section only when the feature toggle is explicitly true; a null
     * or false toggle draws nothing at all, not even the title.
     */
    @Composable
    fun SetUpTravelInspirationSession(modifier: Modifier) {
        val travelInspirationResultState by
            homeViewModel.travelInspirationWidgetState.collectAsState()
        val featureWidgetResultState by
            homeViewModel.featureWidgetState.collectAsState()

        // The comparison with true makes a null toggle behave like false.
        if (featureWidgetResultState.toggle == true) {
            // Each inspiration item becomes a carousel card with "-t0.ete" removed from its image
            // URL; a missing URL becomes an empty string and a null list gives no cards.
            val imageList = featureWidgetResultState.inspirationList?.map { item ->
                LumiVerticalOverlayCardsView.CardParams(
                    Graphic(item.imageUrl?.replace("-t0.ete", "") ?: "", null),
                    item.title,
                    item.content
                )
            } ?: emptyList()

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // Section title
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    update = { titleView ->
                        titleView.text = LocalizedStrings.getString("newHomescreen.travelInspiration.title")
                    }
                )
                // The title is always shown once the toggle is on; this branch only decides what
                // appears below it.
                when (travelInspirationResultState) {
                    // On error the title stays but the carousel is left out.
                    HomeScreenContainerStatus.ERROR, HomeScreenContainerStatus.IDLE -> {}
                    // Clicks pass the whole feature state plus the card index, so the handler can
                    // look up the item at that position.
                    HomeScreenContainerStatus.COMPLETED -> {
                        LumiVerticalOverlayCardsView(
                            Modifier,
                            LumiVerticalOverlayCardsView.Layout.MediumCarousel(),
                            imageList
                        ) { index ->
                            openInspirationItem(featureWidgetResultState, requireActivity(), index)
                        }
                    }

                    // A shimmer with the same medium carousel layout holds the space while
                    // loading.
                    HomeScreenContainerStatus.LOADING -> {
                        ShimmerBlock.LumiVerticalOverlayCardsView(
                            LumiVerticalOverlayCardsView.Layout.MediumCarousel()
                        )
                    }
                }
            }
        }
    }

    /**
     * Works like onTabChanged but clears the greeting login state first. The clear comes before
     * setupTabChange so the tab setup never sees the old greeting.
     */
    fun resetOnTabChanged(
        currentTab: String?,
        lastTabIndex: Int
    ) {
        if (isAdded) {
            homeViewModel.clearGreetingLogin()
            homeViewModel.setupTabChange()
        } else {
            ApiErrorEvent.logErrorEvent(
                ApiErrorEvent(
                    eventName = "",
                    errorMessage = "HomeScreenRevampFragment is not Added, when currentTab:$currentTab, lastTabIndex=$lastTabIndex"
                )
            )
        }
    }
    /**
     * Header with a greeting image that grows or shrinks smoothly to the given height. Under a
     * dark overlay it shows either the logged-in greeting or the guest greeting. The caller's
     * modifier goes only to the centred greeting content, while the outer box always fills the
     * width.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun GreetingSectionHeader(
        modifier: Modifier,
        height: Dp,
        isLoggedIn: Boolean,
        onHeightChanged: (Dp) -> Unit
    ) {
        // Each new height value starts an animation from the current height instead of jumping.
        val animatedHeight by animateDpAsState(
            targetValue = height,
            label = ""
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(animatedHeight)
                .heightIn(min = 188.dp)
                .clip(RoundedCornerShape(
                    bottomStart = 48.dp
                ))
        ) {
            // Picks the dynamic greeting image at a 2:1 ratio and falls back to the localized
            // default image.
            val model = CommonRoutingUtils.getDynamicImageUrl(
                dynamicTodayInfoType = ImageGroup.GreetSection.type,
                defaultImage = LocalizedStrings.getString("newHomescreen.GreetingSection.image"),
                ratio = ImageRendition.Ratio.TWO_TO_ONE,
            )
            // Fixed drawable resources are shown while the image loads and if it fails; Crop fills
            // the box without distortion.
            GlideImage(
                model = model,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.home_image_placeholder),
                failure = placeholder(R.drawable.browser_open_in_browser_btn)
            )
            // Dark overlay on top of the greeting image
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF2D2D2D).copy(alpha = 0.6f))
            )
            // Only the logged-in greeting reports its height, so only that branch can change the
            // header height through the caller.
            if (isLoggedIn) {
                LoggedInGreeting(
                    modifier = modifier.align(Alignment.Center),
                    onHeightChanged = { newHeight -> onHeightChanged(newHeight) }
                )
            } else {
                SetUpGuestSection(
                    modifier = modifier.align(Alignment.Center)
                )
            }
        }
    }

    /**
     * Opens token entry through the view model's navigator when one exists, then opens either the
     * bag-drop page or the flight-token page as well.
     */
    fun navigateToTokenEntry(isSingleTokenEnrolled: Boolean) {
        homeViewModel.getTokenEntryNavigator()
            ?.let { TokenUtility().quickNavigateToTokenEntry(requireContext(), it) }
        // In the single-token case, a missing booking model or missing bag-drop eligibility
        // returns early, which also skips the click tracking at the end.
        if(isSingleTokenEnrolled) {
            AppSession.getTokenBooking()?.getBookingModel()
                ?: return
            val departureStationCode = AppSession.getEsabProvisionData()
                ?: return

            // An empty or null second value selects the localized error message and passes false
            // to the page; any other value gives an empty message and true.
            val errorMessage = if (departureStationCode.second.isNullOrEmpty()) {
                LocalizedStrings.getString("singleToken.bagdrop.landingPage.error.message")
            } else ""

            BagDropEntryPageActivity.startBagDropFromHome(requireContext(), !departureStationCode.second.isNullOrEmpty(), errorMessage)
        }else{
            //Flight Token Redirect
            AppSession.getTokenBooking()?.getBookingModel()?.cprJourneys?.let {
                // The flight-token page opens only when the booking has cprJourneys; without them
                // nothing opens, but the click is still tracked.
                val flightTokenNavigator = AppSession.getFlightTokenNavigator(it)
                FlightTokenEntryPageActivity.start(
                    requireContext(),
                    true,
                    flightTokenNavigator
                )
            }
        }
        trackFlightTokenButtonClick(isSingleTokenEnrolled)
    }

    /**
     * Routes an info-centre card through common routing, then reports the click with the card's
     * position among all the cards.
     */
    fun onInfoCenterCardClicked(activity: Activity, index: Int, item: ContentCard) {
        var insuranceEntryPointParams: CommonRoutingUtils.InsuranceEntryPointParams? = null
        // Insurance entry parameters are attached only when the card routes to trip-planning
        // insurance; every other target gets null.
        if (CommonRoutingUtils.isAppPageOfType(
                item.getCommonRouting(),
                CommonRoutingTarget.TripPlanningInsurance.value
            )
        ) {
            insuranceEntryPointParams = CommonRoutingUtils.InsuranceEntryPointParams(
                entryPoint = EntryPoint.STAY_UP_TO_DATE
            )
        }
        CommonRoutingUtils.routeContent(
            content = item.getCommonRouting(),
            context = activity,
            pageName = item.getContent().getTitle(),
            extraParam = insuranceEntryPointParams,
        )
        // The position is 1-based: the first of five cards (index 0) is reported as 1 of 5. The
        // title is converted to a tracking name using the current locale.
        AnalyticsTracker.trackCardClick(
            INFO_CENTRE_CARD_SELECTED,
            index + 1,
            homeViewModel.getInformationCards().size,
            HomeTrackingNames.getTrackingName(item.getContent().getTitle(), AnalyticsTracker.getCurrentLocale()),
            pageName,
        )
    }

    /*
     * Builds the trending-destinations section of the home screen in Compose and turns a tapped
     * destination card into a prefilled flight search. HandleTrendingDestinationsDisplay gates the
     * section on its HomeSectionState. SetUpTrendingDestination then reads trending data, container
     * status and section state from the home view model and picks shimmer, no-result or card content.
     * Choosing an origin city stores its code in the view model and then runs the caller's callback. A
     * card tap converts the card's dates, opens flight search with them, tells the view model which
     * card was chosen and records an analytics event.
     */
    /**
     * The origin code is stored in the view model before the callback runs, so anything the
     * callback triggers already has the new selection.
     */
    fun selectOriginCity(function: () -> Unit, it: CityDetail) {
        homeViewModel.updateSelectedOriginCode(it.code)
        function()
    }

    /** The trending destinations loaded for the chosen origin (as the view is created, and as an origin is picked). */
    fun setupHomeContainer(fragment: HomeScreenRevampFragment) {
        retryHomeData(fragment)
    }

    /**
     * Renders nothing when status is HIDE. Any other state shows the section, and picking an
     * origin passes this fragment to setupHomeContainer.
     */
    @Composable
    fun HandleTrendingDestinationsDisplay(
        modifier: Modifier,
        status: HomeSectionState
    ) {
        if (status != HomeSectionState.HIDE) {
            SetUpTrendingDestination(modifier) {

              setupHomeContainer(this)

            }
        }
    }

    /**
     * Besides the collected flows, this composable reads StateFlow.value directly for the text and
     * container-status checks, which the lint suppression covers. Those direct reads do not by
     * themselves schedule recomposition when the flows change.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun SetUpTrendingDestination(
        modifier: Modifier,
        callback: () -> Unit,
    ) {
        val cardModel by homeViewModel.getTrendingFlow().collectAsState()
        val status by homeViewModel.getContainerStatusFlow().collectAsState()
        val originToggle: String =
            LocalizedStrings.getString("tripplanning.destinationlisting.toggle").uppercase()
        // The localized toggle counts as expanded only when its text is "true" in any letter case,
        // for example "True" becomes "TRUE" and matches. Any other text, including a blank one,
        // leaves it collapsed.
        val isExpanded = originToggle.equals("TRUE", ignoreCase = true)
        // A null text fails the == true check, so origins are hidden both when the text is null or
        // blank and when the container is in ERROR.
        val showOrigins =
            homeViewModel.getSomeText().value?.isNotBlank() == true &&
                    homeViewModel.getContainerStatusFlow().value != HomeScreenContainerStatus.ERROR
        // Stays empty unless showOrigins is true. It is rebuilt on every composition inside the
        // Column below.
        var list: ArrayList<CxListViewItemViewModel> = arrayListOf()
        OnTrendingDestinationStart(cardModel)
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    Color(
                        requireContext().getColor(
                            R.color.background_trending_destination
                        )
                    )
                )
        ) {
            val homeState by homeViewModel.getTrendingStateFlow().collectAsState()
            if (showOrigins) {
                // Each origin item built here uses selectOriginCity as its click handler, passing
                // along the callback received by this composable.
                list = homeViewModel.buildList(
                    homeViewModel.getTrendingFlow().value.originList,
                ) {
                    selectOriginCity(
                        callback,
                        it
                    )
                }
            }
            TrendingDestinationHeader(modifier, isExpanded, status)
            Row(
                modifier = modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                if (showOrigins) {
                    renderTrendingDestinations(list)
                }
            }
            // LOADING shows a 235dp shimmer carousel in place of the cards. Every other status,
            // including ERROR, falls through to the section state: NO_RESULT shows the empty view,
            // and anything else shows the cards.
            when (status) {
                HomeScreenContainerStatus.LOADING -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(235.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ShimmerBlock.LumiVerticalSmallCardsView(
                            LumiVerticalSmallCardsView.Layout.Carousel()
                        )
                    }
                }

                else -> {
                    if (homeState == HomeSectionState.NO_RESULT) {
                        TrendingDestinationNoResult(modifier)
                    } else {
                        TrendingDestinationCardsContainer(
                            modifier,
                            cardModel
                        )
                    }
                }
            }
        }
    }

    fun onTrendingDestinationCardClick(
        activity: Context,
        context: Context,
        index: kotlin.Int,
        cardItem: DestinationCard,
        cardModel: TrendingDestinationsResponse,
    ) {
        // The entry point is set first, before flight search is opened, so later tracking is
        // attributed to trending destinations.
        analytics.AnalyticsTracker.track(analytics.AnalyticsTracker.AnalyticsScreen.TRENDING_DESTINATION)


        // Card dates arrive as eight digits (yyyyMMdd) and are rewritten in dashed form
        // (yyyy-MM-dd) for the flight search prefill.
        val backendFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
        val requiredFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Any parse failure, such as a null or malformed value, falls back to today. If both fail,
        // departure and return are the same day.
        val departureDate = try {
            LocalDate.parse(cardItem.departureDate, backendFormat)
                .format(requiredFormat)
        } catch (e: Exception) {
            LocalDate.now()
                .format(requiredFormat)
        }

        val returnDate = try {
            LocalDate.parse(cardItem.returnDate, backendFormat)
                .format(requiredFormat)
        } catch (e: Exception) {
            LocalDate.now()
                .format(requiredFormat)
        }
        // A missing origin or destination city becomes an empty code rather than stopping the
        // navigation.
        val prefill = PrefillFlightSearchModel(
            cardItem.originCity?.code ?: "",
            cardItem.destinationCity?.code ?: "",
            departureDate,
            returnDate,
            true,
            CabinCodeConverter.toMemberClass(cardItem.cabin),
            1,
            0,
            0,
            0
        )

        FlightSearchNavigator.openFlightSearch(
            context,
            true,
            false,
            prefillModel = prefill
        )
        // The view model is notified only after flight search has been launched. It receives the
        // zero-based index and the card's recommended value.
        homeViewModel.onDestinationCardSelected(index, cardItem.recommended)
        // Analytics uses a one-based position: the third card (index 2) of a five-card list
        // reports 3 and 5. A null card list reports a size of 0.
        val cardIndex = index + 1
        val cardsSize = cardModel.destinationCards?.size ?: 0
        // flownClass takes the cabin's localized label from the class selector, uppercases it and
        // formats it with analytics.AnalyticsTracker.getCurrent(). Missing city codes are sent as empty
        // strings, as in the prefill.
        AnalyticsTracker.trackEvent(
            "ISP_OFFER",
            cardIndex,
            cardsSize,
            cardItem.originCity?.code ?: "",
            cardItem.destinationCity?.code ?: "",
            HomeTrackingNames.formatFlownClass(
                LocalizedStrings.getSelectorLabelByValue(
                    "mmb.frmMmbFlightDetails.classSelector",
                    cardItem.cabin
                ).uppercase(), analytics.AnalyticsTracker.getCurrent()
            ),
            pageName
        )
    }
}
