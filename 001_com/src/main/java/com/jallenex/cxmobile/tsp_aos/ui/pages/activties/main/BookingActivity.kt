/*
 * Hosts the booking flow as a Compose screen and routes launches into it. handleRouteIntent reads
 * the RouteModel under ROUTE_MODEL, records the route path and passes the argument on according to
 * the route type. The first call, from onCreate, starts a fresh session id and sets the initial
 * destination. Calls from onNewIntent only update the current destination. onDestroy clears the
 * session and booking state.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main

import route.RouteType
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.TspBaseActivity
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui.BookingEvent
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui.BookingViewModel
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.utils.BookingStateCleaner
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import java.util.UUID

class BookingActivity: TspBaseActivity() {

    private lateinit var viewModel: BookingViewModel

    /**
     * This is read inside setContent through getCurDestination, so a new value makes the screen
     * recompose.
     */
    private val curDestinationState = mutableStateOf("")

    /**
     * Both sides are 0, so the activity neither slides in nor slides out.
     */
    override fun getOpenAnimation(): List<Int> {
        return listOf(0, 0)
    }

    override fun getCloseAnimation(): List<Int> {
        return listOf(0, 0)
    }

    fun getCurDestination(): String {
        return curDestinationState.value
    }

    fun setCurDestination(destination: String) {
        curDestinationState.value = destination
    }

    fun handleRouteIntent(isInit: Boolean = false) {
        if (isInit) {
            // A new session id is made only on the first call, so later routes keep the running
            // session.
            TspAppState.tripSessionStore.setSessionId(UUID.randomUUID().toString())
        }
        // The typed getParcelableExtra exists from Android 13 (TIRAMISU). Older versions use the
        // deprecated untyped one. A missing extra gives null, and the method then does nothing
        // more.
        val routeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ROUTE_MODEL", RouteModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<RouteModel<*>>("ROUTE_MODEL")
        }
        routeData?.run {
            if (isInit) {
                setInitDestination(route.path)
            } else {
                setCurDestination(route.path)
            }
            // Routes other than these two only set the destination.
            when(route) {
                RouteType.MainBooking -> {
                    // If the argument has the wrong class, the destination is still recorded but
                    // no event is sent.
                    if (argument is MainBookingData) {
                        viewModel.sendEvent(BookingEvent.BookingInitEvent(argument))
                    }
                }

                RouteType.Confirmation -> {
                    if (argument is ConfirmationRouterData) {
                        TspAppState.tripSessionStore.apply {
                            setConfirmationData(argument)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be set before handleRouteIntent, because a MainBooking route sends it an
        // event.
        viewModel = ViewModelProvider(this, BookingViewModelFactory(application)).get(BookingViewModel::class.java)
        handleRouteIntent(true)
        setContent {
            BookingScreen(viewModel, getCurDestination())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TspAppState.clearSession()
        BookingStateCleaner.clear()
        BookingStateCleaner.reset()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is kept first, since handleRouteIntent reads the activity's intent.
        // handleRouteIntent is called with isInit false, so only the current destination changes
        // and no session id is made.
        setIntent(intent)
        handleRouteIntent()
    }
}
