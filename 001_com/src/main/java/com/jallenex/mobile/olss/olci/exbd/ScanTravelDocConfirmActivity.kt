/*
 * Shows the data read from a scanned travel document, asks the back end to check it against the
 * passenger's boarding pass, and sends the user on based on the answer. The launch helper packs
 * the scan into intent extras, which are the only state passed from the scan screen to this one.
 * onCreate copies the display fields into the view model, wires the two buttons, then submits the
 * check. The check's callbacks toggle the loading and content flags and store the result in the
 * view model, which the confirm button reads to choose between baggage confirmation and scanning
 * again.
 */
package com.jallenex.mobile.olss.olci.exbd

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import network.ApiCallbacks
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.DateFormats
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.TdCheckResponseModel
import com.jallenex.mobile.olss.databinding.ActivityScanTravelDocConfirmBinding
import com.jallenex.mobile.olss.olci.exbd.viewModel.OlciCabinPreferenceViewModel
import com.jallenex.mobile.olss.utils.AppSession
import com.zenlabex.sbd.Domain.PassportDetail
import singletoken.AddSkApi
import session.BookingSession
import og.DateConverter
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScanTravelDocConfirmActivity : BaseActivity() {

    private lateinit var mBinding: ActivityScanTravelDocConfirmBinding
    private val mViewModel by viewModels<OlciCabinPreferenceViewModel>()
    /**
     * Backs the base class's network-check accessor pair below; it starts true and changes only
     * through the setter.
     */
    override var enableLrpNetworkChecking = true

    companion object {
        private const val SCAN_TRAVEL_DOC_SUR_NAME = "surname"
        private const val SCAN_TRAVEL_DOC_GIVEN_NAME = "given_name"
        private const val SCAN_TRAVEL_DOC_NATIONALITY = "nationality"
        private const val SCAN_TRAVEL_DOC_NUMBER = "number"
        private const val SCAN_TRAVEL_DOC_EXPIRY_DATE = "expiry_date"
        private const val SCAN_TRAVEL_DOC_DOB = "dateOfBirth"
        private const val SCAN_TRAVEL_DOC_GENDER = "gender"
        private const val SCAN_TRAVEL_DOC_TYPE = "travel_doc_type"
        private const val TRAVEL_DOC_CHECK_RESULT = "check_result"

        private const val PAX_UNIQUE_CUSTOMER_ID = "unique_customer_id"
        private const val PAX_PRODUCT_IDENTIFIER_DID = "product_identifier_did"

        /**
         * The scanned document gives dates as two-digit year, month, day, so 291231 is read as
         * year 29, month 12, day 31; the birth date uses the same pattern.
         */
        private const val TRAVEL_DOC_CHECK_EXPIRY_DATE_INPUT_FORMAT: String = "yyMMdd"

        /**
         * Other methods read these string keys back, so a key changed here must change in
         * handleConfirmClick, checkTravelDoc and onCreate too. dg1, dg2 and sod carry the
         * document's raw data groups and are only forwarded to the next screen. A null checkResult
         * reads back as false in onCreate.
         */
        fun launch(
            context: Context,
            passportDetail: PassportDetail,
            uniqueCustomerId : String,
            productIdentifierDID : String,
            bcbp : String,
            checkResult : Boolean?
        ){
            val intent = Intent(context, ScanTravelDocConfirmActivity::class.java)
            intent.putExtra(SCAN_TRAVEL_DOC_SUR_NAME, passportDetail.surname)
            intent.putExtra(SCAN_TRAVEL_DOC_GIVEN_NAME, passportDetail.givenName)
            intent.putExtra(SCAN_TRAVEL_DOC_NATIONALITY, passportDetail.nationality)
            intent.putExtra(SCAN_TRAVEL_DOC_NUMBER, passportDetail.documentNumber)
            intent.putExtra("dg1", passportDetail.getDG1())
            intent.putExtra("dg2", passportDetail.getDG2())
            intent.putExtra("sod", passportDetail.getSOD())
            intent.putExtra("bcbp", bcbp)
            intent.putExtra(PAX_UNIQUE_CUSTOMER_ID, uniqueCustomerId)
            intent.putExtra(PAX_PRODUCT_IDENTIFIER_DID, productIdentifierDID)
            intent.putExtra(TRAVEL_DOC_CHECK_RESULT, checkResult)

            // A date is converted only when present; an absent or empty date leaves the extra
            // unset, and checkTravelDoc then sends an empty string for it.
            if(!passportDetail.expiryDate.isNullOrEmpty()){
                val convertedExpiryDate = DateConverter.convert(
                    passportDetail.expiryDate,
                    TRAVEL_DOC_CHECK_EXPIRY_DATE_INPUT_FORMAT,
                    DateFormats.DEFAULT_DATE_VALUE_FORMAT, Locale.US
                )

                intent.putExtra(SCAN_TRAVEL_DOC_EXPIRY_DATE, convertedExpiryDate)
            }

            if(!passportDetail.dateOfBirth.isNullOrEmpty()){
                // A birth date is never in the future, so its two-digit year is read within the
                // hundred years up to today: 400101 is 1 January 1940, not 2040.
                val birthDateFormat = SimpleDateFormat(TRAVEL_DOC_CHECK_EXPIRY_DATE_INPUT_FORMAT, Locale.US).apply {
                    set2DigitYearStart(Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.time)
                }
                val convertedBirthdate = SimpleDateFormat(DateFormats.DEFAULT_DATE_VALUE_FORMAT, Locale.US)
                    .format(birthDateFormat.parse(passportDetail.dateOfBirth)!!)
                intent.putExtra(SCAN_TRAVEL_DOC_DOB, convertedBirthdate)
            }

            intent.putExtra(SCAN_TRAVEL_DOC_GENDER, passportDetail.gender)

            intent.putExtra(SCAN_TRAVEL_DOC_TYPE, passportDetail.documentType)
            context.startActivity(intent)
        }

    }

    /**
     * One button both confirms and retries. A true result forwards names, ids, boarding pass and
     * raw data groups to baggage confirmation, while false or null restarts scanning. The literal
     * keys here equal the constants' values.
     */
    private fun handleConfirmClick(activity : ScanTravelDocConfirmActivity , v : View?){
        if(activity.getViewModel().checkResult().value == true){
            activity.intent?.let {
                ScanTravelDocBaggageConfirmActivity.start(
                    activity
                    , it.getStringExtra("surname")
                    , it.getStringExtra("given_name")
                    , it.getStringExtra(PAX_UNIQUE_CUSTOMER_ID)
                    , it.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID)
                    , it.getStringExtra("bcbp")
                    , it.getStringExtra("dg1")
                    , it.getStringExtra("dg2")
                    , it.getStringExtra("sod")
                )
            }
        }else{
            // Unlike the forward branch, this takes the boarding pass from the current booking
            // session rather than the intent, and uses an empty string when no booking is held.
            val bcbp = AppSession.bookingHolder()?.bcbp() ?: ""
            val productIdentifierDID = activity.intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
            val uniqueCustomerId = activity.intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""

            ScanTravelDocFirstActivity.start(activity, bcbp, productIdentifierDID, uniqueCustomerId)

        }
    }

    /**
     * Back always restarts scanning with the session's boarding pass and the intent's passenger
     * ids, whatever the check result is.
     */
    private fun handleBackClick(activity : ScanTravelDocConfirmActivity , v : View?){
        val bcbp = AppSession.bookingHolder()?.bcbp() ?: ""

        val productIdentifierDID = activity.intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
        val uniqueCustomerId = activity.intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
        ScanTravelDocFirstActivity.start(activity, bcbp, productIdentifierDID, uniqueCustomerId)
    }

    /**
     * Turns loading on and content off before the call so the layout shows progress; onSuccess and
     * onFailure both reverse these flags, and onComplete does nothing. Every missing input becomes
     * an empty string instead of stopping the request.
     */
    fun checkTravelDoc(){
        getViewModel().loading().value = true
        getViewModel().content().value = false
        val holder = AppSession.bookingHolder()
        // The token comes first from the session's booking model, then from the current booking in
        // BookingSession, and is an empty string if neither has one.
        val bookingToken = holder?.bookingModel()?.bookingToken ?: run{BookingSession.getInstance().bookingModel?.bookingToken}?:""
        val bcbp = AppSession.bookingHolder()?.bcbp() ?: ""

        var paxUniqueCustomerId = intent.getStringExtra(PAX_UNIQUE_CUSTOMER_ID) ?: ""
        var paxProductIdentifierDID = intent.getStringExtra(PAX_PRODUCT_IDENTIFIER_DID) ?: ""
        var paxScannedTravelDocType = intent.getStringExtra(SCAN_TRAVEL_DOC_TYPE) ?: ""
        var paxScannedTravelDocNumber = intent.getStringExtra(SCAN_TRAVEL_DOC_NUMBER) ?: ""
        var paxScannedNationality = intent.getStringExtra(SCAN_TRAVEL_DOC_NATIONALITY) ?: ""
        var paxScannedSurname = intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME) ?: ""
        var paxScannedGivenName = intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME) ?: ""
        var paxScannedExpiryDate = intent.getStringExtra(SCAN_TRAVEL_DOC_EXPIRY_DATE) ?: ""
        var paxScannedDOB = intent.getStringExtra(SCAN_TRAVEL_DOC_DOB) ?: ""
        var paxScannedGender = intent.getStringExtra(SCAN_TRAVEL_DOC_GENDER) ?: ""

        val body = AppSession.buildTdCheckRequest(
            bcbp, paxUniqueCustomerId, paxProductIdentifierDID, paxScannedTravelDocType, paxScannedTravelDocNumber,
            paxScannedNationality, paxScannedSurname, paxScannedGivenName, paxScannedExpiryDate,
            paxScannedDOB, paxScannedGender)

        AddSkApi.submitTdCheck(applicationContext, bookingToken, body,
            object : ApiCallbacks.ApiCallback<TdCheckResponseModel?> {
            override fun onFinish() {

            }
            // A null body leaves checkResult at the value set by initialize. A body with errors
            // opens the error screen with result code -1 and that screen's default function type
            // and message. Otherwise the returned result is stored, and both the bound layout and
            // the confirm button read it.
            override fun onSuccess(response: Response<TdCheckResponseModel?>) {
                getViewModel().loading().value = false
                getViewModel().content().value = true
                response.body()?.let{
                    if(it.errors == null){
                        getViewModel().checkResult().value = it.checkResult
                    }else{
                        ScanTravelDocErrorActivity.launch(
                            this@ScanTravelDocConfirmActivity,
                            -1
                        )
                    }
                }
            }
            // Any failure goes to the same error screen as a body with errors, after the content
            // view is restored.
            override fun onFailure(error: APIServiceFailedModel) {
                getViewModel().loading().value = false
                getViewModel().content().value = true
                ScanTravelDocErrorActivity.launch(
                    this@ScanTravelDocConfirmActivity,
                    -1
                )
            }
        })
    }

    fun getViewModel(): OlciCabinPreferenceViewModel = mViewModel

    /**
     * Runs on every creation, including recreation after a configuration change, so the check is
     * submitted each time. The view model from viewModels survives recreation, but initialize
     * still runs again with the intent values.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityScanTravelDocConfirmBinding>(
            this, R.layout.activity_scan_travel_doc_confirm
        )
        mBinding.lifecycleOwner = this
        mBinding.viewModel = getViewModel()

        // Seeds the view model with the displayed fields and the launch-time check result before
        // the request can overwrite it.
        getViewModel().initialize(
            intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME),
            intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME),
            intent.getStringExtra(SCAN_TRAVEL_DOC_NATIONALITY),
            intent.getStringExtra(SCAN_TRAVEL_DOC_NUMBER),
            intent.getBooleanExtra(TRAVEL_DOC_CHECK_RESULT, false)
        )

        mBinding.ivBack.setOnClickListener { p0 -> handleBackClick(this, p0) }
        mBinding.ctaConfirmAndRetry.setOnClickListener { p0 -> handleConfirmClick(this, p0) }

        checkTravelDoc()
    }

    /**
     * Reports this screen to analytics under a fixed screen name.
     */
    override fun trackPage() {
        AppSession.trackScreen(this, "HKIA_CONFIRM_REGISTRATION")
    }

}
