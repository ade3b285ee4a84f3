/*
 * Drives the seat-map legend: updateLegendState decides from the seat map type, a flag and the
 * cabin class whether the dynamic legend shows and whether economy applies. For economy it fills
 * the price texts and icons of the regular and extra-legroom seat entries, and the view observes
 * these values. The static legend is switched on its own through two public setters.
 * resolveSeatIcon and buildSeatPriceText read the same flags of a seat model. A missing model
 * counts as available, gets the available icon and gets empty text.
 */
package com.jallenex.mobile.module.asr.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapDataModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapSeatModel
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.samskivert.mustache.Mustache

class SeatLegendViewModel : ViewModel() {
    /**
     * Starts true, so the dynamic legend stays hidden until updateLegendState runs.
     */
    private val _hideDynamicLegendLayout = MutableLiveData(true)
    val hideDynamicLegendLayout: LiveData<Boolean> = _hideDynamicLegendLayout

    /**
     * Has no initial value, so observers get nothing until updateLegendState sets it.
     */
    private val _isEconomyClass = MutableLiveData<Boolean>()
    val isEconomyClass: LiveData<Boolean> = _isEconomyClass

    private val _regularSeatDisplayPrice = MutableLiveData("")
    val regularSeatDisplayPrice: LiveData<String> = _regularSeatDisplayPrice

    private val _extLegRoomSeatDisplayPrice = MutableLiveData("")
    val extLegRoomSeatDisplayPrice: LiveData<String> = _extLegRoomSeatDisplayPrice

    private val _showStaticSeatLegend = MutableLiveData(false)
    val showStaticSeatLegend: LiveData<Boolean> = _showStaticSeatLegend

    private val _regularSeatIcon = MutableLiveData<Int>()
    val regularSeatIcon: LiveData<Int> = _regularSeatIcon

    private val _extraLegRoomSeatIcon = MutableLiveData<Int>()
    val extraLegRoomSeatIcon: LiveData<Int> = _extraLegRoomSeatIcon

    private fun resolveSeatIcon(
        model: SeatMapSeatModel?,
        isRegularSeat: Boolean
    ): Int {
        // A null model gives false for every flag. The seat then maps to the available icon.
        val isSoldOut = model?.isSoldOut ?: false
        val isUnavailable = model?.isNotAvailable ?: false
        // The elvis binds tighter than ||, so this reads as (isFreeOfCharge ?: false) ||
        // lowestPrice == "0". A lowestPrice of "0" marks the seat free even when the flag is
        // false.
        val isFoc = model?.isFreeOfCharge
            ?: false ||
                model?.lowestPrice == "0"
        // Unavailable, sold-out and free seats all share the unavailable icon. Only the available
        // icon differs between regular and extra-legroom seats.
        return when {
            isRegularSeat -> when {
                isUnavailable || isSoldOut || isFoc ->
                    R.drawable.seat_unavailable

                else ->
                    R.drawable.seat_available
            }

            else -> when {
                isUnavailable || isSoldOut || isFoc ->
                    R.drawable.seat_unavailable

                else ->
                    R.drawable.seat_available_extraleg_selected
            }
        }
    }

    fun updateLegendState(
        seatMapType: String?,
        showDynamicLegend: Boolean,
        cabinClass: String?,
        model: SeatMapDataModel?
    ) {
        // Any other map type leaves the dynamic legend layout visible as non-economy. It returns
        // before any price update.
        if (seatMapType != "MMBSeatMap") {
            _hideDynamicLegendLayout.value = false
            _isEconomyClass.value = false
            return
        }

        when {
            // Neither hiding branch touches _isEconomyClass, so the check below uses whatever
            // value it held before.
            !showDynamicLegend -> _hideDynamicLegendLayout.value = true

            cabinClass == null -> _hideDynamicLegendLayout.value = true

            // "Y" is the only cabin code treated as economy; any other non-null code is
            // non-economy.
            cabinClass == "Y" -> {
                _hideDynamicLegendLayout.value = false
                _isEconomyClass.value = true
            }

            else -> {
                _hideDynamicLegendLayout.value = false
                _isEconomyClass.value = false
            }
        }

        // Prices and icons are filled only for economy and only with a model. Otherwise they keep
        // their previous values.
        if (_isEconomyClass.value == true && model != null) {
            updateSeatPrices(model)
        }
    }

    fun hideStaticSeatLegend() {
        _showStaticSeatLegend.value = false
    }

    fun displayStaticSeatLegend() {
        _showStaticSeatLegend.value = true
    }

    /**
     * Sets the price text before the icon for each seat kind. Both come from the same model, so
     * they always agree on availability.
     */
    private fun updateSeatPrices(model: SeatMapDataModel) {
        val regularSeat = model.regularSeat
        _regularSeatDisplayPrice.value = buildSeatPriceText(regularSeat, true)
        _regularSeatIcon.value = resolveSeatIcon(regularSeat, true)

        val extraLegRoom = model.extraLegRoomSeat
        _extLegRoomSeatDisplayPrice.value =
            buildSeatPriceText(extraLegRoom, false)
        _extraLegRoomSeatIcon.value = resolveSeatIcon(extraLegRoom, false)
    }

    private fun buildSeatPriceText(
        model: SeatMapSeatModel?,
        isRegularSeat: Boolean
    ): String {
        val isSoldOut = model?.isSoldOut ?: false
        val isUnavailable = model?.isNotAvailable ?: false
        // This uses the same free-of-charge rule as resolveSeatIcon, so the label and the icon
        // agree.
        val isFoc = model?.isFreeOfCharge ?: false || model?.lowestPrice == "0"
        val hasPrice = !model?.currency.isNullOrEmpty() &&
                !model?.lowestPrice.isNullOrEmpty()
        // The first match wins. A seat both unavailable and sold out gets the unavailable label,
        // and a free seat never shows a price.
        return when {
            isUnavailable -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendUnavailable")
            isSoldOut -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendSoldOut")
            isFoc -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendFoc")
            // The model!! below cannot fail here: a non-empty currency implies a non-null model.
            hasPrice -> {
                val resourceKey = if (isRegularSeat) {
                    "mmb.seatmap.dynamicLegendRegularSeatPriceDisplay"
                } else {
                    "mmb.seatmap.dynamicLegendExlSeatPriceDisplay"
                }
                // Because defaultValue is "", a placeholder the template names but the map lacks
                // renders as empty text instead of throwing.
                val template = Mustache.compiler()
                    .defaultValue("")
                    .compile(LocalizationLookup.getLocalizedLabel(resourceKey))
                template.execute(
                    mapOf(
                        "currency" to (model!!.currency ?: ""),
                        "price" to AncillaryUiUtils.formatPrice(
                            model.lowestPrice,
                            model.currency
                        )
                    )
                )
            }

            else -> ""
        }
    }
}
