/*
 * Checks the help page for finding a booking reference: the texts are loaded first, then
 * LocateBookingActivity is built through setup. The main_content container must hold exactly three
 * rows. Each row's trimmed tv_content text and its iv_des_row visibility are compared in row
 * order, and the nav bar's title is checked too.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The help page for finding a booking reference, one row per piece of the help text between its pictures. */
@RunWith(RobolectricTestRunner::class)
class LocateBookingActivityTest {
    @Test
    fun splitsTheHelpTextAtItsPicturesAndHidesThePictureOfTheLeadingText() {
        // The texts are loaded before the activity is built, so they are already in place when
        // setup creates the rows and the title.
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())

        val page = Robolectric.buildActivity(LocateBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LocateBookingActivity::class.java)).setup().get()

        val rows = page.findViewById<LinearLayout>(R.id.main_content)!!
        assertEquals(3, rows.childCount)
        // The texts are trimmed so that whitespace around each piece of help text does not affect
        // the match.
        val texts = (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_content)!!.text.toString().trim() }
        assertEquals(listOf("Look in your confirmation e-mail.", "The reference has six letters and digits.", "It also stands on your e-ticket."), texts)
        val pictures = (0 until 3).map { rows.getChildAt(it).findViewById<View>(R.id.iv_des_row)!!.visibility }
        // Only the first row's picture is GONE; the two rows after it keep theirs VISIBLE.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), pictures)
        assertEquals("Where is my booking reference?", page.findViewById<View>(R.id.nav_bar)!!.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
