/*
 * A read-only dropdown field built on a LinearLayout that inflates a data-bound layout: a
 * TextInputLayout around a non-editable EditText, a clickable container, a down icon and an
 * error-message row. Styled attributes set the title, text, notify message, end icon and border
 * colors, and then a numeric state sets the alert, error and enabled flags. Every change to a
 * flag, focus or enabled state goes through updateUiResources. That method picks border,
 * background and hint colors and passes them to applyResourcesToUI, which restrokes and refills
 * the container's GradientDrawable. Clicks hide the keyboard, may wait briefly on the main-thread
 * coroutine scope, clear any error and then notify the DropdownListener. Text changes reach both
 * that listener and the data-binding inverse listener.
 */
package com.jallenex.mobile.uicomponent.lrp

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.jallenex.mobile.uicomponent.BaseInputField
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.CxLrpDropDownBinding
import com.jallenex.mobile.uicomponent.interfaces.DropdownListener
import com.jallenex.mobile.uicomponent.CXTextField.TextFieldValueChangedListener
import com.jallenex.mobile.uicomponent.utility.AnimationUtils
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.google.android.material.textfield.TextInputLayout

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.jallenex.mobile.handlers.LocalizedStrings as StringResources

/**
 * Acts as its own CoroutineScope on the main dispatcher, so the delayed click action in
 * initListeners runs on the UI thread as a child of this view's job.
 */
class CxLrpDropDown : LinearLayout, CoroutineScope {

    companion object {

        /**
         * Border width in dp. initAttribute converts it to pixels with CommonUtils.dp2px and
         * stores the result in borderWidthPx.
         */
        const val BORDER_WIDTH_DIP = 1f

        /**
         * Delay in milliseconds. The click handler waits this long only when hideKeyBoard returns
         * true; otherwise the click action runs at once.
         */
        const val KEYBOARD_DELAY_TIME = 50L // wait for the keyboard to hide before the dropdown click action

        /**
         * Localization key passed to StringResources. The resolved text is appended to the title
         * to build the container's content description.
         */
        const val KEY_ACCESSIBILITY_COMBO_BOX_COLLAPSED = "cxmobileAccessibility.comboBox.collapsed"

    }

    /**
     * Assigned in initView. Both constructors call initView first, so every later member that
     * touches binding runs after inflation.
     */
    private lateinit var binding: CxLrpDropDownBinding // DataBinding
    /**
     * Set by setTextFieldEndIconDrawable. While it is non-null, setTextFieldEnableClearText will
     * not switch the end icon to clear-text mode.
     */
    var endIconDrawable: Drawable? = null
    /**
     * The container's background, cast to GradientDrawable in initAttribute. It is null when that
     * background is some other drawable type, and then applyResourcesToUI changes neither stroke
     * nor fill.
     */
    var backgroundDrawable: GradientDrawable? = null

    private var mIsClearTextEnabled: Boolean = false
    /**
     * Error flag. It adds state_error to the drawable state, selects the error border when nothing
     * outranks it, drives the message animation, and a dropdown click clears it.
     */
    private var mError: Boolean = false
    private var mAlert: Boolean = false

    /**
     * Set through the textFieldTextChanged binding adapter. It is called on every text change so
     * two-way data binding can read the new text.
     */
    private var mValueChangedListener: TextFieldValueChangedListener? = null
    private var mtextFieldListener: DropdownListener<CxLrpDropDown>? = null

    /**
     * Parent job for all coroutines launched from this view through coroutineContext.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var mTitle = ""
    private var mText = ""
    private var mNotifyMessage = ""

    /**
     * The resolved colors below stay at their initial values until initUiResources or
     * updateUiResources assigns them.
     */
    var borderColor: Int = -1 // display border color
    var borderWidthPx: Int = 1 // display border width, default will be BORDER_WIDTH_DIP
    var focusedBorderColor: Int = -1
    var errorBorderColor: Int = -1
    var alertBorderColor: Int = -1
    var disabledBorderColor: Int = -1
    var defaultBorderColor: Int = -1

    /**
     * Chosen by updateUiResources: disabledBgColor when the view is disabled, otherwise
     * normalBgColor.
     */
    var bgColor: Int = -1 // display bg color according to enabled state
    var normalBgColor: Int = 1
    var disabledBgColor: Int = -1

    /**
     * Hint color chosen by updateUiResources. applyResourcesToUI applies it to the TextInputLayout
     * only after a post delay.
     */
    var hintTextColor: Int = -1
    var collapsedHintTextColor: Int = -1
    var expandedHintTextColor: Int = -1

    /**
     * Extra slots reserved in onCreateDrawableState so that merging state_error and state_alert
     * fits in the returned array.
     */
    private val customStatesCount = R.styleable.CXTextFieldState.size
    /**
     * Animators are loaded once per view and reused every time setTextFieldIsError runs.
     */
    private val errorAnimationIn: Animator = AnimatorInflater.loadAnimator(this.context, R.animator.error_translation_in)
    private val errorAnimationOut: Animator = AnimatorInflater.loadAnimator(this.context, R.animator.error_translation_out)

    // ----------------------------init-------------------------------------------------------// 
    constructor(context: Context) : super(context, null) {
        // The one-argument constructor only inflates the layout. Colors keep their field defaults,
        // no attributes are read, and no focus, click or text listeners are attached.
        this.initView(context)
    }

    /**
     * Order matters: binding must exist first, fallback colors must be set before initAttribute
     * calls updateUiResources, and listeners come last so the text set from attributes does not
     * reach any listener.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
        this.initUiResources(context)
        this.initAttribute(context, attrs)
        this.initListeners()
    }

    fun initView(context: Context) {
        // attachToParent is true, so the inflated children are added directly under this
        // LinearLayout.
        this.binding = CxLrpDropDownBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lrpTextInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_field_hint_color)))

        binding.lrpTextInputLayout.setHintTextAppearance(R.style.CXLrpTextFieldHintTextStyle)
        // Clears the background of the Material end-icon view so the container's fill shows behind
        // it.
        binding.lrpTextInputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        CommonUtils.setAllParentsClip(binding.rvLrpDropDown, false)
    }

    fun initUiResources(context: Context) {
        // All non-default state borders start transparent. setBorderColorStateList overwrites them
        // only when it receives a stateful list.
        this.focusedBorderColor = ContextCompat.getColor(context, R.color.transparent)
        this.disabledBorderColor = ContextCompat.getColor(context, R.color.transparent)
        this.alertBorderColor = ContextCompat.getColor(context, R.color.transparent)
        this.errorBorderColor = ContextCompat.getColor(context, R.color.transparent)

        this.normalBgColor = ContextCompat.getColor(context, R.color.text_field_bg_white)
        this.disabledBgColor = ContextCompat.getColor(context, R.color.text_field_bg_grey)
        this.bgColor = this.normalBgColor

        // The hint uses the hint color when collapsed and the text color when expanded (empty and
        // unfocused), as chosen in updateUiResources.
        this.collapsedHintTextColor = ContextCompat.getColor(context, R.color.text_field_hint_color)
        this.expandedHintTextColor = ContextCompat.getColor(context, R.color.text_field_text_color)
    }

    @SuppressLint("ResourceType")
    fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Three typed arrays are opened here and recycled together at the end of the method.
        val textFieldAttrs = context.obtainStyledAttributes(attrs, R.styleable.CXTextField)
        setTextFieldTitle(textFieldAttrs.getString(R.styleable.CXTextField_textFieldTitle))
        setTextFieldInputText(textFieldAttrs.getString(R.styleable.CXTextField_textFieldInputText))
        setTextFieldNotifyMessage(textFieldAttrs.getString(R.styleable.CXTextField_textFieldNotifyMessage))

        val lrpAttrs = context.obtainStyledAttributes(attrs, R.styleable.CXLrpTextField)
        setTextFieldEndIconDrawable(lrpAttrs.getDrawable(R.styleable.CXLrpTextField_textFieldEndIconDrawable))

        val dropDownAttrs = context.obtainStyledAttributes(attrs, R.styleable.CxLrpDropDown)
        // The down icon is shown unless the attribute sets it to false.
        setShowDropdownIcon(dropDownAttrs.getBoolean(R.styleable.CxLrpDropDown_showDropdownIcon, true))

        // Must be read before the border color step below, because that step ends in
        // applyResourcesToUI, which paints this drawable.
        backgroundDrawable = binding.rvLrpDropDown.background as? GradientDrawable
        this.borderWidthPx = CommonUtils.dp2px(context, BORDER_WIDTH_DIP)

        // Single color read from the border attribute. A stateful list replaces it with its
        // default color in setBorderColorStateList.
        this.defaultBorderColor = lrpAttrs.getColor(R.styleable.CXLrpTextField_textFieldBorderColor, Color.TRANSPARENT)
        val borderColorStateList = lrpAttrs.getColorStateList(R.styleable.CXLrpTextField_textFieldBorderColor)
        val defaultBorderColorStateList = ContextCompat.getColorStateList(context, R.color.text_field_border_colors)
        // Precedence is the attribute's color list, then the library's text_field_border_colors,
        // then a plain refresh. A plain color attribute gives a non-stateful list, so only
        // defaultBorderColor from that attribute takes effect.
        when {
            borderColorStateList != null -> {
                setBorderColorStateList(borderColorStateList)
            }
            defaultBorderColorStateList != null -> {
                setBorderColorStateList(defaultBorderColorStateList)
            }
            else -> {
                updateUiResources()
            }
        }

        // State 0 (normal) unless the attribute says otherwise. It runs after the colors are
        // known, so the refresh it triggers uses them.
        setTextFieldState(textFieldAttrs.getInteger(R.styleable.CXTextField_textFieldState, 0))
        // The DROPDOWN type makes the EditText non-focusable and removes its key listener, so its
        // text changes only through setTextFieldInputText.
        setTextFieldInputType(BaseInputField.KeyboardType.DROPDOWN) // dropdown require - readonly

        textFieldAttrs.recycle()
        lrpAttrs.recycle()
        dropDownAttrs.recycle()
    }

    fun initListeners() {
        // Every text change goes to the value-changed listener and to the DropdownListener.
        binding.cetLrpDropDown.addTextChangedListener(LrpTextFieldTextWatcher())
        // A focus change refreshes colors and notifies the listener. Gaining focus also runs the
        // click handler, so moving focus onto the field acts like tapping it.
        binding.rvLrpDropDown.setOnFocusChangeListener { v, hasFocus ->
            this.updateUiResources()
            mtextFieldListener?.onFocusChange(this, hasFocus)
            if (hasFocus) binding.rvLrpDropDown.callOnClick()
        }
        binding.rvLrpDropDown.setOnClickListener {
            // Example: an open keyboard makes this true, and the listener's onDropdownClick runs
            // about 50 ms later, after the keyboard has had time to hide.
            val isKeyboardDisappear = hideKeyBoard()
            if (isKeyboardDisappear) {
                // Launched in this view's scope, so it is a child of job on the main dispatcher.
                launch(Dispatchers.Main) {
                    delay(KEYBOARD_DELAY_TIME)
                    onDropdownClickAction()
                }
            } else {
                onDropdownClickAction()
            }
        }
    }

    /**
     * Returns true whenever the InputMethodManager reports itself active, and in that case
     * requests a hide for this view's window token. It does not check whether a keyboard was
     * actually on screen.
     */
    fun hideKeyBoard(): Boolean {
        var isKeyboardDisappear = false
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(windowToken, 0)
            isKeyboardDisappear = true
        }
        return isKeyboardDisappear
    }

    /**
     * A click while in error resets the field to state 0, which clears alert and error and
     * re-enables it, before the listener is told about the click.
     */
    private fun onDropdownClickAction() {
        if (mError) {
            setTextFieldState(0)
            updateUiResources()
        }
        mtextFieldListener?.onDropdownClick(this)
    }

    // ----------------------------update Ui and Data-----------------------------------------------//
    /**
     * Update the UI to the text field according to the applied resources
     */
    fun applyResourcesToUI() {
        (backgroundDrawable?.mutate() as? GradientDrawable)?.setStroke(borderWidthPx, borderColor)
        (backgroundDrawable?.mutate() as? GradientDrawable)?.setColor(bgColor)

        // Applied 200 ms later. Each call posts its own runnable, and each runnable reads
        // hintTextColor when it runs, so several quick updates all end up applying the newest
        // value.
        this.postDelayed({
            binding.lrpTextInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintTextColor))
        }, 200)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The base state array is enlarged by customStatesCount so the merges below have room.
        val drawableStates = super.onCreateDrawableState(extraSpace + customStatesCount)
        if (mError) {
            View.mergeDrawableStates(drawableStates, intArrayOf(R.attr.state_error))
        }
        if (mAlert) {
            View.mergeDrawableStates(drawableStates, intArrayOf(R.attr.state_alert))
        }
        return drawableStates
    }

    /**
     * Update to the corresponding UI resource according to the component status
     */
    fun updateUiResources() {
        //The states below determine the color resources
        val hasFocus = isFocused || binding.cetLrpDropDown != null && binding.rvLrpDropDown.hasFocus()
        val hasText = !binding.cetLrpDropDown.text.isNullOrEmpty()
        // Priority order is disabled, focused, error, alert, default. Example: a field that is
        // enabled, focused and in error gets focusedBorderColor.
        borderColor = when {
            !isEnabled -> {
                //disabled state
                disabledBorderColor
            }
            hasFocus -> {
                //focused state
                focusedBorderColor
            }
            mError -> {
                //error state
                errorBorderColor
            }
            mAlert -> {
                // Alert State
                alertBorderColor
            }
            else -> {
                defaultBorderColor
            }
        }
        bgColor = when {
            !isEnabled -> {
                //disabled state
                disabledBgColor
            }
            else -> {
                normalBgColor
            }
        }
        // The expanded hint color is used only when the field is both empty and unfocused; any
        // text or focus collapses the hint.
        hintTextColor = when {
            !hasText && !hasFocus -> {
                expandedHintTextColor
            }
            else -> {
                collapsedHintTextColor
            }
        }
        applyResourcesToUI()
    }

    // ----------------------------callback and dispatch-------------------------------------------//
    /**
     * AfterTextChanged() implementation (from TextWatch) for the internal class LrpTextFieldTextWatcher
     */
    fun afterEditTextChangedHandling() {
        // Copied to a local so the null check and the call use the same reference.
        val listener = this.mValueChangedListener
        listener?.onValueChanged()
    }

    inner class LrpTextFieldTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * The value-changed listener runs first, so the binding layer sees the new text before the
         * DropdownListener does.
         */
        override fun afterTextChanged(s: Editable?) {
            afterEditTextChangedHandling()
            mtextFieldListener?.afterTextChanged(this@CxLrpDropDown, s)
        }
    }

    // ----------------------------setters, getters and mutators-----------------------------------// 
    /**
     * Read the border colors of each state from the given color state list and update the UI
     *
     * @param borderColorStateList Customizable themed border color state list
     */
    fun setBorderColorStateList(borderColorStateList: ColorStateList) {
        // A non-stateful list changes no color here and only triggers a refresh. Each state is
        // looked up on its own and falls back to the default: a list with only focused and default
        // entries leaves disabled, error and alert at the default color.
        if (borderColorStateList.isStateful) {
            this.defaultBorderColor = borderColorStateList.getDefaultColor()
            this.focusedBorderColor =
                borderColorStateList.getColorForState(intArrayOf(android.R.attr.state_focused), this.defaultBorderColor)
            this.disabledBorderColor =
                borderColorStateList.getColorForState(intArrayOf(-android.R.attr.state_enabled), this.defaultBorderColor)
            this.errorBorderColor =
                borderColorStateList.getColorForState(intArrayOf(R.attr.state_error), this.defaultBorderColor)
            this.alertBorderColor =
                borderColorStateList.getColorForState(intArrayOf(R.attr.state_alert), this.defaultBorderColor)
        }
        updateUiResources()
    }

    /**
     * Sets the enabled or disabled
     *
     * @param enabled
     */
    fun setDropdownEnable(enabled: Boolean) {
        // Enables or disables both this layout and the container; the EditText is left as it is.
        super.setEnabled(enabled)
        binding.rvLrpDropDown.setEnabled(enabled)
        this.updateUiResources()
    }

    /**
     * Setup the ellipsize option for the text view
     *
     * @param at
     */
    fun setEditTextEllipsize(at: TextUtils.TruncateAt) {
        binding.cetLrpDropDown.setEllipsize(at)
    }

    /**
     * Setup the input type for the EditText
     *
     * @param inputType input type definition
     */
    fun setEditTextInputType(inputType: Int) {
        binding.cetLrpDropDown.setInputType(inputType)
    }

    /**
     * The tint is applied to the drawable loaded from resources. If the resource does not resolve,
     * the icon image is cleared to null.
     */
    fun setPickerCustomDownArrowStyle(customImageDrawableResID: Int, tintColorResID: Int) {
        val drawable = ResourcesCompat.getDrawable(resources, customImageDrawableResID, null)
        drawable?.run {
            this.setTint(resources.getColor(tintColorResID, null))
        }
        binding.ivDownIcon.setImageDrawable(drawable)
    }

    /**
     * Replaces the container's background with the round-corner border drawable.
     */
    fun setPickerUseRoundConnerBackground() {
        binding.rvLrpDropDown.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_cx_text_field_with_round_conner_border, null)
        backgroundDrawable = binding.rvLrpDropDown.background as? GradientDrawable
    }

    /**
     * GONE removes the icon from layout as well as hiding it.
     */
    fun setShowDropdownIcon(showDropdownIcon: Boolean) {
        if (showDropdownIcon) {
            binding.ivDownIcon.visibility = View.VISIBLE
        } else {
            binding.ivDownIcon.visibility = View.GONE
        }
    }

    /**
     * Show the clear text end icon when enabled and no custom end icon drawable is set
     *
     * @param enabled
     */
    @SuppressLint("WrongConstant")
    fun setTextFieldEnableClearText(enabled: Boolean) {
        // force change lrp textfield clear function
        if (enabled && endIconDrawable == null) {
            // This is the only path that sets mIsClearTextEnabled to true, and it requires that no
            // custom end icon was set earlier.
            mIsClearTextEnabled = true

            binding.lrpTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
            binding.lrpTextInputLayout.setEndIconTintMode(PorterDuff.Mode.SRC_IN)
            binding.lrpTextInputLayout.refreshEndIconDrawableState()
        } else {
            mIsClearTextEnabled = false
        }
    }

    /**
     * Setter of endIcon by drawable resource
     */
    fun setTextFieldEndIconDrawable(resId: Int) {
        // The resource id is resolved through the view's context and passed to the Drawable
        // overload further down.
        setTextFieldEndIconDrawable(ContextCompat.getDrawable(context, resId))
    }

    /**
     * Setup the keyboard using the ime option
     *
     * @param imeOption the ime option
     */
    fun setTextFieldImeOption(imeOption: Int) {
        // Maps 0 to 6 onto the EditorInfo constants; values outside that range fall back to the
        // none action.
        when (imeOption) {
            0 -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_NULL)
            1 -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_NONE)
            2 -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_GO)
            3 -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
            4
            -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_SEND)
            5
            -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            6
            -> binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_DONE)
            else
            -> {
                binding.cetLrpDropDown.setImeOptions(EditorInfo.IME_ACTION_NONE)
            }
        }
    }


    /**
     * Setup the current text of the text field
     *
     * @param text
     */
    fun setTextFieldInputText(text: String?) {
        // Null becomes an empty string. setText triggers the text watcher once initListeners has
        // attached it.
        mText = text ?: ""
        binding.cetLrpDropDown.setText(mText)
    }

    /**
     * Setup the keyboard using input type
     *
     * @param type KeyboardType
     */
    @SuppressLint("WrongConstant")
    fun setTextFieldInputType(type: BaseInputField.KeyboardType) {
        // Each keyboard type maps to an input type. Any type that is not listed falls back to
        // plain text.
        when (type) {
            BaseInputField.KeyboardType.NUMERIC -> setEditTextInputType(InputType.TYPE_CLASS_NUMBER)
            BaseInputField.KeyboardType.PHONE -> setEditTextInputType(InputType.TYPE_CLASS_PHONE)
            BaseInputField.KeyboardType.PASSWORD -> {
                binding.lrpTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
                binding.lrpTextInputLayout.setEndIconTintList(null)
                // keep the typeface, changing the input type resets it
                val typeface = binding.cetLrpDropDown.typeface
                setEditTextInputType(
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
                binding.cetLrpDropDown.typeface = typeface
            }
            BaseInputField.KeyboardType.EMAIL -> setEditTextInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            BaseInputField.KeyboardType.DROPDOWN
            -> {
                // prevent text input
                binding.cetLrpDropDown.setFocusable(false)
                // With focus and key input removed, the EditText cannot show a cursor or open the
                // keyboard; taps are handled by the container.
                binding.cetLrpDropDown.setFocusableInTouchMode(false)
                binding.cetLrpDropDown.setActivated(false)
                // Keeps long values on one line, ending in an ellipsis.
                binding.cetLrpDropDown.setSingleLine(true)
                binding.cetLrpDropDown.setKeyListener(null)
                binding.cetLrpDropDown.setMovementMethod(null) // else the EditText, clickable again, takes the container's taps
                binding.cetLrpDropDown.setEllipsize(TextUtils.TruncateAt.END)
            }
            else -> setEditTextInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * Set alert state and update the component
     *
     * @param isAlert
     */
    fun setTextFieldIsAlert(isAlert: Boolean) {
        // refreshDrawableState calls onCreateDrawableState again, which merges state_alert while
        // this flag is true.
        this.mAlert = isAlert
        refreshDrawableState()
        updateUiResources()
    }

    /**
     * Set error state and update the component
     *
     * @param isError
     */
    fun setTextFieldIsError(isError: Boolean) {
        if (mError != isError) {
            this.mError = isError
        }
        // The message slides in only when the field is in error and has a non-empty message; every
        // other case runs the out animation and then hides the row. The text is copied when the
        // animation starts, so a message changed later appears only on the next call.
        if (mError && mNotifyMessage.isNotEmpty()) {
            AnimationUtils.animatorRun(
                this.errorAnimationIn,
                binding.llErrorMessage,
                startAction = {
                    binding.ctvErrorMessage.text = mNotifyMessage
                    binding.llErrorMessage.visibility = View.VISIBLE
                }
            )
        } else {
            AnimationUtils.animatorRun(
                this.errorAnimationOut,
                binding.llErrorMessage,
                endAction = {
                    binding.llErrorMessage.visibility = View.GONE
                }
            )
        }
        // Rebuilds the drawable state so state_error matches the new flag, then recomputes colors.
        refreshDrawableState()
        updateUiResources()
    }

    fun setTextFieldListener(onTextFieldListener: DropdownListener<CxLrpDropDown>?) {
        this.mtextFieldListener = onTextFieldListener
    }

    /**
     * Set the message shown with the error state
     *
     * @param message
     */
    fun setTextFieldNotifyMessage(message: String?) {
        // Only stores the message. It appears the next time setTextFieldIsError(true) runs.
        mNotifyMessage = message ?: ""
    }

    /**
     * States: 0 normal, 1 alert, 2 error, 3 disabled, and any other value behaves like 0. Example:
     * 2 clears alert, enables the field and then sets error, so the message shows if one was
     * given.
     */
    fun setTextFieldState(state: Int) {
        when (state) {
            0 -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(false)
                setDropdownEnable(true)
            }
            1 -> {
                setTextFieldIsAlert(true)
                setTextFieldIsError(false)
                setDropdownEnable(true)
            }
            2 -> {
                setTextFieldIsAlert(false)
                setDropdownEnable(true)
                setTextFieldIsError(true)
            }
            3 -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(false)
                setDropdownEnable(false)
            }
            else -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(false)
                setDropdownEnable(true)
            }
        }
    }

    /**
     * Setup the label of the TextField
     *
     * @param title
     */
    fun setTextFieldTitle(title: String?) {
        // Null becomes empty. The title becomes the floating hint, and the same title followed by
        // a space and the localized collapsed-combo-box text becomes the container's content
        // description.
        mTitle = title ?: ""
        binding.lrpTextInputLayout.hint = mTitle
        var description = mTitle
        description += " ${StringResources.getString(KEY_ACCESSIBILITY_COMBO_BOX_COLLAPSED)}"
        binding.rvLrpDropDown.contentDescription = description
    }

    /**
     * Set value changed listener
     *
     * @param listener
     */
    fun setTextFieldValueChangedListener(listener: TextFieldValueChangedListener?) {
        this.mValueChangedListener = listener
    }

    /**
     * Reads the live EditText text, so it reflects changes made through bindings as well as
     * setTextFieldInputText.
     */
    fun getTextFieldInputText(): String {
        return binding.cetLrpDropDown.getText().toString()
    }

    fun getTextFieldIsAlert(): Boolean {
        return mAlert
    }

    fun getTextFieldIsEnabled(): Boolean {
        return isEnabled
    }

    fun getTextFieldIsError(): Boolean {
        return mError
    }

    fun getTextFieldTitle(): String {
        return mTitle
    }

    @SuppressLint("WrongConstant")
    fun setTextFieldEndIconDrawable(endIconDrawable: Drawable?) {
        // Null is stored but leaves the current end-icon mode and drawable unchanged.
        this.endIconDrawable = endIconDrawable

        endIconDrawable?.let { drawable ->
            binding.lrpTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            binding.lrpTextInputLayout.setEndIconTintList(null)
            binding.lrpTextInputLayout.setEndIconDrawable(drawable)
            // End-icon taps go to the DropdownListener along with this view and the tapped icon
            // view.
            binding.lrpTextInputLayout.setEndIconOnClickListener { view: View ->
                mtextFieldListener?.onEndIconClick(this, view)
            }
        }
    }

    // DataBinding
    object CxLrpDropDownBinder {
        /**
         * Getter half of two-way binding for textFieldInputText. Binding calls it when the
         * textFieldTextChanged event fires.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "textFieldInputText", event = "textFieldTextChanged")
        fun getTextFieldInputText(cxLrpDropDown: CxLrpDropDown): String {
            return cxLrpDropDown.getTextFieldInputText()
        }

        /**
         * Routes the dropdownListener binding attribute to setTextFieldListener.
         */
        @BindingAdapter("bind:dropdownListener")
        @JvmStatic
        fun setDropdownListener(cxLrpDropDown: CxLrpDropDown, listener: DropdownListener<CxLrpDropDown>?) {
            cxLrpDropDown.setTextFieldListener(listener)
        }

        /**
         * Wraps the binding's InverseBindingListener as this view's value-changed listener,
         * replacing any earlier one.
         */
        @BindingAdapter("textFieldTextChanged")
        @JvmStatic
        fun setListener(cxLrpDropDown: CxLrpDropDown, listener: InverseBindingListener?) {
            cxLrpDropDown.setTextFieldValueChangedListener(object : TextFieldValueChangedListener {
                override fun onValueChanged() {
                    listener?.onChange()
                }
            })
        }

        @JvmStatic
        @BindingAdapter("textFieldInputText")
        fun setTextFieldInputText(cxLrpDropDown: CxLrpDropDown, text: String? = "") {
            // Without this equality check, setting the same text would fire the watcher, notify
            // binding and write the value back again.
            if ((text ?: "") != cxLrpDropDown.getTextFieldInputText()) {
                cxLrpDropDown.setTextFieldInputText(text)
            }
        }
    }
}
