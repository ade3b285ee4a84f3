/*
 * Moves passenger details (title, names, email, frequent flyer number, departing country) between
 * screens as Intent extras under fixed keys. readPassengerInfo copies them from one Intent into
 * instance fields, prefillIntent writes the fields onto another Intent, and transferPassengerInfo
 * runs the two in that order. An instance from newInstance starts with every field null. The class
 * also splits HTML remark text, converts dp to pixels and parses HTML in the way the running
 * Android version supports.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class PassengerInfoHelper {

    public static final String RU_PASSENGERINFO_TITLE = "RUInfoTitle";
    public static final String RU_PASSENGERINFO_FAMILYNAME = "RUInfoFamilyNmae";
    public static final String RU_PASSENGERINFO_GIVENNAME = "RUInfoGivenName";
    public static final String RU_PASSENGERINFO_EMAIL = "RUInfoEmail";
    public static final String RU_DEPARTINGCOUNTRY = "RUdepartingCountry";
    public static final String RU_PASSENGERINFO_FFP = "FFPNumber";

    private String title;
    private String familyName;
    private String givenName;
    private String email;
    private String departingCountry;

    private String ffpNum;

    public static PassengerInfoHelper newInstance(){
        return new PassengerInfoHelper();
    }

    /**
     * Writes five extras. The departing country is not written here; it is only read from an
     * Intent and passed on by prefillIntent.
     */
    public void putPassengerInfo(Intent intent, String title, String familyName, String givenName, String email, String ffpNumber) {
        intent.putExtra(RU_PASSENGERINFO_TITLE, title);
        intent.putExtra(RU_PASSENGERINFO_FAMILYNAME, familyName);
        intent.putExtra(RU_PASSENGERINFO_GIVENNAME, givenName);
        intent.putExtra(RU_PASSENGERINFO_EMAIL, email);
        intent.putExtra(RU_PASSENGERINFO_FFP, ffpNumber);
    }

    public void readPassengerInfo(Intent intent) {
        // A null intent leaves the fields unchanged, so earlier values survive.
        if (intent != null) {
            title = intent.getStringExtra(RU_PASSENGERINFO_TITLE);
            familyName = intent.getStringExtra(RU_PASSENGERINFO_FAMILYNAME);
            givenName = intent.getStringExtra(RU_PASSENGERINFO_GIVENNAME);
            email = intent.getStringExtra(RU_PASSENGERINFO_EMAIL);
            departingCountry = intent.getStringExtra(RU_DEPARTINGCOUNTRY);
            ffpNum = intent.getStringExtra(RU_PASSENGERINFO_FFP);
        }
    }

    public String getFfpNumber() {
        return ffpNum;
    }

    public String getFamilyName(){
        return familyName;
    }

    public String getGivenName(){
        return givenName;
    }

    public String getTitle(){
        return title;
    }

    public String getDepartingCountry(){
        return departingCountry;
    }

    public void prefillIntent(Intent intent) {
        // The title is the deciding field: if it is empty, no passenger fields and no
        // "isPrefilled" flag are written, even when the names or email are set. The departing
        // country is checked separately and is copied whenever it is non-empty.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("isPrefilled", true);
            intent.putExtra(RU_PASSENGERINFO_TITLE, title);
            intent.putExtra(RU_PASSENGERINFO_FAMILYNAME, familyName);
            intent.putExtra(RU_PASSENGERINFO_GIVENNAME, givenName);
            intent.putExtra(RU_PASSENGERINFO_EMAIL, email);
            intent.putExtra(RU_PASSENGERINFO_FFP, ffpNum);
        }

        if (!TextUtils.isEmpty(departingCountry)) {
            intent.putExtra(RU_DEPARTINGCOUNTRY, departingCountry);
        }
    }

    public String getEmail() {
        return email;
    }

    public String[] splitRemarks(String body) {
        if (!TextUtils.isEmpty(body)) {
            // Splits on double line breaks and strips img tags from each piece. For example,
            // "a<br><br><img src=x>b" splits into "a" and "<img src=x>b", and the second piece
            // becomes "b".
            String[] texts = body.split("<br><br>");
            for (int i = 0; i < texts.length; i++) {
                Pattern pat = Pattern.compile("<\\s*img\\s+([^>]*)\\s*>");
                if (pat.matcher(texts[i]).find()) {
                    texts[i] = texts[i].replaceAll("<\\s*img\\s+([^>]*)\\s*>", "");
                }
            }
            return texts;
        } else {
            return new String[0];
        }
    }

    public void transferPassengerInfo(Intent fromIntent, Intent toIntent){
        readPassengerInfo(fromIntent);
        prefillIntent(toIntent);
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 1.3 dp at density 1.5 gives 1.95, then 2.45 after adding 0.5, then 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public Spanned fromHtml(String html) {
        Spanned result;
        // On Android N and later the legacy mode flag is passed. Older versions only offer the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

}
