/*
 * Drives an ancillary baggage remark panel item through LiveData holding visibility, text, a
 * status code and a background resource. One setUpData overload maps extra-baggage availability to
 * either a localized retrieval error with status 2 or the caller's message with status 0. The
 * other overload takes status, message and background directly, and the secondary constructor runs
 * it. Both overloads make the panel visible and install a hyperlink listener that opens the tapped
 * link in a web view.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.utils.CxUtils

class AncillaryBaggageAllowanceRemarkPanelViewModel(application: Application) : BasePageItemViewModel(application, layoutId), LifecycleObserver {

    companion object{
        const val layoutId = R.layout.item_ancillary_baggage_allowance_remark_panel
    }

    /**
     * Public read, private write: only the setUpData overloads replace it, and it stays null until
     * one of them runs.
     */
    var remarkPanelHyperListener: CXRemarkPanel.RemarkPanelEventListener? = null
        private set
    val isDisplay = MutableLiveData(false)
    val displayContent = MutableLiveData("")
    val displayStatus = MutableLiveData(0)
    /**
     * Starts at -1 and is changed only by the three-argument setUpData; the availability overload
     * leaves it as it is.
     */
    val displayBgResId = MutableLiveData(-1)

    /**
     * Example: setUpData(false, "x") ignores "x" and shows the localized catalogue error with
     * status 2, while setUpData(true) shows an empty message with status 0.
     */
    fun setUpData(isExtraBaggageAvailable: Boolean, remarkMessage: String = ""){
        isDisplay.value = true
        if (!isExtraBaggageAvailable) {
            displayContent.value = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.baggageCatalogueRetrievalError")
            displayStatus.value = 2
        } else {
            displayContent.value = remarkMessage
            displayStatus.value = 0
        }
        this.remarkPanelHyperListener = RetrievalErrorLinkListener()
    }

    fun setUpData(type: Int, remarkMessage: String, bgResId: Int) {
        this.isDisplay.value = true
        this.displayStatus.value = type
        this.displayContent.value = remarkMessage
        this.displayBgResId.value = bgResId
        this.remarkPanelHyperListener = RemarkLinkListener()
    }

    constructor(
        application: Application,
        type: Int,
        remarkMessage: String,
        bgResId: Int
    ) : this(application) {
        // The primary constructor has already run by this point, so the LiveData fields exist when
        // setUpData writes them.
        this.setUpData(type, remarkMessage, bgResId)
    }

    /**
     * Both listeners pass url and highlightText to CxUtils.openWebView with the panel's context
     * and ignore dataMobileUse.
     */
    class RetrievalErrorLinkListener : CXRemarkPanel.RemarkPanelEventListener {
        override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
            CxUtils.openWebView(url, highlightText, v.context)
        }
    }

    class RemarkLinkListener : CXRemarkPanel.RemarkPanelEventListener {
        override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
            CxUtils.openWebView(url, highlightText, v.context)
        }
    }
}
