/*
 * Shows TlBottomSheetFragment over a bare FragmentActivity under Robolectric. It checks that the
 * sheet is expanded and not draggable and that its listener hears show and then dismissed, as its
 * SheetBuilder configures. It also checks that a sheet still shown when the activity is recreated
 * is removed, not restored.
 */
package com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet

import android.view.View
import androidx.compose.material3.Text
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TlBottomSheetFragmentTest {

    @Test
    fun shownSheetIsExpandedWithItsConfigAndTellsItsListeners() {
        // The list records listener calls in order, so the asserts check both which calls came and
        // their sequence.
        val events = mutableListOf<String>()
        val listener = object : TlBottomSheetListener {
            override fun onShow() { events.add("show") }
            override fun onDismissed() { events.add("dismissed") }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = TlBottomSheetFragment.create(
            SheetBuilder(
                content = { Text("Fare breakdown") },
                uiConfig = UiConfig.ComposeConfig(title = "Fare", isDraggable = false),
                sheetConfig = SheetConfig(cancelableOnTouchOutside = false),
                listeners = listOf(listener)
            )
        )

        sheet.show(activity.supportFragmentManager)
        // show commits the fragment transaction asynchronously, and idling the main looper runs it
        // and the dialog's show before the checks.
        ShadowLooper.idleMainLooper()

        // Material's design_bottom_sheet view is the dialog's sheet container, the view its
        // BottomSheetBehavior is attached to.
        val container = sheet.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from<View>(container)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        assertFalse(behavior.isDraggable)
        // Only show has fired so far, and dismissed must not come before dismiss is called.
        assertEquals(listOf("show"), events)

        sheet.dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show", "dismissed"), events)
    }

    @Test
    fun sheetShownWhenTheScreenTurnsIsClosedInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TlBottomSheetFragment.create(SheetBuilder(content = { Text("Fare breakdown") }))
            .show(screen.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()

        // recreate destroys the activity and builds a new one, restoring its fragments from the
        // saved state.
        screen.recreate() // the screen is turned
        ShadowLooper.idleMainLooper()

        assertTrue(screen.get().supportFragmentManager.fragments.none { it is TlBottomSheetFragment })
    }
}
