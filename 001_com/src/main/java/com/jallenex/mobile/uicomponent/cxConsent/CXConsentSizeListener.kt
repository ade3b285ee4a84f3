/*
 * Stores a composable's measured size in shared state so other composables can read it.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * A class that listens for changes in the size of a composable and updates the corresponding state.
 */
class CXConsentSizeListener(private val sizeDelegate: MutableState<Size>){
    /**
     * Fits any callback taking LayoutCoordinates, and converts the integer pixel size to a Float
     * Size.
     */
    operator fun invoke(it: LayoutCoordinates) {
        sizeDelegate.value = it.size.toSize()
    }
}
