/*
 * Launches the booking hub screen and starts booking retrievals through MmbHubDataProvider. The
 * launcher half declares MmbHubActivity as host and enables both activity and fragment hosting.
 * The retrieve half builds MmbRequestDataModel requests. openMmb puts the compound key and token
 * into the intent, plus an open-by marker only for the home page.
 */
package com.jallenex.mobile.navigation

import android.content.Context
import android.content.Intent
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel
import retrieval.BookingRetrieveService

/** Opens the hub; as the retry service, the hub activity and the bookings tab (a parent fragment) retry failed loads. */
class MmbHubRouter: MmbLauncher, BookingRetrieveService {

    override fun isActivityHostEnabled() = true

    override fun getHostActivityClass(): Class<*> = MmbHubActivity::class.java

    override fun isFragmentHostEnabled() = true

    /**
     * Always marks the request as coming from the hub, whereas retrieve takes that flag from its
     * caller.
     */
    override fun retrieveByToken(context: Context, bookingToken: String) =
        MmbHubDataProvider(context).request(MmbRequestDataModel(MmbRequestDataModel.ACTION_MANUAL_RETRIEVE_DETAIL).apply {
            setRequestFromMMBhub(true)
            setBookingToken(bookingToken)
        })

    /**
     * Sends the request together with the login data instead of a token.
     */
    override fun retrieve(context: Context, action: String, fromHub: Boolean) =
        MmbHubDataProvider(context).retrieveWithLoginData(MmbRequestDataModel(action).apply { setRequestFromMMBhub(fromHub) })

    override fun openMmb(
        context: Context,
        openBy: MmbOpenBy,
        bookingCompoundKey: String,
        bookingToken: String
    ) {
        // The application context only names the target class here; the caller's context starts
        // the activity below.
        var intent = Intent(CXMobileApplication.getContext(), MmbHubActivity::class.java)
        intent.putExtra(
            "MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY",
            bookingCompoundKey
        )
        intent.putExtra(
            "KEY_MMB_HUB_BOOKING_TOKEN",
            bookingToken
        )
        // Every value other than HOME_PAGE leaves KEY_MMB_HUB_OPEN_BY unset.
        when (openBy) {
            MmbOpenBy.HOME_PAGE -> {
                intent.putExtra(
                    "KEY_MMB_HUB_OPEN_BY",
                    "MMB_HUB_OPEN_BY_HOME_PAGE"
                )
            }
            else -> {

            }
        }
        context.startActivity(intent)
    }

}
