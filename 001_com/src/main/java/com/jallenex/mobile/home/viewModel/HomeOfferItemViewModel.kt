/*
 * Turns one offer card model into observable text and image fields for data binding, and handles a
 * tap on the card. All fields are filled once in the constructor, so later changes to the model do
 * not reach the view. A tap first reports every offer item supplied by the callback, with this
 * item's position, to the analytics helper. It then opens the next screen through the router, with
 * the model placed in a bundle.
 */
package com.jallenex.mobile.home.viewModel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.home.util.TealiumUtils
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel
import java.text.NumberFormat

class HomeOfferItemViewModel(private val bffOfferCardOfferItemModel: BFFOfferCardOfferItemModel,
                             private val currentPos: Int,
                             private val offerEventTaggingCallback: OfferEventTaggingCallback?) : ViewModel() {

    var destination: ObservableField<String> = ObservableField()
    var from: ObservableField<String> = ObservableField()
    var imageUrl: ObservableField<String> = ObservableField()
    var cabinClass: ObservableField<String> = ObservableField()
    var currency: ObservableField<String> = ObservableField()
    var fare: ObservableField<String> = ObservableField()

    init {
        destination.set(bffOfferCardOfferItemModel.destination?.cityName ?: "")
        cabinClass.set(formatCabinClass(bffOfferCardOfferItemModel.cabinClass))
        // Uses the default locale's grouping and fraction rules, so a fare of 1234.5 shows as
        // 1,234.5 under a US locale.
        val fareFormat = NumberFormat.getNumberInstance()
        // The fare is turned into a string and then parsed back to a Double, whatever its declared
        // type.
        val fareFinal = "" + bffOfferCardOfferItemModel.fare
        currency.set(bffOfferCardOfferItemModel.currency)
        fare.set(fareFormat.format(fareFinal.toDouble()))
        from.set(LocalizationLookup.getLocalizedLabel("general.frmHome.offerPriceFromText"))
        imageUrl.set(bffOfferCardOfferItemModel.imagePath)
    }

    /**
     * Returns the localized label whose selector value equals the code ignoring case, so economy
     * matches ECONOMY; a null code, no match, or an empty or missing list all give an empty
     * string.
     */
    private fun formatCabinClass(cabinClass: String?): String? {

        val classSelectorList = LocalizationLookup.getSelectors2("general.frmHome.classSelector")

        if (classSelectorList != null && classSelectorList.size > 0) {

            for (selector in classSelectorList) {

                if (selector.value.equals(cabinClass, true)) {
                    return selector.label
                }
            }
        }

        return ""
    }

    private fun handleEventTagging() {
        // With no callback, or a callback that returns null, nothing is tracked.
        offerEventTaggingCallback?.getOfferItems()?.let { offerItemList ->
            val strList = arrayListOf<String>()
            offerItemList.forEach {
                // Each entry reads origin/destination/cabin, and a null city code is printed as
                // the text null.
                strList.add("${it.origin?.cityCode}/${it.destination?.cityCode}/${it.cabinClass}")
            }
            TealiumUtils.trackOfferOrNewsClick(TealiumUtils.OfferAndNewsEventTaggingType.OFFER, currentPos, strList, "OFFER_CLICK")
        }
    }

    fun onItemClick(view: View) {
        handleEventTagging()
        startOfferDetailActivity(view.context)
    }

    private fun startOfferDetailActivity(context: Context) {
        // The whole model is stored as a Serializable under the offerItem key.
        val bundle = Bundle().apply {
            putSerializable("offerItem", bffOfferCardOfferItemModel)
        }
        val navigator = MainAppRouterManager.getRouter(Navigator::class.java)
        navigator.openLoginWithArgs(context, bundle)
    }

    /**
     * Lets the owning list hand over all its offers, so one click can tag the full set.
     */
    interface OfferEventTaggingCallback {
        fun getOfferItems(): List<BFFOfferCardOfferItemModel>
    }
}
