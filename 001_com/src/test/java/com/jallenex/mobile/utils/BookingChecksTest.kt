/*
 * Builds acceptance passengers from small JSON objects through Gson and checks BookingChecks on
 * them before and after the list is prepared. It also checks the combination string that
 * TealiumTrackingBuilder.createPax gives for the counts 9, 0 and 0.
 */
package com.jallenex.mobile.utils

import com.google.gson.Gson
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A staff booking's acceptance list: accepted and standby passengers are found, and preparing it labels each passenger by its arrival order. */
class BookingChecksTest {

    private fun pax(json: String): AcceptancePassenger = Gson().fromJson(json, AcceptancePassenger::class.java)

    @Test
    fun findsAcceptedAndStandbyPassengersAndLabelsThemInOrder() {
        // Neither passenger is accepted and only the first is on standby, which is what the three
        // checks below are asserted against.
        val passengers = listOf(pax("{\"checkInAccepted\":false,\"standBy\":true}"), pax("{\"checkInAccepted\":false}"))
        assertFalse(BookingChecks.hasAcceptedPassengers(passengers))
        assertTrue(BookingChecks.hasStandbyPassengers(passengers))
        assertFalse(BookingChecks.isPassengerListPrepared(passengers))

        // The list is prepared in place: each passenger's paxIndex is written in list order, so
        // the first gets P1 and the second P2.
        BookingChecks.preparePassengerList(passengers)
        assertTrue(BookingChecks.isPassengerListPrepared(passengers))
        assertEquals("P1", passengers[0].paxIndex)
        assertEquals("P2", passengers[1].paxIndex)
    }

    @Test
    fun aNinePassengerBookingGetsItsTrackingCombination() {
        assertEquals("AAAAAAAAA", TealiumTrackingBuilder.createPax(9, 0, 0).combination)
    }
}
