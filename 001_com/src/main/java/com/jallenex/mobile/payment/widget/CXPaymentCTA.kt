/*
 * Hosts the payment call-to-action bar: a CTA button and a Google Pay button inflated through data
 * binding, with labels and the total amount held in a CXPaymentCTAViewModel. Construction inflates
 * the layout, then reads XML attributes into the view model and the CTA button. setViewModel wires
 * the binding to the model and starts observing labelAmount, and each new amount is rendered as
 * formatted HTML and shrunk once if it wraps. Click listeners go to both buttons rather than to
 * the layout.
 */
package com.jallenex.mobile.payment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jallenex.mobile.payment.R.layout
import com.jallenex.mobile.payment.R.styleable
import com.jallenex.mobile.payment.databinding.PaymentLayoutCtaBinding
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter

class CXPaymentCTA : RelativeLayout {

    /**
     * Must be assigned through setViewModel before observeLabelAmount runs; labels set earlier are
     * held until it is assigned.
     */
    lateinit var mPaymentCTAViewModel: CXPaymentCTAViewModel

    private var mPendingTotalFareLabel: String? = null
    private var mPendingCTALabel: String? = null

    private var mContext: Context? = null
    private var mBinding: PaymentLayoutCtaBinding? = null
    private var mCXCtaButton: CXCtaButton? = null
    private var mGooglePayCtaButton: View? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * initViews runs first because applyAttributes sets the icons through mCXCtaButton, which is
     * assigned only during inflation; in the reverse order the null checks would skip the icon
     * calls.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
        applyAttributes(context, attrs)
    }

    companion object {
        private const val DEFAULT_RESOURCE = -1
        private const val MIN_PRICE_TEXT_SIZE_SP = 12f

        /**
         * Registers a fresh one-shot shrink listener before setting the text so the next draw
         * measures the new content, then renders the amount as HTML with bold spans in the bold
         * font; evaluates to the text view, or null when there is no binding.
         */
        private fun formatLabelAmount(cxPaymentCTA: CXPaymentCTA, labelAmount: String) =
            cxPaymentCTA.mBinding?.ctvLabelAmount?.apply {
                this.viewTreeObserver.addOnPreDrawListener(
                    ShrinkTextOnPreDrawListener(this, cxPaymentCTA)
                )
                HTMLLinkFormatter(cxPaymentCTA.context, labelAmount, this, false)
                    .setChangeBoldTextFace(true)
                    .setHighlightTextTypeface(cxPaymentCTA.context.getString(R.string.font_bold))
                    .init()
            }
    }

    internal class ShrinkTextOnPreDrawListener(
        private val textView: CustomTextView,
        private val cta: CXPaymentCTA
    ) : ViewTreeObserver.OnPreDrawListener {
        // Shrinks the text to the minimum size once it wraps onto more than one line
        override fun onPreDraw(): Boolean {
            // Removing itself first means each registration checks the size only once, and since
            // it only ever shrinks, later amounts keep whatever size was set.
            textView.viewTreeObserver.removeOnPreDrawListener(this)
            val density = cta.context.resources.displayMetrics.scaledDensity
            // Converts pixels to sp, e.g. 48 px at scaledDensity 3 gives 16 sp; with two lines, 16
            // exceeds 12 so the size drops to 12 sp.
            val textSize = textView.textSize / density
            val lineCount = textView.lineCount

            if (textSize > MIN_PRICE_TEXT_SIZE_SP && lineCount > 1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MIN_PRICE_TEXT_SIZE_SP)
            }

            // Returning true lets the current frame draw.
            return true
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // The typed array is recycled after all four reads.
        context.obtainStyledAttributes(attrs, styleable.paymentCTA).apply {
            setPaymentTotalFareLabel(this.getString(styleable.paymentCTA_paymentTotalFareLabel))
            setPaymentCTALabel(this.getString(styleable.paymentCTA_paymentCTALabel))
            // A missing icon attribute yields DEFAULT_RESOURCE, which is passed to the button
            // unchanged.
            setPaymentCTALeftIcon(this.getResourceId(styleable.paymentCTA_paymentCTALeftIcon, DEFAULT_RESOURCE))
            setPaymentCTARightIcon(this.getResourceId(styleable.paymentCTA_paymentCTARightIcon, DEFAULT_RESOURCE))
        }.recycle()
    }

    private fun initViews(context: Context) {
        mContext = context
        mBinding =
            DataBindingUtil.inflate<PaymentLayoutCtaBinding>(LayoutInflater.from(context), layout.payment_layout_cta, this, true)
                ?.apply {
                    mCXCtaButton = this.ctaButton
                    mGooglePayCtaButton = this.googlePayCtaButton
                }
    }

    fun observeLabelAmount() {
        mPaymentCTAViewModel.labelAmount.observe(mPaymentCTAViewModel.lifecycleOwner, Observer { labelAmount ->
            formatLabelAmount(this@CXPaymentCTA, labelAmount)
        })
    }

    fun setViewModel(viewModel: CXPaymentCTAViewModel) {
        mPaymentCTAViewModel = viewModel
        setPaymentTotalFareLabel(mPendingTotalFareLabel.also { mPendingTotalFareLabel = null })
        setPaymentCTALabel(mPendingCTALabel.also { mPendingCTALabel = null })
        mBinding?.viewModel = mPaymentCTAViewModel
        mBinding?.lifecycleOwner = mPaymentCTAViewModel.lifecycleOwner
        // Each call registers another observer on labelAmount, so repeated calls format each
        // amount repeatedly.
        observeLabelAmount()
    }

    fun setPaymentCTALabel(label: String?) {
        // Null or empty labels leave the current ctaLabel untouched.
        if (!::mPaymentCTAViewModel.isInitialized) {
            mPendingCTALabel = label
            return
        }
        label?.takeIf { it.isNotEmpty() }?.let { mPaymentCTAViewModel.ctaText.value = it }
    }

    fun setPaymentCTALeftIcon(drawableResId: Int) {
        mCXCtaButton?.setLeftIcon(drawableResId)
    }

    fun setPaymentCTARightIcon(drawableResId: Int) {
        mCXCtaButton?.setRightIcon(drawableResId)
    }

    fun setPaymentTotalFareLabel(label: String?) {
        if (!::mPaymentCTAViewModel.isInitialized) {
            mPendingTotalFareLabel = label
            return
        }
        label?.takeIf { it.isNotEmpty() }?.let { mPaymentCTAViewModel.totalFare.value = it }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener is ignored, so the listeners already on both buttons stay; the layout
        // itself never gets one.
        listener?.let {
            mCXCtaButton?.setOnclickListener(it)
            mGooglePayCtaButton?.setOnClickListener(it)
        }
    }
}
