package com.jallenex.mobile.payment.listener

import android.view.View

/** What a stored card of the payment method list reports: a tap on the card and a tap on its delete icon, with its position. */
interface CardItemListener {
    fun onCreditCardItemClick(position: Int)

    fun onCreditCardItemDelete(view: View, position: Int)
}
