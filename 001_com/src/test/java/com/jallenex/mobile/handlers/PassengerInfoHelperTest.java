/*
 * Exercises PassengerInfoHelper's hand-off of passenger details between screens. putPassengerInfo
 * writes them into an Intent, transferPassengerInfo copies them to the next Intent with an
 * isPrefilled flag, and readPassengerInfo loads them into a fresh helper's getters. The departing
 * country travels under its own extra key, RU_DEPARTINGCOUNTRY. A third test covers splitRemarks
 * on HTML remark text.
 */
package com.jallenex.mobile.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passenger details a form hands on to the next screen, which shows them prefilled. */
@RunWith(RobolectricTestRunner.class)
public class PassengerInfoHelperTest {

    @Test
    public void passengerDetailsReachTheNextScreenPrefilled() {
        Intent from = new Intent();
        // The arguments go in this order: title, family name, given name, email and ffp number, as
        // the getters below confirm.
        PassengerInfoHelper.newInstance().putPassengerInfo(from, "MR", "CHAN", "TAI MAN", "tm@example.com", "1234567890");
        from.putExtra(PassengerInfoHelper.RU_DEPARTINGCOUNTRY, "HK");

        Intent to = new Intent();
        PassengerInfoHelper.newInstance().transferPassengerInfo(from, to);

        assertTrue(to.getBooleanExtra("isPrefilled", false));
        PassengerInfoHelper read = PassengerInfoHelper.newInstance();
        read.readPassengerInfo(to);
        assertEquals("MR", read.getTitle());
        assertEquals("CHAN", read.getFamilyName());
        assertEquals("TAI MAN", read.getGivenName());
        assertEquals("tm@example.com", read.getEmail());
        assertEquals("1234567890", read.getFfpNumber());
        assertEquals("HK", read.getDepartingCountry());
    }

    @Test
    public void withoutATitleOnlyTheDepartingCountryIsHandedOn() {
        Intent from = new Intent();
        // The title is empty and the ffp number is null. The transfer then skips the passenger
        // fields and the isPrefilled flag but still copies the departing country.
        PassengerInfoHelper.newInstance().putPassengerInfo(from, "", "CHAN", "TAI MAN", "tm@example.com", null);
        from.putExtra(PassengerInfoHelper.RU_DEPARTINGCOUNTRY, "GB");

        Intent to = new Intent();
        PassengerInfoHelper.newInstance().transferPassengerInfo(from, to);

        assertFalse(to.hasExtra("isPrefilled"));
        assertNull(to.getStringExtra(PassengerInfoHelper.RU_PASSENGERINFO_FAMILYNAME));
        assertEquals("GB", to.getStringExtra(PassengerInfoHelper.RU_DEPARTINGCOUNTRY));
    }

    @Test
    public void remarksSplitAtBlankLinesWithoutImages() {
        PassengerInfoHelper helper = PassengerInfoHelper.newInstance();
        // Two br tags mark one break, giving two entries. The img tag is removed but the spaces on
        // either side of it stay, hence the double space.
        assertArrayEquals(new String[]{"Bring your passport.", "Seats are  not guaranteed."},
                helper.splitRemarks("Bring your passport.<br><br>Seats are <img src=\"i.png\"> not guaranteed."));
        // A null input gives an empty array, not null.
        assertEquals(0, helper.splitRemarks(null).length);
    }
}
