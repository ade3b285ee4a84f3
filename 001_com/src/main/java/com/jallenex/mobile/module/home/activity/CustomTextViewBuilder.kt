/*
 * Creates a fresh CustomTextView from the supplied Context every time it is invoked, with no
 * styling applied.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView
import kotlin.jvm.functions.Function1

internal object CustomTextViewBuilder : Function1<Context, CustomTextView> {

    override fun invoke(p1: Context): CustomTextView {
        return CustomTextView(p1)
    }
}
