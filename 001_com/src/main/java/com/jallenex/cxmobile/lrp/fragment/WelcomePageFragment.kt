/*
 * Holds small helper classes nested in a welcome-page fragment, each bound to that fragment, which
 * turn its service calls, callbacks and UI actions into objects it can pass around. Membership
 * card loading runs through AuthServiceAction, and MembershipCardResultAction maps the Result to a
 * signed-in or signed-out card update. LatestStageFailureAction shows an error dialog and resets
 * the card to signed-out. The add-to-wallet path opens a loading dialog in AddToWalletAction, and
 * WalletPassCallback must close it. ServiceCallbackAdapter bridges callback-style service calls
 * into suspending continuations.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.apiService.ProfileApiService
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassResponseDataModel
import com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.response.AddBookingResponse
import com.jallenex.cxmobile.lrp.activity.WelcomePageActivity
import com.jallenex.cxmobile.lrp.common.StatusMessageHelper
import com.jallenex.cxmobile.lrp.model.DialogData
import com.jallenex.cxmobile.lrp.model.MembershipCardInfo
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.LrpDialogUtils
import com.jallenex.mobile.core.helper.dataHelper.ServiceFailedModel
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import device.DeviceInfoProvider
import failure.FailureState
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionAdapter
import network.ServiceCallback
import retrofit2.Response
import stage.PageStage

class WelcomePageFragment : Fragment() {

    // Resumes the continuation with the response body, or with null when the call fails.
    private class ServiceCallbackAdapter<T>(
        private val continuation: Continuation<T?>
    ) : ServiceCallback.ResponseCallback<T> {
        override fun onSuccess(response: Response<T>) {
            // Retrofit's body() can itself be null, so a null result does not by itself mean the
            // call failed.
            continuation.resume(response.body())
        }

        override fun onFailure(serviceFailedModel: ServiceFailedModel) {
            // The details in serviceFailedModel are dropped, so the suspended caller sees only
            // null.
            continuation.resume(null)
        }

        /**
         * Left empty because the continuation is resumed only from onSuccess or onFailure.
         */
        override fun onComplete() {
        }
    }

    /**
     * Looks up the activity only when invoked; requireActivity throws IllegalStateException if the
     * fragment is not attached at that moment.
     */
    private class ActivityProvider(private val fragment: WelcomePageFragment) : () -> Activity? {
        override fun invoke(): Activity? = fragment.requireActivity()
    }

    private class ShowToastReference(private val fragment: WelcomePageFragment) :
        (String?, StatusMessageType, BasicHyperlinkCallback?) -> Unit {
        override fun invoke(
            message: String?,
            type: StatusMessageType,
            callback: BasicHyperlinkCallback?
        ) {
            // Forwards to the fragment so the dialog utility can show a status message without
            // holding a direct fragment reference.
            fragment.showToast(message, type, callback)
        }
    }

    private class ShowDialogReference(private val fragment: WelcomePageFragment) :
        (DialogData) -> Unit {
        override fun invoke(data: DialogData) {
            fragment.showDialog(data)
        }
    }

    private class HideLoadingAction(private val fragment: WelcomePageFragment) : () -> Unit {
        override fun invoke() {
            (fragment.activity as? WelcomePageActivity)?.dismissLoading()
        }
    }

    private class AddBookingAction(private val fragment: WelcomePageFragment) {
        /**
         * runCatching turns any exception thrown by addBooking into a failed Result instead of
         * letting it propagate to the coroutine.
         */
        suspend fun run(): Result<AddBookingResponse?> = runCatching {
            fragment.addBooking()
        }
    }

    private class LatestStageFailureAction(
        private val fail: FailureState,
        private val latestPageStage: PageStage,
        private val fragment: WelcomePageFragment
    ) {
        fun run() {
            // The booking mode is always the fixed "WELCOME" value on this page.
            LrpDialogUtils.showErrorDialog(
                serviceFailedModel = fail.serviceFailedModel,
                mBookingMode = "WELCOME",
                latestPageStage,
                activityContext = ActivityProvider(fragment),
                showToastAction = ShowToastReference(fragment),
                showDialogAction = ShowDialogReference(fragment)
            )
            // After the dialog, the card is reset to signed-out with no card info, whatever kind
            // of failure occurred.
            fragment.invokeUpdateMembershipCard(false, null)
        }
    }

    private class MembershipCardResultAction(
        private val memberShipCardResult: Result<MembershipCardInfo?>,
        private val fragment: WelcomePageFragment
    ) {
        fun run() {
            // A successful Result holding null still counts as signed in: Result.success(null)
            // leads to invokeUpdateMembershipCard(true, null). Only a failed Result, from a thrown
            // exception, gives false.
            if (memberShipCardResult.isSuccess) {
                fragment.invokeUpdateMembershipCard(
                    isUserSignedIn = true,
                    membershipCardInfo = memberShipCardResult.getOrNull()
                )
            } else {
                fragment.invokeUpdateMembershipCard(isUserSignedIn = false, membershipCardInfo = null)
            }
        }
    }

    private class AddToWalletAction(private val fragment: WelcomePageFragment) : () -> Unit {
        override fun invoke() {
            // The event is tracked before the loading dialog and the request, so every tap is
            // counted even if the request later fails.
            AnalyticsTracker.instance().trackEvent("DIGITAL_MEMBERSHIP_CARD_ADD_TO_WALLET_BUTTON")
            (fragment.activity as? WelcomePageActivity)?.showLoadingDialog3()
            val deviceId = DeviceInfoProvider.getDeviceId(fragment.requireContext())
            // A missing user id becomes an empty string, and the request is still sent.
            val userName = fragment.getUserId().orEmpty()
            val requestDataModel = GooglePayLoyaltyPassRequestDataModel(
                partner = "CXMobile",
                deviceId = deviceId,
                username = userName
            )
            // The loading dialog opened above is dismissed only inside WalletPassCallback.
            ProfileApiService.requestWalletPass(
                context = fragment.requireContext(),
                authToken = AuthHandler.getAccessToken()?.e().orEmpty(),
                requestDataModel = requestDataModel,
                callback = WalletPassCallback(fragment)
            )
        }
    }

    private class AuthServiceAction(private val fragment: WelcomePageFragment) {
        suspend fun run(): Result<MembershipCardInfo?> = runCatching {
            // A missing access token is sent as an empty string rather than stopping the fetch.
            val authToken = AuthHandler.getAccessToken()?.e().orEmpty()
            val userId = fragment.getUserId().orEmpty()
            fragment.fetchMembershipCardInfo(authToken, userId)
        }
    }

    private class WalletPassCallback(private val fragment: WelcomePageFragment) :
        ServiceCallback.ResponseCallback<GooglePayLoyaltyPassResponseDataModel> {
        override fun onSuccess(response: Response<GooglePayLoyaltyPassResponseDataModel>) {
            // If the fragment has lost its activity when the response arrives, this returns before
            // dismissing the loading dialog or starting anything.
            val fragmentActivity = fragment.activity ?: return
            (fragmentActivity as? WelcomePageActivity)?.dismissLoading()
            // With an empty body, the loading dialog is closed but nothing is opened.
            val responseDataModel = response.body() ?: return
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(responseDataModel.loyaltyPassJWT)
            )
            // Sends an ACTION_VIEW intent for the URI parsed from loyaltyPassJWT, and the system
            // picks the app that handles it.
            fragment.startActivity(intent)
        }

        override fun onFailure(serviceFailedModel: ServiceFailedModel) {
            (fragment.activity as? WelcomePageActivity)?.dismissLoading()
            StatusMessageHelper.showStatusMessage(
                fragment,
                ErrorMessageHelper.getErrorMessage(serviceFailedModel),
                StatusMessageType.ERROR
            )
        }

        override fun onComplete() {
        }
    }

    private class ReloadPageAction(private val fragment: WelcomePageFragment) {
        fun run() {
            // Reloading the page only re-runs the sign-in check, which drives the card state
            // again.
            fragment.launchSignInCheck()
        }
    }

    /**
     * Wraps a plain function as a LiveData Observer. Through FunctionAdapter, equals compares the
     * wrapped functions, so two adapters around the same function are equal. That lets an observer
     * be matched and removed using a new adapter instance.
     */
    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            // Hashes the wrapped function so it stays consistent with equals.
            return function.hashCode()
        }

        override fun onChanged(value: T) {
            function(value)
        }
    }
}
