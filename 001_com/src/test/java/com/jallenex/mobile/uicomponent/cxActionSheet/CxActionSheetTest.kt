/*
 * Shows the action sheet fragment with given entries, then checks the row texts, arrow visibility
 * and what a tap does. show() builds the sheet with a cancel text and sets its entries. It then
 * shows the sheet through the activity's fragment manager, settles the looper and finds the one
 * RecyclerView in the sheet's view tree. One test covers an entry that closes the sheet and
 * reports its index. The other covers an entry that runs at once and keeps the sheet open until
 * Cancel is tapped.
 */
package com.jallenex.mobile.uicomponent.cxActionSheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CxActionSheetTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Depth-first list of a view and all of its descendants, the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Returns the shown fragment and its list; single() throws if the sheet's tree holds no
     * RecyclerView or more than one.
     */
    private fun show(vararg entries: CxActionSheetDataItemViewModel): Pair<CxActionSheetFragment, RecyclerView> {
        val sheet = CxActionSheet(activity).setCancelText("Cancel").build()
        // Entries are set before show, so the first layout already has its rows.
        sheet.setContentList(activity, entries.toList())
        sheet.show(activity.supportFragmentManager, "actions")
        settle()
        val list = views(sheet.requireView()).filterIsInstance<RecyclerView>().single()
        return sheet to list
    }

    @Test
    fun anEntryTapClosesTheSheetAndThenRunsTheEntry() {
        val ran = mutableListOf<Int>()
        val listener = object : CxActionSheet.ActionSheetDataOnClickListener {
            override fun onActionSheetContentClickClick(index: Int) { ran += index }
        }
        val (sheet, list) = show(
            CxActionSheetDataItemViewModel("Forgot password", listener),
            CxActionSheetDataItemViewModel("Forgot membership number", listener, true)
        )
        // Reads the attached rows; both entries fit, so both are present.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Forgot password", "Forgot membership number"), rows.map { it.findViewById<TextView>(R.id.ctvItemViewContainer)!!.text.toString() })
        // Only the entry given true as its third argument is expected to show its arrow; the other
        // defaults to GONE.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.imvItemArrow)!!.visibility })

        StartFlow.tap(rows[1])
        settle()
        // Read only after settling: the tap on the second row must have reported index 1 exactly
        // once.
        assertEquals(listOf(1), ran)
        // isAdded false means the fragment has been removed from the activity.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun anEntryThatKeepsTheSheetRunsAtOnceAndCancelClosesIt() {
        val ran = mutableListOf<Int>()
        // With the extra flags false, the entry is expected to run at once and leave the sheet
        // added.
        val (sheet, list) = show(CxActionSheetDataItemViewModel("Call us", object : CxActionSheet.ActionSheetDataOnClickListener {
            override fun onActionSheetContentClickClick(index: Int) { ran += index }
        }, false, false))
        StartFlow.tap(list.getChildAt(0))
        // Checked without settling, so the listener must run within the tap itself.
        assertEquals(listOf(0), ran)
        assertEquals(true, sheet.isAdded)
        // Cancel is found by its text anywhere in the sheet's view tree.
        StartFlow.tap(views(sheet.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Cancel" })
        settle()
        assertFalse(sheet.isAdded)
    }
}
