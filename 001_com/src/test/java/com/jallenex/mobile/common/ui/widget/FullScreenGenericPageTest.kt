/*
 * Checks the full-screen generic page set up as a seat-change prompt. open() fills every extra
 * from localized labels, starts the activity and returns it with the data binding of its popup
 * root. Because the labels are looked up when the intent is built, the test loads the texts before
 * calling open(). The test opens the page twice, once for each button, because each tap finishes
 * the activity it was made on.
 */
package com.jallenex.mobile.common.ui.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.PopUpDialogBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.localization.LocalizationLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/**
 * The full-screen pop-up page as the booking hub's seat tab opens it for a flight whose seat changes at
 * check-in (MmbSegmentViewModel.onSeatTabClick, "OLCIInfoPage"): its title and text over a side-by-side pair of buttons,
 * no close icon; "Check in now" answers the positive result, "Take me back" closes without one.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenGenericPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the activity together with its binding, so the test can read views by name and also
     * check the result and finishing state.
     */
    private fun open(): Pair<FullScreenGenericPage, PopUpDialogBinding> {
        val intent = Intent(app, FullScreenGenericPage::class.java)
            .putExtra("full_screen_generic_page_title", LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeAtOlciTitle"))
            .putExtra("full_screen_generic_page_content", LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeAtOlciContent"))
            .putExtra("full_screen_generic_page_positive_str", LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.checkInNow"))
            .putExtra("full_screen_generic_page_negative_str", LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
            .putExtra("full_screen_generic_page_is_horizontal_cta", true)
            .putExtra("full_screen_generic_page_is_close_icon_hide", true)
        val page = Robolectric.buildActivity(FullScreenGenericPage::class.java, intent).setup().get()
        // The binding is read from the root view the activity bound; the !! fails the test if the
        // layout was not bound there.
        return page to DataBindingUtil.getBinding<PopUpDialogBinding>(page.findViewById(com.ixtafen.cxmobile.R.id.rlPopupRoot)!!)!!
    }

    @Test
    fun checkInNowAnswersThePositiveResultAndTakeMeBackCloses() {
        AppBackend.loadTexts(app)
        val (page, view) = open()
        assertEquals("Change your seat at check-in", view.ctvPopUpTitle.text.toString())
        assertEquals("Check-in for this flight is open. You can change your seat when you check in.", view.ctvContent.text.toString())
        // The close icon is hidden by the "close icon hide" extra.
        assertEquals(View.GONE, view.ivClose.visibility)
        // With the horizontal flag set, the stacked button group is hidden and the side-by-side
        // pair is used instead.
        assertEquals(View.GONE, view.llBtnGroup.visibility)
        assertEquals("Check in now", view.ctvHorizonPositiveBtn.getText().toString())
        StartFlow.tap(view.ctvHorizonPositiveBtn)
        assertTrue(page.isFinishing)
        // The positive tap sets the page's own positive result constant before finishing.
        assertEquals(FullScreenGenericPage.GENERIC_PAGE_POSITIVE_CLICK, shadowOf(page).resultCode)

        // A second, fresh page, because the first one is already finishing.
        val (other, buttons) = open()
        assertEquals("Take me back", buttons.ctvHorizonNegativeBtn.getText().toString())
        StartFlow.tap(buttons.ctvHorizonNegativeBtn)
        assertTrue(other.isFinishing)
        // RESULT_CANCELED is also the result an activity reports when none is set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }
}
