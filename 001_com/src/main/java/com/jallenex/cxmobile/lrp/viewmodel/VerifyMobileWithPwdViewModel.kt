package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import service.AccountDeletionService

/**
 * The account-deletion password page: the member's masked mobile number, the password typed, whether
 * it is missing, and the deletion that the password step (its pwStepUID) allows.
 */
class VerifyMobileWithPwdViewModel(application: Application) : AndroidViewModel(application) {
    val maskedMobile = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val showEmptyPwdError = MutableLiveData<Boolean>()
    val passwordInput = MutableLiveData<String>()

    /** Takes the password from [field]; an empty one is flagged on the field. */
    fun checkPasswordField(field: CXLrpTextField) {
        passwordInput.value = field.getTextFieldInputText()
        val empty = passwordInput.value.isNullOrEmpty()
        showEmptyPwdError.value = empty
        if (empty) field.setTextFieldNotifyMessage(LocalizedStrings.get("accountdeletion.verifypassword.password.empty.error"))
        field.setTextFieldIsError(empty)
    }

    fun deleteAccount(pwdStepUid: String, callback: ApiCallbacks.ApiCallback<AccountDeletionResponseBody>) =
        AccountDeletionService.deleteAccount(getApplication(), AccountDeletionViewModel2.deletionRequest("", pwdStepUid, null), callback)
}
