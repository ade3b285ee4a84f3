/*
 * Base view model for ancillary payment screens that checks connectivity before the call-to-action
 * runs. onCtaClick checks the network and records the result in openOfflinePage. Only when a
 * network is available does it pass control to handleCtaClick, which subclasses override.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.utils.NetworkUtils
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbShoppingCartIconAnimate
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel

open class AncillaryPaymentBaseViewModel(application: Application) : AndroidViewModel(application){
     var navigationViewModel
        :ModuleNavPanelViewModel? = null
     var pageViewTrackingModel: PageViewTrackingModel? = null
     var mContext: Context = application
     var ctaViewModel: CXPaymentCTAViewModel = CXPaymentCTAViewModel(application)
     var shoppingCartStatus: MutableLiveData<MmbShoppingCartIconAnimate> =
        MutableLiveData(MmbShoppingCartIconAnimate())
    /**
     * Starts false. It is set true on each click made without network and reset to false on a
     * click with network, so observers can show or leave the offline page.
     */
    private val _openOfflinePage = MutableLiveData<Boolean>(false)
    val openOfflinePage: LiveData<Boolean> = _openOfflinePage
    fun onCtaClick() {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
         _openOfflinePage.value = true
        } else {
            _openOfflinePage.value = false
            handleCtaClick()
        }
    }
    /**
     * Empty by default; subclasses put the real action here, and it runs only through onCtaClick
     * after the network check.
     */
    open fun handleCtaClick() {
    }
}
