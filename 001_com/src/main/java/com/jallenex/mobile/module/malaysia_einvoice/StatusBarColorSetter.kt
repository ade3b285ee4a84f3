/*
 * Sets the window's status bar to the color resource named white from the Adyen card library, read
 * through the held Context.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.content.Context
import android.view.Window

private class StatusBarColorSetter(
    private val window: Window,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        window.statusBarColor = context.getColor(com.adyen.checkout.card.R.color.white)
    }
}
