/*
 * Holds the string keys and values shared by the auth SDK. It also holds one browser whitelist
 * listing the browsers and custom tabs allowed for the authorization flow. The constants are
 * static. The whitelist is reached through INSTANCE, because its getter is an instance method.
 */
package com.jallenex.cxauthsdk.auth;

import com.jallenex.cxauthsdk.browsermatcher.BrowserMatcher;

import net.openid.appauth.browser.BrowserWhitelist;

/**
 * final with a private constructor, so INSTANCE is the only object that can exist.
 */
public final class AuthConstants {

    private AuthConstants() {
    }

    public static final AuthConstants INSTANCE = new AuthConstants();

    /**
     * Each EXTRA_ key's value is the same text as its constant name.
     */
    public static final String EXTRA_ADDITIONAL_PARAMETERS = "EXTRA_ADDITIONAL_PARAMETERS";
    public static final String EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID = "EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID";
    public static final String EXTRA_CUSTOM_TAB_COLOR = "EXTRA_CUSTOM_TAB_COLOR";
    public static final String EXTRA_METHOD = "EXTRA_METHOD";
    public static final String EXTRA_TRACE_ID = "EXTRA_TRACE_ID";
    public static final String EXTRA_EXCEPTION_JSON = "EXTRA_EXCEPTION_JSON";
    public static final String EXTRA_DATA_FROM_SOCIAL = "EXTRA_DATA_FROM_SOCIAL";

    public static final String EXTRA_PLATFORM = "EXTRA_PLATFORM";

    /**
     * Values keep their exact mixed case, from openId to LinkedIn, and String.equals on them is
     * case-sensitive.
     */
    public static final String PLATFORM_OPEN_ID = "openId";
    public static final String PLATFORM_FACEBOOK = "Facebook";
    public static final String PLATFORM_WECHAT = "WeChat";
    public static final String PLATFORM_TWITTER = "Twitter";
    public static final String PLATFORM_LINKEDIN = "LinkedIn";

    /**
     * METHOD_ values also equal their constant names.
     */
    public static final String METHOD_LOGIN = "METHOD_LOGIN";
    public static final String METHOD_LOGIN_V2 = "METHOD_LOGIN_V2";
    public static final String METHOD_LINK_PROFILE = "METHOD_LINK_PROFILE";
    public static final String METHOD_GET_PROFILE = "METHOD_GET_PROFILE";

    public static final String TYPE = "type";
    public final static String MOBILE_REQUEST = "mobile_request";
    public final static String HIDE_APP_BANNER = "hide-app-banner";
    public final static String ERROR = "error";
    /**
     * A value, not a key: the token_type_hint used when revoking a refresh token.
     */
    public final static String TOKEN_TYPE_HINT_REFRESH_TOKEN = "refresh_token";
    /**
     * Same text as the form field name in AuthApi.revokeToken.
     */
    public final static String TRACE_ID = "trace-id";
    /**
     * These three use camelCase keys, unlike the snake_case OAuth parameter names elsewhere in
     * this class.
     */
    public final static String CODE_VERIFIER = "codeVerifier";
    public final static String CODE_CHALLENGE = "codeChallenge";
    public final static String CODE_CHALLENGE_METHOD = "codeChallengeMethod";
    public static final String DATA_FROM_SOCIAL = "dataFromSocial";

    /**
     * The two error codes differ only in the MOB segment.
     */
    public static final String ERROR_CODE_MLC_ERROR = "ERR_MLC_001";
    public static final String ERROR_CODE_MASS_RESET_PASSWORD = "ERR_MLC_MOB_001";
    public static final String ACTION_TYPE = "action_type";
    public static final String SOCIAL_IDP = "social_idp";
    public final static String STATE = "state";
    public static final String CODE = "code";
    /**
     * Possible values for the action_type key above.
     */
    public static final String ACTION_TYPE_REGISTER = "register";
    public static final String ACTION_TYPE_LOGIN = "login";

    public static final String SOCIALACCOUNTNAME = "socialAccountName";
    public static final String SOCIAL_LOGGED_BUT_NO_CLS_LINKAGE_INDICATOR = "socialLoggedButNoCLSLinkageIndicator";
    public static final String LOGIN_HINT = "login_hint";
    public static final String LINKAGE_INDICATOR = "linkageIndicator";
    public static final String OS_TYPE = "os_type";

    // Browsers that may be used for the authorization flow
    private static final BrowserWhitelist browserWhitelist = new BrowserWhitelist(
        BrowserMatcher.CHROME_CUSTOM_TAB,
        BrowserMatcher.CHROME_BROWSER,
        BrowserMatcher.FIREFOX_CUSTOM_TAB,
        BrowserMatcher.FIREFOX_BROWSER,
        BrowserMatcher.SAMSUNG_CUSTOM_TAB,
        BrowserMatcher.SAMSUNG_BROWSER,
        BrowserMatcher.FIREFOX_FOCUS_CUSTOM_TAB,
        BrowserMatcher.FIREFOX_FOCUS_BROWSER,
        BrowserMatcher.FIREFOX_CHINA_CUSTOM_TAB,
        BrowserMatcher.FIREFOX_CHINA_BROWSER,
        BrowserMatcher.FIREFOX_ROCKET_BROWSER,
        BrowserMatcher.MAXTHON_BROWSER,
        BrowserMatcher.UC_BROWSER,
        BrowserMatcher.QQ_BROWSER,
        BrowserMatcher.ANDROID_BROWSER,
        BrowserMatcher.EDGE_BROWSER,
        BrowserMatcher.CHROME_BETA_CUSTOM_TAB,
        BrowserMatcher.CHROME_BETA_BROWSER,
        BrowserMatcher.CHROME_DEV_CUSTOM_TAB,
        BrowserMatcher.CHROME_DEV_BROWSER,
        BrowserMatcher.FIREFOX_BETA_CUSTOM_TAB,
        BrowserMatcher.FIREFOX_BETA_BROWSER,
        BrowserMatcher.FIREFOX_LITE_BROWSER,
        BrowserMatcher.SAMSUNG_INTERNET_BETA_CUSTOM_TAB,
        BrowserMatcher.SAMSUNG_INTERNET_BETA_BROWSER,
        BrowserMatcher.CHROME_DEV_MY_APP_CUSTOM_TAB,
        BrowserMatcher.CHROME_DEV_MY_APP_BROWSER,
        BrowserMatcher.FIREFOX_MY_APP_CUSTOM_TAB,
        BrowserMatcher.FIREFOX_MY_APP_BROWSER,
        BrowserMatcher.FIREFOX_LITE_HUAWEI_BROWSER,
        BrowserMatcher.CHROME_BETA_OPPO_CUSTOM_TAB,
        BrowserMatcher.CHROME_BETA_OPPO_BROWSER
    );

    /**
     * Returns the same static whitelist to every caller; AppAuth's BrowserWhitelist accepts a
     * browser when any one of its matchers matches it.
     */
    public final BrowserWhitelist getBrowserWhitelist() {
        return browserWhitelist;
    }

}
