/*
 * A compound LinearLayout that inflates a data-bound remark layout and shows an optional title, a
 * status icon, HTML content with clickable links, and an optional list of content rows cut from
 * one delimited string. Both constructors inflate the layout first; the attribute constructor then
 * feeds XML attributes through the same public setters that callers use. Custom icon and
 * background ids are remembered, so setRemarkPanelType fills in its per-type defaults only where
 * nothing custom was set. Link taps from every content view go to the listener stored on the
 * binding, which is read at tap time.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.jallenex.mobile.uicomponent.databinding.CxRemarkPanelBinding
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class CXRemarkPanel : LinearLayout {

    /**
     * Values 0 to 5 are the types that setRemarkPanelType maps to an icon and a background;
     * RES_ID_NULL (-1) marks "no resource" for every resource id field.
     */
    companion object {
        const val REMARK_PANEL_TYPE_NORMAL = 0
        const val REMARK_PANEL_TYPE_WARNING = 1
        const val REMARK_PANEL_TYPE_ERROR = 2
        const val REMARK_PANEL_TYPE_SUCCESS = 3
        const val REMARK_PANEL_TYPE_Reminder = 4
        const val REMARK_PANEL_TYPE_TIPS = 5
        const val RES_ID_NULL = -1
    }

    private var mContext: Context? = null

    private var mRlRemarkPanel: RelativeLayout? = null

    private var mCtvRemarkPanelTitle: CustomTextView? = null
    private var mCtvRemarkPanelContent: CustomTextView? = null
    private var mIvRemarkPanelIcon: ImageView? = null
    /**
     * Drawable shown beside each row built by setRemarkPanelMultipleContent; RES_ID_NULL hides it.
     * Inflation from XML defaults it to icon_notification_dot, while the code-only constructor
     * leaves it at RES_ID_NULL.
     */
    private var mIvRemarkPanelContentIcon: Int = RES_ID_NULL

    private var mVRemarkPanelTopShadow: View? = null
    private var mVRemarkPanelBottomShadow: View? = null

    private var mLlTextContentHolder: LinearLayout? = null

    private var mBinding: CxRemarkPanelBinding? = null

    /**
     * These stay RES_ID_NULL unless set through setRemarkPanelIconSrc or setRemarkPanelBackground,
     * and only while they are RES_ID_NULL can setRemarkPanelType apply its defaults.
     */
    private var mCustomizedIconResId = RES_ID_NULL
    private var mCustomizedBgResId = RES_ID_NULL
    /**
     * Read only while content is formatted, so changing it later does not recolor text already
     * set.
     */
    private var textBoldColor = -1

    /**
     * Defaults come from initView (8dp top and bottom, 16dp start, 0 end) and serve as fallbacks
     * when XML attributes are absent.
     */
    private var mPaddingTopPx = 0
    private var mPaddingBottomPx = 0
    private var mPaddingStartPx = 0
    private var mPaddingEndPx = 0

    /**
     * When null or empty, setRemarkPanelMultipleContent returns without adding anything.
     */
    private var splitStr: String? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * The binding must exist before initAttributes, because every setter writes into the bound
     * views.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
        initAttributes(context, attrs)
    }

    private fun applyRemarkPanelBackground(resId: Int) {
        // RES_ID_NULL leaves the current background unchanged rather than clearing it.
        if (resId != RES_ID_NULL) {
            mRlRemarkPanel?.setBackgroundResource(resId)
        }
    }

    private fun applyRemarkPanelIconSrc(resId: Int) {
        // Unlike the background, RES_ID_NULL here hides the icon.
        if (resId != RES_ID_NULL) {
            mIvRemarkPanelIcon?.visibility = View.VISIBLE
            mIvRemarkPanelIcon?.setImageResource(resId)
        } else {
            mIvRemarkPanelIcon?.visibility = View.GONE
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CXRemarkPanel) ?: return
        // The bold color is stored before either content setter runs, because both read
        // textBoldColor while formatting.
        setRemarkBoldColor(attributes.getColor(R.styleable.CXRemarkPanel_remarkPanelBoldColor, -1))
        setRemarkPanelEnableTextClickable(attributes.getBoolean(R.styleable.CXRemarkPanel_remarkPanelEnableTextClickable, false))
        setRemarkPanelTitle(attributes.getString(R.styleable.CXRemarkPanel_remarkPanelTitle))
        setRemarkPanelContent(attributes.getString(R.styleable.CXRemarkPanel_remarkPanelContent))
        setRemarkPanelMultipleSplitStr(attributes.getString(R.styleable.CXRemarkPanel_remarkPanelMultipleSplitStr))
        setRemarkPanelIconSrc(attributes.getResourceId(R.styleable.CXRemarkPanel_remarkPanelIconSrc, RES_ID_NULL))
        setRemarkPanelContentIconSrc(attributes.getResourceId(R.styleable.CXRemarkPanel_remarkPanelContentIconSrc, R.drawable.icon_notification_dot))
        // Needs the split string and the content icon, so it is applied after both
        setRemarkPanelMultipleContent(attributes.getString(R.styleable.CXRemarkPanel_remarkPanelMultipleContent))
        setRemarkPanelBackground(attributes.getResourceId(R.styleable.CXRemarkPanel_remarkPanelBackground, RES_ID_NULL))
        // This runs after the icon and background setters, so values given in XML count as custom
        // and are kept; for example, type 2 with a custom background still gets the error icon but
        // keeps its own background.
        setRemarkPanelType(attributes.getInteger(R.styleable.CXRemarkPanel_remarkPanelType, REMARK_PANEL_TYPE_NORMAL))
        setRemarkPanelShowTopShadow(attributes.getBoolean(R.styleable.CXRemarkPanel_remarkPanelShowTopShadow, false))
        setRemarkPanelShowBottomShadow(attributes.getBoolean(R.styleable.CXRemarkPanel_remarkPanelShowBottomShadow, false))

        // Each read falls back to the initView value; with no remarkPanelPaddingStart, start
        // padding stays at dp2px(16).
        mPaddingTopPx = attributes.getDimensionPixelOffset(R.styleable.CXRemarkPanel_remarkPanelPaddingTop, mPaddingTopPx)
        mPaddingBottomPx = attributes.getDimensionPixelOffset(R.styleable.CXRemarkPanel_remarkPanelPaddingBottom, mPaddingBottomPx)
        mPaddingStartPx = attributes.getDimensionPixelOffset(R.styleable.CXRemarkPanel_remarkPanelPaddingStart, mPaddingStartPx)
        mPaddingEndPx = attributes.getDimensionPixelOffset(R.styleable.CXRemarkPanel_remarkPanelPaddingEnd, mPaddingEndPx)
        setRemarkPanelPadding(mPaddingStartPx, mPaddingTopPx, mPaddingEndPx, mPaddingBottomPx)
        // The TypedArray is recycled only after the last read.
        attributes.recycle()
    }

    private fun initView(context: Context) {
        mContext = context
        // With attachToParent true, the inflated root becomes a child of this panel.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cx_remark_panel, this, true)
        mRlRemarkPanel = mBinding?.rlRemarkPanel
        mCtvRemarkPanelTitle = mBinding?.ctvRemarkPanelTitle
        mCtvRemarkPanelContent = mBinding?.ctvRemarkPanelContent
        mIvRemarkPanelIcon = mBinding?.ivRemarkPanelIcon
        mVRemarkPanelTopShadow = mBinding?.vRemarkPanelTopShadow
        mVRemarkPanelBottomShadow = mBinding?.vRemarkPanelBottomShadow
        mLlTextContentHolder = mBinding?.llTextContentHolder
        mPaddingTopPx = CommonUtils.dp2px(context, 8f)
        mPaddingBottomPx = CommonUtils.dp2px(context, 8f)
        mPaddingStartPx = CommonUtils.dp2px(context, 16f)
        mPaddingEndPx = CommonUtils.dp2px(context, 0f)
    }

    /**
     * This affects only content set after the call.
     */
    fun setRemarkBoldColor(color: Int) {
        textBoldColor = color
    }

    /**
     * Apply customized background resource Id.
     *
     * @param resId Resource id.
     */
    fun setRemarkPanelBackground(resId: Int) {
        mCustomizedBgResId = resId
        applyRemarkPanelBackground(mCustomizedBgResId)
    }

    fun setRemarkPanelContent(content: String?) {

        // The listener is looked up on the binding at tap time, so one set later still receives
        // the tap; with no listener, the tap is dropped. A null dataMobileUse is passed on as an
        // empty string.
        val basicHyperlinkCallback = object : BasicHyperlinkCallback() {
            override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                mBinding?.remarkPanelEventListener?.onHyperLinkClick(this@CXRemarkPanel, url, dataMobileUse
                        ?: "", highlightText)
            }
        }

        // Without LinkMovementMethod, the link spans would not respond to taps.
        mCtvRemarkPanelContent?.movementMethod = LinkMovementMethod.getInstance()
        if (!TextUtils.isEmpty(content)) {
            HTMLLinkFormatter(mContext!!, content!!, mCtvRemarkPanelContent, true)
                    .setChangeBoldTextFace(true)
                    .setHighlightTextTypeface(mContext!!.getString(R.string.font_bold))
                    .setBoldTextColor(textBoldColor)
                    .setHyperlinkCallback(basicHyperlinkCallback)
                    .init()
            mCtvRemarkPanelContent?.visibility = View.VISIBLE
        } else {
            mCtvRemarkPanelContent?.visibility = View.GONE
        }
    }

    fun setRemarkPanelContentIconSrc(resId: Int) {
        mIvRemarkPanelContentIcon = resId
    }

    fun setRemarkPanelContentTextColor(color: Int) {
        mCtvRemarkPanelContent?.setTextColor(color)
    }

    fun setRemarkPanelEnableTextClickable(enableTextClickable: Boolean) {
        // Passing false does not remove a listener set earlier. Passing true makes a tap on the
        // content trigger the panel's own click listener.
        if (enableTextClickable) {
            mCtvRemarkPanelContent?.setOnClickListener { callOnClick() }
        }
    }

    fun setRemarkPanelEventListener(listener: RemarkPanelEventListener) {
        mBinding?.remarkPanelEventListener = listener
    }

    fun setRemarkPanelIconSrc(resId: Int) {
        mCustomizedIconResId = resId
        applyRemarkPanelIconSrc(mCustomizedIconResId)
    }

    /**
     * Each call appends rows and never clears earlier ones. For example, "A|B|" with split string
     * "|" gives "A", "B" and "", which makes three rows, the last one hidden.
     */
    fun setRemarkPanelMultipleContent(contentListStr: String?) {
        if (splitStr.isNullOrEmpty()) {
            return
        }
        val contentList = contentListStr?.split(splitStr!!)
        val mLayoutInflater = mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (!contentList.isNullOrEmpty()) {
            for (content: String in contentList) {
                // The row is inflated with no parent, so the holder's default layout params apply
                // when addView attaches it.
                val itemView = mLayoutInflater.inflate(R.layout.layout_text_view, null)
                val ivContentIcon = itemView.findViewById<ImageView>(R.id.ivContentIcon)
                val ctvRemarkPanelContent = itemView.findViewById<TextView>(R.id.ctvRemarkPanelContent)

                val basicHyperlinkCallback = object : BasicHyperlinkCallback() {
                    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                        mBinding?.remarkPanelEventListener?.onHyperLinkClick(this@CXRemarkPanel, url, dataMobileUse
                                ?: "", highlightText)
                    }
                }
                ctvRemarkPanelContent?.movementMethod = LinkMovementMethod.getInstance()
                if (!TextUtils.isEmpty(content)) {
                    HTMLLinkFormatter(mContext!!, content, ctvRemarkPanelContent, true)
                            .setChangeBoldTextFace(true)
                            .setHighlightTextTypeface(mContext!!.getString(R.string.font_bold))
                            .setBoldTextColor(textBoldColor)
                            .setHyperlinkCallback(basicHyperlinkCallback)
                            .init()
                    itemView?.visibility = View.VISIBLE
                } else {
                    itemView?.visibility = View.GONE
                }
                // The content icon is read as each row is built, so setRemarkPanelContentIconSrc
                // must be called before this method for the icon to take effect.
                if (mIvRemarkPanelContentIcon != RES_ID_NULL) {
                    ivContentIcon?.setImageResource(mIvRemarkPanelContentIcon)
                    ivContentIcon?.visibility = View.VISIBLE
                } else {
                    ivContentIcon?.visibility = View.GONE
                }
                mLlTextContentHolder?.addView(itemView)
            }
        }
    }

    fun setRemarkPanelMultipleSplitStr(splitStr: String?) {
        this.splitStr = splitStr
    }

    /**
     * Padding goes on the inner RelativeLayout, not on this LinearLayout, and the stored mPadding
     * fields are not updated.
     */
    fun setRemarkPanelPadding(startPx: Int, topPx: Int, endPx: Int, bottomPx: Int) {
        mRlRemarkPanel?.setPadding(startPx, topPx, endPx, bottomPx)
    }

    fun setRemarkPanelShowBottomShadow(isShow: Boolean) {
        mVRemarkPanelBottomShadow?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRemarkPanelShowTopShadow(isShow: Boolean) {
        mVRemarkPanelTopShadow?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRemarkPanelTitle(title: String?) {
        // Empty or null hides the title and leaves the previous text in place.
        if (!TextUtils.isEmpty(title)) {
            mCtvRemarkPanelTitle?.text = title
            mCtvRemarkPanelTitle?.visibility = View.VISIBLE
        } else {
            mCtvRemarkPanelTitle?.visibility = View.GONE
        }
    }

    /**
     * Unknown type values fall back to the same icon and background as REMARK_PANEL_TYPE_NORMAL.
     */
    fun setRemarkPanelType(type: Int) {
        val iconResId: Int
        val bgResId: Int

        when (type) {
            REMARK_PANEL_TYPE_NORMAL -> {
                iconResId = R.drawable.icon_general_information_black
                bgResId = R.color.cx_white
            }
            REMARK_PANEL_TYPE_WARNING -> {
                iconResId = R.drawable.icon_general_alert
                bgResId = R.color.cx_white
            }
            REMARK_PANEL_TYPE_ERROR -> {
                iconResId = R.drawable.icon_general_error
                bgResId = R.color.cx_remark_msg_bg_red
            }
            REMARK_PANEL_TYPE_SUCCESS -> {
                iconResId = R.drawable.icon_general_tick_green
                bgResId = R.color.cx_remark_msg_bg_green
            }
            REMARK_PANEL_TYPE_Reminder -> {
                iconResId = R.drawable.icon_general_reminder
                bgResId = R.color.cx_white
            }
            REMARK_PANEL_TYPE_TIPS -> {
                iconResId = R.drawable.icon_tips_light_bulb
                bgResId = R.color.cx_clay
            }
            else -> {
                iconResId = R.drawable.icon_general_information_black
                bgResId = R.color.cx_white
            }
        }
        // A custom icon or background set earlier wins, but one set after this call replaces the
        // type default.
        if (mCustomizedIconResId == RES_ID_NULL) applyRemarkPanelIconSrc(iconResId)
        if (mCustomizedBgResId == RES_ID_NULL) applyRemarkPanelBackground(bgResId)
    }

    /**
     * Implementations are stored on the binding through setRemarkPanelEventListener.
     */
    interface RemarkPanelEventListener {
        fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String)
    }
}
