/*
 * Wraps one country code string in a public, mutable field.
 */
package com.jallenex.mobile.holders;

public class CountryCodeHolder {
    public String countryCode;

    public CountryCodeHolder(String code) {
        this.countryCode = code;
    }
}
