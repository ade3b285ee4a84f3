package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import android.view.View
import kotlin.math.max

/** Scrolls a screen's scroll view so that a view in it comes into sight. */
class ScrollHelper private constructor() {
    /** A scroll of [holder] toward [target]. */
    class Scroll(private val holder: View, private val target: View) {
        /** [direction] 1 brings the target's bottom into sight, 0 goes back to the top. */
        fun scrollTo(direction: Int) {
            val bottom = target.height + offsetIn(target)
            holder.scrollTo(0, direction * max(0, bottom - holder.height))
        }

        private fun offsetIn(view: View): Int {
            var top = 0
            var v: View? = view
            while (v != null && v !== holder) {
                top += v.top
                v = v.parent as? View
            }
            return top
        }
    }

    fun create(holder: View, target: View) = Scroll(holder, target)

    companion object {
        private val instance = ScrollHelper()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
