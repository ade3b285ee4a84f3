/*
 * The frequent-flyer page of a booking: a back control, the passengers of its first segment (one
 * chosen), the programmes, the membership number, and a save button; the number's error or the
 * service's refusal shows under them. A saved number closes the page; a sign-in link for
 * travellers who are not signed in.
 */
package com.jallenex.mobile.olss.mmb.ffp.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.mmb.ffp.viewModel.MmbFfpViewModel
import com.jallenex.mobile.olss.utils.LoadState

@Composable
fun MmbFfpScreen(viewModel: MmbFfpViewModel, bookingCompoundKey: String, onBackAction: () -> Unit, onLateSignInTapped: () -> Unit) {
    // Keyed on the booking key, so loadBooking runs when the screen enters composition and again
    // only when the key changes, not on every recomposition.
    LaunchedEffect(bookingCompoundKey) { viewModel.loadBooking(bookingCompoundKey) }
    val screen by viewModel.screenState().collectAsState()
    // Each LiveData is read through observed(). Before a first value arrives they read null, so
    // "disabled != true" treats an unset flag as enabled.
    val programme by viewModel.mSelectionContent.observed()
    val number by viewModel.mInputFieldContent.observed()
    val numberError by viewModel.mInputFieldNotifyMessage.observed()
    val disabled by viewModel.isFFPDisabled.observed()
    val apiState by viewModel.mApiState.observed()
    // The effect enters composition when the state turns SUCCESS and calls onBackAction once,
    // closing the page after a saved number.
    if (apiState == LoadState.SUCCESS) LaunchedEffect(Unit) { onBackAction() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBackAction) { Text(LocalizedStrings.get("common.back")) }
        Text(LocalizedStrings.get("mmb.frmmmbaddffp.title"))
        screen.passengerNames.forEachIndexed { index, name ->
            Row(Modifier.clickable { viewModel.selectPassenger(index) }) {
                // Choosing a passenger clears the fields and errors, then reloads that passenger's
                // stored membership from the booking's first segment.
                RadioButton(selected = index == screen.selectedPassenger, onClick = { viewModel.selectPassenger(index) })
                Text(name)
            }
        }
        viewModel.programNames.forEach { name ->
            Row(Modifier.clickable(enabled = disabled != true) { viewModel.mSelectionContent.value = name; viewModel.onProgramSelected() }) {
                RadioButton(selected = name == programme, enabled = disabled != true,
                    onClick = { viewModel.mSelectionContent.value = name; viewModel.onProgramSelected() })
                Text(name)
            }
        }
        // Each keystroke goes straight to the LiveData; the number is checked only when Save is
        // tapped.
        TextField(value = number.orEmpty(), onValueChange = { viewModel.mInputFieldContent.value = it }, enabled = disabled != true,
            label = { Text(LocalizedStrings.get("mmb.frmmmbaddffp.programNumber")) })
        numberError?.let { Text(it) }
        if (apiState == LoadState.FAILED) {
            // Shows the first server error's message, or the generic message when FAILED came
            // without a parsed error.
            Text(viewModel.apiError?.errors?.firstOrNull()?.message ?: LocalizedStrings.get("common.serverSideErrors.genericErrorMessage"))
        }
        // validateInputs shows each failing field's error and blocks submit. The button stays
        // disabled while a request is loading, so one tap sends one request, and also while the
        // stored membership is locked.
        Button(onClick = { if (viewModel.validateInputs()) viewModel.submit() }, enabled = disabled != true && apiState != LoadState.LOADING) {
            Text(LocalizedStrings.get("common.save"))
        }
        TextButton(onClick = onLateSignInTapped) { Text(LocalizedStrings.get("common.signIn")) }
    }
}

/** The LiveData's value as Compose state, followed while the screen's lifecycle owner lives. */
@Composable
private fun <T> LiveData<T>.observed(): State<T?> {
    val owner = LocalLifecycleOwner.current
    // Seeded with the current value so the first frame already has it; remembered per LiveData.
    val state = remember(this) { mutableStateOf(value) }
    // One observer is added per LiveData and lifecycle owner and removed on dispose, so a screen
    // that leaves, or an owner that changes, keeps no old observer. LiveData delivers only while
    // the owner is at least started.
    DisposableEffect(this, owner) {
        val observer = androidx.lifecycle.Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
