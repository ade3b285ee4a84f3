/*
 * Shows a tip text that may hold HTML links, and fades itself in or out whenever its visibility
 * changes. Both constructors inflate the same layout. onFinishInflate then finds the parent and
 * text views and builds the HTMLLinkFormatter from tipMessageStr. setTextLinkListener and
 * setTipMessage both use that formatter, so neither may run before it exists.
 */
package com.jallenex.cxmobile.lrp.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenex.cxmobile.lrp.R
import com.jallenex.mobile.uicomponent.R as UiR
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import animation.FadeInterpolator

class TipsMessage : ConstraintLayout {
    var tipMessageParent: ConstraintLayout? = null
    var tipMessage: TextView? = null
    private var tipMessageStr: String = ""
    lateinit var mFormatter: HTMLLinkFormatter
    var mListener: BasicHyperlinkCallback? = null

    /**
     * A view built in code is not inflated from XML, so nothing else triggers onFinishInflate and
     * it is called here. At that point tipMessageStr is still empty.
     */
    constructor(context: Context) : super(context, null) {
        inflate(context, R.layout.tips_message_layout, this)
        onFinishInflate()
    }
    /**
     * When the view is inflated from XML, the framework calls onFinishInflate after this
     * constructor. By then the tipMessage attribute read in initView is already in tipMessageStr
     * for the formatter.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        inflate(context, R.layout.tips_message_layout, this)
        val types = context.obtainStyledAttributes(attrs, R.styleable.TipsMessage)
        tipMessageStr = types.getString(R.styleable.TipsMessage_tipMessage) ?: ""
        types.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tipMessageParent = findViewById(R.id.tipMessageParent)
        tipMessage = findViewById(R.id.content)
        mFormatter = HTMLLinkFormatter(context, tipMessageStr, tipMessage, true)
            .setChangeBoldTextFace(true)
            .setHighlightTextTypeface(context.getString(UiR.string.font_bold))
            .isDisplayUnderline(false)
            .setUnderlineThickness(CommonUtils.dp2px(context, 1f))
        mFormatter.init()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be this view or an ancestor. Any change to VISIBLE fades alpha from 0 to
        // 1 over 500 ms, and INVISIBLE or GONE fade it from 1 to 0.
        val animator =
            if (visibility == VISIBLE) ObjectAnimator.ofFloat(
                this,
                TipsMessage.ANIMATION_ALPHA,
                0.0f,
                1.0f
            ) else ObjectAnimator.ofFloat(
                this,
                TipsMessage.ANIMATION_ALPHA,
                1.0f,
                0.0f
            )
        animator.interpolator = FadeInterpolator()
        animator.duration = TipsMessage.ANIMATION_DURATION.toLong()
        animator.start()
    }

    fun setTextLinkListener(linkListener: BasicHyperlinkCallback) {
        // mFormatter is lateinit, so calling this before onFinishInflate throws
        // UninitializedPropertyAccessException.
        this.mFormatter.setHyperlinkCallback(linkListener)
    }

    fun setTipMessage(messageResId: Int) {
        setTipMessage(context.getString(messageResId))
    }

    /**
     * A null message leaves everything as it was. An empty message hides the parent view and any
     * other message shows it; in both cases the formatter gets the new text and is initialised
     * again.
     */
    fun setTipMessage(message: String?) {
        if (message == null) {
            return
        }
        tipMessageParent?.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        mFormatter.setHtmlText(message).init()
        tipMessageStr = message
    }

    companion object {
        const val ANIMATION_DURATION = 500
        const val ANIMATION_ALPHA = "alpha"
    }
}
