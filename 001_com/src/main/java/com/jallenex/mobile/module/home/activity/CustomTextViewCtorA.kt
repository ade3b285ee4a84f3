/*
 * Supplies a function object that builds a new CustomTextView from a given Context.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object CustomTextViewCtorA : (Context) -> CustomTextView {
    override fun invoke(p1: Context): CustomTextView = CustomTextView(p1)
}
