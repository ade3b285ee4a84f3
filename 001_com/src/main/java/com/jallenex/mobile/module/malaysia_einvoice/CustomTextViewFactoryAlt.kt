/*
 * Creates a fresh CustomTextView for a given Context, exactly as CustomTextViewFactory does.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object CustomTextViewFactoryAlt : ((Context) -> CustomTextView) {
    override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
