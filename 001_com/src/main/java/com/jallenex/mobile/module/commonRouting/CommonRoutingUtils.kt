/*
 * Routes content cards to native screens, in-app web views, external browsers or a native content
 * page, and builds those cards from localized selector data. Selector queries are read through
 * LocalizedStrings and kept by filterByCriteria when their criteria JSON matches the locale, the
 * OS and optionally the user tier. buildCardFromSelector or buildCardModel then turns them into
 * JourneyTipContent. routeContent resolves booking placeholders in the card url and uses
 * resolveRedirection to choose the native content page, routeModel or a plain web view. routeModel
 * dispatches on destinationType, then on appPage, and finds its optional params by type checks
 * against the nested data classes. Front activity, current booking and login state come from
 * app-wide singletons, and several entries return silently when there is no front activity.
 */
package com.jallenex.mobile.module.commonRouting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import journeytip.JourneyTipContent
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.lrp.sso.SsoLoginHelper.SsoLoginCallback
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.activities.FlightStatusSearchActivity
import com.jallenex.mobile.activities.SettingsNotificationActivity
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus
import com.jallenex.mobile.handlers.ContentKeyResolver
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.NotificationHelper
import com.jallenex.mobile.module.home.activity.DestinationListingActivity
import com.jallenex.mobile.module.home.activity.MainContainerFragment
import com.jallenex.mobile.module.home.activity.TripPlanningEventsActivity
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import com.jallenex.mobile.module.home.viewModel.CriteriaKey
import com.jallenex.mobile.module.home.viewModel.ImageGroup
import com.jallenex.mobile.module.home.viewModel.SelectorKey
import com.jallenex.mobile.module.lrp.util.LrpUtils
import com.jallenex.mobile.module.nativeContentPage.NativeContentPageActivity
import com.jallenex.mobile.module.nativeContentPage.NativeContentPageData
import com.jallenex.mobile.module.tripPlanningInsurance.activity.TripPlanningInsuranceActivity
import com.jallenex.mobile.module.tripPlanningInsurance.helper.TripPlanningInsuranceEpHelper
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.helper.OlssPreferences
import com.jallenex.mobile.module.flightToken.BagDropEntryPageActivity
import com.jallenex.mobile.olss.olci.exbd.FlightTokenCreateSuccessActivity
import com.jallenex.mobile.module.flightToken.FlightTokenEntryPageActivity
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.router.impl.BookingPanelRouterImpl
import com.jallenex.mobile.uicomponent.CXStyle
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.utils.AirportListProvider
import com.jallenex.mobile.utils.EventTabsHelper
import com.jallenex.mobile.utils.ExternalBrowserLauncher
import com.jallenex.mobile.utils.SettingsNotificationHelper
import com.jallenex.mobile.utils.CxUtils
import device.DeviceInfoHelper
import device.DeviceInfo
import routes.AccountRouter
import imaging.ImageRendition
import com.jallenex.cxmobile.router.BoardingGuideRouter
import com.jallenex.cxmobile.router.BoardingPassRouter
import com.jallenex.mobile.navigation.FlightSearchNavigator
import content.ContentSelectorItem
import booking.BookingInfoExtractor
import booking.BookingSegmentPicker
import booking.MmbBookingProvider
import booking.SegmentUrlResolver
import com.jallenex.cxmobile.router.JourneyTimelineOpenBy
import com.jallenex.cxmobile.router.JourneyTimelineRouter
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONException
import org.json.JSONObject

/**
 * Stateless holder of routing helpers; every member reads global app state on demand and keeps no
 * fields besides the two constants below.
 */
object CommonRoutingUtils {

    /**
     * Criteria value meaning "any"; also the default when a criteria JSON omits the locale or os
     * key.
     */
    private const val WILDCARD = "*"
    /**
     * Matched case-insensitively as a substring of the criteria os value, so "Android,iOS" matches
     * just as "android" does.
     */
    private const val OS_ANDROID = "android"

    /**
     * Opens one of the eight account sub-pages only when the user is both logged in and has a
     * member profile. A subPage outside those eight does nothing in that branch. Otherwise the
     * given activity is not used: the flow starts from the front activity instead, and does
     * nothing if there is none.
     */
    fun routeSubPage(
        subPage: String,
        activity: Activity,
    ) {
        // Created per call; the router keeps no state between routes here.
        val accountRouter = AccountRouter()
        // Both checks must pass. A logged-in user without a member profile takes the else path,
        // the same as a guest.
        if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
            when (subPage) {
                CommonRoutingTarget.AccountOverview.value -> {
                    accountRouter.openAccountOverview(activity)
                }
                CommonRoutingTarget.AccountSecurity.value -> {
                    accountRouter.openAccountSecurity(activity)
                }
                CommonRoutingTarget.PassKey.value -> {
                    accountRouter.openPassKey(activity)
                }
                CommonRoutingTarget.SigninAndPassword.value -> {
                    accountRouter.openSigninAndPassword(activity)
                }
                CommonRoutingTarget.DigitalVoucher.value -> {
                    accountRouter.openDigitalVoucher(activity)
                }
                CommonRoutingTarget.TravelDocument.value -> {
                    accountRouter.openTravelDocument(activity)
                }
                CommonRoutingTarget.Benefits.value -> {
                    accountRouter.openBenefits(activity)
                }
                CommonRoutingTarget.StatusPointsDetails.value -> {
                    accountRouter.openStatusPointsDetails(activity)
                }

            }
        }
        else{
            // Taken from the application rather than from the activity parameter, so the flow
            // starts from whatever screen is in front when this runs.
            val currentActivity = getCurrentActivity()

            if (currentActivity != null) {
                // Both profile flags on MainContainerFragment are cleared before the flow opens,
                // so they start reset when the user comes back.
                MainContainerFragment.isProfileTabSuccessLogin = false
                MainContainerFragment.isShowedOverlay=false
                FlightSearchNavigator.open(currentActivity,true)
            }
        }
    }

    /**
     * Reads ten fields for one card selector from LocalizedStrings and maps them one to one into a
     * JourneyTipContent, with no filtering by criteria and no image url building. Only ncpToggle
     * is converted: Kotlin's toBoolean gives true solely for "true" in any letter case, so "TRUE"
     * becomes true while "yes", "1" or an empty value become false.
     */
    @JvmStatic
    fun buildCardModel(cardSelector: String): JourneyTipContent =
        JourneyTipContent(
            ncpImage = LocalizedStrings.getCardValue(cardSelector, "ncpImage"),
            ncpToggle = LocalizedStrings.getCardValue(cardSelector, "ncpToggle").toBoolean(),
            destinationType = LocalizedStrings.getCardValue(cardSelector, "destinationType"),
            url = LocalizedStrings.getCardValue(cardSelector, "url"),
            description = LocalizedStrings.getCardValue(cardSelector, "description"),
            ncpDescription = LocalizedStrings.getCardValue(cardSelector, "ncpDescription"),
            ncpCta = LocalizedStrings.getCardValue(cardSelector, "ncpCta"),
            appPage = LocalizedStrings.getCardValue(cardSelector, "appPage"),
            title = LocalizedStrings.getCardValue(cardSelector, "title"),
            criteria = LocalizedStrings.getCardValue(cardSelector, "criteria")
        )

    fun buildImageUrl(
        imageGroupName: String?,
        imageKey: String?,
        ratio: ImageRendition.Ratio,
        format: ImageRendition.Format = ImageRendition.Format.defaultFormat()
    ): String {
        // Built fresh on each call, so a change of image host is picked up immediately.
        val baseUrl = "https://${DeviceInfo.getImageHost()}"
        val imagePath = when (imageGroupName) {
            ImageGroup.PromotionBanner.type -> LocalizedStrings.getString("newHomescreen.promotionbanner.rendition.imagepath")
            ImageGroup.BenefitsCard.type -> LocalizedStrings.getString("newHomescreen.benefitscard.rendition.imagepath")
            ImageGroup.InformationCenter.type -> LocalizedStrings.getString("newHomescreen.informationcard.rendition.imagepath")
            ImageGroup.GreetSection.type -> LocalizedStrings.getString("newHomescreen.GreetingSection.imagePath")
            ImageGroup.TravelTools.type -> LocalizedStrings.getString("newHomescreen.traveltools.rendition.imagepath")
            ImageGroup.QuickLinksHomeScreen.type -> LocalizedStrings.getString("newHomescreen.QuickLinks.default.imagepath")
            ImageGroup.InformationBox.type -> LocalizedStrings.getString("newHomescreen.informationbox.rendition.imagepath")
            ImageGroup.MCPush.type, ImageGroup.Default.type -> LocalizedStrings.getString("newHomescreen.nativecontentpage.rendition.imagepath")
            ImageGroup.JourneyTimeline.type -> LocalizedStrings.getString("journeytimeline.tipmessage.icon.imagepath")
            // Only this group gets a trailing slash appended; every other path must already end in
            // whatever separator the key needs.
            ImageGroup.CobrandedCard.type -> LocalizedStrings.getString("newHomescreen.horizontalPromotionCard.rendition.imagepath") + "/"
            ImageGroup.TripPlanningCategory.type -> LocalizedStrings.getString("tripplanning.eventHome.imagepath")
            // Offer card keys are used without any path prefix, so the key itself must carry the
            // full path below the host.
            ImageGroup.AemOfferCard.type -> ""
            else -> LocalizedStrings.getString("newHomescreen.nativecontentpage.rendition.imagepath")
        }
        // The dot is added here, so ImageRendition.getDimension must return the bare dimension
        // text.
        val imageDimension = ".${ImageRendition.getDimension(ratio)}"
        // For offer cards a ".jpg"-style extension is removed from the key, case-insensitively,
        // wherever it appears, so that the format extension added at the end is not doubled; e.g.
        // a key "a/b.JPG" becomes "a/b".
        val updatedImage = if (imageGroupName == ImageGroup.AemOfferCard.type) {
            imageKey?.replace(ImageRendition.Format.JPG_FORMAT.extension,"",true)
        } else {
            imageKey
        }
        // postfix appends the format extension once after the dimension, giving
        // key.dimension.extension.
        return listOf(
            baseUrl,
            imagePath,
            updatedImage,
            imageDimension
        ).joinToString("", postfix = format.extension)
    }

    /** The image url of [dynamicTodayInfoType]'s group for today's greeting: [defaultImage] in that group, at [ratio]. */
    fun getDynamicImageUrl(dynamicTodayInfoType: String, defaultImage: String, ratio: ImageRendition.Ratio): String =
        buildImageUrl(dynamicTodayInfoType, defaultImage, ratio)

    /**
     * Opens the Native Content Page (NCP) with the provided content data.
     *
     * @param context The context from which the NCP is opened.
     * @param content The content data model to be displayed on the NCP.
     * @param pageName The name of the page from which the NCP is opened.
     */
    fun openNativeContentPage(
        context: Context,
        content: JourneyTipContent,
        pageName: String
    ) {
        // Explicit intent to the native content page screen, carrying the card as one
        // NativeContentPageData extra.
        val intent = Intent(context, NativeContentPageActivity::class.java)
        // CLEAR_TOP: if the page is already in the task, the activities above it are finished and
        // the existing instance receives the new intent, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The receiving screen must read the payload under this same extra key; the argument order
        // below follows the NativeContentPageData constructor.
        intent.putExtra(
            "nativeContentPageData",
            NativeContentPageData(
                content.description,
                content.ncpImage,
                content.title,
                content.description,
                content.ncpDescription,
                content.ncpCta,
                content.url,
                content.destinationType,
                content.appPage,
                pageName
            )
        )
        // Started from the given context without NEW_TASK; a non-activity context here would need
        // that flag under Android's rules.
        context.startActivity(intent)
    }

    /**
     * [resolveActivity]
     * Uses the current activity when an SSO callback is given,
     * otherwise the host activity.
     *
     * @param context The host activity.
     * @param callback The SSO login callback, if any.
     * @return The activity to launch from.
     */
    fun resolveActivity(
        context: Activity,
        callback: SsoLoginCallback?
    ): Activity {
        // With a callback, the SSO flow reports back to whatever is in front at the time, falling
        // back to the host when no activity is tracked.
        return if (callback != null) {
            getCurrentActivity() ?: context
        } else {
            context
        }
    }

    /**
     * True only for an exact, case-sensitive match with the SSO in-app browser type, so the plain
     * in-app browser type gives false.
     */
    fun isInAppBrowserSso(destType: String?): Boolean {
        return destType == RoutingDestinationType.InAppBrowserSSO.type
    }

    /**
     * Resolves the redirection type based on NCP toggle flag.
     *
     * @param ncpToggle Did NCP exist for this content.
     * @param destType The destination type of the content.
     * @return The redirection class representing the action.
     */
    fun resolveRedirection(ncpToggle: String, destType: String): RedirectionType {
        // Checks run in order. e.g. ("true", "InAppBrowser") gives NCP, ("False", "X") and ("",
        // "X") give NO_NCP, while any toggle with an empty destType, or an unknown toggle such as
        // "yes", gives DEFAULT_REDIRECTION.
        return when {
            // ncp is exist and open in ncp
            ncpToggle.equals("TRUE", ignoreCase = true) && destType.isNotEmpty() -> {
                RedirectionType.NEW_REDIRECTION_NCP
            }

            // ncp is exist and open in redirection
            ncpToggle.equals("FALSE", ignoreCase = true) && destType.isNotEmpty() || ncpToggle.isEmpty() && destType.isNotEmpty() -> {
                RedirectionType.NEW_REDIRECTION_NO_NCP
            }

            // otherwise open the url as a web page
            else -> {
                RedirectionType.DEFAULT_REDIRECTION
            }
        }
    }

    /**
     * Opens the journey timeline for the booking identified by params; a null params opens nothing
     * and reports nothing back.
     */
    fun openJourneyTimeline(
        context: Context,
        openBy: JourneyTimelineOpenBy,
        params: MMBHubRouterParams?
    ) {
        // Callers pass params through an as? cast, so params of the wrong type arrive here as null
        // and end the route.
        if (params != null) {
            Router.getService(JourneyTimelineRouter::class.java).open(context, openBy, params.compoundKey, params.segmentKey)
        }
    }

    /**
     * Shows the notifications page to the user via [SettingsNotificationHelper],
     * or the subscription page when the user is not logged in.
     */
    fun showNotifications() {
        // Needs a front activity to start from; without one the request is dropped.
        val activity = getCurrentActivity() ?: return

        if (CxUtils.isLoggedIn()) {
            SettingsNotificationHelper.openNotificationList(activity)
        } else {
            SettingsNotificationHelper.openSettingsWithStatus(activity, SubscriptionStatus())
        }
    }

    /**
     * Navigates to the [SettingsNotificationActivity] screen with the marketing
     * opt-in toast enabled.
     *
     * @param context The application or presentation context used to start the activity.
     */
    fun showMarketingOptIn(context: Context) {
        // Returns before the preference write when no activity is in front, so the news preference
        // is then left unchanged too.
        val currentActivity = getCurrentActivity() ?: return

        // Any failure while writing the preference is swallowed so the settings screen still
        // opens.
        try {
            // Enable the news push preference before navigating
            NotificationHelper(context).setTopicSubscription(
                NotificationHelper.Topic.news, true
            )
        } catch (_: Exception) {}
        val intent = Intent(context, SettingsNotificationActivity::class.java).apply {
            putExtra("showMarketingOptInToastFromPromotionCard", true)
        }
        // Navigation goes through SettingsNotificationHelper with the caller's context; the extra asks the
        // settings screen to show the opt-in toast.
        SettingsNotificationHelper.startActivityWithFlags(context, intent)
    }

    /** Routes a journey tip opened from its native content page, with the insurance page's params when it leads there. */
    fun openJourneyTip(context: Activity, content: JourneyTipContent, insuranceParams: TripPlanningInsuranceParams? = null) =
        routeContent(content, context, "NATIVE_CONTENT_PAGE", null, insuranceParams)

    fun openExternalWebUrl(url: String, context: Activity) {
        // An empty url opens nothing, so the fallbacks in routeContent and routeModel silently do
        // nothing for cards without a url.
        if (url.isEmpty()) {
            return
        }
        val intent: Intent = CxWebViewActivity.newIntent(
            context,
            "",
            true,
            true,
            true,
            url,
            isInAppBrowserSso = false,
            redirectActivity = OLSSWebViewActivity::class.java,
            authActivity = CredentialManagerImpl::class.java
        )
        // Assignment rather than addFlags, so this replaces any flags newIntent set and leaves
        // NEW_TASK as the only one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Routes the user to the appropriate screen or triggers an action based on the content model.
     *
     * This function determines whether to:
     * - Open a Native Content Page (NCP),
     * - Perform a redirection,
     * - Or open an external web URL, based on the `ncpToggle` and `destinationType` values.
     *
     * @param content The content data model describing what action to take.
     * @param context The activity context from which the routing is initiated.
     * @param pageName The name of the page from which the Native Content Page is opened.
     */
    @JvmOverloads
    fun routeContent(
        content: JourneyTipContent,
        context: Activity,
        pageName: String,
        callBack: SsoLoginCallback? = null,
        extraParam: Any? = null
    ) {
        // Placeholders are resolved on a copy; only this copy reaches the native content page and
        // routeModel.
        val updatedContent = content.copy(
            url = resolveUrl(content.url.orEmpty())
        )

        // Only for the insurance app page when the entry point params are given; any other params
        // type leaves the url alone.
        if (isAppPageOfType(content, CommonRoutingTarget.TripPlanningInsurance.value) && extraParam is InsuranceEntryPointParams){
            val entryPointWithSuffix = TripPlanningInsuranceEpHelper.buildEntryPointUrl(
                context,
                extraParam.entryPoint
            )
            // Written to the original content after the copy was made, so this url reaches only
            // the DEFAULT_REDIRECTION branch, which reads content.url; routeModel computes its own
            // entry point url from the same params.
            content.url = entryPointWithSuffix
        }
        // open the NCP when it exists
        when (resolveRedirection(ncpToggle = "${content.ncpToggle}", destType = content.destinationType.orEmpty())) {
            RedirectionType.NEW_REDIRECTION_NCP -> openNativeContentPage(
                context = context,
                content = updatedContent,
                pageName = pageName,
            )
            // if need to open the redirection when NCP is exist
            RedirectionType.NEW_REDIRECTION_NO_NCP -> {
                routeModel(context,updatedContent,callBack, extraParam)
            }

            // if need to open the url from web page when NCP not exist
            RedirectionType.DEFAULT_REDIRECTION -> {
                // Reads content.url, not updatedContent, so segment placeholders are not resolved
                // on this path.
                openExternalWebUrl(
                    url = content.url.orEmpty(),
                    context = context
                )
            }
        }
    }

    /**
     * Constructs a config map from the selector content list.
     * Returns null if no valid config entries are found.
     *
     * @param items The list of raw selector content items.
     * @return A map of config key-value pairs, or null if none found.
     */
    fun buildConfigMap(
        items: List<ContentSelectorItem>
    ): Map<String, String>? =
        items
            .asSequence()
            .mapNotNull { extractPrefixedPair(it, SelectorKey.CustomConfig.type) }
            .toMap()
            .takeIf { it.isNotEmpty() }

    /**
     * Filters a list of selector queries based on the matching criteria and locale.
     *
     * @param list The selector queries to filter.
     * @param checkUserTier If true, the user tier is checked as well as OS and locale.
     * @return The selector lists, with their content keys, whose criteria match.
     */
    fun filterByCriteria(
        list: Array<String>,
        checkUserTier: Boolean
    ): List<Pair<List<ContentSelectorItem>, String>> {
        // Each query string yields its selector list and its content key; the content key goes
        // along with the selectors unchanged.
        val selectorQueries = list.map {
            val selectors = ContentSelectorItem.from(LocalizedStrings.getSelectors(it))
            val contentKey = ContentKeyResolver.getContentKey(it)
            Pair(selectors, contentKey)
        }

        // A query is kept when it has no criteria entry, an empty one, or one whose JSON matches;
        // order of the input array is preserved.
        return selectorQueries.filter { pair ->
            val pairSelectors = pair.first
            // Only the first selector keyed as criteria is looked at; any later criteria entries
            // in the same list are ignored.
            val criteria = pairSelectors.firstOrNull { item ->
                item.key == CriteriaKey.Criteria.type
            }?.value

            // Invalid JSON makes matchesCriteria return false, so such a query is dropped rather
            // than kept.
            criteria.isNullOrEmpty() || matchesCriteria(criteria, checkUserTier)
        }
    }

    /**
     * Checks whether the given criteria JSON string matches the current locale and OS configuration.
     *
     * @param criteriaJsonString A JSON string representing criteria like locale, OS, and allowed tiers.
     * Example:
     * ```
     * {
     *   "locale": "en,zh",
     *   "os": "android",
     *   "tier": ["Diamond", "Gold"]
     * }
     * ```
     *
     * @param checkUserTier If false, ignores tier requirements and only evaluates locale and OS. If true, also evaluates tier eligibility.
     *
     * @return `true` if the criteria matches the current context; `false` if it doesn't match or the JSON is invalid.
     */
    fun matchesCriteria(
        criteriaJsonString: String,
        checkUserTier: Boolean
    ): Boolean {
        try {
            // A string that is not a JSON object throws JSONException, caught below, which gives
            // false.
            val jsonObject = JSONObject(criteriaJsonString)
            val appContext = CoreMultiDexApplication.getAppContext()
            val currentLocale = AppSettingUtils.getAppLocale(appContext)
            // A missing key defaults to the wildcard, so "{}" matches every locale and OS.
            val allowedAppLocale = jsonObject.optString(CriteriaKey.Locale.type, WILDCARD)
            val allowedOS = jsonObject.optString(CriteriaKey.Os.type, WILDCARD)
            // Substring test ignoring case: with "en,zh" a locale of "zh" matches, but so would
            // any locale that is a substring of that text, such as "n".
            val localeMatch = allowedAppLocale == WILDCARD || allowedAppLocale.contains(currentLocale, true)
            // e.g. "ios" fails here and the method returns false before tier is looked at.
            val osMatch = allowedOS == WILDCARD || allowedOS.contains(OS_ANDROID, true)

            // Locale and OS must both match; tier is never checked when either fails.
            if (!localeMatch || !osMatch) return false
            // With tier checks off, a locale and OS match is enough.
            if (!checkUserTier) return true

            // No tier array, or a tier value that is not an array, means no tier restriction.
            val allowedTiersArray = jsonObject.optJSONArray(CriteriaKey.Tier.type) ?: return true
            val userTier = LrpUtils.getMemberTier(appContext)
            // Linear scan, case-insensitive: with ["Diamond","Gold"] a user tier "gold" matches. A
            // user tier matching no entry, including an empty array, falls through to false.
            for (i in 0 until allowedTiersArray.length()) {
                if (allowedTiersArray.getString(i).equals(userTier, true)) {
                    return true
                }
            }
        } catch (_: JSONException) {
        }
        // Reached for an invalid JSON or a tier list that does not include the user's tier.
        return false
    }

    /**
     * Build [JourneyTipContent] model from the selector queries.
     *
     * @param selector The filtered list of [ContentSelectorItem] items to map into the model.
     * @param imageGroup The image group used to build the image url.
     * @return A populated [JourneyTipContent] containing the content values.
     */
    fun buildCardFromSelector(
        selector: List<ContentSelectorItem>,
        imageGroup: String
    ): JourneyTipContent {
        // Starts from JourneyTipContent defaults; keys that no selector supplies keep those
        // defaults.
        val model = JourneyTipContent()
        // Items are applied in list order, so a key that repeats ends with the value of its last
        // occurrence; keys matching no case are ignored here and may still feed the config map
        // below.
        selector.forEach { item ->
            when (item.key) {
                SelectorKey.Url.type -> model.url = item.value
                SelectorKey.Description.type -> model.description = item.value
                SelectorKey.Criteria.type -> model.criteria = item.value
                SelectorKey.NcpDescription.type -> model.ncpDescription = item.value
                SelectorKey.NcpCta.type -> model.ncpCta = item.value
                // Kotlin's toBoolean: only "true" in any letter case gives true; every other value
                // gives false.
                SelectorKey.NcpToggle.type -> model.ncpToggle = item.value.toBoolean()
                // NcpImage and Image both write ncpImage, so whichever of the two comes later in
                // the list decides the image.
                SelectorKey.NcpImage.type -> {
                    // Travel tools and quick links use the square icon rendition as PNG; all other
                    // groups use 3:2 with the default format.
                    if (imageGroup == ImageGroup.TravelTools.type || imageGroup == ImageGroup.QuickLinksHomeScreen.type) {
                        val url = buildImageUrl(imageGroup, item.value, ImageRendition.Ratio.ONE_TO_ONE_ICON, ImageRendition.Format.PNG_FORMAT)
                        model.ncpImage = url
                    } else {
                        val url = buildImageUrl(imageGroup, item.value, ImageRendition.Ratio.THREE_TO_TWO)
                        model.ncpImage = url
                    }
                }
                SelectorKey.DestinationType.type -> model.destinationType = item.value
                SelectorKey.AppPage.type -> model.appPage = item.value
                // Unlike NcpImage, only travel tools get the square PNG icon here; quick links
                // take the 3:2 rendition in this branch.
                SelectorKey.Image.type -> {
                    // The image group is passed on to buildImageUrl, which also picks the url path
                    // from it.
                    if (imageGroup == ImageGroup.TravelTools.type) {
                        val url = buildImageUrl(imageGroup, item.value, ImageRendition.Ratio.ONE_TO_ONE_ICON, ImageRendition.Format.PNG_FORMAT)
                        model.ncpImage = url
                    } else {
                        val url = buildImageUrl(imageGroup, item.value, ImageRendition.Ratio.THREE_TO_TWO)
                        model.ncpImage = url
                    }
                }
                SelectorKey.Title.type -> model.title = item.value
            }
        }
        // Attach the custom config entries to the model
        val configMap = buildConfigMap(selector)
        // An empty map comes back as null, so customConfig then keeps the model's default instead
        // of being set to an empty map.
        if (configMap != null) {
            model.customConfig = configMap
        }
        return model
    }

    /**
     * Collects all ID selectors as key-value pairs.
     *
     * @param selector Raw list of selector items from localized content.
     * @return Map where key is [ContentSelectorItem.key] and value is [ContentSelectorItem.value].
     */
    fun collectIdMap(selector: List<ContentSelectorItem>): Map<String, String> {
        // Every entry shares the same key, and associate keeps the last value per key, so the map
        // holds at most one entry: the value of the last ID item.
        return selector.filter { it.key == SelectorKey.ID.type }
            .associate { it.key to it.value }
    }

    /**
     * Extracts and cleans a prefixed content value from a [ContentSelectorItem] item.
     *
     * This function checks if the item's key starts with or contains the given [prefix].
     * If so, it takes the part after the prefix and returns it along with the item's value as a `Pair`.
     * If the prefix is not found or the resulting key is blank, it returns `null`.
     *
     * @param item The [ContentSelectorItem] containing key and value data.
     * @param prefix The prefix used to identify relevant keys (e.g., [SelectorKey.CustomConfig.type]).
     *
     * @return A [Pair] of (key without prefix, value) if valid, otherwise `null`.
     */
    fun extractPrefixedPair(item: ContentSelectorItem, prefix: String): Pair<String, String>? {
        // Key and value are trimmed before all checks, so whitespace-only entries count as empty.
        val key = item.key.trim()
        val value = item.value.trim()
        // An entry with an empty key or empty value never enters the config map.
        if (key.isEmpty() || value.isEmpty()) return null

        // With prefix "p_": "p_theme" gives "theme", "x_p_theme" gives "theme" by the contains
        // branch, "p_" gives a blank key and so null.
        val keyWithoutPrefix = when {
            key.startsWith(prefix) -> key.removePrefix(prefix)
            // substringAfter uses the first occurrence of the prefix, so "a_p_b_p_c" gives
            // "b_p_c".
            key.contains(prefix) -> key.substringAfter(prefix)
            else -> null
        }

        // The returned value is the trimmed one; a blank remainder after the prefix yields null.
        return if (!keyWithoutPrefix.isNullOrBlank()) keyWithoutPrefix to value else null
    }

    /**
     * Resolves the booking segment placeholders of the given url.
     */
    fun resolveUrl(url: String): String {
        // Urls without a segment placeholder are returned unchanged, without reading the booking.
        var resolvedUrl = url

        if (SegmentUrlResolver.hasSegmentPlaceholder(url)) {
            // With a booking, the placeholders are filled from its compound key, origin,
            // destination, booking reference and segment key.
            getCurrentBooking()?.let { model ->
                val info = BookingInfoExtractor.extract(model)
                val r = SegmentUrlResolver.resolve(
                    resolvedUrl,
                    info.compoundKey,
                    info.origin,
                    info.destination,
                    info.bookingReference,
                    info.segmentKey
                )
                // A null result from the resolver keeps the url as it was, placeholders included.
                if (r != null) {
                    resolvedUrl = r
                }
            } ?: run {
                // With no current booking the placeholders are stripped rather than filled, so the
                // url still opens, only without booking data.
                resolvedUrl = SegmentUrlResolver.removeSegmentPlaceholder(resolvedUrl)
            }
        }
        return resolvedUrl
    }

    /**
     * Provides the current active booking.
     * returns null if no booking is available.
     */
    fun getCurrentBooking(): MmbBookingModel? {
        val context = CoreMultiDexApplication.getAppContext()
        // Reads through the application context, so it works even when no activity is in front.
        return MmbBookingProvider.getCurrentBooking(context)
    }

    /**
     * Returns the activity currently in front, if any.
     */
    fun getCurrentActivity(): Activity? {
        // Delegates to the application's own tracking of the front activity; null when none is
        // tracked.
        return CXMobileApplication.getCurrentActivity()
    }

    /**
     * Routes the user to a destination based on the given [model], with optional SSO setting and extra parameters.
     *
     * The destination type (e.g., external browser, in-app browser, native page) is determined
     * from the destination type of the provided [model]. A [callback] can be used
     * to handle SSO login flows if needed.
     *
     * If the routing depends on external booking/account context (e.g., Expedia or MMB),
     * additional routing details can be provided via [params].
     *
     * @param context The activity context used to initiate navigation.
     * @param model The destination data model containing target info like type and page URL.
     * @param callback Optional callback to handle SSO login flows when required.
     * @param params Optional parameter (e.g., Expedia discount params or MMB booking routing params)
     *                   to enrich the destination routing logic.
     */
    fun routeModel(
        context: Activity,
        model: JourneyTipContent,
        callback : SsoLoginCallback? = null,
        params: Any? = null
    ){
        // The url starts as the model's url and may be replaced below, first by the prefill
        // builder and then by the insurance entry point; the later replacement wins.
        var uriPath = model.url.orEmpty()
        // Prefill params rebuild the url from the model url and the params' suffix through
        // PrefillUrlBuilder.
        if (params is PrefillURLFromMCParams){
            uriPath = PrefillUrlBuilder.build(
                params,
                model.url
            )
        }

        // The entry point url replaces whatever uriPath held, including a prefill result.
        if (isAppPageOfType(model, CommonRoutingTarget.TripPlanningInsurance.value) && params is InsuranceEntryPointParams){
            val entryPointWithSuffix = TripPlanningInsuranceEpHelper.buildEntryPointUrl(
                context,
                params.entryPoint
            )
            uriPath = entryPointWithSuffix
        }
        // Exact string comparison; an unknown or empty destination type falls to the last else and
        // opens the url in a web view.
        when (model.destinationType) {
            // Both in-app types share one path and differ only in the SSO flag passed to the web
            // view.
            RoutingDestinationType.InAppBrowserSSO.type, RoutingDestinationType.InAppBrowser.type -> {
                val intent: Intent = CxWebViewActivity.newIntent(
                    context = context,
                    title = "",
                    isLogin = true,
                    needToolBar = true,
                    needCloseBtn = true,
                    uri = uriPath,
                    isInAppBrowserSso = isInAppBrowserSso(model.destinationType),
                    redirectActivity = OLSSWebViewActivity::class.java,
                    authActivity = CredentialManagerImpl::class.java
                )
                context.startActivity(intent)
            }
            // The two external-browser types differ only in the boolean passed as the third
            // argument; the callback goes through with the resolved activity.
            RoutingDestinationType.ExternalBrowser.type -> {
                ExternalBrowserLauncher.launch(
                    resolveActivity(context, callback),
                    uriPath,
                    false,
                    callback
                )
            }
            RoutingDestinationType.ExternalBrowserSSO.type -> {
                ExternalBrowserLauncher.launch(
                    resolveActivity(context, callback),
                    uriPath,
                    true,
                    callback
                )
            }
            // App pages dispatch on appPage; a value that is not listed below opens uriPath in a
            // web view instead.
            RoutingDestinationType.AppPage.type -> {
                // appPage is compared as an exact string against each target's value.
                when (model.appPage) {
                    CommonRoutingTarget.FlightStatus.value -> {
                        context.startActivity(Intent(context, FlightStatusSearchActivity::class.java))
                    }
                    CommonRoutingTarget.BoardingPass.value -> {
                        val boardingPassRouter =
                            Router.getService(BoardingPassRouter::class.java)
                        boardingPassRouter.open(context)
                    }
                    CommonRoutingTarget.BookStay.value -> {
                        // String containment: the disclaimer is shown when the configured locale
                        // list contains the current locale string anywhere in it.
                        if (LocalizedStrings.getString("holidays.disclaimer.localecriteria").contains(CxUtils.getLocale())) {
                            // Show disclaimer and wait for user to confirm ok or cancel before proceeding.
                            val cxBlurDialog = CxBlurDialog(context, CXStyle.ORIGINAL_STYLE)
                                .setBlurColor(Color.BLACK)
                                .setBlurOpacity(40)
                                .setTitle(LocalizedStrings.getString("holidays.disclaimer.title"))
                                .setContent(LocalizedStrings.getString("holidays.disclaimer.description"))
                                .setPrimaryBtnStr(LocalizedStrings.getString("holidays.disclaimer.CTA1"))
                                .setSecondaryBtnStr(LocalizedStrings.getString("holidays.disclaimer.CTA2"))
                                .setCanCancelOutside(false)
                                .setDialogListener(object : CxBlurDialog.CxBlurDialogListener {
                                    override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                                        cxBlurDialog.dismiss()
                                        // Only the primary button continues, after the dialog is
                                        // dismissed; the web view is opened with the same
                                        // arguments as the no-disclaimer path below.
                                        val mIntent = CxWebViewActivity.newIntent(
                                            context,
                                            "",
                                            true,
                                            true,
                                            true,
                                            uriPath,
                                            "",
                                            true,
                                            OLSSWebViewActivity::class.java,
                                            loginAuthenticator = CredentialManagerImpl::class.java
                                        )
                                        context.startActivity(mIntent)
                                    }

                                    // The secondary button only closes the dialog and leaves the
                                    // user on the current screen.
                                    override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                                        cxBlurDialog.dismiss()
                                    }
                                })
                            cxBlurDialog.show()
                        } else {
                            // Locales outside the disclaimer list go straight to the web view with
                            // the same arguments as after confirming.
                            val intent: Intent = CxWebViewActivity.newIntent(
                                context,
                                "",
                                true,
                                true,
                                true,
                                uriPath,
                                "",
                                true,
                                OLSSWebViewActivity::class.java,
                                loginAuthenticator = CredentialManagerImpl::class.java
                            )
                            context.startActivity(intent)
                        }
                    }
                    // Uses the front activity rather than context, and does nothing when none is
                    // tracked.
                    CommonRoutingTarget.Notifications.value -> {
                        showNotifications()
                    }
                    // Opts the user into news push before opening the settings screen.
                    CommonRoutingTarget.MarketingNotiOptIn.value -> {
                        showMarketingOptIn(context)
                    }
                    // A new router instance per call; no state is carried over.
                    CommonRoutingTarget.BookingPanel.value -> {
                        BookingPanelRouterImpl().open(context)
                    }
                    //Use local router for account feature
                    CommonRoutingTarget.AccountOverview.value,
                    CommonRoutingTarget.AccountSecurity.value,
                    CommonRoutingTarget.PassKey.value,
                    CommonRoutingTarget.SigninAndPassword.value,
                    CommonRoutingTarget.DigitalVoucher.value,
                    CommonRoutingTarget.TravelDocument.value,
                    CommonRoutingTarget.Benefits.value,
                    CommonRoutingTarget.StatusPointsDetails.value ->
                        routeSubPage(
                            subPage = model.appPage.orEmpty(),
                            activity = context
                        )
                    // Opens the entry page with true and an empty string as its arguments.
                    CommonRoutingTarget.FlightTokenEnrolment.value -> {
                        FlightTokenEntryPageActivity.start(context, true, "")
                    }
                    CommonRoutingTarget.NextStepAirport.value -> {
                        FlightTokenCreateSuccessActivity.start(context)
                    }
                    // Bag drop always opens; the provisioning check only decides whether an error
                    // message goes with it.
                    CommonRoutingTarget.BagDrop.value -> {
                        val esabProvisionData = AppSession.getEsabProvisionData()
                        // Provisioned only when session data exists and its second element is
                        // non-null and non-empty; anything else counts as not provisioned.
                        val isEsabProvisioned = esabProvisionData?.second?.isEmpty()?.not() ?: false
                        // An empty message goes along when provisioned; otherwise the localized
                        // error text is shown on the entry page.
                        val errorMsg = if (isEsabProvisioned) ""
                        else LocalizedStrings.getString("singleToken.bagdrop.landingPage.error.message")
                        BagDropEntryPageActivity
                            .startBagDropFromHome(context, isEsabProvisioned, errorMsg)
                    }
                    // Needs BoardingGuideParams; any other params type, or none, opens nothing.
                    CommonRoutingTarget.BoardingGuide.value -> {
                        // Safe cast, so a wrong params type becomes null and ends this route.
                        val compoundKey = (params as? BoardingGuideParams)?.compoundKey
                        if (compoundKey != null) {
                            Router.getService(BoardingGuideRouter::class.java).open(context, compoundKey)
                        }
                    }
                    // The four journey timeline targets differ only in the openBy value passed on.
                    CommonRoutingTarget.PressReader.value -> {
                        openJourneyTimeline(
                            context = context,
                            openBy = JourneyTimelineOpenBy.HOME_PAGE_JT_PRESSREADER,
                            params = params as? MMBHubRouterParams
                        )
                    }
                    CommonRoutingTarget.MMBHub.value -> {
                        openJourneyTimeline(
                            context = context,
                            openBy = JourneyTimelineOpenBy.HOME_PAGE_JT_GENERAL,
                            params = params as? MMBHubRouterParams
                        )
                    }
                    CommonRoutingTarget.SeatSelection.value -> {
                        openJourneyTimeline(
                            context = context,
                            openBy = JourneyTimelineOpenBy.HOME_PAGE_JT_SEAT_SELECTION,
                            params = params as? MMBHubRouterParams
                        )
                    }
                    CommonRoutingTarget.BaggageAllowance.value -> {
                        openJourneyTimeline(
                            context = context,
                            openBy = JourneyTimelineOpenBy.HOME_PAGE_JT_BAGGAGE_ALLOWANCE,
                            params = params as? MMBHubRouterParams
                        )
                    }
                    // The event tabs are fetched first; the events screen opens in the callback,
                    // so nothing opens if the callback is never invoked.
                    CommonRoutingTarget.EventExploration.value -> {
                        // The first tab, index 0, is always selected, together with the default
                        // port code from the fetched data.
                        EventTabsHelper.fetchEventTabs(context) { eventTabsData ->
                            openTripPlanningEvents(
                                context,
                                eventTabsData.eventTabList,
                                eventTabsData.cardData,
                                0,
                                eventTabsData.defaultPortCode
                            )
                        }
                    }
                    // Params of another type become null here and are passed on as null.
                    CommonRoutingTarget.DestinationListing.value -> {
                        (params as? DestinationListingParams).let { listingParams ->
                            requestAirportIfMissing(
                                context,
                                listingParams
                            )
                        }
                    }

                    // The compound key is taken from TripPlanningInsuranceParams, or looked up
                    // from bookings when entry point params are given.
                    CommonRoutingTarget.TripPlanningInsurance.value -> {
                        // Stays null when params are absent or of another type; the start call
                        // then gets an empty key and uriPath.
                        var insuranceParam = params as? TripPlanningInsuranceParams

                        // For an entry point, use the compound key of the current booking
                        if (params != null && params is InsuranceEntryPointParams) {
                            // Current booking first; otherwise the first stored booking that still
                            // has an upcoming segment. With neither, the compound key becomes
                            // empty.
                            val booking = MmbBookingProvider.getCurrentBooking(context)
                                ?: OlssPreferences(context).getMmbBookings()
                                    ?.firstOrNull { MmbBookingProvider.getUpcomingSegment(it) != null }

                            // uriPath here already holds the entry point url built above.
                            insuranceParam = TripPlanningInsuranceParams(
                                compoundKey = booking?.compoundKey.orEmpty(),
                                entryPointUrl = uriPath
                            )
                        }
                        // Null-safe fallbacks: a missing key becomes "" and a missing url falls
                        // back to uriPath.
                        TripPlanningInsuranceActivity.start(
                            context,
                            insuranceParam?.compoundKey.orEmpty(),
                            insuranceParam?.entryPointUrl ?: uriPath
                        )
                    }

                    // Adds discount parameters to the url when they can be found, then opens it in
                    // a web view.
                    CommonRoutingTarget.ExpediaHotelsDiscount.value -> {
                        val urlPath = uriPath
                        // Prefill params carry nested discount params; otherwise params are cast
                        // directly, and a wrong type gives null.
                        val expediaParam = if (params is PrefillURLFromMCParams) params.expediaDiscountParams
                        else params as? ExpediaDiscountParams

                        // Without discount params the url is opened as is.
                        val discountedUrlPath = if (expediaParam != null) {
                            ExpediaDiscountUrlBuilder.build(urlPath, expediaParam)
                        } else {
                            urlPath
                        }

                        // SSO is requested only when the device reports both a logged-in user and
                        // SSO enabled.
                        val intent: Intent = CxWebViewActivity.newIntent(
                            context,
                            "",
                            true,
                            true,
                            true,
                            discountedUrlPath,
                            "",
                            DeviceInfoHelper.isLoggedIn(context) && DeviceInfoHelper.isSsoEnabled(context),
                            OLSSWebViewActivity::class.java,
                            loginAuthenticator = CredentialManagerImpl::class.java
                        )
                        context.startActivity(intent)
                    }

                    else -> {
                        openExternalWebUrl(uriPath, context)
                    }
                }
            }

            else -> {
                // Unknown destination types open uriPath in a web view; an empty url opens
                // nothing.
                openExternalWebUrl(uriPath, context)
            }
        }
    }

    /**
     * Request airport selection if originCode missing.
     * this function will start destination listing screen if success to get airport selection
     * Otherwise use default origin (HKG).
     */
    fun requestAirportIfMissing(activity: Activity, params: DestinationListingParams?) {
        // Params with an originCode open the listing from that origin without fetching airports.
        if (params != null && params.originCode.isNotEmpty()) return startDestinationListing(activity, params.originCode, params.originName)

        // Both outcomes open destination listing; only the origin chosen differs.
        val defaultCallback = object : AirportListProvider.Callback {
            // The default port code from the fetched list becomes the origin.
            override fun onSuccess(airportList: BookingPanelAirportListModel, defaultPort: String) {
                val portCode = defaultPort
                // A missing airport entry or any null along the chain gives an empty origin name.
                val portName = airportList.airports
                    ?.get(defaultPort)
                    ?.airportDetails
                    ?.city
                    ?.displayedName ?: ""
                startDestinationListing(
                    activity,
                    portCode,
                    portName
                )
            }

            // Any fetch error falls back to the fixed origin code and name below instead of ending
            // the route.
            override fun onError(error: Throwable) {
                val portCode = "HKG"
                val portName = "Hong Kong"
                startDestinationListing(
                    activity,
                    portCode,
                    portName
                )
            }
        }
        // Asynchronous: this returns before the listing opens, which happens in one of the
        // callbacks above.
        AirportListProvider.getInstance()
            .fetchAirportList(
                activity,
                defaultCallback
            )
    }

    /**
     * Carries the flight and booking values added to the hotels-discount url; all fields except
     * bookingStatus are non-null strings, so missing data arrives as empty text.
     */
    data class ExpediaDiscountParams(
        val isFromMC: Boolean,
        val outboundDateTime: String,
        val originTla: String,
        val returnStartDateTime: String,
        val destinationTla: String,
        val bookingDateTime: String,
        val bookingStatus: String?
    )

    /**
     * Identifies the booking and the segment that the journey timeline opens with.
     */
    data class MMBHubRouterParams(
        val compoundKey: String,
        val segmentKey: String
    )

    /**
     * Compound key of the booking whose boarding guide is opened.
     */
    data class BoardingGuideParams(
        val compoundKey: String
    )

    /**
     * Both fields may be null; the activity start in routeModel turns a null key into "" and a
     * null url into the current uriPath.
     */
    data class TripPlanningInsuranceParams(
        val compoundKey: String? = null,
        val entryPointUrl: String? = null
    ) : Parcelable {

        /**
         * No file descriptors are written, so 0 is the correct flag value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes compoundKey then entryPointUrl; writeString accepts null, so null fields
         * round-trip as null.
         */
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Write order must stay the same as the read order in createFromParcel, or the two
            // values come back swapped.
            dest.writeString(compoundKey)
            dest.writeString(entryPointUrl)
        }

        /**
         * Reads the two strings in the order they were written, into the constructor's compoundKey
         * and entryPointUrl positions.
         */
        class TripPlanningInsuranceParamsCreator : Parcelable.Creator<TripPlanningInsuranceParams> {
            override fun createFromParcel(parcel: Parcel) =
                TripPlanningInsuranceParams(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TripPlanningInsuranceParams>(size)
        }

        companion object {
            @JvmField val CREATOR = TripPlanningInsuranceParamsCreator()
        }
    }

    /**
     * Builds a param object for opening an Insurance or Expedia Discount page.
     *
     * Use this function when you only have `MmbBookingModel`.
     *
     * Depending on the [model]'s `appPage`
     * it wil return:
     * - [TripPlanningInsuranceParams] containing the booking’s compound key for the trip planning insurance page.
     * - [ExpediaDiscountParams] containing all Expedia routing info for the Expedia hotels discount page.
     * - `null` if the `appPage` does not match or required data is missing from the booking.
     *
     * @param model The content card model containing `appPage` info.
     * @param booking The user’s MMB booking containing the necessary flight info.
     * @return A param object (`TripPlanningInsuranceParams` or `ExpediaDiscountParams`) or `null`.
     */
    fun buildInsuranceOrExpediaParams(
        model: JourneyTipContent?,
        booking: MmbBookingModel?,
    ): Any? {
        // Both app page checks also require the AppPage destination type; a model failing both
        // gives null.
        if (model == null) return null
        if (isAppPageOfType(model, CommonRoutingTarget.TripPlanningInsurance.value)) {
            val compoundKey = booking?.compoundKey.orEmpty()
            // Without a booking, or with an empty compound key, no insurance params are built.
            if (compoundKey.isEmpty()) return null
            return TripPlanningInsuranceParams(compoundKey = compoundKey)
        }
        if (isAppPageOfType(model, CommonRoutingTarget.ExpediaHotelsDiscount.value)) {
            // A null booking yields null for the discount page too.
            if (booking == null) return null
            // The return date is only filled in for round trips.
            val isOneWay: Boolean = booking.tripType != "RoundTrip"
            // The picked segment supplies the outbound time; origin and destination below repeat
            // the same pick.
            val firstSegment = BookingSegmentPicker.pickSegment(booking.segments, booking)
            val outboundDateTime: String =
                firstSegment?.transportInfo?.flightArrivalDateTime.toString()
            val originTla: String = BookingSegmentPicker.pickSegment(booking.segments, booking)
                ?.odPair
                ?.origin
                ?.code
                .orEmpty()
            // Only round trips take a return time, from the last segment's arrival; every other
            // trip type gets an empty string.
            val returnStartDateTime: String = if (isOneWay.not()) {
                booking.segments
                    .lastOrNull()
                    ?.transportInfo
                    ?.flightArrivalDateTime
                    .toString()
            } else {
                ""
            }
            val destinationTla: String = BookingSegmentPicker.pickSegment(booking.segments, booking)
                ?.odPair
                ?.destination
                ?.code
                .orEmpty()
            // The booking time is the current moment as ISO date, time and UTC offset, not a value
            // taken from the booking.
            val bookingDateTime: String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // A fixed status; the booking model is not consulted for it.
            val bookingStatus: String = "confirmed"

            // isFromMC is false here because these params are built from a booking rather than
            // from prefill params.
            return ExpediaDiscountParams(
                isFromMC = false,
                outboundDateTime = outboundDateTime,
                originTla = originTla,
                returnStartDateTime = returnStartDateTime,
                destinationTla = destinationTla,
                bookingDateTime = bookingDateTime,
                bookingStatus = bookingStatus
            )
        }
        // Any other app page gives null, which routeModel treats as absent params.
        return null
    }

    /**
     * Starts the activity to view destination listings.
     */
    fun startDestinationListing(activity: Activity, originCode: String, originName: String) {
        // The receiving screen must read these three extra keys as written here.
        val intent = Intent(activity, DestinationListingActivity::class.java).apply {
            putExtra("extra_origin_code", originCode)
            putExtra("extra_origin_name", originName)
            // Departure defaults to today in the device's zone, formatted as eight digits: year,
            // month, day.
            val defaultDepartureDate =
                LocalDate.now().format(
                    DateTimeFormatter.ofPattern("yyyyMMdd")
                )
            putExtra("extra_departure_date", defaultDepartureDate)
        }
        activity.startActivity(intent)
    }

    /**
     * The tab definitions come from EventTabsHelper.getTabs() at call time; the list, card map,
     * index and port code are passed through unchanged.
     */
    @JvmStatic
    fun openTripPlanningEvents(
        context: Context,
        eventTabList: List<Pair<String, Int>>,
        cardData: Map<Int, List<ExploreCardModel>>,
        selectedTabIndex: Int,
        defaultPortCode: String
    ) {
        TripPlanningEventsActivity.start(
            context,
            EventTabsHelper.getTabs(),
            eventTabList,
            cardData,
            selectedTabIndex,
            defaultPortCode
        )
    }

    /**
     * [tryShowMarketingOptIn]
     * Opens the marketing opt-in page when it is available,
     * otherwise hands over to the notification settings.
     *
     * @param activity
     * @return true = success open marketing opt in page,
     * @return false = cannot open marketing opt in page
     */
    @JvmStatic
    fun tryShowMarketingOptIn(activity: Activity): Boolean {
        // One preferences instance answers the availability check and is handed on to the settings
        // fallback.
        val pushPreferences = NotificationHelper(activity)

        // When available, the news preference is enabled and the settings screen opens with the
        // opt-in toast.
        return if (pushPreferences.isMarketingOptInAvailable()) {
            showMarketingOptIn(activity)
            true
        } else {
            SettingsNotificationHelper.openSettingsNotification(activity)
            false
        }
    }

    /**
     * Must list the same eight targets as the account branch in routeModel and the cases in
     * routeSubPage; a target added to only one of them routes differently.
     */
    @JvmStatic
    fun isAccountRoute(routerPath: String): Boolean =
        routerPath in listOf(
            CommonRoutingTarget.AccountOverview.value,
            CommonRoutingTarget.AccountSecurity.value,
            CommonRoutingTarget.PassKey.value,
            CommonRoutingTarget.SigninAndPassword.value,
            CommonRoutingTarget.DigitalVoucher.value,
            CommonRoutingTarget.TravelDocument.value,
            CommonRoutingTarget.Benefits.value,
            CommonRoutingTarget.StatusPointsDetails.value,
        )

    /**
     * True only when the destination type is the app page type and appPage equals the given value
     * exactly; a prefix alone does not match.
     */
    @JvmStatic
    fun isAppPageOfType(
        model: JourneyTipContent,
        nativePagePrefix: String,
    ): Boolean {
        return model.destinationType == RoutingDestinationType.AppPage.type &&
            model.appPage == nativePagePrefix
    }

    /**
     * prefillURLSuffix goes to PrefillUrlBuilder; the nested discount params are used only by the
     * hotels-discount route.
     */
    data class PrefillURLFromMCParams(
        val prefillURLSuffix: String,
        val expediaDiscountParams: ExpediaDiscountParams?
    )

    /**
     * A non-empty originCode makes requestAirportIfMissing open the listing from it without
     * fetching airports.
     */
    data class DestinationListingParams(
        val originCode: String,
        val originName: String
    )

    /**
     * Wraps the entry point from which the insurance entry url is built; routeContent and
     * routeModel both check for it.
     */
    data class InsuranceEntryPointParams(
        val entryPoint: TripPlanningInsuranceEpHelper.EntryPoint
    )

}
