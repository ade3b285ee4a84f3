/*
 * Declares the receiver scope whose one modifier extension lets content choose its position within
 * a parent.
 */
package com.jallenex.mobile.uicomponent

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyLoadingScope {

    /**
     * Places the element within its parent according to the given [alignment].
     */
    fun Modifier.align(alignment: Alignment): Modifier
}
