/*
 * Shows the screen that confirms a token was created and decides where the user goes next. The
 * launching intent carries an entry-point string and the scanned traveller details, which onCreate
 * reads into mEntryPoint and the bound view model. When BookingFlowManager holds a booking context
 * with passengers, a bottom sheet lets the user pick the next passenger. That choice is written
 * into BookingFlowManager's shared state before navigating onward. The close button and trackPage
 * both branch on mEntryPoint, so it must be set in onCreate before either runs.
 */
package com.jallenex.mobile.module.flightToken

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.RouterTarget
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.viewBooking.fragment.CommonListBottomSheetFragment
import com.jallenex.mobile.module.viewBooking.fragment.OnItemClickListener
import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.ui.StatusBarHelper
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityFlightTokenCreateSuccessBinding
import listitem.BookingListItem
import listitem.PassengerListItem

class FlightTokenCreateSuccessActivity : BaseActivity() {
    companion object {
        /**
         * These are the entry-point values callers pass to start. Only homeScreen and singleToken
         * get their own close route. The success snackbar and tracking run only for singleToken.
         */
        const val ENTRY_FROM_HOME_SCREEN = "homeScreen"
        const val ENTRY_FROM_MMB_HUB = "mmb"
        const val ENTRY_FROM_CREATE_TOKEN = "singleToken"
        const val ENTRY_FROM_STAFF_CONFIRMATION_PAGE = "staffConfirmationPage"
        const val ENTRY_POINT = "entry_point"
        private const val SCAN_TRAVEL_DOC_SUR_NAME = "surname"
        private const val SCAN_TRAVEL_DOC_GIVEN_NAME = "given_name"
        private const val SCAN_TRAVEL_DOC_CARRY_BAGGAGE = "carry_baggage"

        /**
         * Each argument goes into an extra under a private key, and onCreate reads those keys
         * back. The extras are therefore the only channel into this screen.
         */
        fun start(
            context: Context,
            entryPoint: String,
            surname: String,
            givenName: String,
            carryBaggage: Boolean,
        ) {
            val intent = Intent(context, FlightTokenCreateSuccessActivity::class.java)
            intent.putExtra(ENTRY_POINT, entryPoint)
            intent.putExtra(SCAN_TRAVEL_DOC_SUR_NAME, surname)
            intent.putExtra(SCAN_TRAVEL_DOC_GIVEN_NAME, givenName)
            intent.putExtra(SCAN_TRAVEL_DOC_CARRY_BAGGAGE, carryBaggage)
            context.startActivity(intent)
        }

        /**
         * The home screen passes empty names and carryBaggage true. Because the entry point is not
         * singleToken, the empty names never reach the snackbar.
         */
        fun startFromHomeScreen(context: Context) {
            start(
                context,
                ENTRY_FROM_HOME_SCREEN,
                "",
                "",
                true
            )
        }
    }

    private lateinit var mBinding: ActivityFlightTokenCreateSuccessBinding
    val mViewModel by viewModels<FlightTokenCreateSuccessViewModel>()
    /**
     * This default is used when the intent has no entry-point extra. With it, handleClose matches
     * no branch and only finishes.
     */
    private var mEntryPoint: String = ENTRY_FROM_MMB_HUB

    private fun showPassengerSelection(passengers: List<BookingListItem>, view: View) {
        // The listener captures this value and overwrites it on every tap, so it always holds the
        // most recently tapped passenger.
        var selectedPassengerId: String  =""
        val bottomSheet = CommonListBottomSheetFragment.createBottomSheet(
            this,
            LocalizedStrings.getLocalizedString("singleToken.select.passenger.bottomSheet.title"),
            passengers,
            null,
            object : OnItemClickListener {
                override fun onItemClick(item: BookingListItem) {
                    // Taps on items that are not PassengerListItem are ignored.
                    if (item is PassengerListItem) {
                        selectedPassengerId = item.passengerId
                        BookingFlowManager.bookingContext?.let { context ->
                            if (context.pnr.isNotEmpty() && !context.mmbBooking?.cprJourneys.isNullOrEmpty()) {
                                val journeys = context.mmbBooking?.cprJourneys ?: emptyList()
                                // The pax key and selected passenger are stored in shared state
                                // before navigateToNextPax is called. The journey and segment are
                                // looked up for that same passenger ID.
                                BookingFlowManager.paxKey = BookingFlowManager.buildPaxKey(selectedPassengerId)
                                BookingFlowManager.selectedPassengerId = selectedPassengerId
                                BookingFlowManager.navigateToNextPax(
                                    this@FlightTokenCreateSuccessActivity,
                                    context.pnr,
                                    BookingFlowManager.findCprJourney(
                                        journeys,
                                        selectedPassengerId
                                    ),
                                    BookingFlowManager.findCprSegment(journeys, selectedPassengerId)
                                )
                            }
                        }
                    }
                }
            }
        )
        bottomSheet.show(supportFragmentManager, "javaClass")
    }



    /**
     * Only singleToken and homeScreen have routes here. mmb, staffConfirmationPage and any other
     * value fall through to finish alone.
     */
    private fun handleClose(view: View) {
        // return to MMB
        when (mEntryPoint) {
            ENTRY_FROM_CREATE_TOKEN -> {
                // The shared booking context is checked first, then the last MMB booking kept by
                // BookingDataManager. If both are null, ref becomes an empty string.
                val booking = BookingFlowManager.bookingContext?.mmbBooking
                    ?: BookingDataManager.instance.lastMmbBooking
                val ref = booking?.bookingReference ?: ""
                BookingFlowManager.navigateBackToMmb(
                    this,
                    event = "MMB_HUB_OPEN_BACK_FROM_SINGLE_TOKEN_SUCCESS_PAGE",
                    key = MmbDataHelper(this).getBookingKey(ref, "")!!
                )

            }

            ENTRY_FROM_HOME_SCREEN -> {
                Router.find(RouterTarget::class.java).navigate(this)
            }
        }
        // finish runs on every path, so this screen never stays under the screen it opened.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyTo(this)
        mBinding =
            DataBindingUtil.setContentView<ActivityFlightTokenCreateSuccessBinding>(this, R.layout.activity_flight_token_create_success)
                .apply {
                    lifecycleOwner = this@FlightTokenCreateSuccessActivity
                }
        mBinding.viewModel = mViewModel

        // The default entry point is replaced only when the extra is present.
        intent?.let { itnt ->
            itnt.getStringExtra(ENTRY_POINT)?.let {
                mEntryPoint = it
            }
        }

        // The picker flag is set and the next-passenger button gets a listener only when a booking
        // context exists and the passenger list is non-empty. Otherwise both are left untouched.
        if (BookingFlowManager.bookingContext != null) {
            val passengers = BookingFlowManager.passengers

            if (passengers?.isNotEmpty() == true) {
                mViewModel.showPassengerPicker.value = true

                mBinding.ctaRegisterNextPax.setOnClickListener {
                    showPassengerSelection(passengers, it)
                }
            }
        }

        // If the extra is absent, the value defaults to true.
        mViewModel.carryBaggage.value =
            intent.getBooleanExtra(SCAN_TRAVEL_DOC_CARRY_BAGGAGE, true)

        if (ENTRY_FROM_CREATE_TOKEN == mEntryPoint) {
            val surName = intent.getStringExtra(SCAN_TRAVEL_DOC_SUR_NAME)
            val givenName = intent.getStringExtra(SCAN_TRAVEL_DOC_GIVEN_NAME)

            // The "{}" placeholder in the localized message is replaced with surname, a space,
            // then given name. For example, surname "X" and given name "Y" give "X Y".
            val successMessage: CxLrpSnackbar = CxLrpSnackbar.make(
                rootView,
                LocalizedStrings.getLocalizedString("singleToken.nextStepPage.successfulmessage")
                    .replace(
                        "{}",
                        "$surName $givenName",
                    ), Snackbar.LENGTH_LONG
            )
            successMessage.setPromptThemBackground(StatusMessageType.SUCCESS)
            successMessage.show()
        }

        mBinding.ctaClose.setOnClickListener { view -> handleClose(view) }
    }

    /**
     * Only the singleToken entry records the event and then clears the shared flow and selection.
     * Other entry points leave BookingFlowManager state as it is.
     */
    override fun trackPage() {
        if (ENTRY_FROM_CREATE_TOKEN != mEntryPoint) {
            return
        }

        BookingFlowManager.trackEvent("HKIA_REGISTERED")
        BookingFlowManager.resetFlow()
        BookingFlowManager.clearSelection()
    }
}
