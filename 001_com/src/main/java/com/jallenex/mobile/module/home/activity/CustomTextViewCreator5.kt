/*
 * Creates a plain CustomTextView for the context, usable as an AndroidView factory.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

fun CustomTextViewCreator5(context: Context):CustomTextView {
    return CustomTextView(context)
}
