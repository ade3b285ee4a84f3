/*
 * Holds the profile module's refresh signal and draws the edit profile screen's first page. The
 * page lists three sections in a fixed order and turns a tap into a route set on the hosting
 * activity's flow view model. The back action calls navigateBack on that same view model.
 */
package com.jallenex.cxmobile.lrp_profile_aos.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.activity.EditProfileActivity
import com.jallenex.cxmobile.lrp_profile_aos.composable.EditProfilePage
import com.jallenex.cxmobile.lrp_profile_aos.composable.EditProfileRow
import event.Event
import routes.ProfileRoute
import routes.routeOf

object ProfileNavUtils {
    /** Set when the member's profile changed, so that a page showing it loads it again. */
    val profileRefresh = MutableLiveData<Event<Unit>>()

    fun refreshProfile() {
        // Sets value directly, so it must run on the main thread; a new Event on each call makes
        // observers fire again.
        profileRefresh.value = Event(Unit)
    }

    /** The edit profile screen's first page: its sections, each asked for through the screen's flow. */
    @Composable
    fun YourProfilePage() {
        // The page must be hosted in EditProfileActivity; any other context throws
        // ClassCastException.
        val activity = LocalContext.current as EditProfileActivity
        val flow = activity.profileFlowActionViewModel
        EditProfilePage(stringResource(R.string.lrp_edit_profile_title), { flow.navigateBack() }) {
            // Rows appear in list order; adding a section means one label–route pair here.
            listOf(
                R.string.lrp_edit_profile_account_details to ProfileRoute.NAV_ACCOUNT_DETAILS_PAGE,
                R.string.lrp_edit_profile_account_security to ProfileRoute.NAV_ACCOUNT_SECURITY_PAGE,
                R.string.lrp_edit_profile_travel_documents to ProfileRoute.NAV_TRAVEL_DOCUMENTS_PAGE,
            ).forEach { (label, route) ->
                EditProfileRow(stringResource(label)) { flow.requestedRoute.value = routeOf(route) }
            }
        }
    }
}
