package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.utils.RealmManager
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import com.jallenex.mobile.uicomponent.all
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.concurrent.ConcurrentHashMap

/**
 * The CN consent page of a retrieved booking (NM3B8L), opened as the check-in
 * passenger selection opens it (the booking's key, its consent type, the open-by tag): a minor's
 * booking lists the guardian's consent too; ticking every box records the consent with the
 * stand-in and hands RESULT_OK back. Opened from the retrieve page, leaving records the refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class CNConsentActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started anew in each setUp and closed in tearDown; consent() reads the bookings it recorded.
     */
    private lateinit var backend: BackendServer
    /**
     * Read from the store only after the fetch reports success, since only then does the store
     * hold the booking; open passes it as the booking identifier extra.
     */
    private lateinit var key: String

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        // Retrofit answers on the main thread, as on a device (see LRPConsentActivityTest).
        val vm = System.getProperty("java.vm.name")
        // Retrofit's Platform picks Android when java.vm.name reads Dalvik, and that Android
        // platform delivers callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        try {
            // The true flag runs Platform's static setup now, while the property is faked, in the
            // loader retrofit2 is instrumented in; the choice then lasts for that class.
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            // Restored even if loading throws, so later code reads the real VM name.
            System.setProperty("java.vm.name", vm)
        }
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        // the app's booking store, as the app sets it up when its first screen starts
        RealmManager.migrateIfNeeded(app)
        val request = BookingRequestDataModel("NM3B8L", null, "Sato", "Kenji", null)
        // The one request starts at STATUS_LOADING; the fetch moves it on, and the next line polls
        // until it reads STATUS_SUCCESS, so the map is concurrent for writes from other threads.
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        key = BookingDBManager(app).getCompoundKey("NM3B8L", null)
    }

    @After
    fun tearDown() {
        // Emptied so that the next test's fetch starts from an empty store.
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun open(consentType: String, openBy: String): CNConsentActivity {
        val intent = Intent(app, CNConsentActivity::class.java)
            .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", key)
            .putExtra("KEY_MMB_HUB_OPEN_BY", openBy)
            .putExtra("CONSENT_TYPE", consentType)
        // setup() takes the activity through create, start and resume; idling the looper then runs
        // posted work, such as main-thread Retrofit callbacks.
        val activity = Robolectric.buildActivity(CNConsentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Depth first, and a match is not searched further, so views nested inside a matching view are
     * not counted again.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun pressConfirm(activity: CNConsentActivity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val cta = activity.cxConsentViewModel.consentCTA
        // Looked up afresh on each pass, since scrolling moves it: the last clickable node whose
        // subtree holds a text equal to the view model's consentCTA.
        fun button() = all((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == cta } == true } }
        // the button lies below the consents: the user swipes the page up to it (at the left edge, beside the boxes)
        for (swipe in 1..10) {
            StartFlow.layOut(content)
            // Zero height means the button is still off screen; the loop stops once it shows, or
            // after ten swipes.
            if (button().boundsInWindow.height > 0) break
            val t = SystemClock.uptimeMillis()
            // With a height of 1000 px the swipe runs from y 800 to 300, in ten 50 px moves 16 ms
            // apart, lifted at 200 ms.
            val from = content.height * 0.8f
            val to = content.height * 0.3f
            content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2f, from, 0))
            for (i in 1..10) content.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, 2f, from + (to - from) * i / 10, 0))
            content.dispatchTouchEvent(MotionEvent.obtain(t, t + 200L, MotionEvent.ACTION_UP, 2f, to, 0))
            // One second lets any fling after the lift settle before the next layout pass.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        StartFlow.tap(content, button())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun consent() = backend.data().bookings.first { it.reference == "NM3B8L" }.consent

    @Test
    fun aMinorsConsentIsRecordedAndCheckInGoesOn() {
        val activity = open("CN_MINOR", "KEY_OPEN_BY_OLCI_PASSENGER_SELECTION")
        val boxes = views(activity.window.decorView, CXCtaCheckBox::class.java)
        // Four boxes show for CN_ADULT in the other test; the minor's page has one more.
        assertEquals(5, boxes.size)
        assertEquals("Agree and continue", activity.cxConsentViewModel.consentCTA)
        boxes.forEach { StartFlow.tap(it) }
        pressConfirm(activity)
        AppBackend.await { activity.isFinishing }
        assertTrue(activity.cxConsentViewModel.isMinorConsent)
        assertEquals(true, consent())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun leavingTheRetrievePagesConsentRecordsTheRefusal() {
        val activity = open("CN_ADULT", "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE")
        assertEquals(4, views(activity.window.decorView, CXCtaCheckBox::class.java).size)
        // Backing out opens a confirm dialog instead of finishing at once.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        StartFlow.tap(views(dialog.window!!.decorView, TextView::class.java).first { it.text.toString() == "Leave" })
        AppBackend.await { consent() != null }
        assertFalse(consent()!!)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
