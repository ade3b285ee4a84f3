/*
 * A singleton (Context) -> ResizedCustomTextView function that constructs a new view on every
 * call.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.ui.ResizedCustomTextView

object ResizedTextViewFactory : (Context) -> ResizedCustomTextView {
  override fun invoke(context: Context): ResizedCustomTextView = ResizedCustomTextView(context)
}
