/*
 * Builds a tip view from an attribute set, then sets its message in code and checks the shown text
 * and whether the parent is hidden.
 */
package com.jallenex.mobile.uicomponent

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipsMessageTest {
    @Test
    fun aTipShowsItsTextAndHidesWhenTheTipIsEmpty() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The attribute holds HTML, which is rendered, so the shown text has no tags: "Bring your
        // <b>passport</b>" reads "Bring your passport".
        val tip = TipsMessage(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.tipMessage, "Bring your <b>passport</b>").build())
        activity.setContentView(tip)
        val text = tip.findViewById<TextView>(R.id.content)!!
        assertEquals("Bring your passport", text.text.toString())

        tip.setTipMessage("Check in opens 48 hours before departure")
        assertEquals("Check in opens 48 hours before departure", text.text.toString())
        // An empty message must hide the whole parent container, not just show empty text.
        tip.setTipMessage("")
        assertEquals(View.GONE, tip.findViewById<View>(R.id.tipMessageParent)!!.visibility)
    }
}
