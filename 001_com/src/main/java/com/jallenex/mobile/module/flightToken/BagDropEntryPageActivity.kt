/*
 * Runs the self-service bag drop entry page. It reads the booking PNR, product identifier and
 * passenger id from launch extras. When the register button is tapped, it works out which product
 * identifier to use, checks bag drop status through the view model, confirms NFC is on, and starts
 * SelfBagDropCore with a one-item BCBP passenger list. The entry point code, set by the companion
 * launchers, decides how the button behaves and where routeByEntryPoint sends the user. setupViews
 * must assign the lateinit fields before onPageShown or onPageHidden reads them, or Kotlin throws.
 */
package com.jallenex.mobile.module.flightToken

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.RouterTarget
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.olci.exbd.ScanTravelDocErrorActivity
import com.jallenex.mobile.module.viewBooking.fragment.CommonListBottomSheetFragment
import com.jallenex.mobile.module.viewBooking.fragment.OnItemClickListener
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.utils.CxUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.obvonia.ssbd.SelfBagDropCore
import com.obvonia.ssbd.SelfBagDropListener
import com.orhanobut.logger.Logger
import com.obvonia.ssbd.util.TextEncoder
import config.WebViewSettings
import listitem.BookingListItem
import listitem.PassengerListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Entry page for the self-service bag drop feature.
 *
 * Handles user interaction on the entry page and routing once the bag drop flow
 * reports back.
 */
class BagDropEntryPageActivity : AASTEntryPageBaseActivity<BagDropEntryViewModel>(), SelfBagDropListener {

    /**
     * The view model is created lazily through viewModels() and scoped to this activity.
     * getViewModel hands it to the base class and to every eligibility and status check here.
     */
    private val mViewModel: BagDropEntryViewModel by viewModels()

    private lateinit var mBookingPnr: String
    private lateinit var mProductIdentifierDID: String
    private lateinit var mPaxId: String
    private lateinit var mPageName: String


    override fun getViewModel(): BagDropEntryViewModel = mViewModel

    override fun setupViews() {
        // Missing extras become empty strings. Only startBagDrop supplies a product identifier,
        // and the other launchers store booking_pnr and pax_id as "".
        mBookingPnr = intent.getStringExtra("booking_pnr") ?: ""
        mProductIdentifierDID = intent.getStringExtra("product_identifier_did") ?: ""
        mPaxId = intent.getStringExtra("pax_id") ?: ""
        // Entry point 0 is opened from a retrieved booking
        mPageName = if (getEntryPointCode() == 0) "APP/MMB/RETRIEVE BOOKING" else "APP/GENERAL/HOME-SCREEN"
    }

    /**
     * Sets up the close and register buttons, then may start the flow at once if the page opens
     * already eligible.
     */
    override fun onEntryPointReady(entryPoint: Int) {
        binding.ivClose.setOnClickListener {
            finish()
        }

        // Entry point 0 already has its product identifier from launch. Codes 1 to 3 read it from
        // the booking context's passenger pair, whose first value flags multiple passengers and
        // whose second is the list.
        binding.ctaRegisterNow.setOnClickListener {
            when (entryPoint) {
                0 -> {
                    checkNfcAndScan(mProductIdentifierDID)
                }

                1, 2, 3 -> {
                    val bookingContext = BookingFlowManager.getBookingContext()
                    val passengers = bookingContext?.getPassengerItems()?.second

                    // A null context or a null list leaves the button doing nothing.
                    if (passengers != null) {
                        val isMultiPassenger = BookingFlowManager.getBookingContext()?.getPassengerItems()?.first == true

                        if (isMultiPassenger) {
                            showPassengerSelectionDialog(passengers)
                        } else {
                            // With one passenger, the first entry's paxId is used; an empty list
                            // or a null paxId starts nothing.
                            passengers.getOrNull(0)?.passengerId?.let { paxId ->
                                startFlowForPassenger(paxId)
                            }
                        }
                    }
                }
            }
        }

        // Auto-start needs both the view model's eligibility to be true and the
        // single_token_eligible extra to be true. Entry point 0 never auto-starts and waits for
        // the button.
        if (getViewModel().eligibility.value == true) {
            if (
                entryPoint == 1 ||
                entryPoint == 2 ||
                entryPoint == 3
            ) {
                val isMultiPassenger = BookingFlowManager.getBookingContext()?.getPassengerItems()?.first == true
                if (intent.getBooleanExtra("single_token_eligible", false)) {
                    if (isMultiPassenger) {
                        // Multiple passengers: let the CTA show the passenger selection
                        binding.ctaRegisterNow.callOnClick()
                    } else {
                        // Repeats the button's single-passenger branch directly instead of going
                        // through the click.
                        BookingFlowManager.getBookingContext()?.getPassengerItems()
                            ?.second
                            ?.getOrNull(0)
                            ?.let { passenger ->
                                passenger.passengerId?.let { paxId -> startFlowForPassenger(paxId) }
                            }
                    }
                }
            }
        }else{
            // A false or null eligibility value is written back as false.
            getViewModel().updateEligibility(false)
        }
    }

    /**
     * Reports the screen state using the current mPaxId, which a passenger pick may have replaced,
     * then hands over to routeByEntryPoint.
     */
    override fun onPageShown(currentActivity: AppCompatActivity){
        BookingFlowManager.setScreenState(true, mPageName, mBookingPnr, mPaxId)
        routeByEntryPoint(getEntryPointCode())
    }

    /**
     * Hiding also routes and finishes, so leaving the page in either direction moves on to the
     * next destination.
     */
    override fun onPageHidden(currentActivity: AppCompatActivity){
        BookingFlowManager.setScreenState(false, mPageName, mBookingPnr, mPaxId)
        routeByEntryPoint(getEntryPointCode())
    }


    /**
     * starts SDK with passenger list
     */
    private fun launchSdk(bcbp: String) {
        // The list always holds exactly one passenger, carrying only the BCBP string.
        val passengerList = ArrayList<BagDropPassengerItem>().apply {
            add(BagDropPassengerItem(bcbpString = bcbp))
        }

        // pairInfo exists only when startBagDropWithPairInfo was given a non-empty value;
        // otherwise "" is sent.
        val pairInfo = intent?.getStringExtra("pairInfo") ?: ""

        val language = CxUtils.getAppLanguage()
        // Maps the app's language setting to the code the SDK expects.
        val sdkLanguage = BookingFlowManager.toSdkLanguage(language)
        val passengerListJson = Gson().toJson(BagDropPassengerRequest(passengerList))
        // The primary key is encoded before it goes to the SDK, while getWsgHashToken passes it to
        // genHashToken unencoded.
        val primaryKey = TextEncoder.encode(WebViewSettings.getPrimaryKey())

        // The start callback only logs the result; navigation after the SDK is handled elsewhere.
        SelfBagDropCore(
            activity = this,
            language = sdkLanguage,
            passengerListJson = passengerListJson,
            pairInfo = pairInfo,
            primaryKey = primaryKey
        ).start { code, message ->
            logSdkResult(code, message)
        }
    }

    override fun trackPage() {
        BookingFlowManager.trackPageView("HKIA_BAG_DROP", false)
    }

    /**
     * The suppression covers the ANDROID_ID read below.
     */
    @SuppressLint("HardwareIds")
    override fun getWsgHashToken(): String {
        // The pattern yields a 17-character timestamp down to milliseconds, in the device's
        // default time zone and locale.
        val currentDate = SimpleDateFormat(BAG_DROP_SDK_WSG_DATE_PATTERN, Locale.getDefault()).format(Date())
        val androidId = Settings.Secure.getString(baseContext.contentResolver, Settings.Secure.ANDROID_ID)
        // Any exception from genHashToken is logged, and an empty string is returned instead of a
        // token.
        return try {
            SelfBagDropCore.genHashToken(
                WebViewSettings.getPrimaryKey(),
                WebViewSettings.getSecondaryKey(),
                currentDate,
                androidId
            )
        } catch (e: Exception) {
            Logger.t(TAG).e("getWSGHashToken: $e")
            ""
        }
    }


    /**
     * Picks the next screen. Code 0 opens single token if enabled, or else the booking flow with
     * the context's compound key ("" if there is none). Code 1 opens the router target. Code 2
     * opens single token if enabled, or else the router target. Code 3 always opens single token.
     * Any other code opens nothing.
     */
    private fun routeByEntryPoint(entryPointCode: Int) {
        when (entryPointCode) {
            0 -> {
                if(BookingFlowManager.isSingleTokenEnabled()) {
                    BookingFlowManager.startSingleToken(this)
                }else{
                    val compoundKey = BookingFlowManager.getBookingContext()?.getBooking()?.compoundKey
                    BookingFlowManager.startBookingFlow(this, compoundKey = compoundKey ?: "")
                }
            }
            1 -> {
                Router.getTarget(RouterTarget::class.java).open(this)
            }
            2 -> {
                if(BookingFlowManager.isSingleTokenEnabled()){
                    BookingFlowManager.startSingleToken(this)
                } else {
                    Router.getTarget(RouterTarget::class.java).open(this)
                }
            }
            3 -> {
                BookingFlowManager.startSingleToken(this)
            }
        }
        // Runs for every code, including unknown ones, so this page never stays on the back stack
        // after routing.
        finish()
    }


    /**
     * Shows the passengers in a bottom sheet, and choosing one starts that passenger's flow.
     */
    private fun showPassengerSelectionDialog(passengers: List<PassengerListItem>) {
        val bottomSheet = CommonListBottomSheetFragment.createBottomSheet(
            this,
            LocalizedStrings.getLocalizedString("singleToken.select.passenger.bottomSheet.title"),
            passengers,
            null,
            object : OnItemClickListener {

                override fun onItemClick(item: BookingListItem) {
                    if (item is PassengerListItem) {
                        // Store paxId for later use if needed
                        this@BagDropEntryPageActivity .mPaxId  = item.passengerId
                        this@BagDropEntryPageActivity .startFlowForPassenger(
                            this@BagDropEntryPageActivity .mPaxId
                        )
                    }
                }
            }
        )
        // The fragment tag is the literal text "javaClass", not a class name.
        bottomSheet.show(supportFragmentManager, "javaClass")
    }

    /**
     * Loads bag drop status first. An error shows its message in a snackbar. Success needs an NFC
     * adapter that exists and is enabled; otherwise the error screen opens with code -10. Only
     * then does the SDK start, using the view model's bcbpString as read inside the callback.
     */
    private fun checkNfcAndScan(productDid: String) {
        getViewModel().loadBagDropStatus(productDid, object : StatusMessageHandler {
            override fun onResult(isError: Boolean, message: String) {
                if (isError) {
                    // The snackbar is created with the long duration and styled as an error.
                    val snackbar = CxLrpSnackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                    snackbar.setPromptThemBackground(StatusMessageType.ERROR)
                    snackbar.show()
                } else {
                    val nfcAdapter = NfcAdapter.getDefaultAdapter(this@BagDropEntryPageActivity)
                    if (nfcAdapter == null || !nfcAdapter.isEnabled) {
                        ScanTravelDocErrorActivity.launch(this@BagDropEntryPageActivity, -10)
                    } else {
                        launchSdk(getViewModel().bcbpString)
                    }
                }
            }
        })
    }

    /**
     * Only code 1 counts as success. Any other code is logged with its message, and a null message
     * prints as "null".
     */
    private fun logSdkResult(code: Int, message: String?) {
        if (code != 1) {
            Logger.t(TAG).e("Code : $code and message : $message")
        }
    }

    /**
     * An empty paxId is ignored. Otherwise the resolved product identifier, which may be "", goes
     * to the status check.
     */
    fun startFlowForPassenger(paxId: String){
        if(paxId.isNotEmpty()){
            checkNfcAndScan(getBookingDetailsFor(paxId))
        }
    }

    /**
     * Returns "" when there is no booking context, the PNR is empty, or cprJourneys is null or
     * empty. Otherwise the lookup of the passenger's product identifier is delegated to
     * BookingFlowManager.
     */
    fun getBookingDetailsFor(paxId: String) : String {
        val bookingContext = BookingFlowManager.getBookingContext() ?: return ""
        if (bookingContext.getPnr().isEmpty() || bookingContext.getBooking()?.cprJourneys.isNullOrEmpty())
            return ""

        return BookingFlowManager.getProductIdentifierDid(bookingContext.getBooking()?.cprJourneys ?: emptyList(), paxId)
    }

    /**
     * Starts the entry page with the given entry point and launch parameters.
     */
    companion object {
        private const val TAG = "BagDropEntryPageActivity"
        /**
         * The timestamp pattern used in getWsgHashToken.
         */
        private const val BAG_DROP_SDK_WSG_DATE_PATTERN = "yyyyMMddHHmmssSSS"

        /**
         * Internal helper to launch BagDropEntryPageActivity with entry point information.
         */
        private fun launchActivity(
            context: Context,
            entryPoint: Int = 0,
            eligibility: Boolean,
            errorReason: String,
            pairInfo: String = "",
            productIdentifierDID: String = "",
            bookingPnr: String = "",
            paxId: String = ""
        ) {
            // The entry point is stored under the "EntryPoint" key, and the eligibility flag and
            // reason are always included.
            val bundle = Intent(context, BagDropEntryPageActivity::class.java).apply {
                putExtra("EntryPoint", entryPoint)
                putExtra("single_token_eligible", eligibility)
                putExtra("single_token_ineligible_reason", errorReason)
                // Optional extras are left out when empty, so the readers fall back to their own
                // defaults.
                if (pairInfo.isNotEmpty()) {
                    putExtra("pairInfo", pairInfo)
                }
                if (productIdentifierDID.isNotEmpty()) {
                    putExtra("product_identifier_did", productIdentifierDID)
                }
                putExtra("booking_pnr", bookingPnr)
                putExtra("pax_id", paxId)
            }
            context.startActivity(bundle)
        }

        /**
         * Launch Bag Drop entry page for a booking with product identifier DID.
         */
        fun startBagDrop(
            context: Context,
            eligible: Boolean,
            ineligibleReason: String,
            productIdentifierDID: String,
            bookingPnr: String,
            passengerId: String
        ) {
            // Leaves entryPoint at its default of 0, the only launcher that passes a product
            // identifier, PNR and passenger id.
            launchActivity(
                context,
                eligibility = eligible, errorReason = ineligibleReason,
                productIdentifierDID = productIdentifierDID, bookingPnr = bookingPnr, paxId = passengerId
            )
        }

        /**
         * Launch Bag Drop entry page with pair info.
         */
        @JvmOverloads
        fun startBagDropWithPairInfo(
            context: Context,
            eligible: Boolean,
            ineligibleReason: String,
            pairInfo: String = ""
        ) {
            // Entry point 2 lets routing choose between single token and the router target.
            launchActivity(
                context, 2,
                eligible, ineligibleReason, pairInfo
            )
        }

        /** The home screen's call: the page with entry point 1. */
        fun start(context: Context, eligible: Boolean, ineligibleReason: String) =
            startBagDropFromHome(context, eligible, ineligibleReason)

        /**
         * Launch Bag Drop entry page with entry point 1.
         */
        @JvmOverloads
        fun startBagDropFromHome(
            context: Context,
            eligible: Boolean,
            ineligibleReason: String
        ) {
            // Entry point 1 routes to the router target.
            launchActivity(
                context, 1,
                eligible, ineligibleReason
            )
        }

        /**
         * Uses entry point 3, so routing always opens single token, and the button resolves
         * passengers from the booking context.
         */
        @JvmOverloads
        fun startBagDropFromBooking(
            context: Context,
            eligible: Boolean,
            ineligibleReason: String
        ) {
            launchActivity(
                context, 3,
                eligible, ineligibleReason
            )
        }
    }

}
