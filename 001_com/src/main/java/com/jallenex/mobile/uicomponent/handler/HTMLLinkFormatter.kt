/*
 * Shows simple HTML in a TextView: init() renders the text, sets bold runs in the highlight font
 * and bold colour when asked, and, for a clickable formatter, turns each link into a tappable span
 * that hands its url, its data-mobile-use value and its text to the hyperlink callback. The
 * setters chain, as the callers configure it before init().
 */
package com.jallenex.mobile.uicomponent.handler

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.FontCache

/**
 * textView may be null, in which case init builds the text but shows it nowhere; isClickable gates
 * both the callback and the movement method.
 */
class HTMLLinkFormatter(
    private val context: Context,
    private var htmlText: String?,
    private val textView: TextView?,
    private val isClickable: Boolean,
) {
    /**
     * Null leaves link taps doing nothing.
     */
    private var callback: BasicHyperlinkCallback? = null
    private var displayUnderline = true
    /**
     * Pixels; 0 or less keeps the paint's default thickness, and it only applies from API 29.
     */
    private var underlineThickness = 0
    private var changeBoldTextFace = false
    /**
     * A font name looked up in FontCache and used on bold runs and links, only from API 28, where
     * TypefaceSpan accepts a Typeface.
     */
    private var highlightTypeface: String? = null
    /**
     * NORMAL adds no style span to links.
     */
    private var highlightTextStyle = Typeface.NORMAL
    private var boldTextColor: Int? = null

    /**
     * Each setter returns this for chaining and only takes effect on the next init().
     */
    fun setHtmlText(html: String?) = apply { htmlText = html }
    fun setHyperlinkCallback(hyperlinkCallback: BasicHyperlinkCallback?) = apply { callback = hyperlinkCallback }
    fun isDisplayUnderline(underline: Boolean) = apply { displayUnderline = underline }
    fun setUnderlineThickness(thicknessPx: Int) = apply { underlineThickness = thicknessPx }
    fun setChangeBoldTextFace(change: Boolean) = apply { changeBoldTextFace = change }
    fun setHighlightTextTypeface(fontName: String?) = apply { highlightTypeface = fontName }
    fun setHighlightTextStyle(style: Int) = apply { highlightTextStyle = style }
    fun setBoldTextColor(color: Int?) = apply { boldTextColor = color }

    /** Mobile-use values of the links, read from their data-mobile-use attributes, in order. */
    private fun mobileUses(html: String): List<String?> =
        Regex("<a\\b[^>]*>", RegexOption.IGNORE_CASE).findAll(html).map {
            // Captures the value in either quote style and yields null when a tag lacks it, so
            // every anchor keeps its slot; the tag match ignores case, but the attribute match
            // does not.
            Regex("data-mobile-use\\s*=\\s*[\"']([^\"']*)[\"']").find(it.value)?.groupValues?.get(1)
        }.toList()

    fun init() {
        val html = htmlText ?: ""
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        val typeface = highlightTypeface?.let { FontCache.getFont(context, it) }
        if (changeBoldTextFace) {
            // Only spans whose style is exactly BOLD match; the bold span stays, and the typeface
            // and colour are laid over the same range.
            text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                if (typeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) text.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                boldTextColor?.let { text.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
        // Pairs by position: the i-th <a> tag in the raw HTML goes with the i-th link span in
        // reading order. For <a href="x" data-mobile-use="pay">Pay</a> then <a href="y">Help</a>,
        // uses is [pay, null], and the taps report (x, pay, Pay) and (y, null, Help).
        val uses = mobileUses(html)
        text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }.forEachIndexed { index, span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            val linkText = text.substring(start, end)
            // Removing the URLSpan stops its own onClick from opening the URL, so only the span
            // set below handles the tap; its flags are reused for the new spans.
            text.removeSpan(span)
            if (highlightTextStyle != Typeface.NORMAL) text.setSpan(StyleSpan(highlightTextStyle), start, end, flags)
            if (typeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) text.setSpan(TypefaceSpan(typeface), start, end, flags)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    if (isClickable) callback?.handleHtmlMsg(span.url, uses.getOrNull(index), linkText)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the link colour and underline; the lines after it override the
                    // underline.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = displayUnderline
                    if (underlineThickness > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ds.underlineThickness = underlineThickness.toFloat()
                }
            }, start, end, flags)
        }
        textView?.text = text
        // Without LinkMovementMethod, taps on a ClickableSpan never reach onClick.
        if (isClickable) textView?.movementMethod = LinkMovementMethod.getInstance()
    }
}
