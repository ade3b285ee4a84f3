/*
 * A call-to-action button view that inflates a data-binding layout holding a title, an optional
 * left or right icon and a Lottie loading animation, then styles it from XML attributes or binding
 * adapters. The XML constructor reads the attributes into fields and runs the static adapters in a
 * fixed order: animation visibility, text, icon, theme, disabled state, overrides, touch handling
 * and animation asset. A theme key picks background drawables, text color and font through
 * setButtonTheme. Explicit text size, text color and button color kept in fields are applied
 * afterwards by setCustomize, so they win over theme defaults. Only the primary and secondary LRP
 * themes get a press animation that scales the view and swaps backgrounds.
 */
package com.jallenex.mobile.uicomponent

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.jallenex.mobile.uicomponent.databinding.CxCustomButtonBinding
import com.jallenex.mobile.uicomponent.utility.FontCache

class CXCtaButton : ConstraintLayout {

    companion object {

        /**
         * Theme keys are matched exactly and case-sensitively against the btn_theme value; the LRP
         * keys use mixed case, unlike the others.
         */
        private const val WHITE_FRAME = "WHITE_FRAME"
        private const val TRANSPARENT_FRAME = "TRANSPARENT_FRAME"
        private const val ROUGE = "ROUGE"
        private const val STANDARD = "STANDARD"
        private const val WHITE = "WHITE"
        private const val LRPPRIMARY = "LRPPrimary"
        private const val LRPSECONDARY = "LRPSecondary"
        private const val LRPDISABLED = "LRPDisabled"

        /**
         * Marks a color or resource id as not set, and the setters skip it. As an Int color, -1
         * equals opaque white (0xFFFFFFFF), so that exact color is treated as unset too.
         */
        private const val DEFAULT_RESOURCE = -1
        private const val ZERO = 0
        private const val NO_DATA = ""
        private const val DEFAULT_RESOURCE_FLOAT = -1.0f
        private const val ZERO_FLOAT = 0.0f
        /**
         * Corner radius in dp; setBtnColor converts it to pixels.
         */
        private const val CORNER_RADIUS = 4.0f
        private const val HALF_FLOAT = 0.5f
        private const val ANIMATION_DURATION = 100L
        private const val MAX_ANIMATION_DURATION = 300L
        private const val SCALE_DOWN_PERCENT = 0.95f
        private const val NORMAL_PERCENT = 1f

        /**
         * These are asset paths for the loading animation. getLoadingAssetName uses the first for
         * LRPPrimary and the second for every other theme.
         */
        private const val DEFAULT_PRIMARY_LOADING_ANIMATION = "lottieAnimation/cta_new_loading.json"
        private const val DEFAULT_SECONDARY_LOADING_ANIMATION = "lottieAnimation/cta_new_loading_secondary.json"

        /**
         * A null or empty name falls back to the theme-based default. In initAttrs this runs after
         * setTheme has stored the theme, so the right default is picked.
         */
        @JvmStatic
        @BindingAdapter("app:cta_animation_asset")
        fun setAnimationAsset(cxCtaButton: CXCtaButton, assetName: String?) {
            if (assetName.isNullOrEmpty()) {
                cxCtaButton.mBinding.lottieCtaAnimation.setAnimation(cxCtaButton.getLoadingAssetName())
            } else {
                cxCtaButton.mBinding.lottieCtaAnimation.setAnimation(assetName)
            }
        }

        /**
         * Exactly one of the title layout and the animation view is shown, and the hidden one is
         * GONE so it takes no layout space.
         */
        @JvmStatic
        @BindingAdapter("app:cta_show_animation")
        fun setShowAnimation(cxCtaButton: CXCtaButton, isShow: Boolean) {
            if (isShow) {
                cxCtaButton.mBinding.layoutCtaTitle.visibility = View.GONE
                cxCtaButton.mBinding.lottieCtaAnimation.visibility = View.VISIBLE
            } else {
                cxCtaButton.mBinding.layoutCtaTitle.visibility = View.VISIBLE
                cxCtaButton.mBinding.lottieCtaAnimation.visibility = View.GONE
            }
        }

        /**
         * An unknown non-null key gets the STANDARD look. A null key leaves background and text
         * color as they are, but still sets the font and makes the view clickable. ROUGE sets only
         * the background and keeps the current text color. The touch listener is attached only
         * from initAttrs, so a theme set later through binding neither adds nor removes the press
         * animation.
         */
        @JvmStatic
        @BindingAdapter("app:btn_theme")
        fun setTheme(cxCtaButton: CXCtaButton, theme: String?) {
            var textColor: Int? = null
            var backgroundRes: Int? = null
            var backgroundResPress: Int? = null
            var isClickable = true

            when (theme) {
                // no theme: only the font and clickable state are applied
                null -> {
                }
                WHITE_FRAME -> {
                    backgroundRes = R.drawable.rounded_custom_button_white_frame
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.cx_tabbar_selectedText)
                }
                TRANSPARENT_FRAME -> {
                    backgroundRes = R.drawable.rounded_custom_button_transparent_frame
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.cx_tabbar_selectedText)
                }
                ROUGE -> {
                    backgroundRes = R.drawable.rounded_custom_button_rouge
                }
                STANDARD -> {
                    backgroundRes = R.drawable.rounded_custom_button_standard
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.cx_white)
                }
                WHITE -> {
                    backgroundRes = R.drawable.rounded_custom_button_white
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.button_secondary)
                }
                LRPPRIMARY -> {
                    backgroundRes = R.drawable.bg_button_primary
                    backgroundResPress = R.drawable.bg_button_primary_pressed
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.cx_white)
                }
                LRPSECONDARY -> {
                    backgroundRes = R.drawable.bg_button_secondary
                    backgroundResPress = R.drawable.bg_button_secondary_pressed
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.button_secondary)
                }
                LRPDISABLED -> {
                    backgroundRes = R.drawable.bg_button_disabled
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.button_disabled_text)
                    isClickable = false
                }
                else -> {
                    backgroundRes = R.drawable.rounded_custom_button_standard
                    textColor = ContextCompat.getColor(cxCtaButton.context, R.color.cx_white)
                }
            }
            // The theme must be stored before setButtonTheme runs, because isNewCtaStyle reads it
            // to choose the font and padding.
            cxCtaButton.theme = theme
            cxCtaButton.setButtonTheme(backgroundRes, textColor, backgroundResPress, isClickable)
            // Stored overrides are re-applied last. For example, STANDARD with an XML btn_color
            // first gets the standard drawable, then that drawable is replaced by a rounded shape
            // in the given color.
            cxCtaButton.setCustomize()
        }

        @JvmStatic
        @BindingAdapter("app:btn_text")
        fun setText(cxCtaButton: CXCtaButton, text: String?) {
            cxCtaButton.mBinding.btnText.text = text ?: NO_DATA
        }

        /**
         * The stored theme is left unchanged here, so re-enabling can restore it. In initAttrs,
         * setCustomize runs right after this, so an XML btn_color or btn_text_color still replaces
         * the disabled background or text color.
         */
        @JvmStatic
        @BindingAdapter("app:is_disable")
        fun setDisable(cxCtaButton: CXCtaButton, isDisable: Boolean) {
            if (isDisable) {
                cxCtaButton.setButtonTheme(R.drawable.rounded_custom_button_disable,
                        ContextCompat.getColor(cxCtaButton.context, R.color.cx_button_disabletext), isClickable = false)
            } else {
                // Re-enabling re-applies the last theme set from XML or binding, which also
                // restores its clickable state. LRPDisabled stays non-clickable.
                setTheme(cxCtaButton, cxCtaButton.theme)
            }
        }

        @JvmStatic
        @BindingAdapter("app:btn_text_color")
        fun setTextColor(cXCtaButton: CXCtaButton, color: Int) {
            // A color of -1 (unset) leaves the current text color in place.
            if (color != DEFAULT_RESOURCE) {
                cXCtaButton.mBinding.btnText.setTextColor(color)
            }
        }

        /**
         * TextView.textSize takes the value in sp. The default -1 and any value of zero or less
         * are ignored.
         */
        @JvmStatic
        @BindingAdapter("app:btn_text_size")
        fun setTextSize(cXCtaButton: CXCtaButton, size: Float) {
            if (size > ZERO_FLOAT) {
                cXCtaButton.mBinding.btnText.textSize = size
            }
        }

        /**
         * The root background becomes a solid rounded GradientDrawable. The radius is 4 dp times
         * density plus 0.5, for example 12.5 px at density 3. drawableBg is not updated, so on LRP
         * themes a press swaps back to the theme drawables.
         */
        @JvmStatic
        @BindingAdapter("app:btn_color")
        fun setBtnColor(cXCtaButton: CXCtaButton, color: Int) {
            if (color != DEFAULT_RESOURCE) {
                val scale = cXCtaButton.context.resources.displayMetrics.density
                val radius = (CORNER_RADIUS * scale + HALF_FLOAT)
                val shape = GradientDrawable()
                shape.setColor(color)
                shape.cornerRadius = radius
                cXCtaButton.mBinding.root.background = shape
            }
        }
    }

    /**
     * Assigned in init, which both constructors call first, so the adapters can rely on it
     * afterwards.
     */
    private lateinit var mBinding: CxCustomButtonBinding

    /**
     * These per-instance overrides come from XML, where -1 means unset. setCustomize re-applies
     * them after each theme change.
     */
    private var textSize = DEFAULT_RESOURCE_FLOAT
    private var btnColor = DEFAULT_RESOURCE
    private var textColor = DEFAULT_RESOURCE
    /**
     * Holds the last theme key applied. setDisable uses it to restore the look, and the touch and
     * loading-asset logic read it.
     */
    private var theme: String? = null
    private lateinit var typeFace: Typeface

    /**
     * These backgrounds are swapped by the press animation. drawableBgPressed is only assigned for
     * themes that supply a pressed drawable, and it is never cleared.
     */
    private var drawableBg: Drawable? = null
    private var drawableBgPressed: Drawable? = null
    /**
     * These are rebuilt on every buttonAnimate call.
     */
    private lateinit var animatorScaleX: ObjectAnimator
    private lateinit var animatorScaleY: ObjectAnimator
    private lateinit var animatorSet: AnimatorSet

    /**
     * The code-only constructor just inflates the layout. It applies no theme and attaches no
     * touch listener, so callers style it through the adapters or setButtonTheme.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
        initAttrs(context, attributeSet)
    }

    /**
     * Each single-value ObjectAnimator animates from the property's current value. A press goes
     * from the current scale to 0.95 over 100 ms, and a release goes back to 1. Background
     * backgroundFrom is set when the set starts and backgroundTo when it ends.
     */
    private fun buttonAnimate(valueX: Float, valueY: Float, backgroundFrom: Drawable?, backgroundTo: Drawable?) {
        animatorScaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, valueX)
        animatorScaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, valueY)
        animatorSet = AnimatorSet().apply {
            duration = ANIMATION_DURATION
            playTogether(animatorScaleX, animatorScaleY)
        }
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                mBinding.root.background = backgroundFrom
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mBinding.root.background = backgroundTo
            }
            override fun onAnimationCancel(animation: Animator) {}
        })
        animatorSet.start()
    }

    private fun init(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.cx_custom_button, this, true)
    }

    /**
     * Fields are assigned before setTheme, because setTheme calls setCustomize, which reads them.
     * The theme must also be stored before onTouchListener and setAnimationAsset read it. The
     * typed array is recycled only after its last read.
     */
    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CXCtaButton)
        val theme = typedArray.getString(R.styleable.CXCtaButton_btn_theme)
        val textSize = typedArray.getFloat(R.styleable.CXCtaButton_btn_text_size, DEFAULT_RESOURCE_FLOAT)
        val textColor = typedArray.getColor(R.styleable.CXCtaButton_btn_text_color, DEFAULT_RESOURCE)
        val btnColor = typedArray.getColor(R.styleable.CXCtaButton_btn_color, DEFAULT_RESOURCE)
        val isShowAnimation = typedArray.getBoolean(R.styleable.CXCtaButton_cta_show_animation, false)
        val disable = typedArray.getBoolean(R.styleable.CXCtaButton_is_disable, false)

        this.textSize = textSize
        this.textColor = textColor
        this.btnColor = btnColor
        this.theme = theme

        setShowAnimation(this, isShowAnimation)
        setText(this, typedArray.getString(R.styleable.CXCtaButton_btn_text))
        setIcon(context, attributeSet)
        setTheme(this,theme)
        setDisable(this, disable)
        setCustomize()
        onTouchListener()
        setAnimationAsset(this, typedArray.getString(R.styleable.CXCtaButton_cta_animation_asset))
        typedArray.recycle()
    }

    /**
     * The three LRP themes use the regular font plus extra top text padding. All other themes use
     * the bold font.
     */
    private fun isNewCtaStyle(): Boolean {
        return (isPrimaryOrSecondary() || theme == LRPDISABLED)
    }

    private fun isPrimaryOrSecondary(): Boolean {
        return theme == LRPPRIMARY || theme == LRPSECONDARY
    }

    /**
     * The listener is attached only when the theme at construction is primary or secondary. It
     * returns false, so the event still reaches normal click handling. ACTION_CANCEL restores the
     * scale just like ACTION_UP.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onTouchListener() {
        if (!isPrimaryOrSecondary()) {
            return
        }

        this.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    buttonAnimate(SCALE_DOWN_PERCENT, SCALE_DOWN_PERCENT, drawableBg, drawableBgPressed)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    buttonAnimate(NORMAL_PERCENT, NORMAL_PERCENT, drawableBgPressed, drawableBg)
                }
            }

            false
        }
    }

    /**
     * A null argument leaves that aspect unchanged. The extra top padding is only ever set and
     * never reset, so it stays after switching from an LRP theme to another one. The font is
     * chosen from the already stored theme.
     */
    fun setButtonTheme(
        @DrawableRes backgroundRes: Int?,
        textColor: Int?,
        @DrawableRes backgroundResPress: Int? = null,
        isClickable: Boolean = true
    ) {
        backgroundRes?.let {
            mBinding.root.setBackgroundResource(backgroundRes)
            drawableBg = ContextCompat.getDrawable(context, backgroundRes)
        }

        textColor?.let {
            setTextColor(textColor)
        }

        backgroundResPress?.let {
            drawableBgPressed = ContextCompat.getDrawable(context, backgroundResPress)
        }

        typeFace = if (isNewCtaStyle()) {
            mBinding.btnText.setPadding(mBinding.btnText.paddingLeft,
                resources.getDimensionPixelOffset(R.dimen.button_text_top_extra_padding),
                mBinding.btnText.paddingRight, mBinding.btnText.paddingBottom)
            FontCache.getFont(context, context.getString(R.string.font_cathay_sans_regular))
        } else {
            FontCache.getFont(context, context.getString(R.string.font_bold))
        }
        mBinding.btnText.typeface = typeFace

        // This also sets clickable back to true for any theme other than LRPDisabled.
        this.isClickable = isClickable
    }

    /**
     * Any theme other than LRPPrimary, including null, gets the secondary animation.
     */
    fun getLoadingAssetName(): String {
        return if (theme == LRPPRIMARY) {
            DEFAULT_PRIMARY_LOADING_ANIMATION
        } else {
            DEFAULT_SECONDARY_LOADING_ANIMATION
        }
    }

    fun getText():CharSequence{
        return mBinding.btnText.text
    }

    /**
     * Each setter skips its unset sentinel, so only attributes given in XML override the theme.
     */
    fun setCustomize() {
        setTextSize(this, textSize)
        setTextColor(this, textColor)
        setBtnColor(this, btnColor)
    }

    /**
     * The attributes are read again with a separate typed array. A left icon takes precedence, so
     * at most one icon is set here. With no left icon, the right icon gets -1 when absent and is
     * hidden, and the left icon's visibility is left as the layout defines it.
     */
    fun setIcon(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CXCtaButton)
        when {
            typedArray.hasValue(R.styleable.CXCtaButton_left_icon) -> {
                setLeftIcon(typedArray.getResourceId(R.styleable.CXCtaButton_left_icon, DEFAULT_RESOURCE))
            }
            else -> setRightIcon(typedArray.getResourceId(R.styleable.CXCtaButton_right_icon, DEFAULT_RESOURCE))
        }
        typedArray.recycle()
    }

    fun setLeftIcon(resourceId: Int) {
        if (resourceId != DEFAULT_RESOURCE) {
            mBinding.leftIcon.setImageResource(resourceId)
            mBinding.leftIcon.visibility = View.VISIBLE
        } else {
            mBinding.leftIcon.visibility = View.GONE
        }
    }

    /**
     * View.setOnClickListener also makes the view clickable, so calling this after a disabled
     * state makes the button clickable again.
     */
    fun setOnclickListener(onlickListener: OnClickListener?) {
        setOnClickListener(onlickListener)
    }

    fun setRightIcon(resourceId: Int) {
        if (resourceId != DEFAULT_RESOURCE) {
            mBinding.rightIcon.setImageResource(resourceId)
            mBinding.rightIcon.visibility = View.VISIBLE
        } else {
            mBinding.rightIcon.visibility = View.GONE
        }
    }

    /**
     * Only the text view changes here; the stored textColor override is not updated. Any later
     * setCustomize with an XML text color replaces this color.
     */
    fun setTextColor(color: Int) {
        mBinding.btnText.setTextColor(color)
    }
}
