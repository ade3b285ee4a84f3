/*
 * Turns an HTML string into styled, clickable text in a TextView, and decides what a tap on each
 * link opens. Construction stores the text, the chained setters store styling and routing options,
 * and render() or renderWithCallback() then parse the HTML and swap each link span for one whose
 * tap goes to the listener or to onUrlClick. Because Html.fromHtml drops unknown attributes,
 * processUrlSpans matches each link against the raw HTML with regexes to recover its
 * data-mobile-use value. That pass also fills the model map and the rewritten HTML that the
 * getters return. Setters must run before rendering, because spans are built only then.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.fragment.WebViewFragment;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ui.spans.CustomTypefaceSpan;
import com.jallenex.mobile.uicomponent.CXBottomSheet;
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment;
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders html text into a TextView and handles clicks on its links, including the optional
 * data-mobile-use attribute of the anchor tags.
 */
public class HtmlHyperlinkHandler {
    /**
     * The three values accepted by setOpenUrlWithOption; onUrlClick treats any other value like
     * defaultUrlAction.
     */
    public static final int defaultUrlAction = 0;
    public static final int bottomSheetAction = 1;
    public static final int externalBrowserAction = 2;

    /** Tracks a tap on a link of a further-information text: the text tapped, how the page uses the link, and its url. */
    public static void handleFurtherInfoAnalytics(String url, String dataMobileUse, String highlightText, boolean isNativePage) {
        analytics.AnalyticsTracker.getInstance().trackLinkEvent(highlightText, dataMobileUse, url);
    }
    private final String TAG = HtmlHyperlinkHandler.class.getSimpleName();
    /**
     * Matches an opening anchor up to the quote that starts its href value; an optional
     * data-mobile-use attribute placed before href is captured, and its value is group 2 of the
     * full link regex.
     */
    private final String patternStr1 = "<a\\s+[^<>(data-mobile-use)]*([^<>]*data-mobile-use\\s*=\\s*[\"']([^<>\"']*)[\"'])?[^<>]*href\\s*=\\s*[\"']";
    /**
     * Continues after the escaped url: the closing quote, an optional data-mobile-use attribute
     * after href (value in group 4), the end of the tag, any text and any run of opening inner
     * tags before the escaped link text.
     */
    private final String patternStr2 = "[\"'][^<>(data-mobile-use)]*([^<>]*data-mobile-use\\s*=\\s*[\"']([^<>\"']*)[\"'])?[^<>]*>[^<>]*(<\\s*\\w+\\s*>)*";
    /**
     * Finishes the match after the link text: any closing inner tags, any text, then the closing
     * anchor tag.
     */
    private final String patternStr3 = "(<\\s*/\\s*\\w+\\s*>)*[^<>]*<\\s*/\\s*a\\s*>";


    private final String FRM_PREFIX = "frm://";
    private final String POP_UP_PREFIX = "popup://";
    private final String GOOGLE_PLAY_PREFIX = "play.google.com";
    private final String PLAY_STORE_PREFIX = "market://details?id=";
    private final String PHONE_NUMBER_PREFIX = "tel:";
    private final String OPEN_WITH_BOTTOM_SHEET = "bottomSheet";
    private final String OPEN_WITH_EXTERNAL_BROWSER = "externalBrowser";
    private final String EMAIL_PREFIX = "mailto:";


    private final int AHEAD_URL = 0x02;
    private final int BEHIND_URL = 0x04;

    private TextView tv;
    private String htmlText;
    private HtmlMessageListener callback;

    /**
     * The size and style fields use -1 for "not set", so render and processUrlSpans skip the
     * matching span; the size setters store pixels converted from a dimension resource.
     */
    private int highlightTextSize = -1;
    private int highlightTextStyle = -1;
    private int superscriptTextStyle = -1;
    private int superScriptTextSize = -1;
    private int boldTextSize = -1;
    /**
     * A color int, not a resource id; zero means no ForegroundColorSpan is added to bold runs.
     */
    private int colorId = 0;
    /**
     * One of defaultUrlAction, bottomSheetAction or externalBrowserAction; it picks how onUrlClick
     * opens a plain url.
     */
    private int openUrlWithOption = 0;
    private Context ctx;
    private boolean isUnderlined = false;
    private boolean isSuperScript = false;
    private boolean isChangeBoldTextFace = false;
    private boolean handleBold = false;
    /**
     * When true, processUrlSpans prefixes urls that lack an http or https scheme, so relative
     * hrefs resolve inside a web view.
     */
    private boolean isForWebview = false;
    private boolean isForRearrageWebview = false;

    // To store url spanable model map <exactly url set on the href tag, model represented the all info include special data value, etc.>
    private Map<String, UrlSpanModel> urlSpanModelMap;

    // Final processed html text after calling processUrlSpans, with the local prefix added to urls without http:// or https:// when used for a web view
    private String processedHtmlText;

    /**
     * An asset path for Typeface.createFromAsset; when empty, bold runs fall back to the font_bold
     * string resource and links keep their face.
     */
    private String highlightTextTypefaceName;

    /**
     * For callers that need the parsed link data and no TextView; tv stays null, so render and
     * setBoldTypeface need one of the TextView constructors.
     */
    public HtmlHyperlinkHandler(Context ctx, String htmlText, boolean isForWebview) {
        if (!TextUtils.isEmpty(htmlText)) {
            // Escaped quotes are turned into plain quotes so that the regexes, which expect a real
            // quote around href values, can match. Null or empty input becomes "".
            htmlText = htmlText.replace("\\\"", "\"");
        } else {
            htmlText = "";
        }
        this.htmlText = htmlText;
        this.ctx = ctx;
        this.isForWebview = isForWebview;
    }

    /**
     * Takes the Context from the TextView, so the resource-based setters work right after
     * construction.
     */
    public HtmlHyperlinkHandler(TextView tv, String htmlText) {
        this.tv = tv;
        if (!TextUtils.isEmpty(htmlText)) {
            htmlText = htmlText.replace("\\\"", "\"");
        } else {
            htmlText = "";
        }
        this.htmlText = htmlText;
        ctx = tv.getContext();
    }

    /**
     * Leaves ctx null, so the setters that read resources and every click action need a
     * context-bearing constructor.
     */
    public HtmlHyperlinkHandler() {
    }

    public HtmlHyperlinkHandler setHighlightTextTypeface(String typefaceName) {
        this.highlightTextTypefaceName = typefaceName;
        return this;
    }

    public HtmlHyperlinkHandler setHighlightTextSize(int textSizeId) {
        // Takes a dimension resource id and stores its pixel size; used for the link text in
        // processUrlSpans and renderWithCallback.
        highlightTextSize = ctx.getResources().getDimensionPixelSize(textSizeId);
        return this;
    }

    public HtmlHyperlinkHandler setHighlightTextStyle(int style) {
        highlightTextStyle = style;
        return this;
    }

    public HtmlHyperlinkHandler setSuperScript(boolean isSuperScript) {
        this.isSuperScript = isSuperScript;
        return this;
    }

    public HtmlHyperlinkHandler setSuperScriptTextSize(int textSizeId) {
        superScriptTextSize = ctx.getResources().getDimensionPixelSize(textSizeId);
        return this;
    }

    public HtmlHyperlinkHandler setSuperscriptTextStyle(int style) {
        superscriptTextStyle = style;
        return this;
    }

    private boolean openMailto(String url) {
        // Strips the first seven characters as the address and sends ACTION_SENDTO with a bare
        // mailto: uri, with the recipient in EXTRA_EMAIL. It returns true once the activity
        // starts; an ActivityNotFoundException is not caught here.
        if (!CxUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).contains(EMAIL_PREFIX)) {
            String addressUrl = url.substring(EMAIL_PREFIX.length());
            Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
            intentEmail.setData(Uri.parse(EMAIL_PREFIX));
            intentEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{addressUrl});
            ctx.startActivity(intentEmail);
            return true;
        }
        return false;
    }

    public interface HtmlMessageListener {
        /**
         * Receives the url after any local prefixing, the data-mobile-use value ("" when absent,
         * null from renderWithCallback) and the visible link text.
         */
        void handleHtmlMsg(String url, String openWithOption, String actionText);
    }

    public void setCallback(HtmlMessageListener callback) {
        this.callback = callback;
    }

    public HtmlHyperlinkHandler setLinkMask(int mask) {
        // Only applies when a TextView was given; otherwise the mask is dropped and the builder is
        // still returned.
        if (tv != null) tv.setAutoLinkMask(mask);
        return this;
    }

    public HtmlHyperlinkHandler setUnderlined(boolean isUnderlined) {
        this.isUnderlined = isUnderlined;
        return this;
    }


    public HtmlHyperlinkHandler setHandleBold(
            boolean handleBold) {
        this.handleBold = handleBold;
        return this;
    }

    /**
     * Expects defaultUrlAction, bottomSheetAction or externalBrowserAction.
     */
    public HtmlHyperlinkHandler setOpenUrlWithOption(int openUrlWithOption) {
        this.openUrlWithOption = openUrlWithOption;
        return this;
    }

    public void setForRearrangeWebview(boolean isForRearrageWebview) {
        this.isForRearrageWebview = isForRearrageWebview;
    }

    private void normalizeBreakTags() {
        if (!TextUtils.isEmpty(htmlText)) {
            // Rewrites the closing form </br> into the self-closing <br/> before parsing; it also
            // changes htmlText itself, which later regex matching reads.
            htmlText = htmlText.replace("</br>", "<br/>");
        }
    }

    private boolean openPlayStore(String url) {
        if (!CxUtils.isEmpty(url) && url.toLowerCase().contains(GOOGLE_PLAY_PREFIX)) {
            int idxOfId = url.indexOf("id=") + 3;
            String id = url.substring(idxOfId);
            try {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_PREFIX + id)));
            } catch (ActivityNotFoundException e) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }
        return false;
    }

    /**
     * Order matters: links are rebuilt first, and only after that are superscript and bold spans
     * adjusted. A link style of Typeface.BOLD set through setHighlightTextStyle is therefore also
     * swapped for the custom typeface below.
     */
    public void render() {
        // Only logs the bad input; the steps below still run.
        if (tv == null || htmlText == null || htmlText.isEmpty()) {
            Logger.t(TAG).e("Invalid input TextView : " + tv + "" + " htmlText : " + htmlText);
        }

        normalizeBreakTags();

        // LinkMovementMethod is what sends taps to the onClick of the URL spans; without it the
        // links would not react.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(htmlText));
        processUrlSpans(builder);
        if (isSuperScript) {
            SuperscriptSpan[] spans = builder.getSpans(0, builder.length(), SuperscriptSpan.class);
            for (SuperscriptSpan sp1 : spans) {
                int superStart = builder.getSpanStart(sp1);
                int superEnd = builder.getSpanEnd(sp1);
                int superFlag = builder.getSpanFlags(sp1);
                if (superScriptTextSize != -1) {
                    builder.setSpan(new AbsoluteSizeSpan(superScriptTextSize), superStart, superEnd,
                            superFlag);
                } else {
                    // With no explicit size, superscript text is drawn at half the surrounding
                    // size, so 16px body text gives 8px superscript.
                    builder.setSpan(new RelativeSizeSpan(0.5f), superStart, superEnd, superFlag);
                }
                if (superscriptTextStyle != -1) {
                    builder.setSpan(new StyleSpan(superscriptTextStyle), superStart, superEnd, superFlag);
                    Logger.t(TAG).v("set superscript bold");
                }
            }
        }
        if (isChangeBoldTextFace || handleBold) {
            StyleSpan[] styleSpan = builder.getSpans(0, builder.length(), StyleSpan.class);
            for (StyleSpan boldSpan : styleSpan) {
                // Only Typeface.BOLD style spans are swapped; italic and bold-italic spans stay as
                // they are. Each bold run keeps its range and flags, and can gain a size and a
                // color on top.
                if (boldSpan.getStyle() == Typeface.BOLD) {
                    int startPos = builder.getSpanStart(boldSpan);
                    int endPos = builder.getSpanEnd(boldSpan);
                    int oldFlag = builder.getSpanFlags(boldSpan);
                    builder.removeSpan(boldSpan);
                    // Loads the typeface from assets again for every bold run in the text.
                    Typeface headerFont = TextUtils.isEmpty(highlightTextTypefaceName) ? Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font_bold)) : Typeface.createFromAsset(ctx.getAssets(), highlightTextTypefaceName);
                    builder.setSpan(new CustomTypefaceSpan("", headerFont), startPos, endPos, oldFlag);
                    if (boldTextSize > 0) {
                        builder.setSpan(new AbsoluteSizeSpan(boldTextSize, false), startPos, endPos, oldFlag);
                    }
                    if (colorId != 0) {
                        builder.setSpan(new ForegroundColorSpan(colorId), startPos, endPos, oldFlag);
                    }
                }
            }
        }

        tv.setText(builder);
    }

    public HtmlHyperlinkHandler setChangeBoldTextFace(
            boolean changeBoldTextFace) {
        this.isChangeBoldTextFace = changeBoldTextFace;
        return this;
    }

    /**
     * Sets the TextView text with only bold runs changed to the given asset font, or to font_bold
     * when the name is empty; links are not rebuilt and no movement method is set here.
     */
    public void setBoldTypeface(String boldTypefaceName) {
        if (tv == null || htmlText == null || htmlText.isEmpty()) {
            Logger.t(TAG).e("Invalid input TextView : " + tv + "" + " htmlText : " + htmlText);
        }

        normalizeBreakTags();

        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(htmlText));
        StyleSpan[] spans = builder.getSpans(0, builder.length(), StyleSpan.class);
        for (StyleSpan sp1 : spans) {
            if (sp1.getStyle() == Typeface.BOLD) {
                int start = builder.getSpanStart(sp1);
                int end = builder.getSpanEnd(sp1);
                int oldFlag = builder.getSpanFlags(sp1);
                builder.removeSpan(sp1);
                Typeface typeface = TextUtils.isEmpty(boldTypefaceName) ? Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font_bold)) : Typeface.createFromAsset(ctx.getAssets(), boldTypefaceName);
                builder.setSpan(new CustomTypefaceSpan("", typeface), start, end, oldFlag);
            }
        }
        tv.setText(builder);
    }

    private boolean openDialer(String url) {
        if (!CxUtils.isEmpty(url) && url.toLowerCase().contains(PHONE_NUMBER_PREFIX)) {
            String phoneNumber = url.substring(PHONE_NUMBER_PREFIX.length());
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(PHONE_NUMBER_PREFIX + Uri.encode(phoneNumber)));
            ctx.startActivity(intent);
            return true;
        }
        return false;
    }

    public HtmlHyperlinkHandler setBoldTextSize(int textSizeId) {
        boldTextSize = ctx.getResources().getDimensionPixelSize(textSizeId);
        return this;
    }

    /**
     * Loop through all URL span elements and fix the href url
     */
    public void processUrlSpans(SpannableStringBuilder builder) {
        // Null means the caller only wants the model map and the processed HTML; the spans are
        // then built on a private copy and shown nowhere.
        if (builder == null) {
            builder = new SpannableStringBuilder(Html.fromHtml(htmlText));
        }
        // Both results are rebuilt on every call, so data from an earlier call does not carry
        // over.
        urlSpanModelMap = new HashMap<>();
        processedHtmlText = htmlText;
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (URLSpan sp : spans) {
            int start = builder.getSpanStart(sp);
            int end = builder.getSpanEnd(sp);
            int flags = builder.getSpanFlags(sp);
            CharSequence actionText = builder.subSequence(start, end);
            String originalUrl = sp.getURL();
            // Builds a regex for an anchor with this exact href and this exact visible text, so
            // two links that share a url but show different text are told apart.
            Matcher linkMatcher = buildLinkMatcher(htmlText, originalUrl, actionText.toString());
            // Html.fromHtml decodes entities such as &amp;, so the encoded form is tried when the
            // decoded one is not in the raw HTML.
            if (!linkMatcher.find()) {
                linkMatcher = buildLinkMatcher(htmlText, TextUtils.htmlEncode(originalUrl), TextUtils.htmlEncode(actionText.toString()));
            }
            // The find() above has moved the matcher forward; reset() lets the loop see the first
            // match again.
            linkMatcher.reset();
            // The body runs once per matching anchor in the raw HTML. With no match the original
            // URLSpan stays, with no model and no data-mobile-use routing. Map keys are urls, so
            // two anchors with the same url keep only the last model.
            while (linkMatcher.find()) {
                originalUrl = originalUrl.trim();
                String openWithOption = linkMatcher.group(2);
                // The attribute can appear before href (group 2) or after it (group 4); the
                // earlier one is used when both are present.
                if (openWithOption == null || openWithOption.length() == 0) {
                    openWithOption = linkMatcher.group(4);
                }
                if (openWithOption == null || openWithOption.length() <= 0) {
                    openWithOption = "";
                }
                String url = originalUrl;
                // For a web view, urls without http:// or https:// get a local prefix
                if (isForWebview && !originalUrl.toLowerCase().startsWith("http://") && !originalUrl.toLowerCase().startsWith("https://")) {
                    url = String.format("%s%s", "http://www.local.org/", originalUrl);
                    // And replace the original htmlText ( url ) to new url
                    processedHtmlText = processedHtmlText.replaceAll("(href\\s*=\\s*[\"']\\s*)" + Pattern.quote(originalUrl) + "(\\s*[\"'])", "$1" + Matcher.quoteReplacement(url) + "$2");
                }
                urlSpanModelMap.put(url, new UrlSpanModel(url, openWithOption, actionText.toString()));
                // The anonymous span can capture only effectively final locals, and url and
                // openWithOption are reassigned above, so final copies are taken.
                String finalUrl = url;
                String finalOpenWithOption = openWithOption;
                CharSequence finalActionText = actionText;
                URLSpan span = new URLSpan(url) {
                    @Override
                    public void onClick(View widget) {
                        // The listener is read when the link is tapped, so a setCallback made
                        // after rendering still takes effect.
                        if (callback != null) {
                            callback.handleHtmlMsg(finalUrl, finalOpenWithOption, finalActionText.toString());
                        } else {
                            onUrlClick(finalUrl, finalOpenWithOption, finalActionText.toString());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // After the default link color and underline are applied, the underline is
                        // set again from isUnderlined, which is false unless set.
                        ds.setUnderlineText(isUnderlined);
                    }
                };
                // The old span is removed before the new one is added, so only one URLSpan covers
                // the range and a tap runs only the new handler.
                builder.removeSpan(sp);
                builder.setSpan(span, start, end, flags);
                if (highlightTextSize > 0) {
                    builder.setSpan(new AbsoluteSizeSpan(highlightTextSize, false), start, end, flags);
                }
                if (highlightTextStyle != -1) {
                    builder.setSpan(new StyleSpan(highlightTextStyle), start, end, flags);
                }
                if (!CxUtils.isEmpty(highlightTextTypefaceName)) {
                    Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), highlightTextTypefaceName);
                    builder.setSpan(new CustomTypefaceSpan("", typeface), start, end, flags);
                }
            }
        }
    }

    /**
     * Handles a link click.
     * <p>
     * Without an openWithOption the url opens in the Play Store, the dialer or the mail app, or else
     * according to openUrlWithOption.
     * <p>
     * Otherwise the openWithOption (the data-mobile-use value) decides:
     * frm://[NAME] starts com.jallenex.mobile.activities.[NAME]Activity,
     * popup://[LABEL KEY] shows a dialog with that label,
     * tel: and mailto: open the dialer and the mail app,
     * anything else is opened as a url according to openUrlWithOption.
     */
    public void onUrlClick(String url, String openWithOption, String actionText) {
        // An empty option sends the url through the special-scheme checks in order (Play Store,
        // dialer, mail); only when none of them claims the url is openUrlWithOption consulted.
        if (CxUtils.isEmpty(openWithOption)) {
            if (!TextUtils.isEmpty(url)) {
                if (openPlayStore(url)) return;
                if (openDialer(url)) return;
                if (openMailto(url)) return;
                switch (openUrlWithOption) {
                    case defaultUrlAction:
                    default:
                        openWebView(ctx, CxUtils.buildUrl(url), actionText, openWithOption);
                        break;

                    case bottomSheetAction:
                        showBottomSheet(ctx, CxUtils.buildUrl(url), actionText, openWithOption);
                        break;

                    case externalBrowserAction:
                        openInBrowser(ctx, CxUtils.buildUrl(url));
                        break;
                }
            }
        } else if (openWithOption.toLowerCase().startsWith(FRM_PREFIX)) {
            // No activity starts if the name does not resolve to a class.
            Class<? extends Activity> mActivityClazz = resolveActivityClass(openWithOption);
            if (mActivityClazz != null) {
                ActivityUtils.startActivity(ctx, mActivityClazz, new Intent(ctx, mActivityClazz));
            }
        } else if (openWithOption.toLowerCase().startsWith(POP_UP_PREFIX)) {
            String labelKey = openWithOption.substring(POP_UP_PREFIX.length());
            // Falls back to the generic message key when no key follows the prefix or when its
            // label is empty.
            if (CxUtils.isEmpty(labelKey) || CxUtils.isEmpty(AppConfigHelper.getLabel(labelKey))) {
                labelKey = "appConfig.appConfig.genericMessage";
            }
            CustomDialog customDialog = new CustomDialog(ctx);
            customDialog.newBuilder()
                    .setMessage(AppConfigHelper.getLabel(labelKey))
                    .setPositiveText(AppConfigHelper.getLabel("appConfig.appConfig.dismiss"))
                    .setCancelable(false)
                    .show();
        } else if (openWithOption.toLowerCase().startsWith(PHONE_NUMBER_PREFIX)) {
            String phoneNumber = openWithOption.substring(PHONE_NUMBER_PREFIX.length());
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(PHONE_NUMBER_PREFIX + Uri.encode(phoneNumber)));
            ctx.startActivity(intent);
        } else if (openWithOption.toLowerCase(Locale.ROOT).startsWith(EMAIL_PREFIX)) {
            String addressUrl = openWithOption.substring(EMAIL_PREFIX.length());
            Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
            intentEmail.setData(Uri.parse(EMAIL_PREFIX));
            intentEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{addressUrl});
            ctx.startActivity(intentEmail);
        } else {
            switch (openUrlWithOption) {
                case defaultUrlAction:
                default:
                    // In this branch the web view and the external browser open the
                    // data-mobile-use value itself as the address.
                    openWebView(ctx, CxUtils.buildUrl(openWithOption), actionText, openWithOption);
                    break;

                case bottomSheetAction:
                    // The bottom sheet here is given the href url, not the data-mobile-use value.
                    showBottomSheet(ctx, CxUtils.buildUrl(url), actionText, openWithOption);
                    break;

                case externalBrowserAction:
                    openInBrowser(ctx, CxUtils.buildUrl(openWithOption));
                    break;
            }
        }
    }

    /**
     * The url and text are escaped so they match literally inside the larger pattern. Empty values
     * add nothing, and the pattern is compiled again on every call.
     */
    public Matcher buildLinkMatcher(String text, String url, String actionText) {
        String regex = patternStr1
                + escapeRegex(url)
                + patternStr2
                + escapeRegex(actionText)
                + patternStr3;

        return Pattern.compile(regex).matcher(text);
    }

    private Class<? extends Activity> resolveActivityClass(String openWithOption) {
        String strName = openWithOption.substring(6);
        int cutOff = 0;
        if (strName.startsWith("frm")) {
            cutOff = 3;
        }
        strName = strName.substring(cutOff) + "Activity";
        Class<? extends Activity> activityClass = null;
        try {
            // The cast is unchecked; a class found by this name is returned without checking that
            // it extends Activity.
            activityClass = (Class<? extends Activity>) Class.forName("com.jallenex.mobile.activities." + strName);
        } catch (ClassNotFoundException e) {
            return null;
        }
        return activityClass;
    }

    private String escapeRegex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            // The backslash comes first so that the backslashes added for the later characters are
            // not escaped a second time.
            String[] fbsArr = {"\\", "?", "+", "*", ".", "^", "-", "&", "|", "$", "=", "!", "[", "]", "(",
                    ")", "{", "}", "<", ">"};
            for (String key : fbsArr) {
                str = str.replace(key, "\\" + key);
            }
            return str;
        }
    }


    public void showBottomSheet(Context context, String url, String actionText, String openWithOption) {

        // A single "close" header item goes into the right header group; the left group is set to
        // null.
        List<CXBottomSheetHeaderItem> lefHeaderItemsGroup = new ArrayList<>();
        CXBottomSheetHeaderItem leftHeaderItem = new CXBottomSheetHeaderItem(CXMobileApplication.getContext(), LocalizationLookup.getLocalizedLabel("general.frmSettings.close"));
        lefHeaderItemsGroup.clear();
        lefHeaderItemsGroup.add(leftHeaderItem);

        CXBottomSheetFragment mBottomSheetFragment = new CXBottomSheet.CXBottomSheetFragmentBuilder()
                .setTitleText(actionText)
                .setLeftHeaderItemsGroup(null)
                .setRightHeaderItemsGroup(lefHeaderItemsGroup)
                .build();
        Bundle bundle = new Bundle();
        bundle.putString("urldata", url);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        // The web view fragment can close the sheet through this callback, as well as through the
        // close item.
        webViewFragment.registerForCallback(() -> mBottomSheetFragment.dismiss());
        mBottomSheetFragment.setFragment(webViewFragment);
        // The context must be an AppCompatActivity to reach its fragment manager; any other
        // context fails the cast.
        mBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), webViewFragment.getTag());
        leftHeaderItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBottomSheetFragment.dismiss();
            }
        });
    }

    public void openInBrowser(Context context, String url) {
        // Opens the url in any app that handles ACTION_VIEW; if none does,
        // ActivityNotFoundException reaches the caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void openWebView(Context context, String url, String actionText, String openWithOption) {
        Intent webIntent = new Intent(context, CxWebViewActivity.class);
        webIntent.putExtra("cx_web_view_title", actionText);
        webIntent.putExtra("cx_web_view_url", url);
        webIntent.putExtra("cx_web_view_controller_visible", isWebViewControllerVisible(url, openWithOption, actionText));
        if (isForRearrageWebview) {
            webIntent.putExtra("cxWebViewEnableTrayMenu", true);
            webIntent.putExtra("cxWebViewEnableExitAlert", false);
            webIntent.putExtra("cxWebViewEnableBack", true);
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context, such as one passed
        // to the first constructor.
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(webIntent);
    }

    private boolean isWebViewControllerVisible(String url, String openWithOption, String actionText) {
        // Returns true for every input, so the controller extra is always true.
        boolean isVisible = true;

        return isVisible;
    }

    public HtmlHyperlinkHandler(TextView tv, String htmlText, HtmlMessageListener callback) {
        this.tv = tv;
        if (!TextUtils.isEmpty(htmlText)) {
            htmlText = htmlText.replace("\\\"", "\"");
        } else {
            htmlText = "";
        }
        this.htmlText = htmlText;
        this.callback = callback;
        ctx = tv.getContext();
    }

    /**
     * Same as render().
     */
    public void apply() {
        render();
    }

    /**
     * Same as renderWithCallback; both this and processWithCallback only delegate.
     */
    public void bind(boolean isUnderlined, HtmlMessageListener callback) {
        renderWithCallback(isUnderlined, callback);
    }

    public void processWithCallback(boolean isUnderlined, HtmlMessageListener callback) {
        renderWithCallback(isUnderlined, callback);
    }

    /**
     * render() runs first, and then the text is parsed again and set again, so what the TextView
     * finally shows comes from this method. That text lacks render's superscript and bold changes,
     * taps pass a null option, and the model map is left empty while the processed HTML goes back
     * to the raw text.
     */
    public void renderWithCallback(boolean isUnderlined, HtmlMessageListener callback) {
        this.callback = callback;
        this.isUnderlined = isUnderlined;
        render();
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(htmlText));
        urlSpanModelMap = new HashMap<>();
        processedHtmlText = htmlText;
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (URLSpan sp : spans) {
            int start = builder.getSpanStart(sp);
            int end = builder.getSpanEnd(sp);
            int flags = builder.getSpanFlags(sp);
            CharSequence actionText = builder.subSequence(start, end);
            String url = sp.getURL();
            URLSpan span = new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    // The qualified name is needed because the callback parameter hides the field;
                    // reading the field lets a later setCallback change the handler.
                    if (HtmlHyperlinkHandler.this.callback != null) {
                        HtmlHyperlinkHandler.this.callback.handleHtmlMsg(url, null, actionText.toString());
                    } else {
                        onUrlClick(url, null, actionText.toString());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(HtmlHyperlinkHandler.this.isUnderlined);
                }
            };
            builder.removeSpan(sp);
            builder.setSpan(span, start, end, flags);
            if (highlightTextSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(highlightTextSize, false), start, end, flags);
            }
            if (highlightTextStyle != -1) {
                builder.setSpan(new StyleSpan(highlightTextStyle), start, end, flags);
            }
            if (!CxUtils.isEmpty(highlightTextTypefaceName)){
                Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), highlightTextTypefaceName);
                builder.setSpan(new CustomTypefaceSpan("", typeface), start, end, flags);
            }
        }
        tv.setText(builder);
    }

    /**
     * Null until processUrlSpans or renderWithCallback has run.
     */
    public String getProcessedHtmlText() {
        return processedHtmlText;
    }

    public Map<String, UrlSpanModel> getUrlSpanModelMap() {
        return urlSpanModelMap;
    }

    /**
     * Holds one link's url (after any local prefix), its data-mobile-use value ("" when absent)
     * and its visible text; an inner, non-static class, so it keeps a reference to the handler.
     */
    public class UrlSpanModel {
        private String url;
        private String dataValue;
        private String highlightText;

        public UrlSpanModel(String url, String dataValue, String highlightText) {
            this.url = url;
            this.dataValue = dataValue;
            this.highlightText = highlightText;
        }

        public String getUrl() {
            return url;
        }

        public String getDataValue() {
            return dataValue;
        }

        public String getHighlightText() {
            return highlightText;
        }
    }
}
