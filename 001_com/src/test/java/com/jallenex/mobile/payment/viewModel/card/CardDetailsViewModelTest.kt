/*
 * Drives CardDetailsViewModel's two validators and reads the LiveData they set. Each call gives a
 * boolean result, a layout status of 0 when accepted or 2 when rejected, and a notify message. The
 * expiry test also checks that a rejected date leaves the last accepted one in
 * inputCard.expiryDate.
 */
package com.jallenex.mobile.payment.viewModel.card

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The card form's rules: an expiry date is MM/YY, not past and at most 20 years ahead; a security code has 4 digits on American Express, 3 on other cards. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsViewModelTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own form and starts
     * without earlier statuses.
     */
    private val form = CardDetailsViewModel(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
    }

    /**
     * Asserts the rejection and the error status, then hands back the message; the !! fails the
     * test if no message was set.
     */
    private fun expiryRejected(date: String): String {
        assertFalse(form.validateExpiryDate(date))
        assertEquals(2, form.expiryDateLayoutStatus.value)
        return form.expiryDateNotifyMessage.value!!
    }

    @Test
    fun expiryDateIsKeptOnlyWhenWellFormedAndWithinTheCardYears() {
        // Dates are built from the current UTC year of century, so in a year ending in 25 the
        // accepted date is 12/26.
        val today = DateTime(DateTimeZone.UTC)
        val year = today.yearOfCentury
        val next = "12/%02d".format(year + 1)
        assertTrue(form.validateExpiryDate(next))
        assertEquals(0, form.expiryDateLayoutStatus.value)
        assertEquals(next, form.inputCard.expiryDate)

        assertEquals("Enter the expiry date as MM/YY", expiryRejected("7/%02d".format(year + 1)))
        assertEquals("Enter a valid expiry year", expiryRejected("12/%02d".format(year + 21)))
        // A January date of this year is past only from February on, so in January the check is
        // skipped. A past date gets the format message, not the year one.
        if (today.monthOfYear > 1) assertEquals("Enter the expiry date as MM/YY", expiryRejected("01/%02d".format(year)))
        assertEquals(next, form.inputCard.expiryDate)
    }

    @Test
    fun securityCodeLengthDependsOnTheCardAndAHiddenFieldAcceptsAnything() {
        assertTrue(form.validateSecurityCode("1234", true))
        assertTrue(form.validateSecurityCode("123", false))
        assertEquals(0, form.securityCodeLayoutStatus.value)

        assertFalse(form.validateSecurityCode("123", true))
        assertEquals("An American Express security code has 4 digits", form.securityCodeNotifyMessage.value)
        assertFalse(form.validateSecurityCode("1234", false))
        assertEquals("A security code has 3 digits", form.securityCodeNotifyMessage.value)
        assertFalse(form.validateSecurityCode("", false))
        assertEquals("Enter the security code", form.securityCodeNotifyMessage.value)
        assertEquals(2, form.securityCodeLayoutStatus.value)

        // Hiding the field makes even an empty code pass, and it resets the status from the 2 left
        // by the failures above.
        form.isDisplaySecurityCodeField.value = false
        assertTrue(form.validateSecurityCode("", true))
        assertEquals(0, form.securityCodeLayoutStatus.value)
    }
}
