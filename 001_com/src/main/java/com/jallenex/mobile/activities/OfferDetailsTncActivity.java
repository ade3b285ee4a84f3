/*
 * Renders an offer's terms and conditions, received as HTML under "tncContent", in a WebView.
 * setupTnc runs the text through HtmlHyperlinkHandler, which rewrites its links and keeps a map
 * from each link URL to its span model. The result is wrapped in a styled HTML page and loaded.
 * The WebView stays invisible until the page finishes loading, and every link tap is intercepted
 * and routed back through the handler via onUrlClicked.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.ixtafen.cxmobile.databinding.OfferDetailsTncBinding;

import java.util.Map;
import com.ixtafen.cxmobile.R;

public class OfferDetailsTncActivity extends BaseActivity {

    public static final String TAG = OfferDetailsTncActivity.class.getName();
    private OfferDetailsTncBinding mBinding;
    private String tncHtmlContent;
    /**
     * Filled from the handler in setupTnc; onUrlClicked looks up each tapped URL in it.
     */
    private Map<String, HtmlHyperlinkHandler.UrlSpanModel> urlSpanModelMap;
    /**
     * Kept as a field because onUrlClicked needs the same handler that processed the text.
     */
    private HtmlHyperlinkHandler urlHandler;
    private Map<String, String> clickableTextMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details_tnc);
        // Runs after the layout is set so the base views can be found.
        initBaseViews();
        setupTnc();
    }

    private void setupTnc() {
        View statusBarView = findViewById(R.id.offerDetailsTncHeader);
        // statusBar is assigned only when the header view exists.
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("offers.frmOffersTC.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tncHtmlContent = getIntent().getStringExtra("tncContent");
        urlHandler = new HtmlHyperlinkHandler(this, tncHtmlContent, true);
        // Processes the link spans with no SpannableStringBuilder target; the cast on null selects
        // the overload that takes one.
        urlHandler.processUrlSpans((SpannableStringBuilder) null);
        // The processed HTML replaces the raw text, and the span map read next matches this
        // processed version.
        tncHtmlContent = urlHandler.getProcessedHtmlText();
        urlSpanModelMap = urlHandler.getUrlSpanModelMap();
        String tmpString = "<html><head>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/font/AktivGrotesk-Light.ttf\")" +
                "}" +
                "body {" +
                "font-size:13px; " +
                "background-color:#ebedec;" +
                "color: #4c4c4c; " +
                "padding:10px;" +
                "font-family: MyFont;" +
                "font-size: 13px;" +
                "line-height:18px;" +
                "text-align: left;" +
                "} " +
                "a {" +
                "color: #0f748f;" +
                "} " +
                "ol {" +
                "padding-left:10px;" +
                "} " +
                "li {" +
                "margin-bottom:5px" +
                "}" +
                "</style></head>" +
                "<body>" +
                tncHtmlContent +
                "</body></html>";
        trackWebView(mBinding.wvTnc);
        // Hidden until onPageFinished, so the page appears only once it has loaded.
        mBinding.wvTnc.setVisibility(View.INVISIBLE);
        // No base URL is given; the font reference in the CSS is an absolute asset URL.
        mBinding.wvTnc.loadDataWithBaseURL(null, tmpString, "text/html", "UTF-8", null);
        mBinding.wvTnc.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.wvTnc.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                onUrlClicked(url);
                // Returning true stops the WebView from navigating on its own, so the tap is
                // handled only by onUrlClicked.
                return true;
            }
        });
    }

    public void onUrlClicked(String url) {
        // The URL reported by the WebView is the lookup key; it must match one of the handler's
        // processed link URLs for a span model to be found.
        HtmlHyperlinkHandler.UrlSpanModel urlSpanModel = urlSpanModelMap.get(url);
        // Passes the span's own URL, data value and highlight text to the handler, which decides
        // what the tap does.
        urlHandler.onUrlClick(urlSpanModel.getUrl(), urlSpanModel.getDataValue(), urlSpanModel.getHighlightText());
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Offer", "frmOffersTC", "Offer T&C");
    }

    private void trackWebView(WebView view) {
        // Registers the WebView with the app-wide UI tracker obtained from AppCore.
        AppCore.Companion.getInstance().getUITracker().trackWebView(view);
    }
}
