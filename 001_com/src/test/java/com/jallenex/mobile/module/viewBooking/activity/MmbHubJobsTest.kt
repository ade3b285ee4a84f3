package com.jallenex.mobile.module.viewBooking.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.MmbHubBinding4
import com.ixtafen.cxmobile.databinding.ViewBookingPaxInfoBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The hub of a signed-in member's own booking (HB5C2K: Sam Ho and his companion Lily, who has no contact, economy,
 * two 2027 flights), reached from the launcher and the home's upcoming trip card, each job by the hub's rows and buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class MmbHubJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        StartFlow.signedInOnAnEarlierStart(backend, "1200000050", "Stanley#27") // Sam Ho
    }

    @After
    fun tearDown() {
        com.jallenex.cxauthsdk.handler.AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : ViewDataBinding> binding(view: View, type: Class<T>): T? = views(view).firstNotNullOfOrNull {
        DataBindingUtil.getBinding<ViewDataBinding>(it)?.takeIf(type::isInstance)?.let(type::cast)
    }

    /** The shown Compose node of this text in the window (laid out within it), or null. */
    private fun shown(window: View, text: String): androidx.compose.ui.semantics.SemanticsNode? {
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return views(window).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true
                && n.boundsInWindow.width > 0 && n.boundsInWindow.height > 0 }
    }

    private lateinit var hubScreen: org.robolectric.android.controller.ActivityController<MmbHubActivity>

    /** From the launcher: the home's upcoming trip card (his booking's first flight); returns the hub it opens once it shows both passengers. */
    private fun openHub(): MmbHubActivity {
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { shown(home.window.decorView, "HKG - HND") != null }
        StartFlow.tap(home.window.decorView, shown(home.window.decorView, "HKG - HND"))
        hubScreen = StartFlow.open(StartFlow.next(MmbHubActivity::class.java))
        val hub = hubScreen.get()
        StartFlow.await { texts(hub.window.decorView).contains("MR Sam Ho") }
        repeat(60) { // the frames that draw the hub's scroll to its start
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            views(hub.window.decorView).filterIsInstance<androidx.core.widget.NestedScrollView>().forEach { it.computeScroll() }
        }
        return hub
    }

    /** The page swiped until [view] shows above its pay bar. */
    private fun swipedTo(view: View) = view.also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); StartFlow.await { true } }

    /** The page's pay bar's button. */
    private fun cta(page: android.app.Activity) = views(views(page.window.decorView).filterIsInstance<com.jallenex.mobile.payment.widget.CXPaymentCTA>().single())
        .filterIsInstance<com.jallenex.mobile.uicomponent.CXCtaButton>().first()

    private fun pax(hub: MmbHubActivity) = binding(hub.window.decorView, ViewBookingPaxInfoBinding::class.java)!!

    /** The screens the hub started by itself (the contact page it asks for at each load) are left aside. */
    private fun drain() {
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    private fun settle() {
        for (i in 0 until 20) StartFlow.await { true }
    }

    @Test
    fun theHubsMenuOpensTheDrawer() {
        val hub = openHub()
        StartFlow.tap(StartFlow.binding<MmbHubBinding4>(hub).layoutMmbNavBar.let { bar -> views(bar).last { it.hasOnClickListeners() } })
        val drawer = StartFlow.binding<MmbHubBinding4>(hub).mmbHubDrawerLayout
        repeat(60) { // the frames that draw the drawer's slide
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT))
    }

    /** The hub's baggage row: the allowance page, and its flight's list, each passenger's row bound as the list binds it. */
    private fun allowance(): Pair<android.app.Activity, List<View>> {
        val hub = openHub()
        drain()
        // a tap on the baggage line goes to its row
        StartFlow.tap(generateSequence(pax(hub).ctvBaggageSelection as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val page = StartFlow.open<android.app.Activity>(StartFlow.next(AncillaryBaggageAllowanceActivity::class.java)).get()
        settle()
        val list = views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        return page to (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theBaggageRowListsEveryPassengersAllowance() {
        val rows = allowance().second.map { texts(it) }
        assertTrue(rows.toString(), rows.flatten().containsAll(listOf("MR Sam Ho", "MS Lily Ho")))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp") // each page's rows laid out on one screen, as MmbAncillaryPaymentActivityTest pays
    fun extraBaggageIsAddedReviewedAndDeclinedAtPayment() {
        val (page, rows) = allowance()
        // Sam's row offers 5 kg more at the stand-in's price: its selector's add
        val selector = views(rows.first { texts(it).contains("MR Sam Ho") }).filterIsInstance<com.jallenex.mobile.uicomponent.CxPurchaseSelector>().single()
        StartFlow.tap(DataBindingUtil.getBinding<com.jallenex.mobile.uicomponent.databinding.CxPurchaseSelectorBinding>(selector.getChildAt(0))!!.ivAdd)
        assertTrue(texts(selector).toString(), texts(selector).contains("5 kg"))
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(cta(page))
        val review = StartFlow.open<MmbAncillaryOrderReviewActivity>(StartFlow.next(MmbAncillaryOrderReviewActivity::class.java)).get()
        settle()
        StartFlow.await { texts(review.window.decorView).containsAll(listOf("Extra baggage", "MR Sam Ho", "155.00")) }
        val reviewRows = views(review.window.decorView)

        // the contact e-mail typed, the terms ticked, the review's pay button: the payment page
        DataBindingUtil.findBinding<com.ixtafen.cxmobile.databinding.ContactInfoInputBinding>(reviewRows.filterIsInstance<com.jallenex.mobile.uicomponent.CXTextField>().single())!!
            .ctfContactInfoInputField.getEditTextOfInputField()!!.let { StartFlow.tap(it); it.setText("sam.ho@mail.example") }
        StartFlow.tap(DataBindingUtil.findBinding<com.ixtafen.cxmobile.databinding.AcceptTermsBinding>(reviewRows.filterIsInstance<com.jallenex.mobile.uicomponent.CXCheckBox>().single())!!.llAcceptTC)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        StartFlow.tap(cta(review))
        val payment = StartFlow.open<MmbAncillaryPaymentActivity>(StartFlow.next(MmbAncillaryPaymentActivity::class.java)).get()
        settle()

        // the card option picked, a card typed into its form, the terms ticked, as MmbAncillaryPaymentActivityTest pays; the stand-in's processor declines it
        StartFlow.await { views(payment.window.decorView).any { it.id == com.jallenex.mobile.payment.R.id.rlPaymentOptionContainer && "Credit or debit card" in texts(it) } }
        StartFlow.tap(swipedTo(views(payment.window.decorView).first { it.id == com.jallenex.mobile.payment.R.id.rlPaymentOptionContainer && "Credit or debit card" in texts(it) }))
        settle()
        listOf(com.jallenex.mobile.payment.R.id.ctfCardNumber to "4111 1111 1111 1111", com.jallenex.mobile.payment.R.id.ctfCardHolderName to "Ho Sam",
            com.jallenex.mobile.payment.R.id.ctfExpiryDate to "12/30", com.jallenex.mobile.payment.R.id.ctfSecurityCode to "737")
            .forEach { (id, typed) -> views(payment.findViewById(id)!!).filterIsInstance<android.widget.EditText>().single().let { StartFlow.tap(swipedTo(it)); it.setText(typed) } }
        StartFlow.tap(swipedTo(payment.findViewById(com.jallenex.mobile.payment.R.id.cbAcceptTC)!!))
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        StartFlow.tap(cta(payment))
        StartFlow.next(MMbAncillaryErrorActivity::class.java)
    }

    @Test
    fun theCompanionsContactIsAskedForAndKept() {
        // from My trips and the booking's card, whose hub asks for the contact at its load
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        StartFlow.await { binding(home.window.decorView, com.ixtafen.cxmobile.databinding.FlightSegmentBinding4::class.java) != null }
        StartFlow.tap(binding(home.window.decorView, com.ixtafen.cxmobile.databinding.FlightSegmentBinding4::class.java)!!.rlFlightInfoLayout)
        StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java))
        val page = StartFlow.open<MmbMandatoryContactInfoActivity>(StartFlow.next(MmbMandatoryContactInfoActivity::class.java)).get()
        settle()
        val form = StartFlow.binding<com.ixtafen.cxmobile.databinding.ContactInfoBinding4>(page)
        StartFlow.tap(form.layoutNonContact.layoutPhone.rlCountryCode)
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivity, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("selection_value", "Hong Kong (+852)"))
        settle()
        form.layoutNonContact.layoutPhone.ctvCountryCode.let { assertTrue("'${it.text}' ${it.width}", it.text.toString() == "+852" && it.width > 0) } // the picked code shows in its box
        StartFlow.tap(form.layoutNonContact.layoutPhone.cetPhoneNumber) // the phone field, beside the country code
        form.layoutNonContact.layoutPhone.cetPhoneNumber.setText("98765432")
        form.layoutNonContact.layoutEmail.cetEmail.setText("lily.ho@mail.example")
        settle()
        assertTrue(form.cxButton.ctaButton.isClickable) // Save on once the number and e-mail are in
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(views(form.cxButton.root).first { it is com.jallenex.mobile.uicomponent.CXCtaButton })
        StartFlow.await { page.isFinishing }
        val lily = backend.data().bookings.first { it.reference == "HB5C2K" }.passengers[1]
        org.junit.Assert.assertEquals(mapOf("countryNumber" to "852", "phoneNumber" to "98765432", "email" to "lily.ho@mail.example"), lily.contact)
    }

    /** Types the number into the membership page's number field as a keyboard does. */
    private fun type(form: com.ixtafen.cxmobile.databinding.PassengerFfpBinding, number: String) {
        form.cxFfpProgramNumber.getEditTextOfInputField()!!.setText(number)
        settle()
    }

    @Test
    fun aFrequentFlyerNumberIsChangedFromTheHubAndAWrongOneShowsWhy() {
        val hub = openHub()
        drain()
        // Sam's membership row shows his programme and opens its page
        assertTrue(texts(pax(hub).clFrequentFlyerInfo).toString(), texts(pax(hub).clFrequentFlyerInfo).containsAll(listOf("Frequent flyer programme", "Home Club 1200000050")))
        StartFlow.tap(pax(hub).clFrequentFlyerInfo)
        val page = StartFlow.open<MmbFfpPageActivity>(StartFlow.next(MmbFfpPageActivity::class.java)).get()
        settle()
        val form = StartFlow.binding<com.ixtafen.cxmobile.databinding.PassengerFfpBinding>(page)
        // a Home Club number with a wrong check digit: its message on the field, and Save off
        type(form, "1234567890")
        assertTrue(texts(form.cxFfpProgramNumber).toString(), texts(form.cxFfpProgramNumber).contains("Please check your membership number."))
        assertTrue(!form.cxButton.isClickable)
        type(form, "1234567895")
        assertTrue(!texts(form.cxFfpProgramNumber).contains("Please check your membership number."))
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        StartFlow.tap(form.cxButton)
        StartFlow.await { page.isFinishing } // saved: the page closes
        val sam = backend.data().bookings.first { it.reference == "HB5C2K" }.passengers[0]
        org.junit.Assert.assertEquals(mapOf("companyId" to "CX", "membershipNumber" to "1234567895"), sam.ffp["1"])
    }

    /** A finger's slow drag from right to left across the view, through its window, and the frames that settle it. */
    private fun swipeLeft(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        val y = at[1] + view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        fun at(ms: Long, action: Int, x: Float) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + ms, action, at[0] + x * view.width, y, 0))
        at(0, android.view.MotionEvent.ACTION_DOWN, 0.9f)
        for (step in 1..10) at(40L * step, android.view.MotionEvent.ACTION_MOVE, 0.9f - 0.08f * step)
        at(800, android.view.MotionEvent.ACTION_MOVE, 0.1f)
        at(800, android.view.MotionEvent.ACTION_UP, 0.1f)
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); view.computeScroll() }
    }

    /**
     * A passenger without a membership number: Lily's card (swiped to) offers adding one; its row opens the membership
     * page, where the programme is picked from its list and her number typed; saved, the stand-in keeps it for her flight.
     */
    @Test
    fun aCompanionWithoutANumberAddsOneFromTheHub() {
        val hub = openHub()
        drain()
        swipeLeft(pax(hub).vpPaxInfoCard)
        StartFlow.await { pax(hub).llPaxAddFrequentFlyer.visibility == View.VISIBLE }
        StartFlow.tap(pax(hub).llPaxAddFrequentFlyer)
        // opened as Android opens it over the hub, which pauses (and stays the test host's current screen once the page closes)
        hubScreen.pause()
        val page = org.robolectric.Robolectric.buildActivity(MmbFfpPageActivity::class.java, StartFlow.next(MmbFfpPageActivity::class.java)).setup().get()
        settle()
        val form = StartFlow.binding<com.ixtafen.cxmobile.databinding.PassengerFfpBinding>(page)
        StartFlow.tap(form.cxFfpProgramName)
        StartFlow.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        StartFlow.tap(views(list).first { it is TextView && it.text.toString() == "Home Club" })
        type(form, "1234567895")
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        StartFlow.tap(form.cxButton)
        StartFlow.await { page.isFinishing }
        val lily = backend.data().bookings.first { it.reference == "HB5C2K" }.passengers[1]
        org.junit.Assert.assertEquals(mapOf("companyId" to "CX", "membershipNumber" to "1234567895"), lily.ffp["1"])
        hubScreen.resume() // back on the hub, which reloads the booking
        settle()
        assertTrue(texts(pax(hub).clFrequentFlyerInfo).toString(), texts(pax(hub).clFrequentFlyerInfo).contains("Home Club 1234567895")) // her row shows it
    }

    @Test
    fun theBookingIsCancelledFromTheHub() {
        val hub = openHub()
        drain()
        StartFlow.tap(hub.findViewById<View>(com.ixtafen.cxmobile.R.id.ctvCancelBooking)!!)
        val summary = StartFlow.open<MmbCancelBookingSummaryActivity>(StartFlow.next(MmbCancelBookingSummaryActivity::class.java)).get()
        settle()
        val cancel = views(summary.window.decorView).filterIsInstance<com.jallenex.mobile.uicomponent.CXCtaButton>().single()
        fun confirmations() = org.robolectric.shadows.ShadowDialog.getShownDialogs().count { d -> d.isShowing && texts(d.window!!.decorView).contains("Cancel this booking? This cannot be undone.") }
        StartFlow.tap(views(summary.window.decorView).filterIsInstance<android.widget.CheckBox>().single()) // the terms accepted
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(cancel)
        settle()
        assertTrue(confirmations() == 1)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        StartFlow.tap(views(dialog.window!!.decorView).first { it is TextView && it.text.toString() == "Yes" })
        StartFlow.next(MmbCancelBookingConfirmationActivity::class.java)
        assertTrue(backend.data().bookings.none { it.reference == "HB5C2K" })
    }

    @Test
    fun theSecondFlightsTravelNoticeOpensTheRestrictionsPage() {
        val hub = openHub()
        drain()
        // the second flight (to Hong Kong, which has no notice of its own): its card's travel notice opens the restrictions page
        views(hub.window.decorView).filterIsInstance<androidx.viewpager.widget.ViewPager>().first { (it.adapter?.count ?: 0) == 2 }.setCurrentItem(1, false)
        settle()
        drain()
        StartFlow.tap(binding(hub.window.decorView, com.ixtafen.cxmobile.databinding.ViewBookingSegmentBinding::class.java)!!.rlTravelNoticeContainer)
        val page = StartFlow.next(com.jallenex.mobile.activities.CxWebViewActivity::class.java)
        org.junit.Assert.assertEquals("https://www.airline.example/en/travel-restrictions", page.getStringExtra("cx_web_view_url"))
        org.junit.Assert.assertEquals("Travel restrictions", page.getStringExtra("cx_web_view_title"))
    }
}
