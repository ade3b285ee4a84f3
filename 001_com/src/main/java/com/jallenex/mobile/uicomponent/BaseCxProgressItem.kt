/*
 * Draws one step of a horizontal progress indicator: an icon pair, a label and a selector bar
 * whose colour sweeps in when the step is selected or deselected. Styling setters push colours and
 * rebuilt layer drawables into LiveData holders. Their always-on observers copy those values into
 * the plain fields that the animation code reads. setSelected swaps the selector background to the
 * forward or reverse layer drawable, grows its clip layer from empty to full through the
 * TimeAnimator callback, and animates the label colour and icon tint over 400 ms. setProgressItem
 * must run before icon tints can animate, and setReverse only shows on the next selection change.
 */
package com.jallenex.mobile.uicomponent

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.mobile.uicomponent.databinding.ItemCxProgressStepsBinding
import com.jallenex.mobile.uicomponent.extensions.loadUrl
import com.jallenex.mobile.uicomponent.utility.FontCache

/**
 * Implements TimeAnimator.TimeListener so that each animation frame calls onTimeUpdate on this
 * view, which advances the clip level.
 */
class BaseCxProgressItem(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), TimeAnimator.TimeListener {
    /**
     * One animator is reused for every sweep, so a selection change made while it runs keeps the
     * current level instead of restarting.
     */
    private val timeAnimator = TimeAnimator().apply { setTimeListener(this@BaseCxProgressItem) }
    private var isReverse = false
    private val layerDrawableForward = MutableLiveData<Drawable>()
    private val layerDrawableRev = MutableLiveData<Drawable>()
    private val textColorActive = MutableLiveData<Int>()
    private val textColorInactive = MutableLiveData<Int>()
    private val forwardDrawableObserver = Observer<Drawable> { this.setForwardTabDrawable(it) }
    private val reverseDrawableObserver = Observer<Drawable> { this.setReverseTabDrawable(it) }
    private val activeTextColorObserver = Observer<Int> { this.setColorTo(it.toInt()) }
    private val inactiveTextColorObserver = Observer<Int> { this.setColorFrom(it.toInt()) }
    /**
     * Points at the clip layer of whichever layer drawable is currently the selector background;
     * setDefaultAnimation sets it and every frame writes its level.
     */
    private var clipDrawable: ClipDrawable? = null
    private var currentLevel = 0
    private var itemClickListener: ((Int) -> Unit)? = null
    private lateinit var baseCxItemStep: BaseCxItemStep
    private var colorFrom: Int
    private var colorTo: Int
    /**
     * Loaded from resources that must be layer lists holding both a clip_drawable and a
     * defaultColor layer, since the code casts them to LayerDrawable and looks those layers up by
     * id.
     */
    private var tabDrawableF: Drawable?
    private var tabDrawableR: Drawable?
    lateinit var binding: ItemCxProgressStepsBinding


    companion object {
        private const val PROPERTY_TEXT_COLOR = "textColor"
        private const val TEXT_DURATION = 400L
        private const val INVERT_ROTATION = 180f
        private const val DEFAULT_ROTATION = 0f
        private const val DEFAULT_LVL = 0
        private const val DEFAULT_TINT = 0
        /**
         * Adds 800 level units per frame: from 0 the clip reaches 9600 after twelve increments,
         * and the thirteenth is capped at 10000, the full width of a ClipDrawable.
         */
        private const val LEVEL_INCREMENT = 1000 - 200
        private const val MAX_LEVEL = 10000
    }

    /**
     * Resolves default colours and drawables before inflation, so a selection change made right
     * after construction has values to use.
     */
    init {
        colorFrom = ContextCompat.getColor(context, R.color.progress_steps_inactive)
        colorTo = ContextCompat.getColor(context, R.color.progress_steps_active)

        tabDrawableF =
            ContextCompat.getDrawable(context, R.drawable.bg_cx_item_clipdrawable)
        tabDrawableR =
            ContextCompat.getDrawable(context, R.drawable.bg_cx_rev_item_clipdrawable)

        binding = ItemCxProgressStepsBinding.inflate(LayoutInflater.from(context), this, true)

        // Clicks report this view's id, so the listener can only tell steps apart if each has a
        // distinct id.
        this.setOnClickListener { v -> onItemClicked(v) }
        setUpObservers()
    }

    /**
     * observeForever has no lifecycle owner and must be called on the main thread, so the view has
     * to be constructed there. Each observer only stores the new value, and nothing is redrawn
     * until the next selection change or setInitState.
     */
    private fun setUpObservers() {
        layerDrawableForward.observeForever(forwardDrawableObserver)
        layerDrawableRev.observeForever(reverseDrawableObserver)
        textColorActive.observeForever(activeTextColorObserver)
        textColorInactive.observeForever(inactiveTextColorObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpObservers()
    }

    override fun onDetachedFromWindow() {
        if (layerDrawableForward.hasObservers()) {
            layerDrawableForward.removeObserver(forwardDrawableObserver)
        }
        if (layerDrawableRev.hasObservers()) {
            layerDrawableRev.removeObserver(reverseDrawableObserver)
        }
        if (textColorActive.hasObservers()) {
            textColorActive.removeObserver(activeTextColorObserver)
        }
        if (textColorInactive.hasObservers()) {
            textColorInactive.removeObserver(inactiveTextColorObserver)
        }
        super.onDetachedFromWindow()
    }

    private fun ignoreForwardDrawable(forwardDrawable: Drawable?) {}

    private fun ignoreReverseDrawable(reverseDrawable: Drawable?) {}

    private fun ignoreActiveTextColor(nothingToSet: Int) {}

    private fun ignoreInactiveTextColor(nothingToSet: Int) {}

    private fun onItemClicked(view: View) {
        itemClickListener?.invoke(this.id)
    }

    private fun setReverseTabDrawable(drawable: Drawable) {
        tabDrawableR = drawable
    }

    private fun setColorTo(color: Int) {
        colorTo = color
    }

    private fun setForwardTabDrawable(drawable: Drawable) {
        tabDrawableF = drawable
    }

    private fun setColorFrom(color: Int) {
        colorFrom = color
    }

    /**
     * Called once per animation frame with the ARGB-blended colour. URL images are tinted through
     * imageTintList. Local resources were set as view backgrounds in setProgressItem, so their
     * backgroundTintList is tinted instead.
     */
    private fun applyAnimatedTint(animator: ValueAnimator) {
        val tintValue = animator.animatedValue as Int
        with(baseCxItemStep) {
            // When both the default and the selected tint are zero, the icons keep their own colours.
            when {
                isUrl && defaultTint == DEFAULT_TINT && selectedTint == DEFAULT_TINT -> {
                    // No tinting required – leave icons untouched
                }
                isUrl -> {
                    binding.ivLeft.imageTintList = ColorStateList.valueOf(tintValue)
                    binding.ivRight.imageTintList = ColorStateList.valueOf(tintValue)
                }

                defaultTint == DEFAULT_TINT && selectedTint == DEFAULT_TINT -> {
                    // Same as above for locally-provided drawables
                }
                else -> {
                    binding.ivLeft.backgroundTintList = ColorStateList.valueOf(tintValue)
                    binding.ivRight.backgroundTintList = ColorStateList.valueOf(tintValue)
                }
            }
        }
    }

    /**
     * The direction follows the selection: true runs from defaultTint to selectedTint, and false
     * runs back. Without an item step nothing happens.
     */
    private fun animateIconTintList(invokePos: Boolean) {
        if (::baseCxItemStep.isInitialized) {
            val animator = when {
                invokePos -> ValueAnimator.ofInt(
                    baseCxItemStep.defaultTint, baseCxItemStep.selectedTint
                )

                else -> ValueAnimator.ofInt(
                    baseCxItemStep.selectedTint, baseCxItemStep.defaultTint
                )
            }
            animator.duration = TEXT_DURATION
            // Without ArgbEvaluator, ofInt would interpolate the packed int numerically and pass
            // through unrelated colours; this evaluator blends each channel separately.
            animator.setEvaluator(ArgbEvaluator())
            animator.addUpdateListener { value ->
                applyAnimatedTint(value)
            }
            animator.start()
        }
    }

    private fun animateTextColor(invokePos: Boolean) {
        val start = when {
            invokePos -> colorFrom
            else -> colorTo
        }
        val end = when {
            invokePos -> colorTo
            else -> colorFrom
        }
        // ObjectAnimator sets the "textColor" property through TextView.setTextColor(int) on each
        // frame, blending with ArgbEvaluator again.
        ObjectAnimator.ofInt(binding.tvProgressText, PROPERTY_TEXT_COLOR, start, end).apply {
            setEvaluator(ArgbEvaluator())
            duration = TEXT_DURATION
        }.start()
    }

    /**
     * Selecting uses the forward drawable, whose clip layer holds the selected colour over the
     * default base. Deselecting uses the reverse drawable, whose clip layer holds the default
     * colour over the selected base, so the sweep always paints the new state.
     */
    private fun animateView(position: Boolean = false) {
        when {
            position -> {
                setDefaultAnimation(tabDrawableF as LayerDrawable)
            }

            else -> {
                setDefaultAnimation(tabDrawableR as LayerDrawable)
            }
        }
        reverse()
        // If a sweep is still running, the level is kept. A quick reselect then continues from the
        // current width on the newly attached clip layer instead of jumping back to empty.
        if (!timeAnimator.isRunning) {
            currentLevel = DEFAULT_LVL
            timeAnimator.start()
        }
    }

    /**
     * Sets the resting look without a sweep: a selected step shows the reverse drawable, whose
     * base carries the selected colour, and the text colour is set directly. Only the icon tint
     * still animates.
     */
    fun setInitState(isSelected: Boolean) {
        when {
            isSelected -> {
                setDefaultAnimation(tabDrawableR as LayerDrawable)
                binding.tvProgressText.setTextColor(colorTo)
            }

            else -> {
                setDefaultAnimation(tabDrawableF as LayerDrawable)
                binding.tvProgressText.setTextColor(colorFrom)
            }
        }
        animateIconTintList(isSelected)
    }

    /**
     * Applies the level computed on the previous frame before advancing it. The first frame draws
     * level 0, and the animator cancels on the frame after 10000 has been drawn.
     */
    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        clipDrawable?.level = currentLevel

        if (currentLevel >= MAX_LEVEL) {
            timeAnimator.cancel()
            return
        }

        currentLevel = (currentLevel + LEVEL_INCREMENT).coerceAtMost(MAX_LEVEL)
    }

    fun setOnItemClickListener(itemClickListener: (Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Stores the step for later tint animation. URL images are loaded into the image itself, while
     * local resource ids are set as backgrounds. A blank URL or a resource id of 0 hides that
     * icon.
     */
    fun setProgressItem(itemStep: BaseCxItemStep) {
        this.baseCxItemStep = itemStep

        if (itemStep.isUrl) {
            binding.ivRight.loadUrl(itemStep.rightImageUrl)
            binding.ivLeft.loadUrl(itemStep.leftImageUrl)
            binding.ivLeft.visibility =
                if (itemStep.leftImageUrl.isNotBlank()) View.VISIBLE else View.GONE
            binding.ivRight.visibility =
                if (itemStep.rightImageUrl.isNotBlank()) View.VISIBLE else View.GONE
        } else {
            binding.ivLeft.visibility =
                if (itemStep.leftImageResource != 0) View.VISIBLE else View.GONE
            binding.ivRight.visibility =
                if (itemStep.rightImageResource != 0) View.VISIBLE else View.GONE
            if (binding.ivLeft.visibility == View.VISIBLE)
                binding.ivLeft.setBackgroundResource(itemStep.leftImageResource)
            if (binding.ivRight.visibility == View.VISIBLE)
                binding.ivRight.setBackgroundResource(itemStep.rightImageResource)
        }

        binding.tvProgressText.text = itemStep.stepText
    }

    fun setReverse(reverse: Boolean) {
        isReverse = reverse
    }

    /**
     * Rotating the selector 180 degrees mirrors it, so a clip anchored at the start edge appears
     * to sweep from the opposite side.
     */
    private fun reverse() {
        when {
            isReverse -> binding.vSelector.rotation = INVERT_ROTATION
            else -> binding.vSelector.rotation = DEFAULT_ROTATION
        }
    }

    /**
     * Each selection change starts the bar sweep, the text colour animation and the icon tint
     * animation together, all read from the current drawable and colour fields.
     */
    override fun setSelected(selected: Boolean) {
        animateView(selected)
        animateTextColor(selected)
        animateIconTintList(selected)
    }

    fun setTabCustomFont(font: String) {
        binding.tvProgressText.typeface = FontCache.getFont(context, font)
    }

    /**
     * The layer drawable is the same object held in the tab fields, so later replaceColorTab calls
     * change the shown background in place. The clip lookup throws if clip_drawable is missing or
     * is not a ClipDrawable.
     */
    private fun setDefaultAnimation(layerDrawable: LayerDrawable) {
        binding.vSelector.background = layerDrawable
        val drawable = binding.vSelector.background as LayerDrawable
        clipDrawable = drawable.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
    }

    /**
     * Puts a flat colour on the selector until the next setDefaultAnimation replaces it. Writes
     * the inactive colour into the forward base layer and the reverse clip layer.
     */
    fun setTabDefaultColor(inActiveColor: Int) {
        binding.vSelector.setBackgroundColor(inActiveColor)
        layerDrawableForward.value =
            replaceColorTab(tabDrawableF as LayerDrawable, inActiveColor, false, false)
        layerDrawableRev.value =
            replaceColorTab(tabDrawableR as LayerDrawable, inActiveColor, false, true)
    }

    fun setTabIndicatorHeight(tabHeight: Float) {
        val p = binding.vSelector.getLayoutParams()
        // The float is truncated, so 4.7f gives a 4-pixel bar.
        p.height = tabHeight.toInt()
        binding.vSelector.setLayoutParams(p)
    }

    /**
     * Mirror of setTabDefaultColor: the active colour goes into the forward clip layer and the
     * reverse base layer.
     */
    fun setTabSelectedColor(activeColor: Int) {
        layerDrawableForward.value =
            replaceColorTab(tabDrawableF as LayerDrawable, activeColor, true, false)
        layerDrawableRev.value =
            replaceColorTab(tabDrawableR as LayerDrawable, activeColor, true, true)
    }

    //Description: Replace the clip or default color layer with a drawable of the given color.
    private fun replaceColorTab(
        layerDrawable: LayerDrawable,
        color: Int,
        setSelectedBase: Boolean = false,
        setToRevert: Boolean = false
    ): LayerDrawable {
        val d = ShapeDrawable(RoundRectShape(null, null, null)).apply {
            paint.color = color
        }
        // Clipped from START horizontally, so level 0 shows nothing and level 10000 shows the full
        // width.
        val clipDrawable = ClipDrawable(d, Gravity.START, ClipDrawable.HORIZONTAL)
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ColorStateList.valueOf(color))
        }

        // The flags pick the layer: forward with selected and reverse with default fill
        // clip_drawable, while forward with default and reverse with selected fill defaultColor.
        // The passed drawable is changed in place and returned.
        if (setSelectedBase && !setToRevert)
            layerDrawable.setDrawableByLayerId(R.id.clip_drawable, clipDrawable)
        if (setSelectedBase && setToRevert)
            layerDrawable.setDrawableByLayerId(R.id.defaultColor, gradientDrawable)
        if (!setSelectedBase && setToRevert)
            layerDrawable.setDrawableByLayerId(R.id.clip_drawable, clipDrawable)
        if (!setSelectedBase && !setToRevert)
            layerDrawable.setDrawableByLayerId(R.id.defaultColor, gradientDrawable)

        return layerDrawable
    }

    fun setTabTextGravity(gravity: Int) {
        binding.tvProgressText.gravity = gravity
    }

    //Description: Set Selected text color
    fun setTextColorSelected(selectedColor: Int) {
        // Goes through LiveData, so this must be called on the main thread; the observer copies
        // the value into colorTo.
        textColorActive.value = selectedColor
    }

    //Description: Set UnSelected text color
    fun setTextColorDefault(defaultColor: Int) {
        // The observer copies this into colorFrom, which is the deselected end of the text
        // animation.
        textColorInactive.value = defaultColor
    }
}
