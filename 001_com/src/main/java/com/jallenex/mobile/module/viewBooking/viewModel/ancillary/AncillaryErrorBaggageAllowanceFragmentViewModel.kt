/*
 * Builds the content list of a baggage allowance error page for one booking segment: a remark
 * panel first, then one passenger view model per passenger of that segment, and hands the list to
 * the content adapter. The activity view model supplies the booking model.
 * bindLifecycleForSubViewModel must run before applyData2UI, because each passenger model is given
 * the lateinit lifecycle owner. The two footer models get an owner but are not added to the list
 * here.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.adapter.DefaultItemListAdapter
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.AncillarySegmentPassengerViewModel
import com.google.gson.Gson

class AncillaryErrorBaggageAllowanceFragmentViewModel(application: Application) :
    AndroidViewModel(application),
    LifecycleObserver {

    var activityViewModel: AncillaryBaggageAllowanceActivityViewModel? = null
    var baggageAllowanceContentAdapter: DefaultItemListAdapter? = null
    var currentSegment: DbBookingSegment? = null
    /**
     * Set only by bindLifecycleForSubViewModel; reading it before then throws.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private var contentItemList: MutableList<BasePageItemViewModel> = mutableListOf()
    var mAncillaryBaggageRemarkPanel = AncillaryBaggageAllowanceRemarkPanelViewModel(application)
    var mAncillaryBaggageFooterNotice = AncillaryBaggageAllowanceFooterViewModel(application)
    var mAncillaryBaggageFooterCheckBaggageSize = AncillaryBaggageAllowanceFooterViewModel(application)

    fun applyData2UI(segmentIndex: Int) {
        // If the activity view model or its booking model is null, currentSegment becomes null and
        // the list holds only the remark panel.
        currentSegment = activityViewModel?.getMmbBookingModel()?.segments?.get(segmentIndex)
        // Cleared so that calling this again rebuilds the list instead of appending to it.
        contentItemList.clear()
        mAncillaryBaggageRemarkPanel.setUpData(false)
        contentItemList.add(mAncillaryBaggageRemarkPanel)
        currentSegment?.segmentPassengers?.forEach {
            AncillarySegmentPassengerViewModel(getApplication()).apply {
                setLifecycleOwner(lifecycleOwner)
                matchPaxId = it.passengerId
                // Copies the stored passenger into the ancillary passenger model through JSON
                val passenger = Gson().fromJson(Gson().toJson(it), MmbAncPassenger::class.java)
                applyData(null, passenger, false, it, currentSegment, false)
                contentItemList.add(this)
            }
        }

        // With no adapter set, the list is built but nothing is shown.
        baggageAllowanceContentAdapter?.setData(contentItemList)
    }

    fun bindLifecycleForSubViewModel(owner: LifecycleOwner) {
        lifecycleOwner = owner
        mAncillaryBaggageFooterNotice.setLifecycleOwner(owner)
        mAncillaryBaggageFooterCheckBaggageSize.setLifecycleOwner(owner)
        mAncillaryBaggageRemarkPanel.setLifecycleOwner(owner)
    }

}
