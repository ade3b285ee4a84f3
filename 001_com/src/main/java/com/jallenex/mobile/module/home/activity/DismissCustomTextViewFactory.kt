/*
 * A singleton (Context) -> CustomTextView function that returns a newly constructed CustomTextView
 * each time.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object DismissCustomTextViewFactory : (Context) -> CustomTextView {
  override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
