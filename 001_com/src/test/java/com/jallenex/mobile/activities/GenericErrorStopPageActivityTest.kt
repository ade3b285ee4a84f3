package com.jallenex.mobile.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.handlers.ErrorHandler
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import java.time.Duration

/**
 * The blocking error page as the error handler opens it for a back-end answer that asks for the full-screen
 * error ("F"): the answer's title on the page and in its red banner, its message with the error code filled in; back
 * does nothing, and OK closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class GenericErrorStopPageActivityTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun aFullScreenErrorBlocksUntilOk() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answer = Gson().fromJson("""{"type":"F","errors":[{"code":"OLCI4012","title":"Check-in is closed",""" +
            """"message":"Check-in for this flight has closed. (Error {{errorcode}})"}]}""", RetrofitErrorModel::class.java)
        ErrorHandler.showRetrofitError(ErrorHandler.API_TYPE_OLCI, screen, answer)

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(GenericErrorStopPageActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(GenericErrorStopPageActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(page.window.decorView)
        assertEquals(shown.toString(), 2, shown.count { it == "Check-in is closed" }) // the page's title and its banner
        assertTrue(shown.toString(), "Check-in for this flight has closed. (Error OLCI4012)" in shown)

        page.onBackPressedDispatcher.onBackPressed()
        assertFalse(page.isFinishing)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(find(page.window.decorView, CXCtaButton::class.java)!!)
        assertTrue(page.isFinishing)
    }

    /** An answer that asks for the full-screen error but lists no error shows the generic check-in texts. */
    @Test
    fun aFullScreenErrorWithNoErrorsShowsTheGenericTexts() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answer = Gson().fromJson("""{"type":"F","errors":[]}""", RetrofitErrorModel::class.java)
        ErrorHandler.showRetrofitError(ErrorHandler.API_TYPE_OLCI, screen, answer)

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(GenericErrorStopPageActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(GenericErrorStopPageActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), "We can't check you in right now" in shown)
        assertTrue(shown.toString(), "Please try again later, or check in at the airport." in shown)
    }
}
