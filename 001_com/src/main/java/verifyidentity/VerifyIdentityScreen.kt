/*
 * Shows the family-name field of the forgotten-password identity check. The screen reads and
 * writes VerifyIdentityState, whose verify passes the trimmed name to the sign-in journey and
 * whose onBack leaves the page.
 */
package verifyidentity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.mobile.handlers.LocalizedStrings

/** The identity page of a forgotten password: the member's family name, checked by the sign-in journey. */
class VerifyIdentityState(private val viewModel: SignInActivityViewModel, val onBack: () -> Unit) {
    /**
     * This is Compose state, so each keystroke recomposes the screen and turns the button on or
     * off.
     */
    var familyName by mutableStateOf("")

    /**
     * Trims surrounding spaces, so "  Wong  " is sent as "Wong", and the journey decides the
     * result.
     */
    fun verify() = viewModel.journey.verifyIdentity(familyName.trim())
}

@Composable
fun VerifyIdentityScreen(state: VerifyIdentityState) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(LocalizedStrings.getString("ccsi.verifyIdentity.title"), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(state.familyName, { state.familyName = it }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text(LocalizedStrings.getString("ccsi.verifyIdentity.familyName")) })
        // isNotBlank turns the button off for an empty or spaces-only entry, so this button never
        // sends an empty name.
        Button({ state.verify() }, Modifier.fillMaxWidth().padding(top = 24.dp), enabled = state.familyName.isNotBlank()) {
            Text(LocalizedStrings.getString("ccsi.verifyIdentity.continue"))
        }
        // onBack is passed through unchanged, so the state's creator decides where back leads.
        TextButton(state.onBack, Modifier.fillMaxWidth()) {
            Text(LocalizedStrings.getString("ccsi.verifyIdentity.back"))
        }
    }
}
