package com.jallenex.cxmobile.lrp.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.jallenex.cxmobile.lrp.activity.BaseCCSIJourneyActivity
import com.jallenex.cxmobile.lrp.viewmodel.CCSIStepUpViewModel

/**
 * The step-up page's screens: the sign-in service's own pages are not in the first commit, so one
 * page names the step-up under way (LrpAuthHelper decides it).
 */
@Composable
fun CCSIStepUpNavHost(navController: NavHostController) {
    val activity = LocalContext.current as BaseCCSIJourneyActivity<*>
    // A page opened with an unknown step-up has no view model and is closing.
    if (activity.isFinishing) return
    val viewModel = activity.activityViewModel() as CCSIStepUpViewModel
    NavHost(navController = navController, startDestination = "step_up") {
        composable("step_up") { Text(viewModel.type.name, Modifier.testTag("stepUpType")) }
    }
}
