/*
 * Hosts a status message row built from an inflated binding and passes its own window and layout
 * events to two optional listeners. The constructor inflates the binding into this layout and
 * copies its icon, loading animation and text views into public fields; onFinishInflate sets them again.
 * Attach, detach, window hiding and changed layouts each call the matching listener if one is set.
 */
package com.jallenex.mobile.uicomponent.lrp.statusmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.jallenex.mobile.uicomponent.databinding.CxLrpStatusMessageTopBinding

/**
 * Custom layout for status message
 * [messageIcon] Icon view for the message
 * [loadingIcon] Lottie animation view for loading
 * [messageView] TextView for the message
 */
class StatusMessageLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated in init with this layout as parent, so it exists before any lifecycle callback
     * reads it.
     */
    private val binding: CxLrpStatusMessageTopBinding
    /**
     * Copied from the binding in init, and again in onFinishInflate when inflated from XML.
     */
    var messageIcon: ImageView? = null
    var loadingIcon: LottieAnimationView? = null
    var messageView: TextView? = null

    init {
        isClickable = true

        binding = CxLrpStatusMessageTopBinding.inflate(LayoutInflater.from(context), this)
        messageIcon = binding.messageIcon
        loadingIcon = binding.loadingIcon
        messageView = binding.messageText
        // Both calls pass this view and the value 1, and they run once, right after inflation.
        ViewCompat.setAccessibilityLiveRegion(
            this,
            1
        )
        ViewCompat.setImportantForAccessibility(
            this,
            1
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachStateListener?.onViewAttachedToWindow(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachStateListener?.onViewDetachedFromWindow(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        messageIcon = binding.messageIcon
        loadingIcon = binding.loadingIcon
        messageView = binding.messageText
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The listener fires only when the bounds actually changed, not on every layout pass.
        if (changed) {
            layoutChangeListener?.onLayoutChange(this, l, t, r, b)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Hiding the window (INVISIBLE or GONE) reports a detach, so a listener may get
        // onViewDetachedFromWindow twice with no attach between, once here and once from
        // onDetachedFromWindow. VISIBLE sends nothing.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            attachStateListener?.onViewDetachedFromWindow(this)
        }
    }

    /**
     * Holds a single listener: setting a new one replaces the old, and null clears it.
     */
    private var attachStateListener: OnAttachStateChangeListener? = null
    fun setOnAttachStateChangeListener(listener: OnAttachStateChangeListener?) {
        attachStateListener = listener
    }

    private var layoutChangeListener: OnLayoutChangeListener? = null
    fun setOnLayoutChangeListener(onLayoutChangeListener: OnLayoutChangeListener?) {
        layoutChangeListener = onLayoutChangeListener
    }

    // Interfaces
    interface OnAttachStateChangeListener {
        fun onViewAttachedToWindow(view: View?)
        fun onViewDetachedFromWindow(view: View?)
    }

    interface OnLayoutChangeListener {
        fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int)
    }
}
