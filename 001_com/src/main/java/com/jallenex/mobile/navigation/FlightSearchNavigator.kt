package com.jallenex.mobile.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.AutoClickOD
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.home.viewModel.HomeScreenEvent
import com.jallenex.mobile.module.home.viewModel.HomeTab
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * Opens flight search: brings the main screen to the front and sends its Book tab the prefill
 * and the field to open, in the bundle keys the booking panel reads.
 */
object FlightSearchNavigator {

    @JvmStatic
    @JvmOverloads
    fun openFlightSearch(
        activity: Context?,
        isPrefill: Boolean,
        showPrefill: Boolean,
        prefillModel: PrefillFlightSearchModel? = null
    ) = openSearchPanel(activity, isPrefill, showPrefill, prefillModel, AutoClickOD.NO_CLICK)

    @JvmStatic
    fun open(activity: Context?, isPrefill: Boolean) = openFlightSearch(activity, isPrefill, false)

    @JvmStatic
    @JvmOverloads
    fun openSearchPanel(
        context: Context?,
        isPrefill: Boolean,
        showPrefill: Boolean,
        prefillModel: PrefillFlightSearchModel? = null,
        autoClickOD: AutoClickOD = AutoClickOD.NO_CLICK
    ) {
        if (context == null) return
        val args = Bundle().apply {
            putBoolean("apply_recent_search", isPrefill && (showPrefill || prefillModel != null))
            (prefillModel as? Serializable)?.let { putSerializable("PREFILL_FLIGHT_SEARCH_MODEL", it) }
            putParcelable("trigger_booking_panel_auto_click", autoClickOD)
        }
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        EventBus.getDefault().postSticky(HomeScreenEvent(HomeTab.BOOK, args))
    }

    /** Opens flight search towards [destination] from [origin] (the insurance page's search); an empty code leaves that field open. */
    @JvmStatic
    fun navigate(destination: String, origin: String, context: Context?) =
        openFlightSearch(context, true, true, PrefillFlightSearchModel(origin, destination, "", "", false, "M", 1, 0, 0, 0))
}
