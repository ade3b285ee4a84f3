/*
 * A compound form field that pairs a tappable code label with an editable text box, plus a header,
 * a remark line and notify, show-more and information icons, all restyled by an integer state.
 * Both constructors inflate the layout through data binding, then initView looks up the child
 * views and wires focus, text and click listeners. The XML constructor then runs initAttribute,
 * which writes into those views, so lookup must come first. setGroupFieldState repaints borders,
 * icons and remark text, and the focus listener and notify icon call it; the inherited
 * isInputMasked flag decides whether focusing the box opens the keyboard or shows a masked,
 * non-editable view. Each text change goes to the ActionListener and to a value-changed listener,
 * which CxGroupFieldBinder uses for two-way data binding of labelInputContent.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.jallenex.mobile.uicomponent.databinding.CxGroupFieldBinding
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class CXGroupField : BaseInputField {
  // EmptyState = 0; WarningState = 1; ErrorState = 2; LockedState = 3; InputState = 4;
  var inputState: Int = GroupFieldState.EmptyState
    private set
  /**
   * Holds the last KeyboardType applied; the XML path assigns it and then assigns it again inside
   * setGroupFieldInputType.
   */
  private var inputType: KeyboardType = KeyboardType.NORMAL
  /**
   * Kept so setLabelCode can re-run the title visibility check after the code text changes.
   */
  private var codeTitleStr: String = ""
  /**
   * Mirrors the edit text; the binding adapter compares against it so the same value is not pushed
   * back into the box.
   */
  private var inputText: String = ""
  /**
   * Read by resetIconsInLayout to restore the remark line after a state change; only
   * setIsNotifyMessageDisplay sets it, not the XML attribute, so without that call the remark is
   * hidden on the next non-input state.
   */
  private var isRemarkMessageDisplay: Boolean = false
  private var mErrorMessage: String? = null
  private var mRemarkMessage: String? = null
  private var mValueChangedListener: TextInputFieldValueChangedListener? = null
  private var mCtvHeader: CustomTextView? = null
  private var mCtvRemarkMessage: CustomTextView? = null
  private var mLayoutCode: ConstraintLayout? = null
  private var mIgShowMoreIcon: ImageView? = null
  private var mCtvCodeTitle: CustomTextView? = null
  private var mCtvCode: CustomTextView? = null
  private var mLayoutInputNumber: RelativeLayout? = null
  private var mIgNotifyIcon: ImageView? = null
  private var mIgInformationIcon: ImageView? = null
  private var mCtvInputTitle: CustomTextView? = null
  private var mCetInputContent: CustomEditText? = null
  private lateinit var mBinding: CxGroupFieldBinding
  private var mActionListener: ActionListener? = null

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // Inflating with attachToRoot true puts the children inside this view, which is what lets
    // initView find them with findViewById.
    mBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cx_group_field, this, true
    )
    initView()
    // Runs after initView because every attribute writes through the view references; before
    // lookup they are null and the safe calls would silently do nothing.
    initAttribute(context, attrs)
  }

  /**
   * Inflates the layout like the XML constructor; with no attributes the layout defaults stay.
   */
  constructor(context: Context) : super(context, null) {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cx_group_field, this, true)
    initView()
  }

  /**
   * XML passes an integer that initAttribute uses as an index into values(), so the declaration
   * order must match the attribute's enum values.
   */
  enum class LayoutStyle(val type: Int) {
    NORMAL(0),
    AVERAGE(1),
    WIDERSELECTION(2)
  }

  interface ActionListener {
    fun onClickCodeLayout(codeTextField: CustomTextView?)
    fun onClickInformationIcon()
    fun onFocusChange(
      codeTextField: CustomTextView?,
      editTextField: CustomEditText?,
      hasFocus: Boolean
    )

    fun afterTextChanged(
      codeTextField: CustomTextView?,
      editTextField: CustomEditText?,
      editable: Editable?
    )
  }

  val labelCode: String
    get() {
      // Gives an empty string when the view is missing or holds no text, never null.
      return mCtvCode?.text?.toString() ?: ""
    }

  val labelInputContent: String
    get() {
      return mCetInputContent?.text?.toString() ?: ""
    }

  fun isGroupFieldInputMasked(): Boolean {
    return isInputMasked
  }

  /**
   * Both wrappers delegate to the combined check, fixing the part they do not test to an empty
   * pattern or a minimum of 0.
   */
  fun isInputMatchMinLength(minLength: Int = 0): Boolean = isInputMatchPatternAndMinLength("", minLength)
  fun isInputMatchPattern(pattern: String = ""): Boolean = isInputMatchPatternAndMinLength(pattern, 0)
  fun isInputMatchPatternAndMinLength(pattern: String = "", minLength: Int = 0): Boolean {
    // Null when the input view is missing; the value and rules go to isTextInputValid from the
    // base class.
    val value = mCetInputContent?.text?.toString()
    return isTextInputValid(value, pattern, minLength)
  }

  fun setActionListener(actionListener: ActionListener) {
    mActionListener = actionListener
  }

  fun setDrawableInformationIcon(resId: Int) {
    mIgInformationIcon?.setImageResource(resId)
  }

  fun setDrawableNotifyIcon(resId: Int) {
    mIgNotifyIcon?.setImageResource(resId)
  }

  fun setDrawableShowMoreIcon(resId: Int) {
    mIgShowMoreIcon?.setImageResource(resId)
  }

  fun setEditTextInputType(type: Int) {
    mCetInputContent?.inputType = type
  }

  fun setGroupFieldInputMasked(isInputMasked: Boolean) {
    this.isInputMasked = isInputMasked
  }

  /**
   * Maps each KeyboardType to Android InputType flags; NORMAL and any other value fall to plain
   * text. For example, EMAIL sets TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS, and this
   * replaces any flags set earlier through setEditTextInputType.
   */
  fun setGroupFieldInputType(type: KeyboardType) {
    inputType = type
    when (type) {
      KeyboardType.NUMERIC -> {
        setEditTextInputType(InputType.TYPE_CLASS_NUMBER)
      }
      KeyboardType.EMAIL -> {
        setEditTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      }
      KeyboardType.PASSWORD -> {
        setEditTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
      }
      KeyboardType.PHONE -> {
        setEditTextInputType(InputType.TYPE_CLASS_PHONE)
      }
      else -> {
        setEditTextInputType(InputType.TYPE_CLASS_TEXT)
      }
    }
  }

  /**
   * Gives the input area zero width and a layout weight of 1, 2 or 4 for WIDERSELECTION, AVERAGE
   * or NORMAL, so it takes less of the row as the style moves toward WIDERSELECTION. The params
   * are LinearLayout.LayoutParams, so the area's parent must be a LinearLayout.
   */
  fun setGroupFieldLayoutStyle(style: LayoutStyle) {
    when (style) {
      LayoutStyle.WIDERSELECTION -> {
        val inputNumberParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        // The start margin is the value CommonUtils.dp2px returns for 4f, the same in all three
        // styles.
        inputNumberParams.marginStart = CommonUtils.dp2px(context, 4f)
        mLayoutInputNumber?.layoutParams = inputNumberParams
      }
      LayoutStyle.AVERAGE -> {
        val inputNumberParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f)
        inputNumberParams.marginStart = CommonUtils.dp2px(context, 4f)
        mLayoutInputNumber?.layoutParams = inputNumberParams
      }
      else -> {
        val inputNumberParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 4f)
        inputNumberParams.marginStart = CommonUtils.dp2px(context, 4f)
        mLayoutInputNumber?.layoutParams = inputNumberParams
      }
    }
  }

  fun setGroupFieldMaxLength(maxLength: Int) {
    val rang = InputFilter.LengthFilter(maxLength)
    // Replaces every filter already on the box with this one length filter, so later edits beyond
    // maxLength are cut off.
    mCetInputContent?.filters = arrayOf(rang)
  }

  /**
   * InputState only repaints green and shows the green close icon; it leaves the enabled flags
   * untouched, so going straight from LockedState to InputState keeps the field disabled.
   */
  fun setGroupFieldState(state: Int) {
    inputState = state
    if (state == GroupFieldState.InputState) {
      mLayoutCode?.setBackgroundResource(R.drawable.bg_general_rect_green_border)
      mLayoutInputNumber?.setBackgroundResource(R.drawable.bg_general_rect_green_border)
      mCtvRemarkMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_dark_grey))
      mIgNotifyIcon?.visibility = View.VISIBLE
      mIgShowMoreIcon?.visibility = View.VISIBLE
      mIgNotifyIcon?.setImageResource(R.drawable.icon_general_close_green)
    } else {
      // Every non-input state first re-enables the views and restores the remark line and icons,
      // so only LockedState ends up disabled.
      mLayoutCode?.isEnabled = true
      mLayoutInputNumber?.isEnabled = true
      mCetInputContent?.isEnabled = true
      resetIconsInLayout()
      when (state) {
        GroupFieldState.ErrorState -> {
          mLayoutCode?.setBackgroundResource(R.drawable.bg_general_rect_red_border)
          mLayoutInputNumber?.setBackgroundResource(R.drawable.bg_general_rect_red_border)
          mIgNotifyIcon?.visibility = View.VISIBLE
          // The error text replaces the remark that resetIconsInLayout just set; the remark comes
          // back on the next non-error state change.
          mCtvRemarkMessage?.text = mErrorMessage
          mCtvRemarkMessage?.setTextColor(ContextCompat.getColor(context, R.color.cx_red))
          mIgNotifyIcon?.setImageResource(R.drawable.icon_general_error)
        }
        GroupFieldState.WarningState -> {
          mLayoutCode?.setBackgroundResource(R.drawable.bg_general_rect_yellow_border)
          mLayoutInputNumber?.setBackgroundResource(R.drawable.bg_general_rect_yellow_border)
          mIgNotifyIcon?.visibility = View.VISIBLE
          mIgNotifyIcon?.setImageResource(R.drawable.icon_general_alert)
        }
        GroupFieldState.LockedState -> {
          mLayoutCode?.setBackgroundResource(R.drawable.bg_general_rect_locked)
          mLayoutInputNumber?.setBackgroundResource(R.drawable.bg_general_rect_locked)
          mIgNotifyIcon?.visibility = View.GONE
          mIgShowMoreIcon?.visibility = View.GONE
          // Hides the remark even when the display flag is on; leaving LockedState restores it
          // through resetIconsInLayout.
          mCtvRemarkMessage?.visibility = View.GONE
          mLayoutCode?.isEnabled = false
          mLayoutInputNumber?.isEnabled = false
          mCetInputContent?.isEnabled = false
        }
        GroupFieldState.EmptyState -> {
          mLayoutCode?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
          mLayoutInputNumber?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
        }
        else -> {
          mLayoutCode?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
          mLayoutInputNumber?.setBackgroundResource(R.drawable.bg_general_rect_grey_border)
        }
      }
    }
  }

  fun setInformationIcon(resId: Int) {
    mIgInformationIcon?.setImageResource(resId)
  }

  fun setIsInformationIconDisplay(isInformationIconDisplay: Boolean) {
    if (isInformationIconDisplay) {
      mIgInformationIcon?.visibility = View.VISIBLE
    } else {
      mIgInformationIcon?.visibility = View.GONE
    }
  }

  fun setIsLabelHeaderDisplay(isLabelHeaderDisplay: Boolean) {
    if (isLabelHeaderDisplay) {
      mCtvHeader?.visibility = View.VISIBLE
    } else {
      mCtvHeader?.visibility = View.GONE
    }
  }

  fun setIsNotifyMessageDisplay(isNotifyMessageDisplay: Boolean) {
    isRemarkMessageDisplay = isNotifyMessageDisplay
    if (isNotifyMessageDisplay) {
      mCtvRemarkMessage?.visibility = View.VISIBLE
    } else {
      mCtvRemarkMessage?.visibility = View.GONE
    }
  }

  fun setLabelCode(labelCode: String?) {
    mCtvCode?.text = labelCode ?: ""
    // Re-applies the stored title because the title is shown only while the code text is
    // non-empty.
    changeTextFontByInputStatus(mCtvCode)
    setLabelCodeTitle(codeTitleStr)
  }

  fun setLabelCodeHint(labelCodeHint: String?) {
    mCtvCode?.hint = labelCodeHint ?: ""
  }

  fun setLabelCodeTitle(labelCodeTitle: String?) {
    codeTitleStr = labelCodeTitle ?: ""
    // Both the title and the code text must be non-empty; with title "Code" and empty code the
    // title stays GONE, and a later setLabelCode("A") makes it visible.
    if (!TextUtils.isEmpty(labelCodeTitle) && !TextUtils.isEmpty(mCtvCode?.text)) {
      mCtvCodeTitle?.visibility = View.VISIBLE
      mCtvCodeTitle?.text = codeTitleStr
    } else {
      mCtvCodeTitle?.visibility = View.GONE
    }
  }

  fun setLabelErrorMessage(labelErrorMessage: String?) {
    mErrorMessage = labelErrorMessage
    if (inputState == GroupFieldState.ErrorState) mCtvRemarkMessage?.text = mErrorMessage ?: ""
  }

  fun setLabelHeader(labelHeader: String?) {
    // A null or empty header leaves the previous header text in place.
    if (!TextUtils.isEmpty(labelHeader)) {
      mCtvHeader?.text = labelHeader
    }
  }

  fun setLabelInputContent(labelInputContent: String?) {
    inputText = labelInputContent ?: ""
    // setText fires GroupFieldTextWatcher, which syncs inputText again and notifies the
    // value-changed listener.
    mCetInputContent?.setText(inputText)
  }

  fun setLabelInputHint(labelInputHint: String?) {
    mCetInputContent?.hint = labelInputHint
  }

  fun setLabelInputTitle(labelInputTitle: String?) {
    mCtvInputTitle?.text = labelInputTitle
  }

  fun setLabelRemarkMessage(labelRemarkMessage: String?) {
    // Only stored; the text shows on the next setGroupFieldState call with any state other than
    // InputState, when resetIconsInLayout writes it.
    mRemarkMessage = labelRemarkMessage
  }

  fun setTextFieldValueChangedListener(listener: TextInputFieldValueChangedListener?) {
    mValueChangedListener = listener
  }

  private inner class GroupFieldFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
      // The ActionListener hears about focus before the layout reacts to it.
      mActionListener?.onFocusChange(mCtvCode, mCetInputContent, hasFocus)
      if (isInputMasked) {
        handleMaskedCaseLayout(hasFocus)
      } else{
        handleNonMaskCaseLayout(hasFocus)
      }
    }
  }

  /**
   * Gaining focus while masked turns off typing, hides the keyboard and the cursor, then
   * InputState shows the close icon whose click clears the mask; losing focus returns to
   * EmptyState.
   */
  private fun handleMaskedCaseLayout(hasFocus: Boolean) {
    if(!hasFocus) {
      setGroupFieldState(GroupFieldState.EmptyState)
    }
    else {
      isEnableShowInput(mCetInputContent, false)
      hideKeyBoard()
      mCetInputContent?.isCursorVisible = false
      setGroupFieldState(GroupFieldState.InputState)
    }
  }

  private fun handleNonMaskCaseLayout(hasFocus: Boolean) {
    if(hasFocus) {
      val pos = mCetInputContent?.getText()?.length ?: 0
      // Puts the caret after the last character; unmasked focus does not change the state.
      mCetInputContent?.setSelection(pos)
    }
  }

  private inner class GroupFieldTextWatcher : TextWatcher {
    override fun afterTextChanged(content: Editable) {
      // The ActionListener receives the edit first, before the title, inputText and value-changed
      // listener update.
      mActionListener?.afterTextChanged(mCtvCode, mCetInputContent, content)
      changeTextFontByInputStatus(mCetInputContent)
      // The small title above the box appears only while there is text.
      if (content.isNotEmpty()) {
        mCtvInputTitle?.visibility = View.VISIBLE
      } else {
        mCtvInputTitle?.visibility = View.GONE
      }
      // inputText is updated before the value-changed listener fires, so the binding getter and
      // the adapter's comparison see the new value.
      inputText = mCetInputContent?.text?.toString() ?: ""
      if (mValueChangedListener != null) {
        mValueChangedListener!!.onValueChanged()
      }
    }

    override fun beforeTextChanged(content: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
    }
  }

  /**
   * Private, so callers outside the class pass the raw numbers listed in the comment above
   * inputState.
   */
  private object GroupFieldState {
    const val EmptyState: Int = 0
    const val WarningState: Int = 1
    const val ErrorState: Int = 2
    const val LockedState: Int = 3
    const val InputState: Int = 4
  }

  interface TextInputFieldValueChangedListener {
    fun onValueChanged()
  }

  /**
   * Loops only over attributes that are actually set in XML; attributes that are not set leave the
   * layout's defaults.
   */
  private fun initAttribute(context: Context, attributeSet: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(
        attributeSet, R.styleable.CXGroupField
    )

    val attrCount = typedArray.indexCount
    for (i in 0 until attrCount) {
      when (val attr = typedArray.getIndex(i)) {
        R.styleable.CXGroupField_labelHeader -> {
          // A missing or empty string becomes "", never null.
          mCtvHeader?.text =
            if (TextUtils.isEmpty(typedArray.getString(attr))) ""
            else typedArray.getString(attr)
        }
        R.styleable.CXGroupField_labelCodeTitle -> {
          setLabelCodeTitle(typedArray.getString(attr))
        }
        R.styleable.CXGroupField_labelCode -> {
          setLabelCode(typedArray.getString(attr))
        }
        R.styleable.CXGroupField_labelCodeHint -> {
          mCtvCode?.hint =
            if (TextUtils.isEmpty(typedArray.getString(attr))) ""
            else typedArray.getString(attr)
        }
        R.styleable.CXGroupField_labelInputTitle -> {
          mCtvInputTitle?.text =
            if (TextUtils.isEmpty(typedArray.getString(attr))) ""
            else typedArray.getString(attr)
        }
        R.styleable.CXGroupField_labelInputContent -> {
          mCetInputContent?.setText(
              if (TextUtils.isEmpty(typedArray.getString(attr))) ""
              else typedArray.getString(attr)
          )
        }
        R.styleable.CXGroupField_labelInputHint -> {
          mCetInputContent?.hint =
            if (TextUtils.isEmpty(typedArray.getString(attr))) ""
            else typedArray.getString(attr)
        }
        R.styleable.CXGroupField_labelRemarkMessage -> {
          mRemarkMessage =
            if (TextUtils.isEmpty(typedArray.getString(attr))) ""
            else typedArray.getString(attr)
          // Unlike setLabelRemarkMessage, the XML remark is written to the view at once.
          mCtvRemarkMessage?.text = mRemarkMessage
        }
        R.styleable.CXGroupField_labelErrorMessage -> {
          mErrorMessage =
            if (TextUtils.isEmpty(typedArray.getString(attr))) ""
            else typedArray.getString(attr)
        }
        R.styleable.CXGroupField_isNotifyMessageDisplay -> {
          // Sets visibility directly and does not update isRemarkMessageDisplay, which
          // resetIconsInLayout reads later.
          mCtvRemarkMessage?.visibility =
            if (typedArray.getBoolean(attr, true)) View.VISIBLE
            else View.GONE
        }
        R.styleable.CXGroupField_isInformationIconDisplay -> {
          mIgInformationIcon?.visibility =
            if (typedArray.getBoolean(attr, false)) View.VISIBLE
            else View.GONE
        }
        R.styleable.CXGroupField_isLabelHeaderDisplay -> {
          mCtvHeader?.visibility =
            if (typedArray.getBoolean(attr, true)) View.VISIBLE
            else View.GONE
        }
        // -1 marks "no resource"; the show-more icon then falls back to icon_show_more_right,
        // while the notify and information icons fall back to id 0, which leaves no image.
        R.styleable.CXGroupField_drawableShowMoreIcon -> {
          mIgShowMoreIcon?.setImageResource(
              if (typedArray.getResourceId(attr, -1) != -1) typedArray.getResourceId(attr, -1)
              else R.drawable.icon_show_more_right
          )
        }
        R.styleable.CXGroupField_drawableNotifyIcon -> {
          mIgNotifyIcon?.setImageResource(
              if (typedArray.getResourceId(attr, -1) != -1) typedArray.getResourceId(attr, -1)
              else 0
          )
        }
        R.styleable.CXGroupField_drawableInformationIcon -> {
          mIgInformationIcon?.setImageResource(
              if (typedArray.getResourceId(attr, -1) != -1) typedArray.getResourceId(attr, -1)
              else 0
          )
        }
        R.styleable.CXGroupField_groupFieldState -> {
          // With no integer value this passes -1, which setGroupFieldState treats like EmptyState.
          setGroupFieldState(typedArray.getInteger(attr, -1))
        }
        R.styleable.CXGroupField_groupFieldInputMasked -> {
          setGroupFieldInputMasked(typedArray.getBoolean(attr, false))
        }
        R.styleable.CXGroupField_groupFieldMaxLength -> {
          // 15 is the fallback length if the attribute has no integer value.
          setGroupFieldMaxLength(typedArray.getInteger(attr, 15))
        }
        R.styleable.CXGroupField_groupFieldInputType -> {
          // The integer is used directly as an index into KeyboardType.values(), so the XML values
          // must follow the enum order.
          inputType = KeyboardType.values()[typedArray.getInteger(
              R.styleable.CXGroupField_groupFieldInputType, 0
          )]
          setGroupFieldInputType(inputType)
        }
        R.styleable.CXGroupField_groupFieldLayoutStyle -> {
          setGroupFieldLayoutStyle(
              LayoutStyle.values()[typedArray.getInteger(
                  R.styleable.CXGroupField_groupFieldLayoutStyle, 0
              )]
          )
        }
      }
    }
    // Returns the TypedArray to the framework once all attributes are read.
    typedArray.recycle()
  }

  private fun initView() {
    mCtvHeader = findViewById(R.id.ctvHeader)
    mCtvRemarkMessage = findViewById(R.id.ctvRemarkMessage)
    mLayoutCode = findViewById(R.id.rlCode)
    mIgShowMoreIcon = findViewById(R.id.ivShowMore)
    mCtvCodeTitle = findViewById(R.id.ctvCodeTitle)
    mCtvCode = findViewById(R.id.ctvCode)
    mLayoutInputNumber = findViewById(R.id.rlInputNumber)
    mIgNotifyIcon = findViewById(R.id.ivNotifyIcon)
    mIgInformationIcon = findViewById(R.id.ivInformationIcon)
    mCtvInputTitle = findViewById(R.id.ctvInputNumberTitle)
    // Hidden until the text watcher sees some text.
    mCtvInputTitle?.visibility = View.GONE
    mCetInputContent = findViewById(R.id.cetInputNumber)
    mCetInputContent?.onFocusChangeListener = GroupFieldFocusChangeListener()
    mCetInputContent?.addTextChangedListener(GroupFieldTextWatcher())
    // Tapping the input area focuses the box; the keyboard opens only when unmasked, because
    // masked focus goes through handleMaskedCaseLayout.
    mLayoutInputNumber?.setOnClickListener { view ->
      mCetInputContent?.requestFocus()
      if(!isInputMasked) {
        showKeyBoard(mCetInputContent)
      }
    }
    // The code container and the code text report to the same onClickCodeLayout callback.
    mLayoutCode?.setOnClickListener {
      if (mActionListener != null) {
        mActionListener!!.onClickCodeLayout(mCtvCode)
      }
    }
    mCtvCode?.setOnClickListener {
      if (mActionListener != null) {
        mActionListener!!.onClickCodeLayout(mCtvCode)
      }
    }
    // Only acts while masked: it clears the text, brings back the cursor and typing, opens the
    // keyboard and finally clears the mask flag, so later focus changes take the unmasked path.
    mIgNotifyIcon?.setOnClickListener {
      if(isInputMasked) {
        setGroupFieldState(GroupFieldState.EmptyState)
        mCetInputContent?.setText("")
        mCetInputContent?.isCursorVisible = true
        isEnableShowInput(mCetInputContent, true)
        showKeyBoard(mCetInputContent)
        isInputMasked = false
      }
    }
    mIgInformationIcon?.setOnClickListener {
      if (mActionListener != null) {
        mActionListener!!.onClickInformationIcon()
      }
    }
  }

  /**
   * Restores the default look shared by all non-input states: the remark's visibility from the
   * flag, the stored remark text in dark grey, the notify icon hidden and the show-more icon
   * shown.
   */
  private fun resetIconsInLayout() {
    val layout = mCtvRemarkMessage
    if (isRemarkMessageDisplay) {
      layout?.visibility = View.VISIBLE
    } else {
      layout?.visibility = View.GONE
    }
    layout?.text = mRemarkMessage
    layout?.setTextColor(ContextCompat.getColor(context, R.color.cx_dark_grey))
    mIgNotifyIcon?.visibility = View.GONE
    mIgShowMoreIcon?.visibility = View.VISIBLE
  }

  class CxGroupFieldBinder {
    companion object {

      /**
       * Inverse getter for two-way binding, read whenever the textFieldInputTextChanged event
       * fires.
       */
      @InverseBindingAdapter(
          attribute = "app:labelInputContent",
          event = "textFieldInputTextChanged"
      )
      @JvmStatic
      fun getLabelInputContent(cxGroupField: CXGroupField): String {
        return cxGroupField.labelInputContent
      }

      @BindingAdapter("app:labelInputContent")
      @JvmStatic
      fun setLabelInputContent(cxGroupField: CXGroupField,  labelInputContent: String? = "") {
        // Stops the feedback loop in which setText fires the watcher, the watcher fires the
        // binding, and the binding writes back the same value. A null value never equals
        // inputText, so it always gets through and shows as "".
        if(labelInputContent.equals(cxGroupField.inputText) == false) {
          cxGroupField.setLabelInputContent(labelInputContent)
        }
      }

      @BindingAdapter("textFieldInputTextChanged")
      @JvmStatic
      fun setListener(
          cxGroupField: CXGroupField,
          listener:
          InverseBindingListener?
      ) {
        // Replaces any value-changed listener set earlier, so this binding is the only one
        // notified.
        cxGroupField.setTextFieldValueChangedListener(
            object : TextInputFieldValueChangedListener {
              override fun onValueChanged() {
                listener?.onChange()
              }
            })
      }

      @BindingAdapter("groupFieldInputType")
      @JvmStatic
      fun setTextFieldInputType(cxGroupField: CXGroupField, inputType: String? = "normal") {
        // Unknown strings and null fall to NORMAL.
        when (inputType) {
          "numeric" -> cxGroupField.setGroupFieldInputType(KeyboardType.NUMERIC)
          "email" -> cxGroupField.setGroupFieldInputType(KeyboardType.EMAIL)
          "phone" -> cxGroupField.setGroupFieldInputType(KeyboardType.PHONE)
          "password" -> cxGroupField.setGroupFieldInputType(KeyboardType.PASSWORD)
          else -> cxGroupField.setGroupFieldInputType(KeyboardType.NORMAL)
        }
      }
    }
  }
}
