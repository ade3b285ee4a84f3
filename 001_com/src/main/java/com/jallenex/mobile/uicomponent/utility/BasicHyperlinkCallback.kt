package com.jallenex.mobile.uicomponent.utility

/** Receives a tap on a link in HTML text: its url, its data-mobile-use value and the text shown. */
abstract class BasicHyperlinkCallback {
    abstract fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String)
}
