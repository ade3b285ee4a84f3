/*
 * Adds CXOtpCodeField to an activity, fills it with setOtp, and reads its boxes, its main EditText
 * and both listeners. With the default size the fifth box is hidden and a longer code is cut to
 * four digits. Setting fieldSize to 8 before setOtp shows the eighth box.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXOtpCodeFieldTest {
    @Test
    fun aCodeFillsItsBoxesUpToTheFieldSizeAndCompletesOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = CXOtpCodeField(activity)
        activity.setContentView(field)
        val typed = mutableListOf<String>()
        val completed = mutableListOf<String>()
        field.setOnInputOtpListener { typed += it }
        field.setOnCompleteInputOtpListener { completed += it }
        val boxes = listOf(R.id.tvOtp1, R.id.tvOtp2, R.id.tvOtp3, R.id.tvOtp4, R.id.tvOtp5)
        // Box numbers start at 1.
        fun box(i: Int) = field.findViewById<TextView>(boxes[i - 1])!!
        assertEquals(View.GONE, (box(5).parent as View).visibility)

        field.setOtp("12")
        // A short code fills the first boxes and leaves the rest empty.
        assertEquals(listOf("1", "2", ""), (1..3).map { box(it).text.toString() })
        field.setOtp("1234567")
        // The checks below run after a second of main-looper time, so any work the field posts has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("1234", field.findViewById<EditText>(R.id.etMain)!!.text.toString())
        assertEquals(listOf("1", "2", "3", "4"), (1..4).map { box(it).text.toString() })
        // Each setOtp call reaches the input listener once, while only the full code reaches the
        // completion listener.
        assertEquals(listOf("12", "1234"), typed)
        assertEquals(listOf("1234"), completed)
    }

    @Test
    fun aFieldSetToEightInCodeShowsItsEighthBox() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = CXOtpCodeField(activity)
        activity.setContentView(field)
        field.fieldSize = 8
        field.setOtp("12345678")
        assertEquals(View.VISIBLE, (field.findViewById<TextView>(R.id.tvOtp8)!!.parent as View).visibility)
        assertEquals("8", field.findViewById<TextView>(R.id.tvOtp8)!!.text.toString())
    }
}
