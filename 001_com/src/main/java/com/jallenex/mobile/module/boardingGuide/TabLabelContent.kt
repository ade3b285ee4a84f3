/*
 * Renders one tab's flight label: the carrier code joined directly to the flight number, so
 * carrier AB with number 123 shows as AB123. Color and font both depend on whether this tab's
 * index equals the shared selected index. The selected tab gets one color resource and the bold
 * font, and every other tab gets another color and the regular font.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.unit.TextUnitKt
import com.jallenex.mobile.olss.bookingService.dataModel.Segment
import com.ixtafen.cxmobile.R
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class TabLabelContent(
    private val segment: Segment,
    private val selectedTabIndex1: MutableIntState,
    private val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        TextKt.b(
            segment.carrierCode + segment.flightNumber,
            SizeKt.A(Modifier, null, false, 3, null),
            when (selectedTabIndex1.intValue) {
                index -> ColorResources_androidKt.colorResource(R.color.boarding_guide_port_text, composer, 6)
                else -> ColorResources_androidKt.colorResource(R.color.boarding_guide_time_text, composer, 6)
            },
            TextUnitKt.f(16),
            null,
            null,
            when (selectedTabIndex1.intValue) {
                // The font choice uses the same comparison as the color, so a tab's bold font and
                // highlight color always appear together.
                index -> o_2.a(s_2.b(R.font.gt_walsheim_bold, null, 0, 0, 14, null))
                else -> o_2.a(s_2.b(R.font.gt_walsheim_regular, null, 0, 0, 14, null))
            },
            0L, null, null,
            TextUnitKt.f(24), 0, false, 0, 0, null, null,
            composer, 3120, 6, 129968
        )
    }
}
