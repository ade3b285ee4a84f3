/*
 * Builds the list of rows for one journey's baggage-allowance page and hands it to an adapter.
 * applyData2UI reads the journey from the ancillary cart and adds rows in this order: non-CX
 * market remarks, a grouped shared-waiver section, one row per passenger and two footer links that
 * open web pages. It then puts eligibility and fare remarks on top. bindLifecycleForSubViewModel
 * must run first, because the passenger and shared-waiver rows read the lifecycleOwner field that
 * only it sets. Changes in passenger rows come back through the listener callbacks, which notify
 * the activity view model and send a tracking event.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.mobile.R
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.MmbAncFlightInfoData
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.model.AppConfigModel2
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.adapter.DefaultItemListAdapter
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.module.viewBooking.util.AncillaryBaggageUtils
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.AncillarySegmentPassengerViewModel
import com.jallenex.mobile.utils.TealiumTracker

/**
 * Each built row is a BasePageItemViewModel in contentItemList. The footer rows are created once
 * and reused every time applyData2UI runs.
 */
class AncillaryBaggageAllowanceFragmentViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver, AncillaryPurchaseItemBaseViewModel.OnItemValueChangedListener {

    companion object {
        /**
         * Each web link is the AEM domain, then WEB_DIRECTORY, then one of the two route constants
         * below it.
         */
        private const val WEB_DIRECTORY = "/cxmob-mmb-baggage/#/"
        private const val WEB_ROUTE_VIEW_NOTICE = "viewnotice"
        private const val WEB_ROUTE_BAGGAGE_SIZE = "baggagesize"
        private const val QUERY_STRING_FOR_WEB_CXUO = "cxuo"
        private const val QUERY_STRING_FOR_WEB_CXOA = "cxoa"
        private const val OPERATE_COMPANY_CX = "CX"
        private const val OPERATE_COMPANY_UO = "UO"
    }

    /**
     * Supplies the booking model for segment lookup and the tracking model. If it is null, every
     * passenger row gets a null segment and a null segment passenger.
     */
    var activityViewModel: AncillaryBaggageAllowanceActivityViewModel? = null
    /**
     * Receives contentItemList at the end of applyData2UI. If it is null, the list is built but
     * shown nowhere.
     */
    var baggageAllowanceContentAdapter: DefaultItemListAdapter? = null
    var ancJourney: MmbAncJourney? = null
    /**
     * Overwritten for each passenger, so after the loop it holds the last passenger's standard
     * baggage unit, which the baggage-size link sends as "unit".
     */
    var baggageUnit: String? = null
    /**
     * Written only by the baggage-size click handler, and only when some segment is not operated
     * by CX. Otherwise it keeps its earlier value.
     */
    var flight: String? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * The same list is cleared and refilled on every applyData2UI call, and that same list is
     * passed to the adapter.
     */
    private val contentItemList = mutableListOf<BasePageItemViewModel>()
    var mAncillaryBaggageFooterNotice = AncillaryBaggageAllowanceFooterViewModel(application)
    var mAncillaryBaggageFooterCheckBaggageSize = AncillaryBaggageAllowanceFooterViewModel(application)
    var hasNonCXFlight = false
    /**
     * Read once when the view model is constructed. Both footer URLs use it.
     */
    var domain: String? = AppConfigModel2.getAemDomain()

    /**
     * journeyIndex must be within the cart's baggage journeys list, because List.get throws when
     * it is out of range. A missing cart or journey list gives a null journey and an almost empty
     * page.
     */
    fun applyData2UI(journeyIndex: Int) {
        ancJourney = AncillaryDataManager.getMmbAncCart()?.baggage?.journeys?.get(journeyIndex)

        contentItemList.clear()

        // Set before the let block so it is also correct when ancJourney is null. Both branches
        // below set it to true again.
        hasNonCXFlight = AncillaryDataManager.checkIfJourneyFlightsContainNonCXMarket(ancJourney)
        ancJourney?.let {
            // The all-non-CX check comes first, so a fully non-CX journey gets its specific remark
            // rather than the partial-journey remark.
            if (AncillaryDataManager.checkIfJourneyFlightsAllNonCXMarket(it)) {
                hasNonCXFlight = true
                AncillaryBaggageAllowanceRemarkPanelViewModel(getApplication()).run {
                    val remarkMsg =
                        LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.otherAirlineMarketedCxOpFlightRemark")
                    setUpData(true, remarkMsg)
                    contentItemList.add(this)
                }
            } else if (AncillaryDataManager.checkIfJourneyFlightsContainNonCXMarket(it)) {
                hasNonCXFlight = true
                AncillaryBaggageAllowanceRemarkPanelViewModel(getApplication()).run {
                    val remarkMsg =
                        LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.ineligiblePartialFlightNonCx")
                    setUpData(true, remarkMsg)
                    contentItemList.add(this)
                }
            }
        }

        // Groups shared-waiver rows by groupId, so passengers with the same id, null included,
        // share one list. Groups appear in HashMap iteration order, not passenger order.
        val sharedWaiverBaggages = hashMapOf<String?, MutableList<AncillaryBaggageAllowanceSharedWavierViewModel>>()
        // Captured before any passenger rows are added, so the shared-waiver title lands just
        // after the non-CX remark (index 1) or at the top (index 0).
        val sharedWarverPositionIndex = contentItemList.size
        var brandedFareType = ""
        var sharedWarverUnitWrong = false
        // Becomes true once two passengers' non-empty branded fare types differ, ignoring case.
        // For example, "Light", "light" and then "Flex" sets it at the third passenger.
        var uniqueBrandedFareType = false
        var prevExtraBaggageValue = ""
        // Works the same way for the first extra-baggage amount strings. "20" then "20" stays
        // false, and "20" then "30" makes it true.
        var uniqueExtraBaggageValue = false
        for (ancPassenger in ancJourney?.passengers ?: mutableListOf()) {
            baggageUnit = ancPassenger.baggageAllowance?.baggageAllowanceDetail?.checkInBaggage?.standardBaggage?.unit
            // After one passenger reports a wrong shared-waiver unit, no more shared-waiver rows
            // are collected. Rows collected earlier are then dropped, because the block at the
            // unit-wrong check skips the shared section.
            if (!sharedWarverUnitWrong) {
                ancPassenger.baggageAllowance?.let {
                    if (it.isSharedWaiverBaggageUnitWrong == true) {
                        sharedWarverUnitWrong = true
                    } else {
                        // Only the first shared-waiver baggage entry of each passenger is read,
                        // and only when its display total is non-empty.
                        it.baggageAllowanceDetail?.checkInBaggage?.sharedWaiverBaggages?.firstOrNull()?.let { baggage ->
                            baggage.displayTotalBaggage?.let { displayTotalBaggage ->
                                if (displayTotalBaggage.isNotEmpty()) {
                                    // Only the first passenger of a group shows the shared total
                                    sharedWaiverBaggages[baggage.groupId]?.let { paxList ->
                                        paxList.add(
                                            AncillaryBaggageAllowanceSharedWavierViewModel(
                                                getApplication(),
                                                lifecycleOwner, ancPassenger, null
                                            )
                                        )
                                    } ?: run {
                                        // Starts a new group, with this passenger's row carrying
                                        // the total.
                                        sharedWaiverBaggages[baggage.groupId] = arrayOf(
                                            AncillaryBaggageAllowanceSharedWavierViewModel(
                                                getApplication(),
                                                lifecycleOwner,
                                                ancPassenger,
                                                baggage.displayTotalBaggage
                                            )
                                        ).toMutableList()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Returns the segment passenger and segment used both for the fare comparisons and for
            // the passenger row.
            val segmentPassengerInfo = findSegmentByPassengerId(ancJourney!!, ancPassenger.passengerId)

            // Once a difference is found, comparing stops and the flag stays true.
            if (!uniqueBrandedFareType) {
                segmentPassengerInfo.first?.let {
                    if (it.brandedFareType?.isNotEmpty() == true) {
                        if (brandedFareType.isEmpty()) {
                            brandedFareType = segmentPassengerInfo.first?.brandedFareType!!
                        } else {
                            uniqueBrandedFareType =
                                !brandedFareType.equals(segmentPassengerInfo.first?.brandedFareType, true)
                        }
                    }
                }
            }

            val currExtraBaggageValue = segmentPassengerInfo.first?.extraBaggage?.productValues?.firstOrNull()?.amount
            if (!uniqueExtraBaggageValue && currExtraBaggageValue?.isNotEmpty() == true) {
                if (prevExtraBaggageValue.isEmpty()) {
                    prevExtraBaggageValue = currExtraBaggageValue
                } else {
                    uniqueExtraBaggageValue = !prevExtraBaggageValue.equals(currExtraBaggageValue, true)
                }
            }

            // Each passenger row gets the journey index and passenger id. This object is
            // registered as its OnItemValueChangedListener, whose callbacks are overridden below.
            val ancillarySegmentPassengerViewModel = AncillarySegmentPassengerViewModel(getApplication())
            ancillarySegmentPassengerViewModel.setLifecycleOwner(lifecycleOwner)
            ancillarySegmentPassengerViewModel.matchJourneyIndex = journeyIndex
            ancillarySegmentPassengerViewModel.matchPaxId = ancPassenger.passengerId
            ancillarySegmentPassengerViewModel.valueChangeListener = this
            ancillarySegmentPassengerViewModel.applyData(
                ancJourney,
                ancPassenger,
                hasNonCXFlight,
                segmentPassengerInfo.first,
                segmentPassengerInfo.second
            )
            contentItemList.add(ancillarySegmentPassengerViewModel)
        }

        // A wrong unit replaces the whole shared-waiver section with one red remark at the top.
        // Later inserts at index 0 push it down.
        if (sharedWarverUnitWrong) {
            contentItemList.add(
                0,
                AncillaryBaggageAllowanceRemarkPanelViewModel(
                    getApplication(),
                    4,
                    LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sharedWavierWrongUnitRemark"),
                    R.color.colorSecondaryRed
                )
            )
        } else if (sharedWaiverBaggages.values.flatten().isNotEmpty()) {
            // The title goes at the captured index, and the flattened group rows go directly after
            // it.
            contentItemList.add(
                sharedWarverPositionIndex,
                BasePageItemViewModel(
                    getApplication(),
                    R.layout.item_ancillary_baggage_allowance_shared_wavier_title, lifecycleOwner
                )
            )
            contentItemList.addAll(
                sharedWarverPositionIndex + 1,
                sharedWaiverBaggages.values.flatten()
            )
        }

        // The two footers appear only when the ticket is issued, disruption protection is not
        // unaccepted, and no flight has a non-CX market.
        if (ancJourney?.ineligibleReason != AncillaryBaggageUtils.BaggageIneligibleReason.TICKET_NOT_ISSUED.value) {
            if (ancJourney?.ancJourneyJourneyFlightInfo?.isDisruptionProtectedUnAccepted != true && !AncillaryDataManager.checkIfJourneyFlightsContainNonCXMarket(
                    ancJourney
                )
            ) {
                mAncillaryBaggageFooterNotice.setLabel(
                    LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.noticeTab")
                )
                // The listener is replaced on each call, so it reads the current ancJourney,
                // baggageUnit and domain when clicked.
                mAncillaryBaggageFooterNotice.setClickListener(object :
                    AncillaryBaggageAllowanceFooterViewModel.FooterClickListener {
                    override fun onClick(v: View) {
                        val url = domain + WEB_DIRECTORY + WEB_ROUTE_VIEW_NOTICE
                        val pageTitle =
                            LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.noticePageTitle")
                        with(HtmlHyperlinkHandler(v.context, url, true)) {
                            setOpenUrlWithOption(1)
                            onUrlClick(url, "dataMobileUse", pageTitle)
                        }
                    }
                })

                mAncillaryBaggageFooterCheckBaggageSize.setClickListener(object :
                    AncillaryBaggageAllowanceFooterViewModel.FooterClickListener {
                    override fun onClick(v: View) {
                        // Journeys not fully operated by CX pick the page variant by operator
                        if (ancJourney?.segmentFlightInfoList?.all { it.operateCompany.equals(OPERATE_COMPANY_CX, true) } == false) {
                            // Segments operated by CX and UO give QUERY_STRING_FOR_WEB_CXUO. CX
                            // plus any other operator gives QUERY_STRING_FOR_WEB_CXOA. An all-CX
                            // journey leaves flight unchanged.
                            flight = if (ancJourney?.segmentFlightInfoList?.any {
                                    it.operateCompany.equals(OPERATE_COMPANY_UO, true)
                                } == true)
                                QUERY_STRING_FOR_WEB_CXUO
                            else
                                QUERY_STRING_FOR_WEB_CXOA
                        }
                        // The query string takes baggageUnit from the passenger loop and flight as
                        // just decided.
                        val url = domain + WEB_DIRECTORY + WEB_ROUTE_BAGGAGE_SIZE + "?unit=" + baggageUnit + "&flight=" + flight
                        val pageTitle =
                            LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageTitle")
                        with(HtmlHyperlinkHandler(v.context, url, true)) {
                            setOpenUrlWithOption(1)
                            onUrlClick(url, "dataMobileUse", pageTitle)
                        }
                    }
                })
                mAncillaryBaggageFooterCheckBaggageSize.setLabel(
                    LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.checkBaggageSizeTab")
                )
                contentItemList.add(mAncillaryBaggageFooterNotice)
                contentItemList.add(mAncillaryBaggageFooterCheckBaggageSize)
            }
        }

        // Shown only when every flight has a CX market and passengers differ in both branded fare
        // type and extra-baggage amount.
        if (!hasNonCXFlight &&
            uniqueBrandedFareType &&
            uniqueExtraBaggageValue

        ) {
            // Inserted at index 0 after any unit-wrong remark, so it sits above that remark.
            contentItemList.add(
                0,
                AncillaryBaggageAllowanceRemarkPanelViewModel(getApplication()).apply {
                    setUpData(
                        true,
                        LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.mixedBrandBaggageFeeVariedRemark")
                    )
                }

            )
        }

        // Inserted last at index 0, so a non-empty ineligible message always ends up as the first
        // row.
        if (ancJourney?.isEligible != true) {
            if (ancJourney?.ineligibleMessage.isNullOrEmpty().not()) {
                contentItemList.add(
                    0,
                    AncillaryBaggageAllowanceRemarkPanelViewModel(getApplication()).apply {
                        setUpData(
                            true,
                            ancJourney?.ineligibleMessage.toString()
                        )
                    })
            }
        }

        baggageAllowanceContentAdapter?.setData(contentItemList)
    }

    /**
     * Must be called before applyData2UI builds rows for any passenger, because lifecycleOwner is
     * lateinit and reading it earlier throws.
     */
    fun bindLifecycleForSubViewModel(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
        mAncillaryBaggageFooterNotice.setLifecycleOwner(lifecycleOwner)
        mAncillaryBaggageFooterCheckBaggageSize.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Forwards to the interface's default implementation unchanged.
     */
    override fun onBaggagePriceChange(hasEnabledItem: Boolean, isViewUpdated: Boolean) =
        super.onBaggagePriceChange(hasEnabledItem, isViewUpdated)

    /**
     * Uses the first CX-operated segment's id, or the journey's first segmentId if no segment is
     * CX-operated. It finds that segment in the booking model and returns the matching segment
     * passenger with the segment. It returns a pair of nulls when no id is found.
     */
    private fun findSegmentByPassengerId(
        ancJourney: MmbAncJourney,
        passengerId: String
    ): Pair<DbBookingSegmentPassenger?, DbBookingSegment?> {
        val matchSegmentId =
            ancJourney?.segmentFlightInfoList?.firstOrNull {
                it.operateCompany.equals(
                    OPERATE_COMPANY_CX,
                    true
                )
            }?.segmentId
                ?: ancJourney?.segmentIds?.firstOrNull()
        if (matchSegmentId != null) {
            var groupedSegment: DbBookingSegment? =
                activityViewModel?.getBookingModel()?.segments?.firstOrNull { it.segmentId == matchSegmentId }

            // The passenger half is null when the segment has no entry with this passengerId. Both
            // halves are null when the booking model lacks the segment.
            return groupedSegment?.segmentPassengers?.firstOrNull { it.passengerId == passengerId } to groupedSegment
        }
        return null to null
    }

    /**
     * Tells the activity view model that baggage changed, then reports the action with the
     * previous and current products. The flight-info data is null when no journey is loaded.
     */
    override fun onBaggageInfoUpdated(
        paxData: MmbAncPassenger,
        previousSelectedProduct: MmbAncProduct?,
        currentSelectedProduct: MmbAncProduct?,
        actionLabel: String
    ) {
        activityViewModel?.notifyBaggageInfoUpdated()
        TealiumTracker.trackEcommerceAction(
            actionLabel,
            activityViewModel?.pageViewTrackingModel,
            ancJourney?.let {
                MmbAncFlightInfoData(
                    ancJourney!!,
                    paxData,
                    previousSelectedProduct,
                    currentSelectedProduct
                )
            }
        )
    }
}
