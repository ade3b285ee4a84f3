/*
 * Decides once, at construction, whether to show a ready-to-fly banner for the last flight, and
 * exposes the result as observable fields for data binding. The departure time is reformatted and
 * passed, with the ports and operating company, to ReadyToFlyUtil, whose result fills the
 * visibility, content and link fields. openBannerLink later opens the stored link in a VIEW
 * intent.
 */
package com.jallenex.mobile.viewModel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight
import com.jallenex.mobile.handlers.DateFormatHandler
import com.jallenex.mobile.utils.ReadyToFlyUtil
import java.util.Locale

class ReadyToFlyBannerViewModel(lastFlight: AcceptanceFlight, currentTime: Long) {

    val showReadyToFlyBanner = ObservableField(false)
    val readyToFlyBannerContent = ObservableField("")
    private val readyToFlyBannerLink = ObservableField("")

    private fun loadBanner(lastFlight: AcceptanceFlight, currentTime: Long) {
        val departureTime = lastFlight.departureTime
        // With no departure time, the defaults stay: the banner is hidden and its content and link
        // are empty.
        if (departureTime != null) {
            // Converts between the two patterns shown, using the origin port and the US locale.
            val formattedDepartureTime = DateFormatHandler.reformatJodaDate(departureTime, "yyyy-MM-dd HH:mm",
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    lastFlight.originPort, Locale.US)
            val readyToFlyBannerObject = ReadyToFlyUtil.getBanner(formattedDepartureTime, currentTime, lastFlight.originPort,
                    lastFlight.destPort, lastFlight.operateCompany)
            showReadyToFlyBanner.set(readyToFlyBannerObject.showReadyToFlyBanner)
            readyToFlyBannerContent.set(readyToFlyBannerObject.bannerContent)
            readyToFlyBannerLink.set(readyToFlyBannerObject.bannerLink)
        }
    }

    fun openBannerLink(view: View){
        // Uses whatever link loadBanner stored; it is still "" if no banner was loaded.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(readyToFlyBannerLink.get()))
        view.context.startActivity(intent)
    }

    /**
     * This init sits below the property initializers, which run in declaration order, so the
     * fields exist before loadBanner sets them.
     */
    init {
        loadBanner(lastFlight,currentTime)
    }
}
