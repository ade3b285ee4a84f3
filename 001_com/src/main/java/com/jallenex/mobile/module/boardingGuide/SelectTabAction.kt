/*
 * Click callback for one tab that stores its fixed index into the shared Ref.IntRef read by the
 * tab row, the indicator and the labels.
 */
package com.jallenex.mobile.module.boardingGuide

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SelectTabAction(
    private val selectedTabIndex1: Ref.IntRef,
    private val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        selectedTabIndex1.element = index
    }
}
