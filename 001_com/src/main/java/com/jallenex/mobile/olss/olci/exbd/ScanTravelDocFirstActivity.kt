/*
 * Hosts the first step of scanning a passenger's travel document. It reads journey, customer and
 * product identifiers from the launching intent, then fetches mobile boarding passes to find that
 * passenger's BCBP before the call-to-action can start a scan. The CTA either retries the
 * boarding-pass fetch or, when NFC is enabled, checks camera permission and starts
 * RetrieveTravelDocument with one shared PassportDetail. The scan's result arrives in
 * onActivityResult, which routes to the confirm screen or the error screen. Shared state lives in
 * activity fields (identifiers, mBCBP, mTravelDoc) and in view-model flags such as
 * shouldScanDocument, which decides the button's next action.
 */
package com.jallenex.mobile.olss.olci.exbd

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.olci.MobileBoardingPassRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc
import com.jallenex.mobile.olss.databinding.ActivityScanTravelDocFirstBinding as ScanTravelDocFirstBinding
import com.jallenex.mobile.olss.olci.exbd.viewModel.ScanTravelDocFirstViewModel
import com.jallenex.mobile.olss.utils.ActivityTracker
import com.jallenex.mobile.olss.utils.ApiUtils
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.zenlabex.sbd.Domain.PassportDetail
import com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocument
import api.ApiCallbacks
import com.jallenex.mobile.handlers.LocalizedStrings
import services.BoardingPassService
import device.DeviceInfo
import session.BookingSession
import boardingpass.BoardingPassResponse
import retrofit2.Response

@SuppressLint("SimpleDateFormat")
class ScanTravelDocFirstActivity : BaseActivity() {

    companion object {
        private const val CAMERA_REQUEST_CODE = 100
        private const val JOURNEY_ID = "journey_id"
        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"

        /**
         * Builds an explicit intent that carries the three identifiers under the companion's extra
         * keys, which readIntentExtras reads back when the activity is created or re-delivered.
         */
        fun start(context: Context, journeyId: String,
            productIdentifierDID: String,
            uniqueCustomerId: String) {
            val intent = Intent(context, ScanTravelDocFirstActivity::class.java)
            intent.putExtra(JOURNEY_ID, journeyId)
            intent.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            intent.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ScanTravelDocFirstBinding
    
    val mViewModel: ScanTravelDocFirstViewModel by viewModels()
    /**
     * Assigned at the very start of onCreate, so startDocumentRetrieval and onActivityResult
     * depend on onCreate having run first.
     */
    lateinit var mPassportDetail: PassportDetail
    private var mJourneyId = ""
    private var mUniqueCustomerId = ""
    private var mProductIdentifierDID = ""
    /**
     * Empty until a successful fetch finds the matching passenger. onNewIntent uses its emptiness
     * to decide whether to fetch again.
     */
    private var mBCBP = ""
    private var mTravelDoc: TravelDoc? = null
    /**
     * Backs the overridden getter and setter, so network checking can be toggled per instance. It
     * starts enabled.
     */
    override var enableLrpNetworkChecking = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any scan can start, so the instance given to RetrieveTravelDocument.init
        // is the same one later forwarded to the confirm screen.
        mPassportDetail = PassportDetail()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_travel_doc_first)
        mBinding.apply {
            lifecycleOwner = this@ScanTravelDocFirstActivity
            vm = mViewModel
        }
        ActivityTracker.register(this)
        // Extras must be read before the fetch, because the request is built from the identifier
        // fields these calls fill.
        readIntentExtras(intent)
        binds()
        fetchBoardingPasses()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the new extras rather than the
        // original launch.
        setIntent(intent)
        val previousIds = listOf(mJourneyId, mUniqueCustomerId, mProductIdentifierDID)
        readIntentExtras(intent)
        // A BCBP held for another passenger is dropped. Fetches again only while no BCBP is held
        // for this passenger.
        if (previousIds != listOf(mJourneyId, mUniqueCustomerId, mProductIdentifierDID)) mBCBP = ""
        fetchBoardingPasses(mBCBP.isEmpty())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray, ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults array is treated the same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDocumentRetrieval()
            } else {
                // camera permission denied
                ScanTravelDocErrorActivity.launch(this, -7)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the travel document scan
        if (requestCode == 2834) {
            when (resultCode) {
                -99, -7 -> {
                    // These two codes are reported to AppSession instead of opening the error
                    // screen.
                    AppSession.reportScanFailure(1, resultCode)
                }

                0 -> {
                   // go confirm screen
                    with(LrpNetworkUtils) { this@ScanTravelDocFirstActivity.callServiceWithNetworkChecking(
                        true, false, CXTheme.CXMOBILE, null, null
                    ) {
                        ScanTravelDocConfirmActivity.launch(
                            this@ScanTravelDocFirstActivity, mPassportDetail, mUniqueCustomerId,
                            mProductIdentifierDID, mBCBP, true
                        )
                    } }
                }

                else -> {
                    // Any other result code is passed unchanged to the error screen.
                    ScanTravelDocErrorActivity.launch(this, resultCode)
                }
            }
        }
    }

    override fun trackPage() {
        AppSession.trackPageView(this, "HKIA_SCAN_YOUR_PASSPORT")
    }
    
    fun fetchBoardingPasses(needToCall: Boolean = true) {
        // A caller passing false makes this a no-op. The default of true fetches unconditionally,
        // as the CTA retry does.
        if (!needToCall) return
        mViewModel.isLoading.value = true
        // An empty product identifier only shows the failure message and the error CTA title; no
        // request is sent.
        if (mProductIdentifierDID.isEmpty()) {
            showStatusMessage(true, LocalizedStrings.translate("olci.frmOlciSavedMBP.getAllMbpFailed"))
            mViewModel.isLoading.value = false
            return
        }
        val mbpRequest = MobileBoardingPassRequestModel().apply {
            productIdentifierDIDs = arrayListOf(mProductIdentifierDID)
            journeyId = mJourneyId
            cprUniqueCustomerId = mUniqueCustomerId
        }
        // The token comes from the current booking, falls back to the booking session's access
        // token, and finally to an empty string.
        BoardingPassService.getMobileBoardingPasses(
            applicationContext,
            AppSession.currentBooking?.bookingModel?.bookingToken
                ?: BookingSession.getInstance().bookingModel?.bookingToken
                ?: "", mbpRequest, object : ApiCallbacks.ApiCallback<BoardingPassResponse> {

                override fun onSuccess(response: Response<BoardingPassResponse>) {
                    // A null body skips this block and leaves mBCBP as it was. A body with no
                    // matching passenger sets it to empty. If two flights both carry the
                    // passenger, the first flight's BCBP wins.
                    response.body()?.let {
                        // keep the BCBP of the passenger matching this product identifier
                        mBCBP = it.flights.flatMap { flight -> flight.passengers }
                            .firstOrNull { mbpPassengerItemModel ->
                                mbpPassengerItemModel.productIdentifierDID == mProductIdentifierDID
                            }
                            ?.bcbp ?: ""
                    }
                    mViewModel.isLoading.value = false
                    // Clearing this flag sends the next CTA tap to the NFC and camera branch, even
                    // when no BCBP was found.
                    mViewModel.shouldScanDocument.value = false
                    showStatusMessage(false)
                    mViewModel.showContent.value = true
                }

                override fun onFailure(serviceFailedModel: ApiError) {

                    mViewModel.isLoading.value = false
                    // Setting this flag makes the next CTA tap retry the fetch instead of
                    // scanning.
                    mViewModel.shouldScanDocument.value = true
                    // Technical errors show a generic message. Other errors show the first server
                    // error message, falling back to the boarding-pass failure text when that list
                    // is absent or empty.
                    when (serviceFailedModel.failureType) {
                        ApiError.FailureType.TECH_ERROR -> {
                            showServiceError(LocalizedStrings.translate("common.serverSideErrors.genericErrorMessage"))
                        }

                        else -> {
                            showServiceError(
                                serviceFailedModel.errorResponse?.errors?.getOrNull(0)?.message
                                    ?: LocalizedStrings.translate("olci.frmOlciSavedMBP.getAllMbpFailed")
                            )
                        }
                    }
                }
            })
    }

    /**
     * Starts the scan at once when camera permission is already held. Otherwise the outcome
     * arrives in onRequestPermissionsResult under CAMERA_REQUEST_CODE.
     */
    fun checkCameraPermissionAndScan() {
        when (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                startDocumentRetrieval()
            }

            else -> {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            }
        }
    }

    /**
     * Besides the snackbar, this also switches the CTA to its error title and hides the main
     * content.
     */
    fun showServiceError(errorMessage: String) {
        showStatusMessage(true, errorMessage)
        mViewModel.showContent.value = false
    }

    /**
     * Missing extras become empty strings. The travel doc is looked up in AppSession.travelDocs by
     * product identifier and shared with the view model, so it is null when nothing is stored for
     * that key.
     */
    fun readIntentExtras(intent: Intent) {
        mJourneyId = intent.getStringExtra(JOURNEY_ID) ?: ""
        mUniqueCustomerId = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
        mProductIdentifierDID = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
        mTravelDoc = AppSession.travelDocs[mProductIdentifierDID]
        mViewModel.travelDoc = mTravelDoc
    }

    fun startDocumentRetrieval() {
        // The session id is read once, so the token lookup and the id passed to the scanner refer
        // to the same session.
        val sessionId = AppSession.scanSessionId
        RetrieveTravelDocument.init(
            mPassportDetail,
            DeviceInfo.deviceId,
            AppSession.getScanToken(sessionId),
            sessionId,
            this,
            AppSession.getScanServiceUrl(ApiUtils.baseUrl),
            mTravelDoc?.priTravelDoc?.familyName ?: "",
            mTravelDoc?.priTravelDoc?.givenName ?: "",
            this.applicationContext.packageName
        )
    }

    private fun binds() {
        mBinding.apply {
            ivBack.setOnClickListener {
                this@ScanTravelDocFirstActivity.finish()
            }

            ctaNext.setOnClickListener {
                val activity = this@ScanTravelDocFirstActivity
                when {
                    // loading the boarding pass failed, retry
                    activity.mViewModel.shouldScanDocument.value == true -> {
                        activity.fetchBoardingPasses()
                    }
                    // A device without an NFC adapter yields null here, which falls through to the
                    // error branch.
                    NfcAdapter.getDefaultAdapter(activity)?.isEnabled == true -> {
                        activity.checkCameraPermissionAndScan()
                    }
                    else -> {
                        // NFC missing or disabled
                        ScanTravelDocErrorActivity.launch(activity, -10)
                    }
                }
            }
        }
    }

    /**
     * The CTA title switches between the error key and the normal key on every call. The snackbar
     * appears only when hasError is true, showing the given message.
     */
    fun showStatusMessage(hasError: Boolean, errorMessage:String="") {
        mViewModel.ctaTitle.value = (LocalizedStrings.translate(

            if (hasError) {
                "singleToken.mismatchPage.CTA"
            } else {
                "singleToken.scanTravelDocFirstPage.cta"
            }
        ))

        if (hasError) {
            CxLrpSnackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).apply {
                setPromptThemBackground(StatusMessageType.ERROR)
                show()
            }
        }
    }
    
}
