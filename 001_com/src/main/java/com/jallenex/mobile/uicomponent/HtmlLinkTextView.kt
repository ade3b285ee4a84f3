package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view for localized HTML with links; HTMLLinkFormatter sets its text and makes the links tappable. */
class HtmlLinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
