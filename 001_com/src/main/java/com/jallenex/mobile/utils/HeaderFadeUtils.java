package com.jallenex.mobile.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class HeaderFadeUtils {

    public static final int HEADER_UPPER_SEGMENT_OFFSET_RATIO = 3;

    public static final float MAX_OPACITY_FOR_VIEW = 1;
    public static final int MAX_OPACITY_VAL = 255;  // maximum value for icons (where android using 8bit for opacity / rgb)

    /**
     * offset positioning
     * - a third of the reveal scroll height
     */
    public static int getHeaderUpperSegmentOffset(int revealScrollHeight) {
        // Integer division: 100 gives 33.
        return revealScrollHeight / HEADER_UPPER_SEGMENT_OFFSET_RATIO;
    }

    /**
     * scrolling computation
     * - Evaluate Alpha value based on scrolling height, rounded to one decimal place
     * Math.abs => allow for handling scroll in 2 scroll directions
     */
    public static float getOpacityRatio(float curScrollYOffset, int revealScrollHeight) throws NumberFormatException, ArithmeticException {

        DecimalFormat requiredAlphaDpFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT)); // one decimal place

        // With offset 30 and height 100 this gives 1 - 0.3 = 0.7. It is not clamped: an offset
        // past the height gives a negative value, e.g. 150 gives -0.5.
        return Float.valueOf(requiredAlphaDpFormat.format(MAX_OPACITY_FOR_VIEW -
                Math.abs(curScrollYOffset / revealScrollHeight)));
    }

    /**
     * @return alpha value change from 0 to max value (255)
     */
    public static float getAlphaForOffset(float y, int total) {
        // With y 50 and total 200 this gives 255 - 0.25 * 255 = 191.25. It is not clamped to
        // 0..255.
        return MAX_OPACITY_VAL - Math.abs(y / total) * MAX_OPACITY_VAL;
    }
}
