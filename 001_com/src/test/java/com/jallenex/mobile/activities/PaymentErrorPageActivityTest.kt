/*
 * Starts PaymentErrorPageActivity from an intent carrying an ErrorPageViewModel built from a
 * Gson-parsed PaymentResponse, then reads the page's data binding to check the bound title and
 * message. It presses Back and expects the activity to keep running. It then finds the one CTA
 * button by walking the view tree and taps it once the looper has advanced, expecting MainActivity
 * as the next started activity.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import java.time.Duration
import com.ixtafen.cxmobile.R
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixtafen.cxmobile.databinding.ErrorPageBinding
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.jallenex.mobile.StartFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** A declined booking payment's full-screen error shows the platform's failure texts, ignores Back and leads home. */
@RunWith(RobolectricTestRunner::class)
class PaymentErrorPageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheFailureAndLeavesOnlyThroughItsButton() {
        AppBackend.loadTexts(app)
        // the platform's answer to a declined payment, as PaymentManager turns a fatal error into the page's model
        val declined = Gson().fromJson("""{"status":"error_fatal","failureMessage":{"title":"Payment declined","message":"Your card was declined."}}""", PaymentResponse::class.java)
        // The view model travels as an intent extra, so putExtra accepts it only as Serializable
        // or Parcelable, and the key string must match the one the activity reads.
        val intent = Intent(app, PaymentErrorPageActivity::class.java).putExtra("INTENT_ERROR_PAGE_VIEW_MODEL", ErrorPageViewModel(declined, false))
        val page = Robolectric.buildActivity(PaymentErrorPageActivity::class.java, intent).setup().get()

        // findBinding looks from the header view up to the root that owns the binding, so the
        // header need not be that root itself.
        val binding = DataBindingUtil.findBinding<ErrorPageBinding>(page.findViewById<View>(R.id.header)!!)!!
        assertEquals("Payment declined", binding.ctTitle.text.toString())
        assertEquals("Your card was declined.", binding.ctMessage.text.toString())
        page.onBackPressed()
        assertFalse(page.isFinishing)
        // single() fails on zero or several matches, so this also checks that the page holds
        // exactly one CTA.
        val cta = buttons(page.findViewById<View>(android.R.id.content)!!).single()
        assertEquals("Return home", cta.getText().toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        StartFlow.tap(cta)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Walks the tree depth-first; a CXCtaButton matches before the ViewGroup case, so nothing
     * nested inside one is searched.
     */
    private fun buttons(v: View): List<CXCtaButton> = when (v) {
        is CXCtaButton -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }
}
