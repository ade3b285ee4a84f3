/*
 * The upgrade options page: the passenger, each offered cabin with its price and a button to
 * request it, the upgrade terms link, a close button, and the outcome's message.
 */
package com.jallenex.mobile.olss.mmb.upgradeOptions.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.mmb.upgradeOptions.compose.viewModels.UpgradeOptionsViewModel

/**
 * Reads passengerName, offers, isLoading and message from the view model's Compose state, so the
 * page redraws as each load or request answers; the two callbacks belong to the host activity.
 */
@Composable
fun UpgradeOptionsScreen(
    viewModel: UpgradeOptionsViewModel,
    handleOnClick: (message: String, messageType: String, isDismiss: Boolean) -> Unit,
    handleOpenLink: (url: String, title: String) -> Unit
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(LocalizedStrings.get("mmb.upgradeOptions.title"))
        Text(viewModel.passengerName)
        // The list stays empty until the offers load answers, and remains empty if that load
        // fails.
        viewModel.offers.forEach { offer ->
            Text(LocalizedStrings.get("mmb.cabinClass.${offer.cabinClass}"))
            Text("${offer.currency} ${offer.price}")
            // Disabled while any request is in flight; requestOffer calls handleOnClick only when
            // the answer carries a status, and then always with isDismiss false.
            Button(onClick = { viewModel.requestOffer(offer, handleOnClick) }, enabled = !viewModel.isLoading) {
                Text(LocalizedStrings.get("mmb.upgradeOptions.request") + " " + LocalizedStrings.get("mmb.cabinClass.${offer.cabinClass}"))
            }
        }
        val terms = LocalizedStrings.get("mmb.upgradeOptions.termsTitle")
        Text(terms, Modifier.clickable { handleOpenLink(LocalizedStrings.get("mmb.upgradeOptions.termsUrl"), terms) })
        // Close passes an empty message and type with isDismiss true, the only path on this page
        // that dismisses.
        Button(onClick = { handleOnClick("", "", true) }) { Text(LocalizedStrings.get("common.close")) }
        if (viewModel.message.isNotEmpty()) Text(viewModel.message)
    }
}
