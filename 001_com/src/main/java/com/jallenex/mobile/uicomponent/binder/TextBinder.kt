/*
 * Binding adapters of the design system that put text into its views.
 */
package com.jallenex.mobile.uicomponent.binder

import androidx.databinding.BindingAdapter
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

object TextBinder {
    /** Shows simple HTML in the view, its links tappable; null leaves the view as it is. */
    @JvmStatic
    @BindingAdapter("bind:htmltext")
    fun setHtmlLinkText(view: CustomTextView, html: String?) {
        html?.let { HTMLLinkFormatter(view.context, it, view, true).init() }
    }

    /**
     * Shows simple HTML in the view with its links handed to [clickCallback]. Bold runs show bold as
     * the HTML gives them; the replace mode, which no caller turns on, is not written.
     */
    @JvmStatic
    fun setHtmlLinkText(view: CustomTextView, html: String?, supportBold: Boolean, supportReplace: Boolean, clickCallback: BasicHyperlinkCallback?) {
        html?.let { HTMLLinkFormatter(view.context, it, view, true).setHyperlinkCallback(clickCallback).init() }
    }
}
