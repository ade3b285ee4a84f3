/*
 * Each test first fetches the booking through the batch provider into the local store, polling a
 * shared status map until it reports success, then takes the stored booking's compound key. That
 * key and the hub provider's can-cancel answer go into the summary activity's intent. Screens are
 * read by walking the view tree for texts, views of a type, or data bindings. Taps then drive the
 * terms box, the confirm dialog and the next started activity, which is built again to inspect the
 * confirmation page.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.RealmManager
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * Cancelling a retrieved booking as the hub's cancel row does it: the back-end stand-in's
 * can-cancel answer opens the summary (passengers, flights, the cabin's refund), the terms unlock
 * the cancel button, a confirmed cancel removes the booking at the stand-in and the confirmation
 * page shows the booking cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class MmbCancelBookingSummaryActivityTest {
    /**
     * Robolectric's application context, shared by the back-end stub, the booking store and the
     * providers.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned anew in every setUp and closed in tearDown.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Installed before the back end and store start, and removed last in tearDown, so
        // everything in between runs with it in place.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        RealmManager.migrateIfNeeded(app) // the app's booking store, as the app sets it up when its first screen starts
    }

    @After
    fun tearDown() {
        // Stored bookings are deleted before the back end closes, so the next test starts from an
        // empty store.
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Walks the tree depth-first in child order and collects the text of every TextView and its
     * subclasses, buttons and checkboxes included, whether visible or not. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A match is returned without searching its children, in depth-first order; callers using
     * single() rely on there being exactly one match.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun aConfirmedCancelRemovesTheBookingAndTheConfirmationShowsItCancelled() {
        val request = BookingRequestDataModel("QX7K2P", null, "Chan", "Mei", null)
        // The provider moves this request's entry away from STATUS_LOADING; the await below polls
        // the map until it reads STATUS_SUCCESS.
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        // The null matches the null second field of the request, so the key names the booking just
        // stored.
        val key = BookingDBManager(app).getCompoundKey("QX7K2P", null)

        // the hub's cancel row (MmbSegmentViewModel.onCancelBookingClick): the can-cancel answer goes to the summary
        var answer: MmbCancelBookingModel? = null
        // onFailure throws an AssertionError carrying the code, error and cause instead of leaving
        // answer unset.
        MmbHubDataProvider(app).checkCancelBooking(app, key, object : MmbHubDataProvider.MmbHelperCallBack<MmbCancelBookingModel> {
            override fun onBeforeHandling() {}
            override fun onSuccess(model: MmbCancelBookingModel) { answer = model }
            override fun onFailure(code: Int, error: RetrofitErrorModel?, t: Throwable?, cached: MmbCancelBookingModel?) = throw AssertionError("$code $error $t")
        })
        AppBackend.await { answer != null }
        val intent = Intent(app, MmbCancelBookingSummaryActivity::class.java)
            .putExtra("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_ID", key)
            .putExtra("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_DATA_MODEL", answer)
        // setup() runs the activity through create, start and resume, so its layout is inflated
        // before the tree is read.
        val summary = Robolectric.buildActivity(MmbCancelBookingSummaryActivity::class.java, intent).setup().get()
        val shown = texts(summary.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cancel booking", "Booking reference: QX7K2P", "Your booking can be refunded")))
        // the flights that are cancelled, each a row of the list
        val flights = all(summary.window.decorView, RecyclerView::class.java).single().let { list ->
            (0 until list.adapter!!.itemCount).flatMap { i ->
                val row = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(i)).also { list.adapter!!.bindViewHolder(it, i) }.itemView
                // Without a layout pass the list may hold no child rows, so each position gets a
                // holder created and bound by hand. executePendingBindings pushes the bound values
                // into the views at once so texts() can read them.
                DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
                texts(row)
            }
        }
        // Both flight numbers and both airports, one leg each way.
        assertTrue(flights.toString(), flights.containsAll(listOf("CX251", "HKG", "LHR", "CX250")))

        val cancel = all(summary.window.decorView, CXCtaButton::class.java).single()
        assertEquals("Cancel and refund", cancel.getText().toString())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last (from 0 at the clock's start)
        // the terms not yet ticked: the CTA is off, a tap opens no dialog
        StartFlow.tap(cancel)
        // A null latest dialog means no dialog has been shown so far in this test.
        assertNull(ShadowDialog.getLatestDialog())
        // Ticking the only checkbox, the terms, is what enables the CTA.
        StartFlow.tap(all(summary.window.decorView, CheckBox::class.java).single())
        StartFlow.tap(cancel)
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), dialog.contains("Cancel this booking? This cannot be undone."))
        // The first TextView whose text is exactly "Yes" is the confirm choice.
        StartFlow.tap(all(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).first { it.text.toString() == "Yes" })
        // peek leaves the intent queued; the read on the next lines consumes it.
        AppBackend.await { shadowOf(summary).peekNextStartedActivity() != null }
        assertTrue(backend.data().bookings.none { it.reference == "QX7K2P" })
        val next = shadowOf(summary).nextStartedActivity
        assertEquals(MmbCancelBookingConfirmationActivity::class.java.name, next.component!!.className)
        // Defaulting to false makes a missing extra fail the check.
        assertTrue(next.getBooleanExtra("is_successful", false))
        val confirmation = Robolectric.buildActivity(MmbCancelBookingConfirmationActivity::class.java, next).setup().get()
        assertTrue(texts(confirmation.window.decorView).toString(), texts(confirmation.window.decorView).contains("Booking reference: QX7K2P"))
        // the success and refund lines shown, the retry and contact-us lines (a failed cancel's) hidden
        fun bindings(v: View): List<Any> = listOfNotNull<Any>(DataBindingUtil.getBinding<ViewDataBinding>(v)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bindings(g.getChildAt(it)) } } ?: emptyList())
        // The local walk collects every view's data binding, nested ones included, and exactly one
        // must be the confirmation page's binding.
        val page = bindings(confirmation.window.decorView).filterIsInstance<com.ixtafen.cxmobile.databinding.CancelBookingConfirmationBinding>().single()
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(page.tvSuccessDetailMsg.isShown && page.tvRefundDetails.isShown)
        assertTrue(!page.tvRetryMsg.isShown && !page.tvContactUs.isShown)
    }
}
