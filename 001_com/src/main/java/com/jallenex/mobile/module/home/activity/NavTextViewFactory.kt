/*
 * A singleton (Context) -> CustomTextView function that instantiates a separate CustomTextView per
 * call.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object NavTextViewFactory : (Context) -> CustomTextView {
  override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
