/*
 * Singleton factory that builds a new CustomTextView for each context it is invoked with.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

private data object CustomTextViewFactory2 : Function1<Context, CustomTextView> {
    override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
