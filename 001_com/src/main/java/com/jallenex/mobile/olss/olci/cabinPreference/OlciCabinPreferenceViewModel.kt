/*
 * Holds what the cabin preference page chose and sends it. CabinPreferenceAdapter calls
 * selectCabinPreference on each tap, which fills selectedCabin. confirm then reads that choice
 * with the passenger, journey and booking in BookingSession and passes them to
 * BoardingPassService. The page must set the activity helper and result listener from outside
 * before confirming, and a success reaches the page only through that listener.
 */
package com.jallenex.mobile.olss.olci.cabinPreference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceRequestBody
import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import helpers.ActivityHelper
import network.ApiCallbacks
import retrofit2.Response
import services.BoardingPassService
import session.BookingSession

/**
 * The cabin preference page's state: the passenger's name, the page title, the remark panel's link listener and the
 * chosen cabin. Confirming sends the choice for the session's passenger and journey; once the service takes it, the
 * passenger in BookingSession holds it and the page completes; a refusal shows the service's message.
 */
class OlciCabinPreferenceViewModel : ViewModel() {
    /**
     * Called only after the service accepts the choice; a refusal shows the error instead.
     */
    interface ViewModelResultListener {
        fun onCompleted()
    }

    val paxName = MutableLiveData<String?>()
    val headerTitle = MutableLiveData(LocalizedStrings.translate("olci.cabinPreference.title"))
    val remarkPanelListener = MutableLiveData<CXRemarkPanel.RemarkPanelEventListener>()
    val selectedCabin = MutableLiveData<CabinPreferenceDataModel?>()
    private var activityHelper: ActivityHelper? = null
    private var resultListener: ViewModelResultListener? = null

    fun setActivityHelper(helper: ActivityHelper) { activityHelper = helper }

    fun setResultListener(listener: ViewModelResultListener) { resultListener = listener }

    fun selectCabinPreference(cabin: CabinPreferenceDataModel) { selectedCabin.value = cabin }

    /**
     * Returns silently until a cabin is chosen and setActivityHelper has been called; the helper
     * supplies the activity for the call and shows errors.
     */
    fun confirm() {
        val cabin = selectedCabin.value ?: return
        val helper = activityHelper ?: return
        val session = BookingSession.getInstance()
        val passenger = session.olciPassenger
        // A missing passenger or booking still sends the request, with a null id or reference.
        val body = AvailableCabinPreferenceRequestBody(passenger?.passengerId, session.journeyInfo, session.bookingModel?.bookingReference)
        // Without a stored token the call goes out with an empty string.
        BoardingPassService.updateCabinPreference(helper.activity, session.bookingModel?.bookingToken ?: "", body, cabin.cabinClass,
            object : ApiCallbacks.ApiCallback<CabinPreferenceDataModel> {
                override fun onSuccess(response: Response<CabinPreferenceDataModel>) {
                    // Stores the chosen cabin in the session's passenger, not the response body.
                    passenger?.cabinPreference = cabin
                    resultListener?.onCompleted()
                }

                override fun onFailure(serviceFailedModel: APIServiceFailedModel) {
                    // Shows the first error's message, or the generic message when the failure
                    // carries none.
                    helper.showError(serviceFailedModel.coreRetrofitErrorModel?.errors?.firstOrNull()?.message
                        ?: LocalizedStrings.translate("common.serverSideErrors.genericErrorMessage"))
                }

                override fun onFinish() {}
            })
    }
}
