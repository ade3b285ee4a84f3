package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.mobile.StartFlow
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.fragment.MealSelectionSegmentFragment
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.utils.RealmManager
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmConfiguration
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The meal page (a meal picked from the hub's meal row: MyTripsTest): a passenger with several flights may apply his
 * meal to all of them (the name row's apply-to-all box); another airline's flight shows its notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MealSelectionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("meal-selection.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        BookingDBManager(app).deleteAllBookings()
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The booking's meal selection, opened for one of its passengers on one of its flights as her meal tab opens it; her page's list, bound. */
    private fun openMealPage(reference: String, familyName: String, givenName: String, passengerIndex: Int, flight: Int = 0): Pair<MealSelectionActivity, RecyclerView> {
        RealmManager.migrateIfNeeded(app)
        val request = BookingRequestDataModel(reference, null, familyName, givenName, null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val booking = MmbHubDataProvider(app).findBooking(reference)
        val segment = booking.segments[flight]

        val intent = Intent(app, MealSelectionActivity::class.java)
            .putExtra("booking_segment_passenger_compound_key", segment.segmentPassengers[passengerIndex].id)
            .putExtra("booking_segment_compound_key", segment.id)
            .putExtra("booking_compound_key", booking.compoundKey)
            .putExtra("is_enter_meal_selection_from_infant", false)
        val page = Robolectric.buildActivity(MealSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the frames that lay out her page's list

        // her page (the tapped passenger's) is shown
        val paxPage = page.supportFragmentManager.fragments.filterIsInstance<MealSelectionSegmentFragment>()
            .single { it.requireArguments().getInt("passenger_index") == passengerIndex }
        val list = views(paxPage.requireView()).filterIsInstance<RecyclerView>().single()
        views(list).forEach { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() } // as before the next frame
        return page to list
    }

    /** Picks the meal of that name on the list; a special meal asks for consent first, which is given. */
    private fun choose(list: RecyclerView, meal: String) {
        val row = views(list).filterIsInstance<TextView>().first { it.text.toString() == meal }
        StartFlow.tap(generateSequence(row as View?) { it.parent as? View }.first { it.parent === list })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        StartFlow.tap(views(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ErrorDialogBinding>(it) }.btPositive)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Done sends the choices; the page closes once the stand-in has them. */
    private fun done(page: MealSelectionActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes no second tap within a second
        StartFlow.tap(views(page.window.decorView).filterIsInstance<CXCtaButton>().first())
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); backend.requests().any { it.startsWith("PUT /mmb-mobile/") && "/meal/" in it } }
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.isFinishing }
    }

    @Test
    fun aMealAppliedToAllIsSentForEachOfThePassengersFlights() {
        // Ravi Shah (MA2R5T) flies on from Tokyo with a partner airline: his page for that flight tells him so
        val (page, list) = openMealPage("MA2R5T", "Shah", "Ravi", 0, flight = 1)
        assertTrue(views(list).any { it is TextView && it.text.toString() == "Meals on this flight are chosen on the operating airline's website." })
        // the meal he picks there, applied to all, goes on both his flights
        choose(list, "Chicken with rice")
        val applyToAll = views(list).single { it.id == R.id.rlApplyToAllCheckBox }
        assertTrue(applyToAll.isShown)
        StartFlow.tap(applyToAll)
        assertTrue(views(applyToAll).filterIsInstance<CheckBox>().single().isChecked)

        done(page)
        assertEquals(mapOf("1" to "CHML", "2" to "CHML"), backend.data().bookings.first { it.reference == "MA2R5T" }.passengers[0].meals)
    }
}
