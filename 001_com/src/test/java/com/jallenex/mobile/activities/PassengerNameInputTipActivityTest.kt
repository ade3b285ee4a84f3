/*
 * Opens the name guidelines activity with a bare intent, after the locale's texts are loaded. Each
 * row of its list is bound through the adapter and read as text. The five rule titles must appear
 * one per row in the listed order. The hyphen rule's row must carry its example, and the header
 * must show its title.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The name guidelines that the passenger form's tip opens, one card a rule, from the locale's texts. */
@RunWith(RobolectricTestRunner::class)
class PassengerNameInputTipActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns a TextView's own text, plus the texts of a ViewGroup's children in child order;
     * other views add nothing.
     */
    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theFiveRulesShowInOrderWithTheirExamples() {
        AppBackend.loadTexts(app)
        // as PassengerDetailAdapter's name tip opens it
        val page = Robolectric.buildActivity(PassengerNameInputTipActivity::class.java, Intent(app, PassengerNameInputTipActivity::class.java)).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.rvPassengerNameInputTip)!!
        val rows = (0 until list.adapter!!.itemCount).map { i ->
            val adapter = list.adapter!!
            // Each row is created and bound by the adapter itself, and its pending bindings run at
            // once. The !! fails the test on a row that has no data binding.
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                .also { DataBindingUtil.findBinding<ViewDataBinding>(it)!!.executePendingBindings() }
        }
        val rules = listOf("No given name", "Names with hyphens", "Family names with spaces", "Single-letter family names", "Names with a suffix")
        assertEquals(rules.size, rows.size)
        // zip pairs rule n with row n, so the right titles in the wrong order still fail.
        rules.zip(rows).forEach { (rule, row) -> assertTrue(texts(row).toString(), rule in texts(row)) }
        val hyphens = texts(rows[1])
        assertTrue(hyphens.toString(), hyphens.containsAll(listOf("Leave out the hyphen and join the parts.", "Family name", "SMITHJONES", "Given name")))
        assertTrue(texts(page.findViewById(R.id.passengerNameInputTipHeader)!!).contains("How to enter names"))
    }
}
