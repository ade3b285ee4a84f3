/*
 * A checkbox-style layout that shows a label, an optional error message and a Lottie animation for
 * the box, with its own checked, error and first-load state. A tap flips the checked flag through
 * setStateCheck, which plays the select or deselect animation, restyles the label and then reports
 * the new state to onCheckChange. setIsEnabled, setHasError and setIsChecked swap the box image
 * directly. The error image is put back after an animation ends when the box is unchecked and in
 * error.
 */
package com.jallenex.mobile.uicomponent

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.uicomponent.databinding.CxCtaCheckboxBinding
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

class CXCtaCheckBox : ConstraintLayout {

    var onCheckChange: CtaCheckChangeInterface? = null
    private lateinit var mBinding: CxCtaCheckboxBinding
    private var isChecked = false
    private var hasError = false
    /**
     * Stays true until setUpLottie first runs, so only that first call jumps to a frame instead of
     * playing.
     */
    private var initLoad = true

    companion object {
        /**
         * Frame the animation is set to on that first load, with no playback.
         */
        internal const val INIT_FRAME = 50
        internal const val ANIMATION_SPEED = 1f
        internal const val EMPTY_IMG = 0
    }

    constructor(context: Context) : super(context) {
        initUI(context, null)
    }

    constructor(context: Context, checked: Boolean) : super(context) {
        initUI(context, null)
        setIsChecked(checked)
    }

    /**
     * Inflating views use this constructor, so attrs carries the XML values.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI(context, attrs)
    }

    @SuppressLint("Recycle")
    private fun initUI(context: Context, attrs: AttributeSet?) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cx_cta_checkbox,
            this,
            true
        )

        // setIsEnabled runs before setHasError because setHasError only acts when the view is
        // enabled.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CXCtaCheckBox
        )

        setCtaCheckboxText(a.getString(R.styleable.CXCtaCheckBox_checkboxText))
        setErrorMessage(a.getString(R.styleable.CXCtaCheckBox_errorMessage))
        setIsEnabled(a.getBoolean(R.styleable.CXCtaCheckBox_enabled, true))
        setHasError(a.getBoolean(R.styleable.CXCtaCheckBox_hasError, false))
        // An enabled box reaches setUpLottie here, which uses up initLoad, so a later checked
        // value passed to the Boolean constructor plays the animation.
        setIsChecked(a.getBoolean(R.styleable.CXCtaCheckBox_checked, false))
        a.recycle()

        // Passes the current state, which setStateCheck flips, so the callback below gets the new
        // value: an unchecked box reports true.
        setOnClickListener {
            setStateCheck(isChecked)
            onCheckChange?.run {
                onCheckChanged(
                    it,
                    isChecked
                )
            }
        }
    }

    private fun setUpLottie(lottieAnim: Int) {
        mBinding.lavCb.setAnimation(lottieAnim)
        if (initLoad) {
            mBinding.lavCb.frame = INIT_FRAME
            initLoad = false
        } else {
            mBinding.lavCb.speed = ANIMATION_SPEED
            mBinding.lavCb.playAnimation()
        }

        // Clearing first keeps a single listener on the animation however many times the box is
        // toggled.
        mBinding.lavCb.removeAllAnimatorListeners()
        mBinding.lavCb.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isChecked && hasError) {
                    mBinding.lavCb.setImageResource(R.drawable.bg_cta_checkbox_error)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * The argument is the state being left: true plays the deselect animation and leaves the box
     * unchecked, false selects it.
     */
    fun setStateCheck(state: Boolean) {
        if (state) {
            setUpLottie(R.raw.checkbox_deselected)
            isChecked = false
            setCustomTextAppearance(mBinding.tvCheckbox, R.style.CheckBoxDefault)
        } else {
            setUpLottie(R.raw.checkbox_selected)
            isChecked = true
            setCustomTextAppearance(mBinding.tvCheckbox, R.style.CheckBoxSelected)
        }
    }

    fun isChecked(): Boolean = isChecked

    fun setCtaCheckboxText(cbText: String?) {
        mBinding.tvCheckbox.text = cbText
    }

    fun setCustomTextAppearance(checkBoxText: TextView, resId: Int) {
        // Below API 23 only the overload taking a Context exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            checkBoxText.setTextAppearance(context, resId)
        } else {
            checkBoxText.setTextAppearance(resId)
        }
    }

    fun setErrorMessage(errorText: String?) {
        mBinding.tvCbError.text = errorText
    }

    /**
     * Passing false leaves the error state unchanged, and a disabled box ignores the call.
     */
    fun setHasError(hasError: Boolean) {
        if (isEnabled) {
            if (hasError) {
                this.hasError = hasError
                mBinding.liCbErrorContainer.visibility = VISIBLE
                mBinding.lavCb.setImageResource(R.drawable.bg_cta_checkbox_error)
                setCustomTextAppearance(mBinding.tvCheckbox, R.style.CheckBoxDefault)
            }
        }
    }

    /**
     * With clearError, false also takes a shown error away: the message hides and an unchecked
     * box gets its enabled look back.
     */
    fun setHasError(hasError: Boolean, clearError: Boolean) {
        // Only the case of false together with clearError true gets past this line.
        if (hasError || !clearError) return setHasError(hasError)
        if (isEnabled) {
            this.hasError = false
            mBinding.liCbErrorContainer.visibility = GONE
            if (!isChecked) mBinding.lavCb.setImageResource(R.drawable.bg_cta_check_box_enabled)
        }
    }

    /** Shows the text as HTML whose links hand their url to onLinkClicked when tapped. */
    fun setOnLinkClicked(onLinkClicked: (String) -> Unit) {
        // Reads the label text as it is now, so this must run after setCtaCheckboxText.
        HTMLLinkFormatter(context, mBinding.tvCheckbox.text.toString(), mBinding.tvCheckbox, true)
            .setHyperlinkCallback(object : BasicHyperlinkCallback() {
                override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) =
                    onLinkClicked(url)
            }).init()
    }

    fun setOnCheckChange(onChange: (Boolean) -> Unit) {
        // Replaces any listener set earlier, and the caller gets only the new checked value.
        onCheckChange = object : CtaCheckChangeInterface {
            override fun onCheckChanged(view: View, isChecked: Boolean) = onChange(isChecked)
        }
    }

    /**
     * Disabled boxes get a fixed image with isChecked untouched. Enabled ones go through
     * setStateCheck with the flag inverted, so setIsChecked(true) calls setStateCheck(false) and
     * checks the box.
     */
    fun setIsChecked(checkState: Boolean) {
        if (checkState && !isEnabled) {
            mBinding.lavCb.setImageResource(R.drawable.ic_checkbox_disabled_selected)
        } else if (!checkState && !isEnabled) {
            mBinding.lavCb.setImageResource(R.drawable.bg_cta_check_box_disabled)
        } else {
            setStateCheck(!checkState)
        }
    }

    fun setIsEnabled(enableState: Boolean) {
        // Sets the View's own enabled flag, which the other setters read.
        isEnabled = enableState
        mBinding.lavCb.isEnabled = enableState
        // Enabling hides the error message but leaves the hasError field as it was.
        if (enableState) {
            /** Enabled **/
            mBinding.lavCb.setImageResource(EMPTY_IMG)
            mBinding.lavCb.setImageResource(R.drawable.bg_cta_check_box_enabled)
            setCustomTextAppearance(mBinding.tvCheckbox, R.style.CheckBoxDefault)
            mBinding.liCbErrorContainer.visibility = GONE
        } else {
            /** Disabled **/
            mBinding.lavCb.setImageResource(EMPTY_IMG)
            mBinding.lavCb.setImageResource(R.drawable.bg_cta_check_box_disabled)
            setCustomTextAppearance(mBinding.tvCheckbox, R.style.CheckBoxDisabled)
        }
    }

    interface CtaCheckChangeInterface {
        fun onCheckChanged(view: View, isChecked: Boolean)
    }
}
