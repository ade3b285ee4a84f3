/*
 * Turns one offer's details into observable strings and flags for a single fare card. The
 * constructor copies the fare name, price, lowest-price flag, tagline and branded colour. It then
 * walks the seat, baggage, loyalty and flexibility condition lists, routing each condition by its
 * key into a title and content pair of LiveData fields. The getters hand plain values to binding
 * expressions. A tap on the card is forwarded to the hosting summary activity. This class writes
 * its LiveData fields only during construction.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareCondition
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.utils.TealiumTracker

/**
 * context resolves colours and is also the target that card selection is forwarded to, so it
 * should be the Activity hosting the card.
 */
class FareCardItemViewModel(var targetCabinClass: String, var offerDetails: SpecificOfferDetails, private var position: Int, private var context: Activity) : ViewModel(), LifecycleObserver {
    var fareCardTitle: MutableLiveData<String> = MutableLiveData("")
    var fareCardTitleColor: MediatorLiveData<Int> = MediatorLiveData()
    var fareCardAmount: MutableLiveData<String> = MutableLiveData("")
    var isLowestPrice: MutableLiveData<Boolean> = MutableLiveData()
    var brandedFareColor: MutableLiveData<String> = MutableLiveData()
    var changeBrandeFareColor: MutableLiveData<Boolean> = MutableLiveData(false)
    var tagLine: MutableLiveData<String> = MutableLiveData("")
    var canShowTagLine: MutableLiveData<Boolean> = MutableLiveData(false)
    var taglineHasRibbon: MutableLiveData<Boolean> = MutableLiveData()
    var seatContent: MutableLiveData<String> = MutableLiveData("")
    var cabinBaggageTitle: MutableLiveData<String> = MutableLiveData("")
    var cabinBaggageContent: MutableLiveData<String> = MutableLiveData("")
    var checkInBaggageTitle: MutableLiveData<String> = MutableLiveData("")
    var checkInBaggageContent: MutableLiveData<String> = MutableLiveData("")
    var clubPointTitle: MutableLiveData<String> = MutableLiveData("")
    var clubPointContent: MutableLiveData<String> = MutableLiveData("")
    var asiaMilesTitle: MutableLiveData<String> = MutableLiveData("")
    var asiaMilesContent: MutableLiveData<String> = MutableLiveData("")
    var canShowAsiaMilesContentImg: MutableLiveData<Boolean> = MutableLiveData(false)
    var upgradeTitle: MutableLiveData<String> = MutableLiveData("")
    var upgradeContent: MutableLiveData<String> = MutableLiveData("")
    var canShowUpgradeContentImg: MutableLiveData<Boolean> = MutableLiveData(false)

    //true means show right icon , false means show wrong icon
    var upgradeContentImg: MutableLiveData<Boolean> = MutableLiveData(false)
    var changeBookingFeeTitle: MutableLiveData<String> = MutableLiveData("")
    var changeBookingFeeContent: MutableLiveData<String> = MutableLiveData("")
    var preCancellationTitle: MutableLiveData<String> = MutableLiveData("")
    var preCancellationContent: MutableLiveData<String> = MutableLiveData("")
    var noShowFeeTitle: MutableLiveData<String> = MutableLiveData("")
    var noShowFeeTitleContent: MutableLiveData<String> = MutableLiveData("")
    var goShowTitle: MutableLiveData<String> = MutableLiveData("")
    var goShowTitleContent: MutableLiveData<String> = MutableLiveData("")

    init {
        fareCardTitle.value = offerDetails.fareClass?.fareName
        // The title colour comes from targetCabinClass, not from the offer, so every card built
        // for the same cabin shares it.
        fareCardTitleColor.value = ContextCompat.getColor(context, NdcUiUtils.getColorResIdByClass(targetCabinClass))
        // Wraps only the price in bold markup, for example code "HKD" and displayPrice "1,234"
        // give "HKD<b>1,234</b>", so the view must render it as HTML for the bold to show.
        fareCardAmount.value = offerDetails.perAdultPriceTotal.code + "<b>" + offerDetails.perAdultPriceTotal.displayPrice + "</b>"
        isLowestPrice.value = offerDetails.isLowest
        tagLine.value = offerDetails.fareClass?.tagline
        // Must run after tagLine is assigned; a null fareClass or an empty tagline hides the
        // tagline.
        canShowTagLine.value = !(tagLine.value.isNullOrEmpty())
        taglineHasRibbon.value = offerDetails.fareClass?.taglineHasRibbon
        brandedFareColor.value = offerDetails.fareClass?.brandedFareColor
        // When fareClass is null the safe call yields null, isNullOrEmpty is true, and the flag
        // becomes false, so the default colour is used.
        changeBrandeFareColor.value = !offerDetails.fareClass?.brandedFareColor.isNullOrEmpty()
        // The lists are processed in this order, so if two lists hold the same key, the condition
        // met later overwrites the earlier title and content.
        initFareConditions(offerDetails.fareConditions.seat)
        initFareConditions(offerDetails.fareConditions.baggage)
        initFareConditions(offerDetails.fareConditions.loyalty)
        initFareConditions(offerDetails.fareConditions.flexibility)
    }

    /**
     * Keys not listed below are ignored. preSelectSeat fills only seatContent because the seat row
     * has no title field.
     */
    private fun initFareConditions(conditions: List<NdcFareCondition>) {
        if (conditions.isNotEmpty()) {
            conditions.forEach { condition ->

                when (condition.key) {
                    "preSelectSeat" -> {
                        seatContent.value = condition.content
                    }
                    "cabinBaggage" -> {
                        bindCondition(condition, cabinBaggageTitle, cabinBaggageContent)
                    }
                    "preCancellation" -> {
                        bindCondition(condition, preCancellationTitle, preCancellationContent)
                    }
                    "earlyStandBy" -> {
                        bindCondition(condition, goShowTitle, goShowTitleContent)
                    }
                    "changeBookingCharge" -> {
                        bindCondition(condition, changeBookingFeeTitle, changeBookingFeeContent)
                    }
                    "baggage" -> {
                        bindCondition(condition, checkInBaggageTitle, checkInBaggageContent)
                    }
                    "upgrade" -> {
                        canShowUpgradeContentImg.value = !TextUtils.isEmpty(condition.contentImgKey)
                        // Only these two keys set the icon. Any other non-empty key still shows
                        // the icon but leaves upgradeContentImg at its previous value, false
                        // unless set earlier.
                        when (condition.contentImgKey) {
                            "Y_imgKey" -> {
                                upgradeContentImg.value = true
                            }
                            "N_imgKey" -> {
                                upgradeContentImg.value = false
                            }
                        }
                        bindCondition(condition, upgradeTitle, upgradeContent)
                    }
                    "clubPoint" -> {
                        bindCondition(condition, clubPointTitle, clubPointContent)
                    }
                    "asiaMiles" -> {
                        // Here the image key only controls visibility; unlike upgrade, no right or
                        // wrong icon choice is made.
                        canShowAsiaMilesContentImg.value = !TextUtils.isEmpty(condition.contentImgKey)

                        bindCondition(condition, asiaMilesTitle, asiaMilesContent)
                    }
                    "noShowCharge" -> {
                        bindCondition(condition, noShowFeeTitle, noShowFeeTitleContent)
                    }
                }
            }
        }
    }
    fun getCanShowTagLineValue():Boolean{

        // Never null because canShowTagLine starts as false and init assigns it a non-null
        // Boolean.
        return canShowTagLine.value!!
    }
    fun getTaglineHasRibbonValue():Boolean{

        // Comparing with true turns a null ribbon flag, from a missing fareClass, into false.
        return taglineHasRibbon.value == true
    }

    fun returnBrandFareColor(): Int {
        // brandedFareColor must be a string Color.parseColor accepts, such as "#RRGGBB"; the flag
        // guarantees only that it is non-empty.
        if (changeBrandeFareColor.value!!) return Color.parseColor(brandedFareColor.value)
        else return ContextCompat.getColor(context, R.color.brand_fare_default)
    }

    private fun bindCondition(
            condition: NdcFareCondition,
            title: MutableLiveData<String>,
            content: MutableLiveData<String>
    ) {
        title.value = condition.title
        content.value = condition.content
    }

    /**
     * The view argument is not read, which fits a data-binding click handler. Outside a
     * SearchResultSummaryActivity the tap does nothing, neither tracking nor selection.
     */
    fun selectFareCard(view: View) {
        if (context is SearchResultSummaryActivity){
            TealiumTracker.trackFareFamilySelect(offerDetails.fareClass)
            (context as SearchResultSummaryActivity).selectFareCard(offerDetails)
        }

    }
}
