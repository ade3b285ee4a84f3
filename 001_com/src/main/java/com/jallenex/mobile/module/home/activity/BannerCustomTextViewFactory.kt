/*
 * A singleton (Context) -> CustomTextView function that builds a new CustomTextView per
 * invocation.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

object BannerCustomTextViewFactory : (Context) -> CustomTextView {
  override fun invoke(context: Context): CustomTextView = CustomTextView(context)
}
