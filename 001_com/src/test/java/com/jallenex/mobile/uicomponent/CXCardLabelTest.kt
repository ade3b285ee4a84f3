/*
 * Sets a green CXCardLabel as Compose content and finds the one CustomTextView it shows among the
 * views under the content view.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXCardLabelTest {
    /**
     * Lists a view and all its descendants in pre-order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aCardLabelShowsAtMostFifteenCharactersInTheTextColourOfItsColourType() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CXCardLabel(config = CXCardLabelConfig(colorType = CXCardLabelColor.GREEN, contentStr = "Recommended for you"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val text = views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<CustomTextView>().single()
        // The 19-character content is cut to its first 15 characters, which end at "for".
        assertEquals("Recommended for", text.text.toString())
        // The colour is compared with the green label text resource, resolved through the
        // activity.
        assertEquals(activity.getColor(R.color.cx_card_label_text_green), text.currentTextColor)
    }
}
