/*
 * Data-binding adapters that turn bound strings and values into TextView content. Most HTML
 * attributes hand the raw string to HtmlHyperlinkHandler or HTMLLinkFormatter, which are configured
 * through chained setters before render or init is called. One adapter parses the HTML itself and
 * replaces bold spans with a custom font span. The travel-restriction adapter attaches a click
 * handler that calls openTravelNotice, which picks either an activity or the in-app browser. Null
 * input leaves the view untouched.
 */
package com.jallenex.mobile.binder

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.module.viewBooking.activity.TravelNoticeActivity
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.StatusBar
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.ui.spans.CustomTypefaceSpan
import com.jallenex.mobile.uicomponent.utility.FontCache
import com.jallenex.mobile.utils.CxUtils
import java.util.Objects
import kotlin.jvm.JvmStatic
import mu.KLogger
import mu.KotlinLogging

object TextBinder {
    private val logger: KLogger = KotlinLogging.logger {}
    /**
     * Counts above this show the myNotification_maxNumofPushMsg string formatted with 9 instead of
     * the digits.
     */
    private const val NOTIFICATION_DOT_MAX_NUMS: Int = 9

    @JvmStatic
    @BindingAdapter("bind:botNumberText")
    fun setBotNumberText(textView: CustomTextView, textStr: String?) {
        try {
            // A null or non-numeric string throws NumberFormatException, which is caught below, so
            // the old text stays. For example, "12" exceeds 9 and gets the capped string, while
            // "3" shows "3".
            val num = Integer.valueOf(textStr)
            textView.text = if (num > NOTIFICATION_DOT_MAX_NUMS) textView.resources.getString(R.string.myNotification_maxNumofPushMsg, NOTIFICATION_DOT_MAX_NUMS) else num.toString()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
    /**
     * requireAll = false lets any subset of the three attributes be bound. Unbound ones arrive as
     * null, and the matching formatter setter is skipped.
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["bind:htmlHyperlink", "bind:hyperlinkOption", "bind:highlightTypeface"])
    fun setHtmlHyperlink(textView: CustomTextView, textStr: String?, urlOption: Int?, typeFace: String?) {
        if (textStr == null) return
        try {
            val notesTextFormatter = HtmlHyperlinkHandler(textView, textStr)
            urlOption?.let {
                notesTextFormatter.setOpenUrlWithOption(it)
            }
            typeFace?.let {
                notesTextFormatter.setHighlightTextTypeface(it)
            }
            notesTextFormatter.render()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("bind:htmltext")
    fun setHtmlLinkText(view: CustomTextView, html: String?) {
        html?.let {
            HtmlHyperlinkHandler(view, html)
                .render()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["htmlWithBoldText"])
    fun setHtmlWithBoldText(view: CustomTextView, html: String?) {
        html?.let {
            HtmlHyperlinkHandler(view, html)
                .setHandleBold(true)
                .setHighlightTextTypeface(view.resources.getString(R.string.FontJalleNexSansExt_Medium))
                .render()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:htmlString"])
    fun setHtmlWithExtraOnClickHandling(view: CustomTextView, html: String?) {
        html?.let {
            val sequence: CharSequence = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Replace bold font with JalleNexSansExt
            val strBuilder = SpannableStringBuilder(sequence)
            // The builder copies the spans of the parsed sequence, so these spans and their
            // offsets line up with the text being shown.
            val styleSpans: Array<StyleSpan> = strBuilder.getSpans(
                0, sequence.length,
                StyleSpan::class.java
            )
            for (span in styleSpans) {
                if (span.style == Typeface.BOLD) {
                    val start: Int = strBuilder.getSpanStart(span)
                    val end: Int = strBuilder.getSpanEnd(span)
                    val flags: Int = strBuilder.getSpanFlags(span)
                    // The font is looked up once per bold span. If FontCache returns null, that
                    // span stays plain bold.
                    val boldTypefaceFont = FontCache.getFont(
                        view.context,
                        view.context.getString(
                            R.string.FontJalleNexSansExt_Medium
                        )
                    )

                    boldTypefaceFont?.let { bFont ->
                        val typefaceSpan = CustomTypefaceSpan("", bFont)
                        // Removing the span and adding a new one with the same start, end and
                        // flags keeps the range and its edge behaviour; only the typeface changes.
                        strBuilder.removeSpan(span)
                        strBuilder.setSpan(typefaceSpan, start, end, flags)
                    }
                }
            }
            // The builder is assigned, not the parsed sequence, so the font swaps take effect.
            view.text = strBuilder
        }
    }

    @JvmStatic
    @BindingAdapter("bind:messageState")
    fun setMessageState(textView: TextView, srcId: Long) {
        // This source id is never shown
        if (srcId == StatusBar.NO_MSG) {
            // Only the matching id changes visibility. Any other id leaves the current visibility
            // as it is.
            textView.visibility = View.GONE
        }
    }


    @JvmStatic
    @BindingAdapter("bind:monthText")
    fun setSegmentMonthText(textView: TextView, segment: BookingSegment) {
        textView.text = segment.getMonth(textView.context)
    }

    @JvmStatic
    @BindingAdapter("android:textSize")
    fun setTextSize(view: TextView, size: Float) {
         // The float overload of TextView.setTextSize treats the value as sp.
         view.textSize = size
    }

    @BindingAdapter("bind:fakeBold")
    fun setFakeBold(view: CustomTextView, bold: Boolean) {
        // Paint fake bold thickens the glyph strokes whatever the typeface is.
        view.paint.isFakeBoldText = bold
    }

    @BindingAdapter("bind:fakeHtmlText")
    fun setFakeHtmlText(view: CustomTextView, html: String?) {
        html?.let {
            HTMLLinkFormatter(
                Objects.requireNonNull(view.context),
                it,
                view,
                false
            ).init()
        }
    }

    @BindingAdapter(value = ["travelRestrictionHtmlText", "isTravelRestrictionLocaleMatch", "currentSegmentId"])
    fun setTravelRestrictionHtmlText(view: CustomTextView, travelRestrictionHtmlText: String?, isTravelRestrictionLocaleMatch: Boolean, currentSegmentId: String) {
        // Null or empty text skips both the formatting and the click listener.
        if(!travelRestrictionHtmlText.isNullOrEmpty()) {
            HTMLLinkFormatter(Objects.requireNonNull(view.context), travelRestrictionHtmlText, view, true).init()
            view.setOnClickListener {
                openTravelNotice(view.context, isTravelRestrictionLocaleMatch, currentSegmentId)
            }
        }
    }

    fun openTravelNotice(context: Context, isTravelRestrictionLocaleMatch: Boolean, currentSegmentId: String) {
        // When the locale matches, TravelNoticeActivity opens with the segment id under
        // segment_id_for_travel_notice. Otherwise the link and title come from LocalizedStrings
        // and open in the in-app browser.
        if(isTravelRestrictionLocaleMatch) {
            val intent = Intent(context, TravelNoticeActivity::class.java)
            intent.putExtra("segment_id_for_travel_notice", currentSegmentId)
            context.startActivity(intent)
        }else{
            CxUtils.openWebView(LocalizedStrings.getString("mmb.frmMmbManageFlight.travelRestrictionLink"), LocalizedStrings.getString("mmb.frmMmbManageFlight.travelRestrictionInAppBrowserTitle"), context)
        }
    }

}
