package com.jallenex.mobile.module.ndcBooking.uiComponent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * The search result page's scroll container: it jumps to the top for a new list and to the bottom
 * once fare cards are added below the list.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun stickToTop() {
        post { fullScroll(View.FOCUS_UP) }
    }

    fun stickToBottom() {
        post { fullScroll(View.FOCUS_DOWN) }
    }
}
