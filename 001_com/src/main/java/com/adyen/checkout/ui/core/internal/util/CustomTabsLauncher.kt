/*
 * Opens a URI in a browser custom tab that shows the page title, with toolbar and navigation bar
 * colors read from the AdyenCheckout.CustomTabs style. launchCustomTab builds its color scheme
 * through getDefaultColorSchemeParams. That method resolves four color attributes one by one
 * through getColorOrNull, so any attribute the style leaves unset keeps the browser's own color.
 */
package com.adyen.checkout.ui.core.internal.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.annotation.AttrRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.adyen.checkout.ui.core.R

/**
 * Opens URIs in a custom tab whose colors come from the AdyenCheckout.CustomTabs style.
 */
internal object CustomTabsLauncher {

    /**
     * Resolves one attribute against the fixed style, not the context's theme. An attribute
     * without a value returns null. The typed array is
     * recycled only after the value has been read.
     */
    private fun Context.getColorOrNull(@AttrRes attr: Int): Int? {
        val default = -1
        val styledAttributes = obtainStyledAttributes(R.style.AdyenCheckout_CustomTabs, intArrayOf(attr))
        val value = if (styledAttributes.hasValue(0)) styledAttributes.getColor(0, default) else null
        return value.also {
            styledAttributes.recycle()
        }
    }

    private fun Context.getDefaultColorSchemeParams(): CustomTabColorSchemeParams {
        val defaultToolbarColor = getColorOrNull(R.attr.adyenCustomTabsToolbarColor)
        val defaultSecondaryToolbarColor = getColorOrNull(R.attr.adyenCustomTabsSecondaryToolbarColor)
        val defaultNavigationBarColor = getColorOrNull(R.attr.adyenCustomTabsNavigationBarColor)
        val defaultNavigationBarDividerColor = getColorOrNull(R.attr.adyenCustomTabsNavigationBarDividerColor)

        // Each setter runs only for a non-null color, so the builder keeps its defaults for
        // attributes that resolved to null.
        return CustomTabColorSchemeParams.Builder()
            .apply {
                defaultToolbarColor?.let {
                    setToolbarColor(it)
                }
                defaultSecondaryToolbarColor?.let {
                    setSecondaryToolbarColor(it)
                }
                defaultNavigationBarColor?.let {
                    setNavigationBarColor(it)
                }
                defaultNavigationBarDividerColor?.let {
                    setNavigationBarDividerColor(it)
                }
            }
            .build()
    }

    /**
     * Returns false instead of throwing when no activity on the device can handle the intent, and
     * true once the launch has been issued.
     */
    fun launchCustomTab(context: Context, uri: Uri): Boolean {
        return try {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(context.getDefaultColorSchemeParams())
                .build()
                .launchUrl(context, uri)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
