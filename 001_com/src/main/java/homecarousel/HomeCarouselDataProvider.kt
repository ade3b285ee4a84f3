/*
 * The home carousel's data: its promotion banners with the content each one routes to (the view
 * model's), taken again once the booking load has settled, and the instant price of the member's
 * latest recent search.
 */
package homecarousel

import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.HomeScreenViewModel
import com.jallenex.mobile.module.home.viewModel.RecentSearch
import journeytip.JourneyTipContent
import promotion.PromotionBanner

object HomeCarouselDataProvider {
    fun getCarouselData(viewModel: HomeScreenViewModel, status: BookingDetailServiceCallStatus): Pair<List<PromotionBanner>, List<JourneyTipContent>> =
        viewModel.initialCarouselData()

    /** New data only once the booking load has settled (a banner's criteria may follow the member's booking); null while it loads. */
    fun getUpdatedCarouselData(viewModel: HomeScreenViewModel, status: BookingDetailServiceCallStatus): Pair<List<PromotionBanner>, List<JourneyTipContent>>? =
        if (status == BookingDetailServiceCallStatus.LOADING) null else viewModel.initialCarouselData()

    /**
     * Asks the price of [lastSearch] when it is not the search last processed ([processedSearch]):
     * [onResult] gets (loading, price, new carousel data). No fare service answers it in this app, so
     * no price comes and the carousel stays as it is. Returns the search's key once processed; null
     * when there is nothing new to process.
     */
    fun loadInstantPrice(
        viewModel: HomeScreenViewModel,
        lastSearch: RecentSearch?,
        processedSearch: String,
        onResult: (Boolean, String?, Pair<List<PromotionBanner>, List<JourneyTipContent>>?) -> Unit
    ): String? {
        lastSearch ?: return null
        val key = listOf(lastSearch.originCode, lastSearch.destinationCode, lastSearch.departureDate, lastSearch.returnDate).joinToString("|")
        if (key == processedSearch) return null
        onResult(false, null, null)
        return key
    }
}
