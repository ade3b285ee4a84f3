/*
 * Drives the payment page's method-list view model against a stub back end. Each test starts the
 * back end, loads its texts, initialises the platform and registers a recording callback. tearDown
 * closes the back end and clears membership and auth state, so a signed-in test does not carry
 * over to the next one. loadPaymentOptions fetches GB/GBP options, binds the view model to a
 * CXPaymentMethodLayer and applies the options to build its item view models. The tests then act
 * on those items as the page would and call pay, which returns the chosen method type and card
 * input, or NONE when a local check stops it.
 */
package com.jallenex.mobile.payment.viewModel

import android.net.Uri
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.helper.CppErrorHelper
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.service.interfaces.CppPaymentCallback
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer
import com.jallenex.cxauthsdk.handler.AuthHandler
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The payment page's method list: the options the payment platform sends, a card typed into the new-card form, the terms ticked, paid. */
@RunWith(RobolectricTestRunner::class)
class CXPaymentMethodLayerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private val events = mutableListOf<String>()
    /**
     * Lazy, so the activity is built on first use; the device-id test uses it without loading any
     * options.
     */
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }
    private var failure: CXPaymentFailType? = null

    private val page = object : CppPaymentCallback {
        override fun onPayLoading(type: CXPaymentMethodType) { events += "loading $type" }
        override fun onPaySuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?) { events += "paid $type" }
        override fun onPayFail(paymentMethodType: CXPaymentMethodType, failType: CXPaymentFailType) { events += "failed $paymentMethodType"; failure = failType }
        override fun onNeedRedirection(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?) {}
        override fun onAliPayAuthSuccess() {}
        // Only successful deletions are recorded, with the card number, which lets a test wait for
        // one card's removal.
        override fun onAdyenCardDelete(cardNum: String, isSuccess: Boolean) { if (isSuccess) events += "deleted $cardNum" }
    }

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        // Loaded before the platform starts; the titles and messages asserted below are compared
        // with these texts.
        AppBackend.loadTexts()
        CentralPaymentPlatform.init(context)
        CentralPaymentPlatform.setPaymentCallback(page)
    }

    @After
    fun tearDown() {
        backend.close()
        // Membership and auth state are set by the stored-card tests, so they are reset here for
        // the next test.
        UserSessionManager.setMember(context, false)
        AuthHandler.storeAuthState(null, null)
    }

    private fun loadPaymentOptions(): CXPaymentMethodLayerViewModel {
        var loaded = false
        CentralPaymentPlatform.retrievePaymentInfo(context, PaymentInfoRequest().apply { market = "GB"; currency = "GBP" },
            object : CentralPaymentPlatform.OnRetrievePaymentInfoCallback {
                override fun onSuccess() { loaded = true }
                override fun onFail(serviceFailedModel: APIServiceFailedModel) {}
            })
        AppBackend.await { loaded }
        // The options are applied only after the lifecycle owner is set and the view model is
        // bound to a layer.
        val layer = CXPaymentMethodLayerViewModel(context).apply { lifecycleOwner = activity }
        CXPaymentMethodLayer(activity).setViewModel(layer)
        layer.applyData2View(CentralPaymentPlatform.getPaymentOptions()!!)
        return layer
    }

    @Test
    fun aNewCardIsPaidOnceTheTermsAreTickedAndTheProcessorDeclinesIt() {
        val layer = loadPaymentOptions()
        // cards are the only method here, so the new-card form is chosen at once
        val form = layer.itemViewModelList.filterIsInstance<PaymentNewCardItemViewModel>().single()
        // The new-card form starts in error because nothing has been typed yet.
        assertTrue(form.isError.value!!)
        // The card brands keep the order in which the platform sent them.
        assertEquals(listOf("VSA", "MSC", "AMX"), form.getCardBrandList().map { it.paymentOptionCode })
        assertEquals("Terms of payment", layer.itemViewModelList.filterIsInstance<PaymentTermsItemViewModel>().single().termsAndConditions.value!!.title)
        form.cardNumberEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("4111 1111 1111 1111"))
        form.cardHolderEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("Chan Tai Man"))
        // Expiry and code are set on their LiveData directly, while number and holder go through
        // the text listeners with a null view.
        form.expiryDateText.value = "12/30"
        form.securityCodeText.value = "737"

        val order = OrderDetail.getTestOrderDetail()
        // With the terms unticked, pay returns NONE and reports the failure at once. No loading
        // event comes, so no request was sent.
        assertEquals(CXPaymentMethodType.NONE, layer.pay(activity, order).first)
        assertEquals(listOf("failed CREDIT_CARD"), events)
        assertTrue(failure is CXPaymentFailType.CPP_ACKNOWLEDGMENT_NOT_CHECKED)

        events.clear()
        layer.itemViewModelList.filterIsInstance<PaymentCheckboxItemViewModel>().single().isChecked.value = true
        val (type, card) = layer.pay(activity, order)
        assertEquals(CXPaymentMethodType.CREDIT_CARD, type)
        assertEquals("VSA", card!!.selectedPaymentOptionCppCode)
        // The spaces typed into the number are gone in the card input that pay returns.
        assertEquals("4111111111111111", card.cardNumber)
        // The decline comes asynchronously, after the loading event.
        AppBackend.await { events.size == 2 }
        assertEquals(listOf("loading CREDIT_CARD", "failed CREDIT_CARD"), events)

        // the page's error pop-up shows the platform's own title and text for the declined payment
        CppErrorHelper.handleCppErrorWithPopup(activity, true, failure!!.apiServiceFailedModel, failure!!.supportErrorCode, null, null)
        // Idling the main looper lets the pop-up show before it is read through Robolectric's
        // latest popup window.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(context).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("Payment declined", popup.contentView.findViewById<TextView>(R.id.ctvRemarkTitle)!!.text.toString())
        assertEquals("The payment was declined", popup.contentView.findViewById<TextView>(R.id.ctvRemarkContent)!!.text.toString())
    }

    @Test
    fun aFailedRedirectPagesPopUpQuotesTheShortDeviceIdWithTheSupportCode() {
        AppSettingUtils.setUUID(context, "7f3a9c21-5d0e")
        CppErrorHelper.handleWebPageErrorWithPopup(activity, true, "E7", null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val content = shadowOf(context).latestPopupWindow.contentView.findViewById<TextView>(R.id.ctvRemarkContent)!!
        // The first six characters of the UUID "7f3a9c21-5d0e" are "7f3a9c", which are joined to
        // the support code "E7" with a dash.
        assertEquals("Call us, quoting 7f3a9c-E7.", content.text.toString())
    }

    @Test
    fun aMemberPaysWithAStoredCardOnceOneIsChosen() {
        // Signs in through the stub and stores the auth state, then marks the user as a member, so
        // the loaded options include stored cards.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        UserSessionManager.setMember(context, true)
        val layer = loadPaymentOptions()
        val cards = layer.itemViewModelList.filterIsInstance<PaymentStoredCardItemViewModel>()
        // Two stored cards, in the order the platform sent them; the second is marked expired.
        assertEquals(listOf("1111", "0004"), cards.map { it.storedCard.value!!.cardSummary })
        assertEquals(PaymentStoredCardItemViewModel.TYPE_ITEM_EXPIRED, cards[1].remarkType.value)
        // the first card's row, as the page's list inflates and binds it, shows the card
        val row = layer.paymentMethodAdapter.let { a -> val i = layer.itemViewModelList.indexOf(cards[0])
            a.createViewHolder(androidx.recyclerview.widget.RecyclerView(activity), a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
        // Flushes pending data binding so the row's texts are set; findBinding may return null,
        // hence the safe call.
        androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(row)?.executePendingBindings()
        // Collects the text of every TextView in the row, depth first.
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        // On failure, the message lists every text found in the row.
        assertTrue(texts(row).toString(), texts(row).any { "1111" in it })
        layer.itemViewModelList.filterIsInstance<PaymentCheckboxItemViewModel>().single().isChecked.value = true

        // no card chosen yet: the page asks for one and nothing is sent
        assertEquals(CXPaymentMethodType.NONE, layer.pay(activity, OrderDetail.getTestOrderDetail()).first)
        // With no card chosen, the failure is local validation, and the reminder item for a
        // missing card selection is switched on.
        assertTrue(failure is CXPaymentFailType.CPP_LOCAL_VALIDATION)
        assertTrue(layer.itemViewModelList.filterIsInstance<PaymentReminderItemViewModel>()
            .single { it.purpose.value == PaymentReminderItemViewModel.ReminderPurpose.No_Card_Selection }.isLoading.value!!)

        // as the list binds its rows, then a tap on the first card and its code typed in its fields
        layer.itemViewModelList.forEachIndexed { position, item -> item.itemPosition = position }
        // A view carrying the summary's id imitates a tap on the card's summary. The chosen card
        // then shows an error until its expiry and code are filled in.
        cards[0].onClick(View(activity).apply { id = R.id.clCardItemSummary })
        assertTrue(cards[0].isError.value!!)
        // The expiry field is given back its own displayed expiry, as if the user confirmed it.
        cards[0].expiryDateInputFieldListener.afterTextChanged(null, SpannableStringBuilder(cards[0].displayExpiryDate.value))
        cards[0].securityCodeInputFieldListener.afterTextChanged(null, SpannableStringBuilder("737"))

        events.clear()
        // From here on the processor accepts every payment.
        backend.payments().setVerdict { _, _, _ -> true }
        val (type, card) = layer.pay(activity, OrderDetail.getTestOrderDetail())
        assertEquals(CXPaymentMethodType.CREDIT_CARD, type)
        // A stored card is paid with its card token rather than a card number.
        assertEquals("8415000000001111", card!!.cardToken)
        AppBackend.await { events.size == 2 }
        assertEquals(listOf("loading CREDIT_CARD", "paid CREDIT_CARD"), events)
    }

    @Test
    fun aMemberDeletingTheExpiredCardKeepsTheOtherCard() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        UserSessionManager.setMember(context, true)
        val layer = loadPaymentOptions()
        // The click handlers need each item's position, which the adapter would otherwise set
        // while binding.
        layer.itemViewModelList.forEachIndexed { position, item -> item.itemPosition = position }
        // the expired card's delete icon, the pop-up's Yes, then the platform's answer as the page hands it on
        layer.itemViewModelList.filterIsInstance<PaymentStoredCardItemViewModel>()[1].onClick(View(activity).apply { id = R.id.ivCardDelete })
        // Idling the looper shows the confirmation dialog, and btPositive is its Yes button.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPositive)!!.performClick()
        AppBackend.await { "deleted 0004" in events }
        // The deleted card is gone from the list only after this call.
        layer.onCreditCardItemDeleteSuccess()
        assertEquals(listOf("1111"), layer.itemViewModelList.filterIsInstance<PaymentStoredCardItemViewModel>().map { it.storedCard.value!!.cardSummary })
    }
}
