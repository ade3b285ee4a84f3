package com.jallenex.cxmobile.lrp_profile_aos.composable.passkeyManagementScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.composable.EditProfilePage
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileFlowViewModel

/** The passkey page's state: the screen's flow, which its back control returns through. */
class PasskeyManagementViewModel(private val profileFlowViewModel: ProfileFlowViewModel) {
    fun onBack() = profileFlowViewModel.navigateBack()
}

/** The passkey page (its list and enrolment need the device's credential provider, which is not here: title and back only). */
@Composable
fun PasskeyManagementScreen(viewModel: PasskeyManagementViewModel) {
    EditProfilePage(stringResource(R.string.lrp_edit_profile_passkeys), viewModel::onBack)
}
