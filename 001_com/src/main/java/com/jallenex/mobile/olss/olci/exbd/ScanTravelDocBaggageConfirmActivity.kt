/*
 * Shows a baggage confirmation screen for scanned travel-document data passed in the launching
 * intent. When the user picks the baggage or no-baggage path, it checks the network, runs a
 * SemiTokenHandler over the scanned strings and, on a zero result, sends an add-SK request and
 * opens the success screen. The chosen path travels through every step as a string tag, and
 * setFlowStatus uses that tag to choose which pair of view-model flags to set. The flags go true
 * when a flow starts. They go false on any non-zero handler result or once the add-SK call
 * returns, whether it succeeds or fails.
 */
package com.jallenex.mobile.olss.olci.exbd

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.AddSkRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.AddSkResponseModel
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenCheckinBaggageBinding2 as ActivitySingleTokenCheckinBaggageBinding
import com.jallenex.mobile.olss.olci.exbd.viewModel.ScanTravelDocBaggageViewModel
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.zenlabex.sbd.SemiToken.SemiTokenHandler
import network.ApiCallbacks
import singletoken.AddSkApi
import device.DeviceInfo
import session.BookingSession
import retrofit2.Response

class ScanTravelDocBaggageConfirmActivity : BaseActivity() {

    companion object {
        /**
         * HAD_BAGGAGE_FLOW and NO_BAGGAGE_FLOW are flow tags, not intent keys. Any tag other than
         * NO_BAGGAGE_FLOW is treated as the baggage path.
         */
        private const val HAD_BAGGAGE_FLOW = "had_baggage_flow"

        /**
         * The four scanned-document keys are public, while the name and identifier keys stay
         * private to this class.
         */
        const val SCAN_TRAVEL_DOC_BCBP = "bcbp"
        const val SCAN_TRAVEL_DOC_DG1 = "dg1"
        const val SCAN_TRAVEL_DOC_DG2 = "dg2"
        const val SCAN_TRAVEL_DOC_SOD = "sod"
        private const val SCAN_TRAVEL_DOC_SUR_NAME = "surname"
        private const val SCAN_TRAVEL_DOC_GIVEN_NAME = "given_name"
        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"
        private const val NO_BAGGAGE_FLOW = "no_baggage_flow"

        /**
         * Every argument may be null. Names later fall back to "", and the other values reach the
         * handler and the request unchanged, nulls included.
         */
        fun start(
            context: Context, surname: String?, givenName: String?,
            uniqueCustomerId: String?, productIdentifierDID: String?,
            bcbp: String?, dg1: String?, dg2: String?, sod: String?
        ) {
            val intent = Intent(context, ScanTravelDocBaggageConfirmActivity::class.java)
            intent.putExtra(SCAN_TRAVEL_DOC_SUR_NAME, surname)
            intent.putExtra(SCAN_TRAVEL_DOC_GIVEN_NAME, givenName)
            intent.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            intent.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            intent.putExtra(SCAN_TRAVEL_DOC_BCBP, bcbp)
            intent.putExtra(SCAN_TRAVEL_DOC_DG1, dg1)
            intent.putExtra(SCAN_TRAVEL_DOC_DG2, dg2)
            intent.putExtra(SCAN_TRAVEL_DOC_SOD, sod)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivitySingleTokenCheckinBaggageBinding
    private val viewModel: ScanTravelDocBaggageViewModel by viewModels()

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners are wired and before loadData runs, because
        // the layout reads its state from the view model through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_token_checkin_baggage)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        mBinding.ctaNoCheckinBaggage.setOnclickListener {
            onNoBaggageClick(it)
        }
        mBinding.ctaConfirmAndRetry.setOnclickListener {
            onRetryClick(it)
        }
        mBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        // The view model holds all screen state. The activity only reads intendedBaggageCount and
        // writes the four flow flags.
        viewModel.loadData()
    }

    override fun trackPage() {
        AppSession.trackScreen(this@ScanTravelDocBaggageConfirmActivity, "HKIA_CHECK_IN_BAGGAGE")
    }

    /**
     * Flags are raised before the handler starts, so the chosen path shows progress until
     * handleSemiTokenResult or the add-SK callback clears them.
     */
    private fun proceedAfterConfirm(confirmAndRetryTag: String) {
        setFlowStatus(confirmAndRetryTag, true)
        startSemiToken(confirmAndRetryTag)
    }

    /**
     * Routes the handler result by code. For example, code 5 clears the flags and opens the error
     * screen with 5 and 2. Code 0 takes the success branch.
     */
    private fun handleSemiTokenResult(flowType: String, errorCode: Int, message: String?) {
        when {
            // these codes only reset the progress state, without showing the error screen
            errorCode == -99 || errorCode == -7 ->
                setFlowStatus(flowType, false)
            errorCode != 0 -> {
                setFlowStatus(flowType, false)
                ScanTravelDocErrorActivity.launch(this, errorCode, 2)
            }
            else -> {
                // The request is sent before the journey is added. The journey is appended only
                // when the DID extra, a booking holder and its journeys are all non-null.
                requestAddSk(flowType)
                val did = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID)
                if (did != null) {
                    val holder = AppSession.getBookingHolder()
                    if (holder != null) {
                        val bookingModel = holder.bookingModel
                        val journeys = bookingModel?.cprJourneys
                        if (journeys != null) {
                            holder.selectedJourneys.add(AppSession.findJourney(journeys, did))
                        }
                    }
                }
            }
        }
    }

    private fun onRetryClick(view: View?) {
        runWithNetworkCheck(HAD_BAGGAGE_FLOW)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onNoBaggageClick(view: View?) {
        runWithNetworkCheck(NO_BAGGAGE_FLOW)
    }

    /**
     * A plain pass-through to setFlowStatus, called from the add-SK callbacks.
     */
    private fun updateFlowStatus(flowType: String, status: Boolean) {
        setFlowStatus(flowType, status)
    }

    private fun requestAddSk(flowType: String) {
        val addSkRequestModel = AddSkRequestModel()
        addSkRequestModel.uci = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID)
        addSkRequestModel.did = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID)
        // The no-baggage path always sends "0". Otherwise the view model's current string is sent,
        // which may be null. The success screen receives intendedNoOfBaggage != "0", so "2" gives
        // true and null also gives true.
        val intendedNoOfBaggage =
            if (NO_BAGGAGE_FLOW == flowType) "0" else viewModel.intendedBaggageCount.value as String?
        addSkRequestModel.intendedNoOfBaggage = intendedNoOfBaggage
        // falls back to the session booking when the current holder has no booking token
        val bookingReferenceId = AppSession.getBookingHolder()?.bookingModel?.bookingToken
            ?: BookingSession.getInstance().bookingModel?.bookingToken
            ?: ""
        // Both outcomes clear the flags, but only success navigates. onFinish does nothing, so a
        // failure leaves the user on this screen.
        AddSkApi.addSk(applicationContext, bookingReferenceId, addSkRequestModel,
            object : ApiCallbacks.ApiCallback<AddSkResponseModel?> {
                override fun onSuccess(response: Response<AddSkResponseModel?>) {
                    updateFlowStatus(flowType, false)
                    val surName = intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME) ?: ""
                    val givenName = intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME) ?: ""
                    FlightTokenCreateSuccessActivity.launch(
                        this@ScanTravelDocBaggageConfirmActivity,
                        "singleToken", surName, givenName, intendedNoOfBaggage != "0"
                    )
                }

                override fun onFailure(serviceFailedModel: APIServiceFailedModel) {
                    updateFlowStatus(flowType, false)
                }

                override fun onFinish() {
                }
            })
    }

    private fun startSemiToken(flowType: String) {
        // One session key is read once and used twice: passed as is and passed through deriveKey,
        // so both handler arguments come from the same value.
        val storageKey = AppSession.sessionKey()
        // The handler's result reaches this screen only through the listener attached below.
        SemiTokenHandler(
            intent.getStringExtra(
                SCAN_TRAVEL_DOC_BCBP
            ),
            intent.getStringExtra(
                SCAN_TRAVEL_DOC_DG1
            ),
            intent.getStringExtra(
                SCAN_TRAVEL_DOC_DG2
            ),
            intent.getStringExtra(
                SCAN_TRAVEL_DOC_SOD
            ),
            DeviceInfo.deviceId(),
            AppSession.deriveKey(storageKey),
            storageKey, this@ScanTravelDocBaggageConfirmActivity
        )
            .setListener { errorCode, message ->
                handleSemiTokenResult(flowType, errorCode, message)
            }
    }

    /**
     * The confirm step is passed as a callback, so no flags are set and no handler starts unless
     * LrpNetworkUtils invokes it.
     */
    private fun runWithNetworkCheck(confirmAndRetryTag: String) {
        with(LrpNetworkUtils) { this@ScanTravelDocBaggageConfirmActivity.callServiceWithNetworkChecking(
            true, false, CXTheme.CXMOBILE, null, null
        ) { proceedAfterConfirm(confirmAndRetryTag) } }
    }

    /**
     * Progress and done are always written with the same value, so for a given path they never
     * differ.
     */
    private fun setFlowStatus(confirmAndRetryTag: String, status: Boolean) {
        if (NO_BAGGAGE_FLOW == confirmAndRetryTag) {
            viewModel.noBaggageProgress.value = status
            viewModel.noBaggageDone.value = status
        } else {
            viewModel.baggageProgress.value = status
            viewModel.baggageDone.value = status
        }
    }

}
