/*
 * Wraps the selected tab's label as its own composable slot and calls it with a fixed changed
 * value of 6 instead of forwarding p2.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class TabTextContent(
    private val text: Function2<Composer, Int, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        text.invoke(p1, 6)
    }
}
