/*
 * Supplies a new CustomTextView per call, as a plain Context-to-view function.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object TextViewFactory : (Context) -> CustomTextView {
    override fun invoke(c: Context) = CustomTextView(c)
}
