/*
 * Provides named matchers for AppAuth's browser selection. Each instance accepts a
 * BrowserDescriptor only when both its package name and its Custom Tab flag equal the pair it was
 * built with. The private constructor limits instances to the companion's fields, and callers pass
 * these where AppAuth expects a net.openid.appauth.browser.BrowserMatcher.
 */
package com.jallenex.cxauthsdk.browsermatcher

import net.openid.appauth.browser.BrowserDescriptor

/**
 * The browsers the sign-in flow may use, each matched by its package name and by whether it is
 * used as a Custom Tab or as a plain browser. A vendor build is matched as the browser it ships.
 */
class BrowserMatcher private constructor(
    private val packageName: String,
    private val customTab: Boolean
) : net.openid.appauth.browser.BrowserMatcher {

    /**
     * Both tests must pass. A descriptor with package CHROME and useCustomTab true satisfies
     * CHROME_CUSTOM_TAB but not CHROME_BROWSER, so a package needs one matcher per mode to be
     * accepted in both modes.
     */
    override fun matches(descriptor: BrowserDescriptor): Boolean =
        descriptor.packageName == packageName && descriptor.useCustomTab == customTab

    /**
     * A matcher holds nothing beyond its two fields. Fields built from the same pair, such as
     * CHROME_DEV_CUSTOM_TAB and CHROME_DEV_MY_APP_CUSTOM_TAB, therefore accept exactly the same
     * descriptors.
     */
    companion object {
        private const val CHROME = "com.android.chrome"
        private const val CHROME_BETA = "com.chrome.beta"
        private const val CHROME_DEV = "com.chrome.dev"
        private const val FIREFOX = "org.mozilla.firefox"
        private const val FIREFOX_BETA = "org.mozilla.firefox_beta"
        private const val FIREFOX_FOCUS = "org.mozilla.focus"
        private const val FIREFOX_LITE = "org.mozilla.rocket"
        private const val SAMSUNG = "com.sec.android.app.sbrowser"
        private const val SAMSUNG_BETA = "com.sec.android.app.sbrowser.beta"

        /**
         * Each _CUSTOM_TAB field passes true for customTab, and each _BROWSER field passes false.
         */
        @JvmField val CHROME_CUSTOM_TAB = BrowserMatcher(CHROME, true)
        @JvmField val CHROME_BROWSER = BrowserMatcher(CHROME, false)
        @JvmField val CHROME_BETA_CUSTOM_TAB = BrowserMatcher(CHROME_BETA, true)
        @JvmField val CHROME_BETA_BROWSER = BrowserMatcher(CHROME_BETA, false)
        @JvmField val CHROME_DEV_CUSTOM_TAB = BrowserMatcher(CHROME_DEV, true)
        @JvmField val CHROME_DEV_BROWSER = BrowserMatcher(CHROME_DEV, false)
        @JvmField val CHROME_DEV_MY_APP_CUSTOM_TAB = BrowserMatcher(CHROME_DEV, true)
        @JvmField val CHROME_DEV_MY_APP_BROWSER = BrowserMatcher(CHROME_DEV, false)
        @JvmField val CHROME_BETA_OPPO_CUSTOM_TAB = BrowserMatcher(CHROME_BETA, true)
        @JvmField val CHROME_BETA_OPPO_BROWSER = BrowserMatcher(CHROME_BETA, false)
        @JvmField val FIREFOX_CUSTOM_TAB = BrowserMatcher(FIREFOX, true)
        @JvmField val FIREFOX_BROWSER = BrowserMatcher(FIREFOX, false)
        @JvmField val FIREFOX_BETA_CUSTOM_TAB = BrowserMatcher(FIREFOX_BETA, true)
        @JvmField val FIREFOX_BETA_BROWSER = BrowserMatcher(FIREFOX_BETA, false)
        @JvmField val FIREFOX_FOCUS_CUSTOM_TAB = BrowserMatcher(FIREFOX_FOCUS, true)
        @JvmField val FIREFOX_FOCUS_BROWSER = BrowserMatcher(FIREFOX_FOCUS, false)
        /**
         * These four reuse the FIREFOX package, so they match the same descriptors as
         * FIREFOX_CUSTOM_TAB and FIREFOX_BROWSER.
         */
        @JvmField val FIREFOX_CHINA_CUSTOM_TAB = BrowserMatcher(FIREFOX, true)
        @JvmField val FIREFOX_CHINA_BROWSER = BrowserMatcher(FIREFOX, false)
        @JvmField val FIREFOX_MY_APP_CUSTOM_TAB = BrowserMatcher(FIREFOX, true)
        @JvmField val FIREFOX_MY_APP_BROWSER = BrowserMatcher(FIREFOX, false)
        /**
         * All three wrap FIREFOX_LITE in plain-browser mode. No Custom Tab matcher exists for that
         * package, so a Custom Tab descriptor for it matches none of them.
         */
        @JvmField val FIREFOX_ROCKET_BROWSER = BrowserMatcher(FIREFOX_LITE, false)
        @JvmField val FIREFOX_LITE_BROWSER = BrowserMatcher(FIREFOX_LITE, false)
        @JvmField val FIREFOX_LITE_HUAWEI_BROWSER = BrowserMatcher(FIREFOX_LITE, false)
        @JvmField val SAMSUNG_CUSTOM_TAB = BrowserMatcher(SAMSUNG, true)
        @JvmField val SAMSUNG_BROWSER = BrowserMatcher(SAMSUNG, false)
        @JvmField val SAMSUNG_INTERNET_BETA_CUSTOM_TAB = BrowserMatcher(SAMSUNG_BETA, true)
        @JvmField val SAMSUNG_INTERNET_BETA_BROWSER = BrowserMatcher(SAMSUNG_BETA, false)
        /**
         * These packages are given inline and appear only in plain-browser mode.
         */
        @JvmField val MAXTHON_BROWSER = BrowserMatcher("com.mx.browser", false)
        @JvmField val UC_BROWSER = BrowserMatcher("com.UCMobile.intl", false)
        @JvmField val QQ_BROWSER = BrowserMatcher("com.tencent.mtt", false)
        @JvmField val ANDROID_BROWSER = BrowserMatcher("com.android.browser", false)
        @JvmField val EDGE_BROWSER = BrowserMatcher("com.microsoft.emmx", false)
    }
}
