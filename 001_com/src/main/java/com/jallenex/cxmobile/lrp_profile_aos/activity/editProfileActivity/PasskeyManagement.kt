package com.jallenex.cxmobile.lrp_profile_aos.activity.editProfileActivity

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jallenex.cxmobile.lrp_profile_aos.composable.passkeyManagementScreen.PasskeyManagementViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ActivityViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileFlowViewModel

/** The passkey page's view model for the screen; the activity, loading holder and activity view model are not read by it. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberPasskeyManagementViewModel(
    activity: Activity,
    loadingHolder: View,
    activityViewModel: ActivityViewModel,
    profileFlowViewModel: ProfileFlowViewModel,
): PasskeyManagementViewModel = remember(profileFlowViewModel) { PasskeyManagementViewModel(profileFlowViewModel) }
