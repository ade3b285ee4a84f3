/*
 * Calls PatternValidator's static checks with values on each side of each rule. The checks need no
 * Android runtime, so this is a plain JUnit test.
 */
package com.jallenex.mobile.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules of the forms (names, e-mail, Hong Kong phone numbers, lengths). */
public class PatternValidatorTest {

    @Test
    public void lettersDigitsAndWords() {
        assertTrue(PatternValidator.isAlphabetic("Chan"));
        assertFalse(PatternValidator.isAlphabetic("Chan Tai"));
        assertTrue(PatternValidator.isAlphabeticWithSpace("Chan Tai"));
        // The underscore tells the two checks apart: it fails the alphanumeric check and passes
        // the word check.
        assertFalse(PatternValidator.isAlphanumeric("AB_12"));
        assertTrue(PatternValidator.isWordString("AB_12"));
        // Empty and null text are both expected to return false rather than throw.
        assertFalse(PatternValidator.isNumeric(""));
        assertFalse(PatternValidator.isNumeric(null));
    }

    @Test
    public void emailAndHongKongNumbers() {
        assertTrue(PatternValidator.isEmail("first.last+tag@mail.example.com"));
        assertFalse(PatternValidator.isEmail("first@example"));
        // An eight-digit number starting with 9 passes. One starting with 3 fails, and so does one
        // with seven digits.
        assertTrue(PatternValidator.isHkgPhoneNumber("91234567"));
        assertFalse(PatternValidator.isHkgPhoneNumber("31234567"));
        assertFalse(PatternValidator.isHkgPhoneNumber("9123456"));
    }

    @Test
    public void lengthRangeExcludesLowerBound() {
        // With bounds 2 and 5, a length of 2 fails, 3 and 5 pass, and 6 fails, so the lower bound
        // is exclusive and the upper bound inclusive.
        assertFalse(PatternValidator.isLengthInRange("ab", 2, 5));
        assertTrue(PatternValidator.isLengthInRange("abc", 2, 5));
        assertTrue(PatternValidator.isLengthInRange("abcde", 2, 5));
        assertFalse(PatternValidator.isLengthInRange("abcdef", 2, 5));
    }
}
