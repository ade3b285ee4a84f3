/*
 * Runs the first step of a passport scan for one passenger. On creation it reads the journey,
 * customer and product identifiers from the launching intent, looks up that passenger's stored
 * travel document, and requests the mobile boarding passes to get the passenger's BCBP string. The
 * view model's loading, retryEnabled, ready and ctaText values carry screen state between the
 * network callbacks and the Next button. Next either retries the fetch or, once NFC is enabled and
 * camera permission is held, hands PassportDetail to the scan library. The scan result returns in
 * onActivityResult, which opens the confirm screen or an error screen.
 */
package com.jallenex.mobile.module.flightToken

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import boardingpass.MbpApiResponseModel
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.ServiceFailedModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.apiService.BookingApiService
import com.jallenex.mobile.olss.bookingService.dataModel.olci.MobileBoardingPassRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.ui.StatusBarHelper
import com.jallenex.mobile.utils.CxUtils
import com.zenlabex.sbd.Domain.PassportDetail
import com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocument
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityScanTravelDocFirstBinding
import networking.ServiceCallback
import retrofit2.Response
import settings.WebViewSettings

@SuppressLint("SimpleDateFormat")
class ScanTravelDocFirstActivity : BaseActivity() {

    companion object {
        /**
         * readIntentExtras reads these three values back under the same keys, so the keys used
         * here and there must stay in step.
         */
        fun start(context: Context, journeyId: String, productIdentifierDID: String, uniqueCustomerId: String) {
            val intent = Intent(context, ScanTravelDocFirstActivity::class.java)
            intent.putExtra(JOURNEY_ID, journeyId)
            intent.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            intent.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            context.startActivity(intent)
        }

        private const val JOURNEY_ID = "journey_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did" // Pax productIdentifierDID = MobileBoardingPass productIdentifierDID
        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        /**
         * Only onRequestPermissionsResult checks this code; a permission result with any other
         * code is ignored there.
         */
        private const val CAMERA_REQUEST_CODE = 100
        private const val TAG = "ScanTravelDocFirstActivity"
    }

    private lateinit var binding: ActivityScanTravelDocFirstBinding

    /**
     * Created in onCreate and passed to the scan library by startPassportScan. The same instance
     * is later sent to the confirm screen, so it must not be replaced between starting a scan and
     * receiving its result.
     */
    lateinit var mPassportDetail: PassportDetail

    /**
     * Stays empty when the response body is null or no passenger matches. onNewIntent fetches
     * again only while it is empty.
     */
    private var bcbp: String = ""

    /**
     * With needToCall false it returns before touching any state. Otherwise it sets loading and
     * sends a request for the single product identifier, using the current booking flow's token
     * when present, else the data manager's current booking token, else an empty string. The
     * callbacks then set loading, retryEnabled, ready and the CTA text.
     */
    private fun fetchBoardingPasses(needToCall: Boolean = true) {
        if (!needToCall) return
        mViewModel.loading.value = true

        if (productIdentifierDid.isEmpty()) {
            val error = LocalizedStrings.getLocalizedString("olci.frmOlciSavedMBP.getAllMbpFailed")
            updateErrorState(true, error)
            mViewModel.loading.value = false
            return
        }

        val mobileBoardingPassRequestModel = MobileBoardingPassRequestModel()
        mobileBoardingPassRequestModel.productIdentifierDIDs = ArrayList<String?>().apply {
            add(productIdentifierDid)
        }
        mobileBoardingPassRequestModel.journeyId = journeyId
        mobileBoardingPassRequestModel.cprUniqueCustomerId = uniqueCustomerId
        val bookingToken = BookingFlowManager.currentBookingContext()?.mmbBooking()?.getBookingToken()
            ?: BookingDataManager.getInstance()
                .currentMmbBooking()?.bookingToken.orEmpty()

        BookingApiService.getMobileBoardingPasses(
            applicationContext,
            bookingToken,
            mobileBoardingPassRequestModel,
            object : ServiceCallback.ResponseCallback<MbpApiResponseModel?> {
                // Setting retryEnabled makes the next Next tap call this method again instead of
                // scanning. TECH_ERROR shows the generic message. Any other error shows the first
                // server error message, or the localized fallback when there is none.
                override fun onFailure(serviceFailedModel: ServiceFailedModel) {
                    mViewModel.loading.value = false
                    mViewModel.retryEnabled.value = true
                    when (serviceFailedModel.errorType()) {
                        ServiceFailedModel.ErrorType.TECH_ERROR -> {
                            showErrorMessage(
                                LocalizedStrings.getLocalizedString("common.serverSideErrors.genericErrorMessage")
                            )
                        }

                        else -> {
                            val message =
                                serviceFailedModel.errorBody()?.errors?.getOrNull(0)?.message()
                                    ?: LocalizedStrings.getLocalizedString("olci.frmOlciSavedMBP.getAllMbpFailed")
                            showErrorMessage(message)
                        }
                    }
                }

                // Passengers from all flights are flattened and the first with a matching product
                // identifier is taken. For example, if the passenger appears on two flights, the
                // first flight's BCBP is used. Retry is cleared, the normal CTA text is restored
                // and ready is set even when no passenger matched.
                override fun onSuccess(response: Response<MbpApiResponseModel?>) {
                    response.body()?.also {
                        val passengers = it.flights.flatMap { flight ->
                            flight.passengers
                        }
                        val passenger = passengers.firstOrNull { pax ->
                            pax.productIdentifierDid() == productIdentifierDid
                        }
                        bcbp = passenger?.bcbp() ?: ""
                    }

                    mViewModel.loading.value = false
                    mViewModel.retryEnabled.value = false
                    updateErrorState(false)
                    mViewModel.ready.value = true
                }

                override fun onComplete() {}
            })
    }

    override var enableLrpNetworkChecking = true
    val mViewModel: ScanTravelDocFirstViewModel by viewModels()
    override fun trackPage() {
        BookingFlowManager.trackScreen("HKIA_SCAN_YOUR_PASSPORT")
    }

    /**
     * When permission is missing it only makes the request, and scanning resumes from
     * onRequestPermissionsResult. When permission is already granted it scans at once.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permission if it hasn't been granted yet
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
        } else {
            // Permission already granted, start scanning
            startPassportScan()
        }
    }

    private fun bindClickListeners() {
        binding.run {
            ivBack.setOnClickListener { handleBackClick(this@ScanTravelDocFirstActivity, it) }
            ctaNext.setOnClickListener { handleNextClick(this@ScanTravelDocFirstActivity, it) }
        }
    }


    /**
     * Passes the shared PassportDetail, the base URL, a URL built for the current session id, that
     * session id, this activity, the locale code for the app language, and the primary travel
     * document's family and given names. The names are empty strings when no travel document was
     * found. The outcome arrives through onActivityResult.
     */
    private fun startPassportScan() {
        val sessionId = BookingFlowManager.sessionId()
        RetrieveTravelDocument.init(
            mPassportDetail,
            WebViewSettings.baseUrl(),
            BookingFlowManager.buildUrl(sessionId),
            sessionId, this,
            BookingFlowManager.localeCode(CxUtils.getAppLanguage()),
            travelDoc?.priTravelDoc?.familyName ?: "",
            travelDoc?.priTravelDoc?.givenName ?: "",
            applicationContext.packageName
        )
    }

    /**
     * The CTA label switches between the mismatch text on error and the normal scan text. The
     * snackbar appears only on error, so calling this with false just resets the label.
     */
    private fun updateErrorState(hasError: Boolean, errorMessage: String = "") {
        mViewModel.ctaText.value = LocalizedStrings.getLocalizedString(
            if (hasError) "singleToken.mismatchPage.CTA"
            else "singleToken.scanTravelDocFirstPage.cta"
        )
        if (hasError) {
            CxLrpSnackbar.make(
                rootView, errorMessage, Snackbar.LENGTH_LONG
            ).apply {
                setPromptThemBackground(StatusMessageType.ERROR)
            }.show()
        }
    }

    /**
     * Unlike updateErrorState alone, this also clears ready.
     */
    fun showErrorMessage(errorMessage: String) {
        updateErrorState(true, errorMessage)
        mViewModel.ready.value = false
    }

    private var journeyId: String = ""
    private var uniqueCustomerId: String = ""
    private var productIdentifierDid: String = ""
    private var travelDoc: TravelDoc? = null

    /**
     * A missing extra becomes an empty string. The travel document is looked up by product
     * identifier in the booking flow's map, may be null, and is passed to the view model either
     * way.
     */
    fun readIntentExtras(intent: Intent) {
        journeyId = intent.getStringExtra(JOURNEY_ID) ?: ""
        uniqueCustomerId = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
        productIdentifierDid = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""

        travelDoc = BookingFlowManager.travelDocs()[productIdentifierDid]
        mViewModel.setTravelDoc(travelDoc)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the travel document scan
        if (requestCode == 2834) {
            when (resultCode) {
                -99, -7 -> {
                    BookingFlowManager.handleResult(1, resultCode)
                }

                0 -> {
                    LrpNetworkUtils.callServiceWithNetworkChecking(
                        this, true, false, CXTheme.CXMOBILE, null, null
                    ) {
                        // The confirm screen gets the scanned PassportDetail, the identifiers and
                        // the BCBP fetched earlier. The BCBP may still be empty if the fetch found
                        // no matching passenger.
                        ScanTravelDocConfirmActivity.start(
                            this@ScanTravelDocFirstActivity,
                            mPassportDetail,
                            uniqueCustomerId,
                            productIdentifierDid,
                            bcbp,
                            true
                        )
                    }
                }

                else -> {
                    ScanTravelDocErrorActivity.startErrorScreen(
                        this@ScanTravelDocFirstActivity,
                        resultCode
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before any path can reach startPassportScan or onActivityResult, because
        // both read this lateinit field.
        mPassportDetail = PassportDetail()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_travel_doc_first)
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        StatusBarHelper.applyStatusBar(this)
        // Must run before fetchBoardingPasses, because the request is built from the identifiers
        // this call sets.
        readIntentExtras(intent)
        bindClickListeners()
        fetchBoardingPasses()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as when the request is interrupted, counts as a denial and
        // opens the error screen with -7. The scan result branch in onActivityResult handles that
        // same code separately.
        if ((requestCode == CAMERA_REQUEST_CODE)) {
            // Check if camera permission is granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, start scanning
                startPassportScan()
            } else {
                // Permission denied, show error
                ScanTravelDocErrorActivity.startErrorScreen(
                    this,
                    -7
                )
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Replacing the stored intent makes later reads of intent see the new extras.
            // readIntentExtras then reloads the identifiers and the travel document to match.
            setIntent(it)
            val previousIds = listOf(journeyId, uniqueCustomerId, productIdentifierDid)
            readIntentExtras(it)
            if (previousIds != listOf(journeyId, uniqueCustomerId, productIdentifierDid)) bcbp = ""
            // fetch boarding passes again only if no BCBP is held for this passenger yet
            fetchBoardingPasses(bcbp.isEmpty())
        }

    }

    private fun handleBackClick(viewController: ScanTravelDocFirstActivity, it: View) {
        viewController.finish()
    }

    /**
     * retryEnabled is set only by a failed fetch and cleared by a successful one, so a tap after a
     * failure retries. Otherwise the device must have an NFC adapter and it must be enabled, else
     * the error screen opens with -10. After that check comes the camera permission step.
     */
    private fun handleNextClick(viewController: ScanTravelDocFirstActivity, it: View) {
        if (mViewModel.retryEnabled.value == true) {
            viewController.fetchBoardingPasses()
        } else {
            val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(viewController)
            if (nfcAdapter == null || !nfcAdapter.isEnabled) {
                ScanTravelDocErrorActivity.startErrorScreen(
                    viewController,
                    -10
                )
            } else {
                viewController.requestCameraPermission()
            }
        }
    }

}
