/*
 * Holds the display state of one flight segment row in a flight info overlay, as LiveData fields
 * that a layout can observe. One of the two apply methods copies a segment into the nested
 * OverlayFlightInfo holder. The first takes an air-shopping Journey and SegmentsFare; the second
 * takes an NdcJourney and NdcSegment and prefers offer-price data where it exists. Each apply
 * method then derives the duration message, its background and the transport icon from the fields
 * it just wrote. Mediator fields recompute the class colour and the stops HTML whenever their
 * source fields change. The remaining helpers build localized, HTML-capable strings from Mustache
 * templates or plain concatenation.
 */
package com.jallenex.mobile.ndc.flightinfo.overlay

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.SegmentsFare
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.DateFormatHandler
import com.jallenex.mobile.ifecatalog.presentation.R
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.samskivert.mustache.Mustache
import java.util.Locale

class NdcFlightInfoOverlayItemViewModel : AndroidViewModel, INdcBaseListItemViewModel {

    override var lifecycleOwner: LifecycleOwner? = null
    override var itemPosition: Int = -1
    override var isItemVisible = MutableLiveData<Boolean>(true)
    /**
     * Written by both apply methods but not read anywhere in this class.
     */
    private val isRoundTrip = MutableLiveData<Boolean>(false)
    /**
     * Single holder for every per-segment value; the apply methods overwrite its fields one by one
     * rather than replacing the holder, so observers bound to these LiveData objects stay attached
     * across applies.
     */
    val flightInfo = OverlayFlightInfo()
    /**
     * Starts false and becomes true on the first call to applyDisplayDurationMessage; nothing in
     * this class sets it back to false.
     */
    val needShowDuration = MutableLiveData<Boolean>(false)
    private val isLastSegmentInJourney = MutableLiveData<Boolean>(false)

    /**
     * Derived from flightInfo.cabinTypeCode through the source added in the primary constructor.
     * As a MediatorLiveData it only listens to that source while it has an active observer, and it
     * picks up the latest code when observation starts.
     */
    val classColor = MediatorLiveData<Int>()
    /**
     * Holds a placeholder from NdcUiUtils.getBgColorResIdByClass until an apply method replaces it
     * with the aircraft-based icon.
     */
    val transportIcon = MediatorLiveData<Int>()
    val displayDurationMessage = MutableLiveData<String>("")
    /**
     * The initializer runs after the superclass constructor has stored the application, so
     * getApplication is usable here; applyDisplayDurationMessage later swaps this drawable between
     * two backgrounds.
     */
    val durationBackgroundRes = MutableLiveData<Drawable>(
        ContextCompat.getDrawable(
            getApplication<Application>(),
            R.drawable.bg_ndc_flightoverlay_duration_diffcabin
        )
    )
    /**
     * Re-rendered as a Spanned from the HTML that NdcUiUtils builds out of
     * flightInfo.stopoverList, each time that list is set while this mediator is observed.
     */
    val displayStops = MediatorLiveData<Spanned>()
    val mApplication: Application

    class OverlayFlightInfo {
        val marketingFlightNum = MutableLiveData<String>("")
        val operatingFlightNum = MutableLiveData<String>("")
        val cabinTypeCode = MutableLiveData<String>("")
        val cabinTypeName = MutableLiveData<String>("")
        val rbd = MutableLiveData<String>("")
        val displayCabinClass = MutableLiveData<String>("")
        val isDiffCabin = MutableLiveData<Boolean>(false)
        val departureCode = MutableLiveData<String>("")
        val departureTime = MutableLiveData<String>("")
        val arrivalCode = MutableLiveData<String>("")
        val arrivalTime = MutableLiveData<String>("")
        val arrivalDayDiff = MutableLiveData<String>("")
        val departureDate = MutableLiveData<String>("")
        /**
         * Terminals start as "--", the same text that getLocalizedString is given as its default
         * for a missing terminal.
         */
        val departureTerminal = MutableLiveData<String>("--")
        val arrivalTerminal = MutableLiveData<String>("--")
        val isOperatedByOther = MutableLiveData<Boolean>(false)
        val isOperatedByUO = MutableLiveData<Boolean>(false)
        /**
         * Has no initial value, so it stays null until an apply method computes the remark.
         */
        val otherOperatorRemark = MutableLiveData<String>()
        val operatorCode = MutableLiveData<String>("")
        val operatorName = MutableLiveData<String>("")
        val aircraftTypeCode = MutableLiveData<String>("")
        val aircraftTypeName = MutableLiveData<String>("")
        val hasStopover = MutableLiveData<Boolean>(false)
        val stopoverList = MutableLiveData<List<String>>(arrayListOf())
        val hasTransit = MutableLiveData<Boolean>(false)
        val isTransitVisaRequired = MutableLiveData<Boolean>(false)
        val transitVisaDetail = MutableLiveData<String>("")
        val transitDuration = MutableLiveData<String>("")
        val totalDuration = MutableLiveData<String>("")
        val mealTypesDescription = MutableLiveData<String>("")
        val isMealIconGreen = MutableLiveData<Boolean>(false)
    }

    companion object {

        @LayoutRes
        const val layoutId = R.layout.layout_ndc_flight_info_overlay_item

        /**
         * Output pattern for departure and arrival times; an input whose time part is 08:05:00 is
         * shown as 08:05.
         */
        const val displayTimeFormat = "HH:mm"
    }

    constructor(application: Application) : super(application) {
        mApplication = application

        // Maps the cabin code to a colour resource and resolves it to a colour int with the
        // application context.
        classColor.addSource(flightInfo.cabinTypeCode) { cabinTypeCode ->
            classColor.value = application.getColor(NdcUiUtils.getColorResIdByClass(cabinTypeCode))
        }

        transportIcon.value = NdcUiUtils.getBgColorResIdByClass()

        displayStops.addSource(flightInfo.stopoverList) { list ->
            displayStops.value =
                NdcUiUtils.getHtmlSpanned(NdcUiUtils.getFlightOverlayDisplayStopsHtmlString(list))
        }
    }

    /**
     * Same as the primary constructor but also records the owner that the bound views observe
     * with.
     */
    constructor(application: Application, owner: LifecycleOwner) : this(application) {
        this.lifecycleOwner = owner
    }

    override fun getLayoutID(): Int {
        return layoutId
    }

    /**
     * Fills flightInfo from an air-shopping journey and one of its segments, then derives the
     * duration message and transport icon. The order matters: the flight number and operator
     * fields must be set before getOtherOperatorRemark reads them, and hasTransit, transitDuration
     * and totalDuration must be set before applyDisplayDurationMessage runs.
     */
    fun applyNdcAirShoppingJourneySegment(
        journey: Journey,
        segment: SegmentsFare,
        isRoundTrip: Boolean,
        isLastSegmentInJourney: Boolean
    ) {
        this.isLastSegmentInJourney.value = isLastSegmentInJourney
        this.isRoundTrip.value = isRoundTrip

        with(this.flightInfo) {
            // Segment Header
            this.marketingFlightNum.value =
                segment.carrierInfo.marketingCarrierCode + segment.carrierInfo.marketingCarrierNumber
            this.operatingFlightNum.value = segment.carrierInfo.operatingCarrierCode + segment.carrierInfo.operatingCarrierNumber
            this.cabinTypeName.value = segment.cabinType.cabinTypeName
            this.cabinTypeCode.value = segment.cabinType.cabinTypeCode
            this.rbd.value = segment.rbd
            this.displayCabinClass.value =
                NdcUiUtils.getDisplayCabinTypeClassName(segment.rbd)
            this.isDiffCabin.value = segment.isDiffCabin

            // ==============================Section upper left ===================================
            this.departureCode.value = segment.origin.airportCode
            // Parses the origin's scheduled time with a fixed Locale.US pattern and keeps only
            // hours and minutes; the departure date is formatted separately below using a
            // localized date pattern.
            this.departureTime.value =
                DateFormatHandler.reformatDate(
                    segment.origin.scheduledDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    displayTimeFormat,
                    Locale.US
                )


            // ==============================Section upper right ===================================
            this.arrivalCode.value = segment.destination.airportCode
            this.arrivalTime.value =
                DateFormatHandler.reformatDate(segment.destination.scheduledDateTime, "yyyy-MM-dd'T'HH:mm:ss", displayTimeFormat, Locale.US)
            // Taken as given from the segment; it is not computed from the two times here.
            this.arrivalDayDiff.value = segment.arrivalTimeDayDiff


            // =============================Section lower =========================================
            this.departureDate.value = DateFormatHandler.localizeFormattedDate(
                segment.origin.scheduledDateTime, "yyyy-MM-dd'T'HH:mm:ss",
                LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.dateFormat")
            )
            // The placeholder label has a "terminal" token that is filled with the segment's
            // terminal, and "--" is the default text.
            this.departureTerminal.value =
                NdcDataUtils.getLocalizedString(
                    keyString = "mmb.frmMmbFlightDetails.terminalPlaceholder",
                    defaultString = "--",
                    replaceString = "terminal",
                    dataValue = segment.origin.terminal
                )
            this.arrivalTerminal.value = NdcDataUtils.getLocalizedString(
                keyString = "mmb.frmMmbFlightDetails.terminalPlaceholder",
                defaultString = "--",
                replaceString = "terminal",
                dataValue = segment.destination.terminal
            )

            // other operator message
            this.operatorCode.value = segment.carrierInfo.operatingCarrierCode
            this.operatorName.value = segment.carrierInfo.displayOperatorName
            // Compares the operating carrier, not the marketing carrier, so a codeshare sold under
            // one code but flown by another is flagged.
            this.isOperatedByOther.value =
                !NdcDataManager.isCXFlight(segment.carrierInfo.operatingCarrierCode)
            this.isOperatedByUO.value =
                NdcDataManager.isUOFlight(segment.carrierInfo.operatingCarrierCode)
            // Reads back the values set just above; toString is used because LiveData.value is
            // nullable, although both values were assigned in this block.
            this.otherOperatorRemark.value = getOtherOperatorRemark(
                this.marketingFlightNum.value.toString(),
                this.operatorCode.value.toString(),
                this.operatorName.value ?: ""
            )

            // operating Airline Information
            this.aircraftTypeCode.value = segment.airCraftTypeCode
            this.aircraftTypeName.value = segment.displayAirCraftName

            this.isMealIconGreen.value = (segment.mealInfo.isAvailable)
            this.mealTypesDescription.value = segment.mealInfo.desc

            this.hasStopover.value = (segment.hasStopover)
            this.stopoverList.value = (segment.stopoverList)

            this.hasTransit.value = (segment.hasTransit)
            // The non-null assertion holds because hasTransit was assigned on the previous line.
            // transitDuration is only written when there is a transit, and
            // applyDisplayDurationMessage only reads it in that case.
            if (this.hasTransit.value!!) {
                this.transitDuration.value = segment.transitDuration.getDurationHM()
            }
            // Both apply methods always set this flag to false, whatever the segment contains.
            this.isTransitVisaRequired.value = (false)


            // Uses the whole journey's duration, not the segment's, so every segment row of one
            // journey shows the same total.
            this.totalDuration.value = journey.duration.getDurationHM()
        }
        this.applyDisplayDurationMessage()

        // transport icon
        this.transportIcon.value = NdcUiUtils.getFlightInfoOverlayTransportIconResId(
            flightInfo.aircraftTypeCode.value
        )
    }

    /**
     * getOtherOperatorRemark
     *
     * For only cx operating, should not show any information.
     * For non-cx, uo and other, should show some information based on each case.
     */
    @VisibleForTesting
    fun getOtherOperatorRemark(
        flightNum: String,
        operatorCode: String,
        operatorName: String
    ): String {
        // For normal airline information
        if (NdcDataManager.isCXFlight(operatorCode)) return ""

        // For uo flight case
        if (NdcDataManager.isUOFlight(operatorCode)) {
            // Request cabin codes "1" and "2" select the business-class message; any other code,
            // or no request at all, falls back to the economy message.
            when (NdcDataManager.ndcAirShoppingRequest?.cabin) {
                "1", "2" -> return LocalizationLookup.getLocalizedLabel("ndc.uo.flightdetails.business.msg")
                else -> return LocalizationLookup.getLocalizedLabel("ndc.uo.flightdetails.econ.msg")
            }
        }

        // Other airlines case
        val cPattern =
            LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.otherOperatorServiceRemark")
        // defaultValue("") makes template variables missing from the map render as empty text, and
        // escapeHTML(false) inserts the values unescaped so the label's HTML is preserved.
        val compiledTemplate =
            Mustache.compiler().defaultValue("").escapeHTML(false).compile(cPattern)
        val map = HashMap<String, Any>()

        map["flightnumber"] = flightNum
        map["operatingCarrier"] = operatorName
        return compiledTemplate.execute(map)
    }

    /**
     * Apply the Ndc Journey Segment data from each segment of Journey info.
     */
    fun applyNdcJourneySegmentData(
        journey: NdcJourney,
        segment: NdcSegment,
        isRoundTrip: Boolean,
        isLastSegmentInJourney: Boolean
    ) {
        this.isLastSegmentInJourney.value = isLastSegmentInJourney
        this.isRoundTrip.value = isRoundTrip

        with(flightInfo) {
            // check if need update segment cabin from checkOfferPrice
            val offerPriceSegment =
                NdcDataManager.findNdcSegmentByIdInOfferPrice(segment.segmentID) ?: segment

            // Segment Header
            this.marketingFlightNum.value =
                segment.carrierInfo.marketingCarrierCode + segment.carrierInfo.marketingCarrierNumber
            this.operatingFlightNum.value = segment.carrierInfo.operatingCarrierCode + segment.carrierInfo.operatingCarrierNumber
            this.cabinTypeName.value = offerPriceSegment.cabinDisplayName
            this.cabinTypeCode.value = segment.cabinType
            this.rbd.value = offerPriceSegment.cabinTypeClassName
            this.displayCabinClass.value =
                NdcUiUtils.getDisplayCabinTypeClassName(offerPriceSegment.cabinTypeClassName)
            this.isDiffCabin.value = segment.isDiffCabin

            // ==============================Section upper left ===================================
            this.departureCode.value = segment.departure.code
            // Uses a literal "HH:mm", which is the same pattern as displayTimeFormat.
            this.departureTime.value =
                DateFormatHandler.reformatDate(
                    segment.departure.scheduledDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm",
                    Locale.US
                )


            // ==============================Section upper right ===================================
            this.arrivalCode.value = segment.arrival.code
            this.arrivalTime.value =
                DateFormatHandler.reformatDate(segment.arrival.scheduledDateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm", Locale.US)
            this.arrivalDayDiff.value = segment.dayDiff


            // =============================Section lower =========================================
            this.departureDate.value = DateFormatHandler.localizeFormattedDate(
                segment.departure.scheduledDateTime, "yyyy-MM-dd'T'HH:mm:ss",
                LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.dateFormat")
            )

            // These raw terminal values are replaced further down by the localized placeholder
            // text, so observers may briefly receive the raw value first.
            this.departureTerminal.value = segment.departure.terminal
            this.arrivalTerminal.value = segment.arrival.terminal

            // other operator message
            this.operatorCode.value = offerPriceSegment.carrierInfo.operatingCarrierCode
            this.operatorName.value = offerPriceSegment.carrierInfo.displayOperatorName
            // The flag checks the original segment's operating carrier, while operatorCode and the
            // remark use the offer-price segment's carrier; the two only differ when the
            // offer-price data names another operator.
            this.isOperatedByOther.value =
                !NdcDataManager.isCXFlight(segment.carrierInfo.operatingCarrierCode)
            this.isOperatedByUO.value =
                NdcDataManager.isUOFlight(segment.carrierInfo.operatingCarrierCode)
            this.otherOperatorRemark.value = getOtherOperatorRemark(
                this.marketingFlightNum.value.toString(),
                this.operatorCode.value.toString(),
                this.operatorName.value ?: ""
            )

            // operating Airline Information
            this.aircraftTypeCode.value = segment.aircraftTypeCode
            // Falls back to the raw aircraft code when the offer-price segment has no display
            // name.
            this.aircraftTypeName.value =
                offerPriceSegment.displayAirCraftName ?: segment.aircraftTypeCode

            this.departureTerminal.value = NdcDataUtils.getLocalizedString(
                keyString = "mmb.frmMmbFlightDetails.terminalPlaceholder",
                defaultString = "--",
                replaceString = "terminal",
                dataValue = segment.departure.terminal
            )
            this.arrivalTerminal.value = NdcDataUtils.getLocalizedString(
                keyString = "mmb.frmMmbFlightDetails.terminalPlaceholder",
                defaultString = "--",
                replaceString = "terminal",
                dataValue = segment.arrival.terminal
            )

            // Meal info is looked up by journey and segment ID; if none exists, both this flag and
            // the description below become null.
            this.isMealIconGreen.value = NdcDataManager.getMealInfo(
                journey.journeyID,
                segment.segmentID
            )?.isAvailable
            this.mealTypesDescription.value = NdcDataManager.getMealInfo(
                journey.journeyID,
                segment.segmentID
            )?.desc

            this.hasStopover.value = (offerPriceSegment.hasStopover)
            this.stopoverList.value = (offerPriceSegment.stopoverList)

            this.hasTransit.value = (offerPriceSegment.hasTransit)
            if (this.hasTransit.value!!) {
                this.transitDuration.value = offerPriceSegment.transitDuration.getDurationHM()
            }
            this.isTransitVisaRequired.value = (false)

            this.totalDuration.value = journey.duration.getDurationHM()
        }

        this.applyDisplayDurationMessage()

        // transport icon
        this.transportIcon.value = NdcUiUtils.getFlightInfoOverlayTransportIconResId(
            flightInfo.aircraftTypeCode.value
        )
    }

    @VisibleForTesting
    fun applyDisplayDurationMessage() {
        // Marks the duration area as shown; the rest of the method picks its text and background.
        this.needShowDuration.value = true

        with(flightInfo) {
            // With a transit, the message shows the transit duration and the arrival airport on
            // the diffcabin background. Otherwise it shows the journey's total duration on a solid
            // green colour. The return@with only leaves the with block, which here also ends the
            // method.
            if (this.hasTransit.value ?: false) {
                displayDurationMessage.value =
                    NdcUiUtils.getDurationMessageHtmlString(
                        this.transitDuration.value.toString(),
                        true,
                        this.arrivalCode.value.toString()
                    )
                durationBackgroundRes.value = ContextCompat.getDrawable(
                    mApplication,
                    R.drawable.bg_ndc_flightoverlay_duration_diffcabin
                )
                return@with
            }

            displayDurationMessage.value =
                NdcUiUtils.getDurationMessageHtmlString(this.totalDuration.value.toString())
            durationBackgroundRes.value = ColorDrawable(
                mApplication.getColor(R.color.cx_green_default)
            )
        }
    }

    @VisibleForTesting
    fun getTargetCabinNotAvailableMessage(): String {
        // Resolves the requested cabin name from the shopping request's cabin code. If that name
        // is blank, it uses the cabin code of the shopping result's target cabin flight, and the
        // name is then put into the cabinMismatchRemark template.
        val originalCabinName = NdcDataUtils.getCabinNameByCode(NdcDataManager.ndcAirShoppingRequest?.cabin).ifBlank {
            NdcDataUtils.returnCabinNameWithCabinCode(
                NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.cabinCode
            )
        }
        val cPattern =
            LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.cabinMismatchRemark")
        val compiledTemplate =
            Mustache.compiler().defaultValue("").escapeHTML(false).compile(cPattern)
        val map = HashMap<String, Any>()

        map["originalcabin"] = originalCabinName
        return compiledTemplate.execute(map)
    }

    @VisibleForTesting
    fun getOperatedByInfoMessage(airlineName: String?): String {
        val cPattern = LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.operatedBy")
        val compiledTemplate =
            Mustache.compiler().defaultValue("").escapeHTML(false).compile(cPattern)
        val map = HashMap<String, Any>()

        if (airlineName.isNullOrEmpty()) map["operatingCarrier"] = ""
        else {
            map["operatingCarrier"] =
                String.format(
                    "<font color=\"%d\">%s</font>",
                    ContextCompat.getColor(mApplication, R.color.cx_grey_dark),
                    airlineName
                )
        }
        return compiledTemplate.execute(map).replace("<br>", "")
    }

    /**
     * Appends the RBD in brackets when present, so "Economy" and "Y" give "Economy (Y)", while a
     * missing RBD leaves just the name. A null name becomes empty text, so only " (Y)" remains.
     * The result is parsed as HTML.
     */
    fun getDisplayCabinNameAndRbd(cabinName: String?, rbd: String?): Spanned {
        var cabinNameString = cabinName ?: ""
        cabinNameString = if (rbd.isNullOrEmpty())
            cabinNameString
        else
            "$cabinNameString ($rbd)"

        return NdcUiUtils.getHtmlSpanned(cabinNameString)
    }

    /**
     * Shows the airport's short name followed by its code in brackets, with no space between them.
     */
    fun getDisplayODAirport(code: String?): String {
        return "${NdcDataUtils.getAirportShortName(code.toString())}($code)"
    }
}
