package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.CardNumberBinding
import com.jallenex.mobile.dataModel.payment.PaymentOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PAYMENT.1: the card-number overlay of the payment form shows the logos of the cards the booking's payment options accept. */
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
}
