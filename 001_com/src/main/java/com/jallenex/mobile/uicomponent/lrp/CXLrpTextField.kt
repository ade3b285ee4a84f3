/*
 * Provides a single-line input view that wraps a Material text input layout and paints its own
 * rounded background, switching border, fill and hint colours between normal, focused, alert,
 * error and disabled looks. The two-argument constructor reads the XML attributes once. After
 * that, every state setter (alert, error, enabled) refreshes the drawable state and calls
 * updateUiResources, which picks the colours and hands them to applyResourcesToUI. The error
 * message below the field appears only while the error flag is set and the notify message is
 * non-empty, with or without animation. The nested binder exposes the text as a two-way
 * data-binding attribute, fed by the text watcher through the value-changed listener. An optional
 * CXLrpTooltip can be linked by id or by reference and is toggled from the end icon.
 */
package com.jallenex.mobile.uicomponent.lrp

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.jallenex.mobile.uicomponent.BaseInputField
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.CxLrpTextFieldBinding
import com.jallenex.mobile.uicomponent.interfaces.TextFieldListener
import com.jallenex.mobile.uicomponent.CXTextField.TextFieldValueChangedListener
import com.jallenex.mobile.uicomponent.utility.AnimationUtils
import com.jallenex.mobile.uicomponent.utility.CommonUtils

import kotlin.jvm.JvmStatic

import com.jallenex.mobile.handlers.LocalizedStrings as StringResources

class CXLrpTextField : LinearLayout {

    /**
     * BORDER_WIDTH_DIP is turned into pixels in initAttribute. The accessibility key is looked up
     * through StringResources and appended to the end icon description whenever a tooltip id is
     * set.
     */
    companion object {
        const val BORDER_WIDTH_DIP = 1f
        const val KEY_ACCESSIBILITY_GIVEN_NAME_TOOLTIP =
            "cxmobileAccessibility.moreinfo.tooltip"
    }

    /**
     * Data-binding adapters. textFieldInputText is two-way, and textFieldTextChanged is the event
     * that tells binding to read the text back through getTextFieldInputText.
     */
    object CXLrpTextFieldBinder {

        @JvmStatic
        @InverseBindingAdapter(attribute = "textFieldInputText", event = "textFieldTextChanged")
        fun getTextFieldInputText(cxLrpTextField: CXLrpTextField): String =
            cxLrpTextField.getTextFieldInputText()

        @JvmStatic
        @BindingAdapter("textFieldInputText")
        fun setTextFieldInputText(cxLrpTextField: CXLrpTextField, text: String? = "") {
            // Equal text is skipped because setText would reset the cursor and fire the text
            // watcher again, which calls the inverse listener and starts another round trip
            // through binding.
            if ((text ?: "") != cxLrpTextField.getTextFieldInputText()) {
                cxLrpTextField.setTextFieldInputText(text)
            }
        }

        @JvmStatic
        @BindingAdapter("bind:textFieldListener")
        fun setTextFieldListener(
            cxLrpTextField: CXLrpTextField,
            listener: TextFieldListener<CXLrpTextField>?
        ) {
            cxLrpTextField.setTextFieldListener(listener)
        }

        @JvmStatic
        @BindingAdapter("textFieldTextChanged")
        fun setListener(
            cxLrpTextField: CXLrpTextField,
            bindingListener: InverseBindingListener?
        ) {
            // Only one value-changed listener is held. This binding and any direct
            // setTextFieldValueChangedListener caller overwrite each other.
            cxLrpTextField.setTextFieldValueChangedListener(object : TextFieldValueChangedListener {
                override fun onValueChanged() {
                    bindingListener?.onChange()
                }
            })
        }
    }

    /**
     * Caches the last text set in code and is not updated as the user types. Only
     * initClearTextIconVisibility reads it; getTextFieldInputText reads the edit text itself.
     */
    private var mText: String = ""
    /**
     * Extra pixels added to the bottom of the focused, visible and requested rectangles, so a
     * scrolling parent also brings some space below the field into view. It stays 0 unless
     * setFocusedRectOffset gets a positive value; the attribute default is 40.
     */
    private var mFocusedRectOffset: Int = 0
    private var mAlert: Boolean = false
    private var mError: Boolean = false
    private var mTitle: String = ""
    /**
     * Uses the same codes as setTextFieldState: 0 normal, 1 alert, 2 error, 3 disabled.
     * recordState sets it while the tooltip is expanded, and every text change resets it.
     */
    private var mRecordedState: Int = 0
    private var mIsClearTextEnabled: Boolean = false
    private var mValueChangedListener: TextFieldValueChangedListener? = null
    /**
     * Receives focus changes, end icon clicks and after-text-changed events, always with this view
     * as the first argument.
     */
    private var mtextFieldListener: TextFieldListener<CXLrpTextField>? = null
    private var mNotifyMessage = ""
    /**
     * -1 means no tooltip. When only the id is known, onAttachedToWindow looks the view up in the
     * root view.
     */
    var attachedTooltipId: Int = -1
    var attachedTooltip: CXLrpTooltip? = null
    var borderWidthPx: Int = 1
    /**
     * The current colours (borderColor, bgColor, hintTextColor) are recomputed by
     * updateUiResources from the per-state colours, which initUiResources and
     * setBorderColorStateList fill in.
     */
    var borderColor: Int = -1
    var focusedBorderColor: Int = -1
    var errorBorderColor: Int = -1
    var alertBorderColor: Int = -1
    var disabledBorderColor: Int = -1
    var defaultBorderColor: Int = -1
    var bgColor: Int = -1
    var normalBgColor: Int = 1
    var disabledBgColor: Int = -1
    var hintTextColor: Int = -1
    var collapsedHintTextColor: Int = -1
    var expandedHintTextColor: Int = -1
    /**
     * Number of attributes in the CXTextFieldState styleable. onCreateDrawableState reserves this
     * many extra slots so state_error and state_alert can be merged in.
     */
    private val customStatesCount = R.styleable.CXTextFieldState.size
    private lateinit var binding: CxLrpTextFieldBinding
    private var mInputType = BaseInputField.KeyboardType.NORMAL
    /**
     * Holds the container's background only if it is a GradientDrawable. Otherwise it is null and
     * applyResourcesToUI leaves the background untouched.
     */
    var backgroundDrawable : GradientDrawable? = null
    var endIconDrawable: Drawable? = null

    /**
     * Both animators are inflated once per view and reused, so every start of one first cancels
     * the other to keep them from running together.
     */
    private val errorAnimationIn: Animator = AnimatorInflater.loadAnimator(
        context,
        R.animator.error_translation_in
    )
    private val errorAnimationOut: Animator = AnimatorInflater.loadAnimator(
        context,
        R.animator.error_translation_out
    )

    /**
     * Only inflates the layout. No colours, attributes or listeners are set up, so focus and text
     * changes are not tracked.
     */
    constructor(context: Context) : super(context, null) {
        initView(context)
    }

    /**
     * Order matters. The binding must exist first, and the state colours must be seeded before
     * initAttribute because its setters call updateUiResources. Listeners are added last, so the
     * initial text from XML does not reach the text watcher or data binding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        initUiResources(context)
        initAttribute(context, attrs)
        initListeners()
    }

    /**
     * The description is the title, followed by the localised tooltip string when a tooltip id is
     * set. Only setTextFieldAttachWithTooltip calls this, after initAttribute has already set the
     * title.
     */
    private fun addAccessibilityAnnounceForTooltip() {
        binding.lrpTextInputLayout.setEndIconContentDescription(
            "${mTitle}${if (attachedTooltipId != -1) StringResources.getString(
                KEY_ACCESSIBILITY_GIVEN_NAME_TOOLTIP
            ) else ""}"
        )
    }

    /**
     * True only while input is masked by AsteriskTransformationMethod. A plain
     * PasswordTransformationMethod would count as unmasked, so the toggle would switch it to
     * asterisks.
     */
    private fun hasPasswordTransformation(): Boolean {
        val editText = binding.lrpTextInputLayout.editText
        return editText != null && editText.transformationMethod is AsteriskTransformationMethod
    }

    /**
     * Only ever turns the icon on. It runs once, at the end of initAttribute, after the initial
     * text is known.
     */
    private fun initClearTextIconVisibility() {
        if (mText.isNotEmpty() && mIsClearTextEnabled) {
            binding.lrpTextInputLayout.setEndIconVisible(true)
        }
    }

    /**
     * Keeps the stored id in step with the tooltip's own id and hides the tooltip at first. The
     * lambdas give the tooltip the anchor edit text and its focus as they are when called. The
     * info icon is added only if no custom end icon drawable was set before.
     */
    private fun setupTooltip() {
        attachedTooltip?.let {
            if (attachedTooltipId != it.id) {
                attachedTooltipId = it.id
            }
            it.visibility = View.GONE
            it.attachTo(this,
                { binding.cetLrpTextField },
                { binding.cetLrpTextField.isFocused })
            if (endIconDrawable ==null)
                setTextFieldEndIconDrawable(R.drawable.icon_text_field_info)
        }
    }

    /**
     * Border priority is disabled, then focused, then error, then alert, then default.
     * isTooltipExpand hides the error and alert colours. For example, an enabled, unfocused field
     * with mError true and isTooltipExpand true gets defaultBorderColor. The background depends
     * only on enabled.
     */
    fun updateUiResources(isTooltipExpand: Boolean = false) {
        // Counts focus on either this layout or the inner edit text, since focus normally sits on
        // the child.
        val isFocused =
            isFocused || (binding.cetLrpTextField != null && binding.cetLrpTextField.hasFocus())
        // The hint sits inside the field (expanded) only while unfocused and empty
        val isExpandHintText = !isFocused && binding.cetLrpTextField.text.isNullOrEmpty()
        borderColor = if (!isEnabled) {
            disabledBorderColor
        } else {
            if (isFocused) {
                focusedBorderColor
            } else {
                if (mError && !isTooltipExpand) errorBorderColor else if (mAlert && !isTooltipExpand) alertBorderColor else defaultBorderColor
            }
        }
        bgColor = if (!isEnabled) {
            disabledBgColor
        } else {
            normalBgColor
        }
        hintTextColor = if (isExpandHintText) {
            expandedHintTextColor
        } else {
            collapsedHintTextColor
        }
        applyResourcesToUI()
    }

    /**
     * Runs on every text change. It clears any recorded state, keeping 3 while disabled, before
     * telling the value-changed listener, which drives the data-binding inverse update.
     */
    fun afterEditTextChangedHandling() {
        resetRecordedState()
        mValueChangedListener?.onValueChanged()
    }


    /**
     * mutate() gives this view its own drawable state, so changing the stroke and fill does not
     * recolour other views that share the same background resource.
     */
    fun applyResourcesToUI() {
        (backgroundDrawable?.mutate() as? GradientDrawable)?.setStroke(
            borderWidthPx,
            borderColor
        )
        (backgroundDrawable?.mutate() as? GradientDrawable)?.setColor(bgColor)

        // The lambda reads hintTextColor when it runs, about 200 ms later. If several calls come
        // close together, every posted runnable applies the latest colour.
        this.postDelayed({
            binding.lrpTextInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintTextColor))
        }, 200)
    }

    /**
     * Sets the tooltip directly by reference and does not refresh the end icon content
     * description.
     */
    fun attachWithTooltip(tooltip: CXLrpTooltip?) {
        attachedTooltip = tooltip
        setupTooltip()
    }

    /**
     * Extends the focused rectangle downward by the offset. A null rect is left alone, because the
     * safe call skips the assignment.
     */
    override fun getFocusedRect(rect: Rect?) {
        super.getFocusedRect(rect)
        rect?.bottom = rect?.bottom?.plus(mFocusedRectOffset) ?: 0
    }

    /**
     * Same downward extension as getFocusedRect. The visibility result from super is returned
     * unchanged.
     */
    override fun getGlobalVisibleRect(rect: Rect?, point: Point?): Boolean {
        val b = super.getGlobalVisibleRect(rect, point)
        rect?.bottom = rect?.bottom?.plus(mFocusedRectOffset) ?: 0
        return b
    }

    /**
     * Live text from the edit text, not the cached mText.
     */
    fun getTextFieldInputText() = binding.cetLrpTextField.text.toString()

    fun getTextFieldIsAlert() = mAlert

    fun getTextFieldIsEnabled() = isEnabled

    fun getTextFieldIsError() = mError

    fun getTextFieldTitle() = mTitle

    /**
     * Reads the shared CXTextField attributes and the CXLrpTextField-specific ones. The order
     * matters: the end icon comes before clear text, colours come after the background is
     * captured, and the state comes last.
     */
    @SuppressLint("ResourceType")
    fun initAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CXTextField
            )

        val textFieldTitle = typedArray.getString(
            R.styleable.CXTextField_textFieldTitle
        )
        setTextFieldTitle(textFieldTitle)

        val textFieldInputText = typedArray.getString(
            R.styleable.CXTextField_textFieldInputText
        )
        setTextFieldInputText(textFieldInputText)

        val textNotifyMessage = typedArray.getString(
            R.styleable.CXTextField_textFieldNotifyMessage
        )
        setTextFieldNotifyMessage(textNotifyMessage)


        val inputType = typedArray.getInteger(
            R.styleable.CXTextField_textFieldInputType,
            0
        )
        // The stored integer is an index into KeyboardType.values(). A value past the enum's size
        // throws an index exception.
        setTextFieldInputType(BaseInputField.KeyboardType.values()[inputType])

        val imeOption = typedArray.getInteger(
            R.styleable.CXTextField_textFieldImeOption,
            0
        )
        // Codes 0–6 map to IME actions in setTextFieldImeOption. Any other value leaves the
        // current imeOptions.
        setTextFieldImeOption(imeOption)
        // Custom Attributes
        val txAttr = context.obtainStyledAttributes(attrs, R.styleable.CXLrpTextField)

        val isErrorState = txAttr.getBoolean(
            R.styleable.CXLrpTextField_textFieldIsError,
            false
        )
        setTextFieldIsError(isErrorState)

        val isAlertState = txAttr.getBoolean(
            R.styleable.CXLrpTextField_textFieldIsAlert,
            false
        )
        setTextFieldIsAlert(isAlertState)

        val isEnabledState = txAttr.getBoolean(
            R.styleable.CXLrpTextField_textFieldIsEnabled,
            true
        )
        setTextFieldIsEnabled(isEnabledState)

        val endIconDrawable = txAttr.getDrawable(
            R.styleable.CXLrpTextField_textFieldEndIconDrawable
        )
        // Must come before the clear-text setting, which is only enabled when no custom end icon
        // drawable is present.
        setTextFieldEndIconDrawable(endIconDrawable)

        val enableClearTextIcon = txAttr.getBoolean(
            R.styleable.CXLrpTextField_textFieldEnableClearText,
            false
        )
        setTextFieldEnableClearText(enableClearTextIcon)

        val attachWithTooltip = txAttr.getResourceId(
            R.styleable.CXLrpTextField_textFieldAttachWithTooltip,
            -1
        )
        // Only the id is stored here. The tooltip view is found later in onAttachedToWindow by
        // searching the root view.
        setTextFieldAttachWithTooltip(attachWithTooltip)

        // Defaults to 40 when absent. Non-positive values are ignored by setFocusedRectOffset,
        // which leaves 0.
        val offset = txAttr.getInteger(R.styleable.CXLrpTextField_textFieldFocusedRectOffset, 40)
        setFocusedRectOffset(offset)
        // Captured before the colour lists are applied, because updateUiResources paints this
        // drawable.
        backgroundDrawable = binding.llTextInputLayoutContainer.background as? GradientDrawable
        borderWidthPx = CommonUtils.dp2px(context, BORDER_WIDTH_DIP)
        val borderColor = R.styleable.CXLrpTextField_textFieldBorderColor
        // First read as a plain colour, 0 when absent. A stateful list later replaces it with its
        // default colour. The list falls back from the attribute to the library default, and
        // otherwise the existing colours are just repainted.
        defaultBorderColor = txAttr.getColor(borderColor, 0)
        val borderColorStateResList = txAttr.getColorStateList(borderColor)
        val borderColorStateDefList =
            ContextCompat.getColorStateList(context, R.color.text_field_border_colors)
        if (borderColorStateResList != null) {
            setBorderColorStateList(borderColorStateResList)
        } else if (borderColorStateDefList != null) {
            setBorderColorStateList(borderColorStateDefList)
        } else {
            updateUiResources()
        }
        // Runs only when textFieldState is given, and then sets alert, error and enabled as a group.
        // Without it, the textFieldIsError, textFieldIsAlert and textFieldIsEnabled values stay.
        if (typedArray.hasValue(R.styleable.CXTextField_textFieldState)) {
            setTextFieldState(
                typedArray.getInteger(
                    R.styleable.CXTextField_textFieldState,
                    0
                )
            )
        }

        // Runs after the initial text is set, so the clear icon shows when that text is non-empty
        // and clear text is enabled.
        initClearTextIconVisibility()
        // Both typed arrays are recycled only after the last read.
        typedArray.recycle()
        txAttr.recycle()
    }

    fun initListeners() {
        binding.cetLrpTextField.addTextChangedListener(LrpTextFieldTextWatcher())
        binding.cetLrpTextField.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus resets to state 0, which clears error and alert and enables the
                // field. The error message then hides through setTextFieldIsError.
                setTextFieldState(0)
            }
            updateUiResources()
            // The listener is called after the colours are updated, so it sees the new look.
            mtextFieldListener?.onFocusChange(this, hasFocus)
        }
    }

    /**
     * The focused, disabled, alert and error borders start transparent. Only a stateful border
     * colour list replaces them.
     */
    fun initUiResources(context: Context) {
        focusedBorderColor = ContextCompat.getColor(context, R.color.transparent)
        disabledBorderColor = ContextCompat.getColor(context, R.color.transparent)
        alertBorderColor = ContextCompat.getColor(context, R.color.transparent)
        errorBorderColor = ContextCompat.getColor(context, R.color.transparent)
        normalBgColor = ContextCompat.getColor(context, R.color.text_field_bg_white)
        disabledBgColor = ContextCompat.getColor(context, R.color.text_field_bg_grey)
        bgColor = normalBgColor
        collapsedHintTextColor = ContextCompat.getColor(context, R.color.text_field_hint_color)
        expandedHintTextColor = ContextCompat.getColor(context, R.color.text_field_text_color)
    }

    fun initView(context: Context) {
        // Inflated and attached to this layout. The binding must be ready before anything else
        // touches the child views.
        binding = CxLrpTextFieldBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lrpTextInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.text_field_hint_color
                )
            )
        )
        binding.lrpTextInputLayout.setHintTextAppearance(
            R.style.CXLrpTextFieldHintTextStyle
        )
        binding.lrpTextInputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
            ?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        CommonUtils.setAllParentsClip(binding.cetLrpTextField, false)
    }

    /**
     * Resolves the tooltip from the id once a view hierarchy exists, but only if no tooltip was
     * given by reference.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (attachedTooltip == null && attachedTooltipId != -1) {
            attachedTooltip = rootView.findViewById(attachedTooltipId)
            setupTooltip()
        }
    }

    /**
     * Extra slots are reserved so the custom states fit. Error and alert can both be present,
     * letting selectors and colour lists on this view react to them.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + customStatesCount)
        if (mError) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.state_error))
        }
        if (mAlert) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.state_alert))
        }
        return drawableState
    }

    /**
     * Priority is disabled 3, then error 2, then alert 1, then normal 0.
     */
    fun recordState() {
        mRecordedState = when {
            !isEnabled -> 3
            mError -> 2
            mAlert -> 1
            else -> 0
        }
    }

    override fun requestRectangleOnScreen(rect: Rect?): Boolean {
        // The rectangle is extended before calling super, so the parent scrolls far enough to show
        // the extra space.
        rect?.bottom = rect?.bottom?.plus(mFocusedRectOffset) ?: 0
        return super.requestRectangleOnScreen(rect)
    }

    fun resetRecordedState() {
        mRecordedState = if (!isEnabled) 3 else 0
    }

    /**
     * Only stateful lists change the per-state colours. Any state the list lacks falls back to its
     * default colour; for example, a list with only a focused entry makes error, alert and
     * disabled equal the default. The negative attribute matches "not enabled". The view is
     * repainted either way.
     */
    fun setBorderColorStateList(borderColorStateList: ColorStateList) {
        if (borderColorStateList.isStateful) {
            defaultBorderColor = borderColorStateList.defaultColor
            val defBorderColor = defaultBorderColor
            focusedBorderColor = borderColorStateList.getColorForState(
                intArrayOf(android.R.attr.state_focused),
                defBorderColor
            )
            disabledBorderColor = borderColorStateList.getColorForState(
                intArrayOf(-android.R.attr.state_enabled),
                defaultBorderColor
            )
            errorBorderColor = borderColorStateList.getColorForState(
                intArrayOf(R.attr.state_error),
                defaultBorderColor
            )
            alertBorderColor = borderColorStateList.getColorForState(
                intArrayOf(R.attr.state_alert),
                defaultBorderColor
            )
        }
        updateUiResources()
    }

    /**
     * Replaces the whole input type, so earlier flags are dropped.
     */
    fun setEditTextInputType(type: Int) {
        binding.cetLrpTextField.inputType = type
    }

    fun setErrorMessageVisibility(isVisible: Boolean, isAnimate: Boolean = true) {
        // Shows the message only when showing is requested, the error flag is set and the message
        // is non-empty. Otherwise it hides it. Nothing happens when visibility would not change.
        // For example, isVisible true with an empty message takes the hide branch.
        if ((binding.llErrorMessage.isVisible != isVisible) && (isVisible && mError && mNotifyMessage.isNotEmpty())) {
            if (isAnimate) {
                errorAnimationOut.cancel()
                AnimationUtils.animatorRun(
                    errorAnimationIn,
                    binding.llErrorMessage,
                    startAction = {
                        binding.llErrorMessage.visibility = VISIBLE
                    })

            } else {
                binding.llErrorMessage.visibility = VISIBLE

            }
            // The message is announced only when it is shown.
            binding.ctvErrorMessage.announceForAccessibility(mNotifyMessage)
        } else if ((binding.llErrorMessage.isVisible != isVisible) && (!isVisible || !mError || mNotifyMessage.isEmpty())) {
            if (isAnimate) {
                errorAnimationIn.cancel()
                AnimationUtils.animatorRun(
                    errorAnimationOut,
                    binding.llErrorMessage,
                    endAction = {
                        binding.llErrorMessage.visibility = GONE
                    })
            } else {
                binding.llErrorMessage.visibility = GONE
            }
        }
    }

    fun setFocusedRectOffset(offset: Int) {
        // Non-positive offsets are ignored and the previous value is kept.
        if (offset <= 0) return
        mFocusedRectOffset = offset
    }

    fun setOnEditorActionListener(l: TextView.OnEditorActionListener?) {
        // Does nothing if the layout has no edit text.
        binding.lrpTextInputLayout.editText?.setOnEditorActionListener(l)
    }

    fun setTextFieldAttachWithTooltip(tooltipViewId: Int) {
        attachedTooltipId = tooltipViewId
        // Refreshes the end icon description straight away so screen readers hear the tooltip
        // hint.
        addAccessibilityAnnounceForTooltip()
    }

    @SuppressLint("WrongConstant")
    fun setTextFieldEnableClearText(enabled: Boolean) {
        // Clear text is turned on only when no custom end icon is set. Turning it off just clears
        // the flag and leaves the end icon mode as it is.
        if (enabled && endIconDrawable == null) {
            mIsClearTextEnabled = true
            binding.lrpTextInputLayout.endIconMode = 2
            binding.lrpTextInputLayout.setEndIconTintMode(PorterDuff.Mode.SRC_IN)
            binding.lrpTextInputLayout.refreshEndIconDrawableState()
        } else {
            mIsClearTextEnabled = false
        }
    }

    fun setTextFieldEndIconDrawable(resId: Int) {
        // Resolves the resource with ContextCompat and delegates to the Drawable overload.
        setTextFieldEndIconDrawable(ContextCompat.getDrawable(context, resId))
    }

    /**
     * Unlike setTextFieldIsError, this always runs the in or out animation, even if the flag did
     * not change. It ignores the current visibility and does not record state.
     */
    fun setTextFieldErrorWithAnimation(isError: Boolean) {
        if (mError != isError) {
            mError = isError
        }
        if (mError && mNotifyMessage.isNotEmpty()) {
            errorAnimationOut.cancel()
            AnimationUtils.animatorRun(
                errorAnimationIn,
                binding.llErrorMessage,
                startAction = {
                    binding.llErrorMessage.visibility = VISIBLE
                })
        } else {
            errorAnimationIn.cancel()
            AnimationUtils.animatorRun(
                errorAnimationOut,
                binding.llErrorMessage,
                endAction = {
                    binding.llErrorMessage.visibility = GONE
                })
        }
        refreshDrawableState()
        updateUiResources()
    }

    fun setTextFieldImeOption(imeOption: Int) {
        // Codes 0–6 select IME actions. Other codes leave imeOptions unchanged.
        when (imeOption) {
            0 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_NULL
            1 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_ACTION_NONE
            2 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_ACTION_GO
            3 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_ACTION_SEARCH
            4 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_ACTION_SEND
            5 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_ACTION_NEXT
            6 -> binding.cetLrpTextField.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun setTextFieldInputText(text: String?) {
        // Null becomes an empty string. Once listeners are attached, setText fires the text
        // watcher and data binding.
        mText = text ?: ""
        binding.cetLrpTextField.setText(mText)
    }

    @SuppressLint("WrongConstant")
    fun setTextFieldInputType(type: BaseInputField.KeyboardType) {
        mInputType = type
        when (type) {
            BaseInputField.KeyboardType.NUMERIC -> setEditTextInputType(InputType.TYPE_CLASS_NUMBER)
            BaseInputField.KeyboardType.PHONE -> setEditTextInputType(InputType.TYPE_CLASS_PHONE)
            // Password fields get their own untinted toggle icon and asterisk masking.
            BaseInputField.KeyboardType.PASSWORD -> {
                binding.lrpTextInputLayout.endIconMode = 1
                binding.lrpTextInputLayout.setEndIconTintList(null)
                binding.lrpTextInputLayout.setEndIconDrawable(R.drawable.text_field_password_toggle)
                // The typeface is saved because setting a password input type switches the text to
                // monospace, and it is restored afterwards.
                val typeFace = binding.cetLrpTextField.typeface
                setEditTextInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                binding.cetLrpTextField.transformationMethod = AsteriskTransformationMethod()
                setUpEndIconPasswordToggle()
                binding.cetLrpTextField.typeface = typeFace
            }
            BaseInputField.KeyboardType.EMAIL -> setEditTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            // Sets the flags directly and excludes this subtree from autofill.
            BaseInputField.KeyboardType.NOSUGGESTION -> {
                binding.cetLrpTextField.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.cetLrpTextField.importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
            else -> setEditTextInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * State is recorded only when alert turns on while the tooltip is expanded.
     */
    fun setTextFieldIsAlert(isAlert: Boolean) {
        mAlert = isAlert
        if (mAlert && CXLrpTooltip.isExpanded(attachedTooltip)) {
            recordState()
        }
        refreshDrawableState()
        updateUiResources()
    }

    fun setTextFieldIsEnabled(enabled: Boolean) {
        // super.setEnabled sets this layout's own flag, which updateUiResources reads. The inner
        // edit text is enabled separately.
        super.setEnabled(enabled)
        binding.cetLrpTextField.isEnabled = enabled
        updateUiResources()
    }

    fun setTextFieldIsError(isError: Boolean) {
        // The message visibility and the recorded state change only when the flag actually
        // changes. The drawable state and colours are refreshed every time.
        if (mError != isError) {
            mError = isError
            setErrorMessageVisibility(mError)
            if (mError && CXLrpTooltip.isExpanded(attachedTooltip)) {
                recordState()
            }
        }
        refreshDrawableState()
        updateUiResources()
    }

    fun setTextFieldListener(listener: TextFieldListener<CXLrpTextField>?) {
        mtextFieldListener = listener
    }

    fun setTextFieldNotifyMessage(message: String?) {
        // Null becomes an empty string. The message is shown only while the error flag is also
        // set.
        mNotifyMessage = message ?: ""
        binding.ctvErrorMessage.text = mNotifyMessage
        setErrorMessageVisibility(mError && mNotifyMessage.isNotEmpty())
    }

    /**
     * 0 normal, 1 alert, 2 error, 3 disabled, and unknown codes act like 0. Each setter recolours
     * in turn, so the last one, setTextFieldIsEnabled, leaves the final colours.
     */
    fun setTextFieldState(state: Int) {
        when (state) {
            0 -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(false)
                setTextFieldIsEnabled(true)
            }
            1 -> {
                setTextFieldIsAlert(true)
                setTextFieldIsError(false)
                setTextFieldIsEnabled(true)
            }
            2 -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(true)
                setTextFieldIsEnabled(true)
            }
            3 -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(false)
                setTextFieldIsEnabled(false)
            }
            else -> {
                setTextFieldIsAlert(false)
                setTextFieldIsError(false)
                setTextFieldIsEnabled(true)
            }
        }
    }

    /**
     * The title becomes the hint and the accessibility label. The delegate reads mTitle each time
     * node info is built and reports the container as an EditText. Each call replaces the previous
     * delegate.
     */
    fun setTextFieldTitle(title: String?) {
        this.mTitle = title ?: ""
        binding.lrpTextInputLayout.hint = this.mTitle
        ViewCompat.setAccessibilityDelegate(
            binding.llTextInputLayoutContainer,
            object : AccessibilityDelegateCompat() {

                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setHintText(mTitle)
                    info.setClassName(EditText::class.java.name)
                }
            })
    }

    fun setTextFieldValueChangedListener(listener: TextFieldValueChangedListener?) {
        mValueChangedListener = listener
    }

    fun setUpEndIconPasswordToggle() {
        // Replaces any end icon click listener. setTextFieldEndIconDrawable with a non-null
        // drawable replaces it again.
        binding.lrpTextInputLayout.setEndIconOnClickListener(passwordToggleListener)
    }

    /**
     * Switches between asterisk masking and plain text. The selection end is saved and restored so
     * the cursor stays in place; a negative selection, meaning none, is not restored.
     */
    private val passwordToggleListener: View.OnClickListener = View.OnClickListener {
        val editText = binding.lrpTextInputLayout.editText ?: return@OnClickListener
        val selection = editText.selectionEnd
        if (hasPasswordTransformation()) {
            editText.transformationMethod = null
        } else {
            editText.transformationMethod = AsteriskTransformationMethod()
        }
        if (selection >= 0) {
            editText.setSelection(selection)
        }
        binding.lrpTextInputLayout.refreshEndIconDrawableState()
    }

    @SuppressLint("WrongConstant")
    fun setTextFieldEndIconDrawable(endIconDrawable: Drawable?) {
        this.endIconDrawable = endIconDrawable
        if (endIconDrawable !=null) {
            binding.lrpTextInputLayout.endIconMode = -1
            binding.lrpTextInputLayout.setEndIconTintList(null)
            binding.lrpTextInputLayout.setEndIconDrawable(endIconDrawable)
            binding.lrpTextInputLayout.setEndIconOnClickListener {
                if (mInputType != BaseInputField.KeyboardType.PASSWORD)
                    attachedTooltip?.switchVisibility()
                mtextFieldListener?.onEndIconClick(this, it)
            }
        }
    }

    /**
     * Only afterTextChanged acts. The internal value-changed path runs first, then the external
     * listener.
     */
    inner class LrpTextFieldTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editter: Editable?) {
            afterEditTextChangedHandling()
            mtextFieldListener?.afterTextChanged(this@CXLrpTextField, editter)
        }
    }

    /**
     * Masks input through AsteriskCharSequence instead of the platform's default mask character.
     */
    class AsteriskTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return AsteriskCharSequence(source)
        }
    }
}
