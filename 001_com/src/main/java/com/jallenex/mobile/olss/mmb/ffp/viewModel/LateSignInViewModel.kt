/*
 * The frequent-flyer page's late sign-in: a traveller who signs in while on the page has the
 * booking taken again for the member, then lands on the hub of its first segment and passenger (or
 * on the booking list when the booking is no longer held). Results reach the page as LiveData.
 */
package com.jallenex.mobile.olss.mmb.ffp.viewModel

import android.app.Activity
import android.app.Application
import action.ActionPayload
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import events.ApiSuccessEvent
import org.greenrobot.eventbus.EventBus

class LateSignInViewModel(application: Application) : AndroidViewModel(application) {

    class ViewModelResultListener(val action: String, val bookingKey: String?, val segmentId: String?, val paxId: String?)

    private val finish = MutableLiveData<Boolean>()
    private val retrieving = MutableLiveData(false)
    val navigationActions = MutableLiveData<ViewModelResultListener?>()

    fun finishRequests(): LiveData<Boolean> = finish

    /** Starts the sign-in journey over the page (the registered login navigator, when there is one). */
    fun startLateSignIn(activity: Activity) {
        mg.SessionManager.getLoginNavigator()?.navigate(activity)
    }

    /** The held booking of the key, handed back as a manual retrieval's answer. */
    fun retrieveBooking(bookingCompoundKey: String?) {
        retrieving.value = true
        val booking = BookingDBManager(getApplication()).getBookingByCompoundKey(bookingCompoundKey) ?: return
        EventBus.getDefault().post(ApiSuccessEvent(ActionPayload(RetrieveBookingViewModel.ACTION_MANUAL_RETRIEVE_DETAIL, booking)))
    }

    fun finishRetrieval() {
        retrieving.value = false
    }

    /** After sign-in: the hub of the booking's first segment and passenger, or the booking list when it is not held. */
    fun submit(activity: Activity, bookingCompoundKey: String) {
        val segment = BookingDBManager(activity).getBookingByCompoundKey(bookingCompoundKey)?.segments?.firstOrNull()
        navigationActions.value = if (segment == null) {
            ViewModelResultListener("ACTION_NAVIGATE_TO_MY_BOOK_PAGE", bookingCompoundKey, null, null)
        } else {
            ViewModelResultListener("ACTION_NAVIGATE_TO_MMB_HUB", bookingCompoundKey, segment.segmentId,
                segment.segmentPassengers.firstOrNull()?.passengerId)
        }
        finish.value = true
    }
}
