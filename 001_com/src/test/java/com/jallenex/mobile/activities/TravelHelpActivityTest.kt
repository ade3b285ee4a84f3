/*
 * Opens the home's "Book a trip" tool under Robolectric, with a local back end and a test keystore
 * that is removed in finally. It then follows the booking form's assistance row to the travel help
 * page. The help page's texts are collected from its content view. The view that takes the tap is
 * chosen as the clickable view whose only text is "Call us for assistance". The contact dialog
 * that opens must offer the default number.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.BookingFormBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend

/**
 * The booking panel (the home's "Book a trip" tool) offers travel help under its form; the help for its
 * departure port shows its tips, and its call button offers the default number, no contact numbers being kept for the port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class TravelHelpActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lists every TextView's text in depth-first order, empty and hidden ones included; views that
     * are neither TextViews nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePanelsTravelHelpShowsItsTipsAndCallOffersTheDefaultNumber() {
        TestAndroidKeyStore.install()
        // The keystore is removed even when the test fails, and use closes the back end.
        try {
            AppBackend.start(app).use {
                // Not a first start, so the launcher goes straight to the home and skips the
                // language and terms pages.
                AppPreferences.setFirstInstallation(app, false)
                StartFlow.open<Activity>(StartFlow.launcher())
                val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
                StartFlow.travelTool(home, "Book a trip")
                val panel = StartFlow.open<BookingPanelActivity>(StartFlow.next(BookingPanelActivity::class.java)).get()
                // The form is the binding of the fragment in frame_booking.
                val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!
                // The departure port is filled in later, so the test waits until it reads HKG.
                StartFlow.await { form.tvDepartingAirportCode.text.toString() == "HKG" }
                assertEquals("Travelling with an infant or need special assistance?", form.tvBookingPanelAssistMsg.text.toString())
                // The tap goes to the message's parent row rather than to the message text.
                StartFlow.tap(form.tvBookingPanelAssistMsg.parent as View)

                val help = StartFlow.open<TravelHelpActivity>(StartFlow.next(TravelHelpActivity::class.java)).get()
                val shown = texts(help.findViewById(android.R.id.content)!!)
                assertTrue(shown.toString(), shown.containsAll(listOf("Travel help", "Travelling with an infant", "Special assistance",
                    "use a wheelchair", "Children travelling alone", "Call us for assistance")))
                // Views are walked breadth first: each level holds the children of the level
                // above, and an empty level ends the walk.
                help.findViewById<ViewGroup>(android.R.id.content)!!.let { root ->
                    StartFlow.tap(generateSequence(listOf<View>(root)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
                        .flatten().first { it.hasOnClickListeners() && texts(it) == listOf("Call us for assistance") })
                }
                shadowOf(Looper.getMainLooper()).idle() // the dialog binds its texts on the next frame
                val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
                // The dialog must offer both of its buttons and show the default number.
                assertTrue(dialog.toString(), dialog.containsAll(listOf("Contact us", "Take me back")) && dialog.any { it.contains("+852 2747 3333") })
            }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }
}
