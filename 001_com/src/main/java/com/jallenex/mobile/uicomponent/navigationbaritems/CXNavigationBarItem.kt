/*
 * One tappable item of a CXNavigationBar group: an icon (with an optional text after it, or before
 * it for an item of the right-hand group) in a 48dp touch target, or a view the caller built.
 */
package com.jallenex.mobile.uicomponent.navigationbaritems

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class CXNavigationBarItem : LinearLayout {

    constructor(context: Context, isRight: Boolean, iconRes: Int, text: String?) : super(context) {
        val size = (48 * resources.displayMetrics.density).toInt()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or if (isRight) Gravity.END else Gravity.START
        minimumWidth = size
        minimumHeight = size
        val icon = ImageView(context).apply { setImageResource(iconRes) }
        val label = text?.let { TextView(context).apply { this.text = it } }
        if (isRight) label?.let { addView(it) }
        addView(icon, LayoutParams(size / 2, size / 2).apply { gravity = Gravity.CENTER })
        if (!isRight) label?.let { addView(it) }
        isClickable = true
    }

    constructor(context: Context, view: View) : super(context) {
        addView(view)
        isClickable = true
    }
}
