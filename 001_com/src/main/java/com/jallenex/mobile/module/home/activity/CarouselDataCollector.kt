/*
 * Acts as a flow collector for refresh signals. Each emitted Unit fetches the current carousel
 * items and journey tips from the home view model and stores them in a Compose state that its
 * readers observe.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.MutableState
import carousel.CarouselItem
import journeytip.JourneyTipContent
import kotlinx.coroutines.flow.FlowCollector

/** 每次收到 Unit 時，以 viewModel 最新的輪播資料更新 carouselData。 */
internal class CarouselDataCollector(
    private val fragment: HomeScreenRevampFragment,
    private val carouselData: MutableState<Pair<List<CarouselItem>, List<JourneyTipContent>?>?>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        refreshCarouselData(value)
    }

    /**
     * The Unit argument is unused. The data comes only from the suspending getCarouselData call.
     */
    suspend fun refreshCarouselData(unit: Unit) {
        val freshData = fragment.getHomeViewModel().getCarouselData()
        HomeScreenRevampFragment.setPairStateValue(carouselData, freshData)
    }
}
