/*
 * Hosts a web page in-app, loaded from launch extras as a URL (optionally through single sign-on),
 * an HTML string with a JavaScript payment bridge, or a 3D payment link. onCreate builds a WebView
 * client that keeps whitelisted hosts inside the view, hands other hosts to external apps and
 * opens pop-up windows in the browser; loadContentFromIntent then reads the intent. The activity
 * ends in one of three ways: a matched success path returns its URI as result data, the payment
 * bridge posts the page's response on EventBus, or the user leaves through the back control. The
 * url field set while loading is read later by navigation and tracking checks.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.jallenex.cxauthsdk.api.callback.TokenCallback;
import com.jallenex.cxauthsdk.config.MlcConfig;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardData;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.holders.ResponseHolder;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.model.AppConfigModel2;
import com.jallenex.mobile.uicomponent.CXWebView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CxWebViewActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = CxWebViewActivity.class.getSimpleName();

    private static final String CATHAY_DOMAIN = "jallenex.com";
    private static final String ASIA_MILES = "asiamiles.com";

    /**
     * Cleared only by loadContentFromIntent, when the launch intent carries
     * cxWebViewEnableExitAlert set to false.
     */
    public boolean enableExitAlert = true;

    private CXWebView cxWebView;
    private CXWebView.CXWebViewClient cxWebViewClient;

    /**
     * Launch URL, kept after loading because isBaggageCalculatorUrl and shouldOverrideUrlLoading
     * compare later navigations against it.
     */
    private String url;
    private String htmlString;
    /**
     * Non-empty only for HTML payment content; getPageViewTrackingModel uses it to tell payment
     * pages apart.
     */
    private String terminationUrl;

    private boolean isControllerBarVisible = true;
    private boolean isEnableBack = true;
    /**
     * Base domains that a host must equal, or sit under, for a navigation to stay in this WebView.
     */
    private ArrayList<String> whiteListDomain = new ArrayList<>(Arrays.asList(CATHAY_DOMAIN, ASIA_MILES));

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cx_web_view);
        cxWebView = findViewById(R.id.cx_web_view);

        // Built before loadContentFromIntent, since every setUrl and setHtml call hands this
        // client to the view.
        cxWebViewClient = new CXWebView.CXWebViewClient(cxWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Uri uri = Uri.parse(url);
                // Only the path is compared, case-insensitively, so the success page ends the
                // activity on any host or query. The whole URI, query included, becomes the result
                // data.
                if (uri != null && !TextUtils.isEmpty(uri.getPath()) && Objects.requireNonNull(uri.getPath()).equalsIgnoreCase("/test/touchpoint/success")) {
                    returnResultWithUri(uri);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Shows a localized warning. Both buttons end in handler.cancel, so the load is
                // never continued from this dialog, and the dialog is skipped when the activity is
                // already finishing.
                CustomDialog.DialogBuilder builder = new CustomDialog(CxWebViewActivity.this).newBuilder();
                builder.setContent(MetadataHelper.getLocalization().getLabels().get("common.androidSslErrorDetail"));
                builder.setPositiveStr(MetadataHelper.getLocalization().getLabels().get("common.ok"));
                builder.setNegativeStr(MetadataHelper.getLocalization().getLabels().get("general.common.cancel"));
                builder.setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        handler.cancel(); // cancel -> negative btn
                    }

                    @Override
                    public void onViewDetached(View view) {
                        handler.cancel(); // ok -> positive btn
                    }
                });
                if (!isFinishing()) {
                    builder.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // While the launch URL is the baggage calculator, links under that same URL stay
                // here. Any other link opens in a new instance of this activity with the
                // controller bar and tray menu on and the exit alert off. This check runs before
                // the domain whitelist.
                if (isBaggageCalculatorUrl()) {
                    if (url.startsWith(CxWebViewActivity.this.url)) {
                        return false;
                    } else {
                        Intent intent = new Intent(CxWebViewActivity.this, CxWebViewActivity.class);
                        intent.putExtra("cx_web_view_url", url);
                        intent.putExtra("cx_web_view_controller_visible", true);
                        intent.putExtra("cxWebViewEnableTrayMenu", true);
                        intent.putExtra("cxWebViewEnableExitAlert", false);
                        startActivity(intent);
                        return true;
                    }
                }
                // Hosts outside the whitelist go to whatever app handles ACTION_VIEW, and if
                // starting it throws, the redirection error dialog is shown. Either way the
                // WebView does not load the URL itself.
                if (!isWhiteListDomainUrl(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showRedirectionError();
                    }
                    return true;
                }
                
                // Replaces the last two characters of the URL with "13" and reloads, e.g. "...=07"
                // becomes "...=13". The original navigation is consumed so it cannot override it.
                if (url.contains("frequent-flyers/cobrand-card-consent")) {
                    url = url.substring(0, url.length() - 2) + "13";
                    view.loadUrl(url);
                    return true;
                }
                
                // Returning false lets the WebView load whitelisted URLs in place.
                return false;
            }
        };
        // Wide viewport with overview mode fits pages to the screen width; pinch zoom is on but
        // the on-screen zoom buttons are hidden.
        cxWebView.getWebView().getSettings().setUseWideViewPort(true);
        cxWebView.getWebView().getSettings().setLoadWithOverviewMode(true);
        cxWebView.getWebView().getSettings().setSupportZoom(true);
        cxWebView.getWebView().getSettings().setBuiltInZoomControls(true);
        cxWebView.getWebView().getSettings().setDisplayZoomControls(false);
        // Multiple-window support is needed for onCreateWindow below to be called for new-window
        // links and window.open.
        cxWebView.getWebView().getSettings().setSupportMultipleWindows(true);
        cxWebView.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The new window gets a throwaway WebView that shows no content. Its first
                // navigation goes to the external browser through HtmlHyperlinkHandler, and the
                // view is then destroyed on a later main-thread turn, after this callback has
                // returned.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            new HtmlHyperlinkHandler().openInBrowser(view.getContext(), url);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showRedirectionError();
                        }
                        new Handler(Looper.getMainLooper()).post(view::destroy);
                        return true;
                    }
                });
                // Passing the WebView through the transport and sending the message completes
                // window creation; returning true tells WebView that a window was made.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        // setupStatusBar runs first, so the header and back listener exist before
        // loadContentFromIntent adjusts the title, back button and menu visibility.
        setupStatusBar();
        loadContentFromIntent();
    }

    /**
     * Unlike returnResultWithUri, this result carries no data.
     */
    private void closeActivity() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void showRedirectionError() {
        // Shown when no app could be launched to open the link.
        CustomDialog.DialogBuilder builder = new CustomDialog(this).newBuilder();
        builder.setContent(LocalizationLookup.getLocalizedLabel("browserRedirectionErrorMessage"));
        builder.setTitle(LocalizationLookup.getLocalizedLabel("browserRedirectionErrorTitle"));
        builder.setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"));
        builder.setNegativeStr("");
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Picks one content source by precedence: SSO URL, plain URL, HTML string, then
     * EXTRA_3D_WEBLINK. If none is present, nothing is loaded. Only the SSO and 3D paths send the
     * configured web headers and domain.
     */
    private void loadContentFromIntent() {
        Intent intent = getIntent();
        boolean needSSO = intent.getBooleanExtra("cx_web_view_need_sso", false);
        isControllerBarVisible = intent.getBooleanExtra("cx_web_view_controller_visible", true);
        cxWebView.setControllerBarVisibility(isControllerBarVisible ? View.VISIBLE : View.GONE);
        String title = intent.getStringExtra("cx_web_view_title");
        if (TextUtils.isEmpty(title)) {
            statusBar.setIconVisible(true);
        } else {
            statusBar.setTitle(title);
        }

        // Back stays enabled when the extra is absent; only an explicit false disables it.
        isEnableBack = !intent.hasExtra("cxWebViewEnableBack") || intent.getBooleanExtra("cxWebViewEnableBack", true);
        statusBar.setBackVisible(isEnableBack);

        final Map<String, String> headerMap = AppConfigModel2.Companion.getWebHeader();
        final String domain = AppConfigModel2.Companion.getWebDomain();

        if (needSSO && intent.hasExtra("cx_web_view_url")) {
            url = intent.getStringExtra("cx_web_view_url");
            // SSO is attempted only for logged-in users who are not RU members; anyone else gets
            // the URL directly, with headers.
            if (CxUtils.isLoggedIn() && !CobrandCardData.INSTANCE.isRuMember()) {
                AuthHandler.singleSignOn(new TokenCallback() {
                    @Override
                    public void onSuccess(String token) {
                        // The string from single sign-on is passed in the URL position, so the
                        // page loaded is whatever the callback supplies.
                        cxWebView.setUrl(cxWebViewClient, token, headerMap, domain);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Falls back to the original URL. Html.fromHtml unescapes entities, e.g.
                        // "a?x=1&amp;y=2" becomes "a?x=1&y=2".
                        cxWebView.setUrl(cxWebViewClient, Html.fromHtml(CxWebViewActivity.this.url).toString(), headerMap, domain);
                    }
                }, this, url, MlcConfig.Companion.getSsoConfig(), "");
            } else {
                cxWebView.setUrl(cxWebViewClient, Html.fromHtml(url).toString(), headerMap, domain);
            }
        } else if (intent.hasExtra("cx_web_view_url")) {
            url = intent.getStringExtra("cx_web_view_url");
            cxWebView.setUrl(cxWebViewClient, Html.fromHtml(url).toString());
        } else if (intent.hasExtra("cx_web_view_html")) {
            htmlString = intent.getStringExtra("cx_web_view_html");
            terminationUrl = intent.getStringExtra("cx_web_view_termination_url");
            Logger.t(TAG).d(htmlString);
            // PaymentJsInterface is handed to the page so its script can call getPaymentResponse.
            cxWebView.setHtml(cxWebViewClient, htmlString, terminationUrl, new PaymentJsInterface(this));
        } else if (intent.hasExtra("EXTRA_3D_WEBLINK")) {
            url = intent.getStringExtra("EXTRA_3D_WEBLINK");
            cxWebView.setUrl(cxWebViewClient, Html.fromHtml(url).toString(), headerMap, domain);
        }

        // The tray menu is off unless requested. It is turned on here, after setupStatusBar has
        // hidden the nav panel.
        if (intent.getBooleanExtra("cxWebViewEnableTrayMenu", false)) {
            initBaseViews();
            statusBar.setNavPanelVisible(true);
            statusBar.setOnMenuListener(v -> openNavigationMenu());
        }

        // As with back, the exit alert stays on unless the extra is present and false.
        if (intent.hasExtra("cxWebViewEnableExitAlert") && !intent.getBooleanExtra("cxWebViewEnableExitAlert", false)) {
            enableExitAlert = false;
        }
    }

    private void setupStatusBar() {
        Intent intent = getIntent();
        setupHeader(intent.getStringExtra("cx_web_view_title"));
        if (statusBar != null) {
            statusBar.setNavPanelVisible(false);
            statusBar.setRlNotificationVisible(false);
            statusBar.setOnBackListener(this);
        }
    }

    /**
     * Worked example: host "Sub.Example.com" is lowercased to "sub.example.com", which ends with
     * ".example.com" and so matches a listed "example.com". "notexample.com" fails because the
     * leading dot is required. A URL with no host, such as a relative one, never matches.
     */
    private boolean isWhiteListDomainUrl(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        for (String domain : whiteListDomain) {
            if (lowerHost.equals(domain) || lowerHost.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the launch URL begins with the localized baggage calculator URL label. An empty or
     * null launch URL, as with HTML content, gives false.
     */
    private boolean isBaggageCalculatorUrl() {
        return !CxUtils.isEmpty(url) && url.startsWith(LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.baggageCalculatorUrl"));
    }

    @Override
    public void onBackPressed() {
        // When the title matches one navigation-panel label and the page has history, back steps
        // the page back. Otherwise the activity closes only if back is enabled, so a disabled back
        // does nothing.
        if ((statusBar.getTitle() != null && statusBar.getTitle().equals(LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.askVera"))) && cxWebView.getWebView().canGoBack()) {
            cxWebView.getWebView().goBack();
        } else {
            if (isEnableBack) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // For the payment browser title, the back icon asks for confirmation and closes only from
        // the positive button (onViewDetached), while cancel leaves the page open. For the
        // matching panel title with history, it steps back. Every other case closes with
        // RESULT_OK.
        if (v.getId() == R.id.ivBack) {
            if (statusBar.getTitle() != null && statusBar.getTitle().equals(LocalizationLookup.getLocalizedLabel("payment.frmPaymentBrowser.formHeader"))) {
                new CustomDialog(this).newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentBrowser.popUpExitTitle"))
                        .setContent(LocalizationLookup.getLocalizedLabel("payment.frmPaymentBrowser.popUpExitMessage"))
                        .setPositiveStr(LocalizationLookup.getLocalizedLabel("payment.common.confirm"))
                        .setNegativeStr(LocalizationLookup.getLocalizedLabel("payment.common.cancel"))
                        .setErrorCallback(new ViewActionListener() {
                            @Override
                            public void onViewAttached(View view) {
                            }

                            @Override
                            public void onViewDetached(View view) {
                                closeActivity();
                            }
                        }).show();
            } else if (statusBar.getTitle() != null && statusBar.getTitle().equals(LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.askVera"))
                    && cxWebView.getWebView().canGoBack()) {
                cxWebView.getWebView().goBack();
            } else {
                closeActivity();
            }
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // HTML payment content (non-empty terminationUrl) is tracked as the 3D payment browser.
        // Anything else is tracked as the in-app browser, with a separate page name for baggage
        // calculator pages.
        return !CxUtils.isEmpty(terminationUrl) ?
                new PageViewTrackingModel("Booking", "frmPaymentBrowser", "3D payment browser") :
                new PageViewTrackingModel("General", isBaggageCalculatorUrl() ? "frmCustomBrowser" : "frmBrowser", "In app browser");
    }

    /**
     * Bridge object exposed to the payment HTML; the page reports its result through
     * getPaymentResponse.
     */
    class PaymentJsInterface {
        Context mContext;

        PaymentJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void getPaymentResponse(String response) {
            // The sticky post keeps the response for a subscriber that registers later. The
            // activity then closes without setting a result.
            EventBus.getDefault().postSticky(new ResponseHolder(response));
            finish();
        }
    }

    /**
     * Called when onPageStarted sees the success path.
     */
    private void returnResultWithUri(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }
}
