/*
 * Creates a real order by calling NdcDataManager's specific-flight, offer-price and order-create
 * steps against the local backend, each made blocking through call(). The created order is stored
 * with setNdcOrderCreate, which must happen before the confirmation activity is built, because the
 * page reads it from there. The first test then checks the content list, the footer total, the
 * payment-breakdown bottom sheet and the CTA's dialog, whose Manage this booking button opens the
 * booking retrieval with the booking ID filled in. The second test stores null and expects the
 * page to start the home and finish.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.ixtafen.cxmobile.databinding.NdcBookingConfirmationBinding
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPricePax
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestPax
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.PaxSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel
import com.jallenex.mobile.utils.AppPreferences
import androidx.lifecycle.ViewModelProviders
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.LayoutNdcConfirmationPriceBinding
import com.jallenex.mobile.activities.RetrieveBookingActivity
import com.jallenex.mobile.module.ndcBooking.widget.NdcPaymentBreakdownLayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The confirmation of an order the NDC stand-in created, opened as the pre-setting page opens it after its order call. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h3000dp") // a tall phone
@ConscryptMode(ConscryptMode.Mode.OFF)
class NdcBookingConfirmationActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
        // Each test starts with the launcher already followed to MainActivity, so the confirmation
        // page is built on top of the home.
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Turns NdcDataManager's callback API into a blocking call. The listener records a successful
     * result, a failure throws an AssertionError that carries the error, and AppBackend.await
     * waits until a result has been recorded.
     */
    private fun <T> call(block: (NdcDataManager.OnDataReceiveListener<T>) -> Unit): T {
        var answer: T? = null
        block(object : NdcDataManager.OnDataReceiveListener<T> {
            override fun onSuccess(data: T) { answer = data }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        })
        AppBackend.await { answer != null }
        return answer!!
    }

    /**
     * Collects the text of every TextView, including Buttons, whatever its visibility. Other
     * non-group views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects views of the given type in pre-order. A matching view is returned without searching
     * its own children, so a view of that type nested inside another match is not found.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Each row of a list as the list creates and binds it, with its binding's pending values bound as a drawn frame binds them. */
    private fun rows(list: RecyclerView): List<ViewDataBinding> = (0 until list.adapter!!.itemCount).mapNotNull { i ->
        val adapter = list.adapter!!
        // The view holder is created and bound directly, without layout, so every item is bound
        // even if it would be off screen.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        // mapNotNull drops any row whose item view has no data binding.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.also { it.executePendingBindings() }
    }

    @Test
    fun theConfirmationShowsTheOrdersFlightAndItsTotal() {
        // one adult in economy on CX548, priced and ordered as the booking flow's steps call them
        val offers = call<NdcSpecificFlightResponseModel> { NdcDataManager.callSpecificFlight(app, NdcSpecificFlightRequestModel("5", "",
            listOf(SpecificFlightPaxList("stringADT0", "ADT")), listOf(SpecificFlightList("", "", listOf(PaxSegment("", "", "", "", "", "", "CX", "548", "CX", "548"))))), "v2", it) }
        // The first offer of the target cabin flight is used. Any missing step fails the test
        // through !!.
        val offer = offers.targetCabinFlight!!.offerList!![0].offerDetails!!
        // The price request reuses the shopping response ID and the offer's IDs, so the backend
        // prices the offer it just returned.
        val price = call<NdcOfferPriceResponseModel> { NdcDataManager.callOfferPrice(app, NdcOfferPriceRequestModel(offers.targetCabinFlight!!.shoppingResponseId,
            offer.offerID, offer.offerItemID, listOf(NdcOfferPricePax("stringADT0", "ADT")), "5"), "v2", it, offer, "") }
        val order = NdcOrderCreateRequestModel().apply {
            pricingResponseID = price.pricingResponseID
            offerID = offer.offerID
            // 3100.0 is the amount the footer later shows as "3,100.00", with grouping and two
            // decimals.
            totalAmount = 3100.0
            currency = price.paymentConclusion!!.totalAmount!!.code
            paxList.add(NdcOrderCreateRequestPax().apply { paxRefID = "stringADT0"; paxType = "ADT"; surname = "Lam"; givenName = "Ka Yan" })
        }
        val created = call<NdcOrderCreateResponseModel> { NdcDataManager.callOrderCreate(app, order, "v1", it, "") }
        // The confirmation page reads this stored order. With null, it takes the path the second
        // test checks.
        NdcDataManager.setNdcOrderCreate(created)

        // The intent carries no extras, so everything the page shows comes from the stored order.
        val page = Robolectric.buildActivity(NdcBookingConfirmationActivity::class.java, Intent(app, NdcBookingConfirmationActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(page.isFinishing)
        assertNull(shadowOf(page).nextStartedActivity) // with an order it stays, not back to the home
        // the thank-you header, the confirmation message, the one journey and the total
        assertEquals(4, (NdcBookingConfirmationActivity::class.java.getDeclaredField("mBookingConfirmationBinding").apply { isAccessible = true }.get(page) as NdcBookingConfirmationBinding).rvNdcBookingConfirmationContent.adapter!!.itemCount)
        // The view model comes from the activity's own store, so the footer values are the ones
        // the page computed from the order.
        val model = ViewModelProviders.of(page as androidx.fragment.app.FragmentActivity).get(NdcBookingConfirmationActivityViewModel::class.java)
        assertEquals(listOf(price.paymentConclusion!!.totalAmount!!.code, "3,100.00"), listOf(model.getFooterItem().totalCurrency.value, model.getFooterItem().totalPrice.value))

        // the total's row: its tap opens the order's payment breakdown, each passenger's total, fare, surcharges and taxes
        val binding = NdcBookingConfirmationActivity::class.java.getDeclaredField("mBookingConfirmationBinding").apply { isAccessible = true }.get(page) as NdcBookingConfirmationBinding
        val list = binding.rvNdcBookingConfirmationContent
        // childCount only counts rows that are laid out. This waits until all four items are on
        // screen, which the tall-screen qualifier leaves room for.
        StartFlow.await { list.childCount == list.adapter!!.itemCount }
        // single() requires exactly one row bound with the price layout.
        val total = (0 until list.childCount).map { list.getChildAt(it) }.single { DataBindingUtil.getBinding<ViewDataBinding>(it) is LayoutNdcConfirmationPriceBinding }
        assertTrue(texts(total).toString(), texts(total).any { "3,100.00" in it })
        StartFlow.tap(total)
        val sheet = page.supportFragmentManager.findFragmentByTag("PAYMENT_BREAKDOWN_BOTTOMSHEET") as DialogFragment
        // The breakdown layer is a RecyclerView, and it is found in the dialog's own window, not
        // the page's.
        val breakdown = all(sheet.dialog!!.window!!.decorView, NdcPaymentBreakdownLayer::class.java).single()
        val shown = rows(breakdown)
        // The order has one adult, so the first breakdown entry holds that passenger's amounts.
        val paid = created.paymentConclusion.paymentBreakdown[0]
        val lines = shown.flatMap { texts(it.root) }
        // Each amount must be non-empty, because an empty string is contained in every line and
        // would pass the check trivially.
        listOf(paid.paymentDetails.baseAmount.value, paid.paymentDetails.surchargeAmount.value, paid.paymentDetails.taxAmount.value).forEach { amount ->
            assertTrue(amount + " in " + lines, amount.isNotEmpty() && lines.any { amount in it })
        }
        // the detail rows: the fare's carrier surcharge and its departure airport's taxes
        listOf("Carrier-imposed surcharge", "Hong Kong Airport Departure Tax", "Airport Construction Fee").forEach { charge ->
            assertTrue(charge + " in " + lines, lines.any { charge in it })
        }
        // The sheet is dismissed, so the next dialog looked up is the CTA's.
        sheet.dismiss()

        // the CTA: the non-member's choice of what to do with the new booking; Manage this booking opens its retrieval, filled in
        StartFlow.tap(binding.cxPaymentCTA)
        shadowOf(Looper.getMainLooper()).idle()
        val choice = page.supportFragmentManager.findFragmentByTag("BOOKING_SELECTION") as DialogFragment
        // Pending bindings are executed so the dialog's button texts are set before a button is
        // searched for by its text.
        DataBindingUtil.getBinding<ViewDataBinding>(choice.requireView())!!.executePendingBindings()
        // first() fails the test if no button reads Manage this booking.
        StartFlow.tap(all(choice.requireView(), Button::class.java).first { it.text == "Manage this booking" })
        val retrieve = shadowOf(page).nextStartedActivity
        assertEquals(RetrieveBookingActivity::class.java.name, retrieve.component!!.className)
        // The retrieval prefill's rloc must equal the booking ID the order-create response
        // returned.
        assertEquals(created.bookingID, (retrieve.getSerializableExtra("retrieveBookingPrefill") as RetrieveBookingActivity.RetrieveBookingPrefillModel).rloc)
    }

    @Test
    fun withoutAnOrderThePageGoesHomeAndCloses() {
        // With no stored order, the page is expected to leave as soon as it is set up.
        NdcDataManager.setNdcOrderCreate(null)
        val page = Robolectric.buildActivity(NdcBookingConfirmationActivity::class.java, Intent(app, NdcBookingConfirmationActivity::class.java)).setup().get()
        // nextStartedActivity is read without a null check, so the test fails if the page started
        // nothing.
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing) // not left under the home, where back would return to an empty page that ignores back
    }
}
