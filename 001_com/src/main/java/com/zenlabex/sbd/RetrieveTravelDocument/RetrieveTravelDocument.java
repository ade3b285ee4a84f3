package com.zenlabex.sbd.RetrieveTravelDocument;

import android.app.Activity;
import android.content.Intent;

import com.zenlabex.sbd.Domain.PassportDetail;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Entry of the travel-document scan: init keeps where the service is reached and who is checked, and
 * opens the scan screen (RetrieveTravelDocumentActivity) for a result.
 */
public final class RetrieveTravelDocument {
    /** Request code of the scan screen's result. */
    public static final int REQUEST_CODE = 2834;
    private static String baseUrl = "";

    private RetrieveTravelDocument() {
    }

    /** The service path of the app's base URL (the app's WebViewSettings base URL, given to init). */
    public static String getConnectionPath(String appId) {
        return baseUrl + "/sbd/api/";
    }

    public static void init(PassportDetail detail, String url, String sessionUrl, String sessionId, Activity activity,
                            String lang, String familyName, String givenName, String packageName) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        RetrieveTravelDocumentActivity.start(detail, sessionId, lang, familyName, givenName, packageName);
        activity.startActivityForResult(new Intent().setClassName(packageName,
                "com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocumentActivity"), REQUEST_CODE);
    }

    public static String sha256String(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
