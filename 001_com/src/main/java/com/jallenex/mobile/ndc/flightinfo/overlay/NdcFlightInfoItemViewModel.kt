/*
 * Holds the live data the flight row binds to. applySegmentData fills it from one NdcSegment and
 * the caller's flags, and stores the journey and segment ids that both click handlers later hand
 * to the listener. Until it runs, the ids are empty and the fields keep their starting values:
 * empty texts, hidden journey title, fare label, divider and price panel.
 */
package com.jallenex.mobile.ndc.flightinfo.overlay

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.DateFormatHandler
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import java.util.Locale

/**
 * One flight of a journey in the flight info layer (layout_ndc_flight_item): its flight number,
 * times, airports and cabin, the journey title on a journey's first flight, the journey's fare
 * family when the page shows it, and a price panel when asked for. Tapping the flight opens its
 * segment details through the listener.
 */
class NdcFlightInfoItemViewModel(
    application: Application,
    owner: LifecycleOwner?,
    private val listener: NdcFlightInfoItemListener,
) : AndroidViewModel(application), INdcBaseListItemViewModel {

    /**
     * Callbacks of the screen holding the row, keyed by the journey id and segment id that
     * applySegmentData stored.
     */
    interface NdcFlightInfoItemListener {
        fun openSegmentInfo(journeyId: String, segmentId: String)
        fun closeSegmentInfo(journeyId: String, segmentId: String)
    }

    /**
     * Row texts and flags, each starting empty or false; applySegmentData overwrites all twelve on
     * every call.
     */
    class FlightInfo {
        val flightType = MutableLiveData("")
        val flightTypeVisible = MutableLiveData(false)
        val flightNumber = MutableLiveData("")
        val flightDate = MutableLiveData("")
        val departureCode = MutableLiveData("")
        val departureTime = MutableLiveData("")
        val arrivalCode = MutableLiveData("")
        val arrivalTime = MutableLiveData("")
        val destinationCrossDay = MutableLiveData("")
        val cabinName = MutableLiveData("")
        val cabinClass = MutableLiveData("")
        val departureCabinDiff = MutableLiveData(false)
    }

    /**
     * Price panel state; applySegmentData sets only visible, so the three texts keep their empty
     * start in this model.
     */
    class PriceInfo {
        val priceCurrency = MutableLiveData("")
        val priceNumber = MutableLiveData("")
        val priceSupplement = MutableLiveData("")
        val visible = MutableLiveData(false)
    }

    class RemarkPanelViewModel {
        val type = MutableLiveData(0)
        val content = MutableLiveData("")
        val visible = MutableLiveData(false)
    }

    override var lifecycleOwner: LifecycleOwner? = owner
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    val flightInfo = FlightInfo()
    val priceInfo = PriceInfo()
    val remarkPanel = RemarkPanelViewModel()
    /**
     * Holds a resolved colour int, not a resource id: applySegmentData passes the resource id
     * through getColor first.
     */
    val cabinTextColor = MediatorLiveData<Int>()
    val flightOdArrowVisible = MutableLiveData(true)
    val journeysDividerVisible = MediatorLiveData(false)
    val odDividerDrawable = MediatorLiveData<Drawable>()
    val fareTypeText = MediatorLiveData("")
    val fareTypeTextColor = MutableLiveData<Int>()
    val fareTypeIcon = MutableLiveData(0)
    val fareTypeVisible = MutableLiveData(false)

    /**
     * Ids of the last applied flight; a tap before applySegmentData reports both as empty strings.
     */
    private var journeyId = ""
    private var segmentId = ""

    /**
     * The journey's own cabin label, when it has one, stands for the segment's; the divider
     * closes the last flight of a journey.
     */
    fun applySegmentData(
        journeyId: String,
        journeyCabinType: String?,
        journeyDisplayCabin: String?,
        displayJourneyFareFamily: Boolean,
        segment: NdcSegment,
        isReturningFlight: Boolean,
        isJourneyTitleDisplay: Boolean,
        isLastSegmentInJourney: Boolean,
        isShowPricePanel: Boolean,
    ) {
        this.journeyId = journeyId
        this.segmentId = segment.segmentID
        val app = getApplication<Application>()
        with(flightInfo) {
            // Only the label key depends on direction: a returning flight gets
            // ndc.returningFlight, any other ndc.departingFlight; the title shows only when
            // isJourneyTitleDisplay is true.
            flightType.value = LocalizationLookup.getLocalizedLabel(
                if (isReturningFlight) "ndc.returningFlight" else "ndc.departingFlight")
            flightTypeVisible.value = isJourneyTitleDisplay
            // Code and number are joined with no space, e.g. carrier code XX and number 123 give
            // XX123.
            flightNumber.value = segment.carrierInfo.marketingCarrierCode + segment.carrierInfo.marketingCarrierNumber
            // The scheduled time must match yyyy-MM-dd'T'HH:mm:ss with no zone; the output pattern
            // comes from the label lookup, so the date follows the current localisation.
            flightDate.value = DateFormatHandler.localizeFormattedDate(segment.departure.scheduledDateTime,
                "yyyy-MM-dd'T'HH:mm:ss", LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.dateFormat"))
            departureCode.value = segment.departure.code
            // Times are cut to 24-hour HH:mm under Locale.US, not the device locale; a scheduled
            // 18:05:00 shows as 18:05.
            departureTime.value = DateFormatHandler.reformatDate(segment.departure.scheduledDateTime,
                "yyyy-MM-dd'T'HH:mm:ss", "HH:mm", Locale.US)
            arrivalCode.value = segment.arrival.code
            arrivalTime.value = DateFormatHandler.reformatDate(segment.arrival.scheduledDateTime,
                "yyyy-MM-dd'T'HH:mm:ss", "HH:mm", Locale.US)
            destinationCrossDay.value = segment.dayDiff
            cabinName.value = journeyDisplayCabin ?: segment.cabinDisplayName
            cabinClass.value = NdcUiUtils.getDisplayCabinTypeClassName(segment.cabinTypeClassName)
            departureCabinDiff.value = segment.isDiffCabin
        }
        // The journey's cabin type wins over the segment's, and the fare text below copies this
        // colour, so cabin and fare family read in one colour.
        cabinTextColor.value = app.getColor(NdcUiUtils.getColorResIdByClass(journeyCabinType ?: segment.cabinType))
        // A segment without a fare family leaves an empty label, not null.
        fareTypeText.value = segment.fareFamily?.fareNameEng ?: ""
        fareTypeTextColor.value = cabinTextColor.value
        // The fare family shows only on a row that also shows the journey title, and only when the
        // page asks for it.
        fareTypeVisible.value = displayJourneyFareFamily && isJourneyTitleDisplay
        journeysDividerVisible.value = isLastSegmentInJourney
        priceInfo.visible.value = isShowPricePanel
    }

    fun onFlightInfoClick(view: View) {
        listener.openSegmentInfo(journeyId, segmentId)
    }

    /** The price panel belongs to the same flight, so it opens the same details. */
    fun onPriceInfoClick(view: View) {
        listener.openSegmentInfo(journeyId, segmentId)
    }

    /** The cabin's name and its class label on one line, e.g. "Economy" and "Class Y". */
    fun formatCabinNameAndClass(cabinName: String?, cabinClass: String?): Spanned =
        NdcUiUtils.getHtmlSpanned(listOfNotNull(cabinName, cabinClass).filter { it.isNotEmpty() }.joinToString(" "))

    override fun getLayoutID(): Int = R.layout.layout_ndc_flight_item
}
