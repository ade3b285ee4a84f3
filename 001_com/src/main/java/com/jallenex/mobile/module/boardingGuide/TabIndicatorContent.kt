/*
 * Draws the indicator under the selected flight tab of a tab row. It receives the row's tab
 * positions and picks the one at the shared selected index. It passes that position and the active
 * tab's text width to tabIndicatorOffset. TabWidthChangeAction writes that width into
 * activeIndicatorTextWidth, and it is converted with convertPxToDp using the current density
 * before use.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.e_2
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ixtafen.cxmobile.R
import kotlin.Unit
import kotlin.collections.getOrNull
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class TabIndicatorContent(
    private val selectedTabIndex1: MutableIntState,
    private val activeIndicatorTextWidth: MutableIntState,
    private val localDensity: Density,
) : Lambda<Unit>(3), Function3<List<TabPosition>, Composer, Int, Unit> {

    /**
     * selectedTabIndex1 is Compose state, so reading it here redraws the indicator under the
     * newly selected tab when a tab is tapped.
     */
    override fun invoke(p1: List<TabPosition>, p2: Composer, p3: Int) {
        val tabPositions = p1
        val composer = p2
        // getOrNull makes an out-of-range index draw no indicator instead of throwing, for example
        // index 3 with only 2 tab positions, or a negative index.
        tabPositions.getOrNull(selectedTabIndex1.intValue)?.let { tabPosition ->
            TabRowDefaults.b(
                ClipKt.clip(
                    SizeKt.i(
                        tabIndicatorOffset(
                            Modifier,
                            tabPosition,
                            convertPxToDp(activeIndicatorTextWidth.intValue, localDensity.density)
                        ),
                        Dp.g(4.toFloat())
                    ),
                    e_2.e(Dp.g(8.toFloat()), Dp.g(8.toFloat()), 0.0F, 0.0F, 12, null)
                ),
                0.0F,
                ColorResources_androidKt.colorResource(R.color.boarding_guide_port_text, composer, 6),
                composer,
                TabRowDefaults.`$stable` shl 9,
                2
            )
        }
    }
}
