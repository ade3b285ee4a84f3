/*
 * Shows the member's two-factor setting and the account security links. When
 * AccountSecurityViewModel is built, it asks MfaService for the current status once and publishes
 * the answer to a StateFlow that stays null until then. The screen collects that flow and keeps
 * the switch disabled while it is null. A toggle hands the current state to the Listener's
 * suspending switchTwoFactor, and the flow changes only when that call succeeds. Back, navigation
 * and passkey taps go straight to the same Listener, and Factory builds the view model with its
 * dependencies.
 */
package com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.ApiCallbacks
import com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.composable.EditProfilePage
import com.jallenex.cxmobile.lrp_profile_aos.composable.EditProfileRow
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.CallSuccess
import di.AnalyticsTrackerDep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import service.MfaService

/** The account security page's two-factor states, and the pages it leads to. */
sealed class AccountSecurityScreenState {
    /**
     * Enabled and Disabled are the only values twoFactor takes besides null. The Navigation
     * objects are passed to onNavigate.
     */
    object Enabled : AccountSecurityScreenState()
    object Disabled : AccountSecurityScreenState()

    sealed class Navigation : AccountSecurityScreenState() {
        object AccountDetails : Navigation()
        object SignInPassword : Navigation()
        object ContactDetails : Navigation()
    }
}

/**
 * The account security page's state: the member's two-factor authentication, as the membership service
 * answers it (null until it has), which the switch turns over through the screen's [Listener].
 */
class AccountSecurityViewModel(
    dependencies: AnalyticsTrackerDep,
    private val listener: Listener,
    private val taggingContext: TaggingContext,
) : ViewModel() {
    interface Listener {
        fun onBack()
        fun onNavigate(status: AccountSecurityScreenState)
        fun onManagePasskeys()
        /**
         * On success this returns the state the switch should show next. Any other result leaves
         * the current state in place.
         */
        suspend fun switchTwoFactor(
            taggingContext: TaggingContext,
            currentStatus: AccountSecurityScreenState,
        ): CallResult<AccountSecurityScreenState, Unit>
        fun onSignInPasswordClick()
    }

    /**
     * Whatever modelClass is asked for, this always builds an AccountSecurityViewModel, hence the
     * unchecked cast.
     */
    class Factory(
        private val dependencies: AnalyticsTrackerDep,
        private val listener: Listener,
        private val taggingContext: TaggingContext,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AccountSecurityViewModel(dependencies, listener, taggingContext) as T
    }

    /**
     * Stays null until the status answer arrives, and remains null if the request fails.
     */
    val twoFactor = MutableStateFlow<AccountSecurityScreenState?>(null)

    init {
        // The request starts once, when the view model is constructed, using the activity's
        // application context.
        MfaService.mfaStatus(dependencies.activity.applicationContext, object : ApiCallbacks.ApiCallback<MfaStatusResponse> {
            override fun onSuccess(response: Response<MfaStatusResponse>) {
                // Only a status of 1 counts as enabled. Any other number, or a missing body, gives
                // Disabled.
                twoFactor.value = if (response.body()?.mfaEnabledStatus == 1) AccountSecurityScreenState.Enabled else AccountSecurityScreenState.Disabled
            }

            // A failure leaves twoFactor null, so the switch stays disabled.
            override fun onFailure(serviceFailedModel: ApiError) {}
        })
    }

    fun onTwoFactorSwitch() {
        // Does nothing until the status is known.
        val current = twoFactor.value ?: return
        // The call runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = listener.switchTwoFactor(taggingContext, current)
            // A non-success result leaves the state as it was, so the switch shows its old
            // position again.
            if (result is CallSuccess) twoFactor.value = result.value
        }
    }

    fun onBack() = listener.onBack()

    fun onNavigate(status: AccountSecurityScreenState) = listener.onNavigate(status)

    fun onManagePasskeys() = listener.onManagePasskeys()

    fun onSignInPasswordClick() = listener.onSignInPasswordClick()
}

/** The account security page: contact details, sign-in and password, passkeys, and the two-factor switch. */
@Composable
fun AccountSecurityScreen(viewModel: AccountSecurityViewModel) {
    // The screen recomposes whenever the flow's value changes.
    val twoFactor by viewModel.twoFactor.collectAsState()
    EditProfilePage(stringResource(R.string.lrp_edit_profile_account_security), viewModel::onBack) {
        EditProfileRow(stringResource(R.string.lrp_edit_profile_contact_details)) {
            viewModel.onNavigate(AccountSecurityScreenState.Navigation.ContactDetails)
        }
        EditProfileRow(stringResource(R.string.lrp_edit_profile_sign_in_password), viewModel::onSignInPasswordClick)
        EditProfileRow(stringResource(R.string.lrp_edit_profile_passkeys), viewModel::onManagePasskeys)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.lrp_edit_profile_two_factor), Modifier.weight(1f))
            // checked comes from the view model's state and not from the new value given to
            // onCheckedChange, so the switch moves only when twoFactor changes.
            Switch(
                checked = twoFactor == AccountSecurityScreenState.Enabled,
                onCheckedChange = { viewModel.onTwoFactorSwitch() },
                enabled = twoFactor != null,
                modifier = Modifier.testTag("twoFactorSwitch"),
            )
        }
    }
}
