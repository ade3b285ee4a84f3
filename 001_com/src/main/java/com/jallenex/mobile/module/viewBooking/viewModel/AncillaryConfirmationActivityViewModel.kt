/*
 * Builds the ordered list of page item view models for the ancillary purchase confirmation screen,
 * and opens the hub screen when asked. Four fixed sub view models are created with this view model
 * and reused. bindLifecycleForSubViewModel gives them the lifecycle owner and keeps it for the
 * per-flight rows built later. applyData fills the fixed items from the order change response,
 * then lays out the confirmation message, the purchase title, a title with flight and passenger
 * rows for each product category the cart response reports as non-empty, and last the total price
 * and payment details. bindLifecycleForSubViewModel must run before applyData, because category
 * rows read the lateinit owner.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.common.viewModel.PagePriceViewModel
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncCartModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel
import com.jallenex.mobile.payment.service.dataModel.AncillaryOrderChangeResponse

class AncillaryConfirmationActivityViewModel(application: Application) : AncillaryPaymentBaseViewModel(application),
    LifecycleObserver {
    /**
     * Set only in bindLifecycleForSubViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private var confirmationMsgViewModel = AncillaryConfirmationMessageLayerViewModel(application)
    private var purchaseTitleViewModel =
        BasePageItemViewModel(application, R.layout.layout_ancillary_confirmation_purchase_title)
    private var totalPriceViewModel = PagePriceViewModel(
        application,
        PagePriceViewModel.PriceViewType.ANCILLARY_CONFIRMATION_TOTAL_PRICE
    )
    private var paymentDetailsViewModel = AncillaryConfirmationPaymentsDetailsViewModel(application)

    fun bindLifecycleForSubViewModel(owner: LifecycleOwner) {
        lifecycleOwner = owner
        confirmationMsgViewModel.setLifecycleOwner(owner)
        purchaseTitleViewModel.setLifecycleOwner(owner)
        totalPriceViewModel.setLifecycleOwner(owner)
        paymentDetailsViewModel.setLifecycleOwner(owner)
    }

    /**
     * Sends the current booking's compound key, or null when there is no current booking model,
     * plus a marker naming this screen as the opener, and starts the activity from the tapped
     * view's context.
     */
    fun goToMmb(view: View) {
        val intent = Intent(CXMobileApplication.getContext(), MmbHubActivity::class.java)
        val model = AncillaryDataManager.getCurrentBookingModel()
        intent.putExtra(
            "MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY",
            model?.compoundKey
        )
        intent.putExtra(
            "KEY_MMB_HUB_OPEN_BY",
            "MMB_HUB_OPEN_BY_NDC_ANC_CONFIRMATION"
        )
        view.context.startActivity(intent)
    }

    /**
     * Returns a new list on each call, but the four fixed view models are the same instances every
     * time, so a second call re-applies data to items that may already be shown.
     */
    fun applyData(
        cartDetail: MmbAncCartModel,
        ancCartResponse: ANCCartResponseModel?,
        orderChangeResponse: AncillaryOrderChangeResponse?
    ): MutableList<BasePageItemViewModel> {
        confirmationMsgViewModel.applyData(orderChangeResponse)
        // The currency code falls back to an empty string when the amount or its code is missing,
        // and formatPrice receives a null value string in that case.
        totalPriceViewModel.applyPrice(
            orderChangeResponse?.amount?.code ?: "",
            AncillaryUiUtils.formatPrice(
                orderChangeResponse?.amount?.value?.toString(),
                orderChangeResponse?.amount?.code
            ),
            LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.totalPriceTaxInclusive")
        )
        paymentDetailsViewModel.applyData(orderChangeResponse)
        val list = ArrayList<BasePageItemViewModel>()
        list.add(confirmationMsgViewModel)
        list.add(purchaseTitleViewModel)
        // Whether a section appears depends on the cart response, but its rows come from
        // cartDetail's journeys; if those journeys are null, only the section title is added.
        if (ancCartResponse?.baggage?.journeys?.isNotEmpty() == true) {
            list.add(
                BasePageItemViewModel(
                    getApplication(),
                    R.layout.layout_ancillary_confirmation_baggage_title,
                    lifecycleOwner
                )
            )
            applyPurchaseData(list, cartDetail.baggage?.journeys, AncillaryConfirmationProductItemViewModel.LayoutType.BAGGAGE)
        }
        if (ancCartResponse?.seat?.journeys?.isNotEmpty() == true) {
            list.add(
                BasePageItemViewModel(
                    getApplication(),
                    R.layout.layout_ancillary_confirmation_seat_title,
                    lifecycleOwner
                )
            )
            applyPurchaseData(list, cartDetail.seat?.journeys, AncillaryConfirmationProductItemViewModel.LayoutType.SEAT)
        }
        if (ancCartResponse?.lounge?.journeys?.isNotEmpty() == true) {
            list.add(
                BasePageItemViewModel(
                    getApplication(),
                    R.layout.layout_ancillary_confirmation_lounge_title,
                    lifecycleOwner
                )
            )
            applyPurchaseData(list, cartDetail.seat?.journeys, AncillaryConfirmationProductItemViewModel.LayoutType.LOUNGE)
        }
        // Total price and payment details always come last, after every category section.
        list.add(totalPriceViewModel)
        list.add(paymentDetailsViewModel)
        return list
    }

    /**
     * Appends one flight info row per journey, each followed by one product row per passenger. A
     * journey for which isGenerateByMmb is true is skipped with all of its passengers. Example:
     * one journey with three passengers, one of them flagged, adds one flight row and two product
     * rows.
     */
    private fun applyPurchaseData(
        list: MutableList<BasePageItemViewModel>,
        journeys: List<MmbAncJourney>?,
        productType: AncillaryConfirmationProductItemViewModel.LayoutType
    ) {
        journeys?.forEach {
            // return@forEach only ends this iteration, acting as continue, not a return from the
            // method.
            if (it.isGenerateByMmb()) return@forEach
            list.add(AncillaryConfirmationFlightInfoViewModel(getApplication(), lifecycleOwner, it, productType))
            it.passengers.forEach { passenger ->
                if (passenger.isGenerateByMmb()) return@forEach
                list.add(
                    AncillaryConfirmationProductItemViewModel(
                        getApplication(),
                        lifecycleOwner,
                        passenger,
                        productType
                    )
                )
            }
        }
    }

    fun initListener() {
    }
}
