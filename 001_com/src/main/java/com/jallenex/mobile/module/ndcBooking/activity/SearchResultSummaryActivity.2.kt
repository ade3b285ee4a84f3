/*
 * Shows the summary of one NDC search result and lets the user open the fare breakdown, select the
 * offer, search again or return to the results. Callers build the launch intent with createIntent,
 * which stores the search type, key, cabin code, offer id and, optionally, a specific-flight
 * response as extras. initViewBinding then runs a fixed sequence: it wires return-flight
 * visibility, attaches a pre-draw listener to the booking message, sets the click listeners, lets
 * the view model read the intent, and finally copies the view model's values into the binding.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails
import com.jallenex.mobile.R
import com.jallenex.mobile.activities.BookingPanelActivity
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment

class SearchResultSummaryActivity : ViewModelBaseActivity<SearchResultSummaryViewModel, AirShoppingRequestSummaryBinder>() {

    companion object {

        /**
         * Extra keys shared by both createIntent overloads; the view model receives the whole
         * intent, so these strings are the contract with whatever reads it.
         */
        private const val CX_NDC_SEARCH_RESULT_TYPE = "ndcSearchResultType"
        private const val CX_NDC_SEARCH_KEY = "ndcSearchKey"
        private const val CX_NDC_CABIN_CODE = "ndcCabinCode"
        private const val CX_NDC_OFFER_ID = "ndcOfferID"
        private const val CX_NDC_SPECIFIC_FLIGHT_RESPONSE_MODEL = "SpecificFlightResponseModel"

        /**
         * Passed to setResult as the result code when the user goes back to the search results, so
         * the caller sees 104 in its result callback.
         */
        const val REQUEST_CODE_NO_FARE = 104
        const val REQUEST_CODE_FARE_CARD = 106

        /**
         * Overload without a specific-flight response; any reader of the intent gets null for that
         * key.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            searchResultType: SearchResultType,
            searchKey: String,
            cabinCode: String,
            offerId: String
        ) = Intent(context, SearchResultSummaryActivity::class.java).apply {
            // An enum argument resolves to the Serializable putExtra overload, because Kotlin
            // enums are Serializable.
            putExtra(CX_NDC_SEARCH_RESULT_TYPE, searchResultType)
            putExtra(CX_NDC_SEARCH_KEY, searchKey)
            putExtra(CX_NDC_CABIN_CODE, cabinCode)
            putExtra(CX_NDC_OFFER_ID, offerId)
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            searchResultType: SearchResultType,
            searchKey: String,
            cabinCode: String,
            offerId: String,
            searchSpecificFlightResponse: NdcSpecificFlightResponseModel
        ) = Intent(context, SearchResultSummaryActivity::class.java).apply {
            putExtra(CX_NDC_SEARCH_RESULT_TYPE, searchResultType)
            putExtra(CX_NDC_SEARCH_KEY, searchKey)
            putExtra(CX_NDC_CABIN_CODE, cabinCode)
            putExtra(CX_NDC_OFFER_ID, offerId)
            putExtra(CX_NDC_SPECIFIC_FLIGHT_RESPONSE_MODEL, searchSpecificFlightResponse)
        }
    }

    override val layoutResourceId: Int = R.layout.activity_search_result_summary

    /**
     * ViewModelProviders keys the instance by class in this activity's ViewModelStore, so every
     * access of this getter returns the same view model despite building a new provider.
     */
    override val viewModel: SearchResultSummaryViewModel
        get() = ViewModelProviders.of(this, SearchResultSummaryViewModel.Factory()).get(SearchResultSummaryViewModel::class.java)

    override val toolBarTitle: String
        get() = LocalizationLookup.getLocalizedLabel("nonllw.searchresultsummary.toolbartitle")

    override val showSendBasketHeader: Boolean
        get() = false

    override fun initViewBinding() {
        setupReturnFlightVisibility()

        checkIfTheBookMessageMoreThanTwoLine()

        setViewListeners()

        // Must stay before loadAirShoppingData, which only reads view-model fields and never the
        // intent itself.
        viewModel.initViewModelData(intent)

        loadAirShoppingData(intent)
    }

    private fun setupReturnFlightVisibility() {

        // The value is assigned to params as well, but loadAirShoppingData replaces params with
        // the flight list later in the same setup.
        viewModel.isShowReturnFlight.let {
            mBinding.params = it
            mBinding.isShowReturnFlight = it
        }

        // Bound to the activity lifecycle, so updates stop once the activity is destroyed and no
        // manual removal is needed.
        viewModel.returnFlightIsReturnBooking.observe(this, showReturnFlightVisibilityObserver)
    }

    /**
     * Initialised when the activity is constructed, so it already exists when
     * setupReturnFlightVisibility registers it.
     */
    val showReturnFlightVisibilityObserver: Observer<Boolean> = Observer { isShowReturnFlight ->
        mBinding.isShowReturnFlight = isShowReturnFlight
    }

    private fun checkIfTheBookMessageMoreThanTwoLine() {
        // Registered before the first draw so BookMessageLineCounter runs once the message view is
        // laid out.
        mBinding.departureBookingInformation.viewTreeObserver.addOnPreDrawListener(BookMessageLineCounter(this, this))
    }

    private fun setViewListeners() {

        mBinding.viewFareDetailsBtn.setOnClickListener {
            viewModel.trackGASignalFareDetails(FareDetailsReferrerType.FARE_CARD)

            PriceBreakdownBottomSheet.create(
                viewModel.airShoppingRequest.cabinCode,
                viewModel.paymentBreakdown
            ).show(supportFragmentManager, PriceBreakdownBottomSheet::class.java.name)
        }

        mBinding.searchAgainBtn.setOnClickListener {
            // Records the link click before finish, which sets no result code.
            ndcTrackSignal {
                linkTracking(
                    CxLinkType.ActionLink,
                    LinkName.HotSearchAgain,
                    GaAction.CLASSIC_SEARCH_AGAIN,
                    null
                )
            }
            finish()
        }

        mBinding.selectBtn.setOnClickListener {
            viewModel.trackGASignalSelectedThisFlight()
            viewModel.selectSpecificFlightOffer()
        }

        mBinding.searchResultsBtn.setOnClickListener {
            viewModel.trackGASignalSearchResults()
            // The activity's result is set before finish so the caller receives it.
            setResult(REQUEST_CODE_NO_FARE)
            finish()
        }

        // Only changes the binding variable; nothing here restores it, so the information stays
        // hidden while this activity is alive.
        mBinding.bookingInformationCloseIcon.setOnClickListener { mBinding.visibility = View.GONE }
    }

    private fun loadAirShoppingData(intent: Intent?) {
        // Works on a copy so the view model's list is untouched; remove deletes the first element
        // equal to the return summary, which is bound separately on the next line, and leaves the
        // list as is if none matches. For example, [outbound, return] becomes [outbound].
        mBinding.params = viewModel.airShoppingReturnData.toMutableList().apply { remove(viewModel.returnFlightSummary) }
        mBinding.returnFlightData = viewModel.returnFlightSummary
        mBinding.isShowReturnFlight = viewModel.isShowReturnFlight
        mBinding.airlineName = viewModel.airlineName
        mBinding.fareName = viewModel.fareName
        mBinding.availableSeatInfo = viewModel.availableSeatInfo
        mBinding.basicEconomyValue = viewModel.basicEconomyValue
        mBinding.zeroEurInformation = viewModel.zeroEurInformation
        mBinding.legalInfo = viewModel.legalInfo
        mBinding.originCode = viewModel.originCode
        mBinding.destinationCode = viewModel.destinationCode
        mBinding.adultCount = viewModel.adultCount
        mBinding.childCount = viewModel.childCount
        mBinding.infantCount = viewModel.infantCount
        mBinding.depDate = viewModel.depDate
        mBinding.returnDate = viewModel.returnDate
        mBinding.cabinName = viewModel.cabin?.name
        mBinding.totalPrice = viewModel.totalPrice

        // The cast is unchecked because of erasure; a wrong element type fails only when an
        // element is read.
        @Suppress("UNCHECKED_CAST")
        mBinding.priceBreakDownNewModels =
                viewModel.airShoppingResponsePriceBreakDown.priceBreakDownNewModels as List<PriceBreakDownNewModel>

        // Cleared last, after every field has been bound.
        mBinding.isLoading = false
    }


    /**
     * Passed in the intent to tell the view model which kind of result is shown.
     */
    enum class SearchResultType {
        ZERO_FARE,
        FARE_CARD
    }

}
