/*
 * A frame layout that overlays a blurred, tinted snapshot of another view and fades it in and out.
 * The target view comes either from an XML id, resolved when the view is attached, or from
 * initCaptureBlur with a View. The change methods set the radius, sampling, tint and opacity that
 * the next blur uses. showBlurView blurs the target into the inflated image once, until
 * dismissBlurView fades it out and clears it. With auto blur on, the first layout pass schedules
 * showBlurView on the main thread after a short delay.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils

import com.jallenex.mobile.uicomponent.databinding.CxBlurViewLayoutBinding

import jp.wasabeef.blurry.Blurry

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseCxBlurView : FrameLayout {
    private lateinit var binding: CxBlurViewLayoutBinding

    /**
     * Parent job of uiScope, which runs on the main dispatcher, so the delayed auto blur touches
     * views on the UI thread.
     */
    private val job = Job()
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    internal val uiScope = CoroutineScope(coroutineContext)

    /**
     * showBlurView does nothing until this is set, either from a passed View or by an id lookup on
     * attach.
     */
    private lateinit var capturedView: View
    private var resourceId = NO_ID
    /**
     * True from the start of a blur until the dismiss fade ends; it blocks a second blur during
     * that time.
     */
    private var isBlurred = false
    private var blurBackgroundColor: Int = 0
    private var blurRadius: Int = BLUR_RADIUS
    private var blurSampling: Int = BLUR_SAMPLING
    private var opacity: Int = BLUR_OPACITY
    private val blurDefaultBg: Int = Color.WHITE

    internal var isAutoBlurred = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflated as this view's child; it provides blurBackGround, which show and dismiss
        // animate.
        binding = CxBlurViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        parseAttributes(attrs)
    }

    private fun generateColor(): Int {
        // A colour equal to CLEAR_RESOURCE is returned unchanged and skips the alpha step.
        if (blurBackgroundColor == CLEAR_RESOURCE) {
            return CLEAR_RESOURCE
        }

        // Opacity is capped at 100 and the cap is stored. For example, 40 gives alpha 40/100*255 =
        // 102, and 150 becomes 100, giving alpha 255.
        if (opacity > MAX_OPACITY) opacity = MAX_OPACITY
        // Convert the opacity percentage to an alpha value between 0 and 255
        val currentAlpha = (opacity.toDouble() / MAX_OPACITY * 255).toInt()

        return ColorUtils.setAlphaComponent(blurBackgroundColor, currentAlpha)
    }

    private fun makeBlurry() {
        // Snapshots capturedView, blurs it with the current radius, sampling and tint, and puts
        // the result into blurBackGround with a 300 ms fade.
        Blurry.with(context)
            .radius(blurRadius)
            .sampling(blurSampling)
            .color(generateColor())
            .animate(DURATION_INT_300)
            .capture(capturedView)
            .into(binding.blurBackGround)
    }

    @SuppressLint("Recycle")
    private fun parseAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseCxBlurView)

        // Only the id is recorded here; the view itself is found in onAttachedToWindow.
        val capturedResId = typedArray.getResourceId(R.styleable.BaseCxBlurView_captureView, NO_ID)
        if (capturedResId != NO_ID) {
            initCaptureBlur(capturedResId, null)
        }

        isAutoBlurred = typedArray.getBoolean(R.styleable.BaseCxBlurView_autoBlur, false)

        opacity = typedArray.getInteger(
            R.styleable.BaseCxBlurView_opacityPercent,
            BLUR_OPACITY
        )

        blurBackgroundColor =
            typedArray.getColor(
                R.styleable.BaseCxBlurView_blurColor,
                blurDefaultBg
            )

        typedArray.recycle()
    }

    /**
     * resourceId is set even when a View is passed, so a later attach may replace capturedView
     * through the id lookup; a null captureView keeps the current one.
     */
    fun initCaptureBlur(capture: Int = NO_ID, captureView: View?) {
        resourceId = capture
        if (captureView != null) capturedView = captureView
    }

    /**
     * The value is used directly as the tint colour int in generateColor.
     */
    fun changeBlurBackGround(bgColorId: Int = NO_ID) {
        blurBackgroundColor = bgColorId
    }

    fun changeBlurRadius(blurRadius: Int = BLUR_RADIUS) {
        this.blurRadius = blurRadius
    }

    fun changeBlurSampling(burSampling: Int = BLUR_SAMPLING) {
        this.blurSampling = burSampling
    }

    fun changeBlurOpacity(opacityValue: Int = BLUR_OPACITY) {
        this.opacity = opacityValue
    }

    /**
     * Settings changed while a blur is showing take effect only after dismiss and the next show.
     */
    fun showBlurView() {
        //Make sure that capturedView is initialized then do blurry
        if (::capturedView.isInitialized && !isBlurred) {
            // ViewPropertyAnimator starts this on its own, fading the image to full opacity over
            // 300 ms.
            binding.blurBackGround
                .animate()
                .alpha(ALPHA_1)
                .setDuration(DURATION_300)
                .setInterpolator(DecelerateInterpolator())

            makeBlurry()

            isBlurred = true
        }
    }

    /**
     * isBlurred resets only when the fade ends, so a showBlurView call during the fade is ignored.
     */
    fun dismissBlurView() {
        binding.blurBackGround
            .animate()
            .alpha(ALPHA_0)
            .setDuration(DURATION_300)
            .withEndAction {
                isBlurred = false
                // Resource 0 removes the drawable, so the next show starts from an empty image.
                binding.blurBackGround.setImageResource(CLEAR_RESOURCE)
            }.setInterpolator(AccelerateInterpolator())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (resourceId != NO_ID) {
            // Looks among the parent's descendants first, then in the whole activity window. The
            // parent must be a View, the context an Activity, and the id must resolve in one of
            // them, because the result is forced non-null.
            val parentView = parent as View
            var view: View? = parentView.findViewById(resourceId)
            if (view == null) { //Trying another way to get captured ID
                view =
                    (context as Activity).window.decorView.findViewById(resourceId)
            }
            capturedView = view!!
        }

        // Waits for a global layout so sizes are known before capturing, then removes itself so
        // this runs once per attach.
        val observer: ViewTreeObserver = this.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(this)
                    uiScope.launch {
                        // isAutoBlurred is checked only after the delay, so a change to it within
                        // those 100 ms still counts.
                        delay(DELAY_AUTO_BLUR)
                        if (isAutoBlurred) showBlurView()
                    }
                } else {
                    // A dead observer can't remove listeners, so removal goes through the view's
                    // current observer.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Durations are in milliseconds. CLEAR_RESOURCE serves both as the no-tint colour and as the
     * empty image resource.
     */
    companion object {
        const val ALPHA_1 = 1f
        const val ALPHA_0 = 0f
        const val DURATION_300 = 300L
        private const val BLUR_RADIUS = 10
        private const val BLUR_SAMPLING = 6
        private const val BLUR_OPACITY = 40
        private const val MAX_OPACITY = 100
        private const val NO_ID = -1
        private const val CLEAR_RESOURCE = 0
        private const val DURATION_INT_300 = 300
        private const val DELAY_AUTO_BLUR = 100L
    }
}
