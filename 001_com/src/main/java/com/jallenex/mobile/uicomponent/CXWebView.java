/*
 * Vertical layout that wraps a WebView inside a SwipeRefreshLayout, with an optional bar of back,
 * forward, refresh and share buttons. A page is loaded either by url, through the setUrl overloads
 * that all end in the four-argument one, or by inline html through setHtml. Both paths then call
 * initWebView, which turns on JavaScript, DOM storage and file access, attaches the client and can
 * register the view with the UI tracker. CXWebViewClient holds the CXWebView it serves, reads its
 * terminationUrl and drives its spinner and button states as pages start and finish. setTrackData
 * and setTrackWebView must be called before a load to affect that load.
 */
package com.jallenex.mobile.uicomponent;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.uicomponent.passkeyWebListener.PasskeyWebListener;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

public class CXWebView extends LinearLayout implements UIComponentInterface, View.OnClickListener {
    private final String TAG = CXWebView.class.getSimpleName();
    private WebView wv;
    private SwipeRefreshLayout refreshLayout;
    private ImageView ivGoBack, ivGoForward, ivRefresh, ivShare;
    private boolean showControllerBar;
    private String url;
    private CXWebViewClient cxWebViewClient;
    private View llControllerBar;
    private String htmlString;
    private String terminationUrl;
    private Boolean isTrackWebView = true;
    private Map<String, String> trackData;
    private PasskeyWebListener passkeyWebListener;

    public CXWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //inflate layout
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.cx_webview, this, true);

        //get showControllerBar setting
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CXWebView, 0, 0);
        try {
            showControllerBar = a.getBoolean(R.styleable.CXWebView_showControllerBar, false);
        } finally {
            a.recycle();
        }

        //init views, click listener
        refreshLayout = findViewById(R.id.srlCxWebViewActivity);
        llControllerBar = findViewById(R.id.llCxWebViewControllerBar);
        wv = findViewById(R.id.wvCxWebViewActivity);
        ivGoBack = findViewById(R.id.ivCxWebViewBackward);
        ivGoForward = findViewById(R.id.ivCxWebViewForward);
        ivRefresh = findViewById(R.id.ivCxWebViewRefresh);
        ivShare = findViewById(R.id.ivCxWebViewShare);

        // Disabling the layout turns off the pull gesture; the spinner is still shown and hidden
        // from code by the client's page callbacks.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.cx_green, R.color.cx_gold);
        ivGoBack.setOnClickListener(this);
        // Back and forward stay disabled until the first onPageFinished checks the history.
        ivGoBack.setEnabled(false);
        ivGoForward.setOnClickListener(this);
        ivGoForward.setEnabled(false);
        ivRefresh.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        //show/hide controller bar
        setControllerBarVisibility(showControllerBar ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebViewClient wvClient) {
        wv.getSettings().setJavaScriptEnabled(true);
        // Tracking is on by default, so setTrackWebView(false) must come before setUrl or setHtml
        // to skip it; requireNonNull throws if no AppCore instance exists.
        if (isTrackWebView) {
            Objects.requireNonNull(AppCore.Companion.getInstance()).getUITracker().trackWebView(wv);
        }
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setAllowFileAccess(true);
        wv.setWebViewClient(wvClient);
    }

    /**
     * Data-binding hook for the url attribute; it goes through setUrl(String), so the shared
     * default client is used.
     */
    @BindingAdapter("url")
    public static void setUrl(CXWebView v, String url) {
        v.setUrl(url);
    }

    private void wrapPDFlinkIfNeed(String url) {
        //if link is pdf file, open in external app
        if (url != null && url.regionMatches(true, url.length() - 4, ".pdf", 0, 4)) {
            wv.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    try {
                        // The download is handed to whatever app handles the url; the WebView
                        // itself does not save it.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                    } catch (ActivityNotFoundException e) {
                        // no app can open the file: skip the download
                    }
                }
            });
        }
    }

    public String getHtml() {
        return htmlString;
    }

    public Boolean getTrackWebView() {
        return isTrackWebView;
    }

    public String getUrl() {
        return this.url;
    }

    public WebView getWebView() {
        return this.wv;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCxWebViewBackward) {
            if (wv.canGoBack()) wv.goBack();
        } else if (id == R.id.ivCxWebViewForward) {
            if (wv.canGoForward()) wv.goForward();
        } else if (id == R.id.ivCxWebViewRefresh) {
            wv.reload();
        } else if (id == R.id.ivCxWebViewShare && wv.getUrl() != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(wv.getUrl()));
            getContext().startActivity(i);
        }
    }

    /** Stops the loading spinner once the page has come in. */
    public void hideLoadingPlaceholder() {
        refreshLayout.setRefreshing(false);
    }

    public PasskeyWebListener getPasskeyWebListener() {
        return passkeyWebListener;
    }

    public void setPasskeyWebListener(PasskeyWebListener passkeyWebListener) {
        this.passkeyWebListener = passkeyWebListener;
    }

    /** Hands the url to another app that shows web pages (the browser). */
    public void openExternalBrowser(String url) {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void setControllerBarVisibility(int visibility) {
        llControllerBar.setVisibility(visibility);
    }

    @SuppressLint("JavascriptInterface")
    public void setHtml(CXWebViewClient client, String htmlData, String terminationUrl, Object js) {
        this.htmlString = htmlData;
        this.terminationUrl = terminationUrl;
        // The html is sent base64-encoded from its UTF-8 bytes, so characters such as '#' or '%'
        // in it are not read as url syntax.
        wv.loadData(Base64.encodeToString(htmlData.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html", "base64");
        // js becomes the page's window.android object; the script run at the termination url calls
        // its getPaymentResponse.
        wv.addJavascriptInterface(js, "android");
        initWebView(client);
    }

    @Override
    public void setTrackData(Map<String, String> trackData) {
        this.trackData = trackData;
    }

    public void setTrackWebView(Boolean trackWebView) {
        this.isTrackWebView = trackWebView;
    }

    public void setUrl(String url) {
        // The default client is made once and reused by later plain setUrl calls.
        if(cxWebViewClient == null) cxWebViewClient = new CXWebViewClient(this);
        setUrl(cxWebViewClient, url, null, "");
    }

    public void setUrl(String url, Map<String, String> additionalHeaders, String urlMatching) {
        if(cxWebViewClient == null) cxWebViewClient = new CXWebViewClient(this);
        setUrl(cxWebViewClient, url, additionalHeaders, urlMatching);
    }

    public void setUrl(CXWebViewClient client, String url) {
        setUrl(client, url, null, "");
    }

    public void setUrl(CXWebViewClient client, String url, Map<String, String> additionalHeaders, String urlMatching) {
        // The given client replaces the stored one, so a later setUrl(String) reuses it rather
        // than creating a default.
        this.cxWebViewClient = client;
        // Each load sends a tracking event when trackData has been set.
        if(trackData != null) Objects.requireNonNull(AppCore.Companion.getInstance()).getTracker().track(1, trackData);
        this.url = url;
        wrapPDFlinkIfNeed(url);

        // Headers go out only when the url contains urlMatching, e.g. urlMatching "/api/" and a
        // url containing "/api/v1"; the two-argument overloads pass null and "", so they always
        // take the plain load.
        if(additionalHeaders != null && urlMatching != null && !urlMatching.isEmpty() && url.contains(urlMatching)) {
            wv.loadUrl(url, additionalHeaders);
        } else {
            wv.loadUrl(url);
        }
        initWebView(client);
    }

    public static class CXWebChromeClient extends WebChromeClient {
        private final CXWebView cxWebView;

        public CXWebChromeClient(CXWebView cxwv) {
            cxWebView = cxwv;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100 && cxWebView != null) cxWebView.hideLoadingPlaceholder();
        }
    }

    public static class CXWebViewClient extends WebViewClient {
        private CXWebView cxWebView;

        public CXWebViewClient(CXWebView cxwv) {
            cxWebView = cxwv;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // terminationUrl is set only by setHtml; a finished url starting with it makes the
            // page's getResponse() result go to the js object's getPaymentResponse.
            if(cxWebView.terminationUrl != null && url.startsWith(cxWebView.terminationUrl)) {
                // evaluateJavascript exists from KitKat on; older versions run the same call
                // through a javascript: url.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript("console.log('hello: ' + getResponse()); android.getPaymentResponse(getResponse());", null);
                } else {
                    view.loadUrl("javascript: android.getPaymentResponse(getResponse());");
                }
            }
            // Runs on every finish, ending the spinner started in onPageStarted and syncing the
            // back and forward buttons with the history.
            cxWebView.refreshLayout.setRefreshing(false);
            cxWebView.ivGoBack.setEnabled(view.canGoBack());
            cxWebView.ivGoForward.setEnabled(view.canGoForward());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            cxWebView.refreshLayout.setRefreshing(true);
        }
    }
}
