/*
 * The tooltip box that a CXLrpTextField opens and closes from its end icon: a text shown below the
 * field it is attached to. While it is open the field shows neither its error nor its alert look.
 */
package com.jallenex.mobile.uicomponent.lrp

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class CXLrpTooltip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun isExpanded(tooltip: CXLrpTooltip?): Boolean = tooltip?.visibility == VISIBLE
    }

    private val textView = TextView(context).also { addView(it) }
    private var anchor: CXLrpTextField? = null

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setTooltipMaxLines(lines: Int) {
        textView.maxLines = lines
    }

    fun attachTo(field: CXLrpTextField, editText: () -> EditText, isFocused: () -> Boolean) {
        anchor = field
    }

    fun switchVisibility() {
        visibility = if (isExpanded(this)) GONE else VISIBLE
        anchor?.updateUiResources(isExpanded(this))
    }
}
