/*
 * Collects managed-booking baggage and seat purchases and flattens them into parallel per-row
 * lists of strings and totals built with TealiumTrackingBuilder. Each constructor wraps its input
 * as one BAGGAGE entry in infoAdditions; the second constructor first reduces a previous and a
 * current product choice to their absolute difference. transferInfoListByPaxType then walks every
 * entry and adds one row per passenger, except that baggage passengers sharing allowance key, pax
 * type and segment ids merge into one row. Each call appends to the lists without clearing them,
 * so calling it again adds to or merges into the rows already there.
 */
package com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc

import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.utils.TealiumTrackingBuilder
import kotlin.math.abs

public class MmbAncFlightInfoData {
    /**
     * The fourteen lists below are parallel: every new row appends exactly one element to each of
     * them, so index i in any list describes the same row. Merging a baggage row changes only its
     * quantity and subtotal entries.
     */
    var journeyTransferList: ArrayList<MmbAncJourney>
    var paxTransferInfoList: ArrayList<MmbAncPassenger>
    /**
     * Summed across passengers merged into the same baggage row; seat rows always hold 1.
     */
    var purchaseQuantityTransferList: ArrayList<Int>
    /**
     * Sums of parsed amount strings, where an amount that does not parse counts as 0.0.
     */
    var purchaseSubTotalTransferList: ArrayList<Float>
    /**
     * Holds the computed allowance key for baggage rows and the literal "NONE" for seat rows;
     * baggage merging compares against these values.
     */
    var bagAllowanceTransferList: ArrayList<String>
    var idTransferList: ArrayList<String>
    var namesTransferList: ArrayList<String>
    var categoriesTransferList: ArrayList<String>
    var categoriesSlashifiedTransferList: ArrayList<String>
    var currenciesTransferList: ArrayList<String>
    var paxTypeTransferList: ArrayList<String>
    var ffnameTransferList: ArrayList<String>
    var detailTransferList: ArrayList<String>
    var memberTierTransferList: ArrayList<String>

    /**
     * Input consumed by transferInfoListByPaxType. Both constructors set it to a one-element
     * BAGGAGE list, but as a public var it can be replaced or extended before that method runs.
     */
    var infoAdditions: ArrayList<MmbAncFlightInfoDatas>? = null

    /**
     * Runs before the body of either secondary constructor, so every row list starts empty.
     */
    init {
        journeyTransferList = arrayListOf()
        paxTransferInfoList = arrayListOf()
        purchaseQuantityTransferList = arrayListOf()
        purchaseSubTotalTransferList = arrayListOf()
        bagAllowanceTransferList = arrayListOf()
        idTransferList = arrayListOf()
        namesTransferList = arrayListOf()
        categoriesTransferList = arrayListOf()
        categoriesSlashifiedTransferList = arrayListOf()
        currenciesTransferList = arrayListOf()
        paxTypeTransferList = arrayListOf()
        ffnameTransferList = arrayListOf()
        detailTransferList = arrayListOf()
        memberTierTransferList = arrayListOf()
    }

    /**
     * Stores the three lists unchanged. They are later read by passenger index, so journeyInfo and
     * purchaseValueList are expected to line up with paxInfo.
     */
    constructor(
            journeyInfo: ArrayList<MmbAncJourney>?,
            paxInfo: ArrayList<MmbAncPassenger>?,
            purchaseValueList: ArrayList<MmbAncProduct>?
    ) {
        this.infoAdditions = arrayListOf()
        this.infoAdditions!!.add(
                MmbAncFlightInfoDatas(
                        InfoAdditionsType.BAGGAGE,
                        journeyInfo,
                        paxInfo,
                        purchaseValueList
                )
        )
    }

    /**
     * Builds a one-passenger entry whose product is the change between two selections. Numeric
     * fields are parsed, subtracted and made absolute, so going from quantity 3 and amount "60" to
     * quantity 1 and amount "20" gives quantity 2 and amount "40.0", the same as an increase of
     * that size. Text fields come from the current product, falling back to the previous one and
     * then to an empty string.
     */
    constructor(
            ancJourney: MmbAncJourney,
            paxData: MmbAncPassenger,
            previousSelectedProduct: MmbAncProduct?,
            currentSelectedProduct: MmbAncProduct?
    ) {
        // Difference between the current and the previous selection
        val productTotal = if (previousSelectedProduct == null && currentSelectedProduct == null) {
            // With no selection on either side, no product is recorded and the purchase list is
            // left empty.
            null
        } else {
            MmbAncProduct(
                    productType = currentSelectedProduct?.productType
                            ?: previousSelectedProduct?.productType ?: "",
                    value = abs((currentSelectedProduct?.value?.toFloatOrNull()
                            ?: 0.0f) - (previousSelectedProduct?.value?.toFloatOrNull()
                            ?: 0.0f)).toString(),
                    amount = abs((currentSelectedProduct?.amount?.toFloatOrNull()
                            ?: 0.0f) - (previousSelectedProduct?.amount?.toFloatOrNull()
                            ?: 0.0f)).toString(),
                    currency = currentSelectedProduct?.currency
                            ?: previousSelectedProduct?.currency ?: "",
                    unit = currentSelectedProduct?.unit
                            ?: previousSelectedProduct?.unit ?: "",
                    quantity = abs((currentSelectedProduct?.quantity
                            ?: 0) - (previousSelectedProduct?.quantity ?: 0))
            )
        }
        this.infoAdditions = arrayListOf()
        this.infoAdditions!!.add(
                MmbAncFlightInfoDatas(
                        InfoAdditionsType.BAGGAGE,
                        arrayListOf(ancJourney),
                        arrayListOf(paxData),
                        if (productTotal == null) arrayListOf() else arrayListOf(productTotal)
                )
        )
    }

    /**
     * Reads each entry per passenger, taking journeyInfo and purchaseValueList at the same index
     * as paxInfo. Does nothing when infoAdditions is null. A null paxInfo, or a null required
     * field such as tierCode, raises NullPointerException through the !! operators.
     */
    fun transferInfoListByPaxType() {
        infoAdditions?.forEach { datas ->
            when (datas.type) {
                InfoAdditionsType.BAGGAGE -> {
                    datas.paxInfo!!.forEachIndexed { index, passenger ->
                        // Allowance key such as "30KG" or "2PCS:46KG"
                        val bagKey =
                                passenger.baggageAllowance?.baggageAllowanceDetail?.checkInBaggage
                                        ?.let {
                                            // Standard and member piece counts are added, and a
                                            // missing one counts as 0.
                                            val bagAmount = (it.standardBaggage?.amount ?: 0) +
                                                    (it.memberBaggage?.amount ?: 0)
                                            // For a piece allowance the total weight is count
                                            // times this limit, so 3 pieces with limit 32 give
                                            // "3PCS:96KG". Any standard unit other than "K",
                                            // including a missing one, takes this piece form.
                                            val bagLimit = it.limit?.amount ?: 0
                                            "$bagAmount" +
                                                    if (it.standardBaggage?.unit.equals("K")) {
                                                        "KG"
                                                    } else {
                                                        "PCS:${bagAmount * bagLimit}KG"
                                                    }
                                        } ?: ""
                        // Set when an existing row matched and absorbed this passenger's purchase.
                        var isSamePax = false
                        if (bagAllowanceTransferList.isNotEmpty()) {
                            for (bagIndex in 0 until bagAllowanceTransferList.size) {
                                // A row matches only when allowance key, pax type and the
                                // journey's segmentIds all equal this passenger's; the first
                                // matching row wins.
                                if (bagAllowanceTransferList[bagIndex] == bagKey && passenger.paxType ==
                                                paxTransferInfoList[bagIndex].paxType &&
                                        datas.journeyInfo?.get(index)?.segmentIds!! ==
                                        journeyTransferList[bagIndex].segmentIds
                                ) {
                                    // The matched row keeps the id, names and other strings set by
                                    // the passenger that created it; only its totals grow.
                                    purchaseQuantityTransferList[bagIndex] =
                                            (purchaseQuantityTransferList[bagIndex]) +
                                                    (datas.purchaseValueList?.get(index)
                                                            ?.quantity ?: 0)
                                    purchaseSubTotalTransferList[bagIndex] =
                                            (purchaseSubTotalTransferList[bagIndex]) +
                                                    (datas.purchaseValueList?.get(index)?.amount
                                                            ?.toFloatOrNull() ?: 0.0f)
                                    isSamePax = true
                                    break
                                }
                            }
                        }
                        // No match, so a new row is started, with one append to every parallel
                        // list.
                        if (!isSamePax) {
                                    purchaseQuantityTransferList.add(
                                            datas.purchaseValueList?.get(index)?.quantity ?: 0)
                                    purchaseSubTotalTransferList.add(
                                            datas.purchaseValueList?.get(index)?.amount
                                                    ?.toFloatOrNull() ?: 0.0f)
                                    paxTransferInfoList.add(passenger)
                                    journeyTransferList.add(datas.journeyInfo!![index])
                                    bagAllowanceTransferList.add(bagKey)
                                    val extraBaggage = passenger.extraBaggage
                                    // The extra baggage text is the first product value followed
                                    // by "KG" for unit "K" or "PC" otherwise, so value "10" with
                                    // unit "K" gives "10KG". Without extra baggage the text is an
                                    // empty string.
                                    val isKgPtcsString =
                                            extraBaggage?.let {
                                                if (it.unit == "K") {
                                                    it.productValues!![0]!!.value + "KG"
                                                } else {
                                                    it.productValues!![0]!!.value + "PC"
                                                }
                                            } ?: ""
                                    val id =
                                            TealiumTrackingBuilder.joinDoubleColon(
                                                    "BAGGAGE",
                                                    TealiumTrackingBuilder
                                                            .mmbRoute(
                                                                    datas.journeyInfo!![index]
                                                                            .segmentFlightInfoList),
                                                    isKgPtcsString)
                                    val categories =
                                            TealiumTrackingBuilder.joinSlash(
                                                    "BAGGAGE",
                                                    TealiumTrackingBuilder
                                                            .mmbRoute(
                                                                    datas.journeyInfo!![index]
                                                                            .segmentFlightInfoList),
                                                    isKgPtcsString)

                                    idTransferList.add(id)
                                    // For baggage rows the names entry reuses the id string.
                                    namesTransferList.add(id)
                                    categoriesTransferList.add("AIR-ANCILLARY_BAGGAGE")
                                    categoriesSlashifiedTransferList.add(
                                            TealiumTrackingBuilder.slashPrefixed(
                                                    "AIR-ANCILLARY_BAGGAGE", categories))
                                    // The currency is read from the first extra baggage product
                                    // value, so a new baggage row requires extraBaggage, its first
                                    // product value and that value's currency to be non-null.
                                    currenciesTransferList.add(
                                            extraBaggage!!
                                                    .productValues!![0]!!.currency!!)
                                    // ADT, CHD and INF map to full words; any other code becomes
                                    // an empty string.
                                    paxTypeTransferList.add(
                                            when (passenger.paxType) {
                                                "ADT" -> "ADULT"
                                                "CHD" -> "CHILD"
                                                "INF" -> "INFANT"
                                                else -> ""
                                            })
                                    // The cabin name is looked up in CABIN_FULL_NAME from the
                                    // first segment's cabin class and joined to the upper-cased
                                    // paxBrand. A null or empty brand gives NON-BF, so brand
                                    // "lite" yields "<cabin>_LITE".
                                    ffnameTransferList.add("${TealiumTracker.CABIN_FULL_NAME[
                                            datas.journeyInfo!![index].segmentFlightInfoList?.get(0)
                                                    ?.transportInfo!!.cabinClass
                                    ]}_${if (passenger.paxBrand?.isNotEmpty() == true)
                                                passenger.paxBrand!!.uppercase() else "NON-BF"
                                            }")
                                    // Every baggage row gets the same detail value.
                                    detailTransferList.add("COMMON")
                                    memberTierTransferList.add(passenger.tierCode!!)
                        }
                    }
                }
                // Seat purchases never merge: each passenger adds its own row with quantity 1 and
                // the parsed amount as subtotal.
                InfoAdditionsType.SEAT -> {
                    // Category and detail carry over to the next passenger when the seat type is not recognised
                    var detail = ""
                    var category = ""
                    datas.paxInfo!!.forEachIndexed { index, passenger ->
                        datas.purchaseValueList?.get(index)?.productType?.let { seatType ->
                            val isEXL = seatType == "SEAT_EXTRA_LEG_ROOM"
                            val isRGL = seatType.contains("REGULAR")
                            val isWDL = seatType.contains("WINDOW")
                            val isASL = seatType.contains("AISLE")

                            // Checks run in this order, so "SEAT_WINDOW" yields detail WINDOW and
                            // category ASR, and a type containing both REGULAR and WINDOW reports
                            // REGULAR.
                            detail = when {
                                isEXL -> "NONE"
                                isRGL -> "REGULAR"
                                isWDL -> "WINDOW"
                                isASL -> "AISLE"
                                else -> detail
                            }

                            category = when {
                                isEXL -> "EXL"
                                isASL || isRGL || isWDL -> "ASR"
                                else -> category
                            }
                        }
                        // Route and cabin come from the journey at this passenger's index, with
                        // the cabin taken from its first segment.
                        val flightRoute =
                                TealiumTrackingBuilder.mmbRoute(
                                        datas.journeyInfo!![index].segmentFlightInfoList)
                        // The looked-up cabin name becomes text used in the id, the slash category
                        // and the ffname entry.
                        val cabinClass =
                                TealiumTracker.CABIN_FULL_NAME[
                                        datas.journeyInfo!![index].segmentFlightInfoList?.get(0)
                                                ?.transportInfo!!.cabinClass].toString()

                        val id =
                                TealiumTrackingBuilder.joinDoubleColon(
                                        category, flightRoute, cabinClass)
                        // Unlike baggage rows, names omits the cabin, so it differs from id.
                        val names = TealiumTrackingBuilder.joinDoubleColon(category, flightRoute)
                        val categories = category
                        // Built inline rather than through slashPrefixed, so category ASR gives
                        // "/AIR-ANCILLARY_ASR/<cabin>/<route>/".
                        val categoriesSlash =
                                "/AIR-ANCILLARY_$category/$cabinClass/$flightRoute/"

                        purchaseQuantityTransferList.add(1)
                        purchaseSubTotalTransferList.add(
                                datas.purchaseValueList?.get(index)?.amount?.toFloatOrNull()
                                        ?: 0.0f)
                        paxTransferInfoList.add(passenger)
                        journeyTransferList.add(datas.journeyInfo!![index])
                        idTransferList.add(id)
                        namesTransferList.add(names)
                        categoriesTransferList.add("AIR-ANCILLARY_$categories")
                        categoriesSlashifiedTransferList.add(categoriesSlash)
                        // The seat currency comes from passenger.productItem, which must be
                        // non-null along with its currency.
                        currenciesTransferList.add(passenger.productItem?.currency!!)
                        paxTypeTransferList.add(
                                when (passenger.paxType) {
                                    "ADT" -> "ADULT"
                                    "CHD" -> "CHILD"
                                    "INF" -> "INFANT"
                                    else -> ""
                                })
                        ffnameTransferList.add(
                                "${cabinClass}_${if (passenger.paxBrand?.isNotEmpty() == true)
                                    passenger.paxBrand!!.uppercase() else "NON-BF"
                                }")
                        detailTransferList.add(detail)
                        // The fixed key "NONE" keeps bagAllowanceTransferList the same length as
                        // the other lists for seat rows.
                        bagAllowanceTransferList.add("NONE")
                        // A null tierCode raises NullPointerException here, as in the baggage
                        // branch.
                        memberTierTransferList.add(passenger.tierCode!!)
                    }
                }
            }
        }
    }
}
