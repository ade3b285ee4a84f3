/*
 * Builds the display state for a fare-conditions layer from an offer-price response. applyData
 * reads route and cabin information, then hands off to initFareDetails. initFareDetails turns each
 * journey's fare conditions and the response's per-occurrence charges into bindable row view
 * models. Rows for the first journey go to perAdultViewModelList, rows for later journeys to
 * perAdultViewModelListDestination, and per-occurrence rows to perOccurrenceViewModelList. Cabin
 * labels and colours are exposed as LiveData for the layout. bindLifeCycleOwner must be called
 * before applyData, because every row view model is built with lifecycleOwner.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareCondition
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.model.common.NdcBindableItemViewModel
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import java.util.Locale

/**
 * Acts both as an AndroidViewModel, holding the Application used for colour lookups, and as a page
 * item that a host can query for its layout.
 */
class NdcFareConditionsLayerViewModel(application: Application) :
    AndroidViewModel(application),
    LifecycleObserver,
    INdcBasePageItemViewModel {

    /**
     * Static copy of the layout id, so callers can read it without an instance.
     */
    companion object {
        @LayoutRes
        const val layoutId = R.layout.layout_ndc_fare_condictions_layer
    }

    /**
     * Reading this before bindLifeCycleOwner throws UninitializedPropertyAccessException, which
     * would happen as soon as applyData builds its first row.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Nullable; onCTAClicked does nothing while it is null.
     */
    var ctaBtnListener: FareConditionsListener? = null
    private val mApplication: Application = application

    /**
     * Rows for journey index 0, appended in the order of that journey's fare conditions.
     */
    val perAdultViewModelList = mutableListOf<INdcBaseListItemViewModel>()
    /**
     * Rows for every journey after the first; with three journeys, the rows of journeys 1 and 2
     * both land here in sequence.
     */
    val perAdultViewModelListDestination = mutableListOf<INdcBaseListItemViewModel>()
    /**
     * One row per perOccurrence entry, including entries whose key matches none of the icon cases.
     */
    val perOccurrenceViewModelList = mutableListOf<INdcBaseListItemViewModel>()

    /**
     * Set by applyData and true only when the response has exactly two journeys.
     */
    val isRoundTrip = MutableLiveData<Boolean>(false)
    /**
     * Display city names resolved in applyData and used only to fill the two title templates.
     */
    private val depCity = MutableLiveData<String>("")
    private val arrCity = MutableLiveData<String>("")
    // First flight perAdult
    val departureCabinLabel = MutableLiveData<String>("")
    /**
     * Holds colour ints resolved through Application.getColor, not resource ids. applyData first
     * sets them from the selected offer's fare code, and initFareDetails then overwrites them from
     * the journey's cabinType when that journey exists.
     */
    val departureCabinColor = MutableLiveData<Int>()
    val departureCabinBgColor = MutableLiveData<Int>()

    // Return flight perAdult
    val returningCabinLabel = MutableLiveData<String>("")
    val returningCabinColor = MutableLiveData<Int>()
    val returningCabinBgColor = MutableLiveData<Int>()

    /**
     * Both titles use the same template with the cities swapped: for origin A and destination B,
     * the origin title puts A in {{origin}} and B in {{destination}}, and the destination title
     * does the reverse.
     */
    val flightOriginTitle = MutableLiveData<String>("")
    val flightDestinationTitle = MutableLiveData<String>("")

    /**
     * Set from the response in applyData and only held here.
     */
    private val isMixedFareFamily = MutableLiveData(false)
    private val mixedFareFamilyRemarkListener = MutableLiveData<CXRemarkPanel.RemarkPanelEventListener>()

    /**
     * Fills the cabin LiveData from the first two journeys, then builds all three row lists. It is
     * reached only through applyData, which has already set fallback colours and must have a bound
     * lifecycleOwner.
     */
    private fun initFareDetails(
        ndcOfferPriceResponseModel: NdcOfferPriceResponseModel
    ) { ndcOfferPriceResponseModel.let { responseModel ->
            // Fare Family Title
            if (responseModel.journeys.isNotEmpty()) {
                responseModel.journeys.getOrNull(0)?.let {
                    this.departureCabinLabel.value = it.displayCabinLabel
                    // cabinType may be null; orEmpty passes an empty string to the colour lookup
                    // instead.
                    this.departureCabinColor.value = mApplication.getColor(
                        NdcUiUtils.getColorResIdByClass(it.cabinType.orEmpty())
                    )
                    this.departureCabinBgColor.value = mApplication.getColor(
                        NdcUiUtils.getBgColorResIdByClass(
                            it.cabinType.orEmpty()
                        )
                    )
                }
                // Only a second journey fills the returning fields; a third or later journey never
                // affects the cabin labels or colours.
                if (responseModel.journeys.size > 1) {
                    responseModel.journeys.getOrNull(1)?.let {
                        this.returningCabinLabel.value = it.displayCabinLabel
                        this.returningCabinColor.value = mApplication.getColor(
                            NdcUiUtils.getColorResIdByClass(it.cabinType.orEmpty())
                        )
                        this.returningCabinBgColor.value = mApplication.getColor(
                            NdcUiUtils.getBgColorResIdByClass(it.cabinType.orEmpty())
                        )
                    }
                }
            } else {
                // if journeys size = 0, take fare name from selected offer
                this.departureCabinLabel.value =
                    NdcDataManager.getSelectedOffer()?.fareClass?.cabinName + " " +
                        NdcDataManager.getSelectedOffer()?.fareClass?.fareName
            }

            // Fare Condition Sections
            for (i in 0 until responseModel.journeys.size) {
                // A journey whose fareConditions is null gets the seven default rows instead, so
                // that journey still shows a full set.
                for (fareCondition in responseModel.journeys[i].fareConditions ?: generateDefaultFareConditions()) {
                    // initConditions returns null for unrecognised keys, so such conditions
                    // produce no row.
                    val ndcBindableItemViewModel = initConditions(fareCondition)
                    // Index 0 is the outbound list; every later index goes to the destination
                    // list.
                    if (i == 0) {
                        ndcBindableItemViewModel?.let { perAdultViewModelList.add(it) }
                    } else {
                        ndcBindableItemViewModel?.let { perAdultViewModelListDestination.add(it) }
                    }
                }
            }

            // perOccurrence may be null, in which case no per-occurrence rows are built.
            responseModel.perOccurrence?.forEach {
                val ndcBindableItemViewModel = NdcBindableItemViewModel(mApplication, lifecycleOwner)
                // The common fields are set before the key is checked, so an unrecognised key
                // still yields a row with title and description but no icon.
                initConditionsCommonFields(ndcBindableItemViewModel, it)
                // Both sides are lowercased with Locale.US, making the match case-insensitive and
                // independent of the device locale. For example, a key of "NOSHOWCHARGE" matches
                // the noShowCharge case.
                when (it.key.lowercase(Locale.US)) {
                    "changeBookingCharge".lowercase(Locale.US) -> {
                        ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_dashboard_quick_fare_rules_24
                        ndcBindableItemViewModel.showDetail.value = false
                    }
                    "preCancellation".lowercase(Locale.US) -> {
                        ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_preselect_lang_banner_24
                        ndcBindableItemViewModel.showDetail.value = false
                    }
                    "noShowCharge".lowercase(Locale.US) -> {
                        ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_no_show_24
                        ndcBindableItemViewModel.showDetail.value = false
                    }
                }
                perOccurrenceViewModelList.add(ndcBindableItemViewModel)
            }
        }
    }

    /**
     * Returns seven conditions in a fixed order: cabin baggage, checked baggage, seat, upgrade,
     * club points, miles and standby. Each has a localized title, the localized unavailable text
     * and a false flag. Every key here matches a case in initConditions, so none of the defaults
     * is dropped.
     */
    private fun generateDefaultFareConditions(): List<NdcFareCondition> {
        val defaultConditions = mutableListOf<NdcFareCondition>()
        // Looked up once and shared by all seven entries.
        val defaultUnavailableText = LocalizationLookup.getLocalizedLabel("ndc.unavailable")
        for (i in 1..7) {
            when (i) {
                1 -> {
                    // Cabin baggage info, Default unavailable
                    val tempTxt = LocalizationLookup.getLocalizedLabel("ndc.standardCabinBaggage")
                    defaultConditions.add(
                        NdcFareCondition(
                            "cabinBaggage", tempTxt, defaultUnavailableText,
                            "", "cabinBaggageImgKey", false
                        )
                    )
                }
                2 -> {
                    // CheckinBaggage info
                    val tempTxt = LocalizationLookup.getLocalizedLabel("ndc.standardCheckInBaggage")
                    defaultConditions.add(
                        NdcFareCondition(
                            "baggage", tempTxt, defaultUnavailableText,
                            "", "baggageImgKey", false
                        )
                    )
                }
                3 -> {
                    // preSelectSeat info
                    val tempTxt = LocalizationLookup.getLocalizedLabel("ndc.preSelectYourSeatNonCXKA")
                    defaultConditions.add(
                        NdcFareCondition(
                            "preSelectSeat", tempTxt, defaultUnavailableText,
                            "", "preSelectSeatImgKey", false
                        )
                    )
                }
                4 -> {
                    // upgrade info
                    val tempTxt = LocalizationLookup.getLocalizedLabel("ndc.upgradeWithMilesNonCXKA")
                    defaultConditions.add(
                        NdcFareCondition(
                            "upgrade", tempTxt, defaultUnavailableText,
                            "", "upgradeImgKey", false
                        )
                    )
                }
                5 -> {
                    // clubPoint info
                    val tempTxt = LocalizationLookup.getLocalizedLabel("common.member.clubPoint")
                    defaultConditions.add(
                        NdcFareCondition(
                            "clubPoint", tempTxt, defaultUnavailableText,
                            "", "clubPointImgKey", false
                        )
                    )
                }
                6 -> {
                    // asiaMiles info
                    val tempTxt = LocalizationLookup.getLocalizedLabel("common.member.asiaMiles")
                    defaultConditions.add(
                        NdcFareCondition(
                            "asiaMiles", tempTxt, defaultUnavailableText,
                            "", "asiaMilesImgKey", false
                        )
                    )
                }
                7 -> {
                    // earlyStandBy info
                    val tempTxt = LocalizationLookup.getLocalizedLabel("ndc.goShow")
                    defaultConditions.add(
                        NdcFareCondition(
                            "earlyStandBy", tempTxt, defaultUnavailableText,
                            "", "earlyStandByImgKey", false
                        )
                    )
                }
            }
        }
        return defaultConditions
    }

    /**
     * The only place lifecycleOwner is set, so it must run before applyData.
     */
    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
    }

    /**
     * Entry point for new data. Colours are first set from the selected offer's fare class code,
     * so they have a value even when the response has no journeys. initFareDetails, called last,
     * may then replace them.
     */
    fun applyData(data: NdcOfferPriceResponseModel) {
        this.isMixedFareFamily.value = data.isMixedFareFamily

        // Titles are built only when the stored air-shopping request has flight info; otherwise
        // both titles keep their previous value, which starts empty.
        NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.apply {
            if (!this.isNullOrEmpty()) {
                // Get request Org and Des from NdcDataManager
                val origin = NdcDataManager.getRequestOriginCode()
                val destination = NdcDataManager.getRequestDestinationCode()

                depCity.value = NdcDataManager.getOriginDisplayCityName(origin)
                arrCity.value = NdcDataManager.getDestinationDisplayCityName(destination)

                // The elvis fallback to the raw code applies only if the LiveData holds null after
                // the city-name lookup.
                flightOriginTitle.value =
                    LocalizationLookup.getLocalizedLabel("ndc.common.originToDestination")
                        .replace("{{origin}}", depCity.value ?: origin)
                        .replace("{{destination}}", arrCity.value ?: destination)
                flightDestinationTitle.value =
                    LocalizationLookup.getLocalizedLabel("ndc.common.originToDestination")
                        .replace("{{origin}}", arrCity.value ?: origin)
                        .replace("{{destination}}", depCity.value ?: destination)
            }
        }
        // The selected offer may be absent; the resulting null code is passed on to
        // getCabinCodeFromFareCode as is.
        val selectedCabinCode = NdcDataManager.getSelectedOffer()?.fareClass?.code
        val cabinCode = NdcDataUtils.getCabinCodeFromFareCode(selectedCabinCode)
        this.departureCabinColor.value = mApplication.getColor(
            NdcUiUtils.getColorResIdByClass(cabinCode)
        )
        this.departureCabinBgColor.value = mApplication.getColor(
            NdcUiUtils.getBgColorResIdByClass(cabinCode)
        )

        // Returning colours use the same outbound cabin code here; a second journey in the
        // response overrides them later in initFareDetails.
        this.returningCabinColor.value = mApplication.getColor(
            NdcUiUtils.getColorResIdByClass(cabinCode)
        )
        this.returningCabinBgColor.value = mApplication.getColor(
            NdcUiUtils.getBgColorResIdByClass(cabinCode)
        )

        this.isRoundTrip.value = data.journeys.size == 2

        initFareDetails(data)
    }

    /**
     * Copies title, content, image key and availability onto the row; showRefund mirrors
     * isAvailable.
     */
    private fun initConditionsCommonFields(
        ndcBindableItemViewModel: NdcBindableItemViewModel,
        fareCondition: NdcFareCondition
    ) {
        ndcBindableItemViewModel.title.value = fareCondition.title
        ndcBindableItemViewModel.description.value = fareCondition.content
        ndcBindableItemViewModel.infoImage.value = fareCondition.contentImgKey
        ndcBindableItemViewModel.showRefund.value = fareCondition.isAvailable
    }
    /**
     * Creates a row for a known key and sets the common fields, the icon and whether a detail view
     * shows; only upgrade and asiaMiles set showDetail to true. Any other key returns null, and
     * the view model created above is discarded.
     */
    private fun initConditions(fareCondition: NdcFareCondition): NdcBindableItemViewModel? {
        val ndcBindableItemViewModel = NdcBindableItemViewModel(mApplication, lifecycleOwner)

        when (fareCondition.key.lowercase(Locale.US)) {
            "cabinBaggage".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                // Sets the same description that initConditionsCommonFields has just set.
                ndcBindableItemViewModel.description.value = fareCondition.content
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_baggage_carryon
                ndcBindableItemViewModel.showDetail.value = false
                return ndcBindableItemViewModel
            }
            "baggage".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                ndcBindableItemViewModel.description.value = fareCondition.content
                // Checked baggage uses the same icon as cabin baggage.
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_baggage_carryon
                ndcBindableItemViewModel.showDetail.value = false
                return ndcBindableItemViewModel
            }
            "preSelectSeat".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_preselect_saet
                ndcBindableItemViewModel.showDetail.value = false
                return ndcBindableItemViewModel
            }
            "upgrade".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_upgrade_unnable
                ndcBindableItemViewModel.showDetail.value = true
                return ndcBindableItemViewModel
            }
            "clubPoint".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_cathay_club_point_logo
                ndcBindableItemViewModel.showDetail.value = false
                return ndcBindableItemViewModel
            }
            "asiaMiles".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_asiamiles_logo
                ndcBindableItemViewModel.showDetail.value = true
                return ndcBindableItemViewModel
            }
            "earlyStandBy".lowercase(Locale.US) -> {
                initConditionsCommonFields(ndcBindableItemViewModel, fareCondition)
                ndcBindableItemViewModel.icon.value = R.drawable.ndc_ic_dashboard_bookings_24
                ndcBindableItemViewModel.showDetail.value = false
                return ndcBindableItemViewModel
            }
            else -> return null
        }
    }

    /**
     * The view argument is ignored; the click is forwarded only if a listener is set.
     */
    fun onCTAClicked(view: View) {
        ctaBtnListener?.onCtaClick()
    }

    interface FareConditionsListener {
        fun onCtaClick()
    }

    /**
     * Returns the same resource as the companion's layoutId.
     */
    override fun getLayoutID(): Int {
        return R.layout.layout_ndc_fare_condictions_layer
    }
}
