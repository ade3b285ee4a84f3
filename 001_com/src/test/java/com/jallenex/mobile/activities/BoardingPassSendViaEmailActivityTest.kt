package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.handlers.OlciHandler
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.RetrofitFactory
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The boarding pass hub's "send by e-mail" page, in the check-in session of Tom Wright (checked in on CX548 at the
 * stand-in): Done sends his boarding pass to the address typed and opens the sent confirmation with it, which shows the address,
 * Tom and his flight and leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class BoardingPassSendViaEmailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sendsTheBoardingPassToTheTypedAddress() {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!.saveCookiesToPre(app)
        backend.data().checkIn("CX548", "TW4R9D-P1")
        // as the hub passes them on
        val tom = BoardingPassPassengerItemViewModel("TW4R9D-P1", "Tom Wright", true, false).apply { uniqueCustomerId = "TW4R9D-P1" }
        val intent = Intent(app, BoardingPassSendViaEmailActivity::class.java)
            .putExtra("getMbpJourneyId", "TW4R9D-CX548").putExtra("getMbpOlciCookie", OlciHandler.getOlciCookie(app))
            .putExtra("getMbpFlightSegments", arrayListOf(FlightSegementItemViewModel("CX548", "02 Apr", "HKG", "08:45", "HND", "13:55")))
            .putExtra("getMbpPassengerList", arrayListOf(tom))
        val page = Robolectric.buildActivity(BoardingPassSendViaEmailActivity::class.java, intent).setup().get()
        page.mBinding.rvEmailList.measure(0, 0); page.mBinding.rvEmailList.layout(0, 0, 1000, 4000)

        editTexts(page.mBinding.rvEmailList).first().setText("tom.wright@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.ctaButtonViewModel.onCtaClick(page.mBinding.root)
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }

        val sent = shadowOf(page).nextStartedActivity
        assertEquals(BoardingPassSentConfirmationActivity::class.java.name, sent.component!!.className)
        assertEquals(listOf("tom.wright@example.com"), sent.getStringArrayListExtra("getMbpSentEmails"))

        // the confirmation itself, opened with that intent: the address, the passenger and the flight; Done goes home
        val done = Robolectric.buildActivity(BoardingPassSentConfirmationActivity::class.java, sent).setup().get()
        val shown = done.mBinding
        assertEquals(listOf("E-mail #1: tom.wright@example.com", "Tom Wright"), listOf(shown.ctxPhoneNumberList.text.toString(), shown.ctxPaxNameList.text.toString()))
        shown.rvFlightList.measure(0, 0); shown.rvFlightList.layout(0, 0, 1000, 2000)
        assertTrue(texts(shown.rvFlightList).contains("CX548"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        done.ctaButtonViewModel.onCtaClick(shown.root)
        assertEquals(MainActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
    }
}
