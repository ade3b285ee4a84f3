/*
 * Builds the content of one flight tab, whose label is always a TabLabelContent. For the selected
 * tab only, the label is wrapped in TabTextContent and passed to convertTabWidth together with a
 * remembered TabWidthChangeAction. The width reported there lands in activeIndicatorTextWidth for
 * the indicator. Unselected tabs invoke the label directly and report no width.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.jallenex.mobile.olss.bookingService.dataModel.Segment
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class TabItemContent(
    private val index: Int,
    private val selectedTabIndex1: MutableIntState,
    private val activeIndicatorTextWidth: MutableIntState,
    private val segment: Segment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val content =
            ComposableLambdaKt.composableLambda(
                composer,
                -46280246,
                true,
                TabLabelContent(
                    segment,
                    selectedTabIndex1,
                    index
                )
            )
        // Each branch opens its own replaceable group, so the composer can swap a tab between its
        // selected and unselected layouts when the selection moves.
        if (index == selectedTabIndex1.intValue) {
            composer.startReplaceableGroup(-1118175723)
            composer.startReplaceableGroup(-1118175655)
            // Reuse the width callback across recompositions while the state object is unchanged
            val stateChanged = composer.changed(activeIndicatorTextWidth)
            var onWidthChanged = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so a callback is created then,
            // and again only if a different state object arrives.
            if (stateChanged || onWidthChanged == Composer.Empty) {
                onWidthChanged = TabWidthChangeAction(activeIndicatorTextWidth)
                composer.updateRememberedValue(onWidthChanged)
            }
            // This call closes only the inner remember group. The outer group stays open across
            // convertTabWidth and closes below, so the start and end calls must stay paired in
            // this order.
            composer.endReplaceableGroup()
            // Both casts are unchecked. In this group the remembered slot is only written with a
            // TabWidthChangeAction, and content is the composableLambda built above.
            convertTabWidth(
                onWidthChanged as Function1<Int, Unit>,
                ComposableLambdaKt.composableLambda(
                    composer,
                    -549596503,
                    true,
                    TabTextContent(content as Function2<Composer, Int, Unit>)
                ), composer, 48
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1118175377)
            content.invoke(composer, 6)
            composer.endReplaceableGroup()
        }
    }
}
