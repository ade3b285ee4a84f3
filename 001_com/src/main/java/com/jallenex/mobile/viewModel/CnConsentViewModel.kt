/*
 * The CN consent of a booking, for CNConsentActivity: bindViewModel fills the shared consent
 * screen with the CN texts (the guardian's consent added for CN_MINOR), sendConsent records the
 * holder's consent through the booking's record-consent call and cancelConsent records its
 * refusal; consentResult tells whether the consent was recorded.
 */
package com.jallenex.mobile.viewModel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes.PreferenceCode
import com.jallenex.cxmobile.lrp.fragment.ConsentType
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.dataModel.RecordConsentResponseModel
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentViewModel
import com.jallenex.mobile.uicomponent.cxConsent.ConsentCheckItem

class CnConsentViewModel {

    private val consentResult = MutableLiveData<Boolean>()

    fun consentResult(): LiveData<Boolean> = consentResult

    fun bindViewModel(cxConsentViewModel: CXConsentViewModel, consentType: String) {
        val content = ConsentType.CN.content
        with(cxConsentViewModel) {
            consentHeader = LocalizedStrings.getLocalized(content.header)
            consentDescription = LocalizedStrings.getLocalized(content.description)
            consentList.clear()
            content.list.forEach { consentList.add(ConsentCheckItem(consentDescription = LocalizedStrings.getLocalized(it))) }
            // a fifth item makes the screen answer a minor's consent
            if (consentType == PreferenceCode.CN_MINOR.name) {
                consentList.add(ConsentCheckItem(consentDescription = LocalizedStrings.getLocalized("newSignIn.CNConsentMinorYes")))
            }
            consentCTA = LocalizedStrings.getLocalized(content.cta)
            inLineErrorMsg = LocalizedStrings.getLocalized(content.inlineError)
            consentDialogContent.dialogHeader = LocalizedStrings.getLocalized("newSignIn.CNConsentExitHeader")
            consentDialogContent.dialogDescription = LocalizedStrings.getLocalized("newSignIn.CNConsentExitDescription")
            consentDialogContent.dialogCTA = LocalizedStrings.getLocalized("newSignIn.CNConsentExitCTA1")
            consentDialogContent.dialogCancel = LocalizedStrings.getLocalized("newSignIn.CNConsentExitCTA2")
        }
    }

    /** Records the consent (every box ticked; isMinor when the guardian's box was among them) for the booking of the key. */
    fun sendConsent(bookingCompoundKey: String, isMinor: Boolean, context: Context) {
        recordConsent(context, bookingCompoundKey, true)
    }

    /** Records the refusal for the booking the consent page was opened with. */
    fun cancelConsent(activity: Activity) {
        recordConsent(activity, activity.intent.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY") ?: "", false)
    }

    private fun recordConsent(context: Context, bookingCompoundKey: String, isAgree: Boolean) {
        val helper = MmbHubDataProvider(context)
        if (helper.getBookingByCompoundKey(bookingCompoundKey) == null) {
            consentResult.value = false
            return
        }
        helper.recordKrConsent(bookingCompoundKey, isAgree, object : MmbHubDataProvider.MmbHelperCallBack<RecordConsentResponseModel> {
            override fun onBeforeHandling() {}

            override fun onFailure(retrieveFailedType: Int, data: RetrofitErrorModel?, th: Throwable?, cacheBooking: RecordConsentResponseModel?) {
                consentResult.value = false
            }

            override fun onSuccess(success: RecordConsentResponseModel?) {
                consentResult.value = isAgree
            }
        })
    }
}
