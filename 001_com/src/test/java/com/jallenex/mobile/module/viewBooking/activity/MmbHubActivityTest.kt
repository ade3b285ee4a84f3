package com.jallenex.mobile.module.viewBooking.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.ViewBookingSegmentBinding
import com.ixtafen.cxmobile.databinding.ContactInfoBinding4
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.utils.RealmManager
import com.jallenex.mobile.uicomponent.CXCtaButton
import io.reactivex.disposables.CompositeDisposable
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
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The manage-booking hub of a retrieved booking, opened as the booking list opens it: it loads the booking from
 * the back-end stand-in and shows its flight; a failed load shows the error page. A booking with no contact
 * opens the mandatory contact page from the hub; the contact entered there is sent and held. The hub's passenger cards
 * name each passenger and an infant on the lap; the flight's travel notice opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread, where the hub's load events change its fragments
class MmbHubActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        RealmManager.migrateIfNeeded(app)
    }

    @After
    fun tearDown() {
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun retrieve(reference: String, familyName: String, givenName: String): String {
        val request = BookingRequestDataModel(reference, null, familyName, givenName, null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        return BookingDBManager(app).getCompoundKey(reference, null)
    }

    private fun open(key: String) = Robolectric.buildActivity(MmbHubActivity::class.java, Intent(app, MmbHubActivity::class.java)
        .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", key)
        .putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_SUMMARY_PAGE")).setup().get()

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun aFailedLoadShowsTheErrorPage() {
        val key = retrieve("NM3B8L", "Sato", "Kenji")
        MmbHubDataProvider(app).reloadCachedBookings() // the stored copy is out of date
        backend.data().bookings.removeIf { it.reference == "NM3B8L" } // and the booking is gone at the back end since
        val hub = open(key)
        val root = hub.window.decorView
        AppBackend.await { texts(root).contains("No booking matches this reference and name") }
    }

    @Test
    fun aBookingWithNoContactAsksForOneAndTheContactEnteredIsSentAndHeld() {
        val passenger = backend.data().bookings.first { it.reference == "NM3B8L" }.passengers[0]
        passenger.contact = HashMap()
        val hub = open(retrieve("NM3B8L", "Sato", "Kenji"))
        AppBackend.await { shadowOf(hub).peekNextStartedActivity()?.component?.className == MmbMandatoryContactInfoActivity::class.java.name }
        val page = Robolectric.buildActivity(MmbMandatoryContactInfoActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val form = DataBindingUtil.getBinding<ContactInfoBinding4>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

        StartFlow.tap(form.layoutNonContact.layoutPhone.rlCountryCode)
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("selection_value", "Japan (+81)"))
        form.layoutNonContact.layoutPhone.cetPhoneNumber.setText("9087654321")
        form.layoutNonContact.layoutEmail.cetEmail.setText("kenji@new.example")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(find(form.cxButton.root, CXCtaButton::class.java)!!)
        AppBackend.await { page.isFinishing }
        assertEquals(mapOf("countryNumber" to "81", "phoneNumber" to "9087654321", "email" to "kenji@new.example"), passenger.contact)
    }

    @Test
    fun theHubShowsTheBookingsFlight() {
        val hub = open(retrieve("NM3B8L", "Sato", "Kenji"))
        val root = hub.window.decorView
        AppBackend.await { texts(root).any { it.endsWith("|   CX 548") } } // the segment selector's header: flight date, company and number
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("HKG - HND", "08:45", "13:55")))
        AppBackend.await { texts(root).contains("MR Kenji Sato") } // the passenger's card
        assertEquals(View.GONE, segmentInfo(root)!!.tvMmbCheckIn.visibility) // the flight leaves in months: check-in is not open
    }

    @Test
    fun aPassengerWithAnInfantShowsTheInfantOnTheCardAndTheInfantCard() {
        val root = open(retrieve("LN4F7A", "Lin", "Grace")).window.decorView
        AppBackend.await { texts(root).containsAll(listOf("MS Grace Lin", "+MISS Ava Lin", "MISS Ava Lin")) } // the adult's card with its infant remark, the infant's card
    }

    private fun segmentInfo(view: View): ViewBookingSegmentBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? ViewBookingSegmentBinding
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { segmentInfo(group.getChildAt(it)) } }

    @Test
    fun theFlightsTravelNoticeOpensItsNoticePage() {
        val hub = open(retrieve("NM3B8L", "Sato", "Kenji"))
        AppBackend.await { texts(hub.window.decorView).any { it.endsWith("|   CX 548") } }
        StartFlow.tap(segmentInfo(hub.window.decorView)!!.rlTravelNoticeContainer) // the flight card's travel notice banner
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(TravelNoticeActivity::class.java.name, intent.component!!.className)
        val notice = Robolectric.buildActivity(TravelNoticeActivity::class.java, intent).setup().get()
        AppBackend.await { texts(notice.window.decorView).containsAll(listOf("Japan", "<p>Travellers to Japan need a valid passport for the length of their stay.</p>")) }
    }
}
