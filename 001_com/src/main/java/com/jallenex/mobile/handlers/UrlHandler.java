/*
 * Turns a URL and its parameters into an Android navigation action, and since canHandleUrl accepts
 * every URL it handles whatever it is asked about. navigate branches on the dataMobileUse
 * parameter: without it, the URL itself is tried as a Play Store link, then a dial link, then a
 * mail link, before falling back to the in-app web view. With it, that origin value chooses
 * between starting an activity found by class name, showing a dialog, dialling, composing mail or
 * opening the web view.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.core.navigation.annotation.HandleUrl;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;

import java.util.Locale;
import java.util.Map;

@HandleUrl(order = 90)
public class UrlHandler implements com.jallenex.mobile.core.navigation.UrlHandler {
    private final String FRM_PREFIX = "frm://";
    private final String POP_UP_PREFIX = "popup://";
    private final String PHONE_NUMBER_PREFIX = "tel:";
    private final String EMAIL_PREFIX = "mailto:";
    private final String GOOGLE_PLAY_PREFIX = "play.google.com";
    private final String PLAY_STORE_PREFIX = "market://details?id=";

    /**
     * Keys read from the parameter map given to navigate.
     */
    private final String DATA_MOBILE_USE = "dataMobileUse";
    private final String HIGHLIGHTED_TEXT = "highlightText";
    private final String IS_FOR_REARRAGE_WEBVIEW = "isForRearrageWebview";


    private Class<? extends Activity> getActivityClass(final String url) {
        String className = url.substring(FRM_PREFIX.length());
        className = className.startsWith("frm") ? className.substring(3) : className;
        className += "Activity";
        Class cls = null;
        try {
            cls = Class.forName("com.jallenex.mobile.activities." + className);
        } catch (ClassNotFoundException ex) {
            // unknown activity: no class is returned
        }
        return cls;
    }

    /**
     * Returns true for every input, so the web view's controller is always shown.
     */
    private boolean isWebViewControllerVisible(String url, String origin, String title) {
        return true;
    }

    private boolean handlePlayStoreUrl(final Context context, final String url) {
        if (!CxUtils.isEmpty(url) && url.toLowerCase().contains(GOOGLE_PLAY_PREFIX)) {
            String appId = url.substring(url.indexOf("id=") + 3);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_PREFIX + appId)));
            } catch (ActivityNotFoundException anf) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }
        return false;
    }

    /**
     * Opens the dialer rather than placing a call, with the number URI-encoded, so "tel:+1 23" is
     * sent as "tel:%2B1%2023".
     */
    private boolean handleTelUrl(final Context context, final String url) {
        if (!CxUtils.isEmpty(url) && url.toLowerCase().startsWith(PHONE_NUMBER_PREFIX)) {
            String number = url.substring(PHONE_NUMBER_PREFIX.length());
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Uri.encode(number)));
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Uses a bare mailto: as the intent data so that mail apps respond, and passes the address,
     * the text after the first seven characters, in EXTRA_EMAIL.
     */
    private boolean handleMailtoUrl(final Context context, final String url) {
        if (!CxUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(EMAIL_PREFIX)) {
            String email = url.substring(EMAIL_PREFIX.length());
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(EMAIL_PREFIX));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            context.startActivity(intent);
            return true;
        }
        return false;
    }


    @Override
    public boolean canHandleUrl(String url, Map<String, ?> params) {
        return true;
    }

    /**
     * Reads origin, title and the rearrange flag from params. With no origin, the URL is tried
     * against each handler in turn and the first one that claims it wins; an empty URL then does
     * nothing.
     */
    @Override
    public void navigate(Context context, String url, Map<String, ?> params) {

        final String origin = (String) params.get(DATA_MOBILE_USE);
        final String title = (String) params.get(HIGHLIGHTED_TEXT);
        final Boolean isForRearrageWebview = (Boolean) params.get(IS_FOR_REARRAGE_WEBVIEW);

        if (CxUtils.isEmpty(origin)) {
            if (!TextUtils.isEmpty(url)) {
                if (handlePlayStoreUrl(context, url)) {
                    //Do nothing
                } else if (handleTelUrl(context, url)) {
                    //Do nothing
                } else if (handleMailtoUrl(context, url)) {
                    //Do nothing
                } else {
                    openWebView(context, CxUtils.buildUrl(url), title, origin, isForRearrageWebview);
                }
            }
        } else {
            if (origin.toLowerCase().startsWith(FRM_PREFIX)) {
                final Class cls = getActivityClass(origin);
                if (cls != null) {
                    Intent intent = new Intent(context, cls);
                    ActivityUtils.startActivity(context, cls, intent);
                }
            } else if (origin.toLowerCase().startsWith(POP_UP_PREFIX)) {
                String popUp = origin.substring(POP_UP_PREFIX.length());
                String message = popUp;
                if (CxUtils.isEmpty(popUp) || CxUtils.isEmpty(AppConfigHelper.getLabel(popUp))) {
                    message = "appConfig.appConfig.genericMessage";
                }

                new CustomDialog(context).newBuilder()
                        .setMessage(AppConfigHelper.getLabel(message))
                        .setPositiveButton(AppConfigHelper.getLabel("appConfig.appConfig.dismiss"))
                        .setCancelable(false)
                        .show();

            } else if (origin.toLowerCase().startsWith(PHONE_NUMBER_PREFIX)) {
                String number = origin.substring(PHONE_NUMBER_PREFIX.length());
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Uri.encode(number)));
                context.startActivity(intent);
            } else if (origin.toLowerCase(Locale.ROOT).startsWith(EMAIL_PREFIX)) {

                String email = origin.substring(EMAIL_PREFIX.length());
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(EMAIL_PREFIX));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                context.startActivity(intent);

            } else {
                // Any other origin is opened in the web view, with the origin itself built into
                // the page URL.
                openWebView(context, CxUtils.buildUrl(origin), title, origin, isForRearrageWebview);
            }
        }
    }

    /**
     * Passes title, URL and controller visibility as extras; when the rearrange flag is set, the
     * tray menu and back navigation are enabled and the exit alert is turned off.
     */
    private void openWebView(Context context, String url, String title, String origin, Boolean isForRearrageWebview) {
        Intent intent = new Intent(context, CxWebViewActivity.class);
        intent.putExtra("cx_web_view_title", title);
        intent.putExtra("cx_web_view_url", url);
        intent.putExtra("cx_web_view_controller_visible", isWebViewControllerVisible(url, origin, title));
        if (isForRearrageWebview) {
            intent.putExtra("cxWebViewEnableTrayMenu", true);
            intent.putExtra("cxWebViewEnableExitAlert", false);
            intent.putExtra("cxWebViewEnableBack", true);
        }
        context.startActivity(intent);
    }
}
