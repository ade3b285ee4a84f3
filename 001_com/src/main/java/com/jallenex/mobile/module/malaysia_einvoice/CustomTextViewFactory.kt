/*
 * Creates a fresh CustomTextView for a given Context, as a function object usable as a view
 * factory.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object CustomTextViewFactory : ((Context) -> CustomTextView) {
    override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
