/* An airport the search panel's origin or destination picker offers: its code and the name shown for it. */
package com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.odSelection

data class OdSelection(private val airportCode: String, private val displayName: String) {
    fun code(): String = airportCode

    fun name(): String = displayName
}
