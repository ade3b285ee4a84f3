package com.jallenex.mobile.module.ndcBooking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryBinding
import com.ixtafen.cxmobile.databinding.NdcPaxDetailsBinding
import com.ixtafen.cxmobile.databinding.PassengerDetailItemBinding
import com.ixtafen.cxmobile.databinding.PassengerPhoneBinding
import com.ixtafen.cxmobile.databinding.SearchSummaryItemBinding
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.BookingActivity
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.BookingPanelPortSelectionActivity
import com.jallenex.mobile.activities.PassengerDetailActivity
import com.jallenex.mobile.activities.SingleTextSelectionActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.payment.R as PR
import com.jallenex.mobile.payment.activity.ThreeDsWebViewActivity
import com.jallenex.mobile.payment.helper.PaymentWebViewClient
import com.jallenex.mobile.payment.widget.CXPaymentCTA
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.utils.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/**
 * Paying on the review-and-pay page a guest reaches from the Book tab: a card its issuer enrolled in 3-D Secure
 * goes through the issuer's challenge page and back to the decline; a card number failing its checksum shows its error and
 * sends nothing; the payment session reminds, ends and leaves for a new search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp", // the passenger and payment pages' rows laid out on one screen
    instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class NdcPaymentSummaryActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        ShadowAlarmManager.setAutoSchedule(false)
        EventBus.getDefault().removeAllStickyEvents() // the home's tab the search posts
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : ViewDataBinding> bound(v: View, type: Class<T>) = views(v).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance(type)

    private fun texts(v: View): List<String> = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun tap(screen: Activity, text: String) {
        StartFlow.await { StartFlow.clickable(screen.window.decorView, text) != null }
        StartFlow.tap(screen.window.decorView, StartFlow.clickable(screen.window.decorView, text)!!)
    }

    /** The screen [screen] started for a result, opened; its answer handed back once [pick] has made it. */
    private inline fun <reified T : Activity> answer(screen: Activity, pick: (T) -> Unit) {
        var opened: Intent? = null
        StartFlow.await {
            opened = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == T::class.java.name }
            opened != null
        }
        val picker = StartFlow.open<T>(opened!!).get()
        pick(picker)
        shadowOf(screen).receiveResult(opened, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun port(text: String): (BookingPanelPortSelectionActivity) -> Unit = { ports ->
        StartFlow.tap(ports.findViewById<EditText>(R.id.etAirports)!!)
        ports.findViewById<EditText>(R.id.etAirports)!!.setText(text)
        val list = ports.findViewById<RecyclerView>(R.id.rvAirports)!!
        StartFlow.await { list.childCount > 0 }
        StartFlow.tap(list.getChildAt(0))
    }

    /** Taps the Select of the list's first flight; the results page it opens. */
    private fun select(results: SearchResultSummaryActivity): SearchResultSummaryActivity {
        val list = results.findViewById<RecyclerView>(R.id.searchFlightSummaryList)!!
        StartFlow.await { list.childCount > 0 }
        StartFlow.tap(DataBindingUtil.getBinding<SearchSummaryItemBinding>(list.getChildAt(0))!!.selectButton)
        return StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
    }

    private fun type(field: View, typed: String, tapped: Boolean = true) {
        val box = views(field).filterIsInstance<EditText>().single()
        if (tapped) StartFlow.tap(box)
        box.setText(typed)
    }

    /**
     * From the launcher as a guest: the Book tab's round trip from Hong Kong to London, its first flights and fare, the
     * passenger typed in; the payment page its Continue opens, with the card option picked and [card] typed into its form.
     */
    private fun guestPaysBy(card: String): NdcPaymentSummaryActivity {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "Book")
        tap(home, "From")
        answer(home, port("hong"))
        tap(home, "To")
        answer(home, port("lon"))
        tap(home, LocalDate.now().plusDays(1).toString())
        answer<CalendarActivity>(home) { StartFlow.pickOnCalendar(it, "2027-03-01", "2027-03-12") }
        StartFlow.await { StartFlow.clickable(home.window.decorView, "2027-03-12") != null }
        shadowOf(app).clearNextStartedActivities()
        tap(home, "Search")
        StartFlow.open<BookingActivity>(StartFlow.next(BookingActivity::class.java))
        val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        val fares = select(select(results))
        StartFlow.await { (fares.findViewById<RecyclerView>(R.id.fareCardList)?.childCount ?: 0) > 0 }
        StartFlow.tap(fares.findViewById<RecyclerView>(R.id.fareCardList)!!.getChildAt(0))
        val summary = StartFlow.open<NdcFlightSummaryActivity>(StartFlow.next(NdcFlightSummaryActivity::class.java)).get()
        StartFlow.tap(StartFlow.binding<NdcFlightSummaryBinding>(summary).ctaFlightSummary)

        // the guest's title picked, names typed, the phone's country code picked, phone and email typed
        val form = StartFlow.open<PassengerDetailActivity>(StartFlow.next(PassengerDetailActivity::class.java)).get()
        val rows = form.findViewById<RecyclerView>(R.id.rvPaxes)!!
        fun field(hint: String) = bound(rows, PassengerDetailItemBinding::class.java).first { b ->
            views(b.root).any { (it as? TextView)?.let { t -> t.hint?.toString() == hint || t.text.toString() == hint } == true } }
        StartFlow.await { bound(rows, PassengerPhoneBinding::class.java).isNotEmpty() }
        StartFlow.tap(field("Title").llItemPassengerDetailSelector)
        StartFlow.tap(views(ShadowAlertDialog.getLatestAlertDialog().listView).filterIsInstance<TextView>().first { it.text.toString() == "Mr" })
        type(field("Family name").cetItemPassengerDetailEditText, "Sato", tapped = false)
        type(field("Given name").cetItemPassengerDetailEditText, "Kenji", tapped = false)
        StartFlow.tap(bound(rows, PassengerPhoneBinding::class.java).single().llPassengerDetailCountryCode)
        answer<SingleTextSelectionActivity>(form) { codes ->
            codes.findViewById<EditText>(R.id.cet_inputbox)!!.setText("hong")
            StartFlow.await { (codes.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0) > 0 }
            StartFlow.tap(codes.findViewById<RecyclerView>(R.id.list)!!.getChildAt(0))
        }
        type(bound(rows, PassengerPhoneBinding::class.java).single().cetItemPassengerDetailPhoneNumber, "91234567", tapped = false)
        type(field("Email address").cetItemPassengerDetailEditText, "kenji.sato@example.com", tapped = false)
        shadowOf(app).clearNextStartedActivities()
        StartFlow.tap(StartFlow.binding<NdcPaxDetailsBinding>(form).ctaNdcPaxDetails)
        val pay = StartFlow.open<NdcPaymentSummaryActivity>(StartFlow.next(NdcPaymentSummaryActivity::class.java)).get()

        // the card option, the card typed into its boxes, the terms ticked
        StartFlow.await { views(pay.window.decorView).any { it.id == PR.id.rlPaymentOptionContainer && it.isShown } }
        StartFlow.tap(swipedTo(views(pay.window.decorView).first { it.id == PR.id.rlPaymentOptionContainer && texts(it).any { t -> "card" in t } }))
        StartFlow.await { pay.findViewById<View>(PR.id.ctfCardNumber)?.isShown == true }
        listOf(PR.id.ctfCardNumber to card, PR.id.ctfCardHolderName to "Sato Kenji", PR.id.ctfExpiryDate to "12/30", PR.id.ctfSecurityCode to "737")
            .forEach { (id, typed) -> type(swipedTo(pay.findViewById(id)!!), typed) }
        StartFlow.tap(swipedTo(pay.findViewById(PR.id.cbAcceptTC)!!))
        return pay
    }

    /** The page, once it has drawn what was typed last (a filled box shows its title), swiped until [view] shows above its pay bar. */
    private fun swipedTo(view: View) = view.also { StartFlow.await { true }; it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); StartFlow.await { true } }

    private fun payNow(pay: Activity) = StartFlow.tap(views(views(pay.window.decorView).first { it is CXPaymentCTA }).first { it is CXCtaButton })

    /** What the WebView does with the page: the form it posts, the page the stand-in answers, and the page's own form submitted. */
    private fun challenge(page: ThreeDsWebViewActivity, opened: Intent): String {
        val form = "MD=" + Uri.encode(opened.getStringExtra(ThreeDsWebViewActivity.ARGUMENT_WEB_VIEW_MD)) +
            "&PaReq=" + Uri.encode(opened.getStringExtra(ThreeDsWebViewActivity.ARGUMENT_WEB_VIEW_PAREQ)) +
            "&TermUrl=" + Uri.encode(opened.getStringExtra(ThreeDsWebViewActivity.ARGUMENT_WEB_VIEW_TERM_URL))
        // the stand-in serves plain HTTP, where the page's address names it
        val issuer = URL(opened.getStringExtra(ThreeDsWebViewActivity.ARGUMENT_WEB_VIEW_URL)).openConnection() as HttpURLConnection
        issuer.requestMethod = "POST"
        issuer.doOutput = true
        issuer.outputStream.use { it.write(form.toByteArray()) }
        val html = issuer.inputStream.use { String(it.readBytes()) }
        // the card holder confirms: the page's form goes to its action with its fields and its Submit button
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val fields = Regex("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\">").findAll(html)
            .joinToString("&") { it.groupValues[1] + "=" + Uri.encode(it.groupValues[2]) } + "&=Submit"
        val web = page.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        (shadowOf(web).getJavascriptInterface(PaymentWebViewClient.FormRecorder.NAME) as PaymentWebViewClient.FormRecorder)
            .recordFormSubmission(action, "post", fields)
        shadowOf(web).webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(action)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        return html
    }

    /** The issuer's challenge page for an enrolled card, confirmed there, back to the payment page; the processor declines it. */
    @Test
    fun aCardEnrolledIn3DSecureGoesThroughItsChallengePageToTheDecline() {
        val pay = guestPaysBy("4212 3456 7890 1237")
        payNow(pay)
        val opened = StartFlow.next(ThreeDsWebViewActivity::class.java)
        val page = StartFlow.open<ThreeDsWebViewActivity>(opened).get()
        val html = challenge(page, opened)
        assertTrue(html, "Confirm your payment of HKD" in html)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(pay).receiveResult(opened, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        val refused = StartFlow.open<NdcFullScreenPopUpActivity>(StartFlow.next(NdcFullScreenPopUpActivity::class.java)).get()
        assertTrue(texts(refused.window.decorView).toString(), "Payment unsuccessful" in texts(refused.window.decorView))
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /payment-mobile/") && "/validation/" in it })
        assertEquals(null, backend.data().bookings.single { it.reference == NdcDataManager.getNdcOrderCreate()!!.bookingID }.ticket)
    }

    /** A card number failing its checksum: its box says so, and nothing goes to the payment platform. */
    @Test
    fun aCardNumberFailingItsChecksumShowsItsErrorAndSendsNothing() {
        val pay = guestPaysBy("4111 1111 1111 1112")
        payNow(pay)
        StartFlow.await { true }
        assertTrue(texts(pay.findViewById(PR.id.ctfCardNumber)!!).toString(), "Please enter a valid card number." in texts(pay.findViewById(PR.id.ctfCardNumber)!!))
        assertFalse(backend.requests().toString(), backend.requests().any { "/pre-authorisation/" in it })
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as CxBlurDialog

    @Test
    fun theSessionRemindsThenEndsAndLeavesForANewSearch() {
        ShadowAlarmManager.setAutoSchedule(true) // the alarms go off as the clock passes them
        val pay = guestPaysBy("4111 1111 1111 1111") // the passenger page's Continue starts the session
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7)) // the reminder time (7 minutes by default)
        val reminder = dialog()
        assertEquals("Still there?", reminder.titleView.text.toString())
        StartFlow.tap(reminder.primaryButton) // Continue
        assertFalse(reminder.isShowing) // the reminder closes, the page stays
        assertFalse(pay.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)) // the session's end, 12 minutes from its start
        assertEquals("Session timed out", dialog().titleView.text.toString())
        assertFalse(dialog().secondaryButton.isShown) // OK alone, no second button without words
        StartFlow.tap(dialog().primaryButton) // OK
        assertTrue(pay.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className) // on its Book tab
    }
}
