/*
 * The digital voucher upgrade page: the passenger, the cabins upgraded from and to, the request's
 * status, the voucher used and the contact the confirmation goes to; a button that cancels the
 * request while it can be cancelled (else the reason it cannot), and the outcome's message.
 */
package com.jallenex.mobile.olss.mmb.digitalVoucher.compose.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import hh.DigitalVoucherUpgradeViewModel

@Composable
fun VoucherScreen(viewModel: DigitalVoucherUpgradeViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(LocalizedStrings.get("mmb.digitalVoucher.title"))
        viewModel.voucherRequest?.let { request ->
            Text(request.displayName.orEmpty())
            Text("${request.originalCabinClass.orEmpty()} - ${request.upgradeCabinClass.orEmpty()}")
            Text(request.status.orEmpty())
            request.voucher?.let { voucher ->
                Text(voucher.description.orEmpty())
                Text(voucher.expiryDate.orEmpty())
            }
            request.contactInfo?.email?.let { Text(it) }
            if (request.canCancel) {
                Button(onClick = { viewModel.cancel() }, enabled = !viewModel.isLoading) {
                    Text(LocalizedStrings.get("mmb.digitalVoucher.cancelUpgrade"))
                }
            } else {
                Text(request.ineligibleCancelReminder.orEmpty())
            }
        }
        if (viewModel.message.isNotEmpty()) Text(viewModel.message)
    }
}
