/*
 * Width callback remembered by TabItemContent. Each reported value overwrites
 * activeIndicatorTextWidth, which TabIndicatorContent converts with convertPxToDp and the screen
 * density.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.runtime.MutableIntState
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TabWidthChangeAction(
    private val activeIndicatorTextWidth: MutableIntState
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        activeIndicatorTextWidth.intValue = p1
    }
}
