/*
 * Records whether the traveller checks baggage after a travel document scan, runs a semi token
 * step, then registers the result with the AddSk service. start packs the names, customer and
 * product ids and the scanned bcbp, dg1, dg2 and sod strings into Intent extras, and later steps
 * read them back from this Activity's intent. Either button goes through a network check, marks
 * its flow as busy and launches SemiTokenHandler. A zero status calls AddSk and appends a flight
 * token to the current flow token, while other statuses clear the busy state.
 */
package com.jallenex.mobile.module.flightToken

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.olss.bookingService.apiService.AddSkService
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.AddSkRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.AddSkResponseModel
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.zenlabex.sbd.SemiToken.SemiTokenHandler
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ScanTravelDocBaggageConfirmBinding
import network.ServiceRequest
import retrofit2.Response
import settings.WebViewSettings

class ScanTravelDocBaggageConfirmActivity : BaseActivity() {

    private lateinit var mBinding: ScanTravelDocBaggageConfirmBinding
    private val viewModel: ScanTravelDocBaggageConfirmViewModel by viewModels()

    companion object {
        private const val SCAN_TRAVEL_DOC_SUR_NAME = "surname"
        private const val SCAN_TRAVEL_DOC_GIVEN_NAME = "given_name"
        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"
        // These four keys are not private, so code outside this class can refer to them; the other
        // keys stay private.
        const val SCAN_TRAVEL_DOC_BCBP = "bcbp"
        const val SCAN_TRAVEL_DOC_DG1 = "dg1"
        const val SCAN_TRAVEL_DOC_DG2 = "dg2"
        const val SCAN_TRAVEL_DOC_SOD = "sod"
        // These two values are compared only inside this class, where they choose which view model
        // states updateFlowStatus touches and what baggage count addSkToken sends.
        private const val NO_BAGGAGE_FLOW = "no_baggage_flow"
        private const val HAD_BAGGAGE_FLOW = "had_baggage_flow"

        // Any argument may be null; getStringExtra then returns null, so AddSk's uci and did may
        // be null while the names fall back to empty strings.
        fun start(
            context: Context, surname: String?, givenName: String?, uniqueCustomerId: String?,
            productIdentifierDID: String?,
            bcbp: String?, dg1: String?, dg2: String?, sod: String?
        ) {
            val i = Intent(context, ScanTravelDocBaggageConfirmActivity::class.java)
            i.putExtra(SCAN_TRAVEL_DOC_SUR_NAME, surname)
            i.putExtra(SCAN_TRAVEL_DOC_GIVEN_NAME, givenName)
            i.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            i.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            i.putExtra(SCAN_TRAVEL_DOC_BCBP, bcbp)
            i.putExtra(SCAN_TRAVEL_DOC_DG1, dg1)
            i.putExtra(SCAN_TRAVEL_DOC_DG2, dg2)
            i.putExtra(SCAN_TRAVEL_DOC_SOD, sod)
            context.startActivity(i)
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_travel_doc_baggage_confirm)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)

        mBinding.ctaNoCheckinBaggage.setOnclickListener { onNoBaggageClick(it) }
        mBinding.ctaConfirmAndRetry.setOnclickListener { onHadBaggageClick(it) }
        mBinding.ivBack.setOnClickListener { onBackClick(it) }

        viewModel.initData()
    }

    override fun trackPage() {
        BookingFlowManager.trackPageView("HKIA_CHECK_IN_BAGGAGE")
    }

    /******** Click Listeners ***********/

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onHadBaggageClick(it: View) {
        confirmWithNetworkCheck(HAD_BAGGAGE_FLOW)
    }

    private fun onNoBaggageClick(it: View) {
        confirmWithNetworkCheck(NO_BAGGAGE_FLOW)
    }

    /**
     * The trailing lambda is the work handed to LrpNetworkUtils; inside it the flow is marked busy
     * before the handler starts, so the busy state covers the semi token step and any AddSk call
     * after it.
     */
    private fun confirmWithNetworkCheck(baggageFlow: String) {
        LrpNetworkUtils.callServiceWithNetworkChecking(
            this, true, false, CXTheme.CXMOBILE, null, null
        ) {
            //run semi token
            updateFlowStatus(baggageFlow, true)
            launchSemiToken(baggageFlow)
        }
    }

    private fun launchSemiToken(baggageFlow: String) {
        // The identifier is read once, so the same value is passed to SemiTokenHandler and used to
        // look up semiTokenValueFor.
        val s1 = BookingFlowManager.semiTokenIdentifier()
        SemiTokenHandler(
            intent.getStringExtra(SCAN_TRAVEL_DOC_BCBP),
            intent.getStringExtra(SCAN_TRAVEL_DOC_DG1),
            intent.getStringExtra(SCAN_TRAVEL_DOC_DG2),
            intent.getStringExtra(SCAN_TRAVEL_DOC_SOD),
            WebViewSettings.semiTokenSetting(),
            BookingFlowManager.semiTokenValueFor(s1),
            s1,
            this@ScanTravelDocBaggageConfirmActivity
        ).setListener { status, _ ->
            when (status) {
                // The busy state stays set here until the AddSk callback clears it. The flight
                // token is built from cprJourneys and the product identifier; if the identifier,
                // flow token, booking model or journeys are null, nothing is added, but AddSk
                // still runs.
                0 -> {
                    addSkToken(baggageFlow)
                    intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID)?.let { tokenId ->
                        BookingFlowManager.currentFlowToken()?.let { flowToken ->
                            flowToken.bookingModel()?.let {
                                it.cprJourneys?.let { journey ->
                                    flowToken.flightTokens().add(BookingFlowManager.buildFlightToken(journey, tokenId))
                                }
                            }
                        }
                    }
                }
                -99, -7 -> {
                    // These two statuses only clear the busy state and show no error screen.
                    updateFlowStatus(baggageFlow, false)
                }
                else -> {
                    // Any other status clears the busy state and opens the error screen with the
                    // raw status.
                    updateFlowStatus(baggageFlow, false)
                    ScanTravelDocErrorActivity.startErrorScreen(
                        this@ScanTravelDocBaggageConfirmActivity,
                        status,
                        2
                    )
                }
            }
        }
    }

    /**
     * true marks both states of the chosen flow and false clears them; any value other than
     * NO_BAGGAGE_FLOW counts as the had-baggage flow.
     */
    private fun updateFlowStatus(baggageFlow: String, status: Boolean) {
        if (NO_BAGGAGE_FLOW == baggageFlow) {
            viewModel.noBaggageLoading().r(status)
            viewModel.noBaggageInProgress().r(status)
        } else {
            viewModel.hadBaggageLoading().r(status)
            viewModel.hadBaggageInProgress().r(status)
        }
    }

    /******** CALLING ADD SK TOKEN API **********/
    private fun addSkToken(baggageFlow: String) {
        val addSkRequestModel = AddSkRequestModel()
        addSkRequestModel.uci = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID)
        addSkRequestModel.did = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID)
        // The same string later sets the success screen flag, so a had-baggage count of "0" is
        // also reported as no baggage.
        val baggageCount =
            if (baggageFlow == NO_BAGGAGE_FLOW) "0" else viewModel.baggageCount().f()
        addSkRequestModel.intendedNoOfBaggage = baggageCount

        // If the current flow token, its booking model or its bookingToken is null, the MMB
        // booking model's token is used, and an empty string if that is missing too.
        val bookingToken =
            BookingFlowManager.currentFlowToken()?.bookingModel()?.bookingToken
                ?: BookingDataManager.getInstance().getMmbBookingModel()?.bookingToken.orEmpty()
        AddSkService.addSk(
            applicationContext,
            bookingToken,
            addSkRequestModel,
            object : ServiceRequest.ResponseCallback<AddSkResponseModel> {
                // A failure only clears the busy state; a flight token already added by the semi
                // token listener stays.
                override fun onFailed(serviceFailedModel: APIServiceFailedModel) {
                    updateFlowStatus(baggageFlow, false)
                }

                override fun onStart() {
                }

                // Example: with a had-baggage count of "2", AddSk gets "2" and the success screen
                // gets true; the no-baggage flow sends "0" and passes false.
                override fun onSuccess(response: Response<AddSkResponseModel>) {
                    updateFlowStatus(baggageFlow, false)
                    val surname = intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME).orEmpty()
                    val givenName =
                        intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME).orEmpty()
                    FlightTokenCreateSuccessActivity.start(
                        this@ScanTravelDocBaggageConfirmActivity, "singleToken",
                        surname, givenName, baggageCount != "0"
                    )
                }
            }
        )
    }
}
