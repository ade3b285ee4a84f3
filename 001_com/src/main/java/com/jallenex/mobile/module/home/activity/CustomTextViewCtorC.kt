/*
 * Acts as a constructor reference: each call returns a fresh CustomTextView for the Context.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object CustomTextViewCtorC : (Context) -> CustomTextView {
    override fun invoke(p1: Context): CustomTextView = CustomTextView(p1)
}
