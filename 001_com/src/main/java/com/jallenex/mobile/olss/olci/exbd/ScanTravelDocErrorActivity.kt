/*
 * Shows an error page for the travel-document flow and sends the user either back to the previous
 * screen or to the start of scanning. Callers pass a result code, function type and message
 * through launch. onCreate records the error in the session and gives the code and message to the
 * view model for display. The close button and system back both lead to returnToFirstScreen. Only
 * the back call-to-action may simply finish, and only when the view model allows it.
 */
package com.jallenex.mobile.olss.olci.exbd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenScanTravelErrorBinding
import com.jallenex.mobile.olss.olci.exbd.viewModel.ScanTravelDocErrorViewModel
import com.jallenex.mobile.olss.utils.AppSession

class ScanTravelDocErrorActivity : BaseActivity() {

    private val mViewModel by viewModels<ScanTravelDocErrorViewModel>()
    private lateinit var mBinding: ActivitySingleTokenScanTravelErrorBinding

    companion object {

        private const val ERROR_CODE = "error_code"
        private const val ERROR_FUNCTION_TYPE = "error_function_type"
        private const val ERROR_MESSAGE = "error_message"


        const val TECHNICAL_ERROR_CODE = 100

        /**
         * functionType defaults to 1 and errorMessage to an empty string, so callers that pass
         * only a code, such as the confirm screen's -1, get those values.
         */
        fun launch(
            context: Activity,
            resultCode: Int,
            functionType: Int = 1,
            errorMessage: String = ""
        ) {
            val errorActivityIntent = Intent(context, ScanTravelDocErrorActivity::class.java)
            errorActivityIntent.putExtra(ERROR_CODE, resultCode)
            errorActivityIntent.putExtra(ERROR_FUNCTION_TYPE, functionType)
            errorActivityIntent.putExtra(ERROR_MESSAGE, errorMessage)
            context.startActivity(errorActivityIntent)
        }
    }

    private fun handleCloseClick(activity: ScanTravelDocErrorActivity, v: View?) {
        activity.returnToFirstScreen()
    }

    /**
     * When going back is allowed, the error code and the booking's compound key are tracked before
     * finishing, which reveals the screen that launched this one. The key is empty when no booking
     * is held.
     */
    private fun handleCtaBackClick(activity: ScanTravelDocErrorActivity, v: View?) {
        if (activity.getViewModel().canGoBack()) {
            val errorCode = activity.intent.getIntExtra(ERROR_CODE, -1)
            val compoundKey = AppSession.bookingHolder()?.bookingModel()?.getCompoundKey() ?: ""
            AppSession.trackEvent(activity, errorCode, "MMB_HUB_OPEN_BACK_FROM_SINGLE_TOKEN_ERROR_PAGE", compoundKey)
            activity.finish()
        } else {
            activity.returnToFirstScreen()
        }
    }

    private fun handleBackPressed(activity: ScanTravelDocErrorActivity) {
        activity.returnToFirstScreen()
    }

    /**
     * With no booking in the session, no scan screen starts and this screen just finishes.
     * Otherwise the ids are looked up from the session by booking id, not from any intent.
     */
    fun returnToFirstScreen() {
        val holder = AppSession.bookingHolder()
        if(holder != null) {
            ScanTravelDocFirstActivity.start(
                this,
                holder.bcbp(),
                AppSession.productIdentifierDid(holder.bookingId()),
                AppSession.uniqueCustomerId(holder.bookingId()),
            )
        }
        finish()
    }

    fun getViewModel(): ScanTravelDocErrorViewModel = mViewModel

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_single_token_scan_travel_error
        )
        mBinding.lifecycleOwner = this
        mBinding.viewModel = getViewModel()

        // Absent extras read as -1 for both integers and as an empty string for the message.
        val errorFunctionType = intent.getIntExtra(ERROR_FUNCTION_TYPE, -1)
        val errorCode = intent.getIntExtra(ERROR_CODE, -1)
        val errorMessage = intent.getStringExtra(ERROR_MESSAGE) ?: ""

        AppSession.recordError(errorFunctionType, errorCode)
        getViewModel().showError(errorCode, errorMessage)

        mBinding.ivClose.setOnClickListener { p0 -> handleCloseClick(this, p0) }
        mBinding.ctaBack.setOnClickListener { p0 -> handleCtaBackClick(this, p0) }
        // The callback is enabled from the start, so system back never simply pops this screen; it
        // always goes to the first scan screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed(this@ScanTravelDocErrorActivity)
            }
        })
    }

    /**
     * Left empty, so this screen reports no page view.
     */
    override fun trackPage() {
    }
}
