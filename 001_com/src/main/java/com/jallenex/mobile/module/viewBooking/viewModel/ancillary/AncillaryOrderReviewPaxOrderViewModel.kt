/*
 * Backs one passenger row in the ancillary order review list, showing either a seat or an
 * extra-baggage purchase for that passenger. The row's LayoutType picks the layout in getLayoutID,
 * and applyPaxData fills the LiveData fields for name, tier card and infant. For seats it also
 * fills the seat number, description and price; for baggage it calls the base class's
 * applyExtraBaggage. Price changes and sold-out seats go through switchIssueType, which updates
 * the issue fields. Deletes and item changes notify mItemUpdatedListener and send an ecommerce
 * tracking event built from ancJourney and paxData.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.jallenex.mobile.R
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.MmbAncFlightInfoData
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.module.viewBooking.util.AncillarySeatUtils
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu
import com.jallenex.mobile.utils.TealiumTracker

/**
 * Registers itself as the base class's value-change listener in init, so the baggage callbacks
 * overridden below are delivered to this same object.
 */
class AncillaryOrderReviewPaxOrderViewModel(application: Application, layoutId:Int) : AncillaryPurchaseItemBaseViewModel(application, layoutId),
        LifecycleObserver,
        AncillaryPurchaseItemBaseViewModel.OnItemValueChangedListener {

    companion object {
        const val seatPaxLayout = R.layout.layout_mmb_ancillary_order_review_pax_order_seat
        const val baggagePaxLayout = R.layout.layout_mmb_ancillary_order_review_pax_order_baggage

        /**
         * Shown instead of an amount whenever the product amount string is empty.
         */
        const val EMPTY_PRICE_PLACEHOLDER = "0.00"

        /**
         * These levels are shared by IssueType.level and issueLevelForBaggage.
         */
        const val ISSUE_LEVEL_NONE = 0
        const val ISSUE_LEVEL_WARNING = 1
        const val ISSUE_LEVEL_ERROR = 2
    }

    enum class LayoutType {
        NONE, BAGGAGE, SEAT
    }

    var pageTrackingModel: PageViewTrackingModel? = null
    var ancJourney: MmbAncJourney? = null

    var displayPaxName = MutableLiveData<String>("")

    var isMpoMember = MutableLiveData<Boolean>(false)

    var displayInfantName = MutableLiveData<String>("")
    var hasInfant = MutableLiveData<Boolean>(false)

    var mpoCardRes = MutableLiveData<Int>()

    /**
     * Starts at 1 and afterwards only changes through swipeActionListener.onMenuStateChanged.
     */
    var menuState = MutableLiveData<Int>(1)

    var displaySeatNum = MutableLiveData<String>("")//seat/baggae number
    var displaySeatDescription = MutableLiveData<String>("")//seat/baggae type
    /**
     * totalPrice holds the raw amount string, and displayTotalPrice is that amount after
     * AncillaryUiUtils.formatPrice with the currency.
     */
    var totalPrice = MutableLiveData<String>(EMPTY_PRICE_PLACEHOLDER)
    var displayTotalPrice = MutableLiveData<String>(EMPTY_PRICE_PLACEHOLDER)
    var displayPriceCurrency = MutableLiveData<String>("")


    var isSeatLayoutDisplay = MutableLiveData<Boolean>(false)


    var layoutType = LayoutType.NONE
    /**
     * Passes -1 as the layout id; getLayoutID then derives the real layout from the type stored
     * here.
     */
    constructor(application: Application, type: LayoutType): this(application, -1) {
        layoutType = type
    }

    /**
     * issueType, issueLevel and issueIconResId stay consistent only when set through
     * switchIssueType.
     */
    var issueType = MutableLiveData<IssueType>(IssueType.NONE)
    var issueLevel = MutableLiveData<Int>(IssueType.NONE.level)

    /**
     * Follows its own mapping in mapIssueTypeForPurchaseComponent rather than copying issueLevel.
     */
    var issueLevelForBaggage = MutableLiveData<Int>(ISSUE_LEVEL_NONE)

    var issueMsg = MutableLiveData<String>("")
    var issueIconResId = MutableLiveData<Int>()

    var mItemUpdatedListener: OnPaxAncillaryItemUpdatedListener? = null

    /**
     * Sets the type, level and icon together, then sets the purchase-component level and message
     * for the same type.
     */
    private fun switchIssueType(type: IssueType, isOpenToCheckIn: Boolean, isWithIn24Hrs: Boolean) {
        issueType.value = type
        issueLevel.value = type.level
        issueIconResId.value = type.res

        mapIssueTypeForPurchaseComponent(type, isOpenToCheckIn, isWithIn24Hrs)
    }

    init {
        valueChangeListener = this
    }


    /**
     * Also sets isSeatLayoutDisplay as a side effect, so that flag is valid only after this method
     * has run; NONE leaves the flag untouched and returns -1.
     */
    override fun getLayoutID(): Int {
        when(layoutType) {
            LayoutType.BAGGAGE -> {
                isSeatLayoutDisplay.value = false
                return baggagePaxLayout
            }
            LayoutType.SEAT -> {
                isSeatLayoutDisplay.value = true
                return seatPaxLayout
            }
            else -> {
                return  -1
            }
        }
    }

    /**
     * The branch at the end follows the layoutType argument, while getLayoutID and the
     * price-change message read the layoutType field.
     */
    fun applyPaxData(pax: MmbAncPassenger, layoutType: LayoutType,
                     pageViewTrackingModel: PageViewTrackingModel?,
                     isOpenToCheckIn: Boolean,
                     isWithIn24Hrs: Boolean) {
        paxData = pax
        pageTrackingModel = pageViewTrackingModel

        // A passenger counts as a member when tierCode is not null or blank.
        isMpoMember.value = !pax.tierCode.isNullOrBlank()
        mpoCardRes.value = AncillaryUiUtils.getTierCardRes(pax.tierCode)
        displayPaxName.value = pax.displayName

        if(!pax.infants.isNullOrEmpty()) {
            hasInfant.value = true
            // Only the last infant in the list is shown; with two infants, the second one's name
            // is displayed.
            displayInfantName.value = pax.infants?.get(pax.infants!!.size - 1)?.displayName
        }
        else {
            hasInfant.value = false
        }

        when(layoutType) {
            LayoutType.BAGGAGE -> {
                applyExtraBaggage(pax, getLifecycleOwner(), isOpenToCheckIn, isWithIn24Hrs)
            }
            LayoutType.SEAT -> {
                applySeatAncillary(pax, isOpenToCheckIn, isWithIn24Hrs)
            }
            else -> { }
        }
    }

    /**
     * Only forwards menu state changes; a click on the default delete view does nothing here.
     */
    var swipeActionListener: CXSwipeDeleteMenu.SwipeActionListener = object : CXSwipeDeleteMenu.SwipeActionListener {
        override fun onDefaultDeleteViewClick(v: View?) {}

        override fun onMenuStateChanged(s: Int) {
            menuState.value = s
        }
    }

    fun onItemDelete(view: View) {
        // Builds the product snapshot before the data manager update, so the tracking event
        // reports the product as it was at deletion. Each !! throws if that field is null while
        // productItem itself is present.
        val dummyProduct = if (paxData?.productItem == null) {
            null
        } else {
            MmbAncProduct(paxData?.productItem?.productType!!,
            paxData?.productItem?.value!!,
            paxData?.productItem?.amount!!,
            paxData?.productItem?.currency!!,
            paxData?.productItem?.unit!!,
            quantity = paxData?.productItem?.quantity ?: 0)
        }
        // The -1 update and the listener call happen before tracking, so the row is updated even
        // if ancJourney is missing.
        paxData?.let { AncillaryDataManager.updatePaxBaggageData(it, -1) }
        mItemUpdatedListener?.onItemUpdated(getItemPosition())

        val pageTrack = pageTrackingModel
        // Tracking still fires with null ecommerce data when either the journey or the passenger
        // is absent.
        val ecommerceData: MmbAncFlightInfoData? = if (ancJourney != null && paxData != null) {
            MmbAncFlightInfoData(ancJourney!!, paxData!!, dummyProduct, null)
        } else {
            null
        }
        TealiumTracker.trackEcommerceAction("remove", pageTrack, ecommerceData)
    }

    override fun onBaggageInfoUpdated(paxData: MmbAncPassenger,
                                      previousSelectedProduct: MmbAncProduct?,
                                      currentSelectedProduct: MmbAncProduct?,
                                      actionLabel: String) {
        // A null current product is reported like a removal, using the row position. Any other
        // selection only signals that data changed.
        if (currentSelectedProduct == null) {
            mItemUpdatedListener?.onItemUpdated(getItemPosition())
        } else {
            mItemUpdatedListener?.onItemDataChanged()
        }
        val pageTrack = pageTrackingModel
        val ecommerceData = if (ancJourney != null) {
            MmbAncFlightInfoData(ancJourney!!, paxData, previousSelectedProduct, currentSelectedProduct)
        } else {
            null
        }
        TealiumTracker.trackEcommerceAction(actionLabel, pageTrack, ecommerceData)
    }

    /**
     * Lets the base class handle the change first, then flags this row with a price-change
     * warning.
     */
    override fun onBaggagePriceChange(isOpenToCheckIn: Boolean, isWithIn24Hrs: Boolean) {
        super.onBaggagePriceChange(isOpenToCheckIn, isWithIn24Hrs)
        switchIssueType(IssueType.PRICE_CHANGE,isOpenToCheckIn, isWithIn24Hrs)
    }


    /**
     * NONE and OLCI_WINDOWS_UNAVAILABLE leave issueMsg unchanged, so an earlier message remains.
     * SOLD_OUT always uses the seat-unavailable label whatever the layout type.
     */
    private fun mapIssueTypeForPurchaseComponent(type: IssueType, isOpenToCheckIn: Boolean, isWithIn24Hrs: Boolean) {
        when(type) {
            IssueType.NONE -> {
                issueLevelForBaggage.value = ISSUE_LEVEL_NONE
            }
            IssueType.SOLD_OUT -> {
                issueLevelForBaggage.value = ISSUE_LEVEL_ERROR
                issueMsg.value = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.productUnavailableSeat")
            }
            IssueType.PRICE_CHANGE -> {
                issueLevelForBaggage.value = ISSUE_LEVEL_WARNING
                when(layoutType) {
                    LayoutType.SEAT -> {
                        issueMsg.value = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.priceChangedSeat")
                    }
                    LayoutType.BAGGAGE -> {
                        issueMsg.value = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.priceChangedBaggage")
                    }
                    else -> { }
                }

            }
            IssueType.OLCI_WINDOWS_UNAVAILABLE -> {
                issueLevelForBaggage.value = ISSUE_LEVEL_WARNING
            }
        }
    }

    private fun applySeatAncillary(paxData: MmbAncPassenger,
                                   isOpenToCheckIn: Boolean,
                                   isWithIn24Hrs: Boolean
    ) {
        // Uses the seat title when a seat ancillary type exists; otherwise it looks up a label for
        // the product type.
        val seatType = paxData.seatAncillaryType
        if(!seatType.isNullOrEmpty()) {
            displaySeatDescription.value = AncillarySeatUtils.getLocalizedSeatTitle(paxData.seatAncillaryType)
        } else {
            displaySeatDescription.value = LocalizationLookup.getSelectorLabelByValue("common.ancillaryProductType", paxData.productItem?.productType)
        }

        val seatNum = paxData.productItem?.value
        displaySeatNum.value = seatNum

        // productItem must be present, or this throws a NullPointerException.
        val hasChanged = paxData.productItem?.hasPriceChanged() ?: throw NullPointerException()
        if(hasChanged) {
            // Example: amount "10.00" with changed price "12.00" shows "12.00", writes "12.00"
            // into amount, and clears changedPrice, so a later applyPaxData takes the else branch
            // and no longer flags the change. An empty changed amount shows "0.00" but stores "".
            val changedPrice = paxData.productItem?.changedPrice!!
            displayPriceCurrency.value = changedPrice.currency
            totalPrice.value = if (changedPrice.amount.isNotEmpty()) changedPrice.amount else EMPTY_PRICE_PLACEHOLDER
            displayTotalPrice.value = AncillaryUiUtils.formatPrice(totalPrice.value, changedPrice.currency)

            paxData.productItem?.amount = changedPrice.amount
            paxData.productItem?.currency = changedPrice.currency

            // Runs while changedPrice is still set; the clear below consumes the change after it
            // has been flagged.
            switchIssueType(IssueType.PRICE_CHANGE, isOpenToCheckIn, isWithIn24Hrs)
            paxData.productItem?.changedPrice = null

        } else {
            displayPriceCurrency.value = paxData.productItem?.currency
            totalPrice.value = if (paxData.productItem?.amount.isNullOrEmpty()) EMPTY_PRICE_PLACEHOLDER else paxData.productItem?.amount
            displayTotalPrice.value = AncillaryUiUtils.formatPrice(totalPrice.value, paxData.productItem?.currency)
        }
        // The sold-out check is skipped when check-in is open. When it runs, available must be
        // non-null, and SOLD_OUT overrides any price-change issue set above.
        if (!isOpenToCheckIn && !(paxData.productItem?.available ?: throw NullPointerException())) {
            switchIssueType(IssueType.SOLD_OUT,isOpenToCheckIn, isWithIn24Hrs)
        }
    }

    /**
     * NONE carries icon resource 0; the other types carry a drawable.
     */
    enum class IssueType(val level: Int, val res: Int) {
        NONE(ISSUE_LEVEL_NONE, 0),
        SOLD_OUT(ISSUE_LEVEL_ERROR, R.drawable.ic_error_red),
        PRICE_CHANGE(ISSUE_LEVEL_WARNING, R.drawable.ic_alert_orange),
        OLCI_WINDOWS_UNAVAILABLE(ISSUE_LEVEL_WARNING, R.drawable.ic_alert_orange)
    }

    /**
     * Only seat rows react. The intent carries the passenger's segment and passenger ids in a
     * bundle, with seatMapEntryPoint 0.
     */
    fun onChangeSeatClicked(view: View) {
        if (layoutType == LayoutType.SEAT) {
            val intent = Intent(view.context, MmbSelectSeatActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle()
            bundle.putString("selected_booking_segment_id", paxData?.segmentId)
            bundle.putString("selected_booking_segment_pax_id", paxData?.passengerId)
            bundle.putInt("seatMapEntryPoint", 0)
            intent.putExtra("selectSeatBundle", bundle)
            view.context.startActivity(intent)
        }
    }

    /**
     * onItemUpdated receives this row's position; onItemDataChanged carries no arguments.
     */
    interface OnPaxAncillaryItemUpdatedListener {
        fun onItemUpdated(position: Int)
        fun onItemDataChanged()
    }
}
