/*
 * The app's confirmation dialog: a full-screen veil in the blur colour at the given opacity (in
 * percent) with a card holding a title, a content text and a primary and a secondary button; a
 * secondary button with no text stays hidden. The setters chain, as the callers build it. A button
 * tap is handed to the dialog listener with this dialog and then dismisses it; a tap on the veil
 * outside the card is handed to the outside listener, and dismisses the dialog when cancelling
 * outside is allowed.
 */
package com.jallenex.mobile.uicomponent

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class CxBlurDialog @JvmOverloads constructor(context: Context, val style: CXStyle = CXStyle.ORIGINAL_STYLE) : Dialog(context) {

    /**
     * Every method has an empty default body, so a listener overrides only the taps it cares
     * about.
     */
    interface CxDialogListener {
        fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {}
        fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {}
        fun onStandaloneLinkClick(cxBlurDialog: CxBlurDialog) {}
    }

    /**
     * Adds nothing to CxDialogListener; it is the same contract under a second name.
     */
    interface CxBlurDialogListener : CxDialogListener

    interface CxOutsideViewListener {
        fun afterOutsideViewClick(cxBlurDialog: CxBlurDialog)
    }

    private val density = context.resources.displayMetrics.density
    private var blurColor = Color.BLACK
    private var blurOpacity = 40
    /**
     * Read by the veil's click listener; setCanCancelOutside keeps it in step with the dialog's
     * own cancel flags.
     */
    private var canCancelOutside = true
    private var primaryBtnTheme: String? = null

    val titleView = TextView(context).apply { textSize = 20f; setTextColor(Color.BLACK) }
    val contentView = TextView(context).apply { textSize = 16f; setTextColor(Color.DKGRAY) }
    val secondaryContentView = TextView(context).apply { textSize = 16f; setTextColor(Color.DKGRAY); visibility = android.view.View.GONE }
    /**
     * The listener runs before dismiss, so it can still read this dialog's views.
     */
    val primaryButton = Button(context).apply { setOnClickListener { dialogListener?.onPrimaryButtonClick(this@CxBlurDialog); this@CxBlurDialog.dismiss() } }
    val secondaryButton = Button(context).apply { visibility = android.view.View.GONE; setOnClickListener { dialogListener?.onSecondaryButtonClick(this@CxBlurDialog); this@CxBlurDialog.dismiss() } }
    private val veil = FrameLayout(context)

    var primaryBtnStr: String? = null
        /**
         * JvmName keeps this setter off the JVM name setPrimaryBtnStr, which the chaining function
         * below already takes with the same parameter; the same holds for the other renamed
         * setters.
         */
        @JvmName("assignPrimaryBtnStr") set(value) { field = value; primaryButton.text = value }
    var secondaryBtnStr: String? = null
        @JvmName("assignSecondaryBtnStr") set(value) { field = value; secondaryButton.text = value; secondaryButton.visibility = if (value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE }
    var dialogListener: CxDialogListener? = null
        @JvmName("assignDialogListener") set
    var outsideListener: CxOutsideViewListener? = null

    init {
        // Must come before setContentView; Android rejects window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val pad = (24 * density).toInt()
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 8 * density }
            // A clickable card takes taps itself, so only taps on the bare veil reach the veil's
            // outside listener.
            isClickable = true
            addView(titleView)
            addView(contentView)
            addView(secondaryContentView)
            addView(primaryButton)
            addView(secondaryButton)
        }
        // Centred, full width less 24 dp margins on each side, as tall as its content.
        veil.addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            .apply { setMargins(pad, 0, pad, 0) })
        veil.setOnClickListener {
            outsideListener?.afterOutsideViewClick(this)
            if (canCancelOutside) dismiss()
        }
        setContentView(veil)
        // A transparent window background and a full-screen window size leave the veil as the only
        // backdrop, covering the whole screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Gives the default look, black at 40 percent, before any setter changes it.
        applyStyle()
    }

    private fun applyStyle() {
        // Opacity is clamped to 0..100 and scaled to alpha, e.g. 40 gives 102 and 150 becomes 100,
        // giving 255; only the red, green and blue of blurColor are kept.
        veil.setBackgroundColor(Color.argb(blurOpacity.coerceIn(0, 100) * 255 / 100, Color.red(blurColor), Color.green(blurColor), Color.blue(blurColor)))
        // A theme name containing "Red" in any case overrides the style's colour; SUN_STYLE picks
        // its own colour, any other style the default one.
        val primaryColor = when {
            primaryBtnTheme?.contains("Red", ignoreCase = true) == true -> 0xFFC62828.toInt()
            style == CXStyle.SUN_STYLE -> 0xFF006564.toInt()
            else -> 0xFF00645A.toInt()
        }
        primaryButton.setBackgroundColor(primaryColor)
        primaryButton.setTextColor(Color.WHITE)
        secondaryButton.setBackgroundColor(Color.WHITE)
        // The secondary button reverses the pair: white, with text in the primary colour.
        secondaryButton.setTextColor(primaryColor)
    }

    /**
     * Each setter returns this dialog for chaining; the colour, opacity and theme setters repaint
     * at once.
     */
    fun setBlurColor(color: Int) = apply { blurColor = color; applyStyle() }

    fun setBlurOpacity(opacity: Int) = apply { blurOpacity = opacity; applyStyle() }

    fun setTitle(title: String?) = apply { titleView.text = title }

    fun setContent(content: String?) = apply { contentView.text = content }

    fun setSecondaryContent(content: String?) = apply { secondaryContentView.text = content; secondaryContentView.visibility = if (content.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE }

    fun setPrimaryBtnStr(text: String?) = apply { primaryBtnStr = text }

    fun setSecondaryBtnStr(text: String?) = apply { secondaryBtnStr = text }

    fun setPrimaryBtnTheme(theme: String?) = apply { primaryBtnTheme = theme; applyStyle() }

    /**
     * setCancelable(false) also stops the back key from closing the dialog.
     */
    fun setCanCancelOutside(cancel: Boolean) = apply { canCancelOutside = cancel; setCancelable(cancel); setCanceledOnTouchOutside(cancel) }

    fun setDialogListener(listener: CxDialogListener?) = apply { dialogListener = listener }
}
