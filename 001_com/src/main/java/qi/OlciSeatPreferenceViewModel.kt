package qi

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.SeatMapViewModel
import com.jallenex.mobile.olss.olci.viewModels.SeatViewModel
import di.PassengerCheckInState

/**
 * The seat preference page at check-in: the segment's passengers, each one's chosen preference (by passenger key),
 * the passenger tab shown (a virtual index, the passenger being index modulo their count; the arrows move it by one)
 * and the texts and button state the page binds.
 */
class OlciSeatPreferenceViewModel : ViewModel() {
    @JvmField val ctaButtonEnable = ObservableBoolean(false)
    @JvmField val isDisplayOptions = ObservableBoolean(true)
    @JvmField val displayTitleNotice = ObservableField<String>()
    @JvmField val displaySelectionNotice = ObservableField<String>()
    val seatViewModels: MutableMap<String, SeatViewModel> = LinkedHashMap()
    val paxTabSelection = MutableLiveData<Int>()
    var passengers: List<PassengerCheckInState> = emptyList()
        private set
    private var tabIndex = 0
    /** An arrow's move not yet taken up by the page; further taps wait for it. */
    private var pendingSelection = false

    fun initialize(segmentId: String?, passengerIndex: Int, passengers: List<PassengerCheckInState>, isFullSeats: Boolean, operateCompany: String?) {
        this.passengers = passengers
        tabIndex = passengerIndex
    }

    fun initPagerState() {
        paxTabSelection.value = tabIndex
    }

    fun onPaxArrowClick(step: Int) {
        if (pendingSelection || passengers.size < 2) return
        pendingSelection = true
        tabIndex += step
        paxTabSelection.value = tabIndex
    }

    fun clearPendingSelection() {
        pendingSelection = false
    }

    fun isSmoothScroll() = true

    /** The passenger tabs: as many as the virtual index can reach, each labelled with its passenger's number. */
    val paxTabAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = passengers.size * 2000

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val label = holder.itemView as TextView
            label.text = "P" + (position % passengers.size + 1)
            label.post { (label.context as? SeatMapViewModel.SeatSelectionListener)?.updatePaxTabHeight(label.lineCount > 1) }
        }
    }
}
