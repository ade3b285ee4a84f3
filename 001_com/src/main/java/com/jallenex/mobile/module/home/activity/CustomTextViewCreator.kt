/*
 * Builds a new, unstyled CustomTextView on each call, using whatever Context the caller supplies.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView
import kotlin.jvm.functions.Function1

internal object CustomTextViewCreator : Function1<Context, CustomTextView> {

    override fun invoke(p1: Context): CustomTextView {
        return CustomTextView(p1)
    }
}
