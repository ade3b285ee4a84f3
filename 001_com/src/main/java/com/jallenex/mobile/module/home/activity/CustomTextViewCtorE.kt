/*
 * Function object that returns a new CustomTextView built from the supplied Context.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object CustomTextViewCtorE : (Context) -> CustomTextView {
    override fun invoke(p1: Context): CustomTextView = CustomTextView(p1)
}
