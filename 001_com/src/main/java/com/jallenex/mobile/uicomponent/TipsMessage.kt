/*
 * A tip banner that inflates its own layout, reads its starting text from the `tipMessage` XML
 * attribute and hands that text to an HTMLLinkFormatter bound to the inner content TextView. Later
 * text changes and the hyperlink callback both pass through that same formatter, so it must be
 * built in initView before anything else uses it; both constructors guarantee this. Visibility
 * changes, its own or an ancestor's, start an alpha fade on this view.
 */
package com.jallenex.mobile.uicomponent

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import animation.FadeInterpolator

class TipsMessage : ConstraintLayout {

    companion object {
        const val ANIMATION_ALPHA = "alpha"
        const val ANIMATION_DURATION = 500

        /**
         * Lets data-binding layouts set `app:hyperLinkListener`, which forwards the callback to
         * the formatter through setTextLinkListener.
         */
        @JvmStatic
        @BindingAdapter("app:hyperLinkListener")
        fun setHyperLinkListener(tipsMessage: TipsMessage, linkListener: BasicHyperlinkCallback) {
            tipsMessage.setTextLinkListener(linkListener)
        }
    }

    private var tipMessageStr: String = ""
    private var tipMessage: TextView? = null
    private var tipMessageParent: ConstraintLayout? = null

    private lateinit var mFormatter: HTMLLinkFormatter

    constructor(context: Context):super(context, null) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.tips_message_layout, this)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TipsMessage,
            0,
            0
        ).apply {
            // getString gives null when the attribute is absent, so the text falls back to an
            // empty string.
            tipMessageStr = getString(R.styleable.TipsMessage_tipMessage) ?: ""
            // The TypedArray is recycled right after the single read; nothing may read it after
            // this point.
            recycle()
        }

        tipMessageParent = findViewById(R.id.tipMessageParent)
        tipMessage = findViewById(R.id.content)
        // The formatter is built with the starting text and the content TextView, then set to bold
        // highlights with no underline and a 1dp underline thickness; init() then applies the
        // formatting to the text.
        mFormatter = HTMLLinkFormatter(context, tipMessageStr, tipMessage, true)
            .setChangeBoldTextFace(true)
            .setHighlightTextTypeface(context.getString(R.string.font_bold))
            .isDisplayUnderline(false)
            .setUnderlineThickness(CommonUtils.dp2px(context, 1f))
        mFormatter.init()
    }

    // Fades the view in when it becomes visible and out otherwise
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView can be an ancestor rather than this view; the fade is applied to this view
        // alone, from 0 to 1 or from 1 to 0 over 500 ms.
        val animator: ObjectAnimator = if (visibility == View.VISIBLE) {
            ObjectAnimator.ofFloat(this, ANIMATION_ALPHA, 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(this, ANIMATION_ALPHA, 1f, 0f)
        }
        animator.interpolator = FadeInterpolator()
        animator.duration = ANIMATION_DURATION.toLong()
        animator.start()
    }


    fun setTextLinkListener(linkListener: BasicHyperlinkCallback) {
        mFormatter.setHyperlinkCallback(linkListener)
    }

    /**
     * Set the body tip message to be displayed if necessary.
     *
     * @param tipMessage tip message to display
     */
    fun setTipMessage(tipMessage: String?) {
        // A null message is ignored and leaves the current text and visibility as they are, while
        // an empty string hides the parent container but is still passed to the formatter.
        if (tipMessage == null) return
        tipMessageParent?.visibility = if (tipMessage.isEmpty()) View.GONE else View.VISIBLE
        mFormatter.setHtmlText(tipMessage).init()
        tipMessageStr = tipMessage
    }

}
