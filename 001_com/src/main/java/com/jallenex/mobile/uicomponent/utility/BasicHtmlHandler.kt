package com.jallenex.mobile.uicomponent.utility

import com.jallenex.mobile.ui.spans.CustomTypefaceSpan
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.jallenex.mobile.uicomponent.R

import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Renders basic html text into a TextView and replaces its link spans so that
 * clicks are passed to a [BasicHyperlinkCallback].
 */
class BasicHtmlHandler @JvmOverloads constructor(
    private val tv: TextView?,
    htmlText: String,
    private var callback: BasicHyperlinkCallback? = null
) {
    /**
     * Contains the html text.
     */
    private var htmlText: String = when {
        // Escaped quotes (\") are turned into plain quotes so the href and data-mobile-use
        // attributes parse. Empty input becomes "".
        !TextUtils.isEmpty(htmlText) -> htmlText.replace("\\\"", "\"")
        else -> ""
    }
    /**
     * Get the context from TextView.
     */
    private val ctx: Context = tv!!.context
    /**
     * Regex parts matching an <a> tag around a given url and text.
     */
    private val patternStr1 =
        "<a\\s+[^<>(data-mobile-use)]*([^<>]*data-mobile-use\\s*=\\s*[\"']([^<>\"']*)[\"'])?[^<>]*href\\s*=\\s*[\"']"
    private val patternStr2 =
        "[\"'][^<>(data-mobile-use)]*([^<>]*data-mobile-use\\s*=\\s*[\"']([^<>\"']*)[\"'])?[^<>]*>[^<>]*(<\\s*\\w+\\s*>)*"
    /**
     * Closing inner tags are allowed before </a>, matching the opening inner tags that patternStr2
     * allows after the link start tag.
     */
    private val patternStr3 = "(<\\s*/\\s*\\w+\\s*>)*[^<>]*<\\s*/\\s*a\\s*>"
    private val FRM_PREFIX = "frm://"
    private val POP_UP_PREFIX = "popup://"
    private val GOOGLE_PLAY_PREFIX = "play.google.com"
    private val PLAY_STORE_PREFIX = "market://details?id="
    private val PHONE_NUMBER_PREFIX = "tel:"
    private val EMAIL_PREFIX = "mailto:"
    private val TAG = BasicHtmlHandler::class.java.simpleName
    /**
     * Regex groups holding the data-mobile-use value before and after the href.
     */
    private val AHEAD_URL = 2
    /**
     * Group 2 is the data-mobile-use value inside patternStr1 (before href) and group 4 is the one
     * inside patternStr2 (after href). Adding a capturing group to patternStr1 or patternStr2
     * shifts these numbers.
     */
    private val BEHIND_URL = 4
    /**
     * Hold the initial value for highlighted text size, style and typeface (-1 means not set).
     */
    private val highlightTextSize = -1
    private val highlightTextStyle = -1
    private val superscriptTextStyle = -1
    private val superScriptTextSize = -1
    private val boldTextSize = -1
    private var highlightTextTypefaceName: String? = null
    /**
     * Whether to change the typeface of bold text.
     */
    private var isChangeBoldTextFace = false
    /**
     * Whether to handle bold text styles.
     */
    private var handleBold = false
    /**
     * Store all the urlSpan details in class property.
     */
    private var urlSpanModelMap: HashMap<Any, Any>? = null
    /**
     * The html text as last used for processing the URL spans.
     */
    private var processedHtmlText: String? = null
    /**
     * Keep the original URL and its related info. e.g. data value
     */
    inner class UrlSpanModel(var url: String?, var dataValue: String?, var highlightText: String?)
    /**
     * Whether to underlined the URL span text.
     */
    private var isUnderlined = false
    private var isSuperScript = false
    /**
     * Escape regex special characters with '\'.
     */
    private fun replaceSpecialCharacterForRe(s: String): String {
        var rS: String
        rS = when {
            TextUtils.isEmpty(s) -> ""
            else -> s
        }
        // Backslash must stay first in this list; otherwise the backslashes added for later
        // characters would be escaped again. For example, "a.b" becomes "a\.b".
        val searchList = arrayOf("\\", "?", "+", "*", ".", "^", "-", "&", "|", "$", "=", "!", "[", "]", "(", ")", "{", "}", "<", ">")
        for (a in searchList) {
            rS = rS.replace(a, "\\" + a)
        }
        return rS
    }
    /**
     * Replace special html tags.
     */
    private fun replaceSpecialHtmlTag() {
        if (!TextUtils.isEmpty(htmlText)) {
            // "</br>" is rewritten to "<br/>" so Html.fromHtml treats it as a line break.
            htmlText = htmlText.replace("</br>", "<br/>")
        }
    }
    /**
     * Builds a matcher for the <a> tag with the given url and text.
     */
    fun getMatcherByRegex(sourceHtml: String?, url: String, highlightText: String): Matcher {
        // The url and link text are escaped so they match literally. The text is the rendered span
        // text, so a match needs the same characters between the tags in the source html.
        val patternStr = "$patternStr1${replaceSpecialCharacterForRe(url)}$patternStr2${replaceSpecialCharacterForRe(highlightText)}$patternStr3"
        // A new Pattern is compiled for every URL span.
        val pattern = Pattern.compile(patternStr)
        return pattern.matcher(sourceHtml)
    }
    /**
     * Default handling of a link click.
     */
    fun handleUrlClickEvent(url: String, dataMobileUse: String?, highlightText: String) {
        callback?.handleHtmlMsg(url, dataMobileUse, highlightText)
    }
    /**
     * Renders the html text into the TextView.
     */
    fun initialize() {
        // Replace special html tag from <a> tags
        replaceSpecialHtmlTag()
        // Should make the URL clickable
        tv!!.movementMethod = LinkMovementMethod.getInstance()
        // Parse the html text into spans.
        val spanBuilder = SpannableStringBuilder(Html.fromHtml(htmlText))
        // Modify URL Spans.
        processUrlSpans(spanBuilder)
        if (this.isSuperScript) {
            // Handle all the Superscript Spans.
            val superscriptSpans = spanBuilder.getSpans(0, spanBuilder.length, SuperscriptSpan::class.java)
            for (superscriptSpan in superscriptSpans) {
                val start = spanBuilder.getSpanStart(superscriptSpan)
                val end = spanBuilder.getSpanEnd(superscriptSpan)
                val flags = spanBuilder.getSpanFlags(superscriptSpan)
                // Check if any superscript text size is provided, if provided then use provided size else shrink the text to half size
                val superscriptTextSize = this.superScriptTextSize
                // -1 means no size was set; any other value is used as an absolute size.
                if (superscriptTextSize != -1) {
                    spanBuilder.setSpan(AbsoluteSizeSpan(superscriptTextSize), start, end, flags)
                } else {
                    // Without a set size, superscript text is drawn at half size, so 16px text
                    // becomes 8px.
                    spanBuilder.setSpan(RelativeSizeSpan(0.5f), start, end, flags)
                }
                // Check if any superscript text style is provided, if provided then use provided style
                val superscriptTextStyle = this.superscriptTextStyle
                if (superscriptTextStyle != -1) {
                    spanBuilder.setSpan(StyleSpan(superscriptTextStyle), start, end, flags)
                }
            }
        }
        // Handle bold text
        if (this.isChangeBoldTextFace || this.handleBold) {
            // Change the style of all bold text
            val boldFontSpans = spanBuilder.getSpans(0, spanBuilder.length, StyleSpan::class.java)
            for (boldSpan in boldFontSpans) {
                // Only spans whose style is exactly BOLD match, so BOLD_ITALIC is left as it is.
                if (boldSpan.style == Typeface.BOLD) {
                    // Range and flags are read before removeSpan, because a removed span no longer
                    // has a start or end in the builder.
                    val start = spanBuilder.getSpanStart(boldSpan)
                    val end = spanBuilder.getSpanEnd(boldSpan)
                    val flags = spanBuilder.getSpanFlags(boldSpan)
                    // The bold StyleSpan is removed so the bold font from the typeface is not
                    // bolded a second time.
                    spanBuilder.removeSpan(boldSpan)
                    // Use the given typeface name if provided, else the default bold font.
                    val typeface = if (TextUtils.isEmpty(this.highlightTextTypefaceName)) {
                        FontCache.getFont(ctx, ctx.getString(R.string.font_bold))
                    } else {
                        FontCache.getFont(ctx, this.highlightTextTypefaceName)
                    }
                    spanBuilder.setSpan(CustomTypefaceSpan("", typeface), start, end, flags)
                    // Check if any text size is provided
                    val boldSize = this.boldTextSize
                    if (boldSize > 0) {
                        spanBuilder.setSpan(AbsoluteSizeSpan(boldSize, false), start, end, flags)
                    }
                }
            }
        }
        // Set built SpannableStringBuilder to text view.
        tv.text = spanBuilder
    }
    /**
     * initializeWithForceLinkSetting
     * @param : isForceUnderlined : Whether want to force underlined on anchor tag
     */
    fun initializeWithForceLinkSetting(isForceUnderlined: Boolean, forceCallBack: BasicHyperlinkCallback?) {
        // callback and isUnderlined must be set before initialize(), because initialize() builds
        // the spans that read them.
        this.callback = forceCallBack
        this.isUnderlined = isForceUnderlined
        // Initialize the Text View
        this.initialize()
    }
    /**
     * Process each UrlSpan object to NewURLSpan. To make additional callbacks we need to change the
     * default implementation of 'onClick'.
     * This method will manipulate the target SpannableStringBuilder instance.
     */
    fun processUrlSpans(ssb: SpannableStringBuilder?) {
        // When ssb is null, a new builder is parsed from htmlText. The changed spans are then only
        // reflected through urlSpanModelMap.
        val spanBuilder: SpannableStringBuilder = ssb ?: SpannableStringBuilder(Html.fromHtml(htmlText))
        // The map is rebuilt on every call, so entries from an earlier run are dropped.
        urlSpanModelMap = HashMap()
        //Handle all the URL Spans.
        processedHtmlText = htmlText
        val spans = spanBuilder.getSpans(0, spanBuilder.length, URLSpan::class.java)
        for (span in spans) {
            val start = spanBuilder.getSpanStart(span)
            val end = spanBuilder.getSpanEnd(span)
            val flags = spanBuilder.getSpanFlags(span)
            val highlightText = spanBuilder.subSequence(start, end).toString()
            var url: String = span.url
            val matcher = getMatcherByRegex(htmlText, url, highlightText)
            // If no anchor matches, the original URLSpan stays in place with its default click
            // handling.
            while (matcher.find()) {
                // Trim leading and trailing whitespace and control characters from the URL.
                var startIndex = 0
                var endIndex = url.length - 1
                var isLeadingCut = false
                while (startIndex <= endIndex) {
                    // Once the leading part is cut, the scan switches to the end of the string.
                    val isInvalidChar = url[if (isLeadingCut) endIndex else startIndex] <= ' '
                    if (isLeadingCut) {
                        if (isInvalidChar) {
                            --endIndex
                        } else {
                            break
                        }
                    } else {
                        if (isInvalidChar) {
                            ++startIndex
                        } else {
                            isLeadingCut = true
                        }
                    }
                }
                url = url.subSequence(startIndex, endIndex + 1).toString()
                val clickUrl = url
                // Get data value from AHEAD url if 'data-mobile-use' is found
                var dataValue: String? = matcher.group(AHEAD_URL)
                // Else get data value from BEHIND url
                if (dataValue == null || dataValue.isEmpty()) {
                    dataValue = matcher.group(BEHIND_URL)
                }
                // dataValue is never null from here on; a missing attribute becomes "".
                dataValue = if (dataValue != null && dataValue.isNotEmpty()) dataValue else ""
                // Store the span details in the map.
                var dataMobileUse: String = dataValue
                // The map is keyed by url, so two links with the same url keep only the last
                // entry.
                urlSpanModelMap!![clickUrl] = UrlSpanModel(clickUrl, dataMobileUse, highlightText)
                // Replacement span that passes clicks to the callback.
                val newSpan: URLSpan = object : URLSpan(clickUrl) {
                    override fun onClick(widget: View) {
                        // callback is read at click time, so a callback set after initialize()
                        // still receives clicks.
                        if (callback != null) {
                            // The fallback also calls callback, so with no callback a click does
                            // nothing.
                            callback!!.handleHtmlMsg(clickUrl, dataMobileUse, highlightText)
                        } else {
                            // Fall back to the default click handling
                            handleUrlClickEvent(clickUrl, dataMobileUse, highlightText)
                        }
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        // super sets the link colour and underline first; the next line then
                        // overrides only the underline.
                        super.updateDrawState(ds)
                        // Force the text to not be Underlined if isUnderlined is false
                        ds.isUnderlineText = isUnderlined
                    }
                }
                // Replace existing anchor span with new one.
                spanBuilder.removeSpan(span)
                // The new span reuses the original range and flags, so it covers exactly the same
                // text.
                spanBuilder.setSpan(newSpan, start, end, flags)
                // Check if any text size is provided
                if (highlightTextSize > 0) {
                    // Passing false means the size is in pixels, not dip.
                    spanBuilder.setSpan(AbsoluteSizeSpan(highlightTextSize, false), start, end, flags)
                }
                // Check if any text style is provided
                if (highlightTextStyle != -1) {
                    spanBuilder.setSpan(StyleSpan(highlightTextStyle), start, end, flags)
                }
                // Check if any typeface is provided
                if (!TextUtils.isEmpty(highlightTextTypefaceName)) {
                    val typeface = FontCache.getFont(ctx, highlightTextTypefaceName)
                    // Apply the typeface to the full span
                    spanBuilder.setSpan(CustomTypefaceSpan("", typeface), start, end, flags)
                }
            }
        }
    }
}
