package enablement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the first-enablement message card shows: header, message and icon. */
class FirstEnablementViewModel : ViewModel() {
    val header = MutableLiveData<String?>()
    val message = MutableLiveData<String?>()
    val icon = MutableLiveData<Int>()

    fun setMessageContent(header: String?, message: String?, icon: Int) {
        this.header.value = header
        this.message.value = message
        this.icon.value = icon
    }
}
