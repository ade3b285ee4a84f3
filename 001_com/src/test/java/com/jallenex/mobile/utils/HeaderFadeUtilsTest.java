package com.jallenex.mobile.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** How the travel document pages fade their header as the form scrolls under it. */
public class HeaderFadeUtilsTest {

    @Test
    public void headerFadesWithTheScrolledShareOfTheRevealHeight() {
        assertEquals(33, HeaderFadeUtils.getHeaderUpperSegmentOffset(100));
        // one decimal place, either scroll direction
        assertEquals(0.7f, HeaderFadeUtils.getOpacityRatio(34f, 100), 0f);
        assertEquals(0.7f, HeaderFadeUtils.getOpacityRatio(-34f, 100), 0f);
        assertEquals(191.25f, HeaderFadeUtils.getAlphaForOffset(50f, 200), 0f);
        assertEquals(255f, HeaderFadeUtils.getAlphaForOffset(0f, 200), 0f);
    }

    @Test
    public void headerFadesTheSameOnADeviceWritingDecimalCommas() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(0.7f, HeaderFadeUtils.getOpacityRatio(34f, 100), 0f);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
