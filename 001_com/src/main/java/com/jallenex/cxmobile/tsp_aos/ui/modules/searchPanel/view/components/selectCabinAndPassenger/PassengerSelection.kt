/* How many passengers of one type the booking panel searches for. */
package com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.selectCabinAndPassenger

import com.jallenex.cxmobile.tsp_aos.enums.PassengerTypes

data class PassengerSelection(val type: PassengerTypes, val count: Int)
