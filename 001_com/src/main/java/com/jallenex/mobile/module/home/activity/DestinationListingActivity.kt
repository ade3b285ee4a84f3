package com.jallenex.mobile.module.home.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.odSelection.OdSelection
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui.BookTripAction
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui.BookTripViewModel
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui.OdSelectedAction
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui.OriginSelectedAction
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.module.home.compose.DestinationListingScreen
import promotion.DestinationListingService
import com.jallenex.mobile.services.promotionService.dataModel.DestinationListingResponse
import com.jallenex.mobile.utils.CxUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import retrofit2.Response
import network.ApiCallbacks

/**
 * Standalone activity that owns the destination listing screen state.
 *
 * The origin code, origin name and departure date (yyyyMMdd) can be passed
 * via [EXTRA_ORIGIN_CODE], [EXTRA_ORIGIN_NAME] and [EXTRA_DEPARTURE_DATE].
 */
class DestinationListingActivity : ComponentActivity() {

    /**
     * Holds the latest listing; loadDestinations replaces it wholesale on every answer, so a
     * failed or empty reply never leaves an earlier search's results on screen.
     */
    private var destinationListingState by mutableStateOf(DestinationListingResponse())

    /**
     * Set to true when a request starts and cleared by either onSuccess or onFailure, so the
     * screen's loading indicator spans exactly one request.
     */
    private var isLoadingState by mutableStateOf(false)

    private var originCodeState by mutableStateOf("")

    private var originNameState by mutableStateOf("")

    /**
     * Stays at today when the departure-date extra is missing, malformed or not a real date.
     */
    private var departureDateState by mutableStateOf(LocalDate.now())

    private var isErrorState by mutableStateOf(false)

    // ─── Lifecycle ───────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, which loadDestinations treats as blank.
        originCodeState = intent.getStringExtra(EXTRA_ORIGIN_CODE).orEmpty()
        originNameState = intent.getStringExtra(EXTRA_ORIGIN_NAME).orEmpty()
        // An unparsable date is ignored; a valid one is taken as given
        intent.getStringExtra(EXTRA_DEPARTURE_DATE)
            ?.takeIf { it.matches(Regex("\\d{8}")) }
            ?.let {
                runCatching {
                    // Eight digits can still describe an impossible day such as month 13;
                    // runCatching drops that parse exception and keeps the default date.
                    departureDateState = java.time.LocalDate.parse(it, java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd"))
                }
            }

        // The composable reads the mutableStateOf properties above, so later assignments from
        // callbacks or handlers recompose the screen without further wiring.
        setContent {
            DestinationScreenContent(activity = this)
        }

        // The first load starts after setContent, using whatever origin and date the extras
        // produced, including the blank-origin fallback.
        loadDestinations(originCodeState, departureDateState)
    }

    // ─── Data loading ────────────────────────────────────────────────────────

    fun loadDestinations(origin: String, departureDate: LocalDate) {
        // Fall back to Hong Kong when no origin is set
        val resolvedOrigin = if (origin.isBlank()) "HKG" else origin
        // Formatted with the same pattern the extra is parsed with, so the service receives the
        // date as eight digits.
        val dep = departureDate.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd"))
        val lang = CxUtils.getAppLanguage()
        // Raised before the call; the flag is lowered only by the callback, not here.
        isLoadingState = true
        DestinationListingService.fetchDestinations(
            context       = this,
            origin        = resolvedOrigin,
            departureDate = dep,
            lang          = lang,
            callback      = object : ApiCallbacks.ApiCallback<DestinationListingResponse> {
                override fun onSuccess(response: Response<DestinationListingResponse>) {
                    // A successful response with a null body is shown as an empty listing rather
                    // than keeping the previous data.
                    destinationListingState = response.body() ?: DestinationListingResponse()
                    isLoadingState = false
                }
                override fun onFailure(serviceFailedModel: APIServiceFailedModel) {
                    // Errors are not surfaced as a message here; the listing is simply emptied and
                    // loading ends.
                    destinationListingState = DestinationListingResponse()
                    isLoadingState = false
                }
                override fun onFinish() {}
            }
        )
    }

    // ─── Compose setup ───────────────────────────────────────────────────────

    @Composable
    private fun DestinationScreenContent(activity: DestinationListingActivity) {
        // viewModel() inside setContent resolves to the activity's ViewModelStoreOwner, so the
        // same BookTripViewModel survives recomposition and configuration changes.
        val bookTripVm: BookTripViewModel = viewModel()
        val bookTripState = bookTripVm.uiState.collectAsState()

        // Reset the book-trip state when the content first enters composition
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once when the content enters composition, not on each
            // recomposition.
            bookTripVm.dispatch(BookTripAction.ResetAction(null))
        }

        // Screen events are routed to the companion helpers, which update the activity's state and
        // trigger reloads; book-trip events go to the view model.
        DestinationListingScreen(
            onNavigateBack          = { finishScreen(activity) },
            currentOriginCode       = activity.originCodeState,
            currentOriginName       = activity.originNameState,
            currentDepartureDate    = activity.departureDateState,
            destinationListing      = activity.destinationListingState,
            isLoading               = activity.isLoadingState,
            onSearchWithOption      = { code, name, date ->
                onSearchChanged(activity, code, name, date)
            },
            onSearchMiles           = { searchWithCurrentState(activity) },
            onClearBookNow          = { dismissBookTrip(bookTripVm) },
            airports                = bookTripVm.uiEvents,
            bookTripState           = bookTripState,
            onSelectUpdatedOrigin   = { od -> onOdSelected(bookTripVm, activity, od) },
            onSelectOriginCode      = { code -> selectOriginCode(bookTripVm, code) },
            onSelectOriginOnly      = { },
        )
    }
    /**
     * The helpers are static and receive the activity or view model explicitly instead of
     * capturing them.
     */
    companion object {
        // ─── Intent extras ───────────────────────────────────────────────────────
        const val EXTRA_ORIGIN_CODE    = "extra_origin_code"
        const val EXTRA_ORIGIN_NAME    = "extra_origin_name"
        const val EXTRA_DEPARTURE_DATE = "extra_departure_date"

        private fun onSearchChanged(
            activity: DestinationListingActivity,
            code: String,
            name: String,
            date: LocalDate,
        ) {
            // Stores the values as given, so a blank code stays blank in originCodeState while the
            // request itself still falls back inside loadDestinations.
            activity.originCodeState = code; activity.originNameState = name
            activity.departureDateState = date; activity.loadDestinations(code, date)
        }

        /**
         * The second argument is always passed as true from this screen.
         */
        private fun selectOriginCode(bookTripVm: BookTripViewModel, code: String) {
            bookTripVm.dispatch(OriginSelectedAction(code, true))
        }

        private fun onOdSelected(
            bookTripVm: BookTripViewModel,
            activity: DestinationListingActivity,
            od: OdSelection,
        ) {
            // The view model is updated first, then the activity adopts the selection's code and
            // name and reloads while keeping the current departure date.
            bookTripVm.dispatch(OdSelectedAction(od, true))
            val code = od.code(); val name = od.name()
            activity.originCodeState = code; activity.originNameState = name
            activity.loadDestinations(code, activity.departureDateState)
        }

        private fun dismissBookTrip(bookTripVm: BookTripViewModel) {
            bookTripVm.dispatch(BookTripAction.DismissAction)
        }

        /**
         * Closes the activity; no result is set for the caller.
         */
        private fun finishScreen(activity: DestinationListingActivity) { activity.finish() }

        private fun searchWithCurrentState(activity: DestinationListingActivity) {
            // Repeats the request with the current origin and date, for example to retry after a
            // failure emptied the listing.
            activity.loadDestinations(activity.originCodeState, activity.departureDateState)
        }
    }
}
