/*
 * Returns true only for a non-empty sequence that Android's built-in email pattern fully matches;
 * null and empty input are rejected before matching.
 */
package com.jallenex.mobile.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailValidator {

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
