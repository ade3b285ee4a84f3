/*
 * Builds the display state for one passenger's baggage allowance card in an ancillary purchase
 * list. applyData is the only entry point. It reads the passenger, journey, segment and booking
 * passenger records. It fills the LiveData fields with names, tier card, cabin and checked baggage
 * details, remarks and a purchase message. It then derives the info icons and expand switches from
 * what it filled. Later steps read values set by earlier ones, such as the Economy Basic flag and
 * the reminder messages, so the order of steps inside applyData matters.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.module.viewBooking.dataModel.AncillarySegmentPassengerDetailInfo
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.util.AncillaryBaggageUtils.BaggageIneligibleReason
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPurchaseItemBaseViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.BrandedFareLabelViewModel
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.utils.CxUtils
import com.samskivert.mustache.Mustache
import java.util.HashMap

class AncillarySegmentPassengerViewModel(application: Application) : AncillaryPurchaseItemBaseViewModel(application, layoutId), LifecycleObserver{

    var passengerData: MmbAncPassenger? = null
    var displayInfantName = MutableLiveData("")
    var displayPaxName = MutableLiveData("")
    var isMpmMember = MutableLiveData(false)
    var isEconomyBasicBranded = MutableLiveData(false)
    /**
     * Holds a drawable resource id for the tier card. It keeps 0 until applyData finds a non-blank
     * tier code.
     */
    var mpoCardRes: MutableLiveData<Int?> = MutableLiveData(0)
    var passengerWithInfant = MutableLiveData(true)
    /**
     * applyData builds the cabin detail with a true constructor argument and both checked baggage
     * details with false.
     */
    var observableCabinBaggage =
        MutableLiveData<AncillarySegmentPassengerDetailInfo?>()
    var cabinBaggageMemberSpec =
        MutableLiveData("")
    var observableCheckInBaggage =
        MutableLiveData<AncillarySegmentPassengerDetailInfo?>()
    var observableCheckInBaggageInfant =
        MutableLiveData<AncillarySegmentPassengerDetailInfo?>()
    var cabinBaggageExpand = MutableLiveData(false)
    var checkInBaggageExpand = MutableLiveData(false)
    var enableCabinBaggageExpand = MutableLiveData(true)
    var enableCheckInBaggageExpand = MutableLiveData(true)
    var showBaggage = MutableLiveData(true)
    var showPaxInfoRemark = MutableLiveData(false)
    var paxInfoRemarkMsg = MutableLiveData("")


    companion object {
        // The id is passed to the superclass constructor. It sits in the companion object because
        // a constructor argument cannot read instance members.
        const val layoutId = R.layout.item_ancillary_segment_passenger_baggage_detail
    }

    fun applyData(
        ancJourney: MmbAncJourney? = null,
        paxData: MmbAncPassenger,
        hasNonCxFlight: Boolean = false,
        passenger: DbBookingSegmentPassenger?,
        segment: DbBookingSegment?,
        isExtraBaggageAvailable: Boolean = true
    ) {
        // The brand label is updated before any other field, even when passenger or segment is
        // null. The lines below decide the Economy Basic flag, which later steps depend on.
        brandFareLabelViewModel.updateFareDisplay(passenger?.displayBrandNameOrFareClass, segment)
        val cabinClass: String? = segment?.transportInfo?.cabinClass
        // Both checks ignore case, so a cabin of "y" with a fare type of "bfbc" also counts. A
        // null cabin class or fare type compares as false, and the flag keeps its current value.
        if (cabinClass.equals("Y", ignoreCase = true) && passenger?.brandedFareType.equals("BFBC", ignoreCase = true)) {
            this.isEconomyBasicBranded.value = true
        }
        this.passengerData = paxData
        this.displayPaxName.value = paxData.displayName
        this.passengerWithInfant.value = paxData.hasInfants

        // When displayTier is null, let is skipped and the spec becomes null rather than an empty
        // string.
        cabinBaggageMemberSpec.value = paxData.displayTier?.let {
            replaceAemCode(
                "mmb.frmBaggageAllowance.checkInBaggageMemberAllowance",
                "tier",
                it
            )
        }

        // Baggage is hidden for non-CX marketed journeys, unissued tickets and unaccepted disruption protection
        showBaggage.value =
            !AncillaryDataManager.checkIfJourneyFlightsAllNonCXMarket(ancJourney) && !AncillaryDataManager.checkIfJourneyFlightsContainNonCXMarket(ancJourney)
                    && ancJourney?.ineligibleReason != BaggageIneligibleReason.TICKET_NOT_ISSUED.value
                    && !(ancJourney?.ancJourneyJourneyFlightInfo?.isDisruptionProtectedUnAccepted ?: false)

        val baggageAllowance = paxData.baggageAllowance
        // Both details are created only when an allowance exists. Otherwise the observables stay
        // unset, and the later reminder, icon and expand steps see null.
        baggageAllowance?.let {
            observableCabinBaggage.value = AncillarySegmentPassengerDetailInfo(true)
                .apply { applyData(baggageAllowance, tierCode = paxData.tierCode, isInfant = false, isEconomyBasic = isEconomyBasicBranded.value ?: false) }
            observableCheckInBaggage.value = AncillarySegmentPassengerDetailInfo(false)
                .apply { applyData(baggageAllowance, tierCode = paxData.tierCode, isInfant = false, isEconomyBasic = isEconomyBasicBranded.value ?: false) }
        }
        // hasInfants being true is taken to mean infants is non-null. The non-null assertion below
        // throws if it is not.
        if (paxData.hasInfants) {
            paxData.infants!!.forEach { infant ->
                observableCheckInBaggageInfant.value =
                    AncillarySegmentPassengerDetailInfo(false).apply {
                        applyData(
                            baggageAllowance = infant.baggageAllowance,
                            tierCode = paxData.tierCode,
                            isInfant = true,
                            isEconomyBasic = isEconomyBasicBranded.value ?: false
                        )
                    }
                displayInfantName.value = infant.displayName
            }
        }

        // A null, empty or whitespace-only tier marks the passenger as a non-member. In that case
        // mpoCardRes is left as it was.
        if (paxData.tierCode.isNullOrBlank()) {
            isMpmMember.value = false
        } else {
            isMpmMember.value = true
            mpoCardRes.value = AncillaryUiUtils.getTierCardRes(paxData.tierCode)
        }

        if (isExtraBaggageAvailable) {
            applyExtraBaggage(paxData, getLifecycleOwner())
            // The comparison is case-sensitive, so only "K" picks the weight message. A null or
            // other unit falls back to the piece message. maxBaggageValue is read after
            // applyExtraBaggage has run.
            maxPurchaseMsg.value = if (paxData.extraBaggage?.unit.equals("K")) {
                replaceAemCode("mmb.frmBaggageAllowance.promotionalMessageWeightSystem","k", maxBaggageValue)
            } else {
                replaceAemCode("mmb.frmBaggageAllowance.promotionalMessage","piece", maxBaggageValue)
            }
        }

        // Holiday remarks and operator remarks are only applied to fares that are not Economy
        // Basic. Inside this block, the checks of isEconomyBasicBranded pick the basic fare
        // wording only if that flag is still true at that point.
        if (isEconomyBasicBranded.value != true) {
            if (paxData.ffpInfo != null) {
                // A member on holiday with a budget carrier tier gets a remark panel. The member
                // detail of both allowances is also overwritten with the "not included" label,
                // which the expand checks at the end then count as content.
                if (paxData.ffpInfo?.isOnHoliday == true && CxUtils.isBudgetCarrier(paxData.ffpInfo?.tierLevel)) {
                    this.showPaxInfoRemark.value = true
                    this.paxInfoRemarkMsg.value =
                        LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.memberHolidayRemark")
                    observableCabinBaggage.value?.memberDetail = (
                        LocalizationLookup.getLocalizedLabel(
                            "mmb.frmBaggageAllowance.memberHolidayNotIncluded"
                        )
                    )
                    observableCheckInBaggage.value?.memberDetail = (
                        LocalizationLookup.getLocalizedLabel(
                            "mmb.frmBaggageAllowance.memberHolidayNotIncluded"
                        )
                    )
                }
            }

            ancJourney?.apply {
                // The reason is compared ignoring case. The branch runs only when no flight in the
                // journey has a non-CX marketing carrier. segmentFlightInfoList is then asserted
                // non-null.
                if (paxData.extraBaggage?.extraBaggageEligibility?.ineligibleReason?.equals(BaggageIneligibleReason.NON_CX_KA_OP_FLIGHT.value, true) == true &&
                    AncillaryDataManager.checkIfJourneyFlightsContainNonCXMarket(this).not()) {
                    // Flights operated by UO get their own remarks; otherwise CX marketed flights operated by other airlines
                    if (segmentFlightInfoList!!.any { it.operateCompany.equals("UO", true) }) {
                        observableCabinBaggage.value?.reminderMsg = (
                            LocalizationLookup.getLocalizedLabel(
                                "mmb.frmBaggageAllowance.cxUoCabinBaggageRemark"
                            )
                        )
                        if (isEconomyBasicBranded.value == true) {
                            observableCheckInBaggage.value?.reminderMsg = (
                                LocalizationLookup.getLocalizedLabel(
                                    "mmb.frmBaggageAllowance.cxUoCheckedBaggageRemarkBasicFare"
                                )
                            )
                        } else {
                            observableCheckInBaggage.value?.reminderMsg = (
                                LocalizationLookup.getLocalizedLabel(
                                    "mmb.frmBaggageAllowance.cxUoCheckedBaggageRemark"
                                )
                            )
                        }
                    } else if (segmentFlightInfoList!!.any { it.marketCompany.equals("CX", true) && !it.operateCompany.equals("CX", true)}) {
                        // For other operators, the cabin reminder is set only when the cabin
                        // detail reports noDetailDisplay. The checked baggage reminder is always
                        // set.
                        if(observableCabinBaggage.value?.noDetailDisplay == true){
                            observableCabinBaggage.value?.reminderMsg = (
                                LocalizationLookup.getLocalizedLabel(
                                    "mmb.frmBaggageAllowance.cxOaCabinBaggageRemark"
                                )
                            )
                        }
                        if (isEconomyBasicBranded.value == true) {
                            observableCheckInBaggage.value?.reminderMsg = (
                                LocalizationLookup.getLocalizedLabel(
                                    "mmb.frmBaggageAllowance.cxOaCheckedBaggageRemarkBasicFare"
                                )
                            )
                        } else {
                            observableCheckInBaggage.value?.reminderMsg = (
                                LocalizationLookup.getLocalizedLabel(
                                    "mmb.frmBaggageAllowance.cxOaCheckedBaggageRemark"
                                )
                            )
                        }
                    }
                }
            }
        }

        // The icon step runs after all reminder messages are written. A blank or null reminder
        // gives 0, meaning no drawable; any text shows the information icon.
        observableCabinBaggage.value?.let {
            it.totalBaggageDetailDrawableRight = (
                if (it.reminderMsg.isNullOrBlank()) 0 else R.drawable.icon_general_information_black
            )
        }

        observableCheckInBaggage.value?.let {
            it.totalBaggageDetailDrawableRight = (
                if (it.reminderMsg.isNullOrBlank()) 0 else R.drawable.icon_general_information_black
            )
        }

        // If the cabin detail is null, all three checks pass and expanding is disabled. The switch
        // is only ever turned off here, never back on.
        if (observableCabinBaggage.value?.standardDetail.isNullOrEmpty() && observableCabinBaggage.value?.memberDetail.isNullOrEmpty() && observableCabinBaggage.value?.purchaseDetail.isNullOrEmpty()) {
            enableCabinBaggageExpand.value = false
        }

        // The checked baggage check looks at the waiver detail where the cabin check looks at the
        // purchase detail.
        if (observableCheckInBaggage.value?.standardDetail.isNullOrEmpty() && observableCheckInBaggage.value?.memberDetail.isNullOrEmpty() && observableCheckInBaggage.value?.waiverDetail.isNullOrEmpty()) {
            enableCheckInBaggageExpand.value = false
        }

    }

    fun onCabinExpandClick(v: View) {
        // The non-null assertion relies on the flag starting as false and only being set to
        // non-null values.
        cabinBaggageExpand.value = !cabinBaggageExpand.value!!
    }

    fun onCheckInExpandClick(v: View) {
        checkInBaggageExpand.value = !checkInBaggageExpand.value!!
    }

    /**
     * Opens tapped remark links in a web view with the highlighted text. The dataMobileUse
     * argument is ignored.
     */
    var remarkPanelHyperListener: CXRemarkPanel.RemarkPanelEventListener = RemarkHyperLinkListener()

    private class RemarkHyperLinkListener : CXRemarkPanel.RemarkPanelEventListener {
        override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
            CxUtils.openWebView(url, highlightText, v.context)
        }
    }

    /**
     * Fills a single placeholder in a localized label. For example, a label "Up to {{piece}}
     * pieces" with key "piece" and value "3" returns "Up to 3 pieces".
     */
    private fun replaceAemCode(i18nLabelKey: String, keyLabel: String, replaceLabel: String): String {
        val i18nLabel = LocalizationLookup.getLocalizedLabel(i18nLabelKey)
        val template = Mustache.compiler()
            .defaultValue("")
            .compile(i18nLabel)
        val replaceData: MutableMap<String, String> = HashMap()
        replaceData[keyLabel] = replaceLabel
        return template.execute(replaceData)
    }

    /**
     * Declared last but created during construction, so it already exists when applyData first
     * calls updateFareDisplay.
     */
    val brandFareLabelViewModel: BrandedFareLabelViewModel = BrandedFareLabelViewModel(getApplication())
}
