/*
 * Hosts the Compose booking panel and feeds it three inputs that arrive from outside: prefilled
 * search models from home-screen events or sticky EventBus events, share-itinerary launches, and
 * an auto-click trigger. Each input lives in Compose state, so writing it recomposes the
 * ComposeView built in onCreateView. Prefilled models and share launches carry increasing
 * counters, and composition compares them with the last value it saw so each one reaches
 * BookingPanelScreen once. EventBus registration in onCreate and unregistration in onDestroy
 * bracket the sticky subscription.
 */
package com.jallenex.mobile.module.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.selectCabinAndPassenger.PassengerSelection
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.TspBaseFragment
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.AutoClickOD
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.BookingPanelScreen
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.home.viewModel.HomeScreenEvent
import com.jallenex.mobile.module.home.viewModel.PrefilledBookTripEvent
import analytics.AnalyticsTracker
import com.jallenex.cxmobile.tsp_aos.enums.CabinClass
import com.jallenex.cxmobile.tsp_aos.enums.PassengerTypes
import com.jallenex.cxmobile.tsp_aos.enums.TripType
import com.jallenex.cxmobile.tsp_aos.models.BookingPanelModel
import com.jallenex.cxmobile.tsp_aos.models.ShareItineraryLaunch
import com.jallenex.cxmobile.tsp_aos.utils.SortBarHelper
import java.time.LocalDate
import java.time.format.DateTimeParseException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TspBookingPanelFragment : TspBaseFragment() {

    /**
     * The counter in first is bumped on every post, so even an identical model differs from
     * prefilledVersion and is picked up by the next composition. Until a model is handed on, the
     * panel shows the default search.
     */
    private val prefilledState = mutableStateOf(Pair<Int, BookingPanelModel?>(1, defaultBookingModel()))
    val autoClickOD = mutableStateOf(AutoClickOD.NO_CLICK)
    /**
     * Id of the last share launch that composition has consumed; a launch is pending while
     * shareItineraryLaunchState's id differs from this.
     */
    private val shareItineraryConsumedId = mutableIntStateOf(0)
    private val shareItineraryLaunchState = mutableStateOf(ShareItineraryLaunch())

    /**
     * Returns the state holder itself rather than its value, so callers can observe or overwrite
     * it.
     */
    fun getAutoClickODState() = autoClickOD

    /**
     * Bundle keys are checked in priority order: share data wins and ends handling, otherwise any
     * pending share launch is cleared, then an optional prefill is posted, then the auto-click
     * trigger is applied.
     */
    fun onShareItineraryEvent(event: HomeScreenEvent) {
        val shareData = SortBarHelper.getParcelable(
            event.args ?: Bundle(),
            "itinerary_share_data",
            MainBookingData::class.java
        )
        // Returning here leaves prefilledState and autoClickOD untouched.
        if (shareData != null) {
            setShareItinerary(shareData)
            return
        }
        // Resetting both the consumed id and the launch together keeps a stale share launch from
        // being treated as pending.
        shareItineraryConsumedId.intValue = 0
        shareItineraryLaunchState.value = ShareItineraryLaunch()

        // Only recent-search or deep-link bundles prefill; a missing search model returns early
        // and also skips the auto-click handling below.
        if (event.args?.getBoolean("apply_recent_search", false) == true || event.args?.getBoolean("is_from_branch_deep_link") == true) {
            val searchModel = SortBarHelper.getSerializable(
                event.args,
                "PREFILL_FLIGHT_SEARCH_MODEL",
                PrefillFlightSearchModel::class.java) ?: return
            val tripType = if (searchModel.isRoundTrip) TripType.RETURN else TripType.ONE_WAY
            // Unrecognised cabin codes fall back to economy.
            val cabinClass = CabinClass.findByClassType(searchModel.cabin) ?: CabinClass.economy
            // Empty strings and unparseable dates both end up as null dates in the model.
            val depDate = if (searchModel.departureDate.isNotEmpty()) parseDate(searchModel.departureDate) else null
            val returnDate = if (searchModel.returnDate.isNotEmpty()) parseDate(searchModel.returnDate) else null
            // The prefill always has one adult, whatever passengers the saved search had.
            val passengers = listOf(
                PassengerSelection(
                    type = PassengerTypes.adult(),
                    count = DEFAULT_PASSENGER_COUNT
                )
            )
            setPrefilledModel(
                BookingPanelModel(
                    tripType = tripType,
                    cabinClass = cabinClass,
                    originAirportCode = searchModel.originCode,
                    destinationAirportCode = searchModel.destinationCode,
                    departureDate = depDate,
                    returnDate = returnDate,
                    passengers = passengers
                )
            )
        }
        // An absent key keeps the current trigger; NO_CLICK is stored without analytics, which
        // clears any earlier trigger.
        val autoClick = event.args?.getParcelable<AutoClickOD>("trigger_booking_panel_auto_click")
        if (autoClick != null) {
            if (autoClick != AutoClickOD.NO_CLICK) {
                AnalyticsTracker.track(AnalyticsTracker.AnalyticsScreen.MINI_BOOKING_PANEL)
            }
            autoClickOD.value = autoClick
        }
    }

    /**
     * Uses LocalDate's default ISO-8601 format; any other format yields null instead of throwing.
     */
    fun parseDate(dateString: String): LocalDate? = try {
        LocalDate.parse(dateString)
    } catch (_: DateTimeParseException) {
        null
    }

    /**
     * Departure is tomorrow and return seven days after that, e.g. day 0 gives departure on day 1
     * and return on day 8; child, infant and senior entries are listed with zero counts.
     */
    fun defaultBookingModel(): BookingPanelModel {
        val departureDate = LocalDate.now().plusDays(1)
        return BookingPanelModel(
            tripType = TripType.RETURN,
            cabinClass = CabinClass.economy,
            departureDate = departureDate,
            returnDate = departureDate.plusDays(7),
            passengers = listOf(
                PassengerSelection(
                    type = PassengerTypes.adult(),
                    count = DEFAULT_PASSENGER_COUNT
                ),
                PassengerSelection(
                    type = PassengerTypes.child(),
                    count = 0
                ),
                PassengerSelection(
                    type = PassengerTypes.infant(),
                    count = 0
                ),
                PassengerSelection(
                    type = PassengerTypes.senior(),
                    count = 0
                )
            ),
            isPrefilled = true
        )
    }

    /**
     * Example: with prefilledVersion at 3 this posts Pair(4, model); composition sees 4 != 3, uses
     * the model and sets prefilledVersion to 4.
     */
    fun setPrefilledModel(model: BookingPanelModel?) {
        prefilledState.value = Pair(prefilledVersion + 1, model)
    }

    /**
     * Last counter consumed by composition; it is plain, non-observed state written from inside
     * setContent.
     */
    private var prefilledVersion = 0

    fun setShareItinerary(mainBookingData: MainBookingData) {
        // The new id is one above the current launch id, so it differs from the consumed id and
        // marks the launch pending.
        shareItineraryLaunchState.value = ShareItineraryLaunch(id = shareItineraryLaunchState.value.id + 1, mainBookingData = mainBookingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering a sticky subscriber delivers any PrefilledBookTripEvent posted before this
        // fragment existed.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // The view from super is discarded; this return exits onCreateView with the
            // ComposeView.
            return ComposeView(requireContext()).apply {
                    setContent {
                        val launchShareItinerary = shareItineraryLaunchState.value
                        val launchId = launchShareItinerary.id
                        // Example: launch id 2 with consumed id 1 means pending; after the side
                        // effect writes 2, later recompositions see no pending launch.
                        val shouldLaunchShareItinerary = launchId != shareItineraryConsumedId.intValue
                        // A newly posted prefilled model is used once; a pending share itinerary launch falls back to the defaults
                        val prefilledModel = if(prefilledVersion != prefilledState.value.first) {
                            prefilledVersion = prefilledState.value.first
                            prefilledState.value.second
                        } else if (shouldLaunchShareItinerary) {
                            defaultBookingModel().copy(isPrefilled = true)
                        } else null
                        // Captures this composition's launchId, so only the launch actually shown
                        // is marked consumed.
                        val consumeShareItinerary = {
                            if (shouldLaunchShareItinerary) shareItineraryConsumedId.intValue = launchId
                            Unit
                        }
                        // Marks the share itinerary launch as consumed after each successful composition
                        SideEffect(consumeShareItinerary)
                        // prefilledModel is null on ordinary recompositions, so the screen
                        // receives a model only on the composition that consumes it.
                        BookingPanelScreen(
                            prefilledModel = prefilledModel,
                            autoClickOD = autoClickOD.value,
                            shareItineraryLaunch = launchShareItinerary
                        )
                    }
                }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val DEFAULT_PASSENGER_COUNT = 1
    }

    /**
     * Sticky delivery on the main thread hands the latest posted model to setPrefilledModel, which
     * Compose state then pushes to the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPrefilledBookTripData(event: PrefilledBookTripEvent) {
        setPrefilledModel(event.model)
    }
}
