package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.jallenex.mobile.uicomponent.CustomTextView

// Factory for CustomTextView
val HomeCardTextViewFactory: (Context) -> CustomTextView = { context ->
    CustomTextView(context)
}
