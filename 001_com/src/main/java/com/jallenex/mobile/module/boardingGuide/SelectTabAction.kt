/*
 * Click callback for one tab that stores its fixed index into the shared selected-index state read
 * by the tab row, the indicator and the labels, so they recompose with the new tab.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.runtime.MutableIntState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SelectTabAction(
    private val selectedTabIndex1: MutableIntState,
    private val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        selectedTabIndex1.intValue = index
    }
}
