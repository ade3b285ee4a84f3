/* Cuts the part of a text that lies between two markers. */
package com.jallenex.mobile.tl.uicomponent.utils;

public final class StringSlicer {

    private StringSlicer() {}

    /**
     * The text after the first start marker up to the end marker that follows it, or to the end of
     * the text when no end marker follows; null when the text or the start marker is missing.
     */
    public static String slice(String text, String startMarker, String endMarker) {
        if (text == null) return null;
        int start = text.indexOf(startMarker);
        if (start < 0) return null;
        start += startMarker.length();
        int end = text.indexOf(endMarker, start);
        return end < 0 ? text.substring(start) : text.substring(start, end);
    }
}
