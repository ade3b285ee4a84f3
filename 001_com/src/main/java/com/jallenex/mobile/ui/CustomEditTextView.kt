/*
 * A compound form field that inflates one layout holding a floating title, a text input, a
 * read-only selector value, a drop-down icon and an error row, and shows either the input or the
 * selector depending on a mode read from XML attributes. The constructors run initViews, which
 * copies the attributes into the message fields and child views, applies the mode's visibility and
 * the error styling, and then wires listeners for that mode only. In edit mode a text watcher
 * keeps the title visibility, font weight and stored edit message in step with typing. In selector
 * mode a click on the container goes to the registered selection-field listener. Across both modes
 * the title is hidden whenever the shown value is empty.
 */
package com.jallenex.mobile.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallenex.mobile.uicomponent.CXSelectionField
import com.jallenex.mobile.uicomponent.CustomEditText
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.FontCache
import com.ixtafen.cxmobile.R

class CustomEditTextView : FrameLayout {
    /**
     * These lateinit strings are all assigned by the setters that initViews calls, so they are set
     * before any public getter can read them.
     */
    private lateinit var mTitleMessage: String
    private lateinit var mHintMessage: String
    private lateinit var mErrorMessage: String
    private lateinit var mEditMessage: String
    private lateinit var mSelectorValueMessage: String

    /**
     * This stays null until setOnSelectionFieldClickListener is called. A selector click then only
     * moves focus.
     */
    private var mSelectionFieldClickListener: CXSelectionField.OnSelectionFieldOnClickListener? = null
    private var mTextFieldEventListener: TextFieldEventListener? = null
    interface TextFieldEventListener {
    }

    private lateinit var mEditText: CustomEditText
    private lateinit var mSelectorValueText: CustomTextView
    private lateinit var mTitle: CustomTextView

    /**
     * Overwritten from the etv_mode attribute during initViews. Later setEditMode calls change
     * only this value, because visibility and listeners follow it only inside initViews.
     */
    private var mMode = MODE_EDIT
    /**
     * Holds SELECTION_FIELD_SHOW_* codes, not LAYOUT_STATE_* codes. inputState translates between
     * them.
     */
    private var mStatus = 0
    private lateinit var mContext: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * mContext must be set before initViews, because inflation uses it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initViews(attrs)
    }

    // Filled fields use the medium font, empty ones the regular font
    private fun applyTypeface(editText: View?, isTextView: Boolean) {
        // Both fonts are looked up through FontCache by resource-string name on every call,
        // including once per keystroke from the text watcher.
        val regularFont = FontCache.getFont(context, context.getString(R.string.ascension_regular))
        val mediumFont = FontCache.getFont(context, context.getString(R.string.ascension_medium))
        // The flag only picks the cast: pass true for the CustomTextView selector value and false
        // for the CustomEditText. A view of the other type makes the cast throw.
        if (isTextView) {
            val textView = editText as TextView
            if (textView.text != null) {
                if (textView.text.toString().isNotEmpty()) {
                    textView.typeface = mediumFont
                } else {
                    textView.typeface = regularFont
                }
            }
        } else {
            val textView = editText as EditText
            if (textView.text != null) {
                if (textView.text.toString().isNotEmpty()) {
                    textView.typeface = mediumFont
                } else {
                    textView.typeface = regularFont
                }
            }
        }
    }

    private fun initViews(attrs: AttributeSet?) {
        // The layout is attached to this FrameLayout, so every findViewById below depends on it
        // running first.
        LayoutInflater.from(mContext).inflate(R.layout.common_edit_text, this, true)
        mContainer = findViewById<View>(R.id.ed_cxtf_container)!!
        mTitle = findViewById<CustomTextView>(R.id.ed_cxtf_title)!!
        mEditText = findViewById<CustomEditText>(R.id.ed_cxtf_edittext)!!
        mSelectorValueText = findViewById<CustomTextView>(R.id.ed_cxtf_selector_value)!!
        mErrorText = findViewById<CustomTextView>(R.id.ed_cxtf_errortxt)!!
        mErrorIcon = findViewById<ImageView>(R.id.ed_cxtf_erroricon)!!
        mDropDownIcon = findViewById<ImageView>(R.id.ed_cxtf_drop_down_icon)!!
        val na = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView)
        // The mode is stored before the other setters because setSelectionHint chooses its target
        // view from mMode.
        setEditMode(na.getInteger(R.styleable.CustomEditTextView_etv_mode, MODE_EDIT))
        // This only records the status code. The same attribute is read again below to apply the
        // visible error styling.
        setSelectionShowStatus(
            na.getInteger(
                R.styleable.CustomEditTextView_cxtf_show_status,
                SELECTION_FIELD_SHOW_NONE
            )
        )
        // setEditContent only stores the value, so the edit view is filled explicitly just below.
        setEditContent(na.getString(R.styleable.CustomEditTextView_etv_edit_value) ?: "")
        // This also toggles the title even in edit mode. applyMode later recomputes the title from
        // the view that is actually shown.
        setSelectionContent(na.getString(R.styleable.CustomEditTextView_etv_selector_value) ?: "")
        if (mMode == MODE_EDIT) {
            mEditText.text = Editable.Factory.getInstance().newEditable(mEditMessage)
        } else if (mMode == MODE_SELECTOR) {
            mSelectorValueText.text = mSelectorValueMessage
        }
        // Uses icon_more when no drop-down icon attribute is given.
        setSelectionShowMoreIcon(
            na.getResourceId(
                R.styleable.CustomEditTextView_etv_drop_down_icon,
                R.drawable.icon_more
            )
        )
        setSelectionTitle(na.getString(R.styleable.CustomEditTextView_etv_title) ?: "")
        setSelectionHint(na.getString(R.styleable.CustomEditTextView_etv_hint) ?: "")
        setSelectionNotifyMessage(
            na.getString(R.styleable.CustomEditTextView_etv_message) ?: ""
        )
        // Runs after the texts are set so the title reflects real content. Example: edit mode with
        // etv_edit_value "abc" leaves the title visible, even though the empty selector value hid
        // it earlier.
        applyMode(mMode)
        setSelectionShowErrorOrAlert(
            na.getInteger(
                R.styleable.CustomEditTextView_cxtf_show_status,
                SELECTION_FIELD_SHOW_NONE
            )
        )
        // The typed array must be recycled once all attributes have been read.
        na.recycle()
        // Listeners are wired last and only once, for whatever mode is final at this point.
        setupListeners()
    }

    /**
     * Any mode code other than MODE_EDIT or MODE_SELECTOR leaves the views as the layout inflated
     * them.
     */
    private fun applyMode(modeCode: Int) {
        if (modeCode == MODE_EDIT) {
            mMode = MODE_EDIT
            if (mEditText.text.isNullOrEmpty()) mTitle.visibility = View.GONE else mTitle.visibility = View.VISIBLE
            mEditText.visibility = View.VISIBLE
            mSelectorValueText.visibility = View.GONE
            mDropDownIcon.visibility = View.GONE
        } else if (modeCode == MODE_SELECTOR) {
            mMode = MODE_SELECTOR
            if (mSelectorValueText.text.isNullOrEmpty()) mTitle.visibility = View.GONE else mTitle.visibility = View.VISIBLE
            mEditText.visibility = View.GONE
            mSelectorValueText.visibility = View.VISIBLE
            mDropDownIcon.visibility = View.VISIBLE
        }
    }

    /**
     * A mode other than the two known codes gets no listeners at all.
     */
    private fun setupListeners() {
        if (mMode == MODE_EDIT) {
            mEditText.onFocusChangeListener =
                OnFocusChangeListener { v: View, hasFocus: Boolean -> onEditFocusChanged(this, v, hasFocus) }
            // The watcher also fires for programmatic changes such as setText in
            // setTextFieldInputText.
            mEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Passes false because the edit view is an EditText. An empty field returns to
                    // the regular font.
                    refreshTypeface(this@CustomEditTextView, getEditText(this@CustomEditTextView), false)
                    if (getEditText(this@CustomEditTextView).text.isNullOrEmpty()) {
                        getTitleView(this@CustomEditTextView).visibility = View.GONE
                    } else {
                        getTitleView(this@CustomEditTextView).visibility = View.VISIBLE
                    }
                    // Copying the text back keeps textFieldInputText equal to what the user typed.
                    setEditMessage(this@CustomEditTextView, s.toString())
                    getTextFieldEventListener(this@CustomEditTextView)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        } else if (mMode == MODE_SELECTOR) {
            // The whole container is clickable, not just the value text or the icon.
            mContainer.setOnClickListener { v: View ->
                onSelectorClicked(
                    this,
                    v
                )
            }
        }
    }

    /**
     * Null becomes an empty string, which hides the title whatever the current mode is.
     */
    fun setSelectionContent(selectionContent: String?) {
        mSelectorValueMessage = selectionContent ?: ""
        mSelectorValueText.text = mSelectorValueMessage
        applyTypeface(mSelectorValueText, true)
        if (mSelectorValueMessage.isEmpty()) {
            mTitle.visibility = View.GONE
        } else {
            mTitle.visibility = View.VISIBLE
        }
    }

    fun setSelectionTitle(title: String?) {
        mTitleMessage = title ?: ""
        mTitle.text = mTitleMessage
    }

    /**
     * The hint goes to whichever view the current mode shows, so mMode must be set first.
     */
    fun setSelectionHint(hint: String?) {
        mHintMessage = hint ?: ""
        if (mMode == MODE_EDIT) {
            mEditText.hint = mHintMessage
        } else if (mMode == MODE_SELECTOR) {
            mSelectorValueText.hint = mHintMessage
        }
    }

    /**
     * Only the text changes here. Whether the row is visible is decided only in
     * setSelectionShowErrorOrAlert, so set the message before showing the error.
     */
    fun setSelectionNotifyMessage(errorMessage: String?) {
        mErrorMessage = errorMessage ?: ""
        mErrorText.text = mErrorMessage
    }

    /**
     * Every code other than SELECTION_FIELD_SHOW_ERROR resets the field to the normal state.
     */
    fun setSelectionShowErrorOrAlert(errorOrAlert: Int) {
        if (errorOrAlert == SELECTION_FIELD_SHOW_ERROR) {
            mStatus = errorOrAlert
            mContainer.setBackgroundResource(R.drawable.edit_error)
            mErrorIcon.visibility = View.VISIBLE
            mErrorIcon.setImageResource(R.drawable.icon_error)
            mErrorText.setTextColor(ContextCompat.getColor(context, R.color.cx_error))
            // In the error state the message row still stays hidden when the message is empty.
            mErrorText.visibility = if (mErrorText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            mStatus = SELECTION_FIELD_SHOW_NONE
            mContainer.setBackgroundResource(R.drawable.edit_active)
            mErrorIcon.visibility = View.GONE
            mErrorText.visibility = View.GONE
        }
    }

    /**
     * Stores the code without restyling. Example: passing 1 makes inputState report
     * LAYOUT_STATE_ERROR while the background stays normal.
     */
    fun setSelectionShowStatus(status: Int) {
        mStatus = status
    }

    fun setSelectionShowMoreIcon(resourceId: Int) {
        mDropDownIcon.setImageResource(resourceId)
    }

    /**
     * Returns the stored selector value, not the view's text.
     */
    val selectionContent get() = mSelectorValueMessage

    /**
     * Only stores the value. The edit view picks it up only in initViews, whereas
     * setTextFieldInputText also updates the view.
     */
    fun setEditContent(editMessage: String?) {
        mEditMessage = editMessage ?: ""
    }

    fun setEditMode(mode: Int) {
        mMode = mode
    }

    /**
     * Kept in step with typing by the edit-mode text watcher.
     */
    val textFieldInputText get() = mEditMessage

    fun setTextFieldInputText(inputText: String?) {
        mEditMessage = inputText ?: ""
        // setText triggers the watcher, which stores the same text again and sets the title the
        // same way as the lines below.
        mEditText.setText(mEditMessage)
        if (mEditMessage.isEmpty()) {
            mTitle.visibility = View.GONE
        } else {
            mTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Maps status 1 (error) to layout state 2. Every other status reports LAYOUT_STATE_NORMAL.
     */
    val inputState get() = when (mStatus) {
        SELECTION_FIELD_SHOW_ERROR -> LAYOUT_STATE_ERROR
        else -> LAYOUT_STATE_NORMAL
    }

    /**
     * LAYOUT_STATE_ALERT and unknown values match no branch and change nothing.
     */
    fun setTextFieldState(layoutState: Int) {
        when (layoutState) {
            LAYOUT_STATE_NORMAL -> setSelectionShowErrorOrAlert(SELECTION_FIELD_SHOW_NONE)
            LAYOUT_STATE_ERROR -> setSelectionShowErrorOrAlert(SELECTION_FIELD_SHOW_ERROR)
        }
    }

    fun setOnSelectionFieldClickListener(listener: CXSelectionField.OnSelectionFieldOnClickListener) {
        mSelectionFieldClickListener = listener
    }

    fun setTextFieldEventListener(listener: TextFieldEventListener) {
    }


    //---------------------------------------
    // Variables
    //---------------------------------------
    private lateinit var mContainer: View
    /**
     * Shown only in the error state.
     */
    private lateinit var mErrorIcon: ImageView
    /**
     * Visible only in selector mode.
     */
    private lateinit var mDropDownIcon: ImageView

    private lateinit var mErrorText: CustomTextView

    /**
     * SELECTION_FIELD_SHOW_* and LAYOUT_STATE_* are separate code sets with overlapping numbers,
     * so 1 means error in one set and alert in the other.
     */
    companion object {
        const val SELECTION_FIELD_SHOW_NONE = 0
        const val SELECTION_FIELD_SHOW_ERROR = 1

        const val MODE_EDIT = 1
        const val MODE_SELECTOR = 2

        const val LAYOUT_STATE_NORMAL = 0
        const val LAYOUT_STATE_ALERT = 1
        const val LAYOUT_STATE_ERROR = 2

        /**
         * These helpers take the view explicitly, because inside the anonymous TextWatcher `this`
         * refers to the watcher.
         */
        private fun refreshTypeface(view: CustomEditTextView, editText: View, isTextView: Boolean) {
            view.applyTypeface(editText, isTextView)
        }

        private fun getEditText(view: CustomEditTextView): CustomEditText {
            return view.mEditText
        }

        private fun getTextFieldEventListener(view: CustomEditTextView): TextFieldEventListener? {
            return view.mTextFieldEventListener
        }

        private fun getTitleView(view: CustomEditTextView): CustomTextView {
            return view.mTitle
        }

        private fun setEditMessage(view: CustomEditTextView, editMessage: String) {
            view.mEditMessage = editMessage
        }

        private fun onEditFocusChanged(view: CustomEditTextView, v: View, hasFocus: Boolean) {

        }

        /**
         * Focus moves to the selector value after the optional listener runs, whether or not a
         * listener is set.
         */
        private fun onSelectorClicked(view: CustomEditTextView, v: View) {
            if (view.mSelectionFieldClickListener != null) {
                view.mSelectionFieldClickListener!!.onSelectionFieldClick(v)
            }
            view.mSelectorValueText.requestFocus()
        }
    }
}
