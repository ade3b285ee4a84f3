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
package com.jallenex.mobile.module.home.activity

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.compose.ui.unit.dp
import bannercard.BannerCardItem
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselView
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselViewScope
import homecarousel.HomeCarouselDataProvider
import homeevents.HomeEventBus

class HomeScreenRevampFragment : TLBaseFragment() {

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
            // rebuilt only when the newest search changes. It passes the fragment itself as this.
            val onPromotionClick =
                remember(lastSearch) {
                    { index: Int, item: BannerCardItem ->
                        onPromotionBannerClick(lastSearch, this, carouselData, index, item)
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
                            scope.SetUpCarouselSection(carouselData, onPromotionClick)
                        }
                    }
                    LumiBannerCardCarouselView(
                        isScrollEnabled = true,
                        onCarouselItemClickAction = onCarouselScope,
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
}
