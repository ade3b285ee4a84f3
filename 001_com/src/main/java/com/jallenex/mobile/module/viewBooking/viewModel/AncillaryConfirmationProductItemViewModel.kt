/*
 * Binds one passenger's row on the ancillary confirmation screen. The constructor attaches the
 * owner and then calls applyData, so the LiveData fields are filled as soon as the object exists.
 * applyData sets the passenger name, tier card resource and infant data, then the product text and
 * price. For SEAT it also calls applySeatAncillary to fill the seat-only fields. productType also
 * decides the layout returned by getLayoutID.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils

class AncillaryConfirmationProductItemViewModel(
    application: Application,
    owner: LifecycleOwner,
    passenger: MmbAncPassenger,
    var productType: LayoutType
) : BasePageItemViewModel(application, -1), LifecycleObserver {

    var paxName = MutableLiveData("")
    var mpoCardRes = MutableLiveData(0)

    var showInfant = MutableLiveData(false)
    var infantName = MutableLiveData("")

    /*Product data*/
    var productInfo = MutableLiveData("")
    var productPrice = MutableLiveData("") // display full string

    /*
    Seat ancillary data
    * */
    var displaySeatNum = MutableLiveData("") // e.g. 10A
    var displaySeatDescription = MutableLiveData("")
    var displayTotalPrice = MutableLiveData("")
    var displayPriceCurrency = MutableLiveData("")

    init {
        attachOwner(owner)
        applyData(passenger, productType)
    }

    fun applyData(passenger: MmbAncPassenger, productType: LayoutType) {
        // bind passenger name
        paxName.value = passenger.displayName
        mpoCardRes.value = AncillaryUiUtils.getTierCardRes(passenger.tierCode)

        showInfant.value = passenger.hasInfants
        // Only the first infant's name is shown; with a null or empty list, infantName keeps its
        // earlier value, which starts as an empty string.
        if (!passenger.infants.isNullOrEmpty()) {
            val infant: DbBookingSegmentInfant? = passenger.infants?.first()
            infantName.value = infant?.displayName
        }

        // When productItem is null, the product and seat fields stay unchanged.
        passenger.productItem?.let { productItem ->
            val productInfoStr = when (productType) {
                LayoutType.BAGGAGE -> {
                    "+ ${AncillaryUiUtils.formatProductCount(productItem.unit, productItem.value)}"
                }
                else -> {
                    ""
                }
            }
            productInfo.value = productInfoStr

            if (productType == LayoutType.SEAT) {
                applySeatAncillary(productItem)
            }
            val price = AncillaryUiUtils.formatPrice(productItem.amount, productItem.currency)
            // The currency comes before the bold price markup, so currency "HKD" with a formatted
            // price of "1,000" gives "HKD<b>1,000</b>".
            productPrice.value = "${productItem.currency}<b>$price</b>"
        }
    }

    private fun applySeatAncillary(product: MmbAncProduct) {
        displaySeatDescription.value = LocalizationLookup.getSelectorLabelByValue("common.ancillaryProductType", product.productType)
        displaySeatNum.value = product.value
        displayPriceCurrency.value = product.currency
        // This is the raw amount, not the formatPrice result used in productPrice.
        displayTotalPrice.value = product.amount
    }

    enum class LayoutType {
        NONE, BAGGAGE, SEAT, LOUNGE
    }

    /**
     * BAGGAGE and SEAT share one layout; NONE and LOUNGE return -1, the same value the constructor
     * passes to the base class.
     */
    override fun getLayoutID(): Int {
        return when (productType) {
            LayoutType.BAGGAGE, LayoutType.SEAT -> R.layout.layout_ancillary_confirmation_product_item
            else -> -1
        }
    }
}
