package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Call-to-action button of the older screens: a plain button whose taps go to a
 * ButtonOnClickInterface; its view models hold a State for it.
 */
class CXButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    enum class State { CTA_NORMAL }

    fun setButtonOnClickListener(listener: ButtonOnClickInterface) {
        setOnClickListener { listener.onClick(it) }
    }
}
