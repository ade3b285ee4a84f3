package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend

/** WEB_CONTENT.4: the travel help the booking panel opens for its departure port; with no contact numbers kept for the port, Contact us offers the default number. */
@RunWith(RobolectricTestRunner::class)
class TravelHelpActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun contactUsOffersTheDefaultNumber() {
        AppBackend.loadTexts(app)
        val page = Robolectric.buildActivity(TravelHelpActivity::class.java, Intent(app, TravelHelpActivity::class.java).putExtra("help_type", "HKG")).setup().get()
        assertTrue(texts(page.findViewById<View>(android.R.id.content)!!).contains("Travel help"))

        page.onContactClicked()
        shadowOf(Looper.getMainLooper()).idle() // the dialog binds its texts on the next frame
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Contact us", "Take me back")) && dialog.any { it.contains("+852 2747 3333") })
    }
}
