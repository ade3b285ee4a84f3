/*
 * Builds a selectable form field from the cx_selection_field layout: each constructor inflates and
 * binds the child views, then reads the CXSelectionField XML attributes and passes each one
 * through the public setters. The title is shown only while the content text is non-empty, so the
 * title and font are stored and reapplied whenever content changes. A state code for none, error
 * or alert sets the border, notify icon, message and bottom space, and is reapplied whenever the
 * field leaves its clear state. While masked, a tap on the field shows a green border and a cross
 * mark instead of calling the click listener; tapping the cross mark unmasks and empties the
 * field.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.uicomponent.databinding.CxSelectionFieldBinding

class CXSelectionField : BaseInputField {
    // Define attribute parameters and view
    private var mRlCxSelectionField: RelativeLayout? = null
    private var mCtvHeader: CustomTextView? = null
    private var mCtvTitle: CustomTextView? = null
    private var mCtvSelectionContent: CustomTextView? = null
    private var mCtvSelectionRemark: CustomTextView? = null
    private var mIvShowMoreIcon: ImageView? = null
    private var mIvInfoIcon: ImageView? = null
    private var mIvCrossMarkIcon: ImageView? = null
    private var mIvNotifyIcon: ImageView? = null
    private var mCtvNotifyMessage: CustomTextView? = null
    private var mBottomSpace: Space? = null
    /**
     * Kept so setSelectionContent can show the title again once content arrives.
     */
    private var mTitleText: String? = null
    private var mFontName: String? = null
    private var mHintText: String? = null
    /**
     * Holds 0, 1 or 2 from the companion constants and is reapplied by
     * displaySelectionActionStatus.
     */
    private var mShowErrorOrAlert = SELECTION_FIELD_SHOW_NONE
    private var mBinding: CxSelectionFieldBinding? = null

    constructor(context: Context) : super(context) {
        // initView must run first, because every setter called by initAttribute works on the views
        // it binds.
        initView(context)
        initAttribute(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
        initAttribute(context, attrs)
    }

    /**
     *  Read the styled attributes and apply them to the field
     */
    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // The setter order matters: the title is set while the content is still empty, so it stays
        // hidden until setSelectionContent calls setSelectionTitle again. The notify message is
        // set before the state code so that its visibility is worked out from the final text.
        val sArray = context.obtainStyledAttributes(attrs, R.styleable.CXSelectionField)
        setSelectionHeader(sArray.getString(R.styleable.CXSelectionField_selectionHeader))
        setSelectionTitle(sArray.getString(R.styleable.CXSelectionField_selectionTitle))
        setSelectionHint(sArray.getString(R.styleable.CXSelectionField_selectionHint))
        setSelectionContent(sArray.getString(R.styleable.CXSelectionField_selectionContent))
        // Read as a plain int colour and not as a resource id, falling back to cx_grey_dark.
        setSelectionContentTextColor(sArray.getInt(R.styleable.CXSelectionField_selectionContentTextColor, ContextCompat.getColor(context, R.color.cx_grey_dark)))
        setSelectionContentTextFont(sArray.getString(R.styleable.CXSelectionField_selectionContentTextFont))
        setSelectionRemark(sArray.getString(R.styleable.CXSelectionField_selectionRemark))
        // -1 marks that no info icon was given, and setSelectionInfoIcon then leaves the icon as
        // the layout has it.
        setSelectionInfoIcon(sArray.getResourceId(R.styleable.CXSelectionField_selectionInfoIcon, -1))
        setSelectionShowMoreIcon(sArray.getResourceId(R.styleable.CXSelectionField_selectionShowMoreIcon, R.drawable.icon_show_more_down))
        // Applies the current state code, still none at this point; the attribute value is applied
        // two lines later.
        setSelectionFieldMasked(sArray.getBoolean(R.styleable.CXSelectionField_selectionFieldMasked, false))
        setSelectionNotifyMessage(sArray.getString(R.styleable.CXSelectionField_selectionNotifyMessage))
        setSelectionShowErrorOrAlert(sArray.getInteger(R.styleable.CXSelectionField_selectionShowErrorOrAlert, SELECTION_FIELD_SHOW_NONE))
        sArray.recycle()
    }

    /**
     *  Construct CX SelectionField view
     */
    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cx_selection_field, this, true);

        mRlCxSelectionField = mBinding?.rlCxSelectionField
        mCtvHeader = mBinding?.ctvHeader
        mCtvTitle = mBinding?.ctvCxSelectionFieldTitle
        mCtvSelectionContent = mBinding?.ctvCxSelectionFieldContent
        mCtvSelectionRemark = mBinding?.ctvCxSelectionFieldRemark
        mIvNotifyIcon = mBinding?.ivCxSelectionFieldNotifyIcon
        mIvInfoIcon = mBinding?.ivCxSelectionFieldInfoIcon
        mCtvNotifyMessage = mBinding?.ctvCxSelectionFieldNotifyMessage
        mIvShowMoreIcon = mBinding?.ivCxSelectionFieldShowMoreIcon
        mIvCrossMarkIcon = mBinding?.ivCxSelectionFieldCrossMarkIcon
        mBottomSpace = mBinding?.selectionFieldBottomSpace
        // Only a masked field reacts: it is unmasked, its content is emptied and the border and
        // show-more icon return.
        mIvCrossMarkIcon?.setOnClickListener {
            if (isInputMasked) {
                isInputMasked = false
                clearSelectionField()
                displaySelectionActionStatus()
            }
        }
        // Leaving the content view undoes displayClearActionStatus, bringing back the state border
        // and the show-more arrow.
        mCtvSelectionContent?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                displaySelectionActionStatus()
            }
        }

    }

    /**
     *  Clear the content and hide the title and remark
     */
    fun clearSelectionField() {
        mCtvTitle?.visibility = View.GONE
        mCtvSelectionRemark?.visibility = View.GONE
        mCtvSelectionContent?.text = ""
        // Runs after the text is emptied, so the font is chosen for the empty state.
        changeTextFontByInputStatus(mCtvSelectionContent)
    }

    /**
     * Shows the clear state: a green border, with the show-more arrow swapped for the cross mark.
     */
    fun displayClearActionStatus() {
        mRlCxSelectionField?.setBackgroundResource(R.drawable.bg_general_rect_green_border)
        mIvShowMoreIcon?.visibility = View.GONE
        mIvCrossMarkIcon?.visibility = View.VISIBLE
    }

    fun displaySelectionActionStatus() {
        if (isInputMasked) {
            setSelectionShowErrorOrAlert(SELECTION_FIELD_SHOW_NONE)
        }
        setSelectionShowErrorOrAlert(mShowErrorOrAlert)
        mIvCrossMarkIcon?.visibility = View.GONE
        mIvShowMoreIcon?.visibility = View.VISIBLE
    }

    fun getSelectionContent(): String {
        return mCtvSelectionContent?.text.toString()
    }

    /**
     * Returns the state code, not a boolean: 0 for none, 1 for error, 2 for alert.
     */
    fun isShowingErrorOrAlert(): Int {
        return mShowErrorOrAlert
    }
    /**
     *  Add event listener to the info icon
     */
    fun setOnInfoIconClickListener(l: OnInfoIconClickListener) {
        // The listener is kept in the binding, and the click handler reads it from there on each
        // tap.
        mBinding?.onInfoIconClickListener = l
        mIvInfoIcon?.setOnClickListener {
            mBinding?.onInfoIconClickListener?.onInfoIconClick(it)
        }
    }

    /**
     *  Add event listener to the SelectionField RelativeLayout
     */
    fun setOnSelectionFieldClickListener(listener: OnSelectionFieldOnClickListener?) {
        mBinding?.onSelectionFieldClickListener = listener
        // While masked, the tap opens the clear state and the listener is not called. Focus is
        // requested in both cases, so a later loss of focus restores the normal look.
        mRlCxSelectionField?.setOnClickListener {
            if (isInputMasked) {
                displayClearActionStatus()
            } else {
                mBinding?.onSelectionFieldClickListener?.onSelectionFieldClick(it)
            }
            mCtvSelectionContent?.requestFocus()
        }
    }

    fun setSelectionContent(selectionContent: String?) {
        // Null or empty input is ignored, so this cannot empty the field; clearSelectionField does
        // that.
        if (!TextUtils.isEmpty(selectionContent)) {
            mCtvSelectionContent?.text = selectionContent
            // Now that content exists, the stored title and font are applied again, which may make
            // the title visible.
            setSelectionTitle(mTitleText)
            setSelectionContentTextFont(mFontName)
        }
    }

    fun setSelectionContentTextColor(textColor: Int) {
        mCtvSelectionContent?.setTextColor(textColor)
    }

    fun setSelectionContentTextFont(fontName: String?) {
        mFontName = fontName
        changeTextFontByInputStatus(mCtvSelectionContent)
    }

    fun setSelectionFieldMasked(isMasked: Boolean) {
        isInputMasked = isMasked
        displaySelectionActionStatus()
    }

    fun setSelectionHeader(header: String?) {
        if (!TextUtils.isEmpty(header)) {
            mCtvHeader?.text = header
            mCtvHeader?.visibility = View.VISIBLE
        } else {
            mCtvHeader?.visibility = View.GONE
        }
    }

    fun setSelectionHint(inputHint: String?) {
        // Null becomes an empty hint.
        mCtvSelectionContent?.hint = inputHint ?: ""
    }

    fun setSelectionInfoIcon(iconInfo: Int) {
        // This only ever shows the icon; passing -1 later does not hide an icon that is already
        // shown.
        if (iconInfo != -1) {
            mIvInfoIcon?.setImageResource(iconInfo)
            mIvInfoIcon?.visibility = View.VISIBLE
        }
    }

    fun setSelectionNotifyMessage(notifyMessage: String?) {
        // Empty input leaves the old message in place. Its visibility changes only on the next
        // setSelectionShowErrorOrAlert call.
        if (!TextUtils.isEmpty(notifyMessage)) {
            mCtvNotifyMessage?.text = notifyMessage
        }
    }

    /**
     * Empty input is ignored; only clearSelectionField hides the remark again.
     */
    fun setSelectionRemark(remark: String?) {
        if (!TextUtils.isEmpty(remark)) {
            mCtvSelectionRemark?.text = remark
            mCtvSelectionRemark?.visibility = View.VISIBLE
        }
    }

    fun setSelectionShowErrorOrAlert(errorOrAlert: Int) {
        // The raw code is stored even when unknown, for example 5, which is then drawn by the else
        // branch with a grey border and no notice.
        mShowErrorOrAlert = errorOrAlert
        when (errorOrAlert) {
            SELECTION_FIELD_SHOW_ERROR -> {
                mRlCxSelectionField?.setBackgroundResource(R.drawable.bg_general_rect_red_border)
                mIvNotifyIcon?.visibility = View.VISIBLE
                mIvNotifyIcon?.setImageResource(R.drawable.icon_general_error)
                mCtvNotifyMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_red))
                // The message and the bottom space show only when there is message text, so an
                // error with no text gets a red border and icon alone.
                mCtvNotifyMessage?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                mBottomSpace?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
            }
            SELECTION_FIELD_SHOW_ALERT -> {
                mRlCxSelectionField?.setBackgroundResource(R.drawable.bg_general_rect_yellow_border)
                mIvNotifyIcon?.visibility = View.VISIBLE
                mIvNotifyIcon?.setImageResource(R.drawable.icon_general_alert)
                // Same layout as the error case, with a yellow border, the alert icon and dark
                // grey text.
                mCtvNotifyMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_dark_grey))
                mCtvNotifyMessage?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                mBottomSpace?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
            }
            else -> {
                mRlCxSelectionField?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
                mIvNotifyIcon?.visibility = View.GONE
                mCtvNotifyMessage?.visibility = View.GONE
                mBottomSpace?.visibility = View.GONE
            }
        }
    }

    fun setSelectionShowMoreIcon(drawableId: Int) {
        mIvShowMoreIcon?.setImageResource(drawableId)
    }

    fun setSelectionTitle(title: String?) {
        // Stored even while hidden, so setSelectionContent can reapply it.
        mTitleText = title
        // The title shows only when both the content and the title are non-empty; with content "A"
        // and a null title it stays gone.
        if (TextUtils.isEmpty(mCtvSelectionContent?.text)) {
            mCtvTitle?.visibility = View.GONE

        } else {

            if (!TextUtils.isEmpty(title)) {

                mCtvTitle?.text = title
                mCtvTitle?.visibility = View.VISIBLE

            } else {
                mCtvTitle?.visibility = View.GONE
            }
        }
    }

    interface OnInfoIconClickListener {
        fun onInfoIconClick(v: View)
    }

    interface OnSelectionFieldOnClickListener {
        fun onSelectionFieldClick(v: View)
    }

    /**
     * Values for the selectionShowErrorOrAlert attribute and for setSelectionShowErrorOrAlert.
     */
    companion object {

        const val SELECTION_FIELD_SHOW_NONE = 0
        const val SELECTION_FIELD_SHOW_ERROR = 1
        const val SELECTION_FIELD_SHOW_ALERT = 2
    }
}
