package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.CardNumberBinding
import com.ixtafen.cxmobile.databinding.CreditCardFormBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.dataModel.payment.PaymentOption
import com.jallenex.mobile.dataModel.payment.UsableAccount
import com.jallenex.mobile.dataModel.payment.summary.AdyenPaymentFormInput
import com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel
import com.jallenex.mobile.viewholder2.PaymentMethodViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The card-number overlay of the payment form shows the logos of the cards the booking's payment options accept. */
@RunWith(RobolectricTestRunner::class)
class PaymentSummaryCardNumberOverlayActivityTest {
    @Test
    fun showsOnlyTheCardsAmongThePaymentOptions() {
        val options = arrayListOf("VI", "MC_DEBIT", "JCB").map { PaymentOption().apply { paymentMethod = it } }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryCardNumberOverlayActivity::class.java)
            .putExtra(PaymentSummaryCardNumberOverlayActivity.TAG_PAYMENT_OPTIONS, ArrayList(options))

        val page = Robolectric.buildActivity(PaymentSummaryCardNumberOverlayActivity::class.java, intent).setup().get()

        val binding = DataBindingUtil.findBinding<CardNumberBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(binding.ivVisaIcon, binding.ivVisaDebitIcon, binding.ivAXIcon, binding.ivMasterIcon, binding.ivMasterDebitIcon).map { it.visibility })
    }

    /**
     * The payment form's card number row as the review-and-pay list joins it (its payment-form row's holder
     * binding the card form's view model; the page itself nothing opens): a number failing its checksum, once its box is
     * left, shows its error inside the row's error group; a valid number hides the group again.
     */
    @Test
    fun aCardNumberFailingItsChecksumShowsItsErrorRowUntilAValidOneIsTyped() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val form = DataBindingUtil.inflate<CreditCardFormBinding>(page.layoutInflater, R.layout.item_payment_summary_payment_form, null, false)
        page.setContentView(form.root)
        val card = PaymentCardFormViewModel(AdyenPaymentFormInput {}).apply {
            setStoredCard(null)
            setPaymentOptions(ArrayList(listOf("VI", "MC").map { PaymentOption().apply { paymentMethod = it } }))
        }
        PaymentMethodViewHolder(form).bind(card)
        fun typeAndLeave(number: String) {
            StartFlow.tap(form.cetCardNumber)
            form.cetCardNumber.setText(number)
            StartFlow.tap(form.cetCardHolderName)
        }
        fun shownTexts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { v.isShown }
            else (0 until (v as ViewGroup).childCount).flatMap { shownTexts(v.getChildAt(it)) }

        typeAndLeave("4111 1111 1111 1112")
        assertTrue(form.llCardNumberErrorMsg.isShown)
        assertEquals(listOf("A Visa card number has 16 digits."), shownTexts(form.llCardNumberErrorMsg))

        typeAndLeave("4111 1111 1111 1111")
        assertFalse(form.llCardNumberErrorMsg.isShown)
    }

    /**
     * A typed number that no single card type matches shows the generic invalid-card error once its box is
     * left, and the payment form input keeps no card number; a stored card's masked number stays in it.
     */
    @Test
    fun aTypedCardNumberOfNoKnownTypeShowsTheInvalidCardErrorAndIsNotKeptForPaying() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = screen.get()
        try {
            fun newForm() = DataBindingUtil.inflate<CreditCardFormBinding>(page.layoutInflater, R.layout.item_payment_summary_payment_form, null, false)
            val form = newForm()
            page.setContentView(form.root)
            val options = ArrayList(listOf("VI", "MC").map { PaymentOption().apply { paymentMethod = it } })
            val input = AdyenPaymentFormInput {}
            PaymentMethodViewHolder(form).bind(PaymentCardFormViewModel(input).apply { setStoredCard(null); setPaymentOptions(options) })
            fun typeAndLeave(number: String) {
                StartFlow.tap(form.cetCardNumber)
                form.cetCardNumber.setText(number)
                StartFlow.tap(form.cetCardHolderName)
            }

            typeAndLeave("4111 1111 1111 1111")
            typeAndLeave("9999 9999 999")
            assertTrue(form.llCardNumberErrorMsg.isShown)
            assertEquals("Please enter a valid payment card.", (form.llCardNumberErrorMsg.getChildAt(0) as TextView).text.toString())
            assertEquals("", input.cardNumber)

            val storedInput = AdyenPaymentFormInput {}
            PaymentMethodViewHolder(newForm()).bind(PaymentCardFormViewModel(storedInput).apply {
                setStoredCard(Gson().fromJson("{\"paymentMethod\":\"VI\",\"cardSuffix\":\"1111\",\"accountOwner\":\"CHAN TAI MAN\",\"expiryMonth\":\"12\",\"expiryYear\":\"2030\"}", UsableAccount::class.java))
                setPaymentOptions(options)
            })
            assertEquals("************1111", storedInput.cardNumber)
        } finally {
            screen.destroy() // the holders take their view models off the event bus
        }
    }
}
