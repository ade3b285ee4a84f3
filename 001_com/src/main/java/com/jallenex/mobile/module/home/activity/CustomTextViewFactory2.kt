/*
 * A singleton (Context) -> CustomTextView function that creates a fresh CustomTextView on each
 * call.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object CustomTextViewFactory2 : (Context) -> CustomTextView {
  override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
