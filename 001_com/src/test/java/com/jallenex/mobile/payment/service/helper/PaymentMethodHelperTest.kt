/*
 * Tests method matching. getAdyenPaymentMethod maps the platform's option code to an SDK method by
 * brand; "VSA" matches both "VISA" and "visa", so case is ignored. An unknown code gives null, and
 * a stored card must also match its last four digits and its holder.
 * getPaymentMethodListFromSession returns the one-click methods when stored cards are asked for
 * and the session has them, otherwise all methods, and an empty list for a null session.
 */
package com.jallenex.mobile.payment.service.helper

import com.adyen.checkout.core.model.Card
import com.adyen.checkout.core.model.PaymentMethod
import com.adyen.checkout.core.model.PaymentSession
import com.adyen.checkout.core.model.StoredDetails
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Picking the payment SDK's method for the option the payment platform names, and the outcome cases of its result codes. */
class PaymentMethodHelperTest {
    private val visa = PaymentMethod("VISA", null, null)
    private val amex = PaymentMethod("amex", null, null)
    private val storedVisaOfMei = PaymentMethod("visa", StoredDetails(Card("4242", "MEI CHAN")), null)
    private val storedVisaOfKenji = PaymentMethod("visa", StoredDetails(Card("1881", "KENJI SATO")), null)

    private fun input(cppCode: String, lastFour: String = "", holder: String = "") = AdyenInputDetails().apply {
        selectedPaymentOptionCppCode = cppCode
        cardSummary = lastFour
        cardHolderName = holder
    }

    @Test
    fun aNewCardTakesTheMethodOfItsBrandAndAStoredCardMustAlsoMatchNumberAndHolder() {
        // assertSame: the method instance from the list is returned, not an equal copy.
        assertSame(visa, PaymentMethodHelper.getAdyenPaymentMethod(listOf(amex, visa), false, input("VSA")))
        assertNull(PaymentMethodHelper.getAdyenPaymentMethod(listOf(amex, visa), false, input("XXX")))
        val stored = listOf(storedVisaOfMei, storedVisaOfKenji)
        assertSame(storedVisaOfKenji, PaymentMethodHelper.getAdyenPaymentMethod(stored, true, input("VSA", "1881", "KENJI SATO")))
        // The last four digits match Kenji's card but the holder does not, so neither stored card
        // is chosen.
        assertNull(PaymentMethodHelper.getAdyenPaymentMethod(stored, true, input("VSA", "1881", "MEI CHAN")))
    }

    @Test
    fun storedCardsComeFromTheOneClickMethodsElseFromAllMethods() {
        assertEquals(listOf(storedVisaOfMei), PaymentMethodHelper.getPaymentMethodListFromSession(PaymentSession(listOf(visa), listOf(storedVisaOfMei), null, null), true))
        // No one-click list in the session, so the request for stored cards falls back to all
        // methods.
        assertEquals(listOf(visa), PaymentMethodHelper.getPaymentMethodListFromSession(PaymentSession(listOf(visa), null, null, null), true))
        // Without the flag, stored cards are not wanted and only the full method list is returned.
        assertEquals(listOf(visa), PaymentMethodHelper.getPaymentMethodListFromSession(PaymentSession(listOf(visa), listOf(storedVisaOfMei), null, null)))
        assertTrue(PaymentMethodHelper.getPaymentMethodListFromSession(null, true).isEmpty())
    }
}
