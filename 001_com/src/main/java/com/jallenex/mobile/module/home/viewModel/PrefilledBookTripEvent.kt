/* Posted (sticky) on EventBus for the home booking panel: a search to show prefilled. */
package com.jallenex.mobile.module.home.viewModel

import com.jallenex.cxmobile.tsp_aos.models.BookingPanelModel

class PrefilledBookTripEvent(val model: BookingPanelModel?)
