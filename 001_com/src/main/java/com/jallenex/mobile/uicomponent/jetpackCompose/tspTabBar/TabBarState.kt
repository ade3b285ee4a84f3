/*
 * Sealed tab bar state with one case: text plus a position that defaults to CENTER.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.tspTabBar

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

sealed class TabBarState {
    data class NormalTabBarState(
        val text: String,
        @Position val position: Int = CENTER,
    ) : TabBarState()

    /**
     * Source-only IntDef lets lint flag position values other than 0, 1 or 2.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(START, END, CENTER)
    annotation class Position

    companion object {
        const val START = 0
        const val END = 1
        const val CENTER = 2
    }
}
