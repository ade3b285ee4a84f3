/*
 * A composite input field that inflates a data-bound layout and wraps a CustomEditText with a
 * header, a floating title, a remark, a notify message and two icons. XML attributes go through
 * initAttribute into the same public setters that callers use, so both kinds of configuration take
 * one path. setTextFieldState first restores defaults through resetIconsInLayout and then sets the
 * border and notify icon for a numeric state. Masked input switches to state 4 when it gains focus
 * and back to 0 when it loses focus or when the notify icon is tapped. Each edit runs through the
 * inner TextWatcher, which updates the title, caches the text and notifies the event listener held
 * in the binding and the value-changed listener that the nested binder uses for two-way binding.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.jallenex.mobile.uicomponent.databinding.CxTextFieldBinding

class CXTextField : BaseInputField {

    /**
     * Last value passed to setTextFieldState; setTextFieldInputMasked reads it to turn the error
     * state 2 back into 0.
     */
    var inputState: Int = 0
        private set

    /**
     * True only when the XML declared textFieldNotifyMessageVisible. In that case the error and
     * warning states leave message visibility alone and do not derive it from whether the message
     * text is empty.
     */
    private var isSetNotifyMessageVisibility: Boolean = false

    /**
     * Mirrors the last value given to setTextFieldNotifyMessageVisible. resetIconsInLayout applies
     * it again on every state change, so visibility that a state branch changed is undone by the
     * next state change.
     */
    var isNotifyMessageVisible: Boolean = false
        private set

    /**
     * KeyboardType last applied through setTextFieldInputType; setEditTextInputType writes raw
     * flags without updating it.
     */
    private var inputType: KeyboardType = KeyboardType.NORMAL
    private var titleStr: String = ""
    /**
     * Cached copy of the edit text content, refreshed after every edit and by
     * setTextFieldInputText; the binding adapter compares against it to skip redundant updates.
     */
    private var inputText: String = ""


    private var mContext: Context? = null
    private var mBinding: CxTextFieldBinding? = null

    private var mRlCxTextInputField: RelativeLayout? = null
    private var mLlCxTextInputFieldInputArea: ConstraintLayout? = null
    private var mCtvHeader: CustomTextView? = null
    private var mCtvTitle: CustomTextView? = null
    private var mCetEditText: CustomEditText? = null
    private var mCtvInputRemark: CustomTextView? = null
    private var mIvNotifyIcon: ImageView? = null
    private var mIvInfoIcon: ImageView? = null
    private var mCtvNotifyMessage: CustomTextView? = null

    private var mBottomSpace: Space? = null

    /**
     * A single slot, so the binder's setListener and a direct call to the setter replace each
     * other's listener.
     */
    private var mValueChangedListener: TextFieldValueChangedListener? = null
    private var textWatchBeforeAndOnTextChanged: TextWatchBeforeAndOnTextChanged? = null

    private var mStoredEditTextKeyListenr: KeyListener? = null

    interface TextFieldValueChangedListener {
        fun onValueChanged()
    }

    /**
     * Optional forwarding of the two early TextWatcher callbacks, with this field passed as the
     * first argument.
     */
    interface TextWatchBeforeAndOnTextChanged {
        fun beforeTextChanged(textField: CXTextField?, s: CharSequence, start: Int, count: Int, after: Int)
        fun onTextChanged(textField: CXTextField?, s: CharSequence, start: Int, before: Int, count: Int)
    }

    /**
     * Instances are stored in the generated binding rather than in a field here, and
     * afterTextChanged, info icon clicks and focus changes are read back from it.
     */
    interface TextFieldEventListener {
        fun afterTextChanged(textField: CXTextField?, editable: Editable?)
        fun onInfoIconClick(textField: CXTextField?, v: View?)
        fun onFocusChange(textField: CXTextField?, hasFocus: Boolean)
    }

    /**
     * This constructor skips initAttribute, so the inflated layout keeps its own defaults until a
     * setter is called.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * initView must run first because every attribute setter writes to the child views it looks
     * up.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
        initAttribute(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(pContext: Context) {

        mContext = pContext
        // Inflating with attachToRoot true adds the layout under this view, so the findViewById
        // calls below find the inflated children.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(pContext), R.layout.cx_text_field, this, true)

        mRlCxTextInputField = findViewById(R.id.rlCxTextInputField)
        mLlCxTextInputFieldInputArea = findViewById(R.id.llCxTextInputFieldInputArea)
        mCtvHeader = findViewById(R.id.ctvHeader)
        mCtvTitle = findViewById(R.id.ctvCxTextInputFieldTitle)
        mCetEditText = findViewById(R.id.cetCxTextInputFieldEditText)
        mCtvInputRemark = findViewById(R.id.ctvCxTextInputFieldRemark)
        mIvNotifyIcon = findViewById(R.id.ivCxTextInputFieldNotifyIcon)
        mIvInfoIcon = findViewById(R.id.ivCxTextInputFieldInfoIcon)
        mCtvNotifyMessage = findViewById(R.id.ctvCxTextInputFieldNotifyMessage)
        mBottomSpace = findViewById(R.id.textInputFieldBottomSpace)

        // A tap anywhere on the outer container focuses the edit text and, unless the input is
        // masked, raises the keyboard.
        mRlCxTextInputField?.setOnClickListener {
            requestFocusForEditText()
        }

        // The listener ignores hasFocus, so both gaining and losing focus on the input area push
        // focus to the edit text.
        mLlCxTextInputFieldInputArea?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            requestFocusForEditText()
        }

        mCetEditText?.addTextChangedListener(TextFieldTextWatcher())
        mCetEditText?.onFocusChangeListener = TextFieldOnFocusChangeListener()

        // The notify icon acts as a clear control only while masked, where state 4 shows the close
        // icon. isInputMasked is cleared before setTextFieldState(0), so resetIconsInLayout
        // re-enables copy and paste. setText("") then fires the watcher, which hides the title.
        mIvNotifyIcon?.setOnClickListener {
            if (isInputMasked) {
                isInputMasked = false
                setTextFieldState(0)
                mCetEditText?.setText("")
                mCetEditText?.isCursorVisible = true
                isEnableShowInput(mCetEditText, true)
                showKeyBoard(mCetEditText)
            }
        }

        // The click is forwarded only when the binding holds an event listener; otherwise it does
        // nothing.
        mIvInfoIcon?.setOnClickListener { v ->
            if (mBinding != null && mBinding?.getTextFieldEventListener() != null) {
                (mBinding as CxTextFieldBinding).getTextFieldEventListener()
                        ?.onInfoIconClick(this@CXTextField, v)
            }

        }

    }

    private fun initAttribute(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CXTextField)
        if (a != null) {
            // -1 is the default for an absent attribute, and setTextFieldInFieldMaxLine treats it
            // as leaving the line count unchanged.
            setTextFieldInFieldMaxLine(
                    a.getInteger(R.styleable.CXTextField_textFieldInFieldMaxLine, -1)
            )
            // Default 0 maps to IME_ACTION_UNSPECIFIED in setTextFieldImeOption.
            setTextFieldImeOption(
                    a.getInteger(R.styleable.CXTextField_textFieldImeOption, 0)
            )

            setTextFieldHeader(
                    a.getString(R.styleable.CXTextField_textFieldHeader)
            )
            setTextFieldTitle(
                    a.getString(R.styleable.CXTextField_textFieldTitle)
            )
            setTextFieldHint(
                    a.getString(R.styleable.CXTextField_textFieldHint)
            )
            setTextFieldInputText(
                    a.getString(R.styleable.CXTextField_textFieldInputText)
            )

            setTextFieldInFieldRemark(
                    a.getString(R.styleable.CXTextField_textFieldInFieldRemark)
            )
            // The notify icon defaults to ICON_GONE, which hides it. The info icon gets a default
            // drawable, but its visibility is then set by textFieldShowInfoIcon, whose default of
            // false hides it.
            setTextFieldNotifyIconSrc(
                    a.getResourceId(R.styleable.CXTextField_textFieldNotifyIconSrc, ICON_GONE)
            )
            setTextFieldInfoIconSrc(
                    a.getResourceId(R.styleable.CXTextField_textFieldInfoIconSrc, R.drawable.icon_general_information)
            )
            setTextFieldShowInfoIcon(
                    a.getBoolean(R.styleable.CXTextField_textFieldShowInfoIcon, false)
            )
            setTextFieldNotifyMessage(
                    a.getString(R.styleable.CXTextField_textFieldNotifyMessage)
            )
            // Only an explicitly declared visibility sets the flag; without it, message visibility
            // is derived from the state.
            if (a.hasValue(R.styleable.CXTextField_textFieldNotifyMessageVisible)) {
                isSetNotifyMessageVisibility = true
                setTextFieldNotifyMessageVisible(
                        a.getBoolean(R.styleable.CXTextField_textFieldNotifyMessageVisible, false)
                )
            }
            // The integer is used as an ordinal into KeyboardType.values(), so the default 0
            // selects the first declared constant.
            var keyBoardType: Int = a.getInteger(R.styleable.CXTextField_textFieldInputType, 0)
            inputType = BaseInputField.KeyboardType.values()[keyBoardType]
            setTextFieldInputType(inputType)


            // setTextFieldInputMasked runs right after this, and whenever the state is 2 it resets
            // the state to 0, so an error state set in XML does not outlast inflation.
            setTextFieldState(a.getInteger(R.styleable.CXTextField_textFieldState, 0))

            setTextFieldInputMasked(
                    a.getBoolean(R.styleable.CXTextField_textFieldInputMasked, false)
            )
            // Called after the last read; the TypedArray must not be used afterwards.
            a.recycle()
        }
    }

    /**
     * Runs after every edit, including programmatic setText calls from this class.
     */
    private fun handleAfterTextChangedInEditField(s: Editable) {
        changeTextFontByInputStatus(mCetEditText)
        // The title works as a floating label and shows only when both the text and the title are
        // non-empty. For example, title "Name" with text "" gives GONE, and with text "A" gives
        // VISIBLE.
        if (mCetEditText?.text!!.toString().isNotEmpty() && !TextUtils.isEmpty(mCtvTitle?.text)) {
            mCtvTitle?.visibility = View.VISIBLE
        } else {
            mCtvTitle?.visibility = View.GONE
        }
        inputText = mCetEditText?.text?.toString() ?: ""

        // The cache is updated before the listeners are called, so the inverse binding's onChange
        // and the binder's equality check both see the new text.
        mBinding?.getTextFieldEventListener()?.afterTextChanged(this@CXTextField, s)
        mValueChangedListener?.onValueChanged()

    }

    /**
     * When a masked field gains focus, the keyboard, cursor and input display are suppressed and
     * state 4 is applied, leaving the close icon as the only action. Losing focus returns to state
     * 0.
     */
    private fun handleMaskedCaseLayout(hasFocus: Boolean) {
        if (!hasFocus) {
            setTextFieldState(0)
        } else {
            isEnableShowInput(mCetEditText, false)
            hideKeyBoard()
            mCetEditText?.isCursorVisible = false
            setTextFieldState(4)
        }
    }

    private fun handleNonMaskCaseLayout(hasFocus: Boolean) {
        if (hasFocus && mCetEditText != null) {
            // Places the cursor at the end of the text on focus gain; length falls back to 0.
            mCetEditText?.setSelection(mCetEditText?.text?.length ?: 0)
        }
    }

    /**
     * Both wrappers pass through isInputMatchPatternAndMinLength, one with an empty pattern and
     * the other with minLength 0.
     */
    fun isInputMatchMinLength(minLength: Int = 0): Boolean {
        return isInputMatchPatternAndMinLength("", minLength)
    }
    fun isInputMatchPattern(pattern: String = ""): Boolean {
        return isInputMatchPatternAndMinLength(pattern, 0)
    }
    fun isInputMatchPatternAndMinLength(pattern: String = "", minLength: Int = 0): Boolean {
        // Reads the live edit text rather than the cached inputText; a missing edit text passes
        // null on to isTextInputValid.
        val text: String? = mCetEditText?.text?.toString();
        return isTextInputValid(text, pattern, minLength)
    }

    private fun requestFocusForEditText() {
        mCetEditText?.requestFocus()
        // The keyboard is held back while masked, so focusing a masked field does not open it.
        if (!isInputMasked) {
            showKeyBoard(mCetEditText)
        }
    }

    /**
     * Runs at the start of every setTextFieldState call. It sets the message to grey, applies the
     * stored visibility again, hides the notify icon and enables copy and paste only when
     * unmasked; each state branch then overrides what it needs.
     */
    private fun resetIconsInLayout() {
        mCtvNotifyMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_dark_grey))

        setTextFieldNotifyMessageVisible(isNotifyMessageVisible)
        setTextFieldNotifyIconSrc(ICON_GONE)

        setCopyAndPasteEnable(mCetEditText, !isInputMasked)
    }


    private fun setEditTextMaskedMode() {
        if (mCetEditText?.keyListener != null && isInputMasked) {
            mStoredEditTextKeyListenr = mCetEditText?.keyListener
            mCetEditText?.keyListener = null
        } else if (mCetEditText?.keyListener == null && !isInputMasked) {
            mCetEditText?.keyListener = mStoredEditTextKeyListenr
        }
    }

    fun getEditTextOfInputField(): CustomEditText? {
        return mCetEditText
    }

    fun getIvNotifyIcon(): ImageView? {
        return mIvNotifyIcon
    }

    /**
     * Returns live text, not the cached inputText.
     */
    fun getTextFieldInputText(): String {
        return mCetEditText?.text?.toString() ?: ""
    }

    fun isTextFieldInputMasked(): Boolean {
        return isInputMasked
    }

    /**
     * Takes raw android.text.InputType flags and leaves the stored KeyboardType unchanged.
     */
    fun setEditTextInputType(inputType: Int) {
        mCetEditText?.inputType = inputType
    }

    fun setInputAreaBackgroundResource(resId: Int) {
        mRlCxTextInputField?.setBackgroundResource(resId)
    }

    /**
     * The listener is stored in the binding, so passing null stops the info-icon, focus and
     * after-text callbacks together.
     */
    fun setTextFieldEventListener(listener: TextFieldEventListener?) {
        mBinding?.setTextFieldEventListener(listener)
    }

    fun setTextFieldHeader(header: String?) {
        // Null or empty hides the header and leaves its previous text in place.
        if (!TextUtils.isEmpty(header)) {
            mCtvHeader?.text = header
            mCtvHeader?.visibility = View.VISIBLE
        } else {
            mCtvHeader?.visibility = View.GONE
        }
    }

    fun setTextFieldHint(inputHint: String?) {
        mCetEditText?.hint = inputHint ?: ""
    }

    fun setTextFieldImeOption(imeOption: Int) {
        // Codes 0 to 6 map to IME actions, and any other value leaves imeOptions unchanged.
        when (imeOption) {
            0 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
            1 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_NONE
            2 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_GO
            3 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH
            4 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_SEND
            5 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            6 -> mCetEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun setTextFieldInFieldMaxLine(lines: Int) {
        // -1 is the value initAttribute passes when the attribute is absent.
        if (lines != -1) {
            mCetEditText?.setMaxLines(lines)
        }
    }

    fun setTextFieldInFieldRemark(remark: String?) {
        if (!TextUtils.isEmpty(remark)) {
            mCtvInputRemark?.text = remark
            mCtvInputRemark?.visibility = View.VISIBLE
        } else {
            mCtvInputRemark?.visibility = View.GONE
        }
    }

    fun setTextFieldInfoIconSrc(resId: Int) {
        // A real resource id only changes the image and does not make the icon visible;
        // setTextFieldShowInfoIcon controls that.
        if (resId != ICON_GONE) {
            mIvInfoIcon?.setImageResource(resId)
        } else {
            mIvInfoIcon?.visibility = View.GONE
        }
    }

    /**
     * The state changes only from error to normal here; masked visuals appear on the next focus
     * change.
     */
    fun setTextFieldInputMasked(inputMasked: Boolean) {
        isInputMasked = inputMasked
        setCopyAndPasteEnable(mCetEditText, !isInputMasked)
        if (inputState == 2) {
            setTextFieldState(0)
        }
    }

    fun setTextFieldInputText(inputText: String?) {
        // The cache is set before setText. setText then fires the watcher, which stores the same
        // text again and notifies the listeners, and the title is set again afterwards to refresh
        // its visibility.
        this.inputText = inputText ?: ""
        mCetEditText?.setText(this.inputText)
        setTextFieldTitle(titleStr)
    }

    fun setTextFieldInputType(type: KeyboardType) {
        inputType = type
        // PASSWORD and EMAIL combine the text class with a variation; for example EMAIL becomes
        // TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS. Any other type gets plain text.
        when(inputType) {
            BaseInputField.KeyboardType.NUMERIC -> setEditTextInputType(InputType.TYPE_CLASS_NUMBER)
            BaseInputField.KeyboardType.PHONE -> setEditTextInputType(InputType.TYPE_CLASS_PHONE)
            BaseInputField.KeyboardType.PASSWORD -> setEditTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            BaseInputField.KeyboardType.EMAIL -> setEditTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            else -> setEditTextInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    fun setTextFieldNotifyIconSrc(resId: Int) {
        // ICON_GONE hides the icon; any other id makes it visible and loads that drawable.
        if (resId != ICON_GONE) {
            mIvNotifyIcon?.visibility = View.VISIBLE
            mIvNotifyIcon?.setImageResource(resId)
        } else {
            mIvNotifyIcon?.visibility = View.GONE
        }
    }

    fun setTextFieldNotifyMessage(notifyMessage: String?) {
        mCtvNotifyMessage?.text = notifyMessage ?: ""
    }

    fun setTextFieldNotifyMessageVisible(isVisible: Boolean) {
        isNotifyMessageVisible = isVisible
        // The bottom space follows the message, so the gap below the field appears only when the
        // message is shown.
        mCtvNotifyMessage?.visibility = if (isNotifyMessageVisible) View.VISIBLE else View.GONE
        mBottomSpace?.visibility = if (isNotifyMessageVisible) View.VISIBLE else View.GONE
    }

    fun setTextFieldShowInfoIcon(isShow: Boolean) {
        mIvInfoIcon?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setTextFieldState(layoutState: Int) {
        // The state is recorded before the reset, and the reset always runs first, so each branch
        // below starts from the same defaults.
        inputState = layoutState
        resetIconsInLayout()

        when (layoutState) {
            // normal
            0 -> {
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
                setTextFieldNotifyIconSrc(ICON_GONE)
            }
            // not editable
            6 -> {
                // This branch and the locked branch disable the container and the edit text, and
                // no other branch calls setEnabled(true), so a later state keeps them disabled.
                mRlCxTextInputField?.setBackgroundResource(R.color.transparent)
                setTextFieldNotifyIconSrc(ICON_GONE)
                mRlCxTextInputField?.setEnabled(false)
                mCetEditText?.setEnabled(false)

            }
            // error
            2 -> {
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_red_border)
                setTextFieldNotifyIconSrc(R.drawable.icon_general_error)
                mCtvNotifyMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_red))
                // When the XML did not fix visibility, the message and bottom space show only if
                // the message has text; an empty message makes both GONE.
                if (!isSetNotifyMessageVisibility) {
                    mCtvNotifyMessage?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    mBottomSpace?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                }
            }
            // masked input focused
            4 -> {
                // State 4 is set by handleMaskedCaseLayout when a masked field gains focus, and
                // the close icon shown here is the clear control wired in initView.
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_green_border)
                setTextFieldNotifyIconSrc(R.drawable.icon_general_close_green)
                mCtvNotifyMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_dark_grey))
            }
            // warning
            1 -> {
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_yellow_border)
                setTextFieldNotifyIconSrc(R.drawable.icon_general_alert)
                if (!isSetNotifyMessageVisibility) {
                    mCtvNotifyMessage?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    mBottomSpace?.visibility = if (mCtvNotifyMessage?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                }

            }
            // locked
            3 -> {
                // The locked state hides the message and bottom space whether or not
                // isSetNotifyMessageVisibility is set.
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_locked)
                setTextFieldNotifyIconSrc(ICON_GONE)
                mRlCxTextInputField?.setEnabled(false)
                mCetEditText?.setEnabled(false)
                mCtvNotifyMessage?.visibility = View.GONE
                mBottomSpace?.visibility = View.GONE
            }
            7 -> {
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_white_border)
                setTextFieldNotifyIconSrc(ICON_GONE)
            }
            else -> {
                // Unknown values look like state 0, but inputState keeps the raw value.
                mRlCxTextInputField?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
                setTextFieldNotifyIconSrc(ICON_GONE)
            }
        }
    }

    fun setTextFieldTitle(title: String?) {
        // The title is kept in titleStr so setTextFieldInputText can apply it again. Visibility
        // follows the same rule as after an edit: shown only when both the text and the title are
        // non-empty.
        titleStr = title ?: ""
        mCtvTitle?.text = title ?: ""

        if (TextUtils.isEmpty(mCetEditText?.text.toString())) {
            mCtvTitle?.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(title)) {
                mCtvTitle?.visibility = View.VISIBLE
            } else {
                mCtvTitle?.visibility = View.GONE
            }
        }
    }

    fun setTextFieldValueChangedListenerListener(listener: TextFieldValueChangedListener?) {
        // Replaces any listener already set, including the one installed by the binder.
        mValueChangedListener = listener
    }

    fun setTextWatcherBeforeAndOnTextChangedListener(listener: TextWatchBeforeAndOnTextChanged?) {
        textWatchBeforeAndOnTextChanged = listener
    }

    companion object {

        private var TAG = "CXTextField"

        /**
         * Sentinel passed instead of a resource id to hide an icon rather than load a drawable.
         */
        const val ICON_GONE = -1

    }


    /**
     * isInputMasked is checked on every focus event, so changing the mask takes effect on the next
     * focus change. The event listener is notified after the layout has been updated.
     */
    inner class TextFieldOnFocusChangeListener: View.OnFocusChangeListener {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (isInputMasked) {
                handleMaskedCaseLayout(hasFocus)
            } else {
                handleNonMaskCaseLayout(hasFocus)
            }
            mBinding?.getTextFieldEventListener()?.onFocusChange(this@CXTextField, hasFocus)

        }
    }


    inner class TextFieldTextWatcher: TextWatcher {
        override fun afterTextChanged(s: Editable) {
            handleAfterTextChangedInEditField(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Forwarded only when the optional listener has been set.
            if (textWatchBeforeAndOnTextChanged != null) {
                textWatchBeforeAndOnTextChanged?.beforeTextChanged(this@CXTextField, s, start, count, after)
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (textWatchBeforeAndOnTextChanged != null) {
                textWatchBeforeAndOnTextChanged?.onTextChanged(this@CXTextField, s, start, before, count)
            }
        }
    }

    /**
     * Data-binding adapters for textFieldInputText (two-way) and textFieldInputType, exposed as
     * static methods through JvmStatic.
     */
    class CxTextFieldBinder {

        companion object {
            @JvmStatic
            @BindingAdapter("textFieldInputText")
            fun setTextFieldInputText(cxTextField: CXTextField, text: String? = "") {
                // Null counts as "". The equality check ends the two-way loop in which setText
                // fires the watcher, then onValueChanged, then InverseBindingListener.onChange,
                // then the binding reads the text and sets it back. Without the check, setText
                // would run again for the same text.
                if ((text ?: "") != cxTextField.inputText) {
                    cxTextField.setTextFieldInputText(text)
                }
            }

            @InverseBindingAdapter(attribute = "textFieldInputText", event="textFieldInputTextChanged")
            @JvmStatic
            fun getTextFieldInputText(cxTextField: CXTextField): String {
                // Reads the live edit text, which the inverse binding stores into the bound
                // property.
                return cxTextField.getTextFieldInputText()
            }


            @JvmStatic
            @BindingAdapter("textFieldInputTextChanged")
            fun setListener(cxTextField: CXTextField, listener: InverseBindingListener?) {
                // Wraps the InverseBindingListener in a value-changed listener, replacing any
                // listener set directly on the field.
                cxTextField.setTextFieldValueChangedListenerListener (object : CXTextField.TextFieldValueChangedListener{
                    override fun onValueChanged() {
                        listener?.onChange()
                    }
                })
            }


            @JvmStatic
            @BindingAdapter("textFieldInputType")
            fun setTextFieldInputType(cxTextField: CXTextField, inputVal: String? = "normal") {
                // The match is case-sensitive, and null or unknown strings fall back to NORMAL.
                when(inputVal) {
                    "normal" -> cxTextField.setTextFieldInputType(BaseInputField.KeyboardType.NORMAL)
                    "numeric" -> cxTextField.setTextFieldInputType(BaseInputField.KeyboardType.NUMERIC)
                    "phone" -> cxTextField.setTextFieldInputType(BaseInputField.KeyboardType.PHONE)
                    "password" -> cxTextField.setTextFieldInputType(BaseInputField.KeyboardType.PASSWORD)
                    "email" -> cxTextField.setTextFieldInputType(BaseInputField.KeyboardType.EMAIL)
                    else -> cxTextField.setTextFieldInputType(BaseInputField.KeyboardType.NORMAL)
                }
            }
        }
    }
}
