/*
 * Checked exception that only carries a message. EXCEPTION_EMPTY_TEXT is a ready-made message
 * text.
 */
package com.jallenex.mobile.common.exception;

public class KeystoreManagerException extends Exception {
    public static final String EXCEPTION_EMPTY_TEXT = "Attempting to encrypt an empty String!!!";

    public KeystoreManagerException(String message) {
        super(message);
    }
}
