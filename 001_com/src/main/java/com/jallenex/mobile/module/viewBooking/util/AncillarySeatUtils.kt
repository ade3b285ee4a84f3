/*
 * Maps seat type codes to localized popup header and body text, and decides whether a seat needs a
 * no-window remark. Both lookups turn the AncillarySeat entries into a map keyed by typeCode, pick
 * the entry for the given code and pass its i18n key to LocalizationLookup. A null or empty code
 * returns an empty string with no lookup, while an unknown code passes an empty key.
 */
package com.jallenex.mobile.module.viewBooking.util

import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel

object AncillarySeatUtils {
    /**
     * Each typeCode must stay unique, because associateBy keeps only the last entry for a repeated
     * key. Several entries share keys, so WindowSeat and WindowSeatNoWindow show the same header.
     */
    enum class AncillarySeat(
        var typeCode: String,
        var seatTitleI18nKey: String,
        var tncI18nKey: String
    ) {
        AisleSeat(
            "A",
            "mmb.seatmap.popupHeaderAisleSeat",
            "mmb.seatmap.popupBodyRegularSeat"
        ),
        WindowSeat(
            "W",
            "mmb.seatmap.popupHeaderWindowSeat",
            "mmb.seatmap.popupBodyRegularSeat"
        ),
        WindowSeatNoWindow(
            "WNW",
            "mmb.seatmap.popupHeaderWindowSeat",
            "mmb.seatmap.popupBodyRegularSeat"
        ),
        BabyBassinet(
            "B",
            "mmb.seatmap.popupHeaderBabySeat",
            "mmb.seatmap.popupBodyBabySeat"
        ),
        UnaccompaniedMinor(
            "U",
            "mmb.seatmap.popupHeaderUmSeat",
            "mmb.seatmap.popupBodyUmSeat"
        ),
        PrioritySeat(
            "P",
            "mmb.seatmap.popupHeaderPrioritySeat",
            "mmb.seatmap.popupBodyPrioritySeat"
        ),
        ExitSeat(
            "E",
            "mmb.seatmap.popupHeaderExitSeat",
            "mmb.seatmap.popupBodyExitSeat"
        ),
        RegularSeat(
            "R",
            "mmb.seatmap.popupHeaderRegularSeat",
            "mmb.seatmap.popupBodyRegularSeat"
        ),
        ExtraLegroomSeat(
            "Ex",
            "mmb.seatmap.popupHeaderExlSeat",
            "mmb.seatmap.popupBodyExlSeat"
        ),
        ExtraLegroomExitSeat(
            "ExE",
            "mmb.seatmap.popupHeaderExlAndExitSeat",
            "mmb.seatmap.popupBodyExlAndExitSeat"
        ),
        ExtraLegroomPrioritySeat(
            "ExP",
            "mmb.seatmap.popupHeaderExlAndPrioritySeat",
            "mmb.seatmap.popupBodyExlAndPrioritySeat"
        ),
        FrontRowSeat(
            "FR",
            "mmb.seatmap.popupHeaderFrontRowSeat",
            "mmb.seatmap.popupBodyFrontRowSeat"
        );

    }

    fun getLocalizedSeatTitle(typeCode: String?): String? {
        if (typeCode.isNullOrEmpty()) {
            return ""
        }
        // The map is rebuilt on every call and matching is exact and case-sensitive, so "ex" finds
        // nothing while "Ex" gives ExtraLegroomSeat.
        val seatTitleEnum = AncillarySeat.values().associateBy {
            it.typeCode
        }[typeCode]

        return LocalizationLookup.getLocalizedLabel(seatTitleEnum?.seatTitleI18nKey ?: "")
    }

    /**
     * Uses the same lookup as the title but returns the body key, so "WNW" gives the regular-seat
     * body text.
     */
    fun getLocalizedSeatTnc(typeCode: String?): String? {
        if (typeCode.isNullOrEmpty()) {
            return ""
        }
        val seatTitleEnum = AncillarySeat.values().associateBy {
            it.typeCode
        }[typeCode]

        return LocalizationLookup.getLocalizedLabel(seatTitleEnum?.tncI18nKey ?: "")
    }

    /**
     * Both conditions must hold, and contains matches anywhere in seatNo: a seat without a window
     * numbered "12A" gives true, and "12C" gives false.
     */
    fun isNeedToShowNoWindowRemark(seatModel: SeatMapJsSeatModel): Boolean {
        return (seatModel.isWithOutWindow && (seatModel.seatNo.contains("A") || seatModel.seatNo.contains(
            "K"
        )))
    }
}
