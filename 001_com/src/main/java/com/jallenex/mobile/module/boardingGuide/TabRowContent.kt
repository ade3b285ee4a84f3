/*
 * Emits one tab per flight segment, in list order, and marks the tab at the shared selected index
 * as selected. Each tab gets a SelectTabAction that writes its index into selectedTabIndex1. Each
 * tab also gets content from TabItemContent, wrapped by composableLambda under a fixed key.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TabKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.jallenex.mobile.olss.bookingService.dataModel.Segment
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class TabRowContent(
    private val segments: List<Segment>,
    private val selectedTabIndex1: MutableIntState,
    private val activeIndicatorTextWidth: MutableIntState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Tabs are matched by position only, so index i always pairs with segments[i], and an
        // empty list emits no tabs.
        segments.forEachIndexed { index, _ ->
            TabKt.a(
                selectedTabIndex1.intValue == index,
                SelectTabAction(selectedTabIndex1, index),
                SizeKt.A(Modifier, null, false, 3, null),
                false,
                ComposableLambdaKt.composableLambda(
                    composer,
                    -1178301679,
                    true,
                    TabItemContent(index, selectedTabIndex1, activeIndicatorTextWidth, segments[index])
                ),
                null, null,
                0L, 0L, composer,
                24960, 488
            )
        }
    }
}
