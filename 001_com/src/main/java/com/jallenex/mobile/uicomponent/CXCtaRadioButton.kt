/*
 * Builds a radio-style row on LinearLayout from a data-bound layout holding a Lottie indicator, a
 * label and an error container. Construction reads styled XML attributes and pushes enabled, error
 * and checked state through the same public setters callers use. A click then selects an unchecked
 * button and notifies the OnCheckChangedListener. The isChecked, hasError and enabled flags are
 * read across the setters, so each redraws the indicator and label style from the current
 * combination: static drawables for disabled or error states, select or deselect animations
 * otherwise.
 */
package com.jallenex.mobile.uicomponent

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.uicomponent.databinding.CxCtaRadioButtonBinding

class CXCtaRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var mBinding: CxCtaRadioButtonBinding
    private var hasError: Boolean = false
    /**
     * Changed only by setStateCheck; the disabled branches of setIsChecked swap the drawable but
     * leave this flag as it was.
     */
    private var isChecked: Boolean = false
    private var onCheckChange: OnCheckChangedListener? = null
    /**
     * True until the first setUpLottie call, which positions the animation at INIT_FRAME without
     * playing it and then clears this flag.
     */
    private var initLoad: Boolean = true

    interface OnCheckChangedListener {
        fun onCheckChanged(view: View, isChecked: Boolean)
    }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        // Attaching to this makes the inflated views children of this LinearLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cx_cta_radio_button,
            this,
            true
        )

        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CXCtaRadioButton)

        // A missing radioText attribute falls back to EMPTY_STRING.
        setText(attributes.getString(R.styleable.CXCtaRadioButton_radioText) ?: EMPTY_STRING)

        setErrorMessage(attributes.getString(R.styleable.CXCtaRadioButton_radioErrorMessage))

        // Enabled is applied first because setHasError and setIsChecked both read isEnabled. When
        // enabled, this call's trailing setIsChecked(false) runs the deselect path and uses up
        // initLoad, so the radioChecked step below plays its animation.
        setIsEnabled(attributes.getBoolean(R.styleable.CXCtaRadioButton_android_enabled, true))
        setHasError(attributes.getBoolean(R.styleable.CXCtaRadioButton_radioHasError, false))
        setIsChecked(attributes.getBoolean(R.styleable.CXCtaRadioButton_radioChecked, false))

        attributes.recycle()

        // Only an unchecked button reacts, so clicking a checked one never unchecks it.
        // setStateCheck(false) selects, and the listener then receives true.
        this.setOnClickListener {
            if (!isChecked) {
                setStateCheck(isChecked)
                onCheckChange?.onCheckChanged(it, isChecked)
            }
        }
    }

    private fun setUpLottie(fileName: String) {
        // Error and disabled paths set static drawables, which are replaced before the animation
        // file is loaded.
        mBinding.lavRadioButton.setImageResource(DEFAULT_IMAGE_RESOURCE)
        mBinding.lavRadioButton.setAnimation(fileName)
        if (initLoad) {
            mBinding.lavRadioButton.frame = INIT_FRAME
            initLoad = false
        } else {
            mBinding.lavRadioButton.speed = ANIMATION_SPEED
            mBinding.lavRadioButton.playAnimation()
        }
        // When the animation ends on an unchecked button with an error, the error drawable is
        // restored over the last animation frame.
        mBinding.lavRadioButton.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isChecked && hasError) {
                    mBinding.lavRadioButton.setImageResource(R.drawable.bg_radio_button_error)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    fun getText(): CharSequence {
        return mBinding.tvRadioButtonText.text
    }

    fun isChecked(): Boolean {
        return isChecked
    }

    fun setCustomTextAppearance(radioText: TextView, resId: Int) {
        // Below API 23 only the Context-taking setTextAppearance overload exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            radioText.setTextAppearance(context, resId);
        } else {
            radioText.setTextAppearance(resId);
        }
    }

    fun setErrorMessage(errorText: String?) {
        mBinding.tvErrorText.text = errorText
    }

    fun setHasError(hasError: Boolean) {
        this.hasError = hasError
        // The error container shows only when the button is both in error and enabled.
        mBinding.llErrorContainer.visibility = if (hasError && this.isEnabled) VISIBLE else GONE
        mBinding.lavRadioButton.isEnabled = !hasError
        if (hasError) {
            mBinding.lavRadioButton.setImageResource(R.drawable.bg_radio_button_error)
            setCustomTextAppearance(mBinding.tvRadioButtonText, R.style.RadioButtonDefault)
        }
    }

    fun setIsChecked(checkState: Boolean) {
        // Example: enabled, setIsChecked(true) calls setStateCheck(false), plays the select
        // animation and sets isChecked true. Disabled, it only swaps the drawable.
        when {
            (checkState && !isEnabled) -> {
                mBinding.lavRadioButton.setImageResource(R.drawable.radio_button_selected_disabled)
            }
            (!checkState && !isEnabled) -> {
                mBinding.lavRadioButton.setImageResource(R.drawable.radio_button_disabled)
            }
            else -> {
                setStateCheck(!checkState)
            }
        }
    }

    fun setIsEnabled(enableState: Boolean) {
        this.isEnabled = enableState
        mBinding.lavRadioButton.isEnabled = enableState
        if (enableState) {
            setCustomTextAppearance(mBinding.tvRadioButtonText, R.style.RadioButtonDefault)
            mBinding.llErrorContainer.visibility = if (hasError) VISIBLE else GONE
        } else {
            setCustomTextAppearance(mBinding.tvRadioButtonText, R.style.RadioButtonDisabled)
        }
        // Redraws the indicator for the new enabled state. When enabled and checked, this replays
        // the select animation.
        setIsChecked(isChecked)
    }

    fun setOnCheckChangedListener(onCheckChangedListener: OnCheckChangedListener) {
        this.onCheckChange = onCheckChangedListener
    }

    // A true state plays the deselect animation and clears the check; false selects it.
    fun setStateCheck(state: Boolean) {
        // Only an unchecked, disabled button short-circuits here, and its checked state is kept. A
        // checked disabled button still goes through the branches below.
        if (!isChecked && !isEnabled) {
            mBinding.lavRadioButton.setImageResource(R.drawable.radio_button_disabled)
            return
        }
        if (state) {
            setUpLottie(RADIO_DESELECTED)
            isChecked = false
            setCustomTextAppearance(mBinding.tvRadioButtonText, R.style.RadioButtonDefault)
        } else {
            setUpLottie(RADIO_SELECTED)
            isChecked = true
            setCustomTextAppearance(mBinding.tvRadioButtonText, R.style.RadioButtonChecked)
        }
    }

    fun setText(text: String) {
        mBinding.tvRadioButtonText.text = text
    }

    fun unCheckRadioButton(checkState: Boolean) {
        // Skipping equal states avoids replaying the animation. Despite its name, passing true
        // checks the button.
        if (checkState != this.isChecked) {
            setIsChecked(checkState)
        }
    }

    companion object {
        private const val RADIO_SELECTED = "lottieAnimation/radio_selected.json"
        private const val RADIO_DESELECTED = "lottieAnimation/radio_deselected.json"
        private const val EMPTY_STRING = ""
        private const val INIT_FRAME = 50
        private const val ANIMATION_SPEED = 1F
        private const val DEFAULT_IMAGE_RESOURCE = 0
    }
}
