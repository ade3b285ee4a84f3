/*
 * Inflates the payment summary's subtitle layout, wraps it in a TwoViewBinding typed as
 * TitleSeparatorBinding, and lets TitleViewHolder bind a title into it. This checks that the title
 * and separator views of that layout answer to the holder's binding.
 */
package com.ixtafen.cxmobile.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.viewholder2.TitleViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A row read through another binding class: the payment summary's subtitle row shows the title its holder binds. */
@RunWith(RobolectricTestRunner::class)
class SummaryRowBindingsTest {
    /**
     * A new instance is made for each test, so each test gets a freshly started activity to
     * inflate with.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun paymentSummarySubtitleIsTheTitleRowItsHolderBinds() {
        val root = LayoutInflater.from(activity).inflate(R.layout.item_payment_summary_subtitle, null, false)
        val binding: TitleSeparatorBinding = TwoViewBinding(null, root)
        TitleViewHolder(binding).bind("Flights", false)
        assertEquals("Flights", binding.ctTitle.text.toString())
        // The false passed to bind is expected to remove the separator from layout.
        assertEquals(View.GONE, binding.viewSeparator.visibility)
    }
}
