/*
 * Checks strings against fixed regular expressions. Each check returns false for null and compiles
 * its pattern anew on every call, and the isValid methods simply forward to one of these checks.
 */
package com.jallenex.mobile.utils;

import java.util.regex.Pattern;

public class PatternValidator {

    public static final String PT_ALPHABET = "^[a-zA-Z]+$";
    /**
     * \w also admits the underscore, so "a_b" passes isWordString but fails isAlphanumeric, which
     * uses PT_ALPHABET_AND_NUMBER despite the names.
     */
    public static final String PT_ALPHANUMERIC = "^\\w+$";
    public static final String PT_EMAIL = "^[a-zA-Z0-9\\u007F-\\uffff!#$%&'*+\\/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9\\u007F-\\uffff!#$%&'*+\\/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}$";
    /**
     * Eight digits starting with 4 to 9: "91234567" passes, while "31234567" and "9123456" fail.
     */
    public static final String PT_HKG_NUMBER = "^[4-9]\\d{7}$";
    public static final String PT_NUMBER = "^[0-9]+$";
    public static final String PT_ALPHABET_SPACE = "^[a-zA-Z ]+$";
    public static final String PT_ALPHABET_AND_NUMBER = "^[0-9a-zA-Z]+$";

    /**
     * find() with ^ and $ acts as a whole-string match, except that $ also matches before one
     * trailing line break, so "abc\n" passes.
     */
    public static boolean isAlphabetic(String string) {
        return string != null && Pattern.compile(PT_ALPHABET).matcher(string).find();
    }

    public static boolean isAlphanumeric(String string) {
        return string != null && Pattern.compile(PT_ALPHABET_AND_NUMBER).matcher(string).find();
    }

    public static boolean isAlphabeticWithSpace(String string) {
        return string != null && Pattern.compile(PT_ALPHABET_SPACE).matcher(string).find();
    }

    public static boolean isWordString(String string) {
        return string != null && Pattern.compile(PT_ALPHANUMERIC).matcher(string).find();
    }

    public static boolean isEmail(String string) {
        return string != null && Pattern.compile(PT_EMAIL).matcher(string).find();
    }

    public static boolean isHkgPhoneNumber(String string) {
        return string != null && Pattern.compile(PT_HKG_NUMBER).matcher(string).find();
    }

    public static boolean isNumeric(String string) {
        return string != null && Pattern.compile(PT_NUMBER).matcher(string).find();
    }

    public static boolean isLengthInRange(String str, int from, int to) {
        // There is no null check. The lower bound is exclusive and the upper inclusive, so from 0
        // and to 3 accept lengths 1 to 3.
        int len = str.length();
        return len > from && len <= to;
    }


    /** The forms the screens call these checks by. */
    public static boolean isValidNumber(String string) {
        return isNumeric(string);
    }

    /**
     * Any non-empty run of digits passes; the eight-digit rule lives only in isValidHongKongPhone.
     */
    public static boolean isValidPhoneNumber(String string) {
        return isNumeric(string);
    }

    public static boolean isValidEmail(String string) {
        return isEmail(string);
    }

    public static boolean isValidHongKongPhone(String string) {
        return isHkgPhoneNumber(string);
    }

    public static boolean isValidName(String string) {
        return isAlphabeticWithSpace(string);
    }

    public static boolean isValidKtn(String string) {
        return isAlphanumeric(string);
    }
}
