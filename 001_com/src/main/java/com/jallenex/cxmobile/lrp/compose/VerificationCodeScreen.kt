/*
 * Compose screen for a six-digit one-time code. The view model holds the code and where it was
 * sent. This screen keeps the field to digits, allows verify at exactly six, and hands verify and
 * resend to the view model.
 */
package com.jallenex.cxmobile.lrp.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.lrp.viewmodel.VerificationCodeViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import otp.OtpType

/** The one-time-code page: where the code went ([screen]: by SMS or e-mail), the code, verify and send again. */
@Composable
fun VerificationCodeScreen(viewModel: VerificationCodeViewModel, screen: OtpType) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(LocalizedStrings.getString("ccsi.verificationCode.title"), style = MaterialTheme.typography.headlineSmall)
        // SMS wording for OTP_TYPE_SMS and e-mail wording for any other type; a null target shows
        // as nothing after the space.
        Text(LocalizedStrings.getString(if (screen == OtpType.OTP_TYPE_SMS) "ccsi.verificationCode.sentBySms" else "ccsi.verificationCode.sentByEmail") +
            " " + viewModel.target.orEmpty(), Modifier.padding(top = 12.dp))
        // Keeps digits only, at most six: typing or pasting "12a3-4567" stores "123456".
        OutlinedTextField(viewModel.code, { viewModel.code = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text(LocalizedStrings.getString("ccsi.verificationCode.code")) })
        // Verify stays disabled below six digits, and the filter above never lets the code grow
        // past six.
        Button({ viewModel.verify() }, Modifier.fillMaxWidth().padding(top = 24.dp), enabled = viewModel.code.length == 6) {
            Text(LocalizedStrings.getString("ccsi.verificationCode.verify"))
        }
        // Resend is handed straight to the view model.
        TextButton({ viewModel.resend() }, Modifier.fillMaxWidth()) {
            Text(LocalizedStrings.getString("ccsi.verificationCode.resend"))
        }
    }
}
