/*
 * Builds the display texts and flags for one passenger's cabin or check-in baggage allowance on a
 * segment. The fields start with localized titles and empty details, and applyData fills them from
 * a DbBookingSegmentBaggageAllowance, so it must run before the fields are read. Economy basic
 * check-in baggage returns early with fixed "not included" labels. Otherwise the details come from
 * the cabin or check-in branch, and a missing total switches to the no-detail state with
 * placeholder texts.
 */
package com.jallenex.mobile.module.viewBooking.dataModel

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowance
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.utils.CxUtils

/**
 * isCabinBaggage chooses which branch of the allowance detail applyData reads, and it also changes
 * the no-detail rules.
 */
class AncillarySegmentPassengerDetailInfo(var isCabinBaggage: Boolean) {

    /**
     * applyData only ever sets this to true and never clears it, so a second call on the same
     * instance keeps the earlier no-detail state.
     */
    var noDetailDisplay = false

    var noDetailDisplayTitle = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.noDetails")

    var reminderMsg = ""
    var reminderIcon = R.drawable.icon_general_information_black

    var totalBaggageDetail = ""
    var totalBaggageDetailDrawableRight: Int = 0
    var totalBaggageLimitDetail = ""

    var standardTitle = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.checkInBaggageStandardAllowance")
    var standardDetail = ""
    var noStandardDetailDisplay = false

    var memberDetail = ""
    var noMemberDetailDisplay = false

    var purchaseTitle = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.checkInBaggagePurchasedAllowance")
    var purchaseDetail = ""

    var waiverTitle = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.checkInBaggageWaivedAllowance")
    var waiverDetail = ""

    var isWavierUnitWrong = false

    fun applyData(baggageAllowance: DbBookingSegmentBaggageAllowance, tierCode: String?, isInfant: Boolean, isEconomyBasic: Boolean) {
        // Because of the early return, this path never reaches the no-detail block, so the
        // information icon stays and no placeholders are applied.
        if (isEconomyBasic && !isCabinBaggage) {
            reminderMsg = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.economyBasicNoBaggageRemark")
            totalBaggageDetail = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.economyBasicBaggageNotIncluded")
            standardDetail = totalBaggageDetail
            // The member text is copied only for a non-null tierCode that isBudgetCarrier accepts,
            // and it stays empty otherwise.
            if (tierCode != null && CxUtils.isBudgetCarrier(tierCode)) {
                memberDetail = totalBaggageDetail
            }
            purchaseDetail = baggageAllowance.baggageAllowanceDetail?.checkInBaggage?.displayDetails?.displayPurchasedBaggage ?: ""
            return
        } else {
            baggageAllowance.baggageAllowanceDetail?.let {
                totalBaggageDetail = if (isCabinBaggage) {
                    it.cabinBaggage?.displayTotalBaggage ?: ""
                } else {
                    it.checkInBaggage?.displayTotalBaggage ?: ""
                }

                totalBaggageLimitDetail = if (isCabinBaggage) {
                    it.cabinBaggage?.displayTotalBaggageLimit ?: ""
                } else {
                    it.checkInBaggage?.displayTotalBaggageLimit ?: ""
                }

                val displayDetailObject: DisplayDetails? = if (isCabinBaggage) {
                    it.cabinBaggage?.displayDetails
                } else {
                    it.checkInBaggage?.displayDetails
                }

                standardDetail = displayDetailObject?.displayStandardBaggage ?: ""
                memberDetail = displayDetailObject?.displayMemberBaggage ?: ""
                purchaseDetail = displayDetailObject?.displayPurchasedBaggage ?: ""

                // The waiver text is always read from the check-in branch, even when this instance
                // is for cabin baggage.
                isWavierUnitWrong = baggageAllowance.isWaiverBaggageUnitWrong ?: false
                waiverDetail = it.checkInBaggage?.displayDetails?.displayWaiverBaggage
                        ?: ""
            }

            // If baggageAllowanceDetail is null, the block above is skipped and both totals stay
            // empty, so this case also counts as no detail.
            if (totalBaggageDetail.isEmpty() && totalBaggageLimitDetail.isEmpty()) {
                noDetailDisplay = true
            } else {
                if (isCabinBaggage) {
                    // Cabin baggage marked unavailable counts as no detail even when total texts
                    // are present.
                    if (baggageAllowance.baggageAllowanceDetail?.cabinBaggageUnavailable == true) {
                        noDetailDisplay = true
                    }
                }
            }
        }

        if (noDetailDisplay) {
            reminderIcon = R.drawable.icon_exclamation_circle_black_2
            reminderMsg = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.cxCabinBaggageRemark")
            // Placeholders replace only empty details. For example, a standard text of "7kg" is
            // kept, and only the empty ones get noDetailDisplayTitle.
            if (standardDetail.isEmpty()) {
                standardDetail = noDetailDisplayTitle
                noStandardDetailDisplay = true
            }
            // For check-in baggage the member placeholder is always applied when the text is
            // empty. For cabin baggage it is applied only when isBudgetCarrier accepts tierCode.
            if (memberDetail.isEmpty() && (!isCabinBaggage || CxUtils.isBudgetCarrier(tierCode))) {
                memberDetail = noDetailDisplayTitle
                noMemberDetailDisplay = true
            }
        }
    }
}
