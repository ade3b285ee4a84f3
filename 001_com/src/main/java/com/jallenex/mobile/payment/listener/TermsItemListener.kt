package com.jallenex.mobile.payment.listener

/** What a terms item of the payment method list reports: a tap on it (its position) and a link tapped in its text. */
interface TermsItemListener {
    fun onItemClick(position: Int)

    fun onHtmlLinkClicked(url: String, dataMobileUse: String?, highlightText: String)
}
