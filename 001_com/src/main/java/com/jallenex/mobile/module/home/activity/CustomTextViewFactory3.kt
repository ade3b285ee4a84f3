/*
 * A view factory that builds a new, unstyled CustomTextView from the given Context on every call.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView
import kotlin.jvm.functions.Function1

internal object CustomTextViewFactory3 : Function1<Context, CustomTextView> {

    override fun invoke(p1: Context): CustomTextView {
        return CustomTextView(p1)
    }
}
