package viewitems

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel

/** One cabin option of the cabin preference list, and whether it is the chosen one. */
class CabinPreferenceItem(val cabin: CabinPreferenceDataModel) {
    val selected = MutableLiveData(false)
}
