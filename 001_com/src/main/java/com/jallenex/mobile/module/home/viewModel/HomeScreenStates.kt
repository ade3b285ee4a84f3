/* The states the revamped home screen's view model publishes and its fragment draws. */
package com.jallenex.mobile.module.home.viewModel

import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus

/** What a home section shows: its content, a no-result note, nothing, or a retry. */
enum class HomeSectionState { DEFAULT, NO_RESULT, HIDE, RETRY }

/** The loading strip under the sections: loading, failed, or gone. */
enum class HomeLoadingState { LOADING, ERROR, HIDE }

/** The whole screen's load, combined from its sections' statuses. */
enum class HomeScreenLoadState { LOADING, COMPLETED, ERROR }

/** A booking service call as the booking cards show it; EMPTY when signed out or nothing is booked. */
enum class BookingDetailServiceCallStatus { LOADING, SUCCESS, ERROR, EMPTY }

/** How the next booking result is stored: a plain refresh, or the refresh a card's call to action forced. */
enum class BookingRefreshType { REFRESH_BOOKING, FORCE_REFRESH_FROM_CTA }

/** The home's refresh type is the booking refresh it drives. */
typealias HomeRefreshType = BookingRefreshType

/** A home list's status is its container's. */
typealias HomeListStatus = HomeScreenContainerStatus

/** What the home's booking loads post on the EventBus: the booking list, or one booking's detail. */
class BookingEvent<K>(val type: Type, status: BaseDataEvent.Status, data: K?) : BaseDataEvent<K>(status, data) {
    enum class Type { MMB_BOOKING, BOOKING_LIST }
}

/** A recent search is a flight search kept on the device to prefill the next one. */
typealias RecentSearch = com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
