/*
 * Keeps one holder in a static field. register stores it and getInstance returns it; the field is
 * null until register runs, and each later call replaces the holder. The constructor wraps the
 * decorator in an AccessibilityHelper. The i18n result starts as null and is set afterwards
 * through setI18nResult.
 */
package com.jallenex.mobile.config;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * The in-flight modules' configuration, registered once by the host application: its view
 * decorator (reached through the accessibility helper) and the loaded i18n labels.
 */
public abstract class AppConfigHolder {

    public static AppConfigHolder appConfig;

    private final Context context;
    private final AccessibilityHelper accessibilityHelper;
    /**
     * Null until setI18nResult is called; getI18nResult returns the value set last.
     */
    private I18nResult i18nResult;

    public AppConfigHolder(ViewDecorator viewDecorator, Context context) {
        this.context = context;
        this.accessibilityHelper = new AccessibilityHelper(viewDecorator);
    }

    public static void register(AppConfigHolder holder) {
        appConfig = holder;
    }

    public static AppConfigHolder getInstance() {
        return appConfig;
    }

    public Context getContext() {
        return context;
    }

    public AccessibilityHelper getAccessibilityHelper() {
        return accessibilityHelper;
    }

    public I18nResult getI18nResult() {
        return i18nResult;
    }

    public void setI18nResult(I18nResult i18nResult) {
        this.i18nResult = i18nResult;
    }

    /** Hands shown views and loaded web views to the registered decorator. */
    public static class AccessibilityHelper {
        private final ViewDecorator viewDecorator;

        public AccessibilityHelper(ViewDecorator viewDecorator) {
            this.viewDecorator = viewDecorator;
        }

        public void applyTo(View view) {
            // A null decorator is allowed, and then the helper ignores every view and web view.
            if (viewDecorator != null) {
                viewDecorator.onViewShown(view);
            }
        }

        public void attachWebView(WebView webView) {
            if (viewDecorator != null) {
                viewDecorator.onWebViewLoaded(webView);
            }
        }
    }

    /** The i18n labels by key. */
    public static class I18nResult {
        /**
         * Null until setMap is called, and kept as given, not copied.
         */
        private Map<String, String> map;

        public Map<String, String> getMap() {
            return map;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }
    }
}
