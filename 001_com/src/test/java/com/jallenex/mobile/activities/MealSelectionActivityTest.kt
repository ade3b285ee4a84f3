package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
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
 * MEAL.1: the meal selection of Tom Wright's booking TW4R9D (retrieved into the signed-in member's store), opened for Ann on
 * CX548 as the booking's segment page opens it from her meal tab (MmbSegmentViewModel.onMealTabClick). Her page lists the
 * meals the stand-in offers in the economy cabin; the one she picks is sent with Done and held on her segment.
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

    @Test
    fun aMealPickedForAPassengerIsSentForHerSegment() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"))
        RealmManager.migrateIfNeeded(app)
        val request = BookingRequestDataModel("TW4R9D", null, "Wright", "Tom", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val booking = MmbHubDataProvider(app).findBooking("TW4R9D")
        val segment = booking.segments[0]
        val ann = segment.segmentPassengers[1]

        val intent = Intent(app, MealSelectionActivity::class.java)
            .putExtra("booking_segment_passenger_compound_key", ann.id)
            .putExtra("booking_segment_compound_key", segment.id)
            .putExtra("booking_compound_key", booking.compoundKey)
            .putExtra("is_enter_meal_selection_from_infant", false)
        val page = Robolectric.buildActivity(MealSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the frames that lay out her page's list

        // Ann's page (the tapped passenger's) is shown; it lists the cabin's meals
        val annPage = page.supportFragmentManager.fragments.filterIsInstance<MealSelectionSegmentFragment>()
            .single { it.requireArguments().getInt("passenger_index") == 1 }
        val list = views(annPage.requireView()).filterIsInstance<RecyclerView>().single()
        views(list).forEach { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() } // as before the next frame
        val vegetable = views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Vegetable noodles" }
        assertTrue(views(page.window.decorView).filterIsInstance<TextView>().map { it.text }.toString(), vegetable != null)
        assertTrue(views(list).any { it is TextView && it.text.toString() == "Chicken with rice" })
        generateSequence(vegetable as View?) { it.parent as? View }.first { it.parent === list }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // a special meal asks for her consent first
        views(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ErrorDialogBinding>(it) }
            .btPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Done sends the choice; the stand-in holds it on her segment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes no second tap within a second
        views(page.window.decorView).filterIsInstance<CXCtaButton>().first().performClick()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); backend.requests().any { it.startsWith("PUT /mmb-mobile/") && "/meal/" in it } }
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.isFinishing }
        assertEquals("VGML", backend.data().bookings.first { it.reference == "TW4R9D" }.passengers[1].meals["1"])
    }
}
