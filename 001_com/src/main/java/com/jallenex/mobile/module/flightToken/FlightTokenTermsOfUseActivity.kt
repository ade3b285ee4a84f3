/*
 * Shows the terms of use that come before scanning a travel document. start packs a journey ID, a
 * product identifier and a customer ID into the intent. Agreeing forwards those same three values,
 * unchanged, to ScanTravelDocFirstActivity. Closing just finishes this screen.
 */
package com.jallenex.mobile.module.flightToken

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.olss.olci.exbd.ScanTravelDocFirstActivity
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityFlightTokenTermsOfUseBinding

class FlightTokenTermsOfUseActivity : BaseActivity() {
    private lateinit var mBinding: ActivityFlightTokenTermsOfUseBinding

    val mViewModel by viewModels<FlightTokenTermsOfUseViewModel>()

    companion object {
        private const val JOURNEY_ID = "journey_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"
        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"

        // The three values are stored as intent extras under private keys. onAgreeClicked reads
        // them back from there.
        fun start(
            context: Context,
            journeyId: String,
            productIdentifierDID: String,
            uniqueCustomerId: String,
        ) {
            val intent = Intent(context, FlightTokenTermsOfUseActivity::class.java)

            intent.putExtra(JOURNEY_ID, journeyId)
            intent.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            intent.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            context.startActivity(intent)
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Any missing extra is passed on as an empty string. This activity does not call finish here,
     * so going back from the scan screen returns to these terms.
     */
    private fun onAgreeClicked(view: View) {
        ScanTravelDocFirstActivity.start(
            this,
            intent.getStringExtra(JOURNEY_ID) ?: "",
            intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: "",
            intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: "",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView<ActivityFlightTokenTermsOfUseBinding>(this, R.layout.activity_flight_token_terms_of_use)
                .apply {
                    lifecycleOwner = this@FlightTokenTermsOfUseActivity
                }
        mBinding.viewModel = mViewModel

        mBinding.ivClose.setOnClickListener { view -> onCloseClicked(view) }

        mBinding.ctaAgreeAndContinue.setOnClickListener { view ->
            onAgreeClicked(
                view
            )
        }
    }

    /**
     * This override and the next one both return true to BaseActivity's inset queries.
     * BaseActivity decides what the padding then does.
     */
    override fun shouldApplyCustomSystemWindowInsetsPadding(): Boolean {
        return true;
    }

    override fun shouldApplyTopSystemWindowInsetWithoutRecord(): Boolean {
        return true;
    }

    /**
     * The event is recorded every time this is called, with no entry-point check and no reset of
     * BookingFlowManager state.
     */
    override fun trackPage() {
        BookingFlowManager.trackEvent("HKIA_TERMS_OF_USE")
    }
}
