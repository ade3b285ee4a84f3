/*
 * Checks that HTMLLinkFormatter turns two anchors into plain text with clickable spans. Each span
 * sends its href, its data-mobile-use value and its link text to the callback, but only when the
 * formatter is built as clickable. Spans are clicked in text order so the recorded taps line up
 * with the anchors.
 */
package com.jallenex.mobile.uicomponent.handler

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HTMLLinkFormatterTest {
    private val html = "Read the <a href=\"https://example.test/terms\" data-mobile-use=\"popup\">terms</a> and " +
        "<a href=\"tel:123\">call us</a>"

    /**
     * Formats the fixed HTML into a new TextView and clicks every ClickableSpan in start-offset
     * order. It returns each tap as url|mobileUse|text; the second anchor has no data-mobile-use,
     * so that field reads null.
     */
    private fun tapAll(clickable: Boolean): List<String> {
        val context = RuntimeEnvironment.getApplication()
        val view = TextView(context)
        val taps = mutableListOf<String>()
        HTMLLinkFormatter(context, html, view, clickable)
            .setHyperlinkCallback(object : BasicHyperlinkCallback() {
                override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                    taps += "$url|$dataMobileUse|$highlightText"
                }
            }).init()
        val text = view.text as Spanned
        // The shown text is the same in both modes; only the span behaviour differs.
        assertEquals("Read the terms and call us", text.toString())
        text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.forEach { it.onClick(view) }
        return taps
    }

    @Test
    fun tappedLinksReachTheCallbackWithTheirUrlMobileUseAndTextOnlyWhenClickable() {
        assertEquals(listOf("https://example.test/terms|popup|terms", "tel:123|null|call us"), tapAll(true))
        // Built as not clickable, the same clicks leave no tap at the callback.
        assertEquals(emptyList<String>(), tapAll(false))
    }
}
