/*
 * Wraps the CustomTextView constructor as a one-argument function that returns a new view for each
 * Context it is given.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object TextViewConstructorRef : Function1<Context, CustomTextView> {
    override fun invoke(context: Context): CustomTextView {
        return CustomTextView(context)
    }
}
