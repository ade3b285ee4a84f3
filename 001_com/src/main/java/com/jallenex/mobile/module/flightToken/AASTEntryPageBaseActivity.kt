/*
 * Base activity for the AAST entry page, binding the aast_entry_page layout to a view model that
 * each subclass supplies. onCreate inflates the binding and reads the entry point code from the
 * launching intent. It copies the single-token eligibility extras into the view model, then calls
 * setupViews and finally onEntryPointReady. A missing entry point falls back to
 * ENTRY_POINT_CODE_DEFAULT, and a missing eligibility flag to false.
 */
package com.jallenex.mobile.module.flightToken

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.ui.StatusBarHelper
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AastEntryPageBinding

abstract class AASTEntryPageBaseActivity<VM: AASTEntryViewModel>: BaseActivity() {

    fun getEntryPointCode(): Int { return mEntryPointCode }
    /**
     * Backing field for entryPointCode; it stays ENTRY_POINT_CODE_DEFAULT until onCreate reads the
     * intent.
     */
    private var mEntryPointCode: Int = ENTRY_POINT_CODE_DEFAULT

    companion object {
        const val BOOKING_PNR = "booking_pnr"
        const val JOURNEY_ID = "journey_id"
        const val PAIR_INFO = "pairInfo"
        const val ENTRY_POINT = "EntryPoint"
        const val ENTRY_POINT_CODE_DEEP_LINK = 2
        const val ENTRY_POINT_CODE_HOME = 1
        const val ENTRY_POINT_CODE_STAFF_CONFIRM_PAGE = 3
        const val ENTRY_POINT_CODE_DEFAULT = 0

        // Single token extras
        const val SINGLE_TOKEN_ELIGIBLE = "single_token_eligible"
        const val SINGLE_TOKEN_INELIGIBLE_REASON = "single_token_ineligible_reason"

        // Passenger extras
        const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"
        const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        const val PAX_ID = "pax_id"
    }

    lateinit var binding: AastEntryPageBinding
    abstract fun getViewModel(): VM

    abstract fun onEntryPointReady(entryPoint: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        // viewModel must already be usable here, because it is bound right after the layout is set
        // and before any intent values are written into it.
        binding = DataBindingUtil.setContentView(this, R.layout.aast_entry_page)
        binding.lifecycleOwner = this
        binding.setViewModel(getViewModel())
        mEntryPointCode = intent.getIntExtra(ENTRY_POINT, ENTRY_POINT_CODE_DEFAULT)
        getViewModel().singleTokenEligible.setValue(intent.getBooleanExtra(SINGLE_TOKEN_ELIGIBLE, false))
        getViewModel().singleTokenIneligibleReason.setValue(intent.getStringExtra(SINGLE_TOKEN_INELIGIBLE_REASON))
        setupViews()
        onEntryPointReady(getEntryPointCode())
    }

    protected open fun setupViews() {

    }

}
