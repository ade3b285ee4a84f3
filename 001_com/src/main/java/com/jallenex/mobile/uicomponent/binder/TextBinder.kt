/*
 * Binding adapters of the design system that put text into its views.
 */
package com.jallenex.mobile.uicomponent.binder

import androidx.databinding.BindingAdapter
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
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
     * Shows HTML in the view with its links tappable, each tap handed to clickCallback; supportBold
     * sets the bold runs in the bold font. No caller asks for supportReplace.
     */
    @JvmStatic
    fun setHtmlLinkText(view: CustomTextView, html: String?, supportBold: Boolean, supportReplace: Boolean, clickCallback: BasicHyperlinkCallback? = null) {
        HTMLLinkFormatter(view.context, html, view, true).setHyperlinkCallback(clickCallback)
            .setChangeBoldTextFace(supportBold).setHighlightTextTypeface(view.context.getString(R.string.font_bold)).init()
    }

    /** setHtmlLinkText with each tapped link's url handed to linkHandler. */
    @JvmStatic
    fun setHtmlLinkText(view: CustomTextView, html: String?, supportBold: Boolean, supportReplace: Boolean, linkHandler: (String?) -> Unit) =
        setHtmlLinkText(view, html, supportBold, supportReplace, object : BasicHyperlinkCallback() {
            override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) = linkHandler(url)
        })
}

/** Shows linkText in the view, as HTML whose link taps go to basicHyperlinkCallback when textIsHtml. */
fun CustomTextView.setHtmlLinkText(linkText: String?, textIsHtml: Boolean, linksClickable: Boolean, basicHyperlinkCallback: BasicHyperlinkCallback?) {
    this.linksClickable = linksClickable
    if (textIsHtml) HTMLLinkFormatter(context, linkText, this, true).setHyperlinkCallback(basicHyperlinkCallback).init() else text = linkText
}
