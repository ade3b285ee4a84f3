/* The first scan page's state: loading, whether the button retries the boarding-pass fetch, the content shown, the button's title, the stored travel document. */
package com.jallenex.mobile.olss.olci.exbd.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc

class ScanTravelDocFirstViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)
    val shouldScanDocument = MutableLiveData(false)
    val showContent = MutableLiveData(false)
    val ctaTitle = MutableLiveData("")
    var travelDoc: TravelDoc? = null
}
