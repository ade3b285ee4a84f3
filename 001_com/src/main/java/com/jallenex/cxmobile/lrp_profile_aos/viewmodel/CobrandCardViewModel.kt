/*
 * Keeps the result of a co-brand card lookup as Compose state: the latest cards and the latest
 * error, both readable from outside but only set here. Each call to loadCobrandCards sends
 * ProfileApi.fetchCobrandCard a request built from a fixed "CXMobile" string, a new random UUID
 * and the member number. The callback then writes the outcome into the two state fields, which
 * recomposes any screen reading them.
 */
package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import retrofit2.Response
import java.util.UUID

/** The member's co-brand credit cards, as the profile service answers for the member's number. */
class CobrandCardViewModel : ViewModel() {
    var cobrandCards by mutableStateOf<CobrandCardResponseDataModel?>(null)
        private set

    var cobrandCardsError by mutableStateOf<APIServiceFailedModel?>(null)
        private set

    fun initialize(context: Context, memberNumber: String) = loadCobrandCards(context, memberNumber)

    fun loadCobrandCards(context: Context, memberNumber: String) {
        // Each call builds its own request, so every load carries a freshly generated UUID.
        ProfileApi.fetchCobrandCard(context, memberNumber,
            CobrandCardRequestDataModel("CXMobile", UUID.randomUUID().toString(), memberNumber),
            object : CoreRetrofitApiCallback.OnActionHandleListener<CobrandCardResponseDataModel> {
                override fun onBeforeHandling() {}
                override fun onSuccess(response: Response<CobrandCardResponseDataModel>) {
                    // A success with no body sets the cards to null. The error is cleared so that
                    // only the latest outcome shows.
                    cobrandCards = response.body()
                    cobrandCardsError = null
                }
                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    // An error leaves any cards from an earlier success in place and only replaces
                    // the error state.
                    cobrandCardsError = serviceFailedModel
                }
            })
    }
}
