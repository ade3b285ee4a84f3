package com.jallenex.mobile.core.utils;

public class ArrayUtils {
    private static final String TAG = "a";

    /**
     * Left rotation: [a,b,c] by 1 gives [b,c,a]; an empty array stays empty. Needs a non-negative
     * rotate.
     */
    public static String[] rotate(String[] array, int rotate) {
        if (array.length == 0) {
            return array;
        }
        rotate = rotate % array.length;
        String[] newArray = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            newArray[i] = array[(i + rotate) % array.length];
        }
        return newArray;
    }
}
