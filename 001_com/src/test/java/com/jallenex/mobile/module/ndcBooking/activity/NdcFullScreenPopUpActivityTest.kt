/*
 * Opens the full-page error screen as the payment page would for an order failure, passing only
 * the error type in the intent. It then reads the screen's data-bound views to check the title,
 * the message carrying that type, and the help line. Last it checks that Back leaves the screen
 * open and that its button starts the home activity.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.FullPageErrorBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.module.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The full-page error that the NDC payment page opens for a failed order: its error code, the help line, and the way home. */
@RunWith(RobolectricTestRunner::class)
class NdcFullScreenPopUpActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aBusinessErrorShowsItsCodeAndTheHelpLineAndLeadsHome() {
        // Called before the activity is built, so whatever it loads is in place when setup creates
        // and binds the page.
        AppBackend.loadTexts(app)
        // as NdcPaymentSummaryActivity.launchFullScreenPopUp opens it for a full-screen payment failure
        val intent = Intent(app, NdcFullScreenPopUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(NdcFullScreenPopUpActivity.PAYMENT_VALIDATION_ERROR_TYPE, "NDC_BUSINESS_ERROR_ORDER")
        val page = Robolectric.buildActivity(NdcFullScreenPopUpActivity::class.java, intent).setup().get()
        val shown = DataBindingUtil.findBinding<FullPageErrorBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // Applies pending data-binding values now rather than on the next frame, so the text reads
        // below see the bound values.
        shown.executePendingBindings()

        assertEquals("Booking not completed", shown.ctvFullPageTitle.text.toString())
        assertTrue(shown.ctvFullPageMsg.text.toString(), shown.ctvFullPageMsg.text.contains("error NDC_BUSINESS_ERROR_ORDER"))
        assertTrue(shown.ctvFullPageContact.text.toString(), shown.ctvFullPageContact.text.contains("+852 2747 3333"))
        // back stays; the button goes home
        page.onBackPressed()
        // The screen is still open after onBackPressed, so Back does not dismiss it.
        assertTrue(!page.isFinishing)
        StartFlow.tap(shown.cxFullPageErrorCTA)
        // Read from the application's shadow, which records the start of the home activity that
        // the tap triggers.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
