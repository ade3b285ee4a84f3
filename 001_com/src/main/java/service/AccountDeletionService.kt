package service

import android.content.Context
import api.ApiCallbacks
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request.AccountDeletionPwdStepRequestBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request.AccountDeletionRequestBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionPwdStepResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody

/**
 * The membership service's account-deletion calls, sent for the signed-in member (the access token
 * of the stored sign-in): the password step, whose answer names the step (pwStepUID) that the
 * deletion then carries, and the deletion itself.
 */
object AccountDeletionService {
    private fun authorization(context: Context) = "Bearer ${AuthHandler.getAuthState(context)?.accessToken}"

    /** Checks the member's [request] password; [locale] is not read (the answer has no text of its own). */
    @JvmStatic
    fun requestPwdStep(
        context: Context,
        request: AccountDeletionPwdStepRequestBody,
        locale: String,
        callback: ApiCallbacks.ApiCallback<AccountDeletionPwdStepResponseBody>
    ) = LrpServiceCaller.call(context, callback) { it.requestAccountDeletionPwdStep("v1", authorization(context), request) }

    /** Deletes the signed-in member's account. */
    @JvmStatic
    fun deleteAccount(
        context: Context,
        request: AccountDeletionRequestBody,
        callback: ApiCallbacks.ApiCallback<AccountDeletionResponseBody>
    ) = LrpServiceCaller.call(context, callback) { it.deleteAccount("v1", authorization(context), request) }
}
