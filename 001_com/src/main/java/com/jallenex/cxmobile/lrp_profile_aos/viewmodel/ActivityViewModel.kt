/*
 * Turns off the signed-in member's two-factor authentication. It builds the request from the
 * account detail cached by ProfileProvider and reports the result through a callback. It also
 * carries the screen's ProfileFlowViewModel, which reads null until setProfileFlowViewModel is
 * called.
 */
package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiCallbacks
import com.jallenex.centricloginauth.service.dataModel.DisableMfaRequest
import com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import retrofit2.Response
import service.MfaService

/** The edit profile screen's own calls: turning the member's two-factor authentication off. */
class ActivityViewModel : ViewModel() {
    var profileFlowViewModel: ProfileFlowViewModel? = null
        /**
         * Only setProfileFlowViewModel writes it, so other classes read it but cannot reset it.
         */
        private set

    fun setProfileFlowViewModel(viewModel: ProfileFlowViewModel) {
        profileFlowViewModel = viewModel
    }

    /** Sends the signed-in member's request; [onCallback] gets success, or failure with the service's message. */
    fun disableTwoFactor(onCallback: (Boolean, String) -> Unit) {
        val context = CoreMultiDexApplication.getAppContext()
        val profile = ProfileProvider.getCachedAccountDetail(context)?.profile
        val name = profile?.customerRecord?.memberName
        // Missing name parts or email become empty strings, so the request is sent even with no
        // cached detail; only the first email record is used.
        val request = DisableMfaRequest(
            name?.title.orEmpty(),
            name?.familyName.orEmpty(),
            profile?.customerEmailAddressInfo?.customerEmailAddressRecord?.firstOrNull()?.emailAddress.orEmpty(),
        )
        MfaService.disableMfa(context, request, object : ApiCallbacks.ApiCallback<MfaStatusResponse> {
            // Success always reports an empty message.
            override fun onSuccess(response: Response<MfaStatusResponse>) = onCallback(true, "")

            // When the error carries no message, the callback gets false with an empty string.
            override fun onFailure(serviceFailedModel: ApiError) =
                onCallback(false, serviceFailedModel.errorResponse?.errors?.firstOrNull()?.message.orEmpty())
        })
    }
}
