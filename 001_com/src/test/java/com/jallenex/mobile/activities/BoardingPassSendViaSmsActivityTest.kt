package com.jallenex.mobile.activities

import android.view.View
import android.view.ViewGroup
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.StartFlow
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.PassengerMobileBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.handlers.OlciHandler
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.RetrofitFactory
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Boarding pass by SMS: the boarding pass hub's "send by SMS" page in the check-in session of Tom Wright (checked in on CX548 at
 * the stand-in): a country code picked from the list and a number typed, Done sends his boarding pass there and opens the
 * sent confirmation with that number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class BoardingPassSendViaSmsActivityTest {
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
        BoardingPassSendViaSmsActivity.cachedMobileValues = null
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun cta(view: View): CXCtaButton? = view as? CXCtaButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cta(group.getChildAt(it)) } }

    @Test
    fun sendsTheBoardingPassToThePickedCountryCodeAndTypedNumber() {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!.saveCookiesToPre(app)
        backend.data().checkIn("CX548", "TW4R9D-P1")
        // as the hub passes them on
        val tom = BoardingPassPassengerItemViewModel("TW4R9D-P1", "Tom Wright", true, false).apply { uniqueCustomerId = "TW4R9D-P1" }
        val intent = Intent(app, BoardingPassSendViaSmsActivity::class.java)
            .putExtra("getMbpJourneyId", "TW4R9D-CX548").putExtra("getMbpOlciCookie", OlciHandler.getOlciCookie(app))
            .putExtra("getMbpFlightSegments", arrayListOf(FlightSegementItemViewModel("CX548", "02 Apr", "HKG", "08:45", "HND", "13:55")))
            .putExtra("getMbpPassengerList", arrayListOf(tom))
        val page = Robolectric.buildActivity(BoardingPassSendViaSmsActivity::class.java, intent).setup().get()
        StartFlow.await { page.mBinding.rvMobileList.childCount > 0 } // the rows laid out in the window
        val row = DataBindingUtil.getBinding<PassengerMobileBinding>(page.mBinding.rvMobileList.getChildAt(0))!!

        StartFlow.tap(row.llPassengerDetailCountryCode)
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(SingleTextSelectionActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(page).nextStartedActivity // the picker's start, taken off the list of started screens
        val hongKong = picker.intent.getStringArrayListExtra("data_list")!!.first { it.contains("+852") }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("selection_value", hongKong))
        row.etMobileNumber.setText("91234567")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(cta(page.mBinding.root)!!)
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }

        val sent = shadowOf(page).nextStartedActivity
        assertEquals(BoardingPassSentConfirmationActivity::class.java.name, sent.component!!.className)
        assertEquals(listOf("85291234567"), sent.getStringArrayListExtra("getMbpSentMobiles")) // the country list's value: its dialling code
    }
}
