/*
 * Backs one lounge pass card. The constructor fills observable texts for the pass: the holder
 * name, the "index/total" position, the pass type and whether the travel companion part shows. A
 * retry fetches the QR code again for this pass's numeric id and writes it into qrString, which
 * fieldText exposes under another name. Cancelling a share defers to the host callback when
 * offline; otherwise it sends the delete and reports only failures to the share listener. The
 * share listener is optional and set after construction, so cancel taps or failures before
 * setShareListener reach no one.
 */
package com.jallenex.mobile.module.lionRock.viewModel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.api.LoungePassApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.DeleteSharedLionRockLoungePassResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.SummaryListItem
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.PassengerNameHelper
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel.PassType
import com.jallenex.mobile.utils.CxUtils
import retrofit2.Response

/**
 * One lounge pass card of the detail pager: the pass texts, its QR string and the cancel of a
 * shared pass. The host fragment is the callback that opens the offline page.
 */
class LionRockLoungePassCardViewModel(
    application: Application,
    qrText: String,
    private val summaryListItem: SummaryListItem,
    index: Int,
    total: Int,
    passType: PassType,
    private val callback: Callback
) : AndroidViewModel(application), LifecycleObserver {

    interface Callback {
        fun openOfflineActivity(requestCode: Int)
    }

    /**
     * Set through setShareListener; it receives the cancel CTA tap and a failed cancel request.
     */
    interface ShareListener {
        fun onCancelClick(view: View)
        fun onServiceFailed(serviceFailedModel: APIServiceFailedModel)
    }

    private var shareListener: ShareListener? = null

    /**
     * Starts with the QR text the card was created with. onRetryBtnClick replaces it with the
     * fetched text, or with an empty one when the response has no matching pass.
     */
    val qrString = ObservableField(qrText)
    val fieldText: ObservableField<String> get() = qrString
    /**
     * The spinner shows from the start when no QR text was passed in, and again during a retry.
     */
    var isQrLoading = MutableLiveData(qrText.isEmpty())
    val loading: MutableLiveData<Boolean> get() = isQrLoading
    var isQrShown = MutableLiveData(false)
    var passType = MutableLiveData(passType)
    var passId = MutableLiveData(summaryListItem.id ?: "")
    var passName = MutableLiveData(
        "${PassengerNameHelper.getPassengerGivenName()} ${PassengerNameHelper.getPassengerFamilyName()}"
    )
    /**
     * The position is shown one-based: index 0 of 3 cards gives "1/3".
     */
    var passIndex = MutableLiveData("${index + 1}/$total")
    var passExp = MutableLiveData("")
    var highlight = MutableLiveData(false)
    /**
     * Only a shared pass shows the travel companion part.
     */
    var travelCompanionVisible = MutableLiveData(passType == PassType.SHARED)

    fun getSummaryItem(): SummaryListItem = summaryListItem

    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }

    fun onCancelCtaClick(view: View) {
        shareListener?.onCancelClick(view)
    }

    /**
     * Asks for this pass's QR code again after a failed load.
     */
    fun onRetryBtnClick(view: View) {
        // A missing or non-numeric id ends the retry at once, without showing the spinner, because
        // the request carries integer ids.
        val id = summaryListItem.id?.toIntOrNull() ?: return
        isQrLoading.value = true
        LoungePassApi.fetchLoungePassQrCode(
            getApplication(),
            "v3",
            LoungePassQRCodeRequestDataModel(arrayListOf(id)),
            object : CoreRetrofitApiCallback.OnActionHandleListener<LoungePassQRCodeResponseDataModel> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<LoungePassQRCodeResponseDataModel>) {
                    // The response is matched back to this pass by comparing each returned pass id
                    // with the summary id, not by position in the list.
                    val qrItem = response.body()?.getLoungePassQRCodeList()
                        ?.firstOrNull { it.getLoungePassId() == summaryListItem.id }
                    qrString.set(qrItem?.getQrText() ?: "")
                    isQrLoading.value = false
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    // A failed fetch only hides the spinner; qrString keeps its previous value.
                    isQrLoading.value = false
                }
            })
    }

    /**
     * Cancels the sharing of this pass. Without a network the offline page opens under request
     * code 4, whose result retries the cancel.
     */
    fun cancelSharing() {
        if (!CxUtils.checkNetworkAvailable(getApplication())) {
            callback.openOfflineActivity(4)
            return
        }
        // A null id is sent as an empty string here, whereas the retry stops on it.
        LoungePassApi.deleteSharedLoungePass(
            getApplication(),
            "v3",
            summaryListItem.id ?: "",
            AppSettingUtils.getLanguageCode(getApplication()),
            object : CoreRetrofitApiCallback.OnActionHandleListener<DeleteSharedLionRockLoungePassResponseDataModel> {
                override fun onBeforeHandling() {
                }

                // A successful cancel changes no state of this view model.
                override fun onSuccess(response: Response<DeleteSharedLionRockLoungePassResponseDataModel>) {
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    shareListener?.onServiceFailed(serviceFailedModel)
                }
            })
    }
}
