/*
 * Supplies a new CustomTextView for the given context through one shared, stateless function
 * object.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object RadioButtonPartCustomTextViewFactory : (Context) -> CustomTextView {
    override fun invoke(context: Context): CustomTextView {
        return CustomTextView(context)
    }
}
