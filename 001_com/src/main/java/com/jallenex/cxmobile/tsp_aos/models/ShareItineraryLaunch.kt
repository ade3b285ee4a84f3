/* A shared itinerary for the booking panel to open; id counts the launches, so each is taken once (0: none). */
package com.jallenex.cxmobile.tsp_aos.models

import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData

data class ShareItineraryLaunch(val id: Int = 0, val mainBookingData: MainBookingData? = null)
