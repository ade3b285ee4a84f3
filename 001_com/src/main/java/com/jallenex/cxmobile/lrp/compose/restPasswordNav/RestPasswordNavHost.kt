/*
 * Compose navigation for the reset-password journey. Both helpers fetch InputIdentifierViewModel
 * from the activity's ViewModelProvider, so they share one instance per activity.
 * rememberInputIdentifierViewModel links that instance to the journey view model. It has to run
 * before the identifier page composes, because the page reads the lateinit resetViewModel and
 * throws if it was never set.
 */
package com.jallenex.cxmobile.lrp.compose.restPasswordNav

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.jallenex.cxmobile.lrp.compose.identifierInputScreen.InputIdentifierViewModel
import com.jallenex.cxmobile.lrp.viewmodel.CCSIResetPasswordViewModel

/** The identifier page's view model, kept by the screen and tied to the journey's view model. */
@Composable
fun rememberInputIdentifierViewModel(resetViewModel: CCSIResetPasswordViewModel): InputIdentifierViewModel {
    // The cast fails outside a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // Relinks only when a different journey view model is passed; recompositions reuse the
    // remembered instance.
    return remember(resetViewModel) {
        ViewModelProvider(activity)[InputIdentifierViewModel::class.java].also { it.resetViewModel = resetViewModel }
    }
}

/** The reset-password journey's pages; "input_identifier" takes the member and sends the reset. */
@Composable
fun RestPasswordNavHost(navController: NavHostController, startDestination: String) {
    val activity = LocalContext.current as ComponentActivity
    NavHost(navController = navController, startDestination = startDestination) {
        // The graph's one route, so startDestination must name it.
        composable("input_identifier") {
            InputIdentifierScreen(ViewModelProvider(activity)[InputIdentifierViewModel::class.java])
        }
    }
}

@Composable
private fun InputIdentifierScreen(viewModel: InputIdentifierViewModel) {
    val journey = viewModel.resetViewModel
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = viewModel.identifier,
            onValueChange = { viewModel.identifier = it },
            label = { Text("Membership number or e-mail address") },
            modifier = Modifier.fillMaxWidth().testTag("identifier")
        )
        // A null error message shows nothing.
        journey.errorMessage?.let { Text(it, color = Color(0xFFB00020), modifier = Modifier.testTag("error")) }
        // Shown once the journey has a destination for the reset link.
        journey.resetLinkSentTo?.let { Text("We have sent a link to reset your password to $it", modifier = Modifier.testTag("sent")) }
        // submit ignores a blank entry; otherwise it classifies the identifier and passes it to
        // the journey.
        Button(onClick = { viewModel.submit() }, modifier = Modifier.fillMaxWidth().testTag("continue")) {
            Text("Continue")
        }
    }
}
