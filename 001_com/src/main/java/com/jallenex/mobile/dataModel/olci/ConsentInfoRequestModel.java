/*
 * Turns a locale string into a language and country pair and writes the pair out as JSON with
 * Gson.
 */
package com.jallenex.mobile.dataModel.olci;

import android.text.TextUtils;

import com.google.gson.Gson;

public class ConsentInfoRequestModel {

    private String logCountry;
    private String logLanguage;

    public ConsentInfoRequestModel(String acceptedLanguage) {
        // The input must contain an underscore: "en_HK" splits into ["en","HK"], giving language
        // "en" and country "HK". Only the first two parts are read. Null or empty input leaves
        // both fields null.
        if (!TextUtils.isEmpty(acceptedLanguage)) {
            String[] arr = acceptedLanguage.split("_");
            logCountry = arr[1];
            logLanguage = arr[0];
        }
    }

    public String getLogCountry() {
        return logCountry;
    }

    public String getLogLanguage() {
        return logLanguage;
    }

    public void setLogCountry(String logCountry) {
        this.logCountry = logCountry;
    }

    public void setLogLanguage(String logLanguage) {
        this.logLanguage = logLanguage;
    }

    public String toJsonString() {
        // Gson leaves null fields out by default, so an object built from empty input yields "{}".
        return new Gson().toJson(this);
    }
}
