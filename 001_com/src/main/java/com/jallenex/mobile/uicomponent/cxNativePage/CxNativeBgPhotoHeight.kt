/*
 * Handles layout coordinates by deriving a value from them, converting it through the toDp
 * extension and storing it with setBgPhotoHeight in the given delegate.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.compose.runtime.i1_2
import androidx.compose.ui.layout.r_2
import com.jallenex.mobile.uicomponent.extensions.toDp

class CxNativeBgPhotoHeight(private val bgPhotoHeightDelegate: i1_2) : Function1<r_2, Unit> {
    override operator fun invoke(coordinates: r_2) {
        setBgPhotoHeight(bgPhotoHeightDelegate, b1.r_2.f(coordinates.a()).toDp);
    }
}
