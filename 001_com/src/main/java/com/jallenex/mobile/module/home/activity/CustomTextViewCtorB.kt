/*
 * Provides a function object that creates one new CustomTextView for each Context passed.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object CustomTextViewCtorB : (Context) -> CustomTextView {
    override fun invoke(p1: Context): CustomTextView = CustomTextView(p1)
}
