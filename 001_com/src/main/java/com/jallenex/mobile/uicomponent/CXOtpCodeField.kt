/*
 * Shows a one-time code in up to eight boxes that all mirror a single EditText, etMain. Each edit
 * goes from the TextWatcher into the otp LiveData. Its observer redraws the boxes, calls the input
 * listener and, when the length reaches fieldSize, calls the completion listener and hides the
 * keyboard. Focus changes reach the same redraw through hasFocus. Size changes go through
 * loadedFieldSize to box visibility and the length limit. Delayed work runs as main-thread
 * coroutines in this view's own scope, which is cancelled when the view is detached.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData

import com.jallenex.mobile.uicomponent.databinding.CxOtpCodeBinding

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads generates the shorter constructors that XML inflation calls; attrs carries the
 * fieldSize attribute.
 */
class CXOtpCodeField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), CoroutineScope {

    /**
     * Every launch in this view runs on the main thread and is a child of job, so cancelling job
     * in onDetachedFromWindow stops pending mask and keyboard coroutines.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private val job: Job = Job()

    /**
     * Inflates the layout straight into this FrameLayout; all box, cursor, spacer and etMain views
     * come from this binding.
     */
    private val binding = CxOtpCodeBinding.inflate(LayoutInflater.from(context), this, true)

    private val otp = MutableLiveData<String>()
    private val hasFocus = MutableLiveData<Boolean>()
    /**
     * Holds the code length, such as 4 or 6. Its observer drives the layout and the InputFilter,
     * and the otp observer compares against it to detect completion.
     */
    private val loadedFieldSize = MutableLiveData<Int>()

    private var listener: ((String) -> Unit)? = null
    private var onCompletedInputListener: ((String) -> Unit)? = null

    private var isMasked: Boolean = false
    /**
     * True when the latest edit made the text shorter; render uses it to pick the cursor
     * direction.
     */
    private var isDeleting = false

    /**
     * The getter falls back to 0 if no size is set. The setter goes through LiveData, so it must
     * be called on the main thread. The new filter limits later edits but does not shorten text
     * already entered.
     */
    var fieldSize: Int
        get() = loadedFieldSize.value ?: DEFAULT_VALUE
        set(value) {
            loadedFieldSize.value = value
        }

    /**
     * displayInputs is declared below this block, so it is still unset while init runs. The
     * observers added here do not call render yet only because otp and hasFocus hold no value when
     * they are observed.
     */
    init {
        parseAttributes(attrs)
        setupEditText()
        setupObservers()
    }

    /**
     * Box i shows character i of the code; the list order must match the layout order tvOtp1 to
     * tvOtp8.
     */
    private val displayInputs = arrayListOf(
        BaseOtpInputDisplay(context, textView = binding.tvOtp1, cursorView = binding.vCursor1),
        BaseOtpInputDisplay(context, textView = binding.tvOtp2, cursorView = binding.vCursor2),
        BaseOtpInputDisplay(context, textView = binding.tvOtp3, cursorView = binding.vCursor3),
        BaseOtpInputDisplay(context, textView = binding.tvOtp4, cursorView = binding.vCursor4),
        BaseOtpInputDisplay(context, textView = binding.tvOtp5, cursorView = binding.vCursor5),
        BaseOtpInputDisplay(context, textView = binding.tvOtp6, cursorView = binding.vCursor6),
        BaseOtpInputDisplay(context, textView = binding.tvOtp7, cursorView = binding.vCursor7),
        BaseOtpInputDisplay(context, textView = binding.tvOtp8, cursorView = binding.vCursor8)
    )

    private fun displayInput(input: BaseOtpInputDisplay, value: String?) {
        // Skipping unchanged values stops every redraw from re-showing a masked digit and
        // restarting its timer.
        if (input.currentValue == value) return
        // Cancels any pending mask from an earlier value. For example, if a digit is deleted
        // within 100 ms, no dot appears over the now empty box.
        input.maskJob?.cancel()
        input.currentValue = value

        input.textView.text = value
        // When masking is on, the typed digit is replaced by a dot after a short delay
        if (!value.isNullOrBlank() && isMasked) input.maskJob = launch {
            delay(MASK_DELAY_MILLIS)
            input.textView.text = "•"
        }
    }

    @SuppressLint("Recycle")
    private fun parseAttributes(attrs: AttributeSet?) {
        // Reads fieldSize from XML and defaults to 4 (CX_OTP_NORMAL). The value is set before the
        // observers exist, so the first observe applies it.
        context.obtainStyledAttributes(attrs, R.styleable.CXOtpCodeField).apply {
            loadedFieldSize.value =
                getInteger(R.styleable.CXOtpCodeField_fieldSize, CX_OTP_NORMAL)
            recycle()
        }
    }

    private fun pastOnly(editText: EditText) {
        editText.run {
            customInsertionActionModeCallback = object : ActionMode.Callback {
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    // Any menu item is consumed and returns true, but only a click on paste
                    // inserts text.
                    pasteTextFromClipboard(item?.itemId == android.R.id.paste)
                    return true
                }

                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return true
                }

                override fun onDestroyActionMode(mode: ActionMode?) {

                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // Hides every menu entry except paste, so cut, copy, select all and similar
                    // actions are never offered.
                    repeat(menu?.size() ?: 0) {
                        if (menu?.getItem(it)?.itemId != android.R.id.paste) {
                            menu?.getItem(it)?.isVisible = false
                        }
                    }
                    return true
                }
            }
            // The same callback also serves the selection menu, so long-pressing selected text
            // gives the same paste-only menu.
            customSelectionActionModeCallback = customInsertionActionModeCallback
        }
    }

    private fun pasteTextFromClipboard(shouldPaste: Boolean = false) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (shouldPaste) {
            resetCursor()
            // Appends the first clipboard item at the end of the text. The LengthFilter then drops
            // characters past fieldSize, and the TextWatcher passes the result into otp as with
            // typing.
            binding.etMain.append(clipboardManager.primaryClip?.getItemAt(0)?.text)
        }
    }

    private fun placeCursorAtEnd(editText: EditText) {
        // Keeps the caret at the end, so edits only add or remove the last character and box
        // indexes stay aligned with the string.
        editText.setSelection(editText.text.length)
    }

    private fun removeKeyboard() {
        launch(Dispatchers.Main) {
            // Waits FOCUS_DELAY_MILLIS before hiding the keyboard; this runs after the completion
            // listener has been called.
            delay(FOCUS_DELAY_MILLIS)
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(binding.etMain.windowToken, 0)
        }
    }

    private fun render() {
        displayInputs.forEachIndexed { index, displayInput ->
            val val1 = try {
                // Indexes past the end throw, and the catch turns that into null, which clears
                // that box. For example, with "12", boxes 0 and 1 show 1 and 2 and boxes 2 to 7
                // are cleared.
                otp.value?.get(index)
            } catch (e: Exception) {
                null
            }
            displayInput(displayInput, val1?.toString())
        }

        displayInputs.forEachIndexed { index, displayInput ->
            val nowIndex = otp.value?.length ?: DEFAULT_VALUE
            displayInput.textView.isActivated = hasFocus.value == true && nowIndex == index
            val availableIndex = nowIndex - 1
            val availableIndexPlus = nowIndex + 1
            // When typing "12", box 2 gets an upright cursor animated with animateView(), and box
            // 1 (nowIndex − 1) gets animateView(true).
            if (hasFocus.value == true && nowIndex == index && !isDeleting) {
                displayInput.cursorView.rotation = DEFAULT_ROTATION
                displayInput.animateView()
            }

            if (availableIndex == index && !isDeleting) {
                displayInput.cursorView.rotation = DEFAULT_ROTATION
                displayInput.animateView(true)
            }

            // After deleting from "123" to "12", box 3 (nowIndex + 1) gets animateView(true) and
            // box 2 gets animateView(); both cursors are turned 180 degrees.
            if (availableIndexPlus == index && isDeleting) {
                displayInput.cursorView.rotation = INVERTED_ROTATION
                displayInput.animateView(true)
            }

            if (nowIndex == index && isDeleting) {
                displayInput.cursorView.rotation = INVERTED_ROTATION
                displayInput.animateView()
            }
        }
    }

    private fun setMaxLength(length: Int) {
        binding.etMain.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * Hides or shows spacers spOtp4 to spOtp7 and boxes frmOtp5 to frmOtp8 together. With false,
     * only boxes 1 to 4 remain.
     */
    private fun setUpLayoutCodeField(visibility: Boolean = false) {
        binding.spOtp4.isVisible = visibility
        binding.spOtp5.isVisible = visibility
        binding.spOtp6.isVisible = visibility
        binding.spOtp7.isVisible = visibility
        binding.frmOtp5.isVisible = visibility
        binding.frmOtp6.isVisible = visibility
        binding.frmOtp7.isVisible = visibility
        binding.frmOtp8.isVisible = visibility
    }

    private fun setupEditText() {
        binding.etMain.let { pastOnly(it) }
        binding.etMain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(newText: Editable?) {
                // Compares against the previous otp value before overwriting it; a shorter new
                // text means a deletion.
                isDeleting = (otp.value?.length ?: 0) > newText.toString().length
                otp.value = newText.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Stores focus in LiveData so the hasFocus observer redraws the activated box and cursor.
        binding.etMain.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus.value = hasFocus
        }
        binding.etMain.setOnClickListener {
            placeCursorAtEnd(binding.etMain)
            render()
        }
    }

    private fun setupObservers() {
        otp.observeForever {
            render()
            listener?.invoke(it)
            // Completion fires each time the length equals fieldSize. For example, with size 6 it
            // fires on the sixth digit, after render and the input listener.
            if (fieldSize == it.length) {
                onCompletedInputListener?.invoke(it)
                removeKeyboard()
            }
        }
        loadedFieldSize.observeForever {
            // With 6, boxes 1 to 6 and spacers 4 and 5 are shown, with 8 all boxes and spacers.
            // Any other value leaves visibility as it is and only changes the length limit.
            when (it) {
                CX_OTP_NORMAL -> {
                    setUpLayoutCodeField(false)
                }
                CX_OTP_MIDDLE -> {
                    binding.spOtp4.isVisible = true
                    binding.spOtp5.isVisible = true
                    binding.spOtp6.isVisible = false
                    binding.spOtp7.isVisible = false
                    binding.frmOtp5.isVisible = true
                    binding.frmOtp6.isVisible = true
                    binding.frmOtp7.isVisible = false
                    binding.frmOtp8.isVisible = false
                }
                CX_OTP_MAX -> {
                    setUpLayoutCodeField(true)
                }
            }
            setMaxLength(it)
        }
        hasFocus.observeForever {
            render()
        }
    }

    fun clear() {
        // Goes through the TextWatcher like typing, so the input listener receives an empty
        // string.
        binding.etMain.setText("")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any pending mask, focus or keyboard coroutines so they do not touch views after
        // detach.
        job.cancel()
        if (otp.hasObservers()) otp.removeObserver {}
        if (hasFocus.hasObservers()) hasFocus.removeObserver {}
        if (loadedFieldSize.hasObservers()) loadedFieldSize.removeObserver {}
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.etMain.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun requestFocusWithKeyboard() {
        // The delay lets the view finish attaching before focus is requested and the keyboard is
        // shown.
        launch(Dispatchers.Main) {
            delay(FOCUS_DELAY_MILLIS)
            binding.etMain.requestFocus()
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.showSoftInput(binding.etMain, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Paints all eight cursor bars in the inactive colour; a paste calls this before appending
     * text.
     */
    fun resetCursor() {
        binding.vCursor1.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor2.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor3.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor4.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor5.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor6.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor7.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
        binding.vCursor8.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.cx_otp_cursor_inactive
            )
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the enabled state to etMain and every box, so a disabled field takes no input and
        // the boxes use their disabled look.
        binding.etMain.isEnabled = enabled
        displayInputs.forEach {
            it.textView.isEnabled = enabled
        }
    }

    fun setOnCompleteInputOtpListener(onCompletedInput: (String) -> Unit) {
        this.onCompletedInputListener = onCompletedInput
    }

    fun setOnInputOtpListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setOtp(otp: String) {
        // Takes the same path as typing, so a full-length code also fires the completion listener
        // and hides the keyboard. Text longer than fieldSize is cut by the LengthFilter.
        binding.etMain.setText(otp)
    }

    companion object{
        private const val DEFAULT_INDEX = 1
        private const val DEFAULT_VALUE = 0
        private const val STR_DOT = "•"
        private const val DEFAULT_ROTATION = 0F
        private const val INVERTED_ROTATION = 180F
        private const val FOCUS_DELAY_MILLIS = 100L
        private const val MASK_DELAY_MILLIS = 100L
        /**
         * The sizes compared in the loadedFieldSize observer; 4 is also the XML default.
         */
        private const val CX_OTP_NORMAL = 4
        private const val CX_OTP_MIDDLE = 6
        private const val CX_OTP_MAX = 8
    }
}
