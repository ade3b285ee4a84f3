/*
 * Wraps one response string in a public, mutable field that is set at construction.
 */
package com.jallenex.mobile.holders;

public class ResponseHolder {
    public String responseString;

    public ResponseHolder(String response) {
        this.responseString = response;
    }
}
