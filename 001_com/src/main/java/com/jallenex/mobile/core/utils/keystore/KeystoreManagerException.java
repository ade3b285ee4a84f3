/*
 * Checked exception that KeystoreManager uses to report keystore and cipher failures as message
 * text.
 */
package com.jallenex.mobile.core.utils.keystore;

public class KeystoreManagerException extends Exception{
    public static final String EXCEPTION_EMPTY_TEXT = "Attempting to encrypt an empty String!!!";


    public KeystoreManagerException(String message){
        super(message);
    }

}
