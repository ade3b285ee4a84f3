/*
 * Turns HTML strings into styled, clickable text for a TextView and opens the links they contain.
 * An instance holds the HTML and style options set through chained setters; applySpanStyles or
 * applyUrlSpans parses it with Html.fromHtml, processUrlSpans swaps each URLSpan for one that
 * reports href, data-mobile-use value and link text, and the result is set on the TextView. The
 * anchor's data-mobile-use value is found by matching the raw HTML with the pattern from
 * buildUrlMatcher. The static helpers start dial, mail, store, browser and web-view intents
 * through the static ctx. Each constructor and setContext overwrites that field, so every instance
 * and helper uses the last one set; the TextView is each instance's own.
 */
package com.jallenex.mobile.tl.uicomponent.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenex.mobile.tl.uicomponent.R;
import com.jallenex.mobile.fragment.WebViewFragment;
import com.jallenex.mobile.tl.uicomponent.ui.span.CustomTypefaceSpan;
import com.jallenex.mobile.uicomponent.CxWebViewActivity;
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem;
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet;
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localization.StringResources;
import websettings.WebViewSettings;

/**
 * utility class, convert url in html text to clickable url
 **/
public class HtmlHyperlinkHandler {

    /**
     * Static, so it is shared by all instances; setBoldTextSize, the typeface lookups and the
     * intent helpers all read it, and each constructor or setContext replaces it.
     */
    protected static Context ctx;
    /**
     * Values for setOpenUrlWithOption, which stores them in the static openUrlWithOption shared by
     * all instances.
     */
    public static final int defaultUrlAction = 0;
    public static final int bottomSheetAction = 1;
    public static final int externalBrowserAction = 2;
    protected static int openUrlWithOption = 0;
    protected static final String INTENT_TYPE_TEXT_PLAIN = "text/plain";
    /**
     * Extra keys under which startWebViewActivity passes the web domain and header map to the web
     * view activity.
     */
    private static final String ARGUMENT_WEB_DOMAIN = "ARGUMENT_WEB_DOMAIN";
    private static final String ARGUMENT_WEB_HEADER = "ARGUMENT_WEB_HEADER";
    protected static String POP_UP_PREFIX = "popup://";
    protected static String PHONE_NUMBER_PREFIX = "tel:";
    protected static String WHATS_APP_PREFIX = "https://wa.me/";
    protected static String EMAIL_PREFIX = "mailto:";
    protected static String FRM_PREFIX = "frm://";
    protected static String PLAY_STORE_PREFIX = "market://details?id=";
    protected static String GOOGLE_PLAY_PREFIX = "play.google.com";
    protected static String OPEN_WITH_BOTTOM_SHEET = "bottomSheet";
    protected static final String NON_HTTP_URL_PLACEHOLDER = "http://www.local.org/";

    /**
     * This instance's TextView, which the apply methods write into and getCurrentActivity reads its
     * context from; null after the context-only and no-argument constructors.
     */
    protected TextView tv;
    private final String TAG = HtmlHyperlinkHandler.class.getSimpleName();
    private String htmlText;
    private String processedHtmlText;

    /**
     * The three pattern parts wrap the escaped href and the link text in buildUrlMatcher. Group 2
     * catches a data-mobile-use value written before href, group 4 one written after it, and
     * optional inner opening and closing tags around the text are allowed.
     */
    private final String patternStr1 = "<a\\s+[^<>(data-mobile-use)]*([^<>]*data-mobile-use" +
            "\\s*=\\s*[\"']([^<>\"']*)[\"'])?[^<>]*href\\s*=\\s*[\"']";
    private final String patternStr2 = "[\"'][^<>(data-mobile-use)]*([^<>]*data-mobile-use" +
            "\\s*=\\s*[\"']([^<>\"']*)[\"'])?[^<>]*>[^<>]*(<\\s*\\w+\\s*>)*";
    private final String patternStr3 = "(<\\s*/\\s*\\w+\\s*>)*[^<>]*<\\s*/\\s*a\\s*>";
    /**
     * Matches opening and closing span and i tags with any attributes; buildUrlMatcher strips them
     * from the HTML so they cannot sit between the anchor tag and its text.
     */
    private final String SPAN_TAG_REGEX = "<\\/?(span|i)[^>]*>";
    private final String OPEN_WITH_EXTERNAL_BROWSER = "externalBrowser";
    private final int AHEAD_URL = 2;
    private final int BEHIND_URL = 4;
    /**
     * -1 means the option is unset; the apply methods add a span only when a value other than -1
     * (or, for sizes, a positive value) was given.
     */
    private int highlightTextSize = -1;
    private int highlightTextStyle = -1;
    private int superscriptTextStyle = -1;
    private int superScriptTextSize = -1;
    private int boldTextSize = -1;
    /**
     * Used directly as a color int in ForegroundColorSpan, not as a resource id; 0 means no color
     * span.
     */
    private int colorId = 0;
    private boolean isUnderlined = false;
    private boolean isSuperScript = false;
    private boolean isChangeBoldTextFace = false;
    private boolean handleBold = false;
    private boolean isBoldInHighlight = false;
    private boolean isForWebview = false;
    private boolean isForRearrageWebview = false;
    private String highlightTextTypefaceName;
    private HtmlClickCallback callback;
    private UrlClickListener urlListener;
    /**
     * Filled by processUrlSpans, keyed by the possibly rewritten url, so two links with the same
     * url keep only the last entry; null until a processing pass runs.
     */
    private Map<String, UrlSpanModel> urlSpanModelMap;

    /**
     * Receives link taps from the spans built by applyUrlSpans and processUrlSpans; when no
     * callback is set, onHtmlLinkClicked is called instead.
     */
    public interface HtmlClickCallback {
        /**
         * @param href href atribute from the url
         * @param dataMobileUse data-mobile-use atribute from the url
         * @param text text value from the url
         */
        void handleHtmlMsg(String href, String dataMobileUse, String text);
    }

    /**
     * Interface to be implemented in order to listen to the url click action
     */
    public interface UrlClickListener {
        void onUrlClicked();
    }

    /**
     * Fallback target for link taps when no HtmlClickCallback is set; it does nothing here, so a
     * subclass must override it to react to taps.
     */
    public void onHtmlLinkClicked(String href, String dataMobileUse, String text) {
    }

    /**
     * Returns true for every input, so startWebViewActivity always passes true to the web view
     * intent.
     */
    protected static boolean isWebViewAllowed(String link, String domain, String headerTitle) {
        return true;
    }

    /**
     * Walks the ContextWrapper chain of the TextView's context through getBaseContext until it
     * reaches an Activity; returns null when no TextView is set or the chain holds no Activity.
     */
    protected Activity getCurrentActivity() {
        if (tv == null)
            return null;
        Context context = tv.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Class<? extends Activity> getActivityClass(String className) {
        className = className.substring(FRM_PREFIX.length());
        className = className.substring(className.startsWith("frm") ? 3 : 0) + "Activity";
        try {
            return (Class<? extends Activity>) Class.forName("com.jallenex.mobile.activities." + className);
        } catch (ClassNotFoundException e1) {
        }
        try {
            return (Class<? extends Activity>) Class.forName("com.jallenex.cxmobile.lrp.activity." + className);
        } catch (ClassNotFoundException e2) {
        }
        return null;
    }

    /**
     * Same as startWebViewActivity with the menu icon turned on.
     */
    protected static void launchWebView(Context context, String link, String headerTitle, String domain, CxWebViewActivity cwActivity) {
        startWebViewActivity(context, link, headerTitle, domain, Boolean.TRUE, cwActivity);
    }

    /**
     * Builds the web view intent for the class of cwActivity, so that argument must not be null.
     * FLAG_ACTIVITY_NEW_TASK lets the call start from a context that is not an Activity.
     */
    protected static void startWebViewActivity(Context context, String link, String headerTitle, String domain, Boolean isMenuIcon, CxWebViewActivity cwActivity) {
        boolean isWebViewAllowed = isWebViewAllowed(link, domain, headerTitle);
        Intent intent = CxWebViewActivity.Companion.newIntent(context, headerTitle, isWebViewAllowed, true, true,
                link, "", isMenuIcon, cwActivity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(ARGUMENT_WEB_DOMAIN, WebViewSettings.INSTANCE.getWebDomain());
        // The headers are copied into a HashMap so the map can go into the intent as a
        // Serializable extra.
        intent.putExtra(ARGUMENT_WEB_HEADER, new HashMap<>(WebViewSettings.INSTANCE.getWebHeaders()));

        context.startActivity(intent);
    }

    /**
     * Only handles links containing "tel:", compared in lower case; the number is taken from after
     * the prefix length, URI-encoded and re-prefixed, so "tel:123 4" dials "tel:123%204".
     * ACTION_DIAL opens the dialer without placing the call. Returns false when the link is not a
     * phone link.
     */
    protected static boolean dialPhoneNumber(String link) {
        if (!StringUtils.isEmpty(link) && link.toLowerCase(Locale.getDefault()).contains
                (PHONE_NUMBER_PREFIX)) {
            String phoneNumber = link.substring(PHONE_NUMBER_PREFIX.length());
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(PHONE_NUMBER_PREFIX + Uri.encode(phoneNumber)));
            ctx.startActivity(callIntent);
            return true;
        }
        return false;
    }

    /**
     * For a link containing the store host, takes everything after "id=" as the app id and tries
     * the store app first, falling back to opening the link itself when no activity handles the
     * market intent.
     */
    protected static boolean openPlayStore(String link) {
        if (!StringUtils.isEmpty(link) && link.toLowerCase(Locale.getDefault()).contains
                (GOOGLE_PLAY_PREFIX)) {
            String appId = link.substring(link.indexOf("id=") + 3);
            try {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_PREFIX +
                        appId)));
            } catch (ActivityNotFoundException anfe) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
            return true;
        }
        return false;
    }

    /**
     * Strips the "mailto:" prefix by length and passes the rest as EXTRA_EMAIL on an ACTION_SENDTO
     * intent with mailto: data; returns false for links without the prefix.
     */
    protected static boolean sendEmail(String link) {
        if (!StringUtils.isEmpty(link) && link.toLowerCase(Locale.getDefault()).contains
                (EMAIL_PREFIX)) {
            String mailAddress = link.substring(EMAIL_PREFIX.length());
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse(EMAIL_PREFIX));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailAddress});
            ctx.startActivity(emailIntent);
            return true;
        }
        return false;
    }

    /**
     * Case-insensitive check (via lower-casing the link) for the messaging service prefix; it only
     * tests and starts nothing.
     */
    protected static boolean isWhatsAppLink(String link) {
        return !StringUtils.isEmpty(link) && link.toLowerCase(Locale.getDefault()).contains
                (WHATS_APP_PREFIX);
    }

    /**
     * Shows the link in a bottom sheet with a close button when an Activity can be found from the
     * TextView; otherwise it opens the full-screen web view for the url that
     * StringUtils.resolveUrl gives for domain.
     */
    protected void showWebViewBottomSheet(Context context, String link,
            String headerTitle, String domain, Context applicationContext, CxWebViewActivity cwActivity) {
        Activity currentActivity = getCurrentActivity();

        if (currentActivity != null) {
            List<CXBottomSheetHeaderItem> rightHeaderItem = new ArrayList<>();
            CXBottomSheetHeaderItem closeButtonItem = new CXBottomSheetHeaderItem(applicationContext, StringResources.getString("general" +
                    ".frmSettings.close"));
            rightHeaderItem.add(closeButtonItem);

            CXBottomSheetFragment cxBottomSheetFragment = new CXBottomSheet.CXBottomSheetFragmentBuilder(currentActivity)
                    .setTitleText(headerTitle)
                    .setLeftHeaderItemsGroup(null)
                    .setRightHeaderItemsGroup(rightHeaderItem)
                    .useMaxHeightStyle(true)
                    .build();

            Bundle webViewArgs = new Bundle();
            webViewArgs.putString("urldata", link);

            WebViewFragment cxWebViewFragment = new WebViewFragment();
            cxWebViewFragment.setArguments(webViewArgs);
            // Both the fragment's own close action and the header close button dismiss the same
            // sheet.
            cxWebViewFragment.setOnCloseListener(cxBottomSheetFragment::dismiss);

            cxBottomSheetFragment.setFragment(cxWebViewFragment);
            // The context is cast to AppCompatActivity to reach its support fragment manager, so
            // callers must pass one on this path.
            cxBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), cxWebViewFragment.getTag());

            closeButtonItem.setOnClickListener(view -> cxBottomSheetFragment.dismiss());

        } else {
            String openURL = StringUtils.resolveUrl(domain, applicationContext);
            launchWebView(context, openURL, headerTitle, domain, cwActivity);
        }
    }


    /**
     * Starts a plain ACTION_VIEW intent; startActivity throws ActivityNotFoundException when
     * nothing can open the url.
     */
    public static void openExternalBrowser(Context context, final String url) {
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(url));
        context.startActivity(openUrlIntent);
    }

    // Escape regex special characters in url, before pass it into the regex pattern.
    private String escapeRegex(String origin) {
        // Null or empty input yields "", so the pattern gets no href text.
        if (TextUtils.isEmpty(origin))
            return "";

        String newString = origin;
        // Each of these characters gets a backslash in front, e.g. "a?b=1" becomes "a\?b\=1". The
        // backslash comes first in the list, so the backslashes added for later characters are not
        // escaped again.
        String regexExpression = "\\?+*.^-&|$=!()[]{}<>";
        for (int i = 0; i < regexExpression.length(); ++i) {
            String ch = regexExpression.substring(i, i + 1);
            newString = newString.replace(ch, "\\" + ch);
        }

        return newString;
    }

    /**
     * Rewrites "</br>" into "<br/>", the form Html.fromHtml reads as a line break.
     */
    private void normalizeBreakTags() {

        if (TextUtils.isEmpty(htmlText))
            return;
        htmlText = htmlText.replace("</br>", "<br/>");
    }

    /**
     * Resolves the dimension resource to pixels through the static ctx, so a context must be set
     * before calling it; the size is then used for bold text in applySpanStyles.
     */
    public HtmlHyperlinkHandler setBoldTextSize(int id) {
        boldTextSize = ctx.getResources().getDimensionPixelSize(id);
        return this;
    }

    public HtmlHyperlinkHandler setChangeBoldTextFace(boolean flag) {
        isChangeBoldTextFace = flag;
        return this;
    }

    public HtmlHyperlinkHandler setUnderlined(boolean isUnderlined) {
        this.isUnderlined = isUnderlined;
        return this;
    }

    public HtmlHyperlinkHandler setHandleBold(boolean flag) {
        handleBold = flag;
        return this;
    }

    public HtmlHyperlinkHandler setHighlightTextStyle(int style) {
        highlightTextStyle = style;
        return this;
    }

    public HtmlHyperlinkHandler setHighlightTextTypefaceName(String typefaceName) {
        highlightTextTypefaceName = typefaceName;
        return this;
    }

    /**
     * Apply bold typeface to the original html text part only and ignore all other spand/urls.
     */
    public void applyBoldTypeface(String boldFontPath) {

        // Only logs bad input; the method carries on with the same values afterwards.
        if (tv == null || htmlText == null || htmlText.isEmpty()) {
            Logger.t(TAG).e("Invalid input TextView : " + tv + " htmlText : " + htmlText);
        }

        normalizeBreakTags();

        SpannableStringBuilder ssb = new SpannableStringBuilder(Html.fromHtml(htmlText));

        // Each bold StyleSpan is replaced by a CustomTypefaceSpan over the same range with the
        // same flags. The font comes from boldFontPath, or from the R.string.font_bold asset when
        // the path is empty. The typeface is loaded again for each span.
        int styleSpanType = Typeface.BOLD;
        StyleSpan[] spans = ssb.getSpans(0, ssb.length(), StyleSpan.class);
        for (StyleSpan ss : spans) {
            if (ss.getStyle() == styleSpanType) {
                int start = ssb.getSpanStart(ss);
                int end = ssb.getSpanEnd(ss);
                int flags = ssb.getSpanFlags(ss);
                ssb.removeSpan(ss);

                Typeface newTypeface = null;
                if (!TextUtils.isEmpty(boldFontPath)) {
                    newTypeface = Typeface.createFromAsset(ctx.getAssets(), boldFontPath);
                } else {
                    newTypeface = Typeface.createFromAsset(ctx.getAssets(), ctx.getString
                            (R.string.font_bold));
                }
                ssb.setSpan(new CustomTypefaceSpan("", newTypeface), start, end, flags);
            }
        }
        // Replaces whatever text the TextView held with the restyled HTML.
        tv.setText(ssb);
    }

    /**
     * Rearrange Urls and apply Underline for the URLs.
     */
    public void applyUrlSpans(boolean isUnderline, HtmlHyperlinkHandler.HtmlClickCallback callback, Context context) {

        this.callback = callback;
        this.isUnderlined = isUnderline;

        // Runs the full styling pass first, which also sets LinkMovementMethod on the TextView;
        // the text set there is then replaced by the builder made below.
        applySpanStyles(context);

        // The map and processed HTML filled by processUrlSpans in applySpanStyles are kept.
        SpannableStringBuilder ssb = new SpannableStringBuilder(Html.fromHtml(htmlText));

        URLSpan[] spans = ssb.getSpans(0, ssb.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            // The text covered by the link is captured here so the click handler can report it
            // along with the url.
            final String highlightText = ssb.subSequence(start, end).toString();
            final String url = span.getURL();
            final URLSpan span2 = new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    // Reports the url and link text with a null data-mobile-use value, to the
                    // callback when one is set or else to onHtmlLinkClicked.
                    if (HtmlHyperlinkHandler.this.callback != null) {
                        HtmlHyperlinkHandler.this.callback.handleHtmlMsg(url, null, highlightText);
                    } else {
                        onHtmlLinkClicked(url, null, highlightText);
                    }
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Reads isUnderlined each time the span is drawn, so a later setUnderlined
                    // call takes effect on the next redraw.
                    ds.setUnderlineText(isUnderlined);
                }
            };

            ssb.removeSpan(span);
            ssb.setSpan(span2, start, end, flags);

            // Highlight size is in pixels (dip false) and applies only when positive; style and
            // typeface apply only when set.
            if (highlightTextSize > 0) {
                ssb.setSpan(new AbsoluteSizeSpan(highlightTextSize, false), start, end, flags);
            }
            if (highlightTextStyle != -1) {
                ssb.setSpan(new StyleSpan(highlightTextStyle), start, end, flags);
            }
            if (!StringUtils.isEmpty(highlightTextTypefaceName)) {
                Typeface highlightTextTypeface = Typeface.createFromAsset(ctx.getAssets(), highlightTextTypefaceName);
                CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", highlightTextTypeface);
                ssb.setSpan(typefaceSpan, start, end, flags);
            }
        }
        tv.setText(ssb);
    }

    public void setForRearrageWebview(boolean forRearrageWebview) {
        this.isForRearrageWebview = forRearrageWebview;
    }

    /**
     * Writes the static option, so the choice is shared by every instance.
     */
    public HtmlHyperlinkHandler setOpenUrlWithOption(int option) {
        openUrlWithOption = option;
        return this;
    }

    /**
     * Applies Span Style to the Spans present in the TextView
     * @param context passed on to processUrlSpans
     */
    public void applySpanStyles(Context context) {

        if (tv == null || htmlText == null || htmlText.isEmpty()) {
            Logger.t(TAG).e("Invalid input TextView : " + tv + " htmlText : " + htmlText);
        }

        normalizeBreakTags();

        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan onClick
        // methods built in processUrlSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder ssb = new SpannableStringBuilder(Html.fromHtml(htmlText));

        // Link spans are replaced first, working on the same builder that the superscript and bold
        // passes change next.
        processUrlSpans(ssb, context);

        if (isSuperScript) {
            SuperscriptSpan[] spans = ssb.getSpans(0, ssb.length(), SuperscriptSpan.class);
            for (SuperscriptSpan ss : spans) {
                int start = ssb.getSpanStart(ss);
                int end = ssb.getSpanEnd(ss);
                int flags = ssb.getSpanFlags(ss);
                // A configured superscript size is applied as an absolute size; otherwise the text
                // is drawn at half the surrounding size.
                if (superScriptTextSize != -1)
                    ssb.setSpan(new AbsoluteSizeSpan(superScriptTextSize), start, end, flags);
                else
                    ssb.setSpan(new RelativeSizeSpan(0.5f), start, end, flags);

                if (superscriptTextStyle != -1) {
                    ssb.setSpan(new StyleSpan(superscriptTextStyle), start, end, flags);
                    Logger.t(TAG).v("set superscript bold");
                }
            }
        }

        // Bold spans get the highlight typeface when a name is set, else the default bold font
        // from R.string.font_bold, plus the optional bold size and color over the same range.
        if (isChangeBoldTextFace || handleBold) {
            int styleSpanType = Typeface.BOLD;
            StyleSpan[] spans = ssb.getSpans(0, ssb.length(), StyleSpan.class);
            for (StyleSpan ss : spans) {
                if (ss.getStyle() == styleSpanType) {
                    int start = ssb.getSpanStart(ss);
                    int end = ssb.getSpanEnd(ss);
                    int flags = ssb.getSpanFlags(ss);
                    ssb.removeSpan(ss);

                    Typeface newTypeface;
                    if (TextUtils.isEmpty(highlightTextTypefaceName)) {
                        newTypeface = Typeface.createFromAsset(ctx.getAssets(), ctx.getString
                                (R.string.font_bold));
                    } else {
                        newTypeface = Typeface.createFromAsset(ctx.getAssets(),
                                highlightTextTypefaceName);
                    }
                    CustomTypefaceSpan ts = new CustomTypefaceSpan("", newTypeface);
                    ssb.setSpan(ts, start, end, flags);

                    if (boldTextSize > 0) {
                        ssb.setSpan(new AbsoluteSizeSpan(boldTextSize, false), start, end, flags);
                    }
                    if (colorId != 0) {
                        ssb.setSpan(new ForegroundColorSpan(colorId), start, end, flags);
                    }
                }
            }
        }
        // The styled text replaces the TextView's content.
        tv.setText(ssb);
    }

    /**
     * Rearrange the urls from the html text.
     *
     * @param ssb       SpannableStringBuilder if present, else new one will be created inside the
     *                  method
     * @param mContext not used
     */
    public void processUrlSpans(SpannableStringBuilder ssb, Context mContext) {

        // A null builder is replaced by a new parse of htmlText; spans added to that new builder
        // are not returned, so only urlSpanModelMap and processedHtmlText show the result.
        if (ssb == null)
            ssb = new SpannableStringBuilder(Html.fromHtml(htmlText));

        // Resets the map and the processed text on each call, so they describe only the latest
        // pass.
        urlSpanModelMap = new HashMap<>();
        processedHtmlText = htmlText;

        URLSpan[] spans = ssb.getSpans(0, ssb.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            final String highlightText = ssb.subSequence(start, end).toString();
            String url = span.getURL();

            // Searches the raw HTML for the anchor that produced this span, matched by its href
            // and link text, to read its data-mobile-use attribute, which Html.fromHtml drops. A
            // span with no match keeps its original URLSpan. Html.fromHtml decodes entities such
            // as &amp;, so the encoded form is tried when the decoded one is not in the raw HTML.
            Matcher m = buildUrlMatcher(htmlText, url, highlightText);
            if (!m.find())
                m = buildUrlMatcher(htmlText, TextUtils.htmlEncode(url), TextUtils.htmlEncode(highlightText));
            m.reset();

            while (m.find()) {
                //Retrieved the url, trimming the spaces
                String originalUrl = url.trim();
                final String dataValue;

                //getting the value of the attribute 'data-mobile-use'
                if (m.group(2) != null && m.group(2).length() != 0)
                    dataValue = m.group(2);
                else if (m.group(4) != null && m.group(4).length() > 0)
                    dataValue = m.group(4);
                else
                    dataValue = "";

                // In web view mode a scheme other than http or https is prefixed with
                // NON_HTTP_URL_PLACEHOLDER, so "tel:123" becomes that placeholder followed by
                // "tel:123", and the processed HTML gets the same substitution.
                if (isForWebview && !originalUrl.toLowerCase(Locale.getDefault()).startsWith("http://")
                        && !originalUrl.toLowerCase(Locale.getDefault()).startsWith("https://")) { //uri link like 'tel:' or 'mailto:'
                    url = String.format("%s%s", NON_HTTP_URL_PLACEHOLDER, originalUrl);
                    processedHtmlText = processedHtmlText.replaceAll("(href\\s*=\\s*[\"']\\s*)" + Pattern.quote(originalUrl) + "(\\s*[\"'])", "$1" + Matcher.quoteReplacement(url) + "$2");
                } else {
                    url = originalUrl;
                }

                // The map key and the url handed to the click handler are both the possibly
                // rewritten url, so readers of the map must strip the placeholder themselves.
                urlSpanModelMap.put(url, new UrlSpanModel(url, dataValue,
                        highlightText));

                final String finalOriginalUrl = url;

                // The replacement span notifies urlListener first, then reports url,
                // data-mobile-use value and link text to the callback, or to onHtmlLinkClicked
                // when there is none.
                final URLSpan span2 = new URLSpan(url) {
                    @Override
                    public void onClick(View widget) {
                        if (urlListener != null)
                            urlListener.onUrlClicked();

                        if (HtmlHyperlinkHandler.this.callback != null) {
                            HtmlHyperlinkHandler.this.callback.handleHtmlMsg(finalOriginalUrl, dataValue, highlightText);
                        } else {
                            onHtmlLinkClicked(finalOriginalUrl, dataValue, highlightText);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(isUnderlined);
                    }
                };


                // The new span takes the old one's range and flags; when the anchor matches more
                // than once, the extra passes add further spans over the same range.
                ssb.removeSpan(span);
                ssb.setSpan(span2, start, end, flags);

                if (highlightTextSize > 0) {
                    ssb.setSpan(new AbsoluteSizeSpan(highlightTextSize, false), start, end, flags);
                }
                if (highlightTextStyle != -1) {
                    ssb.setSpan(new StyleSpan(highlightTextStyle), start, end, flags);
                }
                if (!StringUtils.isEmpty(highlightTextTypefaceName)) {
                    Typeface highlightTextTypeface = Typeface.createFromAsset(ctx.getAssets(), highlightTextTypefaceName);
                    CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", highlightTextTypeface);
                    ssb.setSpan(typefaceSpan, start, end, flags);
                }
            }
        }
    }

    /**
     * The listener is called before the click callback on every link tap handled by the spans from
     * processUrlSpans.
     */
    public void setUrlListener(UrlClickListener urlListener) {
        this.urlListener = urlListener;
    }

    /**
     * @param htmlText      the input html text
     * @param url           the particular url which is to be re-arranged
     * @param highlightText the text value surrounded by the particular url
     * @return the new formed regex pattern
     */
    public Matcher buildUrlMatcher(String htmlText, String url, String highlightText) {

        // Null arguments and url or link text longer than 2048 characters are rejected with
        // IllegalArgumentException before any pattern is compiled.
        if (htmlText == null || url == null || highlightText == null )
            throw new IllegalArgumentException("Input parameters cannot be null");

        if (url.length() > 2048 || highlightText.length() > 2048)
            throw new IllegalArgumentException ("Input parameters exceed maximum length");

        // The url is escaped character by character, while the link text is quoted as a literal
        // block with Pattern.quote.
        url = escapeRegex(url);
        highlightText = Pattern.quote(highlightText);

        StringBuilder builder = new StringBuilder();
        builder.append(patternStr1);
        builder.append(url);
        builder.append(patternStr2);

        //Appending .* instead of the text when the highlighted text is inside of a bold tag
        if (isBoldInHighlight)
            builder.append(".*");
        else
            builder.append(highlightText);

        builder.append(patternStr3);

        // DOTALL lets the pattern span line breaks inside the anchor and lets ".*" cross them.
        Pattern pattern = Pattern.compile(builder.toString(), Pattern.DOTALL);

        //Removed the span tags and i tags from the html text
        htmlText = htmlText.replaceAll(SPAN_TAG_REGEX, "");

        return pattern.matcher(htmlText);
    }

    /**
     * Contains the Urls that are re-arranged
     *
     * @return the url span model map
     */
    public Map<String, UrlSpanModel> getUrlSpanModelMap() {
        // Null until processUrlSpans or applyUrlSpans has run.
        return urlSpanModelMap;
    }

    /**
     * Holds the HTML after placeholder rewriting in web view mode, or the unchanged HTML
     * otherwise; null before any processing pass.
     */
    public String getProcessedHtmlText() {
        return processedHtmlText;
    }

    public void setContext(Context context) {
        // Assigns the static field, so it changes the context for every instance and every static
        // helper.
        this.ctx = context;
    }

    /**
     * Record of one link found by processUrlSpans: the url as stored in the map, its
     * data-mobile-use value ("" when absent) and its link text.
     */
    public class UrlSpanModel {
        private String url;
        private String dataValue;
        private String highlightText;

        public UrlSpanModel(String url, String dataValue, String highlightText) {
            super();
            this.url = url;
            this.dataValue = dataValue;
            this.highlightText = highlightText;
        }

        public String getDataValue() {
            return dataValue;
        }

        public String getHighlightText() {
            return highlightText;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * For use without a TextView, e.g. to build processed HTML for a web view. Escaped quotes \"
     * become plain quotes so the href pattern, which expects a bare quote, can match; null or
     * empty input is stored as "".
     */
    public HtmlHyperlinkHandler(Context ctx, String htmlText, boolean isForWebview) {
        if (!TextUtils.isEmpty(htmlText))
            this.htmlText = htmlText.replace("\\\"", "\"");
        else
            this.htmlText = "";
        this.ctx = ctx;
        this.isForWebview = isForWebview;
    }

    /**
     * Stores the TextView and takes the shared context from it; the TextView must not be null.
     */
    public HtmlHyperlinkHandler(TextView tv, String htmlText) {
        this.tv = tv;
        if (!TextUtils.isEmpty(htmlText))
            this.htmlText = htmlText.replace("\\\"", "\"");
        else
            this.htmlText = "";
        this.ctx = tv.getContext();
    }

    /**
     * Same as the TextView constructor, but link taps go to the given callback instead of
     * onHtmlLinkClicked.
     */
    public HtmlHyperlinkHandler(TextView tv, String htmlText, HtmlHyperlinkHandler
            .HtmlClickCallback callback) {
        this.tv = tv;
        if (!TextUtils.isEmpty(htmlText))
            this.htmlText = htmlText.replace("\\\"", "\"");
        else
            this.htmlText = "";
        this.callback = callback;
        this.ctx = tv.getContext();
    }

    /**
     * Leaves htmlText and the TextView null and the static context as it was, so the apply
     * methods need one of the TextView constructors instead.
     */
    public HtmlHyperlinkHandler() {
    }
}
