/*
 * Compose pages of the passkey offer. The entry page shows the view model's error and asks the
 * view model to create a passkey with the hosting activity, or hands a decline to the view model's
 * listener. The success page hands done to the same listener. Fixed texts come from
 * LocalizedStrings by key.
 */
package com.jallenex.cxmobile.lrp.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel
import com.jallenex.mobile.handlers.LocalizedStrings

/**
 * Unwraps context wrappers until it finds an activity, or returns null when the chain ends. For
 * example, a theme wrapper around an activity yields the activity after one step. tailrec keeps
 * deep chains off the stack.
 */
private tailrec fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

/** The offer of a passkey: create one with the device's credential manager, or not now. */
@Composable
fun PassKeyEntryScreen(viewModel: PassKeyPageViewModel) {
    val context = LocalContext.current
    // Recomposes when the error LiveData changes; a null value hides the error line.
    val error = viewModel.errorMessage.observeAsState().value
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(LocalizedStrings.getString("ccsi.passkey.create.title"), style = MaterialTheme.typography.headlineSmall)
        Text(LocalizedStrings.getString("ccsi.passkey.create.description"), Modifier.padding(top = 12.dp))
        if (error != null) {
            Text(error, Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.error)
        }
        // Creation needs an activity; if none is found from the context, the tap does nothing.
        Button({ context.activity()?.let { viewModel.createPasskey(it) } }, Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(LocalizedStrings.getString("ccsi.passkey.create.cta"))
        }
        // Not now goes to the listener's onDisable, not to the view model itself.
        OutlinedButton({ viewModel.listener.onDisable() }, Modifier.fillMaxWidth()) {
            Text(LocalizedStrings.getString("ccsi.passkey.create.notNow"))
        }
    }
}

/** The passkey is created: done leaves the page (the transit page's content too; there done does nothing). */
@Composable
fun PassKeySuccessScreen(viewModel: PassKeyPageViewModel) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(LocalizedStrings.getString("ccsi.passkey.success.title"), style = MaterialTheme.typography.headlineSmall)
        Text(LocalizedStrings.getString("ccsi.passkey.success.description"), Modifier.padding(top = 12.dp))
        // Done goes to the listener's onClose.
        Button({ viewModel.listener.onClose() }, Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(LocalizedStrings.getString("ccsi.passkey.success.cta"))
        }
    }
}
