/*
 * Shows a travel-document scan error and routes the user onward from it. startErrorScreen packs an
 * error code, function type and message into an Intent. onCreate reads them back, reports the
 * error through FlightTokenHolder.trackError and passes the code and message to
 * ScanTravelDocViewModel. The close icon and system back reopen the first scan screen from the
 * current FlightTokenHolder session. The back button may instead open the Mmb hub, as the view
 * model decides.
 */
package com.jallenex.mobile.module.flightToken

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ScanTravelDocErrorBinding

class ScanTravelDocErrorActivity : BaseActivity() {
    private lateinit var mBinding: ScanTravelDocErrorBinding
    val mViewModel: ScanTravelDocViewModel by viewModels()

    companion object {
        const val TECHNICAL_ERROR_CODE = 100
        private const val ERROR_FUNCTION_TYPE = "error_function_type"
        private const val ERROR_CODE = "error_code"
        private const val ERROR_MESSAGE = "error_message"

        // Extras go under the same companion keys that onCreate reads. A caller giving only
        // resultCode still sends all three, with functionType 1 and an empty message.
        fun startErrorScreen(
            context: Activity,
            resultCode: Int,
            functionType: Int = 1,
            errorMessage: String = ""
        ) {
            val intent = Intent(context, ScanTravelDocErrorActivity::class.java)
            intent.apply {
                putExtra(ERROR_CODE, resultCode)
                putExtra(ERROR_FUNCTION_TYPE, functionType)
                putExtra(ERROR_MESSAGE, errorMessage)
            }
            context.startActivity(intent)
        }
    }

    override fun trackPage() {}

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.scan_travel_doc_error)
        mBinding.run {
            lifecycleOwner = this@ScanTravelDocErrorActivity
            viewModel = this@ScanTravelDocErrorActivity.mViewModel
        }

        // A missing extra reads as -1, and that value reaches both trackError and setError
        // unchanged.
        val functionType = intent.getIntExtra(ERROR_FUNCTION_TYPE, -1)
        val errorCode = intent.getIntExtra(ERROR_CODE, -1)
        FlightTokenHolder.trackError(functionType, errorCode)
        mViewModel.setError(errorCode, intent.getStringExtra(ERROR_MESSAGE) ?: "")
        mBinding.ivClose.setOnClickListener(::onCloseClicked)
        mBinding.ctaBack.setOnClickListener(::onBackButtonClicked)

        // System back takes the same path as the close icon, so it reopens the scan screen and
        // does not simply pop this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ScanTravelDocErrorActivity.returnToScanScreen()
            }
        })
    }

    private fun onCloseClicked(view: View) = returnToScanScreen()

    private fun onBackButtonClicked(view: View) {
        if (mViewModel.shouldBackToMmbHub()) {
            val errorName = intent.getIntExtra(ERROR_CODE, -1)
            // Without a session the hub still opens, with an empty compound key.
            val compoundKey = FlightTokenHolder.currentSession()?.booking?.compoundKey ?: ""
            FlightTokenHolder.openMmbHub(this, errorName, "MMB_HUB_OPEN_BACK_FROM_SINGLE_TOKEN_ERROR_PAGE", compoundKey)
            finish()
        } else {
            returnToScanScreen()
        }
    }

    private fun returnToScanScreen() {
        // With no session nothing new is started, but the activity still finishes, exposing the
        // screen beneath it.
        FlightTokenHolder.currentSession()?.let {
            ScanTravelDocFirstActivity.start(
                this,
                it.passengers,
                FlightTokenHolder.scanTitleFor(it.docType),
                FlightTokenHolder.scanHintFor(it.docType)
            )
        }
        finish()
    }

}
