/*
 * Builds one terms item with a listener that records clicked positions. Its lifecycle owner throws
 * on access, so the test fails if the item touches the lifecycle on these paths. Terms tied to
 * ALIPAY are hidden for a card payment and shown for Alipay. Terms with no method are shown for a
 * card payment. A tap expands the item and reports its position.
 */
package com.jallenex.mobile.payment.viewModel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jallenex.mobile.payment.listener.TermsItemListener
import com.jallenex.mobile.payment.service.dataModel.TermsAndConditions
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A terms item of the payment page shows for its own payment method or for every method, and a tap expands it and tells the page. */
@RunWith(RobolectricTestRunner::class)
class PaymentTermsItemViewModelTest {
    @Test
    fun termsShowForTheirMethodOnlyAndATapExpandsAndReportsThePosition() {
        val taps = mutableListOf<Int>()
        val item = PaymentTermsItemViewModel(RuntimeEnvironment.getApplication(), object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        },
            object : TermsItemListener {
                override fun onItemClick(position: Int) { taps += position }
                override fun onHtmlLinkClicked(url: String, dataMobileUse: String?, highlightText: String) {}
            })
        // termsForMethod ties these terms to Alipay alone.
        item.termsAndConditions.value = TermsAndConditions("Alipay terms", "...").apply { termsForMethod = CXPaymentMethodType.ALIPAY }
        item.setVisibilityByPaymentOption(CXPaymentMethodType.CREDIT_CARD)
        assertFalse(item.isItemVisible.value!!)
        item.setVisibilityByPaymentOption(CXPaymentMethodType.ALIPAY)
        assertTrue(item.isItemVisible.value!!)

        // A new value without termsForMethod, so the terms are not tied to any one method.
        item.termsAndConditions.value = TermsAndConditions("General terms", "...")
        item.setVisibilityByPaymentOption(CXPaymentMethodType.CREDIT_CARD)
        assertTrue(item.isItemVisible.value!!)

        item.itemPosition = 3
        // The listener gets itemPosition, not anything read from the view, so a bare View is
        // enough.
        item.onClick(View(RuntimeEnvironment.getApplication()))
        assertTrue(item.isExpand.value!!)
        // Exactly one call, with the item's position 3.
        assertEquals(listOf(3), taps)
    }
}
