/*
 * Shows the details read from a scanned travel document, checks them with the server, and then
 * moves either forward to the baggage step or back to scanning. start packs the document fields,
 * the raw dg1/dg2/sod data, bcbp and the passenger IDs into intent extras, converting the expiry
 * date and date of birth from yyMMdd into DateFormats.DEFAULT_DATE_VALUE_FORMAT. onCreate binds
 * the layout to ScanTravelDocViewModel2, seeds it from those extras and starts the check straight
 * away. The service callback updates loading, completed and checkResult on the view model. The
 * confirm button reads checkResult to choose the next screen.
 */
package com.jallenex.mobile.module.flightToken

import com.jallenex.mobile.handlers.DateFormatHandler
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.DateFormats
import com.jallenex.mobile.olss.bookingService.apiService.AddSkService
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.TdCheckResponseModel
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.zenlabex.sbd.Domain.PassportDetail
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ScanTravelDocConfirmBinding
import network.ServiceCallback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScanTravelDocConfirmActivity : BaseActivity() {
    companion object {
        /**
         * Extra key for the optional check result passed to start; onCreate reads it with
         * getBooleanExtra, so an absent or null value is seen as false.
         */
        private const val TRAVEL_DOC_CHECK_RESULT = "check_result"

        private const val SCAN_TRAVEL_DOC_TYPE = "travel_doc_type"
        private const val SCAN_TRAVEL_DOC_NUMBER = "number"
        private const val SCAN_TRAVEL_DOC_EXPIRY_DATE = "expiry_date"
        private const val SCAN_TRAVEL_DOC_SUR_NAME = "surname"
        private const val SCAN_TRAVEL_DOC_GIVEN_NAME = "given_name"
        private const val SCAN_TRAVEL_DOC_NATIONALITY = "nationality"
        private const val SCAN_TRAVEL_DOC_DOB = "dateOfBirth"
        private const val SCAN_TRAVEL_DOC_GENDER = "gender"

        /**
         * Pattern in which both the expiry date and the date of birth arrive from PassportDetail;
         * it is used to parse the expiry date, and any date of birth that is not six digits.
         */
        private const val TRAVEL_DOC_CHECK_EXPIRY_DATE_INPUT_FORMAT = "yyMMdd"

        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"

        /**
         * Expands a yyMMdd date of birth to yyyyMMdd in the latest century that is not in the
         * future, or returns null when the value is not six digits.
         */
        private fun fullYearBirthDate(yyMMdd: String): String? {
            if (yyMMdd.length != 6 || !yyMMdd.all { it.isDigit() }) return null
            val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            val century = today.substring(0, 2).toInt()
            val full = "$century$yyMMdd"
            return if (full > today) "${century - 1}$yyMMdd" else full
        }


        /**
         * Builds the launch intent. Every extra read later in this activity must be put here under
         * the same key, or the reader silently gets null, or "" after its elvis fallback.
         */
        fun start(
            context: Context,
            passportDetail: PassportDetail,
            uniqueCustomerId: String,
            productIdentifierDID: String,
            bcbp: String,
            checkResult: Boolean?,
        ) {
            val intent = Intent(context, ScanTravelDocConfirmActivity::class.java)
            intent.putExtra(SCAN_TRAVEL_DOC_SUR_NAME, passportDetail.surname)
            intent.putExtra(SCAN_TRAVEL_DOC_GIVEN_NAME, passportDetail.givenName)
            intent.putExtra(SCAN_TRAVEL_DOC_NATIONALITY, passportDetail.nationality)
            intent.putExtra(SCAN_TRAVEL_DOC_NUMBER, passportDetail.documentNumber)

            // The raw dg1, dg2 and sod values are not used by the check; onConfirmClicked only
            // passes them on to the baggage screen.
            intent.putExtra("dg1", passportDetail.dg1)
            intent.putExtra("dg2", passportDetail.dg2)
            intent.putExtra("sod", passportDetail.sod)

            // Only onConfirmClicked reads this bcbp extra; runTravelDocCheck and the back
            // navigation take bcbp from FlightTokenHolder instead.
            intent.putExtra("bcbp", bcbp)
            intent.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            intent.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            intent.putExtra(TRAVEL_DOC_CHECK_RESULT, checkResult)

            // A null or empty date leaves its extra unset, so runTravelDocCheck sends "" for it.
            // Otherwise, for example, "250131" is parsed as yyMMdd (31 January 2025) and
            // re-formatted before it is stored.
            passportDetail.expiryDate?.takeIf { it.isNotEmpty() }?.let {
                intent.putExtra(
                    SCAN_TRAVEL_DOC_EXPIRY_DATE,
                    DateFormatHandler.localizeDatePattern(
                        passportDetail.expiryDate,
                        TRAVEL_DOC_CHECK_EXPIRY_DATE_INPUT_FORMAT,
                        DateFormats.DEFAULT_DATE_VALUE_FORMAT, Locale.US
                    )
                )
            }
            passportDetail.dateOfBirth?.takeIf { it.isNotEmpty() }?.let {
                val fullDob = fullYearBirthDate(it)
                intent.putExtra(
                    SCAN_TRAVEL_DOC_DOB,
                    DateFormatHandler.localizeDatePattern(
                        fullDob ?: passportDetail.dateOfBirth,
                        if (fullDob != null) "yyyyMMdd" else TRAVEL_DOC_CHECK_EXPIRY_DATE_INPUT_FORMAT,
                        DateFormats.DEFAULT_DATE_VALUE_FORMAT, Locale.US
                    )
                )
            }
            intent.putExtra(SCAN_TRAVEL_DOC_GENDER, passportDetail.gender)
            intent.putExtra(SCAN_TRAVEL_DOC_TYPE, passportDetail.documentType)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ScanTravelDocConfirmBinding
    /**
     * Holds the UI state that the layout binds to; runTravelDocCheck and the click handlers read
     * and write it.
     */
    val mViewModel: ScanTravelDocViewModel2 by viewModels()

    /**
     * Sets loading before the call and clears it in both callbacks, so the layout can show
     * progress for exactly the time the request is in flight.
     */
    private fun runTravelDocCheck() {
        mViewModel.loading.value = true
        mViewModel.completed.value = false

        val flightTokenErrorInfo = FlightTokenHolder.errorInfo()
        // The booking token comes first from the held error info and then from the current MMB
        // booking; if neither exists, "" is sent.
        val bkToken = flightTokenErrorInfo?.bookingModel?.bookingToken
            ?: BookingDataManager.getInstance().mmbBooking?.bookingToken ?: ""
        val bcbp = flightTokenErrorInfo?.bcbp ?: ""

        // Any missing extra becomes "", so the request is always built even when the launch left
        // fields out.
        val uniqueID = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
        val pid = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
        val travelDocType = intent.getStringExtra(SCAN_TRAVEL_DOC_TYPE) ?: ""
        val travelDocNumber = intent.getStringExtra(SCAN_TRAVEL_DOC_NUMBER) ?: ""
        val travelDocNationality = intent.getStringExtra(SCAN_TRAVEL_DOC_NATIONALITY) ?: ""
        val travelDocSurName = intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME) ?: ""
        val travelDocGivenName = intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME) ?: ""
        val travelDocExpiryDate = intent.getStringExtra(SCAN_TRAVEL_DOC_EXPIRY_DATE) ?: ""
        val travelDocDOB = intent.getStringExtra(SCAN_TRAVEL_DOC_DOB) ?: ""
        val travelDocGender = intent.getStringExtra(SCAN_TRAVEL_DOC_GENDER) ?: ""
        val travelDocCheckBody = FlightTokenHolder.buildRequest(
            bcbp,
            uniqueID,
            pid,
            travelDocType,
            travelDocNumber,
            travelDocNationality,
            travelDocSurName, travelDocGivenName, travelDocExpiryDate,
            travelDocDOB,
            travelDocGender
        )
        AddSkService.checkTravelDoc(
            applicationContext,
            bkToken,
            travelDocCheckBody,
            object : ServiceCallback.ResponseCallback<TdCheckResponseModel> {
                // Resets the progress flags before opening the error screen, so this screen is not
                // left in its loading state.
                override fun onFailure(serviceFailedModel: APIServiceFailedModel) {
                    mViewModel.loading.value = false
                    mViewModel.completed.value = true

                    ScanTravelDocErrorActivity.startErrorScreen(this@ScanTravelDocConfirmActivity, -1)
                }

                // Nothing is done here; all state changes happen in onSuccess and onFailure.
                override fun onComplete() {

                }

                override fun onSuccess(response: Response<TdCheckResponseModel>) {
                    mViewModel.loading.value = false
                    mViewModel.completed.value = true

                    // A null body leaves checkResult at the value initData gave it, and only the
                    // progress flags change.
                    response.body()?.run {
                        if (this.errors == null) {
                            // Inside run, checkResult refers to the response model's property, not
                            // the activity's intent extra.
                            mViewModel.checkResult.value = checkResult
                        } else {
                            //navigate to error screen
                            ScanTravelDocErrorActivity.startErrorScreen(this@ScanTravelDocConfirmActivity, -1)
                        }
                    }
                }
            }
        )
    }

    /**
     * Restarts the first scan screen with bcbp from FlightTokenHolder and the IDs from this
     * intent. It does not finish this activity.
     */
    private fun onBackClicked(v: View) {
        val flightTokenErrorInfo = FlightTokenHolder.errorInfo()
        val bcbp = flightTokenErrorInfo?.bcbp ?: ""

        val pid = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
        val uid = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
        ScanTravelDocFirstActivity.start(this, bcbp, pid, uid)

    }

    private fun onConfirmClicked(view: View) {
        // Only an explicit true goes forward; false or null sends the user back to rescan, using
        // the same path as the back button.
        if (mViewModel.checkResult.value == true) {
            intent?.run {
                // getStringExtra results are passed through as nullable values, with no ""
                // fallback.
                ScanTravelDocBaggageConfirmActivity.start(
                    this@ScanTravelDocConfirmActivity,
                    getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME),
                    getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME),
                    getStringExtra(PAX_UNIQUE_CUSTOMER_ID),
                    getStringExtra(PAX_PRODUCT_IDENTIFIER_DID),
                    getStringExtra("bcbp"),
                    getStringExtra("dg1"),
                    getStringExtra("dg2"),
                    getStringExtra("sod"),
                )
            }
        } else {
            val flightTokenErrorInfo = FlightTokenHolder.errorInfo()
            val bcbp = flightTokenErrorInfo?.bcbp ?: ""

            val pid = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
            val uid = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
            ScanTravelDocFirstActivity.start(this, bcbp, pid, uid)
        }
    }

    /**
     * Turns on the network checking that BaseActivity performs when this flag is set.
     */
    override var enableLrpNetworkChecking: Boolean = true

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding needs the lifecycle owner so that view model LiveData changes reach the
        // layout.
        mBinding = DataBindingUtil.setContentView<ScanTravelDocConfirmBinding>(
            this,
            R.layout.scan_travel_doc_confirm
        ).apply {
            lifecycleOwner = this@ScanTravelDocConfirmActivity
            viewModel = this@ScanTravelDocConfirmActivity.mViewModel
        }

        // Fills the displayed fields and the initial checkResult before the server check can
        // replace it.
        mViewModel.initData(
            intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME),
            intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME),
            intent.getStringExtra(SCAN_TRAVEL_DOC_NATIONALITY),
            intent.getStringExtra(SCAN_TRAVEL_DOC_NUMBER),
            intent.getBooleanExtra(TRAVEL_DOC_CHECK_RESULT, false)
        )

        mBinding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        mBinding.ctaConfirmAndRetry.setOnClickListener { onConfirmClicked(it) }
        // The check is sent on every onCreate, so a recreated activity sends the request again.
        runTravelDocCheck()
    }

    override fun trackPage() {
        // Reports this screen to analytics under a fixed screen name through FlightTokenHolder.
        FlightTokenHolder.trackScreen("HKIA_CONFIRM_REGISTRATION")
    }

}
