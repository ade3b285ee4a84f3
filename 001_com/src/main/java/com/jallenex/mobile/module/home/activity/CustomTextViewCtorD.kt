package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

internal object CustomTextViewCtorD : (Context) -> CustomTextView {
    override fun invoke(p1: Context): CustomTextView = CustomTextView(p1)
}
