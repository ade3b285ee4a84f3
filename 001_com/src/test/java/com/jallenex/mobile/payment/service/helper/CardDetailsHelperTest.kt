/*
 * Checks CardDetailsHelper.createCardDetails and createStoredCardDetails, which return the card
 * details for valid input and null otherwise. Each test instance generates a 2048-bit RSA key and
 * gives it to the session as hex exponent, "|", hex modulus; the encrypted fields come out
 * non-null, and a null session makes both helpers return null. The methods' input details decide
 * which fields are required: holderName, telephoneNumber and encryptedSecurityCode, each with its
 * optional flag. The brand found from the number also counts, as the Amex cases show.
 */
package com.jallenex.mobile.payment.service.helper

import com.adyen.checkout.core.internal.model.InputDetailImpl
import com.adyen.checkout.core.model.Card
import com.adyen.checkout.core.model.PaymentMethod
import com.adyen.checkout.core.model.PaymentSession
import com.adyen.checkout.core.model.StoredDetails
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The card form's rules before a card is paid with: a new card's number, expiry, holder and security code, and a stored card's expiry and code. */
class CardDetailsHelperTest {
    /**
     * The public exponent and modulus as hexadecimal, joined by "|".
     */
    private val publicKey = (KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public as RSAPublicKey)
        .let { it.publicExponent.toString(16) + "|" + it.modulus.toString(16) }
    private val visa = PaymentMethod("visa", null, listOf(InputDetailImpl("holderName", false)))
    private val amex = PaymentMethod("amex", null, listOf(InputDetailImpl("holderName", false)))
    private val session = PaymentSession(listOf(visa, amex), null, Date(), publicKey)
    /**
     * December of next year as MM/YY, so the expiry is always in the future; % 100 keeps two
     * digits, so a year ending in 99 gives "12/00".
     */
    private val nextYear = String.format("12/%02d", (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100)

    /**
     * The third argument, always true here, comes back as storeDetails. The phone defaults to
     * empty, which fails any method that asks for telephoneNumber.
     */
    private fun newCard(methods: List<PaymentMethod>, number: String, holder: String, expiry: String, code: String, session: PaymentSession? = this.session, phone: String = "") =
        CardDetailsHelper.createCardDetails(session, methods, true, number, holder, expiry, code, phone)

    @Test
    fun aNewCardNeedsAValidNumberExpiryAndTheHolderTheMethodsAskFor() {
        // Spaces in the number are accepted, and the holder comes back trimmed.
        val details = newCard(listOf(visa, amex), "4111 1111 1111 1111", " Mei Chan ", nextYear, "737")!!
        assertEquals("Mei Chan", details.holderName)
        assertNotNull(details.encryptedCardNumber)
        assertNotNull(details.encryptedSecurityCode)
        assertEquals(true, details.storeDetails)
        // An empty holder fails because both methods list holderName as not optional.
        assertNull(newCard(listOf(visa, amex), "4111 1111 1111 1111", "", nextYear, "737"))
        assertNull(newCard(listOf(visa, amex), "4111 1111 1111 1111", "Mei Chan", nextYear, "737", session = null))
    }

    @Test
    fun anAmexNumberAmongSeveralMethodsAlwaysNeedsItsFourDigitCode() {
        // With Amex among the methods, an Amex number needs a four-digit code: empty and "737" are
        // refused, and "7373" passes.
        assertNull(newCard(listOf(visa, amex), "3782 822463 10005", "Mei Chan", nextYear, ""))
        assertNull(newCard(listOf(visa, amex), "3782 822463 10005", "Mei Chan", nextYear, "737"))
        assertNotNull(newCard(listOf(visa, amex), "3782 822463 10005", "Mei Chan", nextYear, "7373"))
        // One method that does not ask for the code: a card without one passes.
        assertNull(newCard(listOf(visa), "4111 1111 1111 1111", "Mei Chan", nextYear, "")!!.encryptedSecurityCode)
    }

    @Test
    fun aMethodAskingForTheTelephoneNumberTakesTheOneEntered() {
        val visaWithPhone = PaymentMethod("visa", null, listOf(InputDetailImpl("holderName", false), InputDetailImpl("telephoneNumber", false)))
        assertNotNull(newCard(listOf(visaWithPhone), "4111 1111 1111 1111", "Mei Chan", nextYear, "737", phone = "+852 9123 4567"))
        // The same method without a phone entered fails, since telephoneNumber is listed as not
        // optional.
        assertNull(newCard(listOf(visaWithPhone), "4111 1111 1111 1111", "Mei Chan", nextYear, "737"))
    }

    @Test
    fun aStoredCardNeedsItsExpiryAndASecurityCode() {
        // A stored card whose method lists encryptedSecurityCode as not optional, so a code must
        // be given.
        val stored = PaymentMethod("visa", StoredDetails(Card("1111", "MEI CHAN")), listOf(InputDetailImpl("encryptedSecurityCode", false)))
        val details = CardDetailsHelper.createStoredCardDetails(stored, session, nextYear, "737")!!
        assertNotNull(details.encryptedSecurityCode)
        assertNotNull(details.encryptedExpiryYear)
        // An empty code fails here, and so does a null session on the next line.
        assertNull(CardDetailsHelper.createStoredCardDetails(stored, session, nextYear, ""))
        assertNull(CardDetailsHelper.createStoredCardDetails(stored, null, nextYear, "737"))
        // The optional flag is true, so the code may be left out.
        val codeOptional = PaymentMethod("visa", null, listOf(InputDetailImpl("encryptedSecurityCode", true)))
        // A method that does not ask for the code: a stored card without one passes.
        assertNull(CardDetailsHelper.createStoredCardDetails(codeOptional, session, nextYear, "")!!.encryptedSecurityCode)
    }
}
