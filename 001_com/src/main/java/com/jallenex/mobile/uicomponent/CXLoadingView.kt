package com.jallenex.mobile.uicomponent

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import java.util.Collections
import java.util.WeakHashMap

/** The membership screens' loading overlay: a veil with a spinner laid over the screen's holder view. */
class CXLoadingView {
    private var overlay: FrameLayout? = null

    @JvmOverloads
    fun getLrpLoadingDialog(context: Context, holder: ViewGroup, decorView: ViewGroup? = null): FrameLayout {
        overlay?.let { return it }
        return FrameLayout(context).apply {
            setBackgroundColor(Color.argb(102, 0, 0, 0))
            isClickable = true
            addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            holder.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            this@CXLoadingView.overlay = this
            shown.add(this)
        }
    }

    fun isShowing() = overlay != null

    fun dismissLrpLoading() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it); shown.remove(it) }
        overlay = null
    }

    private var normalOverlay: FrameLayout? = null

    /**
     * The plain (non-LRP) loading view: the same veil and spinner over the holder, kept apart from
     * the LRP one. The flag and the two texts are those of the dialog form; the veil shows no text.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getNormalLoadingDialog(context: Context, holder: ViewGroup, cancelable: Boolean, title: String?, message: String?): FrameLayout {
        normalOverlay?.let { return it }
        val lrpOverlay = overlay
        overlay = null
        return getLrpLoadingDialog(context, holder).also { normalOverlay = it; overlay = lrpOverlay }
    }

    fun dismissLoading() {
        normalOverlay?.let { (it.parent as? ViewGroup)?.removeView(it); shown.remove(it) }
        normalOverlay = null
    }

    companion object {
        /** The overlays shown, of every screen (held weakly: a screen that goes without dismissing its overlay leaves it). */
        private val shown: MutableSet<FrameLayout> = Collections.newSetFromMap(WeakHashMap())

        /** Whether an overlay shows on a screen that is still up. */
        @JvmStatic
        fun isAnyShowing() = shown.any { it.isAttachedToWindow }
    }
}
