/* The staff single-token sheet's state: its button's state, true while the sheet is open; the button turns it false. */
package stafftoken

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StaffTokenViewModel : ViewModel() {
    val ctaState = MutableLiveData(true)

    fun onCtaClicked() {
        ctaState.value = false
    }
}
