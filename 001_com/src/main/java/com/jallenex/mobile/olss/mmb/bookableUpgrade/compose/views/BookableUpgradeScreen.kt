/*
 * The bookable-upgrade page: each passenger's upgrade on the segment (name, the subclass it upgrades
 * from, its request status), a button that cancels the cancellable ones, and the outcome's message.
 */
package com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import viewmodel.BookableUpgradeViewModel

@Composable
fun BookableUpgradeScreen(viewModel: BookableUpgradeViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(LocalizedStrings.get("mmb.bookableUpgrade.title"))
        viewModel.upgrades.forEach { upgrade ->
            Text(upgrade.passengerName)
            Text(upgrade.fromSubclass)
            Text(upgrade.status)
        }
        if (viewModel.upgrades.any { it.canCancel }) {
            Button(onClick = { viewModel.cancel() }, enabled = !viewModel.isLoading) {
                Text(LocalizedStrings.get("mmb.bookableUpgrade.cancelUpgrade"))
            }
        }
        if (viewModel.message.isNotEmpty()) Text(viewModel.message)
    }
}
