/*
 * Builds three Compose pieces of a home screen inside this fragment: a quick link section, a
 * booking header and a promotion card graphic. It also sends an analytics event for a flight token
 * button. The quick link section depends on a localized toggle string and on data from
 * homeViewModel, and picks a row or a swipeable container based on how many links there are. The
 * booking header checks login state through CxUtils on every composition to decide which text
 * views to show. Android text views are embedded with AndroidView: CustomTextView's constructor
 * creates them and the update callbacks style them.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.ImageGroup
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CXQuickLink
import com.jallenex.mobile.uicomponent.CXQuickLinkStyle
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerChildItem
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenSwippableContainer
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.CxUtils
import imaging.ImageSpec
import quicklink.QuickLink

class HomeScreenRevampFragment : TLBaseFragment() {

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
        val quickLinks: List<Pair<QuickLink, String>> = homeViewModel.getQuickLinks()
        val containerItems = ArrayList<HomeScreenContainerChildItem>()
        // rememberUpdatedState keeps one State holder and swaps in the newest lambda on each
        // recomposition, so item click handlers that read it always call the current version.
        val onQuickLinkClick = rememberUpdatedState { link: QuickLink, index: Int, url: String ->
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
                        { SetUpQuickLinkItem(link, onQuickLinkClick, currentLink, index, url) },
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
                update = { view -> styleTitleText(title, view) }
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
                            icon = 2131231901,
                            text = link.title,
                            style = CXQuickLinkStyle.CIRCULAR,
                            imageUrl = link.iconUrl,
                            onClick = { invokeAdapterCallback(index, url, onQuickLinkClick, currentLink) }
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
                    { index -> ignoreIndex(index) },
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
                    update = { view -> styleGuestGreeting(view) }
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
                    update = { view -> styleUpcomingTitle(view) }
                )
                if (CxUtils.isLoggedIn()) {
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier.wrapContentHeight().wrapContentHeight().weight(1f, true)
                            .clickable { openBookingSummaryList(this@HomeScreenRevampFragment) },
                        update = { view -> bindViewAllLink(view) }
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
        val imageUrl = CommonRoutingUtils.getImageUrl(
            ImageGroup.CobrandedCard.type,
            imageKey,
            ImageSpec.Variant.ONE_TO_ONE_ICON
        ).takeUnless { it.isBlank() }
        return remember(imageUrl) {
            imageUrl?.let { Graphic.invoke(it, null) }
        }
    }

}
