package com.jallenex.mobile.uicomponent.lrp

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The design system's text link: an underlined text with an optional leading icon that reports its taps. */
class CXLrpLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun interface CXLrpLinkClickInterface {
        fun onClick(view: View)
    }

    var cxLrpLinkOnClickListener: CXLrpLinkClickInterface? = null
        set(value) {
            field = value
            setOnClickListener { view -> value?.onClick(view) }
        }

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setTextColor(0xFF006564.toInt())
    }

    @JvmName("assignCxLrpLinkOnClickListener")
    fun setCxLrpLinkOnClickListener(listener: CXLrpLinkClickInterface?) { cxLrpLinkOnClickListener = listener }

    fun setLinkContent(content: String?) { text = content }

    fun setLinkIcon(iconId: Int?) { setCompoundDrawablesRelativeWithIntrinsicBounds(iconId ?: 0, 0, 0, 0) }
}
