package com.jallenex.cxmobile.profile.ui.html

import androidx.databinding.BindingAdapter

import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter

@Suppress("DEPRECATION")
object HtmlBindingAdapters {
    @BindingAdapter("bind:fakeHtmlText")
    @JvmStatic
    fun setFakeHtmlText(view: CustomTextView, text: String?) {
        // Null text skips formatting, leaving the view's current content as it is.
        text?.let {
            val htmlLinkFormatter = HTMLLinkFormatter(view.context, it, view, false)
            // A new formatter is built on each binding and not kept afterwards.
            htmlLinkFormatter.init()
        }
    }

    @BindingAdapter("bind:htmlText")
    @JvmStatic
    fun setHtmlText(view: CustomTextView, text: String?) {
        text?.let {
            val htmlLinkFormatter = HTMLLinkFormatter(view.context, it, view, true)
            htmlLinkFormatter.init()
        }
    }
}
