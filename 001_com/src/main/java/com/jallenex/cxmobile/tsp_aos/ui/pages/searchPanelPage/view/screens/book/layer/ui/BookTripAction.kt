/* What the book-trip panel is asked to do: start again from an origin, drop the destination picked, or take an airport. */
package com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui

import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.odSelection.OdSelection

open class BookTripAction {
    /** Clears the trip; the origin given (or none) is the one it starts from. */
    class ResetAction(val origin: OdSelection?) : BookTripAction()

    /** Drops the destination picked (the book-now choice), keeping the origin. */
    object DismissAction : BookTripAction()
}

/** An airport picked: the origin when [isOrigin], else the destination. */
class OdSelectedAction(val od: OdSelection, val isOrigin: Boolean) : BookTripAction()

/** An origin picked by its code (from the airports the panel holds); without [keepDestination] the destination is dropped. */
class OriginSelectedAction(val code: String, val keepDestination: Boolean) : BookTripAction()
